/*
 * Binder interface that forwards a fragment's lifecycle, back-press, permission-result and
 * activity-result events to the other side. onAttach takes a wrapped object token, and
 * onBackPressed is the only method that returns a value.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IFragmentCallbacks extends IInterface {
    void onStart();

    void onResume();

    void onPause();

    void onAttach(IObjectWrapper token);

    boolean onBackPressed();

    void onDetach();

    void onCreate(Bundle bundle);

    void onStop();

    void onDestroyView();

    void onDestroy();

    void onSaveInstanceState(Bundle bundle);

    void onRequestPermissionsResult(int i, String[] strArr, int[] iArr);

    void onLowMemory();

    void onRestart();

    void onActivityResult(int i, int i2, Intent intent);
}
