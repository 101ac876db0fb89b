/*
 * Adapts an ApiRequest call to a TaskCompletionSource. doExecute runs execute and turns failures
 * into task results: a RemoteException fails the task with an ApiException built from its status,
 * a DeadObjectException does the same and is then rethrown, and a RuntimeException fails the task
 * directly. When the request holds no listener under the null key, execute completes the task with
 * false, and the feature and support checks return null and false.
 */
package app.core;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ApiTask extends ApiCall {
    public final TaskCompletionSource listener;

    public ApiTask(TaskCompletionSource listener) {
        // The value 4 is passed to ApiCall's constructor as is.
        super(4);
        this.listener = listener;
    }

    @Override
    public final Feature[] getFeatures(ApiRequest request) {
        if (request.listeners.get(null) == null) {
            return null;
        }
        Stubs.fail();
        return null;
    }

    @Override
    public final boolean isSupported(ApiRequest request) {
        if (request.listeners.get(null) == null) {
            return false;
        }
        Stubs.fail();
        return false;
    }

    @Override
    public final void doExecute(ApiRequest request) throws DeadObjectException {
        try {
            execute(request);
        } catch (DeadObjectException e) {
            onResult(ApiCall.fromRemoteException(e));
            // Rethrown after the task is failed, so the caller still learns that the connection is
            // dead.
            throw e;
        } catch (RemoteException e) {
            onResult(ApiCall.fromRemoteException(e));
        } catch (RuntimeException e) {
            this.listener.trySetException(e);
        }
    }

    public final void execute(ApiRequest request) throws RemoteException {
        // Unlike the get calls in the checks above, remove also takes the entry out of the map.
        if (request.listeners.remove(null) == null) {
            this.listener.trySetResult(Boolean.FALSE);
            return;
        }
        Stubs.fail();
    }

    @Override
    public final void notifyListener(TypedHolder holder, boolean flag) {
    }

    @Override
    public final void onResult(Status status) {
        this.listener.trySetException(new ApiException(status));
    }

    @Override
    public final void onError(Exception e) {
        this.listener.trySetException(e);
    }
}
