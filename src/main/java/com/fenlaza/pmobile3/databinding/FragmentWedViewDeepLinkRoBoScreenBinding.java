/*
 * Inflates or wraps a layout whose root is a LinearLayout and holds typed references to its three
 * required children: a back image, a title text and a MyBaseWebView. Both inflate overloads end in
 * bind, which looks up each child by id and either builds the binding or throws an exception
 * naming the first id it could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.common.MyBaseWebView;

public final class FragmentWedViewDeepLinkRoBoScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView tvTitleBack;

  @NonNull
  public final MyBaseWebView wvDeepLinkRobo;

  private FragmentWedViewDeepLinkRoBoScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatTextView tvTitleBack,
      @NonNull MyBaseWebView wvDeepLinkRobo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvTitleBack = tvTitleBack;
    this.wvDeepLinkRobo = wvDeepLinkRobo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWedViewDeepLinkRoBoScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWedViewDeepLinkRoBoScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind must receive; parent still supplies layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_wed_view_deep_link_ro_bo_screen, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWedViewDeepLinkRoBoScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view, and only that one is reported.
    missingId: {
      // This id comes from a different R class than the layout and the other ids; the lookup uses
      // only its integer value.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvTitleBack;
      AppCompatTextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBack == null) {
        break missingId;
      }

      id = R.id.wvDeepLinkRobo;
      MyBaseWebView wvDeepLinkRobo = ViewBindings.findChildViewById(rootView, id);
      if (wvDeepLinkRobo == null) {
        break missingId;
      }

      return new FragmentWedViewDeepLinkRoBoScreenBinding((LinearLayout) rootView, btnBack,
          tvTitleBack, wvDeepLinkRobo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
