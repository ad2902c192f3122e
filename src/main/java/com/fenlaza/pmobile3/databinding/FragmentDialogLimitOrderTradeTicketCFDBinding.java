/*
 * Binds the limit order dialog layout: a LinearLayout root with a drag line image and a
 * MaxHeightRecycleView list. inflate creates the tree from the layout resource and calls bind.
 * bind looks up both ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.MaxHeightRecycleView;

public final class FragmentDialogLimitOrderTradeTicketCFDBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLineDrag;

  /**
   * Typed as the app's own MaxHeightRecycleView, so the view with this id in the layout must be of
   * that class or a subclass.
   */
  @NonNull
  public final MaxHeightRecycleView rvLimitOrderNoCFD;

  private FragmentDialogLimitOrderTradeTicketCFDBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLineDrag, @NonNull MaxHeightRecycleView rvLimitOrderNoCFD) {
    this.rootView = rootView;
    this.ivLineDrag = ivLineDrag;
    this.rvLimitOrderNoCFD = rvLimitOrderNoCFD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLimitOrderTradeTicketCFDBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLimitOrderTradeTicketCFDBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is this layout's root; attaching it then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_limit_order_trade_ticket_c_f_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLimitOrderTradeTicketCFDBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // If ivLineDrag is absent, the block exits before rvLimitOrderNoCFD is checked, so only
    // ivLineDrag appears in the message.
    missingId: {
      id = R.id.ivLineDrag;
      AppCompatImageView ivLineDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivLineDrag == null) {
        break missingId;
      }

      id = R.id.rvLimitOrderNoCFD;
      MaxHeightRecycleView rvLimitOrderNoCFD = ViewBindings.findChildViewById(rootView, id);
      if (rvLimitOrderNoCFD == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws a ClassCastException at this
      // cast.
      return new FragmentDialogLimitOrderTradeTicketCFDBinding((LinearLayout) rootView, ivLineDrag,
          rvLimitOrderNoCFD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
