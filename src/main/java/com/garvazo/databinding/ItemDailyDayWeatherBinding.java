/*
 * Binds the item_daily_day_weather layout, whose root is a MaterialCardView, and exposes eleven
 * views inside it: images, a LottieAnimationView, two RecyclerViews, text views and layout
 * containers. inflate creates the tree and defers to bind. bind resolves each child by ID in a
 * fixed order and returns a holder only when every lookup succeeds. If any child is absent, it
 * throws with that ID's resource name. No view is configured here; the holder only hands over
 * references, leaving adapters, text and animation to its callers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.garvazo.weathertracker.weatherapp.R;

public final class ItemDailyDayWeatherBinding implements ViewBinding {
  /**
   * Private, and exposed by getRoot as a MaterialCardView because bind casts the root to that
   * class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageShow;

  /**
   * The view with ID imageViewDaily must be a LottieAnimationView or a subclass. The lookup
   * returns an unchecked generic, so a different class fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final LottieAnimationView imageViewDaily;

  /**
   * Neither RecyclerView gets an adapter or layout manager here; callers must supply both before
   * it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final RecyclerView recyclerViewForecast;

  @NonNull
  public final TextView textDayDaily;

  @NonNull
  public final TextView textNameWeather;

  @NonNull
  public final AppCompatTextView textViewMaxTemp;

  @NonNull
  public final AppCompatTextView textViewMinTemp;

  @NonNull
  public final LinearLayoutCompat viewItem;

  @NonNull
  public final ConstraintLayout viewSelectForecast;

  @NonNull
  public final LinearLayoutCompat viewShowDetail;

  private ItemDailyDayWeatherBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageShow, @NonNull LottieAnimationView imageViewDaily,
      @NonNull RecyclerView recyclerViewDetail, @NonNull RecyclerView recyclerViewForecast,
      @NonNull TextView textDayDaily, @NonNull TextView textNameWeather,
      @NonNull AppCompatTextView textViewMaxTemp, @NonNull AppCompatTextView textViewMinTemp,
      @NonNull LinearLayoutCompat viewItem, @NonNull ConstraintLayout viewSelectForecast,
      @NonNull LinearLayoutCompat viewShowDetail) {
    this.rootView = rootView;
    this.imageShow = imageShow;
    this.imageViewDaily = imageViewDaily;
    this.recyclerViewDetail = recyclerViewDetail;
    this.recyclerViewForecast = recyclerViewForecast;
    this.textDayDaily = textDayDaily;
    this.textNameWeather = textNameWeather;
    this.textViewMaxTemp = textViewMaxTemp;
    this.textViewMinTemp = textViewMinTemp;
    this.viewItem = viewItem;
    this.viewSelectForecast = viewSelectForecast;
    this.viewShowDetail = viewShowDetail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyDayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the card gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyDayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while parent still provides layout params. The
    // addView below attaches only when requested, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_daily_day_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyDayWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Eleven lookups run in the order written, and the first miss ends the block. For example, if
    // textViewMinTemp and viewShowDetail are both absent, id stops at textViewMinTemp and the
    // later lookups never run.
    missingId: {
      id = R.id.imageShow;
      AppCompatImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.imageViewDaily;
      LottieAnimationView imageViewDaily = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDaily == null) {
        break missingId;
      }

      id = R.id.recyclerViewDetail;
      RecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = R.id.recyclerViewForecast;
      RecyclerView recyclerViewForecast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewForecast == null) {
        break missingId;
      }

      id = R.id.textDayDaily;
      TextView textDayDaily = ViewBindings.findChildViewById(rootView, id);
      if (textDayDaily == null) {
        break missingId;
      }

      id = R.id.textNameWeather;
      TextView textNameWeather = ViewBindings.findChildViewById(rootView, id);
      if (textNameWeather == null) {
        break missingId;
      }

      id = R.id.textViewMaxTemp;
      AppCompatTextView textViewMaxTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxTemp == null) {
        break missingId;
      }

      id = R.id.textViewMinTemp;
      AppCompatTextView textViewMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinTemp == null) {
        break missingId;
      }

      id = R.id.viewItem;
      LinearLayoutCompat viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      id = R.id.viewSelectForecast;
      ConstraintLayout viewSelectForecast = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectForecast == null) {
        break missingId;
      }

      id = R.id.viewShowDetail;
      LinearLayoutCompat viewShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewShowDetail == null) {
        break missingId;
      }

      // Runs only after all eleven children were found. The cast still throws if the root is not a
      // MaterialCardView.
      return new ItemDailyDayWeatherBinding((MaterialCardView) rootView, imageShow, imageViewDaily,
          recyclerViewDetail, recyclerViewForecast, textDayDaily, textNameWeather, textViewMaxTemp,
          textViewMinTemp, viewItem, viewSelectForecast, viewShowDetail);
    }
    // Converts the integer ID kept from the failed lookup into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
