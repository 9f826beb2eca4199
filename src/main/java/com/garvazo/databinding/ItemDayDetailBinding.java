/*
 * Gives typed access to the item_day_detail layout: a ConstraintLayout root with two
 * AppCompatTextViews and a MaterialCardView inside it. inflate builds the tree, optionally
 * attaches it to a parent, and then calls bind. bind finds the three children below the root in a
 * fixed order and constructs the holder only when all exist; the first missing one is named in a
 * NullPointerException.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garvazo.weathertracker.weatherapp.R;

public final class ItemDayDetailBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. bind casts the given root to ConstraintLayout to fill
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textDayName;

  @NonNull
  public final AppCompatTextView textDayNumber;

  /**
   * Found by searching below the root, so a MaterialCardView with this ID must sit inside it
   * rather than be the root itself.
   */
  @NonNull
  public final MaterialCardView viewDayDetail;

  private ItemDayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textDayName, @NonNull AppCompatTextView textDayNumber,
      @NonNull MaterialCardView viewDayDetail) {
    this.rootView = rootView;
    this.textDayName = textDayName;
    this.textDayNumber = textDayNumber;
    this.viewDayDetail = viewDayDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is done by addView only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_day_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // textDayName is looked up first. If it and viewDayDetail are both absent, the exception names
    // textDayName and viewDayDetail is never searched for.
    missingId: {
      id = R.id.textDayName;
      AppCompatTextView textDayName = ViewBindings.findChildViewById(rootView, id);
      if (textDayName == null) {
        break missingId;
      }

      id = R.id.textDayNumber;
      AppCompatTextView textDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDayNumber == null) {
        break missingId;
      }

      id = R.id.viewDayDetail;
      MaterialCardView viewDayDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDayDetail == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. A root that is not a ConstraintLayout fails
      // with ClassCastException at this cast.
      return new ItemDayDetailBinding((ConstraintLayout) rootView, textDayName, textDayNumber,
          viewDayDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
