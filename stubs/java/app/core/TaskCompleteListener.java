package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play services' OnCompleteListener as the merged classes implement it: the finished
 * task is handed over as a TaskResult.
 */
public interface TaskCompleteListener extends OnCompleteListener {
    void onResult(TaskResult result);

    @Override
    default void onComplete(Task task) {
        onResult(TaskResult.of(task));
    }
}
