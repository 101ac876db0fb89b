/*
 * Every adapter call here may throw any Exception.
 */
package app.core;

import java.util.List;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for a mediation adapter. */
public interface AdapterInstance {
    boolean isInitialized() throws Exception;

    void initialize(WrapperBase context, AdapterConfig config, List keys) throws Exception;

    void pause() throws Exception;

    void resume() throws Exception;

    void destroy() throws Exception;

    void onContextChanged(IObjectWrapper context) throws Exception;
}
