/*
 * Binds the item_suggest_search layout, whose single required child is a city-name text inside a
 * LinearLayoutCompat root. inflate builds the tree and bind resolves that child, throwing with its
 * resource name if it is absent.
 */
package com.garvazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvazo.weathertracker.weatherapp.R;

public final class ItemSuggestSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textViewNameCity;

  private ItemSuggestSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView textViewNameCity) {
    this.rootView = rootView;
    this.textViewNameCity = textViewNameCity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.item_suggest_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestSearchBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so reaching the throw always means textViewNameCity was not found.
    missingId: {
      id = R.id.textViewNameCity;
      AppCompatTextView textViewNameCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewNameCity == null) {
        break missingId;
      }

      return new ItemSuggestSearchBinding((LinearLayoutCompat) rootView, textViewNameCity);
    }
    // The id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
