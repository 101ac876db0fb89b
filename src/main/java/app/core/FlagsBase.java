/*
 * Abstract MeasurementManager base that passes null to BinderBase2's constructor.
 */
package app.core;

public abstract class FlagsBase extends BinderBase2 implements MeasurementManager {
    public static final int FLAGS_NONE = 0;

    protected FlagsBase() {
        super(null);
    }
}
