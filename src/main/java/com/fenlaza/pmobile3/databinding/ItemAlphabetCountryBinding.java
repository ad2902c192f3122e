/*
 * Wraps the item_alphabet_country layout, whose root is an AppCompatTextView, so rootView and
 * tvAlphabet are the same object. inflate builds the view and optionally attaches it, and bind
 * only null-checks and casts it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class ItemAlphabetCountryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvAlphabet;

  private ItemAlphabetCountryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvAlphabet) {
    this.rootView = rootView;
    this.tvAlphabet = tvAlphabet;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlphabetCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlphabetCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent. Adding it
    // is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alphabet_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlphabetCountryBinding bind(@NonNull View rootView) {
    // NonNull is only an annotation, so this check is what actually rejects a null root, using the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed since the root is the only view; a root of another type fails with
    // ClassCastException here.
    AppCompatTextView tvAlphabet = (AppCompatTextView) rootView;

    return new ItemAlphabetCountryBinding((AppCompatTextView) rootView, tvAlphabet);
  }
}
