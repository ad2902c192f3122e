/*
 * Wraps an inflated dialog_order_detail_bonds layout and exposes its named child views as final
 * public fields, so callers can reach them without findViewById; four of those fields are nested
 * bindings for included sub-layouts. Construction runs one way. inflate obtains the root view from
 * a LayoutInflater, bind looks up every required child by id, and the private constructor stores
 * them only once all of them are found. A missing child stops bind at the first absent id and
 * raises a NullPointerException that names that id's resource. The binding keeps no state beyond
 * these references.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.OrderRequotedPriceView;

/**
 * Every field is final and set once in the constructor, so a new root view needs a new binding
 * from bind or inflate; the old one keeps pointing at the old views.
 */
public final class DialogOrderDetailBondsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailFI;

  @NonNull
  public final LinearLayoutCompat containerDateTime;

  @NonNull
  public final LinearLayoutCompat containerMessage;

  @NonNull
  public final LinearLayoutCompat containerValidity;

  @NonNull
  public final LinearLayoutCompat ctContentBottom;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final HorizontalScrollView hsHistoryFut;

  @NonNull
  public final HorizontalScrollView hsvDetail;

  /**
   * This and the next three fields hold bindings for included layouts rather than views, so the
   * included children are reached through those bindings' own fields.
   */
  @NonNull
  public final LayoutItemOrderDetailBinding iclItemOrderDetail;

  @NonNull
  public final LayoutTitleHistoryFutBinding iclTitleHistoryFut;

  @NonNull
  public final LayoutTitleHistoryFxInvestBinding iclTitleHistoryFxInvest;

  @NonNull
  public final LayoutStockProductDialogBinding layoutStockProduct;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final LinearLayout llInfoCounter;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llValidity;

  @NonNull
  public final OrderRequotedPriceView orderRequotedPriceView;

  @NonNull
  public final RecyclerView recycleItemDetail;

  @NonNull
  public final RecyclerView rvOrderDetail;

  @NonNull
  public final RecyclerView rvOrderHistory;

  @NonNull
  public final RecyclerView rvOrderHistoryFX;

  @NonNull
  public final RecyclerView rvValueCart;

  @NonNull
  public final HorizontalScrollView scTitle;

  @NonNull
  public final HorizontalScrollView scTitleFxInvest;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvOrderAmend;

  @NonNull
  public final AppCompatImageView tvOrderClose;

  @NonNull
  public final TextView tvOrderDateTime;

  @NonNull
  public final TextView tvOrderDateTimeValue;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderDetailMsgFeature;

  @NonNull
  public final TextView tvOrderDetailMsgLabel;

  @NonNull
  public final TextView tvOrderHistory;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderWidthDraw;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusFI;

  @NonNull
  public final TextView tvThirdStatusOrderHistory;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityValue;

  @NonNull
  public final LinearLayout viewItem;

  private DialogOrderDetailBondsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailFI, @NonNull LinearLayoutCompat containerDateTime,
      @NonNull LinearLayoutCompat containerMessage, @NonNull LinearLayoutCompat containerValidity,
      @NonNull LinearLayoutCompat ctContentBottom, @NonNull Guideline guideLine,
      @NonNull HorizontalScrollView hsHistoryFut, @NonNull HorizontalScrollView hsvDetail,
      @NonNull LayoutItemOrderDetailBinding iclItemOrderDetail,
      @NonNull LayoutTitleHistoryFutBinding iclTitleHistoryFut,
      @NonNull LayoutTitleHistoryFxInvestBinding iclTitleHistoryFxInvest,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct,
      @NonNull LinearLayout llContentTitle, @NonNull LinearLayout llInfoCounter,
      @NonNull LinearLayout llOrderStatus, @NonNull LinearLayout llValidity,
      @NonNull OrderRequotedPriceView orderRequotedPriceView,
      @NonNull RecyclerView recycleItemDetail, @NonNull RecyclerView rvOrderDetail,
      @NonNull RecyclerView rvOrderHistory, @NonNull RecyclerView rvOrderHistoryFX,
      @NonNull RecyclerView rvValueCart, @NonNull HorizontalScrollView scTitle,
      @NonNull HorizontalScrollView scTitleFxInvest, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvOrderAmend, @NonNull AppCompatImageView tvOrderClose,
      @NonNull TextView tvOrderDateTime, @NonNull TextView tvOrderDateTimeValue,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderDetailMsgFeature,
      @NonNull TextView tvOrderDetailMsgLabel, @NonNull TextView tvOrderHistory,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderWidthDraw,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvStatusFI,
      @NonNull TextView tvThirdStatusOrderHistory, @NonNull TextView tvValidity,
      @NonNull TextView tvValidityValue, @NonNull LinearLayout viewItem) {
    // Plain reference assignments with no checks; the argument order must match the call in bind,
    // because many neighbouring parameters share a type such as TextView or RecyclerView and a
    // swap would still compile.
    this.rootView = rootView;
    this.clDetailFI = clDetailFI;
    this.containerDateTime = containerDateTime;
    this.containerMessage = containerMessage;
    this.containerValidity = containerValidity;
    this.ctContentBottom = ctContentBottom;
    this.guideLine = guideLine;
    this.hsHistoryFut = hsHistoryFut;
    this.hsvDetail = hsvDetail;
    this.iclItemOrderDetail = iclItemOrderDetail;
    this.iclTitleHistoryFut = iclTitleHistoryFut;
    this.iclTitleHistoryFxInvest = iclTitleHistoryFxInvest;
    this.layoutStockProduct = layoutStockProduct;
    this.llContentTitle = llContentTitle;
    this.llInfoCounter = llInfoCounter;
    this.llOrderStatus = llOrderStatus;
    this.llValidity = llValidity;
    this.orderRequotedPriceView = orderRequotedPriceView;
    this.recycleItemDetail = recycleItemDetail;
    this.rvOrderDetail = rvOrderDetail;
    this.rvOrderHistory = rvOrderHistory;
    this.rvOrderHistoryFX = rvOrderHistoryFX;
    this.rvValueCart = rvValueCart;
    this.scTitle = scTitle;
    this.scTitleFxInvest = scTitleFxInvest;
    this.scrollView = scrollView;
    this.tvOrderAmend = tvOrderAmend;
    this.tvOrderClose = tvOrderClose;
    this.tvOrderDateTime = tvOrderDateTime;
    this.tvOrderDateTimeValue = tvOrderDateTimeValue;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderDetailMsgFeature = tvOrderDetailMsgFeature;
    this.tvOrderDetailMsgLabel = tvOrderDetailMsgLabel;
    this.tvOrderHistory = tvOrderHistory;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderWidthDraw = tvOrderWidthDraw;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvStatusFI = tvStatusFI;
    this.tvThirdStatusOrderHistory = tvThirdStatusOrderHistory;
    this.tvValidity = tvValidity;
    this.tvValidityValue = tvValidityValue;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root itself, the same object whose descendants the public fields point
    // into.
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailBondsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is inflated without a parent to
    // supply its layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Here the parent, if given, only
    // supplies LayoutParams, and the explicit addView below does the attaching, so the returned
    // root is always the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_order_detail_bonds, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a view whose children carry every required id and whose own class is ConstraintLayout.
   * The cast at the end throws ClassCastException otherwise, but only after every child lookup has
   * passed.
   */
  @NonNull
  public static DialogOrderDetailBondsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by resource name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the failed lookup's value; the block itself always ends in a return,
    // so the code after it runs only through a break.
    missingId: {
      id = R.id.clDetailFI;
      // findChildViewById searches the children of rootView and returns null when none has the id.
      // Its generic result is cast to the declared local type, so a view with the right id but an
      // unrelated class throws ClassCastException instead of taking the break path.
      ConstraintLayout clDetailFI = ViewBindings.findChildViewById(rootView, id);
      if (clDetailFI == null) {
        // The lookups run in ASCII order of the field names and stop at the first miss. For
        // example, if both clDetailFI and tvPrice were absent, the break happens here and the
        // exception names only clDetailFI.
        break missingId;
      }

      id = R.id.containerDateTime;
      LinearLayoutCompat containerDateTime = ViewBindings.findChildViewById(rootView, id);
      if (containerDateTime == null) {
        break missingId;
      }

      id = R.id.containerMessage;
      LinearLayoutCompat containerMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerMessage == null) {
        break missingId;
      }

      id = R.id.containerValidity;
      LinearLayoutCompat containerValidity = ViewBindings.findChildViewById(rootView, id);
      if (containerValidity == null) {
        break missingId;
      }

      id = R.id.ctContentBottom;
      LinearLayoutCompat ctContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctContentBottom == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.hsHistoryFut;
      HorizontalScrollView hsHistoryFut = ViewBindings.findChildViewById(rootView, id);
      if (hsHistoryFut == null) {
        break missingId;
      }

      id = R.id.hsvDetail;
      HorizontalScrollView hsvDetail = ViewBindings.findChildViewById(rootView, id);
      if (hsvDetail == null) {
        break missingId;
      }

      id = R.id.iclItemOrderDetail;
      // Included layouts are fetched as a plain View, because the id belongs to the include's root
      // and only the nested binding declares its concrete type.
      View iclItemOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (iclItemOrderDetail == null) {
        break missingId;
      }
      // The nested bind runs at once, before later siblings are checked, so if it throws, its
      // exception propagates instead of the one this method would build.
      LayoutItemOrderDetailBinding binditclItemOrderDetail = LayoutItemOrderDetailBinding.bind(iclItemOrderDetail);

      id = R.id.iclTitleHistoryFut;
      View iclTitleHistoryFut = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleHistoryFut == null) {
        break missingId;
      }
      LayoutTitleHistoryFutBinding binditclTitleHistoryFut = LayoutTitleHistoryFutBinding.bind(iclTitleHistoryFut);

      id = R.id.iclTitleHistoryFxInvest;
      View iclTitleHistoryFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleHistoryFxInvest == null) {
        break missingId;
      }
      LayoutTitleHistoryFxInvestBinding binditclTitleHistoryFxInvest = LayoutTitleHistoryFxInvestBinding.bind(iclTitleHistoryFxInvest);

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      // Only the nested binding object is passed on; the View found just above is not stored in a
      // field of its own.
      LayoutStockProductDialogBinding bindlayoutStockProduct = LayoutStockProductDialogBinding.bind(layoutStockProduct);

      id = R.id.llContentTitle;
      LinearLayout llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.llInfoCounter;
      LinearLayout llInfoCounter = ViewBindings.findChildViewById(rootView, id);
      if (llInfoCounter == null) {
        break missingId;
      }

      id = R.id.llOrderStatus;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.llValidity;
      LinearLayout llValidity = ViewBindings.findChildViewById(rootView, id);
      if (llValidity == null) {
        break missingId;
      }

      id = R.id.orderRequotedPriceView;
      // Typed as the app's own OrderRequotedPriceView, so the layout must declare that class, or a
      // subclass, at this id.
      OrderRequotedPriceView orderRequotedPriceView = ViewBindings.findChildViewById(rootView, id);
      if (orderRequotedPriceView == null) {
        break missingId;
      }

      id = R.id.recycleItemDetail;
      RecyclerView recycleItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (recycleItemDetail == null) {
        break missingId;
      }

      id = R.id.rvOrderDetail;
      RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = R.id.rvOrderHistory;
      RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistory == null) {
        break missingId;
      }

      id = R.id.rvOrderHistoryFX;
      RecyclerView rvOrderHistoryFX = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistoryFX == null) {
        break missingId;
      }

      id = R.id.rvValueCart;
      RecyclerView rvValueCart = ViewBindings.findChildViewById(rootView, id);
      if (rvValueCart == null) {
        break missingId;
      }

      id = R.id.scTitle;
      HorizontalScrollView scTitle = ViewBindings.findChildViewById(rootView, id);
      if (scTitle == null) {
        break missingId;
      }

      id = R.id.scTitleFxInvest;
      HorizontalScrollView scTitleFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (scTitleFxInvest == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvOrderAmend;
      TextView tvOrderAmend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmend == null) {
        break missingId;
      }

      id = R.id.tvOrderClose;
      // Typed as AppCompatImageView despite its prefix, so the layout entry at this id must be an
      // image view of that class or a subclass, and only image and View methods apply to the
      // field.
      AppCompatImageView tvOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderClose == null) {
        break missingId;
      }

      id = R.id.tvOrderDateTime;
      TextView tvOrderDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderDateTimeValue;
      TextView tvOrderDateTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateTimeValue == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailMsgFeature;
      TextView tvOrderDetailMsgFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailMsgFeature == null) {
        break missingId;
      }

      id = R.id.tvOrderDetailMsgLabel;
      TextView tvOrderDetailMsgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailMsgLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderHistory;
      TextView tvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistory == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderWidthDraw;
      TextView tvOrderWidthDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWidthDraw == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusFI;
      TextView tvStatusFI = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFI == null) {
        break missingId;
      }

      id = R.id.tvThirdStatusOrderHistory;
      TextView tvThirdStatusOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdStatusOrderHistory == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tvValidityValue;
      TextView tvValidityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityValue == null) {
        break missingId;
      }

      id = R.id.viewItem;
      // Last required lookup; passing it means every value handed to the constructor is non-null.
      LinearLayout viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // The root cast happens only here, after all children were found, and the four nested
      // bindings are passed in place of the include Views located above.
      return new DialogOrderDetailBondsBinding((ConstraintLayout) rootView, clDetailFI,
          containerDateTime, containerMessage, containerValidity, ctContentBottom, guideLine,
          hsHistoryFut, hsvDetail, binditclItemOrderDetail, binditclTitleHistoryFut,
          binditclTitleHistoryFxInvest, bindlayoutStockProduct, llContentTitle, llInfoCounter,
          llOrderStatus, llValidity, orderRequotedPriceView, recycleItemDetail, rvOrderDetail,
          rvOrderHistory, rvOrderHistoryFX, rvValueCart, scTitle, scTitleFxInvest, scrollView,
          tvOrderAmend, tvOrderClose, tvOrderDateTime, tvOrderDateTimeValue, tvOrderDetail,
          tvOrderDetailMsgFeature, tvOrderDetailMsgLabel, tvOrderHistory, tvOrderStatus,
          tvOrderWidthDraw, tvPrice, tvStatus, tvStatusFI, tvThirdStatusOrderHistory, tvValidity,
          tvValidityValue, viewItem);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing tvPrice is reported by name under the id type rather
    // than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so nothing forces callers to catch it; a layout lacking
    // any required id fails here at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
