package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): AdLoadParcelCreator.
public class AdLoadParcelCreator {
    public AdLoadParcelCreator(int a0) {
    }
}
