/*
 * Holds typed references to the root ConstraintLayout of the activity_tutorial layout and eight
 * views inside it, so callers read fields instead of looking views up by ID. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child by ID and
 * returns a binding only when all of them are found; otherwise it throws, naming the first absent
 * ID. Every field is final and set once in the private constructor, so an instance always refers
 * to views from the single tree it was built from.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.garvazo.weathertracker.weatherapp.R;
import com.rd.PageIndicatorView;

public final class ActivityTutorialBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardGroupAd;

  @NonNull
  public final MaterialCardView next;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewGroupAd;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout viewTop;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardGroupAd, @NonNull MaterialCardView next,
      @NonNull PageIndicatorView pageIndicator, @NonNull TextView status,
      @NonNull LinearLayout viewBottom, @NonNull LinearLayout viewGroupAd,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout viewTop) {
    this.rootView = rootView;
    this.cardGroupAd = cardGroupAd;
    this.next = next;
    this.pageIndicator = pageIndicator;
    this.status = status;
    this.viewBottom = viewBottom;
    this.viewGroupAd = viewGroupAd;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching. The inflater uses parent only to build layout
    // params, and the addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // id always holds the ID looked up last, so a break out of this block leaves it on the view
    // that was not found. Lookups run in the order written: if both status and viewPager are
    // absent, the break happens at status and the message names status.
    missingId: {
      id = R.id.cardGroupAd;
      MaterialCardView cardGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupAd == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialCardView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewGroupAd;
      LinearLayout viewGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAd == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTop;
      ConstraintLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, cardGroupAd, next,
          pageIndicator, status, viewBottom, viewGroupAd, viewPager, viewTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
