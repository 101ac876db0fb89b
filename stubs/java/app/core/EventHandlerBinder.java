package app.core;

import android.os.IInterface;

// Stand-in for Play services measurement's IEventHandlerProxy binder interface (internal); none of
// its calls is made here.
public interface EventHandlerBinder extends IInterface {
}
