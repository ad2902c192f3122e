/*
 * Exposes the layout_trade_control_bar layout through thirteen public fields. Twelve of them are
 * child views looked up by id: a ConstraintLayout, two Guidelines, three image views, a nested
 * LinearLayout, a TextView and four AppCompatTextViews. The thirteenth, llGroupTradeControlBar, is
 * the LinearLayout root itself. inflate builds the tree and passes its root to bind, which
 * resolves the ids in declaration order and breaks to a single throw on the first absent one.
 * Because the root is both getRoot() and llGroupTradeControlBar, either reference reaches the same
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutTradeControlBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctControlBar;

  /**
   * Guidelines are looked up and required like any other view, so removing one from the layout
   * makes bind throw even though a Guideline draws nothing.
   */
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

  /**
   * Not a separate child: bind assigns the root view here, so this is the same object as
   * getRoot(), and changing properties through either reference affects both.
   */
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

  private LayoutTradeControlBarBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTradeControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment, so the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately because inflating with attach set to true returns the parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_trade_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeControlBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every break leaves id at the lookup that just failed. If ctControlBar and both Guidelines
    // are found but imgIconNoti is not, id is R.id.imgIconNoti and the exception names that id.
    missingId: {
      id = R.id.ctControlBar;
      ConstraintLayout ctControlBar = ViewBindings.findChildViewById(rootView, id);
      if (ctControlBar == null) {
        break missingId;
      }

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

      // No lookup is done for this field, since the root itself is that LinearLayout. The cast
      // throws ClassCastException if the root is any other type, before the remaining ids are
      // checked.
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

      // The root appears twice in this call, as the private rootView and as
      // llGroupTradeControlBar.
      return new LayoutTradeControlBarBinding((LinearLayout) rootView, ctControlBar,
          glSecondTradePosition, glTradeControlBar, imgIconNoti, ivRotateScreen, ivTradeSetting,
          layoutTradeFirst, llGroupTradeControlBar, tvStockNameLabel, tvTradeFirstControlBar,
          tvTradeFourthControlBar, tvTradeSecondControlBar, tvTradeThirdControlBar);
    }
    // getResourceName returns the package:type/entry name, so the message reports the missing id
    // by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
