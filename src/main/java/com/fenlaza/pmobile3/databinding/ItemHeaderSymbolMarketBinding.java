/*
 * Binds a market symbol header holding back, favourite and search icons, a right-hand button row,
 * and four included sub-layouts covering two shimmer placeholders, a stock product block and a
 * buy/sell trade button bar. The inflate overloads create the view tree, and bind walks the
 * required ids in a fixed order. Plain views are cast to their widget types, and each included
 * view is passed to its own binding class's bind. Only after all eight lookups succeed is the
 * holder built, and the first absent id ends the walk with an exception naming it.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemHeaderSymbolMarketBinding implements ViewBinding {
  /**
   * Root of the header; bind casts its argument to ConstraintLayout, so the layout's top element
   * must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackCounterDetail;

  @NonNull
  public final AppCompatImageView ivFavoriteCounterDetail;

  @NonNull
  public final AppCompatImageView ivSearchCounterDetail;

  @NonNull
  public final LinearLayoutCompat layoutButtonRight;

  /**
   * The four layout fields hold bindings of included sub-layouts rather than views; reach the
   * underlying view through each one's getRoot.
   */
  @NonNull
  public final LayoutShimmerHeader2LineBinding layoutShimmerHeader;

  @NonNull
  public final LayoutShimmerHeaderItemRightBinding layoutShimmerHeaderRight;

  @NonNull
  public final LayoutStockProductBinding layoutStockProduct;

  @NonNull
  public final LayoutButtonTradeBuySellBinding layoutTradeLandscape;

  private ItemHeaderSymbolMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackCounterDetail,
      @NonNull AppCompatImageView ivFavoriteCounterDetail,
      @NonNull AppCompatImageView ivSearchCounterDetail,
      @NonNull LinearLayoutCompat layoutButtonRight,
      @NonNull LayoutShimmerHeader2LineBinding layoutShimmerHeader,
      @NonNull LayoutShimmerHeaderItemRightBinding layoutShimmerHeaderRight,
      @NonNull LayoutStockProductBinding layoutStockProduct,
      @NonNull LayoutButtonTradeBuySellBinding layoutTradeLandscape) {
    this.rootView = rootView;
    this.ivBackCounterDetail = ivBackCounterDetail;
    this.ivFavoriteCounterDetail = ivFavoriteCounterDetail;
    this.ivSearchCounterDetail = ivSearchCounterDetail;
    this.layoutButtonRight = layoutButtonRight;
    this.layoutShimmerHeader = layoutShimmerHeader;
    this.layoutShimmerHeaderRight = layoutShimmerHeaderRight;
    this.layoutStockProduct = layoutStockProduct;
    this.layoutTradeLandscape = layoutTradeLandscape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderSymbolMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the header gets default layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderSymbolMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the header root; parent only shapes its
    // layout params here.
    View root = inflater.inflate(R.layout.item_header_symbol_market, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderSymbolMarketBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivBackCounterDetail;
      AppCompatImageView ivBackCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCounterDetail == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.ivFavoriteCounterDetail;
      AppCompatImageView ivFavoriteCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteCounterDetail == null) {
        break missingId;
      }

      id = R.id.ivSearchCounterDetail;
      AppCompatImageView ivSearchCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCounterDetail == null) {
        break missingId;
      }

      id = R.id.layoutButtonRight;
      LinearLayoutCompat layoutButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonRight == null) {
        break missingId;
      }

      id = R.id.layoutShimmerHeader;
      // Included layouts are looked up as generic Views because only their own binding classes
      // know their inner children.
      View layoutShimmerHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerHeader == null) {
        break missingId;
      }
      LayoutShimmerHeader2LineBinding bindlayoutShimmerHeader;
      // Binding this include before searching the next id means a problem inside the nested layout
      // is raised by this call and never reaches the missingId handling below.
      bindlayoutShimmerHeader = LayoutShimmerHeader2LineBinding.bind(layoutShimmerHeader);

      id = R.id.layoutShimmerHeaderRight;
      View layoutShimmerHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerHeaderRight == null) {
        break missingId;
      }
      LayoutShimmerHeaderItemRightBinding binditemRightBinding;
      // The local's name differs from the field, but the constructor matches arguments by
      // position, so this value must stay in the layoutShimmerHeaderRight slot.
      binditemRightBinding = LayoutShimmerHeaderItemRightBinding.bind(layoutShimmerHeaderRight);

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutStockProductBinding binditemLayoutStockProductBinding;
      // Same pattern: the stock product include is bound as soon as it is found, before the trade
      // bar is searched.
      binditemLayoutStockProductBinding = LayoutStockProductBinding.bind(layoutStockProduct);

      id = R.id.layoutTradeLandscape;
      View layoutTradeLandscape = ViewBindings.findChildViewById(rootView, id);
      if (layoutTradeLandscape == null) {
        break missingId;
      }
      LayoutButtonTradeBuySellBinding binditemLayoutTradeLandscapeBinding;
      // Last nested binding; all eight children are now confirmed, so control always falls through
      // to the constructor.
      binditemLayoutTradeLandscapeBinding = LayoutButtonTradeBuySellBinding.bind(layoutTradeLandscape);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout; three arguments
      // share AppCompatImageView, so swapping their order would bind the wrong icons without any
      // error.
      return new ItemHeaderSymbolMarketBinding((ConstraintLayout) rootView, ivBackCounterDetail,
          ivFavoriteCounterDetail, ivSearchCounterDetail, layoutButtonRight,
          bindlayoutShimmerHeader, binditemRightBinding, binditemLayoutStockProductBinding,
          binditemLayoutTradeLandscapeBinding);
    }
    // id holds whichever lookup failed last; for example, a missing layoutTradeLandscape yields
    // its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
