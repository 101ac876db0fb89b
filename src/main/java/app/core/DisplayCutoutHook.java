/*
 * Lets an activity's window draw into the display-cutout area along the short edges, and reports
 * the audio mode. The cutout change needs three things: the config flag is on, the cache holds no
 * current override, and WindowUtil does not disable the activity.
 */
package app.core;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

public class DisplayCutoutHook extends NotificationChannelHelper {

    @Override
    public final void applyCutoutMode(Activity activity) {
        if ((boolean) AppRegistry.instance.configStore.get(ConfigKeys.cutoutEnabledKey)
                && AppComponents.INSTANCE.cache.current().getOverride() == null
                && !WindowUtil.isDisabled(activity)) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Attributes are written back only when the mode actually changes, which skips a
            // redundant setAttributes call.
            if (WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES != params.layoutInDisplayCutoutMode) {
                WindowHelper.setCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                window.setAttributes(params);
            }
            // The insets listener is installed on every call that passes the checks, even when the
            // mode was already set.
            activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new CutoutInsetsListener(activity));
        }
    }

    @Override
    public final int getAudioMode(AudioManager audioManager) {
        // Audio mode reading is handed straight to WindowHelper.
        return WindowHelper.readAudioMode(audioManager);
    }

    /**
     * The mode value is only passed up to NotificationChannelHelper.
     */
    public DisplayCutoutHook(int mode) {
        super(mode);
    }
}
