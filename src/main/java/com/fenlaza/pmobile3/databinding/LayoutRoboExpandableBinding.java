/*
 * Gives typed access to the children of layout_robo_expandable. Both inflate methods create the
 * view tree and pass its root to bind. bind looks up each required child by id in a fixed order,
 * then builds the holder, whose fields are final and set once by the private constructor. If any
 * child is absent, bind stops at the first failure and throws a NullPointerException naming that
 * resource. The root LinearLayout is held twice: as the private rootView and as the public
 * layoutRoboExpandable.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutRoboExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerTotal;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds the same object as the root, cast in bind, not a separate child found by id.
   */
  @NonNull
  public final LinearLayout layoutRoboExpandable;

  @NonNull
  public final LinearLayout llSubDetail;

  @NonNull
  public final TextView tvMartKetGrowPercent;

  @NonNull
  public final TextView tvNameMarket;

  private LayoutRoboExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerTotal, @NonNull Guideline guideline,
      @NonNull LinearLayout layoutRoboExpandable, @NonNull LinearLayout llSubDetail,
      @NonNull TextView tvMartKetGrowPercent, @NonNull TextView tvNameMarket) {
    this.rootView = rootView;
    this.containerTotal = containerTotal;
    this.guideline = guideline;
    this.layoutRoboExpandable = layoutRoboExpandable;
    this.llSubDetail = llSubDetail;
    this.tvMartKetGrowPercent = tvMartKetGrowPercent;
    this.tvNameMarket = tvNameMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoboExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view comes back detached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoboExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater only so it can build layout params for the root, and
    // attaching is done by the next step. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_robo_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoboExpandableBinding bind(@NonNull View rootView) {
    // id holds the first required child view that could not be found
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and reaches the
    // throw with id still set to the child that failed.
    missingId: {
      id = R.id.containerTotal;
      ConstraintLayout containerTotal = ViewBindings.findChildViewById(rootView, id);
      if (containerTotal == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root serves as this field without a lookup, and the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout layoutRoboExpandable = (LinearLayout) rootView;

      id = R.id.llSubDetail;
      LinearLayout llSubDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSubDetail == null) {
        break missingId;
      }

      id = R.id.tvMartKetGrowPercent;
      TextView tvMartKetGrowPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMartKetGrowPercent == null) {
        break missingId;
      }

      id = R.id.tvNameMarket;
      TextView tvNameMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMarket == null) {
        break missingId;
      }

      return new LayoutRoboExpandableBinding((LinearLayout) rootView, containerTotal, guideline,
          layoutRoboExpandable, llSubDetail, tvMartKetGrowPercent, tvNameMarket);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
