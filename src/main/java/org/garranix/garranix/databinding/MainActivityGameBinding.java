/*
 * Binds the views of the main_activity_game layout. The inflate methods build the view tree from
 * that layout and hand its root to bind. bind looks up each required child by id, casts it to its
 * widget type and passes them all to the private constructor, which keeps them in final fields.
 * Callers then reach widgets through the public fields and the whole tree through getRoot. bind
 * throws before any object exists if a required child is absent, so every field of a built
 * instance holds a non-null view.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import eightbitlab.com.blurview.BlurView;

import org.garranix.garranix.R;

/**
 * Each instance holds references fixed at construction to one inflated tree, so views inflated
 * again later need a new binding from inflate or bind.
 */
public final class MainActivityGameBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object as mainFrame, because bind casts the root view for
   * both instead of looking mainFrame up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView Cancellbtn;

  @NonNull
  public final RecyclerView Recyclerleft;

  @NonNull
  public final RecyclerView Recyclerright;

  @NonNull
  public final RecyclerView Recyclerstartgame1;

  @NonNull
  public final RecyclerView Recyclerstartgame2;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CardView cardGamestart;

  @NonNull
  public final FrameLayout customSnackbarContainer;

  @NonNull
  public final ImageButton flMore;

  @NonNull
  public final ImageButton flRate;

  @NonNull
  public final ImageButton flReferen;

  @NonNull
  public final ImageButton flShare;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout lineee;

  /**
   * Not searched for by id: bind reuses the root view here, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainFrame;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final BlurView overlay;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView textflMore;

  @NonNull
  public final TextView textflRate;

  @NonNull
  public final TextView textflReferen;

  @NonNull
  public final TextView textflShare;

  @NonNull
  public final ConstraintLayout topRowContainer;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores references and checks nothing itself.
   */
  private MainActivityGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView Cancellbtn, @NonNull RecyclerView Recyclerleft,
      @NonNull RecyclerView Recyclerright, @NonNull RecyclerView Recyclerstartgame1,
      @NonNull RecyclerView Recyclerstartgame2, @NonNull FrameLayout bannerContainer,
      @NonNull ViewPager2 bannerPager, @NonNull ImageView bgImage, @NonNull CardView cardGamestart,
      @NonNull FrameLayout customSnackbarContainer, @NonNull ImageButton flMore,
      @NonNull ImageButton flRate, @NonNull ImageButton flReferen, @NonNull ImageButton flShare,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout lineee,
      @NonNull ConstraintLayout mainFrame, @NonNull NestedScrollView nestedScrollView,
      @NonNull BlurView overlay, @NonNull RelativeLayout rlParent, @NonNull TextView textflMore,
      @NonNull TextView textflRate, @NonNull TextView textflReferen, @NonNull TextView textflShare,
      @NonNull ConstraintLayout topRowContainer) {
    this.rootView = rootView;
    this.Cancellbtn = Cancellbtn;
    this.Recyclerleft = Recyclerleft;
    this.Recyclerright = Recyclerright;
    this.Recyclerstartgame1 = Recyclerstartgame1;
    this.Recyclerstartgame2 = Recyclerstartgame2;
    this.bannerContainer = bannerContainer;
    this.bannerPager = bannerPager;
    this.bgImage = bgImage;
    this.cardGamestart = cardGamestart;
    this.customSnackbarContainer = customSnackbarContainer;
    this.flMore = flMore;
    this.flRate = flRate;
    this.flReferen = flReferen;
    this.flShare = flShare;
    this.horizontalScrollView = horizontalScrollView;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.lineee = lineee;
    this.mainFrame = mainFrame;
    this.nestedScrollView = nestedScrollView;
    this.overlay = overlay;
    this.rlParent = rlParent;
    this.textflMore = textflMore;
    this.textflRate = textflRate;
    this.textflReferen = textflReferen;
    this.textflShare = textflShare;
    this.topRowContainer = topRowContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from ViewBinding's View to ConstraintLayout, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static MainActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root; use the three-argument form when the root's container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when attachToParent is true. Passing
    // parent still lets the inflater build layout params for the root, and the addView below does
    // the attaching, so the view handed to bind is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.main_activity_game, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static MainActivityGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The label lets any failed lookup jump past the return to the error code below, with id still
    // holding the id that was searched for. For example, if bannerPager is absent, the six lookups
    // before it succeed, id ends as R.id.bannerPager, and the exception names that resource.
    missingId: {
      // Setting id before each lookup is what keeps the error report right; a lookup added without
      // its own assignment would blame the previous id.
      id = R.id.Cancellbtn;
      // When a view with this id exists but is of another class, this cast throws
      // ClassCastException instead of the missing-view error.
      ImageView Cancellbtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (Cancellbtn == null) {
        break missingId;
      }

      id = R.id.Recyclerleft;
      RecyclerView Recyclerleft = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (Recyclerleft == null) {
        break missingId;
      }

      id = R.id.Recyclerright;
      RecyclerView Recyclerright = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (Recyclerright == null) {
        break missingId;
      }

      id = R.id.Recyclerstartgame1;
      RecyclerView Recyclerstartgame1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (Recyclerstartgame1 == null) {
        break missingId;
      }

      id = R.id.Recyclerstartgame2;
      RecyclerView Recyclerstartgame2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (Recyclerstartgame2 == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerPager;
      ViewPager2 bannerPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.cardGamestart;
      CardView cardGamestart = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardGamestart == null) {
        break missingId;
      }

      // The lookup goes by the resource id custom_snackbar_container, not by the field name, so
      // renaming the field does not change which view is found.
      id = R.id.custom_snackbar_container;
      FrameLayout customSnackbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (customSnackbarContainer == null) {
        break missingId;
      }

      id = R.id.fl_more;
      ImageButton flMore = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.fl_rate;
      ImageButton flRate = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (flRate == null) {
        break missingId;
      }

      id = R.id.fl_referen;
      ImageButton flReferen = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (flReferen == null) {
        break missingId;
      }

      id = R.id.fl_share;
      ImageButton flShare = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.lineee;
      LinearLayout lineee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineee == null) {
        break missingId;
      }

      // The root itself serves as mainFrame, so there is no null check; this cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout mainFrame = (ConstraintLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.overlay;
      // The cast to BlurView from the blurview library requires the view with this id to be that
      // class or a subclass.
      BlurView overlay = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.rlParent;
      RelativeLayout rlParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.textfl_more;
      TextView textflMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textflMore == null) {
        break missingId;
      }

      id = R.id.textfl_rate;
      TextView textflRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textflRate == null) {
        break missingId;
      }

      id = R.id.textfl_referen;
      TextView textflReferen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textflReferen == null) {
        break missingId;
      }

      id = R.id.textfl_share;
      TextView textflShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textflShare == null) {
        break missingId;
      }

      id = R.id.topRowContainer;
      ConstraintLayout topRowContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topRowContainer == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again here for the
      // rootView field.
      return new MainActivityGameBinding((ConstraintLayout) rootView, Cancellbtn, Recyclerleft,
          Recyclerright, Recyclerstartgame1, Recyclerstartgame2, bannerContainer, bannerPager,
          bgImage, cardGamestart, customSnackbarContainer, flMore, flRate, flReferen, flShare,
          horizontalScrollView, linearLayout5, linearLayout6, lineee, mainFrame, nestedScrollView,
          overlay, rlParent, textflMore, textflRate, textflReferen, textflShare, topRowContainer);
    }
    // getResourceName turns the numeric id into its resource name for the message. Only the first
    // missing view is reported even if several are absent, so the lookup order decides which one
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
