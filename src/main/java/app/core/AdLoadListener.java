/*
 * Passes the outcome of one ad load back to its AdUnitLoader. A failure is turned into a
 * description by AdUnitLoader.safeDescribe and sent with the tag, and a success is sent with the
 * ad unit id and tag.
 */
package app.core;

public final class AdLoadListener extends AdLoadCallback {
    public final AdUnitLoader loader;
    public final String adUnitId;
    public final String tag;

    public AdLoadListener(AdUnitLoader adLoader, String str, String str2) {
        this.loader = adLoader;
        this.adUnitId = str;
        this.tag = str2;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure loadFailure) {
        String safeDescribe;
        AdUnitLoader adLoader = this.loader;
        safeDescribe = AdUnitLoader.safeDescribe(loadFailure);
        adLoader.handleFailure(safeDescribe, this.tag);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        LoadedAd loadedAd;
        // The cast throws ClassCastException if the loaded object is not a LoadedAd.
        loadedAd = (LoadedAd) obj;
        this.loader.handleLoaded(loadedAd, this.adUnitId, this.tag);
    }
}
