/*
 * Builds one asynchronous task per instance, chosen by an integer type. Some types wrap their
 * arguments in immediate futures, some chain futures with Guava transforms on a given executor,
 * and the rest submit a callable to a ListeningExecutorService. The constructor takes the second
 * argument first, so arg2 usually holds the executor, future or clock and arg1 holds the data.
 * getTaskCode maps each type to a fixed code, and unknown types share the default code.
 */
package app.core;

import com.google.android.gms.common.util.Clock;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executor;

public final class TaskSupplier implements ServerInfo {
    public final int type;
    public final Object arg1;
    public final Object arg2;
    /** The first argument as the fallback of type 8 reads it (its text payload). */
    public final Object payload;

    public TaskSupplier(Object secondArg, int type, Object firstArg) {
        this.type = type;
        this.arg2 = secondArg;
        this.arg1 = firstArg;
        this.payload = firstArg;
    }

    @Override
    public final ListenableFuture createTask() {
        switch (this.type) {
            case 0: {
                ServiceDispatcher dispatcher = (ServiceDispatcher) this.arg1;
                ((Clock) this.arg2).getClass();
                // The timestamp is taken when the task is created, not when it completes. The
                // Clock argument is only null-checked.
                long now = System.currentTimeMillis();
                return Futures.immediateFuture(new TimestampedSignal(dispatcher, now));
            }
            case 1: {
                ListenableFuture future = (ListenableFuture) this.arg2;
                Executor executor = (Executor) this.arg1;
                // Continues the future held in arg2 with ExceptionHandlers.fallback, running on
                // the executor held in arg1; this is the reverse of the other types.
                return Futures.transformAsync(future, ExceptionHandlers.fallback, executor);
            }
            case 2: {
                ConfigKey key = ConfigKeys.disablePackageSignal;
                // When the disablePackageSignal flag is on, the package load is skipped and an
                // empty void future is returned. Otherwise the loaded result is mapped to package
                // info on the arg2 executor.
                return ((Boolean) AppRegistry.INSTANCE.flags.get(key)).booleanValue()
                        ? Futures.immediateVoidFuture()
                        : Futures.transform(((PackageProvider) this.arg1).load(), ResultMapper.packageInfo, (Executor) this.arg2);
            }
            case 3:
                // Types 3 to 6 differ only in the index handed to IndexedCallable along with this
                // supplier.
                return ((ListeningExecutorService) this.arg2).submit(new IndexedCallable(this, 18));
            case 4:
                return ((ListeningExecutorService) this.arg2).submit(new IndexedCallable(this, 19));
            case 5:
                return ((ListeningExecutorService) this.arg2).submit(new IndexedCallable(this, 21));
            case 6:
                return ((ListeningExecutorService) this.arg2).submit(new IndexedCallable(this, 22));
            case 7: {
                String first = (String) this.arg2;
                String second = (String) this.arg1;
                // The pair is built from arg2 and then arg1, which are the constructor's first and
                // third parameters.
                return Futures.immediateFuture(new StringPairSignal(0, first, second));
            }
            case 8: {
                ListenableFuture immediate = Futures.immediateFuture((String) this.arg1);
                ResultMapper mapper = ResultMapper.stringValue;
                Executor executor = (Executor) this.arg2;
                // Any Throwable raised while mapping the string is recovered by AsyncDispatcher on
                // the same executor.
                return Futures.catchingAsync(Futures.transform(immediate, mapper, executor), Throwable.class, new AsyncDispatcher(this, 18), executor);
            }
            default:
                return ((ListeningExecutorService) this.arg2).submit(new DefaultSignalCallable(this, 0));
        }
    }

    @Override
    public final int getTaskCode() {
        switch (this.type) {
            case 6:
                return 30;
            case 5:
                return 27;
            case 4:
                return 25;
            case 8:
                return 41;
            case 3:
                return 23;
            case 2:
                return 10;
            case 1:
                return 6;
            case 0:
                return 4;
            case 7:
                return 31;
            default:
                return 48;
        }
    }
}
