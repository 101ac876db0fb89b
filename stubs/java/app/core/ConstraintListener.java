package app.core;

/** Stand-in for WorkManager's constraint-tracker listener: last value and change callback. */
public abstract class ConstraintListener {
    public Object currentValue;
    public Object token;

    public abstract void notifyChanged(Object token, Object value);
}
