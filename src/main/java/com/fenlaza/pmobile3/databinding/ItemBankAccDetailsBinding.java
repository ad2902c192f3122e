/*
 * Binds a ConstraintLayout row that includes a nested information row under ID tvBankAc. bind
 * finds that included view, then hands it to ItemBankAcInformationBinding.bind. The nested bind
 * applies its own lookups, so a missing title or value inside it also throws.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemBankAccDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A whole binding rather than a view, so callers reach the nested title and value through
   * tvBankAc.tvTitle and tvBankAc.tvValue.
   */
  @NonNull
  public final ItemBankAcInformationBinding tvBankAc;

  private ItemBankAccDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemBankAcInformationBinding tvBankAc) {
    this.rootView = rootView;
    this.tvBankAc = tvBankAc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_acc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBankAc;
      // Looked up as plain View because the nested binding does its own typing and child lookups.
      View tvBankAc = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAc == null) {
        break missingId;
      }
      // Runs only after the outer lookup succeeds. Its own missing-view exception, for example for
      // tvValue, passes straight up through this bind.
      ItemBankAcInformationBinding binding_tvBankAc = ItemBankAcInformationBinding.bind(tvBankAc);

      return new ItemBankAccDetailsBinding((ConstraintLayout) rootView, binding_tvBankAc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
