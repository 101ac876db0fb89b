package app.core;

public final class ItemWrapper extends ItemBase {

    public ItemWrapper(GatheredItem gatheredItem) {
        super(gatheredItem);
    }
}
