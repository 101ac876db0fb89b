package app.core;

import java.util.concurrent.Callable;

// Stand-in for the Google Mobile Ads SDK's empty callable (not served): it returns null.
public final class ResultCallables implements Callable {
    public static final ResultCallables EMPTY = new ResultCallables();

    @Override
    public Object call() {
        return null;
    }
}
