/*
 * Binds the three views of the event seminars education screen layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree from
 * R.layout.fragment_event_seminars_education_screen and passes its root to bind. bind resolves
 * imageBack, tvEventBack and wvEvent in that order and throws NullPointerException naming the
 * first missing id. Otherwise it builds the instance through the private constructor.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.common.MyBaseWebView;

public final class FragmentEventSeminarsEducationScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatTextView tvEventBack;

  /**
   * Typed as the app's own web view class from ui.common, so its loading behaviour is defined in
   * that class, not in this binding.
   */
  @NonNull
  public final MyBaseWebView wvEvent;

  private FragmentEventSeminarsEducationScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatTextView tvEventBack,
      @NonNull MyBaseWebView wvEvent) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.tvEventBack = tvEventBack;
    this.wvEvent = wvEvent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSeminarsEducationScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSeminarsEducationScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_event_seminars_education_screen, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSeminarsEducationScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      // Unlike the other two ids, this one is read from another package's R class. The lookup
      // succeeds only if that value matches the id carried by the view in the inflated layout.
      id = au.com.poems.b2b.R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.tvEventBack;
      AppCompatTextView tvEventBack = ViewBindings.findChildViewById(rootView, id);
      if (tvEventBack == null) {
        break missingId;
      }

      id = R.id.wvEvent;
      MyBaseWebView wvEvent = ViewBindings.findChildViewById(rootView, id);
      if (wvEvent == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a different root type in the layout throws
      // ClassCastException here.
      return new FragmentEventSeminarsEducationScreenBinding((LinearLayoutCompat) rootView,
          imageBack, tvEventBack, wvEvent);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
