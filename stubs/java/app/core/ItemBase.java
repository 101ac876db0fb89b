package app.core;

// Stand-in for the Google Mobile Ads SDK's base of an ad card (not served): its host and the
// presenter of its events.
public abstract class ItemBase {
    public final Object host;
    public CardPresenter queue = new CardPresenter();

    public ItemBase(Object host) {
        this.host = host;
    }

    /** Attaches the card to its host (ad cards are not rebuilt). */
    public void attach() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
