/*
 * Binds the views of the item_unit_trust_plan layout to typed, final fields, so callers can reach
 * each child without searching by id. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up every required child in a fixed order, wraps the included
 * trailer-fees layout in its own binding, and passes everything to the private constructor. If any
 * lookup returns null, bind stops and throws, so a returned instance has every field set. The root
 * must be a ConstraintLayout, because bind casts it to one.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding keeps pointing at the same views for its whole life, and inflating the layout again
 * needs a new binding.
 */
public final class ItemUnitTrustPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as rootItem, because bind
   * casts the root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlCounterDetailPlan;

  @NonNull
  public final ConstraintLayout ctlCounterPlan;

  @NonNull
  public final AppCompatEditText edtRspAmount;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Holds the binding that bind builds from the included view, not that View itself.
   */
  @NonNull
  public final FragmentTrailerFeesBinding iclTrailerFees;

  @NonNull
  public final AppCompatImageView ivDeleteCounterPlan;

  @NonNull
  public final AppCompatImageView ivShowDetailCounterPlan;

  @NonNull
  public final SingleSelectToggleGroup layoutFundSources;

  @NonNull
  public final SingleSelectToggleGroup layoutSingleSelect;

  /**
   * Refers to the root view itself, not a child, so bind never searches for it and can never
   * report it missing.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final TextView tvCounterNamePlan;

  @NonNull
  public final TextView tvFrequencyPlanLabel;

  @NonNull
  public final TextView tvFundCodePlan;

  @NonNull
  public final CustomMaterialToggleButton tvFundSource1;

  @NonNull
  public final CustomMaterialToggleButton tvFundSource2;

  @NonNull
  public final CustomMaterialToggleButton tvFundSource3;

  /**
   * Unlike the three fund-source fields before it, this one is typed as AppCompatTextView. Code
   * that handles all four alike can only use what the two types have in common.
   */
  @NonNull
  public final AppCompatTextView tvFundSource4;

  @NonNull
  public final TextView tvMarketPlan;

  @NonNull
  public final TextView tvMinLumpsum;

  @NonNull
  public final TextView tvMinLumpsumLabel;

  @NonNull
  public final TextView tvMinRequired;

  @NonNull
  public final TextView tvMinRequiredLabel;

  @NonNull
  public final TextView tvMinRspAmount;

  @NonNull
  public final TextView tvMinRspAmountLabel;

  @NonNull
  public final CustomMaterialToggleButton tvMonthlyPlan;

  @NonNull
  public final CustomMaterialToggleButton tvQuarterlyPlan;

  @NonNull
  public final TextView tvRspAmountLabel;

  @NonNull
  public final TextView tvRspSaleCharge;

  @NonNull
  public final TextView tvRspSaleChargeLabel;

  @NonNull
  public final TextView tvTypeRspAmountLabel;

  @NonNull
  public final View viewPlanRspFour;

  @NonNull
  public final View viewPlanRspOne;

  @NonNull
  public final View viewPlanRspThree;

  @NonNull
  public final View viewPlanRspTwo;

  /**
   * Only stores the views that bind has already resolved and checked for null. Nothing is checked
   * again here.
   */
  private ItemUnitTrustPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlCounterDetailPlan, @NonNull ConstraintLayout ctlCounterPlan,
      @NonNull AppCompatEditText edtRspAmount, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull FragmentTrailerFeesBinding iclTrailerFees,
      @NonNull AppCompatImageView ivDeleteCounterPlan,
      @NonNull AppCompatImageView ivShowDetailCounterPlan,
      @NonNull SingleSelectToggleGroup layoutFundSources,
      @NonNull SingleSelectToggleGroup layoutSingleSelect, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tvCounterNamePlan, @NonNull TextView tvFrequencyPlanLabel,
      @NonNull TextView tvFundCodePlan, @NonNull CustomMaterialToggleButton tvFundSource1,
      @NonNull CustomMaterialToggleButton tvFundSource2,
      @NonNull CustomMaterialToggleButton tvFundSource3, @NonNull AppCompatTextView tvFundSource4,
      @NonNull TextView tvMarketPlan, @NonNull TextView tvMinLumpsum,
      @NonNull TextView tvMinLumpsumLabel, @NonNull TextView tvMinRequired,
      @NonNull TextView tvMinRequiredLabel, @NonNull TextView tvMinRspAmount,
      @NonNull TextView tvMinRspAmountLabel, @NonNull CustomMaterialToggleButton tvMonthlyPlan,
      @NonNull CustomMaterialToggleButton tvQuarterlyPlan, @NonNull TextView tvRspAmountLabel,
      @NonNull TextView tvRspSaleCharge, @NonNull TextView tvRspSaleChargeLabel,
      @NonNull TextView tvTypeRspAmountLabel, @NonNull View viewPlanRspFour,
      @NonNull View viewPlanRspOne, @NonNull View viewPlanRspThree, @NonNull View viewPlanRspTwo) {
    this.rootView = rootView;
    this.ctlCounterDetailPlan = ctlCounterDetailPlan;
    this.ctlCounterPlan = ctlCounterPlan;
    this.edtRspAmount = edtRspAmount;
    this.horizontalScrollView = horizontalScrollView;
    this.iclTrailerFees = iclTrailerFees;
    this.ivDeleteCounterPlan = ivDeleteCounterPlan;
    this.ivShowDetailCounterPlan = ivShowDetailCounterPlan;
    this.layoutFundSources = layoutFundSources;
    this.layoutSingleSelect = layoutSingleSelect;
    this.rootItem = rootItem;
    this.tvCounterNamePlan = tvCounterNamePlan;
    this.tvFrequencyPlanLabel = tvFrequencyPlanLabel;
    this.tvFundCodePlan = tvFundCodePlan;
    this.tvFundSource1 = tvFundSource1;
    this.tvFundSource2 = tvFundSource2;
    this.tvFundSource3 = tvFundSource3;
    this.tvFundSource4 = tvFundSource4;
    this.tvMarketPlan = tvMarketPlan;
    this.tvMinLumpsum = tvMinLumpsum;
    this.tvMinLumpsumLabel = tvMinLumpsumLabel;
    this.tvMinRequired = tvMinRequired;
    this.tvMinRequiredLabel = tvMinRequiredLabel;
    this.tvMinRspAmount = tvMinRspAmount;
    this.tvMinRspAmountLabel = tvMinRspAmountLabel;
    this.tvMonthlyPlan = tvMonthlyPlan;
    this.tvQuarterlyPlan = tvQuarterlyPlan;
    this.tvRspAmountLabel = tvRspAmountLabel;
    this.tvRspSaleCharge = tvRspSaleCharge;
    this.tvRspSaleChargeLabel = tvRspSaleChargeLabel;
    this.tvTypeRspAmountLabel = tvTypeRspAmountLabel;
    this.viewPlanRspFour = viewPlanRspFour;
    this.viewPlanRspOne = viewPlanRspOne;
    this.viewPlanRspThree = viewPlanRspThree;
    this.viewPlanRspTwo = viewPlanRspTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received. When inflate was called without attaching,
    // this is the view to place in a hierarchy.
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is not attached;
   * it is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemUnitTrustPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitTrustPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the root itself comes back and can be bound,
    // rather than the parent. The parent is still passed so the root's layout parameters are built
    // for that container.
    View root = inflater.inflate(R.layout.item_unit_trust_plan, parent, false);
    // Attaching is done by hand afterwards. With attachToParent true the parent must be non-null,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitTrustPlanBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to search for into id before the lookup. When a lookup
    // fails and control leaves the block, id still names the view that was missing.
    int id;
    // A labeled block used as a forward jump: every break missingId skips the remaining lookups
    // and the constructor call, and lands at the exception code after the block.
    missingId: {
      id = R.id.ctlCounterDetailPlan;
      // findChildViewById searches the children of rootView and returns null when none has this
      // id. Its generic return is cast to the declared type, so a view of another class fails with
      // ClassCastException rather than null.
      ConstraintLayout ctlCounterDetailPlan = ViewBindings.findChildViewById(rootView, id);
      if (ctlCounterDetailPlan == null) {
        break missingId;
      }

      id = R.id.ctlCounterPlan;
      ConstraintLayout ctlCounterPlan = ViewBindings.findChildViewById(rootView, id);
      if (ctlCounterPlan == null) {
        break missingId;
      }

      id = R.id.edtRspAmount;
      AppCompatEditText edtRspAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtRspAmount == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iclTrailerFees;
      // Looked up as a plain View because it is the root of an included layout; only the nested
      // binding cares about its type.
      View iclTrailerFees = ViewBindings.findChildViewById(rootView, id);
      if (iclTrailerFees == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, so its own checks run before the
      // remaining lookups here. The constructor receives this nested binding, not the View.
      FragmentTrailerFeesBinding binditclTrailerFees = FragmentTrailerFeesBinding.bind(iclTrailerFees);

      id = R.id.ivDeleteCounterPlan;
      AppCompatImageView ivDeleteCounterPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCounterPlan == null) {
        break missingId;
      }

      id = R.id.ivShowDetailCounterPlan;
      AppCompatImageView ivShowDetailCounterPlan = ViewBindings.findChildViewById(rootView, id);
      if (ivShowDetailCounterPlan == null) {
        break missingId;
      }

      id = R.id.layoutFundSources;
      SingleSelectToggleGroup layoutFundSources = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundSources == null) {
        break missingId;
      }

      id = R.id.layoutSingleSelect;
      SingleSelectToggleGroup layoutSingleSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleSelect == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so it needs no id check. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.tvCounterNamePlan;
      TextView tvCounterNamePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterNamePlan == null) {
        break missingId;
      }

      id = R.id.tvFrequencyPlanLabel;
      TextView tvFrequencyPlanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyPlanLabel == null) {
        break missingId;
      }

      id = R.id.tvFundCodePlan;
      TextView tvFundCodePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCodePlan == null) {
        break missingId;
      }

      id = R.id.tvFundSource1;
      CustomMaterialToggleButton tvFundSource1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSource1 == null) {
        break missingId;
      }

      id = R.id.tvFundSource2;
      CustomMaterialToggleButton tvFundSource2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSource2 == null) {
        break missingId;
      }

      id = R.id.tvFundSource3;
      CustomMaterialToggleButton tvFundSource3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSource3 == null) {
        break missingId;
      }

      id = R.id.tvFundSource4;
      AppCompatTextView tvFundSource4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFundSource4 == null) {
        break missingId;
      }

      id = R.id.tvMarketPlan;
      TextView tvMarketPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPlan == null) {
        break missingId;
      }

      id = R.id.tvMinLumpsum;
      TextView tvMinLumpsum = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLumpsum == null) {
        break missingId;
      }

      id = R.id.tvMinLumpsumLabel;
      TextView tvMinLumpsumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLumpsumLabel == null) {
        break missingId;
      }

      id = R.id.tvMinRequired;
      TextView tvMinRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRequired == null) {
        break missingId;
      }

      id = R.id.tvMinRequiredLabel;
      TextView tvMinRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRequiredLabel == null) {
        break missingId;
      }

      id = R.id.tvMinRspAmount;
      TextView tvMinRspAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRspAmount == null) {
        break missingId;
      }

      id = R.id.tvMinRspAmountLabel;
      TextView tvMinRspAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRspAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPlan;
      CustomMaterialToggleButton tvMonthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPlan == null) {
        break missingId;
      }

      id = R.id.tvQuarterlyPlan;
      CustomMaterialToggleButton tvQuarterlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterlyPlan == null) {
        break missingId;
      }

      id = R.id.tvRspAmountLabel;
      TextView tvRspAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRspAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvRspSaleCharge;
      TextView tvRspSaleCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRspSaleCharge == null) {
        break missingId;
      }

      id = R.id.tvRspSaleChargeLabel;
      TextView tvRspSaleChargeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRspSaleChargeLabel == null) {
        break missingId;
      }

      id = R.id.tvTypeRspAmountLabel;
      TextView tvTypeRspAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeRspAmountLabel == null) {
        break missingId;
      }

      // The plan views are searched in the order Four, One, Three, Two. If several are missing,
      // the exception names viewPlanRspFour first.
      id = R.id.viewPlanRspFour;
      View viewPlanRspFour = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanRspFour == null) {
        break missingId;
      }

      id = R.id.viewPlanRspOne;
      View viewPlanRspOne = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanRspOne == null) {
        break missingId;
      }

      id = R.id.viewPlanRspThree;
      View viewPlanRspThree = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanRspThree == null) {
        break missingId;
      }

      id = R.id.viewPlanRspTwo;
      View viewPlanRspTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanRspTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The same root is passed both as rootView and,
      // through rootItem, as a public field.
      return new ItemUnitTrustPlanBinding((ConstraintLayout) rootView, ctlCounterDetailPlan,
          ctlCounterPlan, edtRspAmount, horizontalScrollView, binditclTrailerFees,
          ivDeleteCounterPlan, ivShowDetailCounterPlan, layoutFundSources, layoutSingleSelect,
          rootItem, tvCounterNamePlan, tvFrequencyPlanLabel, tvFundCodePlan, tvFundSource1,
          tvFundSource2, tvFundSource3, tvFundSource4, tvMarketPlan, tvMinLumpsum,
          tvMinLumpsumLabel, tvMinRequired, tvMinRequiredLabel, tvMinRspAmount, tvMinRspAmountLabel,
          tvMonthlyPlan, tvQuarterlyPlan, tvRspAmountLabel, tvRspSaleCharge, tvRspSaleChargeLabel,
          tvTypeRspAmountLabel, viewPlanRspFour, viewPlanRspOne, viewPlanRspThree, viewPlanRspTwo);
    }
    // id still holds the last value assigned before the break. For example, if tvMarketPlan is
    // absent, the break comes right after id = R.id.tvMarketPlan, so getResourceName returns that
    // entry's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws a NullPointerException carrying the resource name instead of returning a partly
    // filled binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
