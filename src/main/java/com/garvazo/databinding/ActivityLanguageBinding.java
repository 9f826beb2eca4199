/*
 * Binds the activity_language layout: the inflate overloads build its tree and pass the root to
 * bind, which finds five required child views by id in order and constructs the holder only if all
 * of them exist, otherwise throwing with the missing id's name.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garvazo.weathertracker.weatherapp.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardGroupAd;

  @NonNull
  public final MaterialCardView done;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout viewGroupAd;

  @NonNull
  public final ConstraintLayout viewTop;

  /**
   * Only bind calls this; cardGroupAd and done are both MaterialCardView, so swapping them in
   * either argument list compiles but binds the wrong card.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardGroupAd, @NonNull MaterialCardView done,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout viewGroupAd,
      @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.cardGroupAd = cardGroupAd;
    this.done = done;
    this.recyclerView = recyclerView;
    this.viewGroupAd = viewGroupAd;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; attachment is a separate addView, which
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the constructor call casts it, and it must contain
   * all five ids.
   */
  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Search order sets which id is reported: if both done and viewTop are missing, id holds
      // done's value when the block is left, so done is named.
      id = R.id.cardGroupAd;
      MaterialCardView cardGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupAd == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialCardView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewGroupAd;
      LinearLayout viewGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAd == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // viewTop has the same class as the root, but it is a separate view, found as a descendant
      // by its own id.
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, cardGroupAd, done,
          recyclerView, viewGroupAd, viewTop);
    }
    // id still holds the failed lookup's value; getResourceName turns it into the name placed
    // after the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
