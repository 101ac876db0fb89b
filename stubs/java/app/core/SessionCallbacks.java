package app.core;

/**
 * Stand-in for two library callbacks merged into TypedHolder: GMA's mediation load failure and a
 * context binding.
 */
public interface SessionCallbacks {
    void onAdLoadFailed(MessageEvent event);

    EvalContext addListener(Value value);
}
