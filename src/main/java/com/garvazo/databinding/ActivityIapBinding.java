/*
 * Turns the activity_iap layout into one object holding typed references to twenty-two of its
 * child views plus the root. Both inflate overloads build the tree from R.layout.activity_iap and
 * hand the root to bind. bind searches for each required id in a fixed sequence and only then
 * calls the private constructor, which just stores what it is given. Any lookup that comes back
 * null makes bind throw instead of returning, so an instance exists only when every view was
 * found. Nothing here is changed after construction.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garvazo.weathertracker.weatherapp.R;

public final class ActivityIapBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the exact object passed to bind, narrowed to
   * ConstraintLayout by the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor; because bind refuses to construct
   * on any null lookup, callers can use them without null checks.
   */
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatImageView imageLifeTimeCheck;

  @NonNull
  public final AppCompatImageView imageMonthlyCheck;

  @NonNull
  public final AppCompatImageView imageYearlyCheck;

  @NonNull
  public final TextView priceLifeTime;

  @NonNull
  public final TextView priceMonth;

  @NonNull
  public final TextView priceWeekForMonth;

  @NonNull
  public final TextView priceWeekForYear;

  @NonNull
  public final TextView priceYear;

  @NonNull
  public final TextView textAllFeature;

  @NonNull
  public final AppCompatTextView textContinue;

  @NonNull
  public final TextView textLifetime;

  @NonNull
  public final TextView textMonthly;

  @NonNull
  public final TextView textOnetime;

  @NonNull
  public final TextView textTry3DayFree;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  @NonNull
  public final LinearLayoutCompat viewClose;

  @NonNull
  public final CardView viewContinue;

  @NonNull
  public final MaterialCardView viewSkuLifetime;

  @NonNull
  public final MaterialCardView viewSkuMonth;

  @NonNull
  public final MaterialCardView viewSkuYear;

  @NonNull
  public final LinearLayoutCompat viewTop;

  /**
   * Called only from bind, after every lookup has succeeded. Ten parameters are TextView and
   * several more share a type, so reordering the arguments here or in bind still compiles but
   * wires a field to the wrong view; keep both lists in the same order.
   */
  private ActivityIapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat content, @NonNull AppCompatImageView imageLifeTimeCheck,
      @NonNull AppCompatImageView imageMonthlyCheck, @NonNull AppCompatImageView imageYearlyCheck,
      @NonNull TextView priceLifeTime, @NonNull TextView priceMonth,
      @NonNull TextView priceWeekForMonth, @NonNull TextView priceWeekForYear,
      @NonNull TextView priceYear, @NonNull TextView textAllFeature,
      @NonNull AppCompatTextView textContinue, @NonNull TextView textLifetime,
      @NonNull TextView textMonthly, @NonNull TextView textOnetime,
      @NonNull TextView textTry3DayFree, @NonNull LinearLayoutCompat viewBottom,
      @NonNull LinearLayoutCompat viewClose, @NonNull CardView viewContinue,
      @NonNull MaterialCardView viewSkuLifetime, @NonNull MaterialCardView viewSkuMonth,
      @NonNull MaterialCardView viewSkuYear, @NonNull LinearLayoutCompat viewTop) {
    this.rootView = rootView;
    this.content = content;
    this.imageLifeTimeCheck = imageLifeTimeCheck;
    this.imageMonthlyCheck = imageMonthlyCheck;
    this.imageYearlyCheck = imageYearlyCheck;
    this.priceLifeTime = priceLifeTime;
    this.priceMonth = priceMonth;
    this.priceWeekForMonth = priceWeekForMonth;
    this.priceWeekForYear = priceWeekForYear;
    this.priceYear = priceYear;
    this.textAllFeature = textAllFeature;
    this.textContinue = textContinue;
    this.textLifetime = textLifetime;
    this.textMonthly = textMonthly;
    this.textOnetime = textOnetime;
    this.textTry3DayFree = textTry3DayFree;
    this.viewBottom = viewBottom;
    this.viewClose = viewClose;
    this.viewContinue = viewContinue;
    this.viewSkuLifetime = viewSkuLifetime;
    this.viewSkuMonth = viewSkuMonth;
    this.viewSkuYear = viewSkuYear;
    this.viewTop = viewTop;
  }

  /**
   * Returns the stored root rather than searching again, typed as ConstraintLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false: the root gets no LayoutParams
   * from a container and is left unattached.
   */
  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so the root gets LayoutParams generated from it;
   * attaching happens separately through addView. Passing attachToParent true with a null parent
   * throws a NullPointerException at addView, so give a parent whenever attaching.
   */
  @NonNull
  public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception comes after the
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, provided it is a ConstraintLayout and contains every id
   * searched below; otherwise it throws rather than returning a partial binding.
   */
  @NonNull
  public static ActivityIapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // This id is taken from com.facebook.stetho.R, not the app's R, so the lookup matches the
      // view that carries that library's content id in the layout.
      id = com.facebook.stetho.R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Lookups run in the order written, and that order decides the message: with both priceMonth
      // and viewTop absent, id holds priceMonth's value when the block is left, so only priceMonth
      // is named.
      id = R.id.imageLifeTimeCheck;
      AppCompatImageView imageLifeTimeCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageLifeTimeCheck == null) {
        break missingId;
      }

      id = R.id.imageMonthlyCheck;
      AppCompatImageView imageMonthlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageMonthlyCheck == null) {
        break missingId;
      }

      id = R.id.imageYearlyCheck;
      AppCompatImageView imageYearlyCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageYearlyCheck == null) {
        break missingId;
      }

      id = R.id.priceLifeTime;
      TextView priceLifeTime = ViewBindings.findChildViewById(rootView, id);
      if (priceLifeTime == null) {
        break missingId;
      }

      id = R.id.priceMonth;
      TextView priceMonth = ViewBindings.findChildViewById(rootView, id);
      if (priceMonth == null) {
        break missingId;
      }

      id = R.id.priceWeekForMonth;
      TextView priceWeekForMonth = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekForMonth == null) {
        break missingId;
      }

      id = R.id.priceWeekForYear;
      TextView priceWeekForYear = ViewBindings.findChildViewById(rootView, id);
      if (priceWeekForYear == null) {
        break missingId;
      }

      id = R.id.priceYear;
      TextView priceYear = ViewBindings.findChildViewById(rootView, id);
      if (priceYear == null) {
        break missingId;
      }

      id = R.id.textAllFeature;
      TextView textAllFeature = ViewBindings.findChildViewById(rootView, id);
      if (textAllFeature == null) {
        break missingId;
      }

      id = R.id.textContinue;
      AppCompatTextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = R.id.textLifetime;
      TextView textLifetime = ViewBindings.findChildViewById(rootView, id);
      if (textLifetime == null) {
        break missingId;
      }

      id = R.id.textMonthly;
      TextView textMonthly = ViewBindings.findChildViewById(rootView, id);
      if (textMonthly == null) {
        break missingId;
      }

      id = R.id.textOnetime;
      TextView textOnetime = ViewBindings.findChildViewById(rootView, id);
      if (textOnetime == null) {
        break missingId;
      }

      id = R.id.textTry3DayFree;
      TextView textTry3DayFree = ViewBindings.findChildViewById(rootView, id);
      if (textTry3DayFree == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayoutCompat viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewClose;
      LinearLayoutCompat viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewContinue;
      CardView viewContinue = ViewBindings.findChildViewById(rootView, id);
      if (viewContinue == null) {
        break missingId;
      }

      // The three card ids use snake_case (view_sku_lifetime, view_sku_month, view_sku_year) while
      // their fields are camelCase, so search the layout XML by the id form.
      id = R.id.view_sku_lifetime;
      MaterialCardView viewSkuLifetime = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuLifetime == null) {
        break missingId;
      }

      id = R.id.view_sku_month;
      MaterialCardView viewSkuMonth = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuMonth == null) {
        break missingId;
      }

      id = R.id.view_sku_year;
      MaterialCardView viewSkuYear = ViewBindings.findChildViewById(rootView, id);
      if (viewSkuYear == null) {
        break missingId;
      }

      id = R.id.viewTop;
      LinearLayoutCompat viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root is not cast earlier,
      // so a root of another type throws ClassCastException here after the searches have run.
      return new ActivityIapBinding((ConstraintLayout) rootView, content, imageLifeTimeCheck,
          imageMonthlyCheck, imageYearlyCheck, priceLifeTime, priceMonth, priceWeekForMonth,
          priceWeekForYear, priceYear, textAllFeature, textContinue, textLifetime, textMonthly,
          textOnetime, textTry3DayFree, viewBottom, viewClose, viewContinue, viewSkuLifetime,
          viewSkuMonth, viewSkuYear, viewTop);
    }
    // Every step assigns id before searching, so id still identifies the view that failed;
    // getResourceName turns that integer into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose text ends with the missing view's
    // entry, for example id/priceMonth when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
