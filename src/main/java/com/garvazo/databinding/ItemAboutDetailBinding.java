/*
 * Provides typed fields for the item_about_detail layout: a LinearLayoutCompat root holding
 * imageDot, textDesc and textTitle. inflate builds the tree, optionally adds it to a parent, and
 * calls bind. bind finds each child below the root in a fixed order and returns a holder only when
 * all three exist; otherwise it throws with the resource name of the first one missing.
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

import com.garvazo.weathertracker.weatherapp.R;

public final class ItemAboutDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind fills it by casting the given root to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageDot;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private ItemAboutDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageDot, @NonNull TextView textDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageDot = imageDot;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still supplies layout params, and addView
    // attaches only on request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_about_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Order matters for the message. imageDot is checked first, so if imageDot and textTitle are
    // both absent, the exception names imageDot.
    missingId: {
      id = R.id.imageDot;
      AppCompatImageView imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast fails if the root is not a
      // LinearLayoutCompat.
      return new ItemAboutDetailBinding((LinearLayoutCompat) rootView, imageDot, textDesc,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
