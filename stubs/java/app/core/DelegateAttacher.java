package app.core;

import androidx.activity.ComponentActivity;

// Stand-in for androidx.activity's OnContextAvailableListener as the copied AppCompat code
// implements it.
public interface DelegateAttacher {
    void attachAppCompatFactory(ComponentActivity activity);
}
