/*
 * Binds a layout whose root is itself its single TextView, so bind does no child lookup and both
 * getRoot() and tvTabAccountDetail return the same view.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlaza.pmobile3.R;

public final class LayoutTabAccountDetailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabAccountDetail;

  private LayoutTabAccountDetailBinding(@NonNull TextView rootView,
      @NonNull TextView tvTabAccountDetail) {
    this.rootView = rootView;
    this.tvTabAccountDetail = tvTabAccountDetail;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView root itself comes back for bind to cast. Attaching, if
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabAccountDetailBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup runs that would otherwise reject a null root. It throws
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root that is not a TextView throws
    // ClassCastException here.
    TextView tvTabAccountDetail = (TextView) rootView;

    // The same reference is passed twice: once as the private root and once as the public field.
    return new LayoutTabAccountDetailBinding((TextView) rootView, tvTabAccountDetail);
  }
}
