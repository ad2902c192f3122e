/*
 * Builds a typed holder for the login button layout: a LinearLayout root containing a TextView
 * placeholder. bind, reached directly or through inflate, looks up the placeholder. It then
 * exposes the root a second time as llButtonHolder, so that field and getRoot refer to the same
 * view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutButtonLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonPlaceholder;

  /**
   * Same object as the root; setting properties through either reference affects one view.
   */
  @NonNull
  public final LinearLayout llButtonHolder;

  private LayoutButtonLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonPlaceholder, @NonNull LinearLayout llButtonHolder) {
    this.rootView = rootView;
    this.buttonPlaceholder = buttonPlaceholder;
    this.llButtonHolder = llButtonHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given; the parent only supplies layout
    // params, and addView below performs any attach.
    View root = inflater.inflate(R.layout.layout_button_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.buttonPlaceholder;
      TextView buttonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaceholder == null) {
        break missingId;
      }

      // No lookup is needed because the holder is the root itself; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout llButtonHolder = (LinearLayout) rootView;

      return new LayoutButtonLoginBinding((LinearLayout) rootView, buttonPlaceholder,
          llButtonHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
