/*
 * Holds typed references to the root ConstraintLayout and three child views of the
 * layout_header_rsp layout, so callers reach them without repeated id lookups. Both inflate
 * overloads inflate the layout, optionally add it to a parent, then hand the root to bind. bind
 * resolves each child by id and builds the holder, or throws an exception naming the first id it
 * could not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutHeaderRspBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivSearchCounterSbp;

  @NonNull
  public final TextView tvBackSbpInvestment;

  private LayoutHeaderRspBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView ivSearchCounterSbp,
      @NonNull TextView tvBackSbpInvestment) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.ivSearchCounterSbp = ivSearchCounterSbp;
    this.tvBackSbpInvestment = tvBackSbpInvestment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attaching, so inflate returns the layout's own root
    // rather than the parent, while the parent still supplies layout params. Attaching happens in
    // addView below, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_header_rsp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRspBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that failed;
    // for example, if imgBack is found but ivSearchCounterSbp is not, the message names
    // ivSearchCounterSbp.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivSearchCounterSbp;
      AppCompatImageView ivSearchCounterSbp = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCounterSbp == null) {
        break missingId;
      }

      id = R.id.tvBackSbpInvestment;
      TextView tvBackSbpInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSbpInvestment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-id exception.
      return new LayoutHeaderRspBinding((ConstraintLayout) rootView, imgBack, ivSearchCounterSbp,
          tvBackSbpInvestment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
