/*
 * Binds the funds withdrawal dialog layout, whose ConstraintLayout root holds a message container,
 * an included product layout, a close icon, a RecyclerView and three text views. Calls run
 * inflate, then bind, then the private constructor. bind looks up each id in a fixed order and
 * wraps the included view in a LayoutStockProductDialogBinding. On the first missing id it throws
 * a NullPointerException carrying that id's resource name. The resulting fields are final and
 * point at views inside the one inflated tree.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDialogFundsWithDrawalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayoutCompat, so the view with this id must be that type or a subclass, or
   * assigning the lookup result throws a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat containerMessage;

  /**
   * Reuses the LayoutStockProductDialogBinding type that the trade ticket confirmation binding in
   * this package also uses.
   */
  @NonNull
  public final LayoutStockProductDialogBinding iclName;

  @NonNull
  public final AppCompatImageView imgCloseDialog;

  @NonNull
  public final RecyclerView rvHistoryDetail;

  @NonNull
  public final TextView tvOrderDetailMsgFeature;

  @NonNull
  public final TextView tvOrderDetailMsgLabel;

  @NonNull
  public final TextView tvOrderStatus;

  private FragmentDialogFundsWithDrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerMessage, @NonNull LayoutStockProductDialogBinding iclName,
      @NonNull AppCompatImageView imgCloseDialog, @NonNull RecyclerView rvHistoryDetail,
      @NonNull TextView tvOrderDetailMsgFeature, @NonNull TextView tvOrderDetailMsgLabel,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.containerMessage = containerMessage;
    this.iclName = iclName;
    this.imgCloseDialog = imgCloseDialog;
    this.rvHistoryDetail = rvHistoryDetail;
    this.tvOrderDetailMsgFeature = tvOrderDetailMsgFeature;
    this.tvOrderDetailMsgLabel = tvOrderDetailMsgLabel;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFundsWithDrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFundsWithDrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's own root; a null parent is
    // fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_dialog_funds_with_drawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFundsWithDrawalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Example: with containerMessage present but iclName absent, the block exits with id equal to
    // R.id.iclName, so neither the nested bind nor any later lookup runs.
    missingId: {
      id = R.id.containerMessage;
      LinearLayoutCompat containerMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerMessage == null) {
        break missingId;
      }

      id = R.id.iclName;
      View iclName = ViewBindings.findChildViewById(rootView, id);
      if (iclName == null) {
        break missingId;
      }
      LayoutStockProductDialogBinding binding_iclName = LayoutStockProductDialogBinding.bind(iclName);

      id = R.id.imgCloseDialog;
      AppCompatImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.rvHistoryDetail;
      RecyclerView rvHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryDetail == null) {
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

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the type getRoot returns; a different root
      // type fails here.
      return new FragmentDialogFundsWithDrawalBinding((ConstraintLayout) rootView, containerMessage,
          binding_iclName, imgCloseDialog, rvHistoryDetail, tvOrderDetailMsgFeature,
          tvOrderDetailMsgLabel, tvOrderStatus);
    }
    // Only reached through a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
