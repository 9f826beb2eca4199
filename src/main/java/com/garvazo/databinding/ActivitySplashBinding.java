/*
 * Gives typed access to the three required children of the activity_splash layout. inflate builds
 * the tree and hands its root to bind, which checks each child by id and throws on the first one
 * it cannot find.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garvazo.weathertracker.weatherapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it receives to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView viewIcon;

  @NonNull
  public final LinearLayout viewLoading;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView viewIcon,
      @NonNull LinearLayout viewLoading) {
    this.rootView = rootView;
    this.image = image;
    this.viewIcon = viewIcon;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Takes the id constant from com.facebook.stetho.R rather than the app's R class. The view
      // in this layout must therefore carry the id that constant names, or bind fails here.
      id = com.facebook.stetho.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      MaterialCardView viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      LinearLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, image, viewIcon, viewLoading);
    }
    // id still holds the id of the first failed lookup, so a layout missing both viewIcon and
    // viewLoading produces a message naming viewIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
