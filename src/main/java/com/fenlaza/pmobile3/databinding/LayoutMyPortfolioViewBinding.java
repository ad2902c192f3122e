/*
 * Binds the layout_my_portfolio_view layout, gathering its chart, expand icon, product containers,
 * account and value text views and a clickable view into one object. Each of three product slots
 * (CFD, EQ, UT) appears twice: once bound through ItemProductPortfolioBinding and once through
 * ItemMyPortfolioProductBinding, so six included item views sit inside this layout. bind looks up
 * each child by id in a fixed order. For each included slot it finds the slot's root view and
 * hands it to that item binding's own bind. The instance is built only after every lookup
 * succeeds, and the first missing id ends the sequence with a NullPointerException that names it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomChartOrder;

public final class LayoutMyPortfolioViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomChartOrder customChart;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llProductVertical;

  @NonNull
  public final LinearLayout llValuePortfolio;

  /**
   * Nested binding for an included item view. That item's children are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final ItemProductPortfolioBinding productCFD;

  /**
   * Binding of a separate included view for the same CFD product. It uses the
   * ItemMyPortfolioProductBinding type instead of ItemProductPortfolioBinding, so each slot id is
   * tied to one item binding type.
   */
  @NonNull
  public final ItemMyPortfolioProductBinding productCFDVertical;

  @NonNull
  public final ItemProductPortfolioBinding productEQ;

  @NonNull
  public final ItemMyPortfolioProductBinding productEQVertical;

  @NonNull
  public final ItemProductPortfolioBinding productUT;

  @NonNull
  public final ItemMyPortfolioProductBinding productUTVertical;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final AppCompatTextView tvEquivalent;

  @NonNull
  public final AppCompatTextView tvUnrealize;

  @NonNull
  public final TextView tvUnrealizeTitle;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewClickable;

  private LayoutMyPortfolioViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomChartOrder customChart, @NonNull ImageView imgExpand,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llProductVertical,
      @NonNull LinearLayout llValuePortfolio, @NonNull ItemProductPortfolioBinding productCFD,
      @NonNull ItemMyPortfolioProductBinding productCFDVertical,
      @NonNull ItemProductPortfolioBinding productEQ,
      @NonNull ItemMyPortfolioProductBinding productEQVertical,
      @NonNull ItemProductPortfolioBinding productUT,
      @NonNull ItemMyPortfolioProductBinding productUTVertical, @NonNull TextView tvAccountType,
      @NonNull AppCompatTextView tvEquivalent, @NonNull AppCompatTextView tvUnrealize,
      @NonNull TextView tvUnrealizeTitle, @NonNull View viewClickable) {
    this.rootView = rootView;
    this.customChart = customChart;
    this.imgExpand = imgExpand;
    this.llProduct = llProduct;
    this.llProductVertical = llProductVertical;
    this.llValuePortfolio = llValuePortfolio;
    this.productCFD = productCFD;
    this.productCFDVertical = productCFDVertical;
    this.productEQ = productEQ;
    this.productEQVertical = productEQVertical;
    this.productUT = productUT;
    this.productUTVertical = productUTVertical;
    this.tvAccountType = tvAccountType;
    this.tvEquivalent = tvEquivalent;
    this.tvUnrealize = tvUnrealize;
    this.tvUnrealizeTitle = tvUnrealizeTitle;
    this.viewClickable = viewClickable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyPortfolioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyPortfolioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Because attaching is false, the inflater
    // returns the layout's own root, and bind searches inside it rather than inside the parent.
    View root = inflater.inflate(R.layout.layout_my_portfolio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyPortfolioViewBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this labelled block to the shared error path. id records
    // which lookup was running when it failed.
    missingId: {
      id = R.id.customChart;
      CustomChartOrder customChart = ViewBindings.findChildViewById(rootView, id);
      if (customChart == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.llProduct;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.llProductVertical;
      LinearLayout llProductVertical = ViewBindings.findChildViewById(rootView, id);
      if (llProductVertical == null) {
        break missingId;
      }

      id = R.id.llValuePortfolio;
      LinearLayout llValuePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (llValuePortfolio == null) {
        break missingId;
      }

      id = R.id.productCFD;
      // The included slot is fetched as a plain View because only its root is needed at this
      // level. The item's own children are resolved by the nested bind that follows.
      View productCFD = ViewBindings.findChildViewById(rootView, id);
      if (productCFD == null) {
        break missingId;
      }
      // The nested bind runs right after the null check. The CFD item is therefore bound before
      // the next slot is looked up, and anything it throws leaves this method before the later
      // lookups run.
      ItemProductPortfolioBinding binding_productCFD = ItemProductPortfolioBinding.bind(productCFD);

      id = R.id.productCFDVertical;
      View productCFDVertical = ViewBindings.findChildViewById(rootView, id);
      if (productCFDVertical == null) {
        break missingId;
      }
      // Same pattern as productCFD, except the found view is bound with the other item binding
      // class.
      ItemMyPortfolioProductBinding binding_productCFDVertical = ItemMyPortfolioProductBinding.bind(productCFDVertical);

      id = R.id.productEQ;
      View productEQ = ViewBindings.findChildViewById(rootView, id);
      if (productEQ == null) {
        break missingId;
      }
      ItemProductPortfolioBinding binding_productEQ = ItemProductPortfolioBinding.bind(productEQ);

      id = R.id.productEQVertical;
      View productEQVertical = ViewBindings.findChildViewById(rootView, id);
      if (productEQVertical == null) {
        break missingId;
      }
      ItemMyPortfolioProductBinding binding_productEQVertical = ItemMyPortfolioProductBinding.bind(productEQVertical);

      id = R.id.productUT;
      View productUT = ViewBindings.findChildViewById(rootView, id);
      if (productUT == null) {
        break missingId;
      }
      // The three ItemProductPortfolioBinding slots are bound in the order CFD, EQ, UT, each
      // interleaved with its vertical counterpart. That order decides which id a failure reports.
      ItemProductPortfolioBinding binding_productUT = ItemProductPortfolioBinding.bind(productUT);

      id = R.id.productUTVertical;
      View productUTVertical = ViewBindings.findChildViewById(rootView, id);
      if (productUTVertical == null) {
        break missingId;
      }
      ItemMyPortfolioProductBinding binding_productUTVertical = ItemMyPortfolioProductBinding.bind(productUTVertical);

      id = R.id.tvAccountType;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tvEquivalent;
      // findChildViewById is generic, so the value is assigned to the declared subtype without a
      // visible cast. A view of another class under this id fails with ClassCastException at this
      // assignment instead of returning null.
      AppCompatTextView tvEquivalent = ViewBindings.findChildViewById(rootView, id);
      if (tvEquivalent == null) {
        break missingId;
      }

      id = R.id.tvUnrealize;
      AppCompatTextView tvUnrealize = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealize == null) {
        break missingId;
      }

      id = R.id.tvUnrealizeTitle;
      TextView tvUnrealizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnrealizeTitle == null) {
        break missingId;
      }

      id = R.id.viewClickable;
      View viewClickable = ViewBindings.findChildViewById(rootView, id);
      if (viewClickable == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Each included slot passes its binding
      // object, not the raw view that was found.
      return new LayoutMyPortfolioViewBinding((ConstraintLayout) rootView, customChart, imgExpand,
          llProduct, llProductVertical, llValuePortfolio, binding_productCFD,
          binding_productCFDVertical, binding_productEQ, binding_productEQVertical,
          binding_productUT, binding_productUTVertical, tvAccountType, tvEquivalent, tvUnrealize,
          tvUnrealizeTitle, viewClickable);
    }
    // id still holds the id of the lookup that failed. For instance, if productEQ is absent, every
    // view from customChart through productCFDVertical was found, and the message names productEQ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
