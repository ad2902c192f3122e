/*
 * Binds the deposit term trade dialog layout, a ConstraintLayout root with three TextViews and one
 * plain View. Callers inflate through either overload, which ends in bind, or bind an existing
 * root. bind checks the four children in order and stops at the first one missing. Three of those
 * IDs are read from the other R class and only viewLineContentTerm from this package's R, yet all
 * must be found under the same root.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class DialogTradeDepositTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentDepositTerm;

  @NonNull
  public final TextView tvDepositTermTitle;

  @NonNull
  public final TextView tvNegativeDepositTerm;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View viewLineContentTerm;

  private DialogTradeDepositTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentDepositTerm, @NonNull TextView tvDepositTermTitle,
      @NonNull TextView tvNegativeDepositTerm, @NonNull View viewLineContentTerm) {
    this.rootView = rootView;
    this.tvContentDepositTerm = tvContentDepositTerm;
    this.tvDepositTermTitle = tvDepositTermTitle;
    this.tvNegativeDepositTerm = tvNegativeDepositTerm;
    this.viewLineContentTerm = viewLineContentTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradeDepositTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeDepositTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_trade_deposit_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeDepositTermBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Resolved through the other R class, as are the next two lookups; each is still searched
      // only among this root's children.
      id = au.com.poems.b2b.R.id.tvContentDepositTerm;
      TextView tvContentDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDepositTerm == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvDepositTermTitle;
      TextView tvDepositTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTermTitle == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvNegativeDepositTerm;
      TextView tvNegativeDepositTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeDepositTerm == null) {
        break missingId;
      }

      // The only lookup in this method that uses this package's R.
      id = R.id.viewLineContentTerm;
      View viewLineContentTerm = ViewBindings.findChildViewById(rootView, id);
      if (viewLineContentTerm == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the four children are passed in field order.
      return new DialogTradeDepositTermBinding((ConstraintLayout) rootView, tvContentDepositTerm,
          tvDepositTermTitle, tvNegativeDepositTerm, viewLineContentTerm);
    }
    // Converts the failed ID into its package:id/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
