/*
 * Binds the fragment_top_price_counter_fund layout to typed fields for a price panel. It covers a
 * bottom ConstraintLayout, an included progress layout, an image, a shimmer container and pairs of
 * label and value text views for minimum investment, RSP, last done price, price change, date and
 * YTD performance. inflate creates the tree and defers to bind, which resolves every view in a
 * fixed order and builds the instance only when all are present. The fields are final and set once
 * in the private constructor, so a binding always points at the views of the one tree it was built
 * from.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenlaza.pmobile3.R;

public final class FragmentTopPriceCounterFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctPriceCounterBottom;

  /**
   * Holds the nested binding for the included progress layout, not the include's root view, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final FragmentProgressDialogBinding iclProgressCounterDetailFund;

  /**
   * Bound from the layout id item_view; the field name and the id spelling differ.
   */
  @NonNull
  public final ShapeableImageView itemView;

  /**
   * Typed as the shimmer library's frame layout, so shimmer start and stop calls can be made on it
   * directly.
   */
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final AppCompatTextView tvCounterPriceMinInvestment;

  @NonNull
  public final AppCompatTextView tvCounterPriceMinInvestmentValue;

  @NonNull
  public final AppCompatTextView tvCounterPriceRSP;

  @NonNull
  public final AppCompatTextView tvCounterPriceRSPValue;

  @NonNull
  public final AppCompatTextView tvLastDonePrice;

  @NonNull
  public final AppCompatTextView tvLeftPriceChange;

  @NonNull
  public final AppCompatTextView tvLeftPriceChangePercent;

  @NonNull
  public final AppCompatTextView tvRightPriceDate;

  @NonNull
  public final AppCompatTextView tvRightPriceDateValue;

  @NonNull
  public final AppCompatTextView tvYTDPerformance;

  @NonNull
  public final AppCompatTextView tvYTDPerformanceValue;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found first.
   */
  private FragmentTopPriceCounterFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctPriceCounterBottom,
      @NonNull FragmentProgressDialogBinding iclProgressCounterDetailFund,
      @NonNull ShapeableImageView itemView, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull AppCompatTextView tvCounterPriceMinInvestment,
      @NonNull AppCompatTextView tvCounterPriceMinInvestmentValue,
      @NonNull AppCompatTextView tvCounterPriceRSP,
      @NonNull AppCompatTextView tvCounterPriceRSPValue, @NonNull AppCompatTextView tvLastDonePrice,
      @NonNull AppCompatTextView tvLeftPriceChange,
      @NonNull AppCompatTextView tvLeftPriceChangePercent,
      @NonNull AppCompatTextView tvRightPriceDate,
      @NonNull AppCompatTextView tvRightPriceDateValue,
      @NonNull AppCompatTextView tvYTDPerformance,
      @NonNull AppCompatTextView tvYTDPerformanceValue) {
    this.rootView = rootView;
    this.ctPriceCounterBottom = ctPriceCounterBottom;
    this.iclProgressCounterDetailFund = iclProgressCounterDetailFund;
    this.itemView = itemView;
    this.layoutShimmer = layoutShimmer;
    this.tvCounterPriceMinInvestment = tvCounterPriceMinInvestment;
    this.tvCounterPriceMinInvestmentValue = tvCounterPriceMinInvestmentValue;
    this.tvCounterPriceRSP = tvCounterPriceRSP;
    this.tvCounterPriceRSPValue = tvCounterPriceRSPValue;
    this.tvLastDonePrice = tvLastDonePrice;
    this.tvLeftPriceChange = tvLeftPriceChange;
    this.tvLeftPriceChangePercent = tvLeftPriceChangePercent;
    this.tvRightPriceDate = tvRightPriceDate;
    this.tvRightPriceDateValue = tvRightPriceDateValue;
    this.tvYTDPerformance = tvYTDPerformance;
    this.tvYTDPerformanceValue = tvYTDPerformanceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopPriceCounterFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopPriceCounterFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so layout parameters are generated from it.
    // The root is added by hand only when asked, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_top_price_counter_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopPriceCounterFundBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the first view that was
    // not found. For example, if ctPriceCounterBottom and iclProgressCounterDetailFund resolve but
    // item_view does not, the loop stops there and the error names item_view, even if later views
    // are also absent.
    missingId: {
      id = R.id.ctPriceCounterBottom;
      // findChildViewById searches below rootView, not rootView itself, and the result is assigned
      // to the declared view type without any check here.
      ConstraintLayout ctPriceCounterBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctPriceCounterBottom == null) {
        break missingId;
      }

      id = R.id.iclProgressCounterDetailFund;
      View iclProgressCounterDetailFund = ViewBindings.findChildViewById(rootView, id);
      if (iclProgressCounterDetailFund == null) {
        break missingId;
      }
      // Converting the include into its binding happens only after the null check, so bind on the
      // nested class never receives null.
      FragmentProgressDialogBinding binding_iclProgressCounterDetailFund = FragmentProgressDialogBinding.bind(iclProgressCounterDetailFund);

      id = R.id.item_view;
      ShapeableImageView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.tvCounterPriceMinInvestment;
      AppCompatTextView tvCounterPriceMinInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterPriceMinInvestment == null) {
        break missingId;
      }

      id = R.id.tvCounterPriceMinInvestmentValue;
      AppCompatTextView tvCounterPriceMinInvestmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterPriceMinInvestmentValue == null) {
        break missingId;
      }

      id = R.id.tvCounterPriceRSP;
      AppCompatTextView tvCounterPriceRSP = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterPriceRSP == null) {
        break missingId;
      }

      id = R.id.tvCounterPriceRSPValue;
      AppCompatTextView tvCounterPriceRSPValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterPriceRSPValue == null) {
        break missingId;
      }

      id = R.id.tvLastDonePrice;
      AppCompatTextView tvLastDonePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDonePrice == null) {
        break missingId;
      }

      id = R.id.tvLeftPriceChange;
      AppCompatTextView tvLeftPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPriceChange == null) {
        break missingId;
      }

      id = R.id.tvLeftPriceChangePercent;
      AppCompatTextView tvLeftPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPriceChangePercent == null) {
        break missingId;
      }

      id = R.id.tvRightPriceDate;
      AppCompatTextView tvRightPriceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPriceDate == null) {
        break missingId;
      }

      id = R.id.tvRightPriceDateValue;
      AppCompatTextView tvRightPriceDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPriceDateValue == null) {
        break missingId;
      }

      id = R.id.tvYTDPerformance;
      AppCompatTextView tvYTDPerformance = ViewBindings.findChildViewById(rootView, id);
      if (tvYTDPerformance == null) {
        break missingId;
      }

      id = R.id.tvYTDPerformanceValue;
      AppCompatTextView tvYTDPerformanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYTDPerformanceValue == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or a
      // ClassCastException is thrown here instead of the missing-view error.
      return new FragmentTopPriceCounterFundBinding((ConstraintLayout) rootView, ctPriceCounterBottom,
          binding_iclProgressCounterDetailFund, itemView, layoutShimmer, tvCounterPriceMinInvestment,
          tvCounterPriceMinInvestmentValue, tvCounterPriceRSP, tvCounterPriceRSPValue, tvLastDonePrice,
          tvLeftPriceChange, tvLeftPriceChangePercent, tvRightPriceDate, tvRightPriceDateValue,
          tvYTDPerformance, tvYTDPerformanceValue);
    }
    // getResourceName gives the full package, type and entry form of the id, which makes the
    // message point at the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
