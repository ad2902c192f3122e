/*
 * Holds typed references to nineteen views of the rates tab layout: column header labels, a
 * counters list, a horizontal scroll container, a shimmer placeholder and a disclaimer, among
 * others. inflate builds R.layout.fragment_rates_tab and passes it to bind. bind looks each view
 * up by id in declaration order and either returns a binding whose fields are all non-null or
 * throws, naming the first missing view. A constraint Guideline is among the bound views, so it
 * must carry an id in the layout like the rest. The binding adds no behaviour; reading and
 * updating the views is left to its holder.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentRatesTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctLayoutControl;

  /**
   * A Guideline is a View that draws nothing, but bind still requires it to be found like any
   * visible child.
   */
  @NonNull
  public final Guideline glInvestRate;

  @NonNull
  public final AppCompatImageView ivEditWatchList;

  @NonNull
  public final AppCompatImageView ivRotateScreenWatchList;

  @NonNull
  public final LinearLayoutCompat llDisclaimerFxInvest;

  @NonNull
  public final LinearLayout llHeaderRatesFxInvest;

  @NonNull
  public final LinearLayout llHeaderText;

  @NonNull
  public final LinearLayout llWatchList;

  @NonNull
  public final RecyclerView rvCountersFxInvest;

  /**
   * Typed as a HorizontalScrollView, not a RecyclerView like rvCountersFxInvest, so bind's lookup
   * must find that class or fail at the assignment.
   */
  @NonNull
  public final HorizontalScrollView rvWatchList;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library. The binding only stores it, so
   * starting or stopping its animation is up to the holder.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutFxInvestRate;

  @NonNull
  public final AppCompatTextView tvDisclaimerFxInvest;

  @NonNull
  public final TextView tvHeaderBid;

  @NonNull
  public final TextView tvHeaderClose;

  @NonNull
  public final TextView tvHeaderHigh;

  @NonNull
  public final TextView tvHeaderLow;

  @NonNull
  public final TextView tvHeaderOffer;

  @NonNull
  public final TextView tvHeaderOpen;

  @NonNull
  public final TextView tvNameColumn;

  /**
   * Private; the only caller is bind, which passes the nineteen views in field order once every
   * lookup has succeeded.
   */
  private FragmentRatesTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctLayoutControl, @NonNull Guideline glInvestRate,
      @NonNull AppCompatImageView ivEditWatchList,
      @NonNull AppCompatImageView ivRotateScreenWatchList,
      @NonNull LinearLayoutCompat llDisclaimerFxInvest,
      @NonNull LinearLayout llHeaderRatesFxInvest, @NonNull LinearLayout llHeaderText,
      @NonNull LinearLayout llWatchList, @NonNull RecyclerView rvCountersFxInvest,
      @NonNull HorizontalScrollView rvWatchList,
      @NonNull ShimmerFrameLayout shimmerLayoutFxInvestRate,
      @NonNull AppCompatTextView tvDisclaimerFxInvest, @NonNull TextView tvHeaderBid,
      @NonNull TextView tvHeaderClose, @NonNull TextView tvHeaderHigh,
      @NonNull TextView tvHeaderLow, @NonNull TextView tvHeaderOffer,
      @NonNull TextView tvHeaderOpen, @NonNull TextView tvNameColumn) {
    this.rootView = rootView;
    this.ctLayoutControl = ctLayoutControl;
    this.glInvestRate = glInvestRate;
    this.ivEditWatchList = ivEditWatchList;
    this.ivRotateScreenWatchList = ivRotateScreenWatchList;
    this.llDisclaimerFxInvest = llDisclaimerFxInvest;
    this.llHeaderRatesFxInvest = llHeaderRatesFxInvest;
    this.llHeaderText = llHeaderText;
    this.llWatchList = llWatchList;
    this.rvCountersFxInvest = rvCountersFxInvest;
    this.rvWatchList = rvWatchList;
    this.shimmerLayoutFxInvestRate = shimmerLayoutFxInvestRate;
    this.tvDisclaimerFxInvest = tvDisclaimerFxInvest;
    this.tvHeaderBid = tvHeaderBid;
    this.tvHeaderClose = tvHeaderClose;
    this.tvHeaderHigh = tvHeaderHigh;
    this.tvHeaderLow = tvHeaderLow;
    this.tvHeaderOffer = tvHeaderOffer;
    this.tvHeaderOpen = tvHeaderOpen;
    this.tvNameColumn = tvNameColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which is the inflated layout whether or not inflate
    // attached it to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentRatesTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the caller to add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout itself rather than parent.
    // Passing parent still lets the inflater apply the root's layout attributes.
    View root = inflater.inflate(R.layout.fragment_rates_tab, parent, false);
    // Attaching happens before bind, so a binding failure leaves the layout already in parent. A
    // true flag with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatesTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nineteen lookups run in field order. The first null result breaks to the throw after this
    // block, so later views are never searched.
    missingId: {
      // Each lookup first stores its id so the failure path can name it. For instance, a layout
      // lacking glInvestRate leaves id at R.id.glInvestRate.
      id = R.id.ctLayoutControl;
      ConstraintLayout ctLayoutControl = ViewBindings.findChildViewById(rootView, id);
      if (ctLayoutControl == null) {
        break missingId;
      }

      id = R.id.glInvestRate;
      Guideline glInvestRate = ViewBindings.findChildViewById(rootView, id);
      if (glInvestRate == null) {
        break missingId;
      }

      id = R.id.ivEditWatchList;
      AppCompatImageView ivEditWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWatchList == null) {
        break missingId;
      }

      id = R.id.ivRotateScreenWatchList;
      AppCompatImageView ivRotateScreenWatchList = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateScreenWatchList == null) {
        break missingId;
      }

      id = R.id.llDisclaimerFxInvest;
      LinearLayoutCompat llDisclaimerFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (llDisclaimerFxInvest == null) {
        break missingId;
      }

      id = R.id.llHeaderRatesFxInvest;
      LinearLayout llHeaderRatesFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRatesFxInvest == null) {
        break missingId;
      }

      id = R.id.llHeaderText;
      LinearLayout llHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderText == null) {
        break missingId;
      }

      id = R.id.llWatchList;
      LinearLayout llWatchList = ViewBindings.findChildViewById(rootView, id);
      if (llWatchList == null) {
        break missingId;
      }

      id = R.id.rvCountersFxInvest;
      RecyclerView rvCountersFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (rvCountersFxInvest == null) {
        break missingId;
      }

      id = R.id.rvWatchList;
      HorizontalScrollView rvWatchList = ViewBindings.findChildViewById(rootView, id);
      if (rvWatchList == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutFxInvestRate;
      // findChildViewById returns a view of whatever type the target variable declares. A view
      // with this id that is not a ShimmerFrameLayout therefore fails with ClassCastException here
      // rather than at the null check.
      ShimmerFrameLayout shimmerLayoutFxInvestRate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutFxInvestRate == null) {
        break missingId;
      }

      id = R.id.tvDisclaimerFxInvest;
      AppCompatTextView tvDisclaimerFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimerFxInvest == null) {
        break missingId;
      }

      id = R.id.tvHeaderBid;
      TextView tvHeaderBid = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderBid == null) {
        break missingId;
      }

      id = R.id.tvHeaderClose;
      TextView tvHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderClose == null) {
        break missingId;
      }

      id = R.id.tvHeaderHigh;
      TextView tvHeaderHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderHigh == null) {
        break missingId;
      }

      id = R.id.tvHeaderLow;
      TextView tvHeaderLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLow == null) {
        break missingId;
      }

      id = R.id.tvHeaderOffer;
      TextView tvHeaderOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOffer == null) {
        break missingId;
      }

      id = R.id.tvHeaderOpen;
      TextView tvHeaderOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderOpen == null) {
        break missingId;
      }

      id = R.id.tvNameColumn;
      TextView tvNameColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameColumn == null) {
        break missingId;
      }

      // The unchecked cast means a layout whose top element is not a ConstraintLayout fails here,
      // after every child was found.
      return new FragmentRatesTabBinding((ConstraintLayout) rootView, ctLayoutControl, glInvestRate,
          ivEditWatchList, ivRotateScreenWatchList, llDisclaimerFxInvest, llHeaderRatesFxInvest,
          llHeaderText, llWatchList, rvCountersFxInvest, rvWatchList, shimmerLayoutFxInvestRate,
          tvDisclaimerFxInvest, tvHeaderBid, tvHeaderClose, tvHeaderHigh, tvHeaderLow,
          tvHeaderOffer, tvHeaderOpen, tvNameColumn);
    }
    // The message carries the full resource name of id, the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
