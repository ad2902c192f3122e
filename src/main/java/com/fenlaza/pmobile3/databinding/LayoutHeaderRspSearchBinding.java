/*
 * Wraps the layout_header_rsp_search layout, whose root is a RelativeLayout, and exposes its back
 * image and text view as final fields. inflate creates the view tree, optionally adds it to a
 * parent and delegates to bind. bind looks up both children by id and either returns the holder or
 * throws, naming the first id not found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutHeaderRspSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView tvBackSbpInvestment;

  private LayoutHeaderRspSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull TextView tvBackSbpInvestment) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvBackSbpInvestment = tvBackSbpInvestment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRspSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRspSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the returned view is the layout root and parent only
    // informs layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_header_rsp_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRspSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imgBack first and tvBackSbpInvestment second, so when both are absent only
    // imgBack is reported.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tvBackSbpInvestment;
      TextView tvBackSbpInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSbpInvestment == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new LayoutHeaderRspSearchBinding((RelativeLayout) rootView, imgBack,
          tvBackSbpInvestment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
