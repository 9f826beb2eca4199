/*
 * Binds the item_forecast_detail layout: it inflates the tree or accepts one, then resolves six
 * required children by id into final fields of a single instance. bind is the one place lookups
 * happen, and both inflate overloads end in it, so every instance holds non-null views. If a child
 * is missing, no instance is made and an exception names the id.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garvazo.weathertracker.weatherapp.R;

/**
 * Only the static factories create this class, so a caller never sees a partly filled binding.
 */
public final class ItemForecastDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView descDetail;

  @NonNull
  public final TextView descDetail2;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final AppCompatImageView imageViewDetail;

  @NonNull
  public final TextView textViewDetail;

  @NonNull
  public final MaterialCardView viewDetail;

  private ItemForecastDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView descDetail, @NonNull TextView descDetail2,
      @NonNull AppCompatImageView imageNext, @NonNull AppCompatImageView imageViewDetail,
      @NonNull TextView textViewDetail, @NonNull MaterialCardView viewDetail) {
    this.rootView = rootView;
    this.descDetail = descDetail;
    this.descDetail2 = descDetail2;
    this.imageNext = imageNext;
    this.imageViewDetail = imageViewDetail;
    this.textViewDetail = textViewDetail;
    this.viewDetail = viewDetail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is added to below, and only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_forecast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecastDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first gap; e.g. without descDetail2, only
    // descDetail is found, id is left as R.id.descDetail2, and control jumps past the return to
    // the throw.
    missingId: {
      id = R.id.descDetail;
      TextView descDetail = ViewBindings.findChildViewById(rootView, id);
      if (descDetail == null) {
        break missingId;
      }

      id = R.id.descDetail2;
      TextView descDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (descDetail2 == null) {
        break missingId;
      }

      id = R.id.imageNext;
      AppCompatImageView imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = R.id.imageViewDetail;
      AppCompatImageView imageViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.viewDetail;
      MaterialCardView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ItemForecastDetailBinding((LinearLayoutCompat) rootView, descDetail, descDetail2,
          imageNext, imageViewDetail, textViewDetail, viewDetail);
    }
    // The id is turned into its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
