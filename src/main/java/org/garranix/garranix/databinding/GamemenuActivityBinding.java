/*
 * Gives typed access to the views of the gamemenu_activity layout, either by inflating that layout
 * or by wrapping a view tree that already exists. Both inflate overloads end in bind, which looks
 * up each of the 24 child views by its id. It then either builds the binding with all of them or
 * throws on the first one it cannot find. Because construction happens only after every lookup
 * succeeds, a caller holding an instance can use every public view field without null checks. The
 * instance keeps no other state, and getRoot hands back the top-level FrameLayout.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.garranix.garranix.R;

public final class GamemenuActivityBinding {
  /**
   * The view that bind received, cast to FrameLayout; every view in the public fields was found
   * beneath it, and callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView Textviewdata;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final CardView cardViewData;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView downloadedSizeTextview;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * Typed as ConstraintLayout although its name follows the LinearLayout fields, so code using it
   * must go through ConstraintLayout's API.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayoutserch;

  /**
   * Kept as a plain View, so bind accepts a widget of any class at this id and callers get only
   * the View API.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final RecyclerView recyclerViewVertical;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ImageView startDownloadImage;

  @NonNull
  public final ImageView stopDownloadImage;

  @NonNull
  public final LinearLayout storePill;

  @NonNull
  public final TextView stormenucoin;

  @NonNull
  public final ImageView stormenucoin2;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final TextView totalSizeTextview;

  /**
   * Only bind calls this, after it has checked that every argument is non-null; keeping the
   * constructor private is what lets the NonNull marks on the fields hold.
   */
  private GamemenuActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView Textviewdata,
      @NonNull ImageView backbtn, @NonNull CardView cardViewData, @NonNull TextView count,
      @NonNull TextView downloadedSizeTextview, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout10, @NonNull ConstraintLayout linearLayout3,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayoutserch,
      @NonNull View overlay, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewHorizontal, @NonNull RecyclerView recyclerViewVertical,
      @NonNull ImageView searchIcon, @NonNull SearchView searchView, @NonNull TextView speed,
      @NonNull ImageView startDownloadImage, @NonNull ImageView stopDownloadImage,
      @NonNull LinearLayout storePill, @NonNull TextView stormenucoin,
      @NonNull ImageView stormenucoin2, @NonNull FrameLayout topContainer,
      @NonNull TextView totalSizeTextview) {
    this.rootView = rootView;
    this.Textviewdata = Textviewdata;
    this.backbtn = backbtn;
    this.cardViewData = cardViewData;
    this.count = count;
    this.downloadedSizeTextview = downloadedSizeTextview;
    this.imageView2 = imageView2;
    this.linearLayout10 = linearLayout10;
    this.linearLayout3 = linearLayout3;
    this.linearLayout8 = linearLayout8;
    this.linearLayoutserch = linearLayoutserch;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.recyclerViewVertical = recyclerViewVertical;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.speed = speed;
    this.startDownloadImage = startDownloadImage;
    this.stopDownloadImage = stopDownloadImage;
    this.storePill = storePill;
    this.stormenucoin = stormenucoin;
    this.stormenucoin2 = stormenucoin2;
    this.topContainer = topContainer;
    this.totalSizeTextview = totalSizeTextview;
  }

  /**
   * Returns the same FrameLayout instance that was passed to bind, not a new inflation.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root is inflated
   * without layout parameters taken from any container.
   */
  public static GamemenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed to false so the inflater returns the layout's own root rather
   * than parent, then adds it by hand when asked; bind therefore always receives the FrameLayout
   * itself. Passing attachToParent as true with a null parent fails at addView, so that flag needs
   * a real parent.
   */
  public static GamemenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gamemenu_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and returns a binding only when all of them are
   * found; otherwise it reports the first missing id. rootView must be a FrameLayout, since the
   * final step casts it and would throw ClassCastException otherwise.
   */
  public static GamemenuActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a lookup fails and control breaks out of the block, id
    // still names the view that was missing.
    int id;
    // Labelled block: every failed lookup breaks to the code after it, which runs only on failure
    // because the success path returns from inside.
    missingId: {
      id = R.id.Textviewdata;
      // findChildViewById searches the views under rootView for this id and yields null when none
      // matches; the result is cast to the variable's type, so a view of another class at this id
      // throws ClassCastException here.
      TextView Textviewdata = ViewBindings.findChildViewById(rootView, id);
      if (Textviewdata == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.cardViewData;
      CardView cardViewData = ViewBindings.findChildViewById(rootView, id);
      if (cardViewData == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.downloaded_size_textview;
      TextView downloadedSizeTextview = ViewBindings.findChildViewById(rootView, id);
      if (downloadedSizeTextview == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayoutserch;
      LinearLayout linearLayoutserch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutserch == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewHorizontal;
      RecyclerView recyclerViewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHorizontal == null) {
        break missingId;
      }

      id = R.id.recyclerViewVertical;
      RecyclerView recyclerViewVertical = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVertical == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.start_download_image;
      ImageView startDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (startDownloadImage == null) {
        break missingId;
      }

      id = R.id.stop_download_image;
      ImageView stopDownloadImage = ViewBindings.findChildViewById(rootView, id);
      if (stopDownloadImage == null) {
        break missingId;
      }

      id = R.id.storePill;
      LinearLayout storePill = ViewBindings.findChildViewById(rootView, id);
      if (storePill == null) {
        break missingId;
      }

      id = R.id.stormenucoin;
      TextView stormenucoin = ViewBindings.findChildViewById(rootView, id);
      if (stormenucoin == null) {
        break missingId;
      }

      id = R.id.stormenucoin2;
      ImageView stormenucoin2 = ViewBindings.findChildViewById(rootView, id);
      if (stormenucoin2 == null) {
        break missingId;
      }

      id = R.id.topContainer;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.total_size_textview;
      TextView totalSizeTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalSizeTextview == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null, so every constructor argument meets
      // its NonNull mark.
      return new GamemenuActivityBinding((FrameLayout) rootView, Textviewdata, backbtn,
          cardViewData, count, downloadedSizeTextview, imageView2, linearLayout10, linearLayout3,
          linearLayout8, linearLayoutserch, overlay, progressBar, recyclerViewHorizontal,
          recyclerViewVertical, searchIcon, searchView, speed, startDownloadImage,
          stopDownloadImage, storePill, stormenucoin, stormenucoin2, topContainer,
          totalSizeTextview);
    }
    // Turns the last id tried into its full resource name. For example, if no view has
    // R.id.backbtn, id still holds that value and the message ends with
    // org.garranix.garranix:id/backbtn. Labels and variables live in separate namespaces, so this
    // String does not clash with the label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view when bind runs, rather than leaving a null field to fail at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
