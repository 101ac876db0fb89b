package app.core;

import android.os.Bundle;
import com.google.android.gms.tasks.Continuation;

// Stand-in for Play services cloud messaging's continuation that takes a reply bundle (not public).
public final class Continuations {
    public static final Continuation RESULT_MAPPER = task -> (Bundle) task.getResult();

    private Continuations() {
    }
}
