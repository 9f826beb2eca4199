/*
 * Holds typed references to the views of the item_forecast layout so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind can also take a tree that was inflated elsewhere. It finds each required child by id
 * in a fixed order and packs them into one immutable instance. A missing child stops the build
 * with an exception naming the id that failed.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garvazo.weathertracker.weatherapp.R;

/**
 * The constructor is private, so instances come only from the static factories, and every field is
 * final and set exactly once.
 */
public final class ItemForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView imageViewDaily;

  @NonNull
  public final AppCompatImageView imageViewUmbrella;

  @NonNull
  public final TextView textViewHourDaily;

  @NonNull
  public final TextView textViewPrecip;

  @NonNull
  public final AppCompatTextView textViewTemp;

  @NonNull
  public final LinearLayoutCompat viewSelectForecast;

  private ItemForecastBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView imageViewDaily, @NonNull AppCompatImageView imageViewUmbrella,
      @NonNull TextView textViewHourDaily, @NonNull TextView textViewPrecip,
      @NonNull AppCompatTextView textViewTemp,
      @NonNull LinearLayoutCompat viewSelectForecast) {
    this.rootView = rootView;
    this.imageViewDaily = imageViewDaily;
    this.imageViewUmbrella = imageViewUmbrella;
    this.textViewHourDaily = textViewHourDaily;
    this.textViewPrecip = textViewPrecip;
    this.textViewTemp = textViewTemp;
    this.viewSelectForecast = viewSelectForecast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view while the parent still supplies its
    // layout params; attaching is done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForecastBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that finds nothing breaks out of this block with id still holding the id that
    // failed, so the code after it can name that one; e.g. if textViewPrecip is absent, the three
    // earlier lookups succeed and id equals R.id.textViewPrecip.
    missingId: {
      id = R.id.imageViewDaily;
      LottieAnimationView imageViewDaily = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDaily == null) {
        break missingId;
      }

      id = R.id.imageViewUmbrella;
      AppCompatImageView imageViewUmbrella = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUmbrella == null) {
        break missingId;
      }

      id = R.id.textViewHourDaily;
      TextView textViewHourDaily = ViewBindings.findChildViewById(rootView, id);
      if (textViewHourDaily == null) {
        break missingId;
      }

      id = R.id.textViewPrecip;
      TextView textViewPrecip = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrecip == null) {
        break missingId;
      }

      id = R.id.textViewTemp;
      AppCompatTextView textViewTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemp == null) {
        break missingId;
      }

      id = R.id.viewSelectForecast;
      LinearLayoutCompat viewSelectForecast = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectForecast == null) {
        break missingId;
      }

      return new ItemForecastBinding((LinearLayout) rootView, imageViewDaily, imageViewUmbrella,
          textViewHourDaily, textViewPrecip, textViewTemp, viewSelectForecast);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
