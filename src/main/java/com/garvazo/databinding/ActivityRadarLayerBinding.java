/*
 * Binds the activity_radar_layer layout. inflate builds the tree from
 * R.layout.activity_radar_layer and passes its root to bind, which looks up five required views by
 * id in a set order. Only when all five are found does it build the holder; on the first null it
 * throws with that view's resource name.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garvazo.weathertracker.weatherapp.R;

public final class ActivityRadarLayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardGroupAd;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recycleViewRadarLayer;

  @NonNull
  public final LinearLayoutCompat viewClose;

  @NonNull
  public final LinearLayout viewGroupAd;

  /**
   * Called only by bind once every view exists, so no field set here is ever null; keep the
   * argument order in step with bind's call.
   */
  private ActivityRadarLayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardGroupAd, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recycleViewRadarLayer, @NonNull LinearLayoutCompat viewClose,
      @NonNull LinearLayout viewGroupAd) {
    this.rootView = rootView;
    this.cardGroupAd = cardGroupAd;
    this.nestedScrollView = nestedScrollView;
    this.recycleViewRadarLayer = recycleViewRadarLayer;
    this.viewClose = viewClose;
    this.viewGroupAd = viewGroupAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: the root gets no parent-derived LayoutParams and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityRadarLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; when attachToParent is true the root is added with addView
   * afterwards, which throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityRadarLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_radar_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first id absent from rootView's subtree, and needs rootView to be a
   * ConstraintLayout for the cast at the end.
   */
  @NonNull
  public static ActivityRadarLayerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.cardGroupAd;
      MaterialCardView cardGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupAd == null) {
        break missingId;
      }

      // If cardGroupAd is present but nestedScrollView is absent, the block is left here with id
      // equal to nestedScrollView's value, and the later ids are never searched.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycleViewRadarLayer;
      RecyclerView recycleViewRadarLayer = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRadarLayer == null) {
        break missingId;
      }

      id = R.id.viewClose;
      LinearLayoutCompat viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewGroupAd;
      LinearLayout viewGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAd == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast runs last, so a wrong root type
      // throws ClassCastException only after the searches.
      return new ActivityRadarLayerBinding((ConstraintLayout) rootView, cardGroupAd,
          nestedScrollView, recycleViewRadarLayer, viewClose, viewGroupAd);
    }
    // Uses the id left by the failing step to build a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
