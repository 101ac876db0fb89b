package app.core;

/**
 * Stand-in for a naming interface of R8-merged library classes (ads SDK roles, not rebuilt); KeyHolder
 * adds no method to it, and a call an implementer does not serve throws.
 */
public interface Named {
    default void populateRequest(AdRequestBuilder builder) {
        throw UnbuiltFactory.unbuilt(this);
    }

    default Object getPayload() {
        throw UnbuiltFactory.unbuilt(this);
    }
}
