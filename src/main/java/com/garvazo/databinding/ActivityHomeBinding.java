/*
 * Wraps the home screen layout, looking up each of its views by id once and keeping them in final
 * fields so callers reach them without repeated findViewById calls or casts. Control enters
 * through one of the two inflate overloads, which inflate R.layout.activity_home, or straight
 * through bind when the view tree already exists; both routes end in bind. bind walks the tree in
 * a fixed order, stops at the first id it cannot find and throws, and otherwise hands every view
 * to the private constructor. Three of the entries are child bindings for included layouts, built
 * by calling their own bind on the found view, so the screen is wrapped as a small nest of
 * bindings.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.garvazo.weathertracker.weatherapp.R;
import com.dralebex.module.windykotlin.view.WindyMapView;

/**
 * Instances do not change after construction: every field is final and assigned exactly once in
 * the constructor, and the constructor is private, so bind is the only place one is created and
 * any instance has already passed all of its lookups. The binding holds references into one
 * inflated tree, so a tree inflated again needs a new binding.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The layout's top element, kept private and exposed through getRoot; bind casts the passed view
   * to ConstraintLayout, so a root of another type fails there with a ClassCastException and no
   * instance is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is filled in bind from the id with the same name; viewRain and
   * viewTempCF are the two exceptions, read from view_rain and viewTempC_F.
   */
  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final MaterialCardView cardGroupAd;

  /**
   * Holds a binding for an included layout rather than the included view itself; its own fields
   * reach the views inside that include, and it is built from the view found under
   * R.id.dialogNoInternet.
   */
  @NonNull
  public final DialogInternetAccessBinding dialogNoInternet;

  /**
   * Built the same way as dialogNoInternet, from the view under R.id.dialogWatchAds passed to
   * DialogWatchAdsBinding.bind.
   */
  @NonNull
  public final DialogWatchAdsBinding dialogWatchAds;

  @NonNull
  public final AppCompatImageView imageLayerWindy;

  @NonNull
  public final AppCompatImageView imageLocation;

  @NonNull
  public final AppCompatImageView imageMore;

  @NonNull
  public final AppCompatImageView imageSearch;

  @NonNull
  public final AppCompatImageView imageSetting;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final AppCompatImageView imageStorm;

  @NonNull
  public final AppCompatImageView imageViewHurricane;

  @NonNull
  public final AppCompatImageView imageViewLiveRadarPlay;

  @NonNull
  public final AppCompatImageView imageViewLiveRadarStop;

  /**
   * Typed as LottieAnimationView, so callers can start, stop or swap animations on it without a
   * cast; imageViewWeather2 below has the same type.
   */
  @NonNull
  public final LottieAnimationView imageViewWeather;

  @NonNull
  public final LottieAnimationView imageViewWeather2;

  @NonNull
  public final TextView numberStorm;

  @NonNull
  public final TextView numberStormOption;

  @NonNull
  public final RecyclerView recyclerViewDailyPerDay;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final RecyclerView recyclerViewForecast;

  @NonNull
  public final AppCompatSeekBar seekBarLiveRadar;

  @NonNull
  public final AppCompatTextView textHourMoonDown;

  /**
   * Declared as a plain TextView while the neighbouring sun and moon hour fields are
   * AppCompatTextView; the field type limits which methods callers can use without casting.
   */
  @NonNull
  public final TextView textHourMoonFull;

  @NonNull
  public final AppCompatTextView textHourMoonUp;

  @NonNull
  public final AppCompatTextView textHourSunDown;

  @NonNull
  public final AppCompatTextView textHourSunUp;

  @NonNull
  public final TextView textMoonVisible;

  @NonNull
  public final TextView textNameMoon;

  @NonNull
  public final AppCompatTextView textViewCityHide;

  @NonNull
  public final TextView textViewHourLiveRadar;

  @NonNull
  public final AppCompatTextView textViewHurricane;

  @NonNull
  public final AppCompatTextView textViewNameCity;

  @NonNull
  public final AppCompatTextView textViewNameWeather;

  @NonNull
  public final AppCompatTextView textViewNameWeather2;

  @NonNull
  public final AppCompatTextView textViewTemp;

  @NonNull
  public final AppCompatTextView textViewTemp2;

  @NonNull
  public final AppCompatTextView textViewTempMax;

  @NonNull
  public final AppCompatTextView textViewTempMax2;

  @NonNull
  public final AppCompatTextView textViewTempMin;

  @NonNull
  public final AppCompatTextView textViewTempMin2;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  @NonNull
  public final ConstraintLayout viewCity;

  @NonNull
  public final LinearLayout viewCityHide;

  @NonNull
  public final LinearLayoutCompat viewCloseMore;

  @NonNull
  public final ConstraintLayout viewCollapsed;

  @NonNull
  public final ConstraintLayout viewContainer;

  @NonNull
  public final ConstraintLayout viewDailyWeather;

  @NonNull
  public final LinearLayoutCompat viewFire;

  @NonNull
  public final LinearLayout viewGroupAd;

  @NonNull
  public final ConstraintLayout viewHurricane;

  @NonNull
  public final ConstraintLayout viewListLayer;

  /**
   * The third included-layout binding, made by LayoutLoadingBinding.bind on the view under
   * R.id.viewLoading.
   */
  @NonNull
  public final LayoutLoadingBinding viewLoading;

  @NonNull
  public final LinearLayoutCompat viewMarginDateNow;

  @NonNull
  public final ConstraintLayout viewMoreOption;

  @NonNull
  public final CardView viewNumberStorm;

  @NonNull
  public final CardView viewNumberStormOption;

  @NonNull
  public final LinearLayoutCompat viewOption;

  @NonNull
  public final MaterialCardView viewPremium2;

  /**
   * Filled from the id view_rain, one of the two ids whose resource name differs from the field
   * name.
   */
  @NonNull
  public final LinearLayoutCompat viewRain;

  @NonNull
  public final CardView viewRootBlur;

  @NonNull
  public final LinearLayoutCompat viewSeekBar;

  @NonNull
  public final ConstraintLayout viewSeekContainer;

  @NonNull
  public final LinearLayoutCompat viewShow;

  /**
   * Filled from the id viewTempC_F; the field keeps the letters and drops the underscore.
   */
  @NonNull
  public final LinearLayoutCompat viewTempCF;

  @NonNull
  public final LinearLayoutCompat viewTop;

  @NonNull
  public final LinearLayoutCompat viewWind;

  /**
   * Typed as the imported WindyMapView class so its own methods are reachable without a cast; it
   * is the last view bind looks up.
   */
  @NonNull
  public final WindyMapView windyMapView;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull MaterialCardView cardGroupAd,
      @NonNull DialogInternetAccessBinding dialogNoInternet,
      @NonNull DialogWatchAdsBinding dialogWatchAds, @NonNull AppCompatImageView imageLayerWindy,
      @NonNull AppCompatImageView imageLocation, @NonNull AppCompatImageView imageMore,
      @NonNull AppCompatImageView imageSearch, @NonNull AppCompatImageView imageSetting,
      @NonNull AppCompatImageView imageShare, @NonNull AppCompatImageView imageStorm,
      @NonNull AppCompatImageView imageViewHurricane,
      @NonNull AppCompatImageView imageViewLiveRadarPlay,
      @NonNull AppCompatImageView imageViewLiveRadarStop,
      @NonNull LottieAnimationView imageViewWeather,
      @NonNull LottieAnimationView imageViewWeather2, @NonNull TextView numberStorm,
      @NonNull TextView numberStormOption, @NonNull RecyclerView recyclerViewDailyPerDay,
      @NonNull RecyclerView recyclerViewDetail, @NonNull RecyclerView recyclerViewForecast,
      @NonNull AppCompatSeekBar seekBarLiveRadar, @NonNull AppCompatTextView textHourMoonDown,
      @NonNull TextView textHourMoonFull, @NonNull AppCompatTextView textHourMoonUp,
      @NonNull AppCompatTextView textHourSunDown, @NonNull AppCompatTextView textHourSunUp,
      @NonNull TextView textMoonVisible, @NonNull TextView textNameMoon,
      @NonNull AppCompatTextView textViewCityHide, @NonNull TextView textViewHourLiveRadar,
      @NonNull AppCompatTextView textViewHurricane, @NonNull AppCompatTextView textViewNameCity,
      @NonNull AppCompatTextView textViewNameWeather,
      @NonNull AppCompatTextView textViewNameWeather2, @NonNull AppCompatTextView textViewTemp,
      @NonNull AppCompatTextView textViewTemp2, @NonNull AppCompatTextView textViewTempMax,
      @NonNull AppCompatTextView textViewTempMax2, @NonNull AppCompatTextView textViewTempMin,
      @NonNull AppCompatTextView textViewTempMin2, @NonNull LinearLayoutCompat viewBottom,
      @NonNull ConstraintLayout viewCity, @NonNull LinearLayout viewCityHide,
      @NonNull LinearLayoutCompat viewCloseMore, @NonNull ConstraintLayout viewCollapsed,
      @NonNull ConstraintLayout viewContainer, @NonNull ConstraintLayout viewDailyWeather,
      @NonNull LinearLayoutCompat viewFire, @NonNull LinearLayout viewGroupAd,
      @NonNull ConstraintLayout viewHurricane, @NonNull ConstraintLayout viewListLayer,
      @NonNull LayoutLoadingBinding viewLoading,
      @NonNull LinearLayoutCompat viewMarginDateNow, @NonNull ConstraintLayout viewMoreOption,
      @NonNull CardView viewNumberStorm, @NonNull CardView viewNumberStormOption,
      @NonNull LinearLayoutCompat viewOption, @NonNull MaterialCardView viewPremium2,
      @NonNull LinearLayoutCompat viewRain, @NonNull CardView viewRootBlur,
      @NonNull LinearLayoutCompat viewSeekBar, @NonNull ConstraintLayout viewSeekContainer,
      @NonNull LinearLayoutCompat viewShow, @NonNull LinearLayoutCompat viewTempCF,
      @NonNull LinearLayoutCompat viewTop, @NonNull LinearLayoutCompat viewWind,
      @NonNull WindyMapView windyMapView) {
    // Plain assignments with no lookups or checks; every validation has already happened in bind
    // before this runs.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardGroupAd = cardGroupAd;
    this.dialogNoInternet = dialogNoInternet;
    this.dialogWatchAds = dialogWatchAds;
    this.imageLayerWindy = imageLayerWindy;
    this.imageLocation = imageLocation;
    this.imageMore = imageMore;
    this.imageSearch = imageSearch;
    this.imageSetting = imageSetting;
    this.imageShare = imageShare;
    this.imageStorm = imageStorm;
    this.imageViewHurricane = imageViewHurricane;
    this.imageViewLiveRadarPlay = imageViewLiveRadarPlay;
    this.imageViewLiveRadarStop = imageViewLiveRadarStop;
    this.imageViewWeather = imageViewWeather;
    this.imageViewWeather2 = imageViewWeather2;
    this.numberStorm = numberStorm;
    this.numberStormOption = numberStormOption;
    this.recyclerViewDailyPerDay = recyclerViewDailyPerDay;
    this.recyclerViewDetail = recyclerViewDetail;
    this.recyclerViewForecast = recyclerViewForecast;
    this.seekBarLiveRadar = seekBarLiveRadar;
    this.textHourMoonDown = textHourMoonDown;
    this.textHourMoonFull = textHourMoonFull;
    this.textHourMoonUp = textHourMoonUp;
    this.textHourSunDown = textHourSunDown;
    this.textHourSunUp = textHourSunUp;
    this.textMoonVisible = textMoonVisible;
    this.textNameMoon = textNameMoon;
    this.textViewCityHide = textViewCityHide;
    this.textViewHourLiveRadar = textViewHourLiveRadar;
    this.textViewHurricane = textViewHurricane;
    this.textViewNameCity = textViewNameCity;
    this.textViewNameWeather = textViewNameWeather;
    this.textViewNameWeather2 = textViewNameWeather2;
    this.textViewTemp = textViewTemp;
    this.textViewTemp2 = textViewTemp2;
    this.textViewTempMax = textViewTempMax;
    this.textViewTempMax2 = textViewTempMax2;
    this.textViewTempMin = textViewTempMin;
    this.textViewTempMin2 = textViewTempMin2;
    this.viewBottom = viewBottom;
    this.viewCity = viewCity;
    this.viewCityHide = viewCityHide;
    this.viewCloseMore = viewCloseMore;
    this.viewCollapsed = viewCollapsed;
    this.viewContainer = viewContainer;
    this.viewDailyWeather = viewDailyWeather;
    this.viewFire = viewFire;
    this.viewGroupAd = viewGroupAd;
    this.viewHurricane = viewHurricane;
    this.viewListLayer = viewListLayer;
    this.viewLoading = viewLoading;
    this.viewMarginDateNow = viewMarginDateNow;
    this.viewMoreOption = viewMoreOption;
    this.viewNumberStorm = viewNumberStorm;
    this.viewNumberStormOption = viewNumberStormOption;
    this.viewOption = viewOption;
    this.viewPremium2 = viewPremium2;
    this.viewRain = viewRain;
    this.viewRootBlur = viewRootBlur;
    this.viewSeekBar = viewSeekBar;
    this.viewSeekContainer = viewSeekContainer;
    this.viewShow = viewShow;
    this.viewTempCF = viewTempCF;
    this.viewTop = viewTop;
    this.viewWind = viewWind;
    this.windyMapView = windyMapView;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type, so callers get the ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call; the binding never re-inflates or replaces its root.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; with a null parent the inflater has
   * nothing to build layout params from, so the root element's layout_ attributes take effect only
   * once the root is added to a container.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null but attachToParent is false, the parent only supplies layout params
   * for the root and the caller adds the root itself, usually through getRoot. attachToParent true
   * requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, because inflating with
    // attach set to true would return the parent instead of the new layout root, and bind needs
    // the root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path: the fresh tree goes straight into bind, so a layout
    // that lacks a required id fails here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Wraps a view tree that already exists, such as one inflated elsewhere; rootView must be a
   * ConstraintLayout containing every id below with a matching view class.
   * ViewBindings.findChildViewById searches the root's descendants and returns null when nothing
   * matches, and each result is assigned to a typed local, so a view of an unexpected class fails
   * with ClassCastException rather than producing null.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, which names its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call with a single
    // break; the String local named missingId after the block is a separate name, since labels and
    // variables live in different namespaces in Java.
    missingId: {
      // id is reassigned before every lookup, so at a break it holds the lookup that just failed;
      // the order of lookups decides which id gets reported when several are absent, but not
      // whether bind succeeds.
      id = R.id.bottomSheet;
      LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cardGroupAd;
      MaterialCardView cardGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupAd == null) {
        break missingId;
      }

      // For an included layout only the include's root is looked up here, as a plain View, and
      // then handed to that layout's own binding; nothing here catches exceptions, so any
      // exception from DialogInternetAccessBinding.bind propagates out of this method unchanged.
      id = R.id.dialogNoInternet;
      View dialogNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoInternet == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never given null.
      DialogInternetAccessBinding binding_dialogNoInternet = DialogInternetAccessBinding.bind(dialogNoInternet);

      // Same two-step pattern as dialogNoInternet: find the include root, then wrap it with
      // DialogWatchAdsBinding.bind.
      id = R.id.dialogWatchAds;
      View dialogWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (dialogWatchAds == null) {
        break missingId;
      }
      DialogWatchAdsBinding binding_dialogWatchAds = DialogWatchAdsBinding.bind(dialogWatchAds);

      // From here on each lookup assigns straight to a typed local; findChildViewById infers its
      // type parameter from that local, so the class check happens at this assignment.
      id = R.id.imageLayerWindy;
      AppCompatImageView imageLayerWindy = ViewBindings.findChildViewById(rootView, id);
      if (imageLayerWindy == null) {
        break missingId;
      }

      id = R.id.imageLocation;
      AppCompatImageView imageLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.imageMore;
      AppCompatImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.imageSearch;
      AppCompatImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.imageSetting;
      AppCompatImageView imageSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSetting == null) {
        break missingId;
      }

      id = R.id.imageShare;
      AppCompatImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.imageStorm;
      AppCompatImageView imageStorm = ViewBindings.findChildViewById(rootView, id);
      if (imageStorm == null) {
        break missingId;
      }

      id = R.id.imageViewHurricane;
      AppCompatImageView imageViewHurricane = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHurricane == null) {
        break missingId;
      }

      id = R.id.imageViewLiveRadarPlay;
      AppCompatImageView imageViewLiveRadarPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLiveRadarPlay == null) {
        break missingId;
      }

      id = R.id.imageViewLiveRadarStop;
      AppCompatImageView imageViewLiveRadarStop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLiveRadarStop == null) {
        break missingId;
      }

      id = R.id.imageViewWeather;
      LottieAnimationView imageViewWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeather == null) {
        break missingId;
      }

      id = R.id.imageViewWeather2;
      LottieAnimationView imageViewWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeather2 == null) {
        break missingId;
      }

      id = R.id.numberStorm;
      TextView numberStorm = ViewBindings.findChildViewById(rootView, id);
      if (numberStorm == null) {
        break missingId;
      }

      id = R.id.numberStormOption;
      TextView numberStormOption = ViewBindings.findChildViewById(rootView, id);
      if (numberStormOption == null) {
        break missingId;
      }

      // The recycler views are found like any other view; no adapter or layout manager is set
      // here, so they stay as the layout left them until callers configure them.
      id = R.id.recyclerViewDailyPerDay;
      RecyclerView recyclerViewDailyPerDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDailyPerDay == null) {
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

      id = R.id.seekBarLiveRadar;
      AppCompatSeekBar seekBarLiveRadar = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLiveRadar == null) {
        break missingId;
      }

      id = R.id.textHourMoonDown;
      AppCompatTextView textHourMoonDown = ViewBindings.findChildViewById(rootView, id);
      if (textHourMoonDown == null) {
        break missingId;
      }

      // Looked up as a plain TextView to match its field type; an AppCompatTextView under this id
      // also passes, since it extends TextView.
      id = R.id.textHourMoonFull;
      TextView textHourMoonFull = ViewBindings.findChildViewById(rootView, id);
      if (textHourMoonFull == null) {
        break missingId;
      }

      id = R.id.textHourMoonUp;
      AppCompatTextView textHourMoonUp = ViewBindings.findChildViewById(rootView, id);
      if (textHourMoonUp == null) {
        break missingId;
      }

      id = R.id.textHourSunDown;
      AppCompatTextView textHourSunDown = ViewBindings.findChildViewById(rootView, id);
      if (textHourSunDown == null) {
        break missingId;
      }

      id = R.id.textHourSunUp;
      AppCompatTextView textHourSunUp = ViewBindings.findChildViewById(rootView, id);
      if (textHourSunUp == null) {
        break missingId;
      }

      id = R.id.textMoonVisible;
      TextView textMoonVisible = ViewBindings.findChildViewById(rootView, id);
      if (textMoonVisible == null) {
        break missingId;
      }

      id = R.id.textNameMoon;
      TextView textNameMoon = ViewBindings.findChildViewById(rootView, id);
      if (textNameMoon == null) {
        break missingId;
      }

      // Lookups run in the same order as the field declarations, so the reported id is the
      // earliest missing one in that order; for example, with both textViewTemp and viewTop
      // absent, only textViewTemp is named.
      id = R.id.textViewCityHide;
      AppCompatTextView textViewCityHide = ViewBindings.findChildViewById(rootView, id);
      if (textViewCityHide == null) {
        break missingId;
      }

      id = R.id.textViewHourLiveRadar;
      TextView textViewHourLiveRadar = ViewBindings.findChildViewById(rootView, id);
      if (textViewHourLiveRadar == null) {
        break missingId;
      }

      id = R.id.textViewHurricane;
      AppCompatTextView textViewHurricane = ViewBindings.findChildViewById(rootView, id);
      if (textViewHurricane == null) {
        break missingId;
      }

      id = R.id.textViewNameCity;
      AppCompatTextView textViewNameCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameCity == null) {
        break missingId;
      }

      id = R.id.textViewNameWeather;
      AppCompatTextView textViewNameWeather = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameWeather == null) {
        break missingId;
      }

      id = R.id.textViewNameWeather2;
      AppCompatTextView textViewNameWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameWeather2 == null) {
        break missingId;
      }

      id = R.id.textViewTemp;
      AppCompatTextView textViewTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemp == null) {
        break missingId;
      }

      id = R.id.textViewTemp2;
      AppCompatTextView textViewTemp2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemp2 == null) {
        break missingId;
      }

      id = R.id.textViewTempMax;
      AppCompatTextView textViewTempMax = ViewBindings.findChildViewById(rootView, id);
      if (textViewTempMax == null) {
        break missingId;
      }

      id = R.id.textViewTempMax2;
      AppCompatTextView textViewTempMax2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTempMax2 == null) {
        break missingId;
      }

      id = R.id.textViewTempMin;
      AppCompatTextView textViewTempMin = ViewBindings.findChildViewById(rootView, id);
      if (textViewTempMin == null) {
        break missingId;
      }

      id = R.id.textViewTempMin2;
      AppCompatTextView textViewTempMin2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTempMin2 == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayoutCompat viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // viewCity and viewCityHide are distinct ids with distinct expected types, ConstraintLayout
      // and LinearLayout; each id must resolve to a view of its own type or its assignment throws.
      id = R.id.viewCity;
      ConstraintLayout viewCity = ViewBindings.findChildViewById(rootView, id);
      if (viewCity == null) {
        break missingId;
      }

      id = R.id.viewCityHide;
      LinearLayout viewCityHide = ViewBindings.findChildViewById(rootView, id);
      if (viewCityHide == null) {
        break missingId;
      }

      id = R.id.viewCloseMore;
      LinearLayoutCompat viewCloseMore = ViewBindings.findChildViewById(rootView, id);
      if (viewCloseMore == null) {
        break missingId;
      }

      id = R.id.viewCollapsed;
      ConstraintLayout viewCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (viewCollapsed == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.viewDailyWeather;
      ConstraintLayout viewDailyWeather = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyWeather == null) {
        break missingId;
      }

      id = R.id.viewFire;
      LinearLayoutCompat viewFire = ViewBindings.findChildViewById(rootView, id);
      if (viewFire == null) {
        break missingId;
      }

      id = R.id.viewGroupAd;
      LinearLayout viewGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAd == null) {
        break missingId;
      }

      id = R.id.viewHurricane;
      ConstraintLayout viewHurricane = ViewBindings.findChildViewById(rootView, id);
      if (viewHurricane == null) {
        break missingId;
      }

      id = R.id.viewListLayer;
      ConstraintLayout viewListLayer = ViewBindings.findChildViewById(rootView, id);
      if (viewListLayer == null) {
        break missingId;
      }

      // The third included layout: its root is found as a View and wrapped by
      // LayoutLoadingBinding.bind before the lookups continue, so an exception inside that nested
      // bind stops this method before the remaining ids are checked.
      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_viewLoading = LayoutLoadingBinding.bind(viewLoading);

      id = R.id.viewMarginDateNow;
      LinearLayoutCompat viewMarginDateNow = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginDateNow == null) {
        break missingId;
      }

      id = R.id.viewMoreOption;
      ConstraintLayout viewMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreOption == null) {
        break missingId;
      }

      id = R.id.viewNumberStorm;
      CardView viewNumberStorm = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberStorm == null) {
        break missingId;
      }

      id = R.id.viewNumberStormOption;
      CardView viewNumberStormOption = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberStormOption == null) {
        break missingId;
      }

      id = R.id.viewOption;
      LinearLayoutCompat viewOption = ViewBindings.findChildViewById(rootView, id);
      if (viewOption == null) {
        break missingId;
      }

      id = R.id.viewPremium2;
      MaterialCardView viewPremium2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPremium2 == null) {
        break missingId;
      }

      // One of only two lookups whose resource name contains an underscore; the local and field
      // drop it, so within this class view_rain appears only here.
      id = R.id.view_rain;
      LinearLayoutCompat viewRain = ViewBindings.findChildViewById(rootView, id);
      if (viewRain == null) {
        break missingId;
      }

      id = R.id.viewRootBlur;
      CardView viewRootBlur = ViewBindings.findChildViewById(rootView, id);
      if (viewRootBlur == null) {
        break missingId;
      }

      id = R.id.viewSeekBar;
      LinearLayoutCompat viewSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekBar == null) {
        break missingId;
      }

      id = R.id.viewSeekContainer;
      ConstraintLayout viewSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSeekContainer == null) {
        break missingId;
      }

      id = R.id.viewShow;
      LinearLayoutCompat viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // The resource name viewTempC_F is read into the local viewTempCF, matching the field of
      // that name.
      id = R.id.viewTempC_F;
      LinearLayoutCompat viewTempCF = ViewBindings.findChildViewById(rootView, id);
      if (viewTempCF == null) {
        break missingId;
      }

      id = R.id.viewTop;
      LinearLayoutCompat viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewWind;
      LinearLayoutCompat viewWind = ViewBindings.findChildViewById(rootView, id);
      if (viewWind == null) {
        break missingId;
      }

      // The last lookup; passing it means every required id was found with its expected type, so
      // construction can go ahead.
      id = R.id.windyMapView;
      WindyMapView windyMapView = ViewBindings.findChildViewById(rootView, id);
      if (windyMapView == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a tree with every id present but a root
      // that is not a ConstraintLayout still checks every id and then fails here with
      // ClassCastException instead of the missing-view exception.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomSheet, cardGroupAd,
          binding_dialogNoInternet, binding_dialogWatchAds, imageLayerWindy, imageLocation,
          imageMore, imageSearch, imageSetting, imageShare, imageStorm, imageViewHurricane,
          imageViewLiveRadarPlay, imageViewLiveRadarStop, imageViewWeather, imageViewWeather2,
          numberStorm, numberStormOption, recyclerViewDailyPerDay, recyclerViewDetail,
          recyclerViewForecast, seekBarLiveRadar, textHourMoonDown, textHourMoonFull,
          textHourMoonUp, textHourSunDown, textHourSunUp, textMoonVisible, textNameMoon,
          textViewCityHide, textViewHourLiveRadar, textViewHurricane, textViewNameCity,
          textViewNameWeather, textViewNameWeather2, textViewTemp, textViewTemp2, textViewTempMax,
          textViewTempMax2, textViewTempMin, textViewTempMin2, viewBottom, viewCity, viewCityHide,
          viewCloseMore, viewCollapsed, viewContainer, viewDailyWeather, viewFire, viewGroupAd,
          viewHurricane, viewListLayer, binding_viewLoading, viewMarginDateNow, viewMoreOption,
          viewNumberStorm, viewNumberStormOption, viewOption, viewPremium2, viewRain, viewRootBlur,
          viewSeekBar, viewSeekContainer, viewShow, viewTempCF, viewTop, viewWind, windyMapView);
    }
    // Reached only through a break, so id is the first missing view in lookup order. Only that one
    // is reported, even when several are absent. getResourceName gives package:type/entry, for
    // example "com.garvazo.weathertracker.weatherapp:id/bottomSheet".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields;
    // the message carries the full resource name resolved on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
