package app.core;

import java.util.function.Supplier;

// Stand-in for the Google Mobile Ads SDK's lazily computed value (not served): computed once, on
// first use.
public class LazyValue implements ValueSource {
    private final Supplier supplier;
    private Object value;
    private boolean computed;

    public LazyValue(Supplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (!computed) {
            value = supplier.get();
            computed = true;
        }
        return value;
    }

    @Override
    public Object getData() {
        return get();
    }
}
