/*
 * Typed holder for the detail screen's layout, exposing each required child view of
 * R.layout.activity_detail as a final field. Control runs from either inflate, which inflates the
 * layout and may attach it to a parent, into bind, which looks up every child by ID and only then
 * calls the private constructor. An instance never changes after construction. A layout lacking
 * any of the seventeen IDs fails inside bind instead of at a later field access.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvazo.weathertracker.weatherapp.R;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null from construction on, because bind reaches the constructor only
   * after all lookups succeed.
   */
  @NonNull
  public final AppCompatImageView imageContent;

  @NonNull
  public final AppCompatImageView imageLike;

  @NonNull
  public final AppCompatImageView imageTitle;

  @NonNull
  public final AppCompatImageView imageUnlike;

  @NonNull
  public final RecyclerView recycleViewDayDetail;

  @NonNull
  public final RecyclerView recyclerViewAbout;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView textDesc2;

  @NonNull
  public final TextView textTempDesc;

  @NonNull
  public final TextView textTempTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  @NonNull
  public final LinearLayoutCompat viewClose;

  @NonNull
  public final CardView viewShare;

  @NonNull
  public final LinearLayoutCompat viewTop;

  /**
   * The constructor is private, so instances come only from bind, and its argument order must
   * match the call at the end of bind.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageContent, @NonNull AppCompatImageView imageLike,
      @NonNull AppCompatImageView imageTitle, @NonNull AppCompatImageView imageUnlike,
      @NonNull RecyclerView recycleViewDayDetail, @NonNull RecyclerView recyclerViewAbout,
      @NonNull AppCompatImageView share, @NonNull TextView textDesc2,
      @NonNull TextView textTempDesc, @NonNull TextView textTempTitle, @NonNull TextView textTitle,
      @NonNull TextView textTitle1, @NonNull TextView textTitle2,
      @NonNull LinearLayoutCompat viewBottom, @NonNull LinearLayoutCompat viewClose,
      @NonNull CardView viewShare, @NonNull LinearLayoutCompat viewTop) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.imageLike = imageLike;
    this.imageTitle = imageTitle;
    this.imageUnlike = imageUnlike;
    this.recycleViewDayDetail = recycleViewDayDetail;
    this.recyclerViewAbout = recyclerViewAbout;
    this.share = share;
    this.textDesc2 = textDesc2;
    this.textTempDesc = textTempDesc;
    this.textTempTitle = textTempTitle;
    this.textTitle = textTitle;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.viewBottom = viewBottom;
    this.viewClose = viewClose;
    this.viewShare = viewShare;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives the root through
   * addView.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs, while a
    // given parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      // Adding the view here matches what the inflater's own attach would do, but keeps root
      // pointing at the layout rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on an already inflated view, such as one a fragment or include supplies, and that
   * view must be the root of this layout, not its parent.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labelled block lets break missingId jump over the return straight to the error path,
    // avoiding seventeen nested ifs.
    missingId: {
      // Lookups run in a fixed order, so if imageContent and viewTop are both absent, only
      // imageContent is reported.
      id = R.id.imageContent;
      // A null result means no child has this ID, while a child with the ID but another class
      // fails with ClassCastException at this assignment.
      AppCompatImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageLike;
      AppCompatImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.imageUnlike;
      AppCompatImageView imageUnlike = ViewBindings.findChildViewById(rootView, id);
      if (imageUnlike == null) {
        break missingId;
      }

      id = R.id.recycleViewDayDetail;
      RecyclerView recycleViewDayDetail = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDayDetail == null) {
        break missingId;
      }

      id = R.id.recyclerViewAbout;
      RecyclerView recyclerViewAbout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAbout == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textDesc2;
      TextView textDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc2 == null) {
        break missingId;
      }

      id = R.id.textTempDesc;
      TextView textTempDesc = ViewBindings.findChildViewById(rootView, id);
      if (textTempDesc == null) {
        break missingId;
      }

      id = R.id.textTempTitle;
      TextView textTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTempTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textTitle2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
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

      id = R.id.viewShare;
      CardView viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.viewTop;
      LinearLayoutCompat viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ActivityDetailBinding((ConstraintLayout) rootView, imageContent, imageLike,
          imageTitle, imageUnlike, recycleViewDayDetail, recyclerViewAbout, share, textDesc2,
          textTempDesc, textTempTitle, textTitle, textTitle1, textTitle2, viewBottom, viewClose,
          viewShare, viewTop);
    }
    // getResourceName yields the full name in the form package:id/entry, so the message names the
    // exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatched layout fail at bind time rather than at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
