package app.core;

// Stand-in for an internal class of Google Mobile Ads SDK (not served): CardPresenter.
public class CardPresenter {
    public void post(ClearEvent a0) {}
}
