/*
 * Binds the sheet_back_main layout: a LinearLayout root holding a TemplateView from the native ads
 * templates library and three MaterialCardViews. inflate builds the tree and hands it to bind.
 * bind resolves all four children by id, in order, into final fields. The first child that is
 * missing aborts the build with an exception naming its id.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.card.MaterialCardView;
import com.garvazo.weathertracker.weatherapp.R;

public final class SheetBackMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the card views; this class only exposes it and loads nothing into it.
   */
  @NonNull
  public final TemplateView templateView;

  @NonNull
  public final MaterialCardView viewGroupAd;

  @NonNull
  public final MaterialCardView viewNo;

  @NonNull
  public final MaterialCardView viewYes;

  private SheetBackMainBinding(@NonNull LinearLayout rootView,
      @NonNull TemplateView templateView, @NonNull MaterialCardView viewGroupAd,
      @NonNull MaterialCardView viewNo, @NonNull MaterialCardView viewYes) {
    this.rootView = rootView;
    this.templateView = templateView;
    this.viewGroupAd = viewGroupAd;
    this.viewNo = viewNo;
    this.viewYes = viewYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBackMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBackMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding to it happens below, and only when asked.
    View root = inflater.inflate(R.layout.sheet_back_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBackMainBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in field order; e.g. if viewYes alone is missing, templateView, viewGroupAd
    // and viewNo are found and id ends as R.id.viewYes.
    missingId: {
      id = R.id.templateView;
      TemplateView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.viewGroupAd;
      MaterialCardView viewGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAd == null) {
        break missingId;
      }

      id = R.id.viewNo;
      MaterialCardView viewNo = ViewBindings.findChildViewById(rootView, id);
      if (viewNo == null) {
        break missingId;
      }

      id = R.id.viewYes;
      MaterialCardView viewYes = ViewBindings.findChildViewById(rootView, id);
      if (viewYes == null) {
        break missingId;
      }

      // Every argument is non-null here, so the @NonNull fields hold for the life of the instance.
      return new SheetBackMainBinding((LinearLayout) rootView, templateView, viewGroupAd, viewNo,
          viewYes);
    }
    // Reports the first missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
