/*
 * Binds the item_custody_fee layout, a ConstraintLayout root with four AppCompatTextViews, to
 * final fields. The layout ids use underscores, such as tv_amount, while the fields use camel
 * case, such as tvAmount. bind maps each id to its field and builds the binding only after all
 * four are found.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemCustodyFeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvContractDate;

  @NonNull
  public final AppCompatTextView tvContractDescription;

  @NonNull
  public final AppCompatTextView tvContractNo;

  /**
   * All four view parameters share one type, so swapping two here without changing the call in
   * bind would still compile but would bind the wrong views.
   */
  private ItemCustodyFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvContractDate,
      @NonNull AppCompatTextView tvContractDescription, @NonNull AppCompatTextView tvContractNo) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvContractDate = tvContractDate;
    this.tvContractDescription = tvContractDescription;
    this.tvContractNo = tvContractNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustodyFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustodyFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; whether the root joins it is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_custody_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustodyFeeBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips the rest of the block; without tv_contract_description,
    // for example, the tv_contract_no lookup never runs and id stays at
    // R.id.tv_contract_description.
    missingId: {
      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_contract_date;
      AppCompatTextView tvContractDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDate == null) {
        break missingId;
      }

      id = R.id.tv_contract_description;
      AppCompatTextView tvContractDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDescription == null) {
        break missingId;
      }

      id = R.id.tv_contract_no;
      AppCompatTextView tvContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNo == null) {
        break missingId;
      }

      return new ItemCustodyFeeBinding((ConstraintLayout) rootView, tvAmount, tvContractDate,
          tvContractDescription, tvContractNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the field name, so it reads with underscores as
    // in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
