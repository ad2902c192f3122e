/*
 * Maps the views of the layout_textview_trade_ticket layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws, naming the first id it could not find. Fields
 * are set only in the private constructor, so every binding comes from bind, and all its fields
 * point into the one tree whose root getRoot returns.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTextviewTradeTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Guideline glFieldDropDownTBS;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvSelectOrderNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private LayoutTextviewTradeTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull Guideline glFieldDropDownTBS,
      @NonNull ImageView ivInfo, @NonNull TextView tvSelectOrderNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.glFieldDropDownTBS = glFieldDropDownTBS;
    this.ivInfo = ivInfo;
    this.tvSelectOrderNo = tvSelectOrderNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextviewTradeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextviewTradeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view. The view is added afterwards only when asked, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_textview_trade_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextviewTradeTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still holding that
    // view's id, which skips the constructor call and drops any views already found.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.glFieldDropDownTBS;
      Guideline glFieldDropDownTBS = ViewBindings.findChildViewById(rootView, id);
      if (glFieldDropDownTBS == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvSelectOrderNo;
      TextView tvSelectOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOrderNo == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new LayoutTextviewTradeTicketBinding((ConstraintLayout) rootView, bottomDivider,
          glFieldDropDownTBS, ivInfo, tvSelectOrderNo, tvTitle);
    }
    // For example, if tvSelectOrderNo is absent, the lookups stop there and the message ends with
    // its full resource name, in the package:id/tvSelectOrderNo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
