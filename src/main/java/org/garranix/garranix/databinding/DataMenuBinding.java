/*
 * Binds the data_menu layout: a FrameLayout root holding text views for sizes and a file name, two
 * progress bars, an overlay view, a card and a RecyclerView. inflate inflates the layout and
 * passes the root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * eleven children one by one in a fixed order and stops at the first missing one. An error
 * therefore names only that first absent id, even if later ones are also gone. On success every
 * field is non-null and mainFrame is the root itself.
 */
package org.garranix.garranix.databinding;

import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.garranix.garranix.R;

public final class DataMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView Textviewdata;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final CardView cardViewData;

  @NonNull
  public final TextView downloadedSizeTextview;

  @NonNull
  public final FrameLayout mainFrame;

  /**
   * Typed only as View, so bind does no cast and accepts any view class found under this id.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarVertical;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewexnamefile;

  @NonNull
  public final TextView textViewspl;

  @NonNull
  public final TextView totalSizeTextview;

  /**
   * Private, so instances come only from bind. Arguments are stored as given, and bind passes the
   * root twice, once as rootView and once as mainFrame.
   */
  private DataMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView Textviewdata,
      @NonNull ImageView backbtn, @NonNull CardView cardViewData,
      @NonNull TextView downloadedSizeTextview, @NonNull FrameLayout mainFrame,
      @NonNull View overlay, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarVertical, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewexnamefile, @NonNull TextView textViewspl,
      @NonNull TextView totalSizeTextview) {
    this.rootView = rootView;
    this.Textviewdata = Textviewdata;
    this.backbtn = backbtn;
    this.cardViewData = cardViewData;
    this.downloadedSizeTextview = downloadedSizeTextview;
    this.mainFrame = mainFrame;
    this.overlay = overlay;
    this.progressBar = progressBar;
    this.progressBarVertical = progressBarVertical;
    this.recyclerView = recyclerView;
    this.textViewexnamefile = textViewexnamefile;
    this.textViewspl = textViewspl;
    this.totalSizeTextview = totalSizeTextview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @SuppressLint("InflateParams")
  @Nullable
  public static DataMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("InflateParams")
  @Nullable
  public static DataMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. Adding to it happens in the next step and
    // dereferences parent, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.data_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullable
  public static DataMenuBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id for the error report.
    int id;
    missingId: {
      id = R.id.Textviewdata;
      // Each cast assumes the view under this id has the expected class. A view of another class
      // makes the cast throw ClassCastException instead of taking the break.
      TextView Textviewdata = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Textviewdata == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageView backbtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.cardViewData;
      CardView cardViewData = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewData == null) {
        break missingId;
      }

      id = R.id.downloaded_size_textview;
      TextView downloadedSizeTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadedSizeTextview == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById only looks
      // beneath rootView.
      FrameLayout mainFrame = (FrameLayout) rootView;

      id = R.id.overlay;
      // Unlike its neighbours this result is not cast, since the field is a plain View.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarVertical;
      ProgressBar progressBarVertical = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarVertical == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewexnamefile;
      TextView textViewexnamefile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewexnamefile == null) {
        break missingId;
      }

      id = R.id.textViewspl;
      TextView textViewspl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewspl == null) {
        break missingId;
      }

      id = R.id.total_size_textview;
      TextView totalSizeTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSizeTextview == null) {
        break missingId;
      }

      // Both the rootView and mainFrame arguments are the same root cast to FrameLayout, so the
      // two fields always reference one object.
      return new DataMenuBinding((FrameLayout) rootView, Textviewdata, backbtn, cardViewData,
          downloadedSizeTextview, (FrameLayout) rootView, overlay, progressBar, progressBarVertical,
          recyclerView, textViewexnamefile, textViewspl, totalSizeTextview);
    }
    // Reached only through a break, with id holding the last value assigned, which is the id whose
    // lookup returned null. For example, if backbtn and recyclerView are both missing, the break
    // fires at backbtn first and the message names backbtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
