package app.core;

import android.view.View;

// Stand-in for an unattributed library class (not served): the controller whose view
// TargetAnimationListener animates.
public class AnimatedViewController {
    public View targetView;
}
