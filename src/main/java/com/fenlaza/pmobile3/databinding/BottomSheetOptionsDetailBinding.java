/*
 * View binding for the bottom_sheet_options_detail layout, a ConstraintLayout root holding a
 * scroll view, two lists, several containers and many text fields. inflate creates the tree
 * unattached, optionally adds it to a parent, and calls bind. bind resolves twenty-two children in
 * a fixed order and returns an immutable holder of typed references. It throws
 * NullPointerException with the first missing id's resource name.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * All fields are public and final, and none can be null, because the only constructor is private
 * and called solely after every lookup succeeds.
 */
public final class BottomSheetOptionsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This image is the first lookup, so it is reported when the sheet's layout is missing
   * everything.
   */
  @NonNull
  public final AppCompatImageView imgSoBackBottomSheet;

  @NonNull
  public final LinearLayout layoutProduct;

  @NonNull
  public final LinearLayout llContentTitle;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llOrderHistory;

  @NonNull
  public final LinearLayout llOrderStatus;

  /**
   * Two separate lists are exposed, one for order details and one for order history. Each needs
   * its own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView rcvOrderDetailsSheet;

  @NonNull
  public final RecyclerView rvOrderHistory;

  /**
   * The NestedScrollView is bound as a sibling reference. The binding does not record which of the
   * other views sit inside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvActionSellBuySheet;

  @NonNull
  public final TextView tvCodeSheet;

  @NonNull
  public final TextView tvMessageValue;

  @NonNull
  public final TextView tvNameSheet;

  /**
   * The field name is used exactly as the id spells it, so renaming the field alone would break
   * nothing, but renaming the id changes both.
   */
  @NonNull
  public final TextView tvOderDetails;

  @NonNull
  public final TextView tvOrderHistory;

  /**
   * Despite its prefix, this is typed as a ConstraintLayout, so text setters from TextView are not
   * available on it.
   */
  @NonNull
  public final ConstraintLayout tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTextTotal;

  @NonNull
  public final TextView tvThirdStatusOrderHistory;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Parameters follow the field order, and several adjacent ones share a type, so a swapped
   * argument in bind would still compile.
   */
  private BottomSheetOptionsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSoBackBottomSheet, @NonNull LinearLayout layoutProduct,
      @NonNull LinearLayout llContentTitle, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llOrderHistory, @NonNull LinearLayout llOrderStatus,
      @NonNull RecyclerView rcvOrderDetailsSheet, @NonNull RecyclerView rvOrderHistory,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvActionSellBuySheet,
      @NonNull TextView tvCodeSheet, @NonNull TextView tvMessageValue, @NonNull TextView tvNameSheet,
      @NonNull TextView tvOderDetails, @NonNull TextView tvOrderHistory,
      @NonNull ConstraintLayout tvOrderStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTextTotal,
      @NonNull TextView tvThirdStatusOrderHistory, @NonNull TextView tvTotalValue,
      @NonNull TextView tvWithdraw) {
    // Assignment only: no listeners or state are attached here, and that work is left to whoever
    // holds the binding.
    this.rootView = rootView;
    this.imgSoBackBottomSheet = imgSoBackBottomSheet;
    this.layoutProduct = layoutProduct;
    this.llContentTitle = llContentTitle;
    this.llMessage = llMessage;
    this.llOrderHistory = llOrderHistory;
    this.llOrderStatus = llOrderStatus;
    this.rcvOrderDetailsSheet = rcvOrderDetailsSheet;
    this.rvOrderHistory = rvOrderHistory;
    this.scrollView = scrollView;
    this.tvActionSellBuySheet = tvActionSellBuySheet;
    this.tvCodeSheet = tvCodeSheet;
    this.tvMessageValue = tvMessageValue;
    this.tvNameSheet = tvNameSheet;
    this.tvOderDetails = tvOderDetails;
    this.tvOrderHistory = tvOrderHistory;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTextTotal = tvTextTotal;
    this.tvThirdStatusOrderHistory = tvThirdStatusOrderHistory;
    this.tvTotalValue = tvTotalValue;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_options_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null result jumps past the return with id left on the failing child. The message below
    // therefore names the first absent view in this order.
    missingId: {
      // Lookups search the root's descendants by id. The declared type is applied by a generic
      // cast, so a view of another type with this id throws ClassCastException.
      id = R.id.imgSoBackBottomSheet;
      AppCompatImageView imgSoBackBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgSoBackBottomSheet == null) {
        break missingId;
      }

      id = R.id.layoutProduct;
      LinearLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.llContentTitle;
      LinearLayout llContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (llContentTitle == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llOrderHistory;
      LinearLayout llOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (llOrderHistory == null) {
        break missingId;
      }

      id = R.id.llOrderStatus;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }

      // The two RecyclerViews are resolved one after another, so a missing details list is
      // reported before a missing history list.
      id = R.id.rcvOrderDetailsSheet;
      RecyclerView rcvOrderDetailsSheet = ViewBindings.findChildViewById(rootView, id);
      if (rcvOrderDetailsSheet == null) {
        break missingId;
      }

      id = R.id.rvOrderHistory;
      RecyclerView rvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderHistory == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This id and those of tvCodeSheet, tvMessageValue, tvNameSheet and tvTotalValue come from
      // another package's R class. The other seventeen come from this module's R.
      id = au.com.poems.b2b.R.id.tvActionSellBuySheet;
      TextView tvActionSellBuySheet = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSellBuySheet == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvCodeSheet;
      TextView tvCodeSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSheet == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMessageValue;
      TextView tvMessageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageValue == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvNameSheet;
      TextView tvNameSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSheet == null) {
        break missingId;
      }

      id = R.id.tvOderDetails;
      TextView tvOderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOderDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderHistory;
      TextView tvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHistory == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout to match the field type. A TextView carrying this id would
      // fail the cast here.
      id = R.id.tvOrderStatus;
      ConstraintLayout tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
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

      id = R.id.tvTextTotal;
      TextView tvTextTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTotal == null) {
        break missingId;
      }

      id = R.id.tvThirdStatusOrderHistory;
      TextView tvThirdStatusOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdStatusOrderHistory == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // tvWithdraw is the last lookup, so it is reported only when the other twenty-one are
      // present.
      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a wrong root type
      // surfaces after the children are checked.
      return new BottomSheetOptionsDetailBinding((ConstraintLayout) rootView, imgSoBackBottomSheet,
          layoutProduct, llContentTitle, llMessage, llOrderHistory, llOrderStatus,
          rcvOrderDetailsSheet, rvOrderHistory, scrollView, tvActionSellBuySheet, tvCodeSheet,
          tvMessageValue, tvNameSheet, tvOderDetails, tvOrderHistory, tvOrderStatus, tvPrice,
          tvStatus, tvTextTotal, tvThirdStatusOrderHistory, tvTotalValue, tvWithdraw);
    }
    // getResourceName gives the package:type/entry form of the failing id, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
