/*
 * Exposes the views of the item_child_radar_layer layout through final fields: a ConstraintLayout
 * root, an image, a text view, a CardView and two LinearLayoutCompat containers. inflate produces
 * the tree and passes it to bind. bind looks up the five children below the root one after another
 * and constructs the holder only once all are found. The first absent ID stops the lookups and is
 * reported in a NullPointerException.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvazo.weathertracker.weatherapp.R;

public final class ItemChildRadarLayerBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageLayer;

  @NonNull
  public final AppCompatTextView textViewLayer;

  @NonNull
  public final CardView viewItemRadarLayer;

  @NonNull
  public final LinearLayoutCompat viewPremium;

  @NonNull
  public final LinearLayoutCompat viewStrokeSelect;

  private ItemChildRadarLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageLayer, @NonNull AppCompatTextView textViewLayer,
      @NonNull CardView viewItemRadarLayer, @NonNull LinearLayoutCompat viewPremium,
      @NonNull LinearLayoutCompat viewStrokeSelect) {
    this.rootView = rootView;
    this.imageLayer = imageLayer;
    this.textViewLayer = textViewLayer;
    this.viewItemRadarLayer = viewItemRadarLayer;
    this.viewPremium = viewPremium;
    this.viewStrokeSelect = viewStrokeSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildRadarLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildRadarLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only when asked, so a true attachToParent
    // must come with a non-null parent.
    View root = inflater.inflate(R.layout.item_child_radar_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildRadarLayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups stop at the first miss. For example, with viewPremium and viewStrokeSelect both
    // absent, id is left at viewPremium and only that ID appears in the message.
    missingId: {
      id = R.id.imageLayer;
      AppCompatImageView imageLayer = ViewBindings.findChildViewById(rootView, id);
      if (imageLayer == null) {
        break missingId;
      }

      id = R.id.textViewLayer;
      AppCompatTextView textViewLayer = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayer == null) {
        break missingId;
      }

      id = R.id.viewItemRadarLayer;
      CardView viewItemRadarLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewItemRadarLayer == null) {
        break missingId;
      }

      id = R.id.viewPremium;
      LinearLayoutCompat viewPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPremium == null) {
        break missingId;
      }

      id = R.id.viewStrokeSelect;
      LinearLayoutCompat viewStrokeSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewStrokeSelect == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check; a root of another class throws
      // ClassCastException here.
      return new ItemChildRadarLayerBinding((ConstraintLayout) rootView, imageLayer, textViewLayer,
          viewItemRadarLayer, viewPremium, viewStrokeSelect);
    }
    // The message carries the full resource name, not the raw integer, to identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
