/*
 * Binds the views of the layout_analytics layout into typed final fields, so callers can reach
 * them without their own findViewById calls. Callers either use inflate, which builds the tree
 * from R.layout.layout_analytics and hands its root to bind, or call bind on a tree they already
 * inflated. bind looks up each required id under the root in a fixed order. It then either returns
 * a fully populated binding or throws NullPointerException naming the first id it could not find.
 * A binding keeps no other state, and every field points into the single tree returned by getRoot.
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

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the
 * ConstraintLayout at the top of the bound tree.
 */
public final class LayoutAnalyticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerGeneralInfo;

  @NonNull
  public final Guideline guidelineStockAnalytic;

  @NonNull
  public final LinearLayout layoutStockInfo;

  @NonNull
  public final LinearLayout layoutStockInfoValue;

  /**
   * Each of the seven tvStockInfo fields and the seven tvStockInfoValue fields is required, and
   * bind fails if any one is absent from the tree.
   */
  @NonNull
  public final TextView tvStockInfoFifth;

  @NonNull
  public final TextView tvStockInfoFirst;

  @NonNull
  public final TextView tvStockInfoFourth;

  @NonNull
  public final TextView tvStockInfoSecond;

  @NonNull
  public final TextView tvStockInfoSeventh;

  @NonNull
  public final TextView tvStockInfoSixth;

  @NonNull
  public final TextView tvStockInfoThird;

  @NonNull
  public final TextView tvStockInfoValueFifth;

  @NonNull
  public final TextView tvStockInfoValueFirst;

  @NonNull
  public final TextView tvStockInfoValueFourth;

  @NonNull
  public final TextView tvStockInfoValueSecond;

  @NonNull
  public final TextView tvStockInfoValueSeventh;

  @NonNull
  public final TextView tvStockInfoValueSixth;

  @NonNull
  public final TextView tvStockInfoValueThird;

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments are non-null and
   * belong to the same tree.
   */
  private LayoutAnalyticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerGeneralInfo, @NonNull Guideline guidelineStockAnalytic,
      @NonNull LinearLayout layoutStockInfo, @NonNull LinearLayout layoutStockInfoValue,
      @NonNull TextView tvStockInfoFifth, @NonNull TextView tvStockInfoFirst,
      @NonNull TextView tvStockInfoFourth, @NonNull TextView tvStockInfoSecond,
      @NonNull TextView tvStockInfoSeventh, @NonNull TextView tvStockInfoSixth,
      @NonNull TextView tvStockInfoThird, @NonNull TextView tvStockInfoValueFifth,
      @NonNull TextView tvStockInfoValueFirst, @NonNull TextView tvStockInfoValueFourth,
      @NonNull TextView tvStockInfoValueSecond, @NonNull TextView tvStockInfoValueSeventh,
      @NonNull TextView tvStockInfoValueSixth, @NonNull TextView tvStockInfoValueThird) {
    this.rootView = rootView;
    this.containerGeneralInfo = containerGeneralInfo;
    this.guidelineStockAnalytic = guidelineStockAnalytic;
    this.layoutStockInfo = layoutStockInfo;
    this.layoutStockInfoValue = layoutStockInfoValue;
    this.tvStockInfoFifth = tvStockInfoFifth;
    this.tvStockInfoFirst = tvStockInfoFirst;
    this.tvStockInfoFourth = tvStockInfoFourth;
    this.tvStockInfoSecond = tvStockInfoSecond;
    this.tvStockInfoSeventh = tvStockInfoSeventh;
    this.tvStockInfoSixth = tvStockInfoSixth;
    this.tvStockInfoThird = tvStockInfoThird;
    this.tvStockInfoValueFifth = tvStockInfoValueFifth;
    this.tvStockInfoValueFirst = tvStockInfoValueFirst;
    this.tvStockInfoValueFourth = tvStockInfoValueFourth;
    this.tvStockInfoValueSecond = tvStockInfoValueSecond;
    this.tvStockInfoValueSeventh = tvStockInfoValueSeventh;
    this.tvStockInfoValueSixth = tvStockInfoValueSixth;
    this.tvStockInfoValueThird = tvStockInfoValueThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which is
    // what bind needs; parent, when given, still supplies layout params for root.
    View root = inflater.inflate(R.layout.layout_analytics, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalyticsBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break out of the block it still holds the id of the view
    // that was missing.
    int id;
    missingId: {
      // The root is cast rather than searched for, so rootView must be a ConstraintLayout or a
      // ClassCastException is thrown before any lookup.
      ConstraintLayout containerGeneralInfo = (ConstraintLayout) rootView;

      id = R.id.guidelineStockAnalytic;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id; each null check turns that into a break.
      Guideline guidelineStockAnalytic = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStockAnalytic == null) {
        break missingId;
      }

      id = R.id.layoutStockInfo;
      LinearLayout layoutStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockInfo == null) {
        break missingId;
      }

      id = R.id.layoutStockInfoValue;
      LinearLayout layoutStockInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockInfoValue == null) {
        break missingId;
      }

      // Lookups follow this listed order, not First, Second, Third. For example, if both
      // tvStockInfoFirst and tvStockInfoFifth are missing, the error names tvStockInfoFifth
      // because it is checked first.
      id = R.id.tvStockInfoFifth;
      TextView tvStockInfoFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoFifth == null) {
        break missingId;
      }

      id = R.id.tvStockInfoFirst;
      TextView tvStockInfoFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoFirst == null) {
        break missingId;
      }

      id = R.id.tvStockInfoFourth;
      TextView tvStockInfoFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoFourth == null) {
        break missingId;
      }

      id = R.id.tvStockInfoSecond;
      TextView tvStockInfoSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoSecond == null) {
        break missingId;
      }

      id = R.id.tvStockInfoSeventh;
      TextView tvStockInfoSeventh = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoSeventh == null) {
        break missingId;
      }

      id = R.id.tvStockInfoSixth;
      TextView tvStockInfoSixth = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoSixth == null) {
        break missingId;
      }

      id = R.id.tvStockInfoThird;
      TextView tvStockInfoThird = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoThird == null) {
        break missingId;
      }

      id = R.id.tvStockInfoValueFifth;
      TextView tvStockInfoValueFifth = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoValueFifth == null) {
        break missingId;
      }

      id = R.id.tvStockInfoValueFirst;
      TextView tvStockInfoValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoValueFirst == null) {
        break missingId;
      }

      id = R.id.tvStockInfoValueFourth;
      TextView tvStockInfoValueFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoValueFourth == null) {
        break missingId;
      }

      id = R.id.tvStockInfoValueSecond;
      TextView tvStockInfoValueSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoValueSecond == null) {
        break missingId;
      }

      id = R.id.tvStockInfoValueSeventh;
      TextView tvStockInfoValueSeventh = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoValueSeventh == null) {
        break missingId;
      }

      id = R.id.tvStockInfoValueSixth;
      TextView tvStockInfoValueSixth = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoValueSixth == null) {
        break missingId;
      }

      id = R.id.tvStockInfoValueThird;
      TextView tvStockInfoValueThird = ViewBindings.findChildViewById(rootView, id);
      if (tvStockInfoValueThird == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is passed twice, as rootView
      // and as containerGeneralInfo.
      return new LayoutAnalyticsBinding((ConstraintLayout) rootView, containerGeneralInfo,
          guidelineStockAnalytic, layoutStockInfo, layoutStockInfoValue, tvStockInfoFifth,
          tvStockInfoFirst, tvStockInfoFourth, tvStockInfoSecond, tvStockInfoSeventh,
          tvStockInfoSixth, tvStockInfoThird, tvStockInfoValueFifth, tvStockInfoValueFirst,
          tvStockInfoValueFourth, tvStockInfoValueSecond, tvStockInfoValueSeventh,
          tvStockInfoValueSixth, tvStockInfoValueThird);
    }
    // getResourceName turns the recorded integer id into a full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
