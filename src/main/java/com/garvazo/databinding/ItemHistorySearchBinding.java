/*
 * Binds the item_history_search layout, whose root is a SwipeRevealLayout. The same root object is
 * exposed both through getRoot and as layoutSwipe. The remaining seven child views are found by id
 * inside that root. Inflate and bind feed one another as in the other bindings: inflate builds the
 * tree and bind collects the children. The first child that cannot be found aborts the build with
 * a named exception.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.garvazo.weathertracker.weatherapp.R;

public final class ItemHistorySearchBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final SwipeRevealLayout layoutSwipe;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final AppCompatTextView textViewNameCity;

  @NonNull
  public final TextView textViewTemp;

  @NonNull
  public final LinearLayoutCompat viewClose;

  @NonNull
  public final LinearLayoutCompat viewDelete;

  @NonNull
  public final ConstraintLayout viewHistory;

  @NonNull
  public final LinearLayoutCompat viewTemp;

  private ItemHistorySearchBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull SwipeRevealLayout layoutSwipe, @NonNull LottieAnimationView loading,
      @NonNull AppCompatTextView textViewNameCity, @NonNull TextView textViewTemp,
      @NonNull LinearLayoutCompat viewClose, @NonNull LinearLayoutCompat viewDelete,
      @NonNull ConstraintLayout viewHistory, @NonNull LinearLayoutCompat viewTemp) {
    this.rootView = rootView;
    this.layoutSwipe = layoutSwipe;
    this.loading = loading;
    this.textViewNameCity = textViewNameCity;
    this.textViewTemp = textViewTemp;
    this.viewClose = viewClose;
    this.viewDelete = viewDelete;
    this.viewHistory = viewHistory;
    this.viewTemp = viewTemp;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySearchBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups follow in a set order; e.g. if viewDelete is missing, loading,
    // textViewNameCity, textViewTemp and viewClose are found first, then the break leaves id equal
    // to R.id.viewDelete for the message.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException rather than the missing-view exception.
      SwipeRevealLayout layoutSwipe = (SwipeRevealLayout) rootView;

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.textViewNameCity;
      AppCompatTextView textViewNameCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameCity == null) {
        break missingId;
      }

      id = R.id.textViewTemp;
      TextView textViewTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemp == null) {
        break missingId;
      }

      id = R.id.viewClose;
      LinearLayoutCompat viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      LinearLayoutCompat viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      ConstraintLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.viewTemp;
      LinearLayoutCompat viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutSwipe, so both fields refer
      // to one view.
      return new ItemHistorySearchBinding((SwipeRevealLayout) rootView, layoutSwipe, loading,
          textViewNameCity, textViewTemp, viewClose, viewDelete, viewHistory, viewTemp);
    }
    // Builds the message from the id held when the block was left, i.e. the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
