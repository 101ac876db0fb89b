package app.core;

/** Stand-in for the ads SDK's loader of ad units (not rebuilt). */
public class AdUnitLoader {
    public static String safeDescribe(LoadFailure failure) {
        throw UnbuiltFactory.unbuilt(AdUnitLoader.class);
    }

    public void handleFailure(String description, String tag) {
        throw UnbuiltFactory.unbuilt(this);
    }

    public void handleLoaded(LoadedAd ad, String adUnitId, String tag) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
