package app.core;

import android.os.Bundle;
import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;
import java.util.List;

/**
 * Stand-in for the unified native ad mapper binder interface of the ads SDK (the ads service is
 * not rebuilt).
 */
public interface NativeAdMapper extends IInterface {
    String getText7();

    String getText9();

    ClickInfo getClickInfo();

    void notifyRemote();

    void sendTokens(IObjectWrapper requestToken, IObjectWrapper requestToken2, IObjectWrapper requestToken3);

    String getText2();

    String getText4();

    IObjectWrapper getToken14();

    IObjectWrapper getToken15();

    double getDoubleValue();

    boolean getFlag17();

    boolean getFlag18();

    float getFloat25();

    float getFloat23();

    void sendToken22(IObjectWrapper requestToken);

    Bundle getBundle();

    String getText10();

    void sendToken20(IObjectWrapper requestToken);

    IObjectWrapper getToken13();

    List getList();

    float getFloat24();

    ResultValue getResultValue();

    NativeAdAsset getNativeAdAsset();

    String getText6();
}
