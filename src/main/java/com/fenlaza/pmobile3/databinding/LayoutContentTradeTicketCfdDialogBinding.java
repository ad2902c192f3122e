/*
 * Binds the views of the layout_content_trade_ticket_cfd_dialog layout to typed fields: a
 * LinearLayout root, three LinearLayout rows, and nine cells, each wrapped in its own
 * ItemTradeTicketDialogBinding. Both inflate overloads inflate that layout and hand the root to
 * bind. bind looks up every child by id and wraps each cell, and only then calls the private
 * constructor, so an instance exists only when every view was found. A missing view ends bind with
 * a NullPointerException naming the first absent id, in a fixed order of checks. Instances hold no
 * other state, and getRoot returns the same root each time.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutContentTradeTicketCfdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * firstRow, secondRow and thirdRow are the three row containers; each is required, so bind fails
   * if any of their ids is absent under the root.
   */
  @NonNull
  public final LinearLayout firstRow;

  /**
   * The nine cell fields are named by column then row; each wraps the included view found under
   * the same id, and bind fills them in the order declared here: column one rows one to three,
   * then column two, then column three.
   */
  @NonNull
  public final ItemTradeTicketDialogBinding iclFirstColumnInFirstRow;

  @NonNull
  public final ItemTradeTicketDialogBinding iclFirstColumnInSecondRow;

  @NonNull
  public final ItemTradeTicketDialogBinding iclFirstColumnInThirdRow;

  @NonNull
  public final ItemTradeTicketDialogBinding iclSecondColumnInFirstRow;

  @NonNull
  public final ItemTradeTicketDialogBinding iclSecondColumnInSecondRow;

  @NonNull
  public final ItemTradeTicketDialogBinding iclSecondColumnInThirdRow;

  @NonNull
  public final ItemTradeTicketDialogBinding iclThirdColumnInFirstRow;

  @NonNull
  public final ItemTradeTicketDialogBinding iclThirdColumnInSecondRow;

  @NonNull
  public final ItemTradeTicketDialogBinding iclThirdColumnInThirdRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned a view, so no field is null.
   */
  private LayoutContentTradeTicketCfdDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstRow, @NonNull ItemTradeTicketDialogBinding iclFirstColumnInFirstRow,
      @NonNull ItemTradeTicketDialogBinding iclFirstColumnInSecondRow,
      @NonNull ItemTradeTicketDialogBinding iclFirstColumnInThirdRow,
      @NonNull ItemTradeTicketDialogBinding iclSecondColumnInFirstRow,
      @NonNull ItemTradeTicketDialogBinding iclSecondColumnInSecondRow,
      @NonNull ItemTradeTicketDialogBinding iclSecondColumnInThirdRow,
      @NonNull ItemTradeTicketDialogBinding iclThirdColumnInFirstRow,
      @NonNull ItemTradeTicketDialogBinding iclThirdColumnInSecondRow,
      @NonNull ItemTradeTicketDialogBinding iclThirdColumnInThirdRow,
      @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.iclFirstColumnInFirstRow = iclFirstColumnInFirstRow;
    this.iclFirstColumnInSecondRow = iclFirstColumnInSecondRow;
    this.iclFirstColumnInThirdRow = iclFirstColumnInThirdRow;
    this.iclSecondColumnInFirstRow = iclSecondColumnInFirstRow;
    this.iclSecondColumnInSecondRow = iclSecondColumnInSecondRow;
    this.iclSecondColumnInThirdRow = iclSecondColumnInThirdRow;
    this.iclThirdColumnInFirstRow = iclThirdColumnInFirstRow;
    this.iclThirdColumnInSecondRow = iclThirdColumnInSecondRow;
    this.iclThirdColumnInThirdRow = iclThirdColumnInThirdRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which is the inflated root when the inflate
    // methods are used.
    return rootView;
  }

  @NonNull
  public static LayoutContentTradeTicketCfdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes have no
    // container to apply to; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentTradeTicketCfdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and attaching is done by addView below. Calling with attachToParent true and a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_content_trade_ticket_cfd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentTradeTicketCfdDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Any failed lookup sets id and breaks out of this block to the throw below; when all succeed,
    // the return inside the block is reached and the throw never runs. The order decides which id
    // is reported: if both firstRow and thirdRow are missing, only firstRow is named, because the
    // thirdRow lookup is never reached.
    missingId: {
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, R.id.firstRow);
      if (firstRow == null) {
        id = R.id.firstRow;
        break missingId;
      }
      View iclFirstColumnInFirstRow = ViewBindings.findChildViewById(rootView, R.id.iclFirstColumnInFirstRow);
      if (iclFirstColumnInFirstRow == null) {
        id = R.id.iclFirstColumnInFirstRow;
        break missingId;
      }
      // Each included view is wrapped right after its own null check, so when a later lookup
      // fails, the wrappers already built are simply dropped with the exception.
      ItemTradeTicketDialogBinding binditclFirstColumnInFirstRow = ItemTradeTicketDialogBinding.bind(iclFirstColumnInFirstRow);
      View iclFirstColumnInSecondRow = ViewBindings.findChildViewById(rootView, R.id.iclFirstColumnInSecondRow);
      if (iclFirstColumnInSecondRow == null) {
        id = R.id.iclFirstColumnInSecondRow;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclFirstColumnInSecondRow = ItemTradeTicketDialogBinding.bind(iclFirstColumnInSecondRow);
      View iclFirstColumnInThirdRow = ViewBindings.findChildViewById(rootView, R.id.iclFirstColumnInThirdRow);
      if (iclFirstColumnInThirdRow == null) {
        id = R.id.iclFirstColumnInThirdRow;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclFirstColumnInThirdRow = ItemTradeTicketDialogBinding.bind(iclFirstColumnInThirdRow);
      View iclSecondColumnInFirstRow = ViewBindings.findChildViewById(rootView, R.id.iclSecondColumnInFirstRow);
      if (iclSecondColumnInFirstRow == null) {
        id = R.id.iclSecondColumnInFirstRow;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclSecondColumnInFirstRow = ItemTradeTicketDialogBinding.bind(iclSecondColumnInFirstRow);
      View iclSecondColumnInSecondRow = ViewBindings.findChildViewById(rootView, R.id.iclSecondColumnInSecondRow);
      if (iclSecondColumnInSecondRow == null) {
        id = R.id.iclSecondColumnInSecondRow;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclSecondColumnInSecondRow = ItemTradeTicketDialogBinding.bind(iclSecondColumnInSecondRow);
      View iclSecondColumnInThirdRow = ViewBindings.findChildViewById(rootView, R.id.iclSecondColumnInThirdRow);
      if (iclSecondColumnInThirdRow == null) {
        id = R.id.iclSecondColumnInThirdRow;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclSecondColumnInThirdRow = ItemTradeTicketDialogBinding.bind(iclSecondColumnInThirdRow);
      View iclThirdColumnInFirstRow = ViewBindings.findChildViewById(rootView, R.id.iclThirdColumnInFirstRow);
      if (iclThirdColumnInFirstRow == null) {
        id = R.id.iclThirdColumnInFirstRow;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclThirdColumnInFirstRow = ItemTradeTicketDialogBinding.bind(iclThirdColumnInFirstRow);
      View iclThirdColumnInSecondRow = ViewBindings.findChildViewById(rootView, R.id.iclThirdColumnInSecondRow);
      if (iclThirdColumnInSecondRow == null) {
        id = R.id.iclThirdColumnInSecondRow;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclThirdColumnInSecondRow = ItemTradeTicketDialogBinding.bind(iclThirdColumnInSecondRow);
      View iclThirdColumnInThirdRow = ViewBindings.findChildViewById(rootView, R.id.iclThirdColumnInThirdRow);
      if (iclThirdColumnInThirdRow == null) {
        id = R.id.iclThirdColumnInThirdRow;
        break missingId;
      }
      ItemTradeTicketDialogBinding binditclThirdColumnInThirdRow = ItemTradeTicketDialogBinding.bind(iclThirdColumnInThirdRow);
      // secondRow and thirdRow are looked up last, after all nine cells, even though firstRow is
      // checked first.
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, R.id.secondRow);
      if (secondRow == null) {
        id = R.id.secondRow;
        break missingId;
      }
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, R.id.thirdRow);
      if (thirdRow == null) {
        id = R.id.thirdRow;
        break missingId;
      }
      // The root is cast, not checked: a root that is not a LinearLayout throws ClassCastException
      // here, after every lookup has passed.
      return new LayoutContentTradeTicketCfdDialogBinding((LinearLayout) rootView, firstRow,
          binditclFirstColumnInFirstRow, binditclFirstColumnInSecondRow, binditclFirstColumnInThirdRow,
          binditclSecondColumnInFirstRow, binditclSecondColumnInSecondRow, binditclSecondColumnInThirdRow,
          binditclThirdColumnInFirstRow, binditclThirdColumnInSecondRow, binditclThirdColumnInThirdRow,
          secondRow, thirdRow);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so a missing
    // thirdRow yields a message ending in id/thirdRow after the Missing required view with ID:
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
