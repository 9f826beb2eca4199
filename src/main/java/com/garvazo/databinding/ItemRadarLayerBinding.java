/*
 * Binds the item_radar_layer layout, a LinearLayoutCompat root holding a title text and a
 * RecyclerView. Both children are required: bind finds them by id and throws with the resource
 * name if either is absent. The inflate overloads build the tree and then defer to bind.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvazo.weathertracker.weatherapp.R;

public final class ItemRadarLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recycleViewRadar;

  @NonNull
  public final AppCompatTextView textViewTitleRadar;

  private ItemRadarLayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recycleViewRadar, @NonNull AppCompatTextView textViewTitleRadar) {
    this.rootView = rootView;
    this.recycleViewRadar = recycleViewRadar;
    this.textViewTitleRadar = textViewTitleRadar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadarLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_radar_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadarLayerBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up before the title, so if both are missing the message names
    // recycleViewRadar.
    missingId: {
      id = R.id.recycleViewRadar;
      RecyclerView recycleViewRadar = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRadar == null) {
        break missingId;
      }

      id = R.id.textViewTitleRadar;
      AppCompatTextView textViewTitleRadar = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleRadar == null) {
        break missingId;
      }

      return new ItemRadarLayerBinding((LinearLayoutCompat) rootView, recycleViewRadar,
          textViewTitleRadar);
    }
    // Turns the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
