/*
 * Holds typed references to one editable counter row from the item_trade_edit_counter_sbp layout:
 * an amount field, two image views, a radio button and a name label. inflate builds the row and
 * passes it to bind. bind finds the five children in declaration order and stops at the first
 * absent one with a NullPointerException naming its resource. The root must be a LinearLayout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTradeEditCounterSbpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtAmountCounterSbp;

  @NonNull
  public final AppCompatImageView ivActiveCounter;

  @NonNull
  public final AppCompatImageView ivDeleteItemCounterRsp;

  @NonNull
  public final AppCompatRadioButton rdSelectCounterSbp;

  @NonNull
  public final TextView tvNameCounterEdit;

  /**
   * Only reachable from bind, after each of the five lookups has returned a non-null view.
   */
  private ItemTradeEditCounterSbpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtAmountCounterSbp, @NonNull AppCompatImageView ivActiveCounter,
      @NonNull AppCompatImageView ivDeleteItemCounterRsp,
      @NonNull AppCompatRadioButton rdSelectCounterSbp, @NonNull TextView tvNameCounterEdit) {
    this.rootView = rootView;
    this.edtAmountCounterSbp = edtAmountCounterSbp;
    this.ivActiveCounter = ivActiveCounter;
    this.ivDeleteItemCounterRsp = ivDeleteItemCounterRsp;
    this.rdSelectCounterSbp = rdSelectCounterSbp;
    this.tvNameCounterEdit = tvNameCounterEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeEditCounterSbpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeEditCounterSbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given here only for layout parameters. The row joins parent only when
    // attachToParent is true, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_trade_edit_counter_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeEditCounterSbpBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so a break leaves it pointing at the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.edtAmountCounterSbp;
      EditText edtAmountCounterSbp = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountCounterSbp == null) {
        break missingId;
      }

      id = R.id.ivActiveCounter;
      AppCompatImageView ivActiveCounter = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveCounter == null) {
        break missingId;
      }

      id = R.id.ivDeleteItemCounterRsp;
      AppCompatImageView ivDeleteItemCounterRsp = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteItemCounterRsp == null) {
        break missingId;
      }

      id = R.id.rdSelectCounterSbp;
      AppCompatRadioButton rdSelectCounterSbp = ViewBindings.findChildViewById(rootView, id);
      if (rdSelectCounterSbp == null) {
        break missingId;
      }

      id = R.id.tvNameCounterEdit;
      TextView tvNameCounterEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCounterEdit == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a LinearLayout therefore fails
      // with ClassCastException only when every child was found; otherwise the missing-view error
      // comes first.
      return new ItemTradeEditCounterSbpBinding((LinearLayout) rootView, edtAmountCounterSbp,
          ivActiveCounter, ivDeleteItemCounterRsp, rdSelectCounterSbp, tvNameCounterEdit);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message shows the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
