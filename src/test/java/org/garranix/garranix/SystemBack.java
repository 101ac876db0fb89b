package org.garranix.garranix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import java.io.File;
import java.io.InputStream;
import java.util.Properties;
import javax.xml.parsers.DocumentBuilderFactory;
import org.robolectric.shadows.ShadowApplication;
import org.w3c.dom.Element;

/** The system's part in back navigation, for the start runner and the tests that press back. */
public final class SystemBack {
    private SystemBack() {
    }

    /**
     * Applies the merged manifest's android:enableOnBackInvokedCallback as Android's package manager
     * does (Robolectric's manifest parser doesn't read it).
     */
    public static void applyManifest() throws Exception {
        Properties config = new Properties();
        try (InputStream in = SystemBack.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        Element application = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(config.getProperty("android_merged_manifest"))).getElementsByTagName("application").item(0);
        ShadowApplication.setEnableOnBackInvokedCallback(Boolean.parseBoolean(application.getAttribute("android:enableOnBackInvokedCallback")));
    }

    /** Presses and releases back in the window of {@code root}, focused, through its input stages as the system delivers the key. */
    public static void press(View root) {
        root.getViewRootImpl().windowFocusChanged(true);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, action, KeyEvent.KEYCODE_BACK, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
