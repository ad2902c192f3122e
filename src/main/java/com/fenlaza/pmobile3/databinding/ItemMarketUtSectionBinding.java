/*
 * Binds the item_market_ut_section layout: a ConstraintLayout root with an included title row, a
 * SingleSelectToggleGroup, three CustomMaterialToggleButtons, a LinearLayout and a TextView.
 * inflate creates the view tree and calls bind. bind resolves each id in turn, wraps the included
 * row in its own binding class, and constructs this binding only if nothing is missing. A missing
 * id ends in a NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class ItemMarketUtSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for an included layout. Views inside the included row are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final ItemTypePerformingAmountBinding iclTitleColumn;

  @NonNull
  public final SingleSelectToggleGroup layoutChangeAndPCTChange;

  @NonNull
  public final LinearLayout llNameSection;

  @NonNull
  public final CustomMaterialToggleButton tvDailyMarketTop;

  @NonNull
  public final CustomMaterialToggleButton tvMonthlyMarketTop;

  @NonNull
  public final TextView tvNameSection;

  @NonNull
  public final CustomMaterialToggleButton tvWeeklyMarketTop;

  private ItemMarketUtSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemTypePerformingAmountBinding iclTitleColumn,
      @NonNull SingleSelectToggleGroup layoutChangeAndPCTChange,
      @NonNull LinearLayout llNameSection, @NonNull CustomMaterialToggleButton tvDailyMarketTop,
      @NonNull CustomMaterialToggleButton tvMonthlyMarketTop, @NonNull TextView tvNameSection,
      @NonNull CustomMaterialToggleButton tvWeeklyMarketTop) {
    this.rootView = rootView;
    this.iclTitleColumn = iclTitleColumn;
    this.layoutChangeAndPCTChange = layoutChangeAndPCTChange;
    this.llNameSection = llNameSection;
    this.tvDailyMarketTop = tvDailyMarketTop;
    this.tvMonthlyMarketTop = tvMonthlyMarketTop;
    this.tvNameSection = tvNameSection;
    this.tvWeeklyMarketTop = tvWeeklyMarketTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketUtSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketUtSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept unattached so the parent only provides layout params. The addView that
    // follows is conditional and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_market_ut_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketUtSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.iclTitleColumn;
      // For an include, the view found under this id is the root of the included layout. It stays
      // typed as View because the nested binding, not a cast, gives it structure.
      View iclTitleColumn = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleColumn == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises for its own
      // views is thrown before a missing id later in this layout is checked.
      ItemTypePerformingAmountBinding binding_iclTitleColumn = ItemTypePerformingAmountBinding.bind(iclTitleColumn);

      id = R.id.layoutChangeAndPCTChange;
      // The group and the three toggle buttons are looked up independently, so each one only has
      // to exist somewhere below rootView with the expected class.
      SingleSelectToggleGroup layoutChangeAndPCTChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeAndPCTChange == null) {
        break missingId;
      }

      id = R.id.llNameSection;
      LinearLayout llNameSection = ViewBindings.findChildViewById(rootView, id);
      if (llNameSection == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvDailyMarketTop;
      CustomMaterialToggleButton tvDailyMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyMarketTop == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMonthlyMarketTop;
      CustomMaterialToggleButton tvMonthlyMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyMarketTop == null) {
        break missingId;
      }

      id = R.id.tvNameSection;
      TextView tvNameSection = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSection == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvWeeklyMarketTop;
      CustomMaterialToggleButton tvWeeklyMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyMarketTop == null) {
        break missingId;
      }

      return new ItemMarketUtSectionBinding((ConstraintLayout) rootView, binding_iclTitleColumn,
          layoutChangeAndPCTChange, llNameSection, tvDailyMarketTop, tvMonthlyMarketTop,
          tvNameSection, tvWeeklyMarketTop);
    }
    // The id left by the last assignment is the one that failed; getResourceName turns it into
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
