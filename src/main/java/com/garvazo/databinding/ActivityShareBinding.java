/*
 * Gives typed access to the children of the activity_share layout. The inflate methods create the
 * tree from that layout, and bind checks for each required child by id in a fixed order. bind
 * reaches the private constructor only when every lookup succeeds; the first absent id ends the
 * checks and turns into an exception naming that id. All references in a returned instance
 * therefore point into the single tree bind received. Field types mix plain platform views,
 * AppCompat views, a CardView, layouts and a Lottie animation view, and each one must match the
 * class the layout actually uses for that id.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.airbnb.lottie.LottieAnimationView;
import com.garvazo.weathertracker.weatherapp.R;

public final class ActivityShareBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBackgroundShare;

  @NonNull
  public final AppCompatImageView imageCheckFullScreen;

  @NonNull
  public final AppCompatImageView imageCheckSquare;

  @NonNull
  public final AppCompatImageView imageSeek;

  /**
   * Typed as LottieAnimationView, so callers can control the animation without a cast. The layout
   * must declare that class, or one of its subclasses, under R.id.imageWeather.
   */
  @NonNull
  public final LottieAnimationView imageWeather;

  @NonNull
  public final TextView textCity;

  @NonNull
  public final TextView textFeelLike;

  /**
   * Unlike textCity, textFeelLike and textWeather, which are plain TextView, this field is an
   * AppCompatTextView. The view under R.id.textViewTemp must be at least that class.
   */
  @NonNull
  public final AppCompatTextView textViewTemp;

  @NonNull
  public final TextView textWeather;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  @NonNull
  public final AppCompatImageView viewCamera;

  @NonNull
  public final ConstraintLayout viewChoosePhoto;

  @NonNull
  public final LinearLayoutCompat viewClose;

  @NonNull
  public final CardView viewDailyWeather;

  @NonNull
  public final AppCompatImageView viewForward;

  @NonNull
  public final ConstraintLayout viewFullScreen;

  /**
   * Looked up under R.id.view_gallery, not a camel-case id like the other fields. Renaming the
   * field or the id must keep this pairing.
   */
  @NonNull
  public final AppCompatImageView viewGallery;

  @NonNull
  public final LinearLayoutCompat viewImageShare;

  @NonNull
  public final CardView viewSelectScreen;

  @NonNull
  public final CardView viewShare;

  @NonNull
  public final ConstraintLayout viewSquare;

  @NonNull
  public final ConstraintLayout viewTitle;

  @NonNull
  public final LinearLayoutCompat viewTop;

  /**
   * Reachable only through bind, which passes views it has already checked for null, in the order
   * the fields are declared.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBackgroundShare, @NonNull AppCompatImageView imageCheckFullScreen,
      @NonNull AppCompatImageView imageCheckSquare, @NonNull AppCompatImageView imageSeek,
      @NonNull LottieAnimationView imageWeather, @NonNull TextView textCity,
      @NonNull TextView textFeelLike, @NonNull AppCompatTextView textViewTemp,
      @NonNull TextView textWeather, @NonNull LinearLayoutCompat viewBottom,
      @NonNull AppCompatImageView viewCamera, @NonNull ConstraintLayout viewChoosePhoto,
      @NonNull LinearLayoutCompat viewClose, @NonNull CardView viewDailyWeather,
      @NonNull AppCompatImageView viewForward, @NonNull ConstraintLayout viewFullScreen,
      @NonNull AppCompatImageView viewGallery, @NonNull LinearLayoutCompat viewImageShare,
      @NonNull CardView viewSelectScreen, @NonNull CardView viewShare,
      @NonNull ConstraintLayout viewSquare, @NonNull ConstraintLayout viewTitle,
      @NonNull LinearLayoutCompat viewTop) {
    this.rootView = rootView;
    this.imageBackgroundShare = imageBackgroundShare;
    this.imageCheckFullScreen = imageCheckFullScreen;
    this.imageCheckSquare = imageCheckSquare;
    this.imageSeek = imageSeek;
    this.imageWeather = imageWeather;
    this.textCity = textCity;
    this.textFeelLike = textFeelLike;
    this.textViewTemp = textViewTemp;
    this.textWeather = textWeather;
    this.viewBottom = viewBottom;
    this.viewCamera = viewCamera;
    this.viewChoosePhoto = viewChoosePhoto;
    this.viewClose = viewClose;
    this.viewDailyWeather = viewDailyWeather;
    this.viewForward = viewForward;
    this.viewFullScreen = viewFullScreen;
    this.viewGallery = viewGallery;
    this.viewImageShare = viewImageShare;
    this.viewSelectScreen = viewSelectScreen;
    this.viewShare = viewShare;
    this.viewSquare = viewSquare;
    this.viewTitle = viewTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and stays unattached until
   * the caller places it.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it without a
   * check. A null parent is fine only when attachToParent is false.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // needs. When attaching is requested, the root is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first required view that cannot be found, and returns a complete binding
   * otherwise. The shared id variable records which lookup is in progress.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labeled block with id holding the id that failed. The return at its
    // end runs only when all lookups succeed, so the lines after the block handle failure alone.
    missingId: {
      id = R.id.imageBackgroundShare;
      // findChildViewById returns null when no descendant carries the id. Its result is cast to
      // the declared type, so a view of an unrelated class under the id throws ClassCastException
      // rather than being treated as missing.
      ImageView imageBackgroundShare = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundShare == null) {
        break missingId;
      }

      id = R.id.imageCheckFullScreen;
      AppCompatImageView imageCheckFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckFullScreen == null) {
        break missingId;
      }

      id = R.id.imageCheckSquare;
      AppCompatImageView imageCheckSquare = ViewBindings.findChildViewById(rootView, id);
      if (imageCheckSquare == null) {
        break missingId;
      }

      id = R.id.imageSeek;
      AppCompatImageView imageSeek = ViewBindings.findChildViewById(rootView, id);
      if (imageSeek == null) {
        break missingId;
      }

      id = R.id.imageWeather;
      LottieAnimationView imageWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageWeather == null) {
        break missingId;
      }

      id = R.id.textCity;
      TextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.textFeelLike;
      TextView textFeelLike = ViewBindings.findChildViewById(rootView, id);
      if (textFeelLike == null) {
        break missingId;
      }

      id = R.id.textViewTemp;
      AppCompatTextView textViewTemp = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemp == null) {
        break missingId;
      }

      id = R.id.textWeather;
      TextView textWeather = ViewBindings.findChildViewById(rootView, id);
      if (textWeather == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayoutCompat viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewCamera;
      AppCompatImageView viewCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.viewChoosePhoto;
      ConstraintLayout viewChoosePhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewChoosePhoto == null) {
        break missingId;
      }

      id = R.id.viewClose;
      LinearLayoutCompat viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewDailyWeather;
      CardView viewDailyWeather = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyWeather == null) {
        break missingId;
      }

      id = R.id.viewForward;
      AppCompatImageView viewForward = ViewBindings.findChildViewById(rootView, id);
      if (viewForward == null) {
        break missingId;
      }

      id = R.id.viewFullScreen;
      ConstraintLayout viewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // A missing gallery view is reported under the name view_gallery, since the message is built
      // from the id, not the field name.
      id = R.id.view_gallery;
      AppCompatImageView viewGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewGallery == null) {
        break missingId;
      }

      id = R.id.viewImageShare;
      LinearLayoutCompat viewImageShare = ViewBindings.findChildViewById(rootView, id);
      if (viewImageShare == null) {
        break missingId;
      }

      id = R.id.viewSelectScreen;
      CardView viewSelectScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectScreen == null) {
        break missingId;
      }

      id = R.id.viewShare;
      CardView viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.viewSquare;
      ConstraintLayout viewSquare = ViewBindings.findChildViewById(rootView, id);
      if (viewSquare == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      ConstraintLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      LinearLayoutCompat viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child lookup has passed. So a wrongly
      // typed root surfaces as ClassCastException only when all children exist.
      return new ActivityShareBinding((ConstraintLayout) rootView, imageBackgroundShare,
          imageCheckFullScreen, imageCheckSquare, imageSeek, imageWeather, textCity, textFeelLike,
          textViewTemp, textWeather, viewBottom, viewCamera, viewChoosePhoto, viewClose,
          viewDailyWeather, viewForward, viewFullScreen, viewGallery, viewImageShare,
          viewSelectScreen, viewShare, viewSquare, viewTitle, viewTop);
    }
    // Converts the failing numeric id to its resource name, such as package:id/viewTop when only
    // that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as NullPointerException, so no caller ever holds a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
