/*
 * Binds the dialog_watch_ads layout, whose root must be a LinearLayoutCompat, and exposes the
 * CardView viewContinue inside it. inflate creates the tree and hands it to bind. bind checks that
 * viewContinue exists before building the holder, and throws with the missing ID's name if it does
 * not.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvazo.weathertracker.weatherapp.R;

public final class DialogWatchAdsBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat, so getRoot returns that class without callers casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView viewContinue;

  private DialogWatchAdsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView viewContinue) {
    this.rootView = rootView;
    this.viewContinue = viewContinue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_watch_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchAdsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.viewContinue;
      CardView viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      // Casting here means a root of any other class fails with ClassCastException after
      // viewContinue was already found.
      return new DialogWatchAdsBinding((LinearLayoutCompat) rootView, viewContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
