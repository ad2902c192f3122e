/*
 * Binds the content layout of a trade-ticket bond dialog: a LinearLayout root with three
 * LinearLayout rows and nine included item layouts. inflate builds the tree from
 * R.layout.layout_content_trade_ticket_bond_dialog. bind finds each row and item by id, wraps each
 * item view in its own ItemTradeBondDialogBinding as soon as it is found, and passes everything to
 * the private constructor. Callers reach an item's inner views through these nested binding
 * fields, not through fields of this class.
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

public final class LayoutContentTradeTicketBondDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstRow;

  /**
   * Nested binding for the included view with id iclFirstColumnInFirstRow. The eight fields below
   * follow the same column-and-row naming, three per column.
   */
  @NonNull
  public final ItemTradeBondDialogBinding iclFirstColumnInFirstRow;

  @NonNull
  public final ItemTradeBondDialogBinding iclFirstColumnInSecondRow;

  @NonNull
  public final ItemTradeBondDialogBinding iclFirstColumnInThirdRow;

  @NonNull
  public final ItemTradeBondDialogBinding iclSecondColumnInFirstRow;

  @NonNull
  public final ItemTradeBondDialogBinding iclSecondColumnInSecondRow;

  @NonNull
  public final ItemTradeBondDialogBinding iclSecondColumnInThirdRow;

  @NonNull
  public final ItemTradeBondDialogBinding iclThirdColumnInFirstRow;

  @NonNull
  public final ItemTradeBondDialogBinding iclThirdColumnInSecondRow;

  @NonNull
  public final ItemTradeBondDialogBinding iclThirdColumnInThirdRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  private LayoutContentTradeTicketBondDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstRow,
      @NonNull ItemTradeBondDialogBinding iclFirstColumnInFirstRow,
      @NonNull ItemTradeBondDialogBinding iclFirstColumnInSecondRow,
      @NonNull ItemTradeBondDialogBinding iclFirstColumnInThirdRow,
      @NonNull ItemTradeBondDialogBinding iclSecondColumnInFirstRow,
      @NonNull ItemTradeBondDialogBinding iclSecondColumnInSecondRow,
      @NonNull ItemTradeBondDialogBinding iclSecondColumnInThirdRow,
      @NonNull ItemTradeBondDialogBinding iclThirdColumnInFirstRow,
      @NonNull ItemTradeBondDialogBinding iclThirdColumnInSecondRow,
      @NonNull ItemTradeBondDialogBinding iclThirdColumnInThirdRow,
      @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow) {
    // The constructor only stores its arguments. Every lookup and every nested bind has already
    // happened in bind.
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
    return rootView;
  }

  @NonNull
  public static LayoutContentTradeTicketBondDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentTradeTicketBondDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters. With attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_content_trade_ticket_bond_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentTradeTicketBondDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as firstRow, then the nine items column by column, then secondRow and thirdRow.
    // So if secondRow is missing, all nine nested bindings have already been built when the
    // exception is thrown, and they are discarded.
    missingId: {
      id = R.id.firstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.iclFirstColumnInFirstRow;
      // Held as a plain View because it is never stored; only the nested binding built from it
      // below is kept.
      View iclFirstColumnInFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (iclFirstColumnInFirstRow == null) {
        break missingId;
      }
      // Runs right after the null check, so an item view is bound only once it is known to exist.
      // Anything that ItemTradeBondDialogBinding.bind throws is not caught here and leaves this
      // method without reaching the missing-id message below.
      ItemTradeBondDialogBinding binditemclFirstColumnInFirstRow = ItemTradeBondDialogBinding.bind(iclFirstColumnInFirstRow);

      id = R.id.iclFirstColumnInSecondRow;
      View iclFirstColumnInSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (iclFirstColumnInSecondRow == null) {
        break missingId;
      }
      ItemTradeBondDialogBinding binditemclFirstColumnInSecondRow = ItemTradeBondDialogBinding.bind(iclFirstColumnInSecondRow);

      id = R.id.iclFirstColumnInThirdRow;
      View iclFirstColumnInThirdRow = ViewBindings.findChildViewById(rootView, id);
      if (iclFirstColumnInThirdRow == null) {
        break missingId;
      }
      ItemTradeBondDialogBinding binditemclFirstColumnInThirdRow = ItemTradeBondDialogBinding.bind(iclFirstColumnInThirdRow);

      id = R.id.iclSecondColumnInFirstRow;
      View iclSecondColumnInFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (iclSecondColumnInFirstRow == null) {
        break missingId;
      }
      ItemTradeBondDialogBinding binditemclSecondColumnInFirstRow = ItemTradeBondDialogBinding.bind(iclSecondColumnInFirstRow);

      id = R.id.iclSecondColumnInSecondRow;
      View iclSecondColumnInSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (iclSecondColumnInSecondRow == null) {
        break missingId;
      }
      ItemTradeBondDialogBinding binditemclSecondColumnInSecondRow = ItemTradeBondDialogBinding.bind(iclSecondColumnInSecondRow);

      id = R.id.iclSecondColumnInThirdRow;
      View iclSecondColumnInThirdRow = ViewBindings.findChildViewById(rootView, id);
      if (iclSecondColumnInThirdRow == null) {
        break missingId;
      }
      ItemTradeBondDialogBinding binditemclSecondColumnInThirdRow = ItemTradeBondDialogBinding.bind(iclSecondColumnInThirdRow);

      id = R.id.iclThirdColumnInFirstRow;
      View iclThirdColumnInFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (iclThirdColumnInFirstRow == null) {
        break missingId;
      }
      ItemTradeBondDialogBinding binditemclThirdColumnInFirstRow = ItemTradeBondDialogBinding.bind(iclThirdColumnInFirstRow);

      id = R.id.iclThirdColumnInSecondRow;
      View iclThirdColumnInSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (iclThirdColumnInSecondRow == null) {
        break missingId;
      }
      ItemTradeBondDialogBinding binditemclThirdColumnInSecondRow = ItemTradeBondDialogBinding.bind(iclThirdColumnInSecondRow);

      id = R.id.iclThirdColumnInThirdRow;
      View iclThirdColumnInThirdRow = ViewBindings.findChildViewById(rootView, id);
      if (iclThirdColumnInThirdRow == null) {
        break missingId;
      }
      ItemTradeBondDialogBinding binditemclThirdColumnInThirdRow = ItemTradeBondDialogBinding.bind(iclThirdColumnInThirdRow);

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      // Only the nested bindings reach the constructor, never the raw item views. All nine share
      // one type, so a swapped pair of arguments would still compile, and the argument order alone
      // keeps each binding in its named field.
      return new LayoutContentTradeTicketBondDialogBinding((LinearLayout) rootView, firstRow,
          binditemclFirstColumnInFirstRow, binditemclFirstColumnInSecondRow, binditemclFirstColumnInThirdRow, binditemclSecondColumnInFirstRow, binditemclSecondColumnInSecondRow, binditemclSecondColumnInThirdRow, binditemclThirdColumnInFirstRow, binditemclThirdColumnInSecondRow, binditemclThirdColumnInThirdRow, secondRow,
          thirdRow);
    }
    // As in the other lookups, id holds the value set before the failed check. For example, a
    // missing thirdRow is reported by its resource name. Failures inside a nested bind never reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
