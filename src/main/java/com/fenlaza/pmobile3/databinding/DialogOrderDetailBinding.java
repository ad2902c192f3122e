/*
 * Wraps the order detail dialog layout, `R.layout.dialog_order_detail`, in one object that holds a
 * typed reference to each named child view. The `inflate` methods build the view tree from the
 * layout and then hand its root to `bind`. `bind` looks up every expected id under that root, in
 * the same order as the fields are declared, and returns a fully populated instance only if all of
 * them are found. Four included sub-layouts are wrapped in their own binding objects, which `bind`
 * creates as it goes. After construction nothing changes, so callers read the fields directly
 * rather than calling `findViewById` again.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
 * Implements `ViewBinding`, so code that only knows that interface can still reach the dialog's
 * root through `getRoot()`. Instances come only from the static `inflate` and `bind` methods,
 * because the constructor is private.
 */
public final class DialogOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through `getRoot()`. It is the same object passed to `bind`,
   * cast to `ConstraintLayout`, so it is not a fresh copy of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public field after it is final and assigned exactly once by the constructor.
   * `bind` only reaches that constructor when each lookup returned a view, so a live binding never
   * holds a null reference in any of these fields.
   */
  @NonNull
  public final ConstraintLayout clDetailFI;

  @NonNull
  public final ConstraintLayout clTop;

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
   * This and the other `Layout...Binding` fields hold bindings for included sub-layouts rather
   * than raw views. Their own children are reached through them, for example `iclTooltip` followed
   * by a field of `LayoutTooltipCounterPartyBinding`.
   */
  @NonNull
  public final LayoutItemOrderDetailBinding iclItemOrderDetail;

  @NonNull
  public final LayoutTitleHistoryFutBinding iclTitleHistoryFut;

  @NonNull
  public final LayoutTitleHistoryFxInvestBinding iclTitleHistoryFxInvest;

  @NonNull
  public final LayoutTooltipCounterPartyBinding iclTooltip;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final ImageView imgTriggeredStatus;

  @NonNull
  public final LayoutStockProductDialogBinding layoutStockProduct;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llSyntheticOrder;

  @NonNull
  public final LinearLayout llValidity;

  /**
   * Typed as the app's own `OrderRequotedPriceView`, so the layout must declare that exact class
   * under this id, or the typed lookup in `bind` fails with a `ClassCastException`.
   */
  @NonNull
  public final OrderRequotedPriceView orderRequotedPriceView;

  /**
   * The five `RecyclerView` fields are only located here. No adapter or layout manager is attached
   * in this class, so whoever shows the dialog must set those before any rows appear.
   */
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
  public final TextView tvCounterParty;

  @NonNull
  public final TextView tvOrderAmend;

  /**
   * Declared as `AppCompatImageView`, not `TextView`, so only image-view methods are available on
   * it, whatever its prefix suggests.
   */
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
  public final TextView tvTriggeredStatus;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityValue;

  @NonNull
  public final LinearLayout viewItem;

  /**
   * Takes the root plus one argument per field, in declaration order. Adding a view means
   * extending this list, the field list and the argument list at the end of `bind` in the same
   * position, because the arguments are positional.
   */
  private DialogOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailFI, @NonNull ConstraintLayout clTop,
      @NonNull LinearLayoutCompat containerDateTime,
      @NonNull LinearLayoutCompat containerMessage, @NonNull LinearLayoutCompat containerValidity,
      @NonNull LinearLayoutCompat ctContentBottom, @NonNull Guideline guideLine,
      @NonNull HorizontalScrollView hsHistoryFut, @NonNull HorizontalScrollView hsvDetail,
      @NonNull LayoutItemOrderDetailBinding iclItemOrderDetail,
      @NonNull LayoutTitleHistoryFutBinding iclTitleHistoryFut,
      @NonNull LayoutTitleHistoryFxInvestBinding iclTitleHistoryFxInvest,
      @NonNull LayoutTooltipCounterPartyBinding iclTooltip, @NonNull ImageView imgDialog,
      @NonNull ImageView imgTriggeredStatus,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct,
      @NonNull LinearLayout llContentTitle, @NonNull LinearLayout llOrderStatus,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llSyntheticOrder,
      @NonNull LinearLayout llValidity, @NonNull OrderRequotedPriceView orderRequotedPriceView,
      @NonNull RecyclerView recycleItemDetail, @NonNull RecyclerView rvOrderDetail,
      @NonNull RecyclerView rvOrderHistory, @NonNull RecyclerView rvOrderHistoryFX,
      @NonNull RecyclerView rvValueCart, @NonNull HorizontalScrollView scTitle,
      @NonNull HorizontalScrollView scTitleFxInvest, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCounterParty, @NonNull TextView tvOrderAmend,
      @NonNull AppCompatImageView tvOrderClose, @NonNull TextView tvOrderDateTime,
      @NonNull TextView tvOrderDateTimeValue, @NonNull TextView tvOrderDetail,
      @NonNull TextView tvOrderDetailMsgFeature, @NonNull TextView tvOrderDetailMsgLabel,
      @NonNull TextView tvOrderHistory, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderWidthDraw, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusFI, @NonNull TextView tvThirdStatusOrderHistory,
      @NonNull TextView tvTriggeredStatus, @NonNull TextView tvValidity,
      @NonNull TextView tvValidityValue, @NonNull LinearLayout viewItem) {
    // Plain field copies with no validation. Non-null values are guaranteed by `bind`, the only
    // caller, not by this constructor.
    this.rootView = rootView;
    this.clDetailFI = clDetailFI;
    this.clTop = clTop;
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
    this.iclTooltip = iclTooltip;
    this.imgDialog = imgDialog;
    this.imgTriggeredStatus = imgTriggeredStatus;
    this.layoutStockProduct = layoutStockProduct;
    this.llContentTitle = llContentTitle;
    this.llOrderStatus = llOrderStatus;
    this.llStatus = llStatus;
    this.llSyntheticOrder = llSyntheticOrder;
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
    this.tvCounterParty = tvCounterParty;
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
    this.tvTriggeredStatus = tvTriggeredStatus;
    this.tvValidity = tvValidity;
    this.tvValidityValue = tvValidityValue;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with `attachToParent` set to false avoids touching the null parent, because
    // `addView` is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` but `false` lets the inflater build layout params that suit `parent`
    // without adding the view yet. The explicit `addView` below then does the attaching.
    View root = inflater.inflate(R.layout.dialog_order_detail, parent, false);
    // A `true` flag requires a non-null `parent`. With a null `parent`, `addView` throws a
    // `NullPointerException` before `bind` runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported only after the root is
    // already in `parent` when `attachToParent` is true.
    return bind(root);
  }

  @NonNull
  public static DialogOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The only
    // normal exit is the return at its end.
    missingId: {
      // `id` is reassigned before each lookup, so after a break it still names the view that
      // failed. Views found earlier are discarded along with the block.
      id = R.id.clDetailFI;
      // `ViewBindings.findChildViewById` searches the descendants of `rootView`, not `rootView`
      // itself. If `rootView` is not a `ViewGroup`, every lookup returns null, so this first id,
      // `clDetailFI`, is the one reported.
      ConstraintLayout clDetailFI = ViewBindings.findChildViewById(rootView, id);
      if (clDetailFI == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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
      // An included layout is first found as a plain `View` under the include's id. A missing
      // include is reported like any other view.
      View iclItemOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (iclItemOrderDetail == null) {
        break missingId;
      }
      // The child binding runs its own lookups inside the included view. It can throw its own
      // missing-view exception naming an id from the sub-layout, even though this outer lookup
      // succeeded.
      LayoutItemOrderDetailBinding binding_iclItemOrderDetail = LayoutItemOrderDetailBinding.bind(iclItemOrderDetail);

      id = R.id.iclTitleHistoryFut;
      View iclTitleHistoryFut = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleHistoryFut == null) {
        break missingId;
      }
      // Same pattern as above: the include is confirmed present, then wrapped. The wrapping
      // happens before later lookups, so a failure inside this sub-layout stops the outer checks
      // at this point.
      LayoutTitleHistoryFutBinding binding_iclTitleHistoryFut = LayoutTitleHistoryFutBinding.bind(iclTitleHistoryFut);

      id = R.id.iclTitleHistoryFxInvest;
      View iclTitleHistoryFxInvest = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleHistoryFxInvest == null) {
        break missingId;
      }
      LayoutTitleHistoryFxInvestBinding binding_iclTitleHistoryFxInvest = LayoutTitleHistoryFxInvestBinding.bind(iclTitleHistoryFxInvest);

      id = R.id.iclTooltip;
      View iclTooltip = ViewBindings.findChildViewById(rootView, id);
      if (iclTooltip == null) {
        break missingId;
      }
      LayoutTooltipCounterPartyBinding binding_iclTooltip = LayoutTooltipCounterPartyBinding.bind(iclTooltip);

      id = R.id.imgDialog;
      ImageView imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.imgTriggeredStatus;
      ImageView imgTriggeredStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgTriggeredStatus == null) {
        break missingId;
      }

      id = R.id.layoutStockProduct;
      // Same two-step handling for the stock product sub-layout: a null check on the include's
      // root, then a `bind` call on `LayoutStockProductDialogBinding` that validates its inner
      // views.
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutStockProductDialogBinding binding_layoutStockProduct = LayoutStockProductDialogBinding.bind(layoutStockProduct);

      id = R.id.llContentTitle;
      LinearLayout llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.llOrderStatus;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llSyntheticOrder;
      LinearLayout llSyntheticOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSyntheticOrder == null) {
        break missingId;
      }

      id = R.id.llValidity;
      LinearLayout llValidity = ViewBindings.findChildViewById(rootView, id);
      if (llValidity == null) {
        break missingId;
      }

      id = R.id.orderRequotedPriceView;
      // The lookup result is assigned to the declared type. A view of another class under this id
      // fails with a `ClassCastException` here rather than a null check, so it is not reported as
      // missing.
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

      id = R.id.tvCounterParty;
      TextView tvCounterParty = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterParty == null) {
        break missingId;
      }

      id = R.id.tvOrderAmend;
      TextView tvOrderAmend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmend == null) {
        break missingId;
      }

      id = R.id.tvOrderClose;
      // Same for the close control: the layout must declare an `AppCompatImageView`, or a subclass
      // of it, under `tvOrderClose`.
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

      id = R.id.tvTriggeredStatus;
      TextView tvTriggeredStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggeredStatus == null) {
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
      // This is the last check. Reaching the return below means each of the lookups succeeded, for
      // the outer layout and for every included sub-layout.
      LinearLayout viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      // The cast of `rootView` to `ConstraintLayout` happens only after all lookups pass, so a
      // root of another type throws a `ClassCastException` here rather than the missing-view
      // error. Arguments follow the constructor's parameter order, with the four sub-layout
      // bindings in place of their raw views.
      return new DialogOrderDetailBinding((ConstraintLayout) rootView, clDetailFI, clTop,
          containerDateTime, containerMessage, containerValidity, ctContentBottom, guideLine,
          hsHistoryFut, hsvDetail, binding_iclItemOrderDetail, binding_iclTitleHistoryFut,
          binding_iclTitleHistoryFxInvest, binding_iclTooltip, imgDialog, imgTriggeredStatus,
          binding_layoutStockProduct, llContentTitle, llOrderStatus, llStatus, llSyntheticOrder,
          llValidity, orderRequotedPriceView, recycleItemDetail, rvOrderDetail, rvOrderHistory,
          rvOrderHistoryFX, rvValueCart, scTitle, scTitleFxInvest, scrollView, tvCounterParty,
          tvOrderAmend, tvOrderClose, tvOrderDateTime, tvOrderDateTimeValue, tvOrderDetail,
          tvOrderDetailMsgFeature, tvOrderDetailMsgLabel, tvOrderHistory, tvOrderStatus,
          tvOrderWidthDraw, tvPrice, tvStatus, tvStatusFI, tvThirdStatusOrderHistory,
          tvTriggeredStatus, tvValidity, tvValidityValue, viewItem);
    }
    // Only reached via `break`. `getResourceName` turns the numeric id into its full name in the
    // form package, type and entry. For example, if `tvPrice` were absent, the name would be
    // `com.fenlaza.pmobile3:id/tvPrice`.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named. If both `tvPrice` and `viewItem` were
    // absent, the message would mention `tvPrice` alone, and `viewItem` would show up only after
    // `tvPrice` is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
