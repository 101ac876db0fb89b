package app.core;

import java.util.ArrayList;
import android.view.ViewGroup;

/** Stand-in for the host whose pending tasks a worker checks. */
public class WorkerHost {
    public final ArrayList pending = new ArrayList();

    /**
     * The fragment library's lookup of the special-effects controller of a container
     * (SpecialEffectsController.getOrCreateController, not public).
     */
    public static SystemEventDispatcher getOrCreate(ViewGroup container, Object factory) {
        throw UnbuiltFactory.unbuilt(WorkerHost.class);
    }
}
