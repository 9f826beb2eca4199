/*
 * Wraps the storm detail sheet layout and holds typed references to its ConstraintLayout root, one
 * image view and eight text views. Both inflate overloads build the view tree from
 * R.layout.storm_detail_sheet and pass it to bind. bind looks up every child by id and builds the
 * binding only if all of them are present. Callers then read the views through the public final
 * fields and getRoot.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvazo.weathertracker.weatherapp.R;

public final class StormDetailSheetBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageStorm;

  @NonNull
  public final TextView textViewCurrentLocation;

  @NonNull
  public final TextView textViewDateTime;

  @NonNull
  public final TextView textViewMaxSustained;

  @NonNull
  public final TextView textViewMaxWind;

  @NonNull
  public final TextView textViewMovement;

  @NonNull
  public final TextView textViewNameStorm;

  @NonNull
  public final TextView textViewStormStatus;

  @NonNull
  public final TextView textViewTropical;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private StormDetailSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageStorm, @NonNull TextView textViewCurrentLocation,
      @NonNull TextView textViewDateTime, @NonNull TextView textViewMaxSustained,
      @NonNull TextView textViewMaxWind, @NonNull TextView textViewMovement,
      @NonNull TextView textViewNameStorm, @NonNull TextView textViewStormStatus,
      @NonNull TextView textViewTropical) {
    this.rootView = rootView;
    this.imageStorm = imageStorm;
    this.textViewCurrentLocation = textViewCurrentLocation;
    this.textViewDateTime = textViewDateTime;
    this.textViewMaxSustained = textViewMaxSustained;
    this.textViewMaxWind = textViewMaxWind;
    this.textViewMovement = textViewMovement;
    this.textViewNameStorm = textViewNameStorm;
    this.textViewStormStatus = textViewStormStatus;
    this.textViewTropical = textViewTropical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StormDetailSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated view gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StormDetailSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. With attach
    // true, inflate would return the parent instead of the layout's own root, and bind needs that
    // root; the parent is still passed so layout params can be built from it.
    View root = inflater.inflate(R.layout.storm_detail_sheet, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable annotation, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StormDetailSheetBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Each lookup sets id before it searches, so after a break id holds exactly the missing view's
    // id. Lookups run in this fixed order: if imageStorm and textViewTropical are both absent, the
    // error names imageStorm.
    missingId: {
      id = R.id.imageStorm;
      // findChildViewById returns null when no child view carries the id, which triggers the
      // break.
      AppCompatImageView imageStorm = ViewBindings.findChildViewById(rootView, id);
      if (imageStorm == null) {
        break missingId;
      }

      id = R.id.textViewCurrentLocation;
      TextView textViewCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentLocation == null) {
        break missingId;
      }

      id = R.id.textViewDateTime;
      TextView textViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textViewMaxSustained;
      TextView textViewMaxSustained = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxSustained == null) {
        break missingId;
      }

      id = R.id.textViewMaxWind;
      TextView textViewMaxWind = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxWind == null) {
        break missingId;
      }

      id = R.id.textViewMovement;
      TextView textViewMovement = ViewBindings.findChildViewById(rootView, id);
      if (textViewMovement == null) {
        break missingId;
      }

      id = R.id.textViewNameStorm;
      TextView textViewNameStorm = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameStorm == null) {
        break missingId;
      }

      id = R.id.textViewStormStatus;
      TextView textViewStormStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStormStatus == null) {
        break missingId;
      }

      id = R.id.textViewTropical;
      TextView textViewTropical = ViewBindings.findChildViewById(rootView, id);
      if (textViewTropical == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new StormDetailSheetBinding((ConstraintLayout) rootView, imageStorm,
          textViewCurrentLocation, textViewDateTime, textViewMaxSustained, textViewMaxWind,
          textViewMovement, textViewNameStorm, textViewStormStatus, textViewTropical);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name string for the message, and throws if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
