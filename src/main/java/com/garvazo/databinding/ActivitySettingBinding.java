/*
 * Gives typed access to the children of the activity_setting layout so callers need no lookups of
 * their own. Both inflate methods build the view tree from that layout and pass its root to bind.
 * bind finds each required child by id, wraps the dialogLocationAccess include in its own binding
 * object, and only then calls the private constructor. If any child is absent, bind throws rather
 * than returning a partly filled binding, so every field of a returned instance refers to a found
 * view. An instance holds nothing but these references and is tied to the one tree it was bound
 * to.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.garvazo.weathertracker.weatherapp.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to ConstraintLayout, so the layout's
   * top element must be one, or bind fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardGroupAd;

  /**
   * Holds a nested binding object rather than a View. bind builds it from the view found under
   * R.id.dialogLocationAccess.
   */
  @NonNull
  public final DialogLocationAccessBinding dialogLocationAccess;

  @NonNull
  public final AppCompatTextView textView40;

  @NonNull
  public final AppCompatTextView textView60;

  @NonNull
  public final AppCompatTextView textView80;

  @NonNull
  public final AppCompatTextView textViewC;

  @NonNull
  public final AppCompatTextView textViewF;

  @NonNull
  public final AppCompatTextView textViewPrivacy;

  @NonNull
  public final AppCompatTextView textViewTerm;

  @NonNull
  public final AppCompatTextView version;

  @NonNull
  public final CardView view40;

  @NonNull
  public final CardView view60;

  @NonNull
  public final CardView view80;

  @NonNull
  public final ConstraintLayout viewAbout;

  @NonNull
  public final CardView viewC;

  @NonNull
  public final LinearLayoutCompat viewClose;

  @NonNull
  public final CardView viewF;

  @NonNull
  public final LinearLayout viewGroupAd;

  @NonNull
  public final ConstraintLayout viewLocationAccess;

  @NonNull
  public final LinearLayoutCompat viewPremium;

  @NonNull
  public final ConstraintLayout viewSendFeedback;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Each argument is stored in the field of the same name.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardGroupAd, @NonNull DialogLocationAccessBinding dialogLocationAccess,
      @NonNull AppCompatTextView textView40, @NonNull AppCompatTextView textView60,
      @NonNull AppCompatTextView textView80, @NonNull AppCompatTextView textViewC,
      @NonNull AppCompatTextView textViewF, @NonNull AppCompatTextView textViewPrivacy,
      @NonNull AppCompatTextView textViewTerm, @NonNull AppCompatTextView version,
      @NonNull CardView view40, @NonNull CardView view60, @NonNull CardView view80,
      @NonNull ConstraintLayout viewAbout, @NonNull CardView viewC,
      @NonNull LinearLayoutCompat viewClose, @NonNull CardView viewF,
      @NonNull LinearLayout viewGroupAd, @NonNull ConstraintLayout viewLocationAccess,
      @NonNull LinearLayoutCompat viewPremium, @NonNull ConstraintLayout viewSendFeedback) {
    this.rootView = rootView;
    this.cardGroupAd = cardGroupAd;
    this.dialogLocationAccess = dialogLocationAccess;
    this.textView40 = textView40;
    this.textView60 = textView60;
    this.textView80 = textView80;
    this.textViewC = textViewC;
    this.textViewF = textViewF;
    this.textViewPrivacy = textViewPrivacy;
    this.textViewTerm = textViewTerm;
    this.version = version;
    this.view40 = view40;
    this.view60 = view60;
    this.view80 = view80;
    this.viewAbout = viewAbout;
    this.viewC = viewC;
    this.viewClose = viewClose;
    this.viewF = viewF;
    this.viewGroupAd = viewGroupAd;
    this.viewLocationAccess = viewLocationAccess;
    this.viewPremium = viewPremium;
    this.viewSendFeedback = viewSendFeedback;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout; the caller places it in a window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from one and is attached nowhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies the layout params for the root. When attachToParent is true,
   * parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the root by
    // hand. This way bind always receives the layout's own root rather than the parent that
    // inflate would return after attaching.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if any required child is missing. The int id always holds the id being checked, so the
   * code after the labeled block can name the view that failed.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id. Falling
    // through every check reaches the return, so the code below the block runs only on failure.
    missingId: {
      id = R.id.cardGroupAd;
      // findChildViewById returns null when no descendant has the id. The result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead.
      MaterialCardView cardGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupAd == null) {
        break missingId;
      }

      id = R.id.dialogLocationAccess;
      // The include is found as a plain View, because only its root carries this id; the root is
      // then handed to the nested binding.
      View dialogLocationAccess = ViewBindings.findChildViewById(rootView, id);
      if (dialogLocationAccess == null) {
        break missingId;
      }
      DialogLocationAccessBinding binding_dialogLocationAccess = DialogLocationAccessBinding.bind(dialogLocationAccess);

      id = R.id.textView40;
      AppCompatTextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView60;
      AppCompatTextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView80;
      AppCompatTextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textViewC;
      AppCompatTextView textViewC = ViewBindings.findChildViewById(rootView, id);
      if (textViewC == null) {
        break missingId;
      }

      id = R.id.textViewF;
      AppCompatTextView textViewF = ViewBindings.findChildViewById(rootView, id);
      if (textViewF == null) {
        break missingId;
      }

      id = R.id.textViewPrivacy;
      AppCompatTextView textViewPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacy == null) {
        break missingId;
      }

      id = R.id.textViewTerm;
      AppCompatTextView textViewTerm = ViewBindings.findChildViewById(rootView, id);
      if (textViewTerm == null) {
        break missingId;
      }

      id = R.id.version;
      AppCompatTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.view40;
      CardView view40 = ViewBindings.findChildViewById(rootView, id);
      if (view40 == null) {
        break missingId;
      }

      id = R.id.view60;
      CardView view60 = ViewBindings.findChildViewById(rootView, id);
      if (view60 == null) {
        break missingId;
      }

      id = R.id.view80;
      CardView view80 = ViewBindings.findChildViewById(rootView, id);
      if (view80 == null) {
        break missingId;
      }

      id = R.id.viewAbout;
      ConstraintLayout viewAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.viewC;
      CardView viewC = ViewBindings.findChildViewById(rootView, id);
      if (viewC == null) {
        break missingId;
      }

      id = R.id.viewClose;
      LinearLayoutCompat viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewF;
      CardView viewF = ViewBindings.findChildViewById(rootView, id);
      if (viewF == null) {
        break missingId;
      }

      id = R.id.viewGroupAd;
      LinearLayout viewGroupAd = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupAd == null) {
        break missingId;
      }

      id = R.id.viewLocationAccess;
      ConstraintLayout viewLocationAccess = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationAccess == null) {
        break missingId;
      }

      id = R.id.viewPremium;
      LinearLayoutCompat viewPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPremium == null) {
        break missingId;
      }

      id = R.id.viewSendFeedback;
      ConstraintLayout viewSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewSendFeedback == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, cardGroupAd,
          binding_dialogLocationAccess, textView40, textView60, textView80, textViewC, textViewF,
          textViewPrivacy, textViewTerm, version, view40, view60, view80, viewAbout, viewC,
          viewClose, viewF, viewGroupAd, viewLocationAccess, viewPremium, viewSendFeedback);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // a layout lacking both textView40 and version produces a message naming textView40 only,
    // because lookups stop at the first miss in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers never receive a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
