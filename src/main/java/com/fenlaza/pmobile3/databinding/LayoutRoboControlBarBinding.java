/*
 * Binds layout_robo_control_bar: a LinearLayout root with a Guideline, three AppCompatTextView
 * views and one TextView found beneath it, plus llGroupTradeControlBar, which is the root itself.
 * inflate builds the tree and always ends in bind. bind either returns a binding with every field
 * set or throws NullPointerException naming the first absent view. llGroupTradeControlBar and
 * getRoot return the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutRoboControlBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The guideline is the first lookup, so its absence is reported before that of any text view.
   */
  @NonNull
  public final Guideline glTradeControlBar;

  @NonNull
  public final LinearLayout llGroupTradeControlBar;

  @NonNull
  public final AppCompatTextView tvRoboSecondControlBar;

  @NonNull
  public final AppCompatTextView tvRoboThirdControlBar;

  /**
   * Typed as a plain TextView, so the layout may hold any TextView subclass under this id.
   */
  @NonNull
  public final TextView tvStockNameLabel;

  @NonNull
  public final AppCompatTextView tvTradeFirstControlBar;

  private LayoutRoboControlBarBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline glTradeControlBar, @NonNull LinearLayout llGroupTradeControlBar,
      @NonNull AppCompatTextView tvRoboSecondControlBar,
      @NonNull AppCompatTextView tvRoboThirdControlBar, @NonNull TextView tvStockNameLabel,
      @NonNull AppCompatTextView tvTradeFirstControlBar) {
    this.rootView = rootView;
    this.glTradeControlBar = glTradeControlBar;
    this.llGroupTradeControlBar = llGroupTradeControlBar;
    this.tvRoboSecondControlBar = tvRoboSecondControlBar;
    this.tvRoboThirdControlBar = tvRoboThirdControlBar;
    this.tvStockNameLabel = tvStockNameLabel;
    this.tvTradeFirstControlBar = tvTradeFirstControlBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoboControlBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoboControlBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only gives layout params, and addView attaches the
    // view only on request. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_robo_control_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoboControlBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out skips the return and reaches the throw with id naming the failed lookup.
    missingId: {
      id = R.id.glTradeControlBar;
      Guideline glTradeControlBar = ViewBindings.findChildViewById(rootView, id);
      if (glTradeControlBar == null) {
        break missingId;
      }

      // No lookup and no id update here, because this field is the cast root and cannot be
      // missing.
      LinearLayout llGroupTradeControlBar = (LinearLayout) rootView;

      id = R.id.tvRoboSecondControlBar;
      AppCompatTextView tvRoboSecondControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvRoboSecondControlBar == null) {
        break missingId;
      }

      id = R.id.tvRoboThirdControlBar;
      AppCompatTextView tvRoboThirdControlBar = ViewBindings.findChildViewById(rootView, id);
      if (tvRoboThirdControlBar == null) {
        break missingId;
      }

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

      // Every lookup succeeded, so all six view fields are non-null.
      return new LayoutRoboControlBarBinding((LinearLayout) rootView, glTradeControlBar,
          llGroupTradeControlBar, tvRoboSecondControlBar, tvRoboThirdControlBar, tvStockNameLabel,
          tvTradeFirstControlBar);
    }
    // Resolves id to its resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
