package app.core;

import android.os.IInterface;

// Stand-in for an unattributed AIDL interface (not served) that BinderBase3 implements.
public interface IRemoteService extends IInterface {
}
