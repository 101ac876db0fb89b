package app.core;

import android.os.IInterface;

// Stand-in for an unattributed AIDL interface (not served) that RemoteServiceProxy implements.
public interface RemoteServiceStub extends IInterface {
}
