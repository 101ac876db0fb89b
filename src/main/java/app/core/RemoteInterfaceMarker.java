package app.core;

import android.os.IInterface;

// Interface remota (AIDL) sem métodos próprios.
public interface RemoteInterfaceMarker extends IInterface {}
