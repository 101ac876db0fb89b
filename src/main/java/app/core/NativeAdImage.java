/*
 * Reads every value from a ClickInfo once, at construction, into final fields. A RemoteException
 * on any read is logged and replaced by a fallback: null drawable, null uri, scale 1.0, width -1,
 * count -1. The drawable is unwrapped only when the returned wrapper is non-null.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class NativeAdImage {
	
	public final ClickInfo delegate;
	public final Drawable drawable;
	public final Uri uri;
	public final double scale;
	public final int width;
	public final int count;
	
	public NativeAdImage(ClickInfo adImage) {
		this.delegate = adImage;
		Uri uri = null;
		Drawable drawable;
		try {
			IObjectWrapper token = adImage.getInfo();
			if (token != null) {
				drawable = (Drawable) ObjectWrapper.unwrap(token);
			} else {
				drawable = null;
			}
		} catch (RemoteException e) {
			DebugLog.logError();
			drawable = null;
		}
		this.drawable = drawable;

		try {
			uri = delegate.getUri();
		} catch (RemoteException e) {
			DebugLog.logError();
		}
		this.uri = uri;

		double scale;
		try {
			scale = delegate.getScore();
		} catch (RemoteException e) {
			DebugLog.logError();
			scale = 1.0;
		}
		this.scale = scale;

		int width;
		try {
			width = delegate.getWidth();
		} catch (RemoteException e) {
			DebugLog.logError();
			width = -1;
		}
		this.width = width;

		// Set before the try, so a failed read leaves -1.
		int count = -1;
		try {
			count = delegate.getCount();
		} catch (RemoteException e) {
			DebugLog.logError();
		}
		this.count = count;
	}
}
