package app.core;

// Thin subclass that only forwards its source to the base constructor
public final class WrapperAdapter extends AdapterBase {
    public WrapperAdapter(AdapterSource wrapped) {
        super(wrapped);
    }
}
