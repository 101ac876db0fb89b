package app.core;

import android.view.View;

// Stand-in for the AndroidX Fragment fields FragmentStateManager reads (not public): its root view.
public class HostFragment {
    public View rootView;
}
