/*
 * Binds the views of the dialog_position_holding_detail_fund layout to typed fields. Either
 * inflate method creates the tree from that layout and passes its root to bind. bind resolves
 * every required child, builds nested bindings for the two included layouts, and only then calls
 * the private constructor. The resulting object is a fixed set of references with no other state.
 * A missing view stops bind with an exception that names the resource, so the method has no path
 * that returns a binding with gaps.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Only bind constructs this class, which guarantees every field below was found before the object
 * exists.
 */
public final class DialogPositionHoldingDetailFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This dialog's product section is bound with LayoutStockProductDialogBinding, and layoutTotal
   * with ItemDialogPostionDetailBinding. Their inner views are reached through those nested
   * objects.
   */
  @NonNull
  public final LayoutStockProductDialogBinding layoutStockProduct;

  @NonNull
  public final ItemDialogPostionDetailBinding layoutTotal;

  @NonNull
  public final RecyclerView recycleItemDetail;

  @NonNull
  public final TextView tvIntrusment;

  /**
   * The amend, RSP, switch and withdraw actions are typed as AppCompatTextView, while
   * tvIntrusment, tvOrderDetail and tvTrade are plain TextView. Each field type matches the type
   * its lookup in bind assigns to.
   */
  @NonNull
  public final AppCompatTextView tvOrderAmend;

  /**
   * Named with a tv prefix but typed as an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvOrderClose;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final AppCompatTextView tvOrderRsp;

  @NonNull
  public final AppCompatTextView tvOrderSwitch;

  @NonNull
  public final AppCompatTextView tvOrderWidthDraw;

  @NonNull
  public final TextView tvTrade;

  /**
   * This container is a ConstraintLayout here, so code that handles it must use ConstraintLayout
   * parameters, not LinearLayout ones.
   */
  @NonNull
  public final ConstraintLayout viewAmendWithdrawal;

  @NonNull
  public final LinearLayoutCompat viewClickInstructmentFx;

  private DialogPositionHoldingDetailFundBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct,
      @NonNull ItemDialogPostionDetailBinding layoutTotal,
      @NonNull RecyclerView recycleItemDetail, @NonNull TextView tvIntrusment,
      @NonNull AppCompatTextView tvOrderAmend, @NonNull AppCompatImageView tvOrderClose,
      @NonNull TextView tvOrderDetail, @NonNull AppCompatTextView tvOrderRsp,
      @NonNull AppCompatTextView tvOrderSwitch, @NonNull AppCompatTextView tvOrderWidthDraw,
      @NonNull TextView tvTrade, @NonNull ConstraintLayout viewAmendWithdrawal,
      @NonNull LinearLayoutCompat viewClickInstructmentFx) {
    this.rootView = rootView;
    this.layoutStockProduct = layoutStockProduct;
    this.layoutTotal = layoutTotal;
    this.recycleItemDetail = recycleItemDetail;
    this.tvIntrusment = tvIntrusment;
    this.tvOrderAmend = tvOrderAmend;
    this.tvOrderClose = tvOrderClose;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderRsp = tvOrderRsp;
    this.tvOrderSwitch = tvOrderSwitch;
    this.tvOrderWidthDraw = tvOrderWidthDraw;
    this.tvTrade = tvTrade;
    this.viewAmendWithdrawal = viewAmendWithdrawal;
    this.viewClickInstructmentFx = viewClickInstructmentFx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind was given, already narrowed to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogPositionHoldingDetailFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root, for
    // example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositionHoldingDetailFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachment, so it returns the layout root itself. The
    // parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.dialog_position_holding_detail_fund, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call fails. Attaching happens only
      // after the full tree exists, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositionHoldingDetailFundBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID left in id for the error message.
    int id;
    // Views are checked in declaration order. The first one missing decides which ID appears in
    // the exception, even if later ones are missing too.
    missingId: {
      id = R.id.layoutStockProduct;
      // The include is looked up as a plain View and checked for null before
      // LayoutStockProductDialogBinding wraps it, so an absent include is reported under its own
      // ID.
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutStockProductDialogBinding bindlayoutStockProduct = LayoutStockProductDialogBinding.bind(layoutStockProduct);

      id = R.id.layoutTotal;
      View layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }
      // Same order for layoutTotal: a null check first, then the nested binding is built from the
      // found view.
      ItemDialogPostionDetailBinding binditlayoutTotal = ItemDialogPostionDetailBinding.bind(layoutTotal);

      id = R.id.recycleItemDetail;
      RecyclerView recycleItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (recycleItemDetail == null) {
        break missingId;
      }

      id = R.id.tvIntrusment;
      TextView tvIntrusment = ViewBindings.findChildViewById(rootView, id);
      if (tvIntrusment == null) {
        break missingId;
      }

      id = R.id.tvOrderAmend;
      AppCompatTextView tvOrderAmend = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmend == null) {
        break missingId;
      }

      id = R.id.tvOrderClose;
      AppCompatImageView tvOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderClose == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderRsp;
      AppCompatTextView tvOrderRsp = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRsp == null) {
        break missingId;
      }

      id = R.id.tvOrderSwitch;
      AppCompatTextView tvOrderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSwitch == null) {
        break missingId;
      }

      id = R.id.tvOrderWidthDraw;
      AppCompatTextView tvOrderWidthDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWidthDraw == null) {
        break missingId;
      }

      id = R.id.tvTrade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.viewAmendWithdrawal;
      ConstraintLayout viewAmendWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (viewAmendWithdrawal == null) {
        break missingId;
      }

      id = R.id.viewClickInstructmentFx;
      LinearLayoutCompat viewClickInstructmentFx = ViewBindings.findChildViewById(rootView, id);
      if (viewClickInstructmentFx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only works on a view tree whose top element has
      // that type. Any other root throws ClassCastException at this point.
      return new DialogPositionHoldingDetailFundBinding((LinearLayout) rootView,
          bindlayoutStockProduct, binditlayoutTotal, recycleItemDetail, tvIntrusment, tvOrderAmend,
          tvOrderClose, tvOrderDetail, tvOrderRsp, tvOrderSwitch, tvOrderWidthDraw, tvTrade,
          viewAmendWithdrawal, viewClickInstructmentFx);
    }
    // id keeps the last value assigned before the break. For example, if tvOrderSwitch is absent,
    // the preceding eight lookups succeeded and getResourceName turns R.id.tvOrderSwitch into the
    // full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
