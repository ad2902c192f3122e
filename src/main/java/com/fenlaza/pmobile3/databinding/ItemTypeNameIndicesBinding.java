/*
 * Wraps the item_type_name_indices layout. Its ConstraintLayout root holds an image, an included
 * column header, a toggle group, two toggle buttons, a switch, an exchange container, a nested
 * ConstraintLayout and two text views. inflate creates the view and delegates to bind, which
 * resolves ten children in a fixed order and stops at the first one that is missing. The header is
 * an included layout, so it is found as a plain View and wrapped by
 * ItemTypeColumnAmountBinding.bind. Callers therefore reach its sort text views through
 * iclTitleColumn rather than directly. Every field is final and is set once in the private
 * constructor, which only bind calls.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class ItemTypeNameIndicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  /**
   * Holds a nested binding rather than a view; its getRoot() returns the included LinearLayout.
   */
  @NonNull
  public final ItemTypeColumnAmountBinding iclTitleColumn;

  @NonNull
  public final SingleSelectToggleGroup layoutChangeAndPCTChange;

  @NonNull
  public final LinearLayout layoutExChange;

  /**
   * Found by its own id, unlike the column bindings, which reuse the root as their header field.
   */
  @NonNull
  public final ConstraintLayout llNameIndices;

  @NonNull
  public final CustomSwitch swItemCommon;

  /**
   * Looked up by its own id under the root, independently of layoutChangeAndPCTChange.
   */
  @NonNull
  public final CustomMaterialToggleButton tvChangeMarketTop;

  @NonNull
  public final TextView tvNameIndices;

  @NonNull
  public final CustomMaterialToggleButton tvPCTChangeMarketTop;

  @NonNull
  public final TextView tvWarrants;

  private ItemTypeNameIndicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull ItemTypeColumnAmountBinding iclTitleColumn,
      @NonNull SingleSelectToggleGroup layoutChangeAndPCTChange,
      @NonNull LinearLayout layoutExChange, @NonNull ConstraintLayout llNameIndices,
      @NonNull CustomSwitch swItemCommon, @NonNull CustomMaterialToggleButton tvChangeMarketTop,
      @NonNull TextView tvNameIndices, @NonNull CustomMaterialToggleButton tvPCTChangeMarketTop,
      @NonNull TextView tvWarrants) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.iclTitleColumn = iclTitleColumn;
    this.layoutChangeAndPCTChange = layoutChangeAndPCTChange;
    this.layoutExChange = layoutExChange;
    this.llNameIndices = llNameIndices;
    this.swItemCommon = swItemCommon;
    this.tvChangeMarketTop = tvChangeMarketTop;
    this.tvNameIndices = tvNameIndices;
    this.tvPCTChangeMarketTop = tvPCTChangeMarketTop;
    this.tvWarrants = tvWarrants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeNameIndicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeNameIndicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_name_indices, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeNameIndicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.iclTitleColumn;
      // Typed as View because the nested bind below does its own cast and its own child checks.
      View iclTitleColumn = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleColumn == null) {
        break missingId;
      }
      // A failure inside this call throws from the nested bind with its own missing id, bypassing
      // the break below. For example, a header without tvPriceSort is reported before
      // layoutChangeAndPCTChange is even looked up. A header root that is not a LinearLayout
      // throws ClassCastException here.
      ItemTypeColumnAmountBinding binding_iclTitleColumn = ItemTypeColumnAmountBinding.bind(iclTitleColumn);

      id = R.id.layoutChangeAndPCTChange;
      SingleSelectToggleGroup layoutChangeAndPCTChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeAndPCTChange == null) {
        break missingId;
      }

      // The id is R.id.layout_ex_change rather than the field's name, so renaming that id in the
      // layout requires changing this line.
      id = R.id.layout_ex_change;
      LinearLayout layoutExChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutExChange == null) {
        break missingId;
      }

      id = R.id.llNameIndices;
      ConstraintLayout llNameIndices = ViewBindings.findChildViewById(rootView, id);
      if (llNameIndices == null) {
        break missingId;
      }

      id = R.id.swItemCommon;
      CustomSwitch swItemCommon = ViewBindings.findChildViewById(rootView, id);
      if (swItemCommon == null) {
        break missingId;
      }

      id = R.id.tvChangeMarketTop;
      CustomMaterialToggleButton tvChangeMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMarketTop == null) {
        break missingId;
      }

      id = R.id.tvNameIndices;
      TextView tvNameIndices = ViewBindings.findChildViewById(rootView, id);
      if (tvNameIndices == null) {
        break missingId;
      }

      id = R.id.tvPCTChangeMarketTop;
      CustomMaterialToggleButton tvPCTChangeMarketTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPCTChangeMarketTop == null) {
        break missingId;
      }

      id = R.id.tvWarrants;
      TextView tvWarrants = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrants == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemTypeNameIndicesBinding((ConstraintLayout) rootView, appCompatImageView3,
          binding_iclTitleColumn, layoutChangeAndPCTChange, layoutExChange, llNameIndices,
          swItemCommon, tvChangeMarketTop, tvNameIndices, tvPCTChangeMarketTop, tvWarrants);
    }
    // Reached only by a break, so id is the first missing outer id. If swItemCommon is absent, for
    // example, the message names swItemCommon and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
