/*
 * Static helpers that each forward one call to the View method for its accessibility delegate,
 * styleable attribute data, system gesture exclusion rects or content capture session, adding no
 * logic.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class ViewHelper
{
	public static View.AccessibilityDelegate getAccessibilityDelegate(View view)
	{
		return view.getAccessibilityDelegate();
	}

	public static void saveStyleableAttributes(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray t, int defStyleAttr, int defStyleRes)
	{
		view.saveAttributeDataForStyleable(context, styleable, attrs, t, defStyleAttr, defStyleRes);
	}

	public static List<Rect> getGestureExclusionRects(View view)
	{
		// Returns what the view reports; the list is empty when no exclusion rects were set.
		return view.getSystemGestureExclusionRects();
	}

	public static ContentCaptureSession getCaptureSession(View view)
	{
		return view.getContentCaptureSession();
	}

	public static void setGestureExclusionRects(View view, List<Rect> rects)
	{
		view.setSystemGestureExclusionRects(rects);
	}

	public static void clearCaptureSession(View view, CaptureSessionWrapper sessionWrapper)
	{
		// Passes null, clearing any content capture session set directly on this view.
		view.setContentCaptureSession(null);
	}
}
