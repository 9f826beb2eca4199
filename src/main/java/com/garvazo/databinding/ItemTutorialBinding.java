/*
 * Binds the item_tutorial layout: a ConstraintLayout root with a description, a preview image, a
 * title and a nested ConstraintLayout. inflate creates the tree and defers to bind. bind resolves
 * the four children in order and builds one immutable binding. The first child that is missing
 * ends the build with an exception naming its id.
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

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView preview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout viewBottom;

  private ItemTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull AppCompatImageView preview, @NonNull TextView title,
      @NonNull ConstraintLayout viewBottom) {
    this.rootView = rootView;
    this.description = description;
    this.preview = preview;
    this.title = title;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; it is added to below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in a fixed order; e.g. if only viewBottom is missing, the first three succeed
    // and id is left as R.id.viewBottom.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = com.facebook.stetho.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new ItemTutorialBinding((ConstraintLayout) rootView, description, preview, title,
          viewBottom);
    }
    // Names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
