/*
 * Binds the activity_search_location layout to seventeen typed view references. The inflate
 * overloads create the tree and hand its root to bind, which searches for each required id in a
 * fixed order and constructs the holder only when every one is found; the private constructor just
 * stores the views. If a search returns null, bind throws with that id's resource name, so a live
 * instance always has every field set. A layout widget whose class does not match a local's
 * declared type makes that assignment in bind throw ClassCastException.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.garvazo.weathertracker.weatherapp.R;

public final class ActivitySearchLocationBinding implements ViewBinding {
  /**
   * Same object that bind received; getRoot returns it without any further lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardGroupAd;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * recycleViewHistory and recycleViewSuggest share the RecyclerView type; using one where the
   * other is meant compiles silently, so check names when wiring adapters.
   */
  @NonNull
  public final RecyclerView recycleViewHistory;

  @NonNull
  public final RecyclerView recycleViewSuggest;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final AppCompatTextView textViewNameCity;

  @NonNull
  public final TextView textViewTemp;

  @NonNull
  public final LinearLayoutCompat viewAccess;

  @NonNull
  public final LinearLayoutCompat viewAccessLocation;

  @NonNull
  public final AppCompatImageView viewClearSearch;

  @NonNull
  public final LinearLayoutCompat viewClose;

  /**
   * viewCurrentLocation and viewItemCurrentLocation are both ConstraintLayout, as is the root, yet
   * each is a distinct view found by its own id.
   */
  @NonNull
  public final ConstraintLayout viewCurrentLocation;

  @NonNull
  public final LinearLayout viewGroupAd;

  @NonNull
  public final ConstraintLayout viewItemCurrentLocation;

  @NonNull
  public final LinearLayoutCompat viewSearchHistory;

  /**
   * Only bind calls this, after all seventeen lookups succeed. Parameter types repeat (two
   * RecyclerView, two TextView, two AppCompatImageView, four LinearLayoutCompat, two
   * ConstraintLayout besides the root), so a reordered argument compiles but binds the wrong view;
   * change this list and bind's call together.
   */
  private ActivitySearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardGroupAd, @NonNull EditText editTextSearch,
      @NonNull AppCompatImageView imageViewSearch, @NonNull LottieAnimationView loading,
      @NonNull RecyclerView recycleViewHistory, @NonNull RecyclerView recycleViewSuggest,
      @NonNull TextView textViewEdit, @NonNull AppCompatTextView textViewNameCity,
      @NonNull TextView textViewTemp, @NonNull LinearLayoutCompat viewAccess,
      @NonNull LinearLayoutCompat viewAccessLocation, @NonNull AppCompatImageView viewClearSearch,
      @NonNull LinearLayoutCompat viewClose, @NonNull ConstraintLayout viewCurrentLocation,
      @NonNull LinearLayout viewGroupAd, @NonNull ConstraintLayout viewItemCurrentLocation,
      @NonNull LinearLayoutCompat viewSearchHistory) {
    this.rootView = rootView;
    this.cardGroupAd = cardGroupAd;
    this.editTextSearch = editTextSearch;
    this.imageViewSearch = imageViewSearch;
    this.loading = loading;
    this.recycleViewHistory = recycleViewHistory;
    this.recycleViewSuggest = recycleViewSuggest;
    this.textViewEdit = textViewEdit;
    this.textViewNameCity = textViewNameCity;
    this.textViewTemp = textViewTemp;
    this.viewAccess = viewAccess;
    this.viewAccessLocation = viewAccessLocation;
    this.viewClearSearch = viewClearSearch;
    this.viewClose = viewClose;
    this.viewCurrentLocation = viewCurrentLocation;
    this.viewGroupAd = viewGroupAd;
    this.viewItemCurrentLocation = viewItemCurrentLocation;
    this.viewSearchHistory = viewSearchHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment, which leaves the root
   * without container LayoutParams.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but always attachToRoot false, so parent only shapes the
   * LayoutParams; attaching is a separate addView, which needs parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere too; it must be a ConstraintLayout and hold all seventeen
   * ids, or the call throws instead of returning.
   */
  @NonNull
  public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.cardGroupAd;
      MaterialCardView cardGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupAd == null) {
        break missingId;
      }

      // If cardGroupAd exists but editTextSearch does not, the block is left here with id at
      // editTextSearch's value, and the remaining fifteen ids are never searched.
      id = R.id.editTextSearch;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      AppCompatImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycleViewHistory;
      RecyclerView recycleViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewHistory == null) {
        break missingId;
      }

      id = R.id.recycleViewSuggest;
      RecyclerView recycleViewSuggest = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSuggest == null) {
        break missingId;
      }

      id = R.id.textViewEdit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textViewNameCity;
      AppCompatTextView textViewNameCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameCity == null) {
        break missingId;
      }

      id = R.id.textViewTemp;
      TextView textViewTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemp == null) {
        break missingId;
      }

      id = R.id.viewAccess;
      LinearLayoutCompat viewAccess = ViewBindings.findChildViewById(rootView, id);
      if (viewAccess == null) {
        break missingId;
      }

      id = R.id.viewAccessLocation;
      LinearLayoutCompat viewAccessLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewAccessLocation == null) {
        break missingId;
      }

      id = R.id.viewClearSearch;
      AppCompatImageView viewClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewClearSearch == null) {
        break missingId;
      }

      id = R.id.viewClose;
      LinearLayoutCompat viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewCurrentLocation;
      ConstraintLayout viewCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentLocation == null) {
        break missingId;
      }

      id = R.id.viewGroupAd;
      LinearLayout viewGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAd == null) {
        break missingId;
      }

      id = R.id.viewItemCurrentLocation;
      ConstraintLayout viewItemCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewItemCurrentLocation == null) {
        break missingId;
      }

      id = R.id.viewSearchHistory;
      LinearLayoutCompat viewSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchHistory == null) {
        break missingId;
      }

      // Reached only if all seventeen searches succeeded; the root cast happens here, after the
      // searches, so a wrong root type fails with ClassCastException at this point.
      return new ActivitySearchLocationBinding((ConstraintLayout) rootView, cardGroupAd,
          editTextSearch, imageViewSearch, loading, recycleViewHistory, recycleViewSuggest,
          textViewEdit, textViewNameCity, textViewTemp, viewAccess, viewAccessLocation,
          viewClearSearch, viewClose, viewCurrentLocation, viewGroupAd, viewItemCurrentLocation,
          viewSearchHistory);
    }
    // id is left at the failing lookup's value because each step sets it before searching;
    // getResourceName converts it to the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only that first missing view; once it is added, a rerun may stop at the
    // next absent id further down the list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
