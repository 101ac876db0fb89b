/*
 * Holds typed references to the coinfree_activity layout. Its FrameLayout root contains the
 * RecyclerViewcoinfree list, a back button, an Adivery banner ad view and its container, a count
 * text, an image, a LinearLayout and a ConstraintLayout Barrier. inflate creates the layout and
 * hands it to bind, which must find all eight children by ID before building the object. Any
 * absent child aborts the bind with an exception naming it.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import com.adivery.sdk.AdiveryBannerAdView;

import org.garranix.garranix.R;

public final class CoinfreeActivityBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView RecyclerViewcoinfree;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final AdiveryBannerAdView bannerAd2;

  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final Barrier topBarBarrier;

  private CoinfreeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView RecyclerViewcoinfree, @NonNull ImageView backbtn,
      @NonNull AdiveryBannerAdView bannerAd2, @NonNull LinearLayout bannerAdContainer,
      @NonNull TextView count, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout8,
      @NonNull Barrier topBarBarrier) {
    this.rootView = rootView;
    this.RecyclerViewcoinfree = RecyclerViewcoinfree;
    this.backbtn = backbtn;
    this.bannerAd2 = bannerAd2;
    this.bannerAdContainer = bannerAdContainer;
    this.count = count;
    this.imageView2 = imageView2;
    this.linearLayout8 = linearLayout8;
    this.topBarBarrier = topBarBarrier;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinfreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinfreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout parameters. Attaching happens below and only
    // when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.coinfree_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CoinfreeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing.
    int id;
    // The eight lookups run in declaration order and each sets id first, so a break leaves id on
    // the first child not found. If banner_ad2 is absent, the message names it even when later
    // views are missing too.
    missingId: {
      id = R.id.RecyclerViewcoinfree;
      RecyclerView RecyclerViewcoinfree = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (RecyclerViewcoinfree == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageView backbtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.banner_ad2;
      // The cast assumes the view with this ID is an AdiveryBannerAdView. A different view type
      // there throws ClassCastException rather than reaching the null check.
      AdiveryBannerAdView bannerAd2 = (AdiveryBannerAdView) ViewBindings.findChildViewById(rootView, id);
      if (bannerAd2 == null) {
        break missingId;
      }

      id = R.id.banner_ad_container;
      LinearLayout bannerAdContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerAdContainer == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.topBarBarrier;
      // A Barrier is a layout helper but still a View with an ID, so it is found and checked like
      // the others.
      Barrier topBarBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topBarBarrier == null) {
        break missingId;
      }

      // Reaching this return means all eight lookups succeeded. The root is then cast to
      // FrameLayout, which throws if the layout's root has another type.
      return new CoinfreeActivityBinding((FrameLayout) rootView, RecyclerViewcoinfree, backbtn,
          bannerAd2, bannerAdContainer, count, imageView2, linearLayout8, topBarBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
