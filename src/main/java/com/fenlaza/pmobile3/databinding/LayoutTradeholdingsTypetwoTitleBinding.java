/*
 * Gives typed access to the title and control-bar views of a holdings layout whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks up
 * twelve views by id under the root and uses the root itself for the thirteenth field. Each local
 * has the exact class of its field, such as Guideline, AppCompatImageView or AppCompatTextView, so
 * a view of another class under a matching id fails at assignment with ClassCastException. A
 * missing view stops binding with a NullPointerException naming its id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Both getRoot() and llGroupTradeControlBar return the root LinearLayout, so changes through
 * either affect the same view.
 */
public final class LayoutTradeholdingsTypetwoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctControlBar;

  @NonNull
  public final Guideline glSecondTradePosition;

  @NonNull
  public final Guideline glTradeControlBar;

  @NonNull
  public final AppCompatImageView imgIconNoti;

  @NonNull
  public final AppCompatImageView ivRotateScreen;

  @NonNull
  public final AppCompatImageView ivTradeSetting;

  @NonNull
  public final LinearLayout layoutTradeFirst;

  @NonNull
  public final LinearLayout llGroupTradeControlBar;

  @NonNull
  public final TextView tvStockNameLabel;

  @NonNull
  public final AppCompatTextView tvTradeFirstControlBar;

  @NonNull
  public final AppCompatTextView tvTradeFourthControlBar;

  @NonNull
  public final AppCompatTextView tvTradeSecondControlBar;

  @NonNull
  public final AppCompatTextView tvTradeThirdControlBar;

  private LayoutTradeholdingsTypetwoTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctControlBar, @NonNull Guideline glSecondTradePosition,
      @NonNull Guideline glTradeControlBar, @NonNull AppCompatImageView imgIconNoti,
      @NonNull AppCompatImageView ivRotateScreen, @NonNull AppCompatImageView ivTradeSetting,
      @NonNull LinearLayout layoutTradeFirst, @NonNull LinearLayout llGroupTradeControlBar,
      @NonNull TextView tvStockNameLabel, @NonNull AppCompatTextView tvTradeFirstControlBar,
      @NonNull AppCompatTextView tvTradeFourthControlBar,
      @NonNull AppCompatTextView tvTradeSecondControlBar,
      @NonNull AppCompatTextView tvTradeThirdControlBar) {
    this.rootView = rootView;
    this.ctControlBar = ctControlBar;
    this.glSecondTradePosition = glSecondTradePosition;
    this.glTradeControlBar = glTradeControlBar;
    this.imgIconNoti = imgIconNoti;
    this.ivRotateScreen = ivRotateScreen;
    this.ivTradeSetting = ivTradeSetting;
    this.layoutTradeFirst = layoutTradeFirst;
    this.llGroupTradeControlBar = llGroupTradeControlBar;
    this.tvStockNameLabel = tvStockNameLabel;
    this.tvTradeFirstControlBar = tvTradeFirstControlBar;
    this.tvTradeFourthControlBar = tvTradeFourthControlBar;
    this.tvTradeSecondControlBar = tvTradeSecondControlBar;
    this.tvTradeThirdControlBar = tvTradeThirdControlBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeholdingsTypetwoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeholdingsTypetwoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters for that parent;
    // attaching, if requested, is done below with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tradeholdings_typetwo_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeholdingsTypetwoTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching and leaves the block on null, so the error path below
    // reports the first missing view in field order; success returns from inside the block.
    missingId: {
      id = R.id.ctControlBar;
      // The local's type fixes the expected class: a view under this id that is not a
      // ConstraintLayout throws ClassCastException here instead of returning null.
      ConstraintLayout ctControlBar = ViewBindings.findChildViewById(rootView, id);
      if (ctControlBar == null) {
        break missingId;
      }

      // This id and ivRotateScreen's come from au.com.poems.b2b.R, while the rest come from
      // com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.glSecondTradePosition;
      Guideline glSecondTradePosition = ViewBindings.findChildViewById(rootView, id);
      if (glSecondTradePosition == null) {
        break missingId;
      }

      id = R.id.glTradeControlBar;
      Guideline glTradeControlBar = ViewBindings.findChildViewById(rootView, id);
      if (glTradeControlBar == null) {
        break missingId;
      }

      id = R.id.imgIconNoti;
      AppCompatImageView imgIconNoti = ViewBindings.findChildViewById(rootView, id);
      if (imgIconNoti == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.ivRotateScreen;
      AppCompatImageView ivRotateScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateScreen == null) {
        break missingId;
      }

      id = R.id.ivTradeSetting;
      AppCompatImageView ivTradeSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeSetting == null) {
        break missingId;
      }

      id = R.id.layoutTradeFirst;
      LinearLayout layoutTradeFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeFirst == null) {
        break missingId;
      }

      // No lookup is made here: this field is the root itself, so no missing id can ever be
      // reported for it, and the cast throws ClassCastException if the given root is not a
      // LinearLayout.
      LinearLayout llGroupTradeControlBar = (LinearLayout) rootView;

      id = R.id.tvStockNameLabel;
      TextView tvStockNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNameLabel == null) {
        break missingId;
      }

      id = R.id.tvTradeFirstControlBar;
      AppCompatTextView tvTradeFirstControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFirstControlBar == null) {
        break missingId;
      }

      id = R.id.tvTradeFourthControlBar;
      AppCompatTextView tvTradeFourthControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeFourthControlBar == null) {
        break missingId;
      }

      id = R.id.tvTradeSecondControlBar;
      AppCompatTextView tvTradeSecondControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeSecondControlBar == null) {
        break missingId;
      }

      id = R.id.tvTradeThirdControlBar;
      AppCompatTextView tvTradeThirdControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeThirdControlBar == null) {
        break missingId;
      }

      // The root was already cast successfully above, so this cast cannot fail once execution gets
      // here.
      return new LayoutTradeholdingsTypetwoTitleBinding((LinearLayout) rootView, ctControlBar,
          glSecondTradePosition, glTradeControlBar, imgIconNoti, ivRotateScreen, ivTradeSetting,
          layoutTradeFirst, llGroupTradeControlBar, tvStockNameLabel, tvTradeFirstControlBar,
          tvTradeFourthControlBar, tvTradeSecondControlBar, tvTradeThirdControlBar);
    }
    // Converts the integer id to its resource name so the exception message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
