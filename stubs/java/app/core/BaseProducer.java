package app.core;

/** Stand-in for the ads SDK's producer a cache state can be attached to (not rebuilt). */
public class BaseProducer extends Producer {
    public void attach(GcacheState state) {
        throw UnbuiltFactory.unbuilt(this);
    }
}
