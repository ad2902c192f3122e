/*
 * Binds the layout_header_setup layout, a LinearLayout root with two text views, into a holder
 * with direct field access. Callers either use an inflate overload, both of which end in bind, or
 * call bind on an already inflated root. bind checks that both text views exist before
 * constructing.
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

public final class LayoutHeaderSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContentSetUp;

  @NonNull
  public final TextView tvSetUpLabel;

  private LayoutHeaderSetupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentSetUp, @NonNull TextView tvSetUpLabel) {
    this.rootView = rootView;
    this.tvContentSetUp = tvContentSetUp;
    this.tvSetUpLabel = tvSetUpLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and it is not attached
    // to anything until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the layout's top view, so the cast in bind targets it
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_header_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContentSetUp;
      TextView tvContentSetUp = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSetUp == null) {
        break missingId;
      }

      id = R.id.tvSetUpLabel;
      TextView tvSetUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUpLabel == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutHeaderSetupBinding((LinearLayout) rootView, tvContentSetUp, tvSetUpLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
