/*
 * Binds seven AppCompatTextViews from the layout_smart_portfilio_srs layout to final fields under
 * a private ConstraintLayout root. inflate creates the views and passes the root to bind, which
 * finds each text view by id in turn. If all are found, it calls the private constructor;
 * otherwise it throws a NullPointerException naming the first missing id. tvStatus and tvStatuss
 * are separate ids, each with its own lookup and field.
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

public final class LayoutSmartPortfilioSrsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBankAccountNo;

  @NonNull
  public final AppCompatTextView tvShowBank;

  @NonNull
  public final AppCompatTextView tvSmartSrs;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusAccount;

  @NonNull
  public final AppCompatTextView tvStatuss;

  @NonNull
  public final AppCompatTextView tvcheckAccount;

  /**
   * Reached only from bind; the seven text view parameters share one type, so the argument order
   * in bind must follow this list or fields get the wrong views silently.
   */
  private LayoutSmartPortfilioSrsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBankAccountNo, @NonNull AppCompatTextView tvShowBank,
      @NonNull AppCompatTextView tvSmartSrs, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatusAccount, @NonNull AppCompatTextView tvStatuss,
      @NonNull AppCompatTextView tvcheckAccount) {
    this.rootView = rootView;
    this.tvBankAccountNo = tvBankAccountNo;
    this.tvShowBank = tvShowBank;
    this.tvSmartSrs = tvSmartSrs;
    this.tvStatus = tvStatus;
    this.tvStatusAccount = tvStatusAccount;
    this.tvStatuss = tvStatuss;
    this.tvcheckAccount = tvcheckAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartPortfilioSrsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartPortfilioSrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root; parent only supplies
    // LayoutParams when given.
    View root = inflater.inflate(R.layout.layout_smart_portfilio_srs, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartPortfilioSrsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. With tvShowBank and tvStatus both
    // absent, only tvShowBank is named.
    missingId: {
      id = R.id.tvBankAccountNo;
      AppCompatTextView tvBankAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNo == null) {
        break missingId;
      }

      id = R.id.tvShowBank;
      AppCompatTextView tvShowBank = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBank == null) {
        break missingId;
      }

      id = R.id.tvSmartSrs;
      AppCompatTextView tvSmartSrs = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartSrs == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusAccount;
      AppCompatTextView tvStatusAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAccount == null) {
        break missingId;
      }

      id = R.id.tvStatuss;
      AppCompatTextView tvStatuss = ViewBindings.findChildViewById(rootView, id);
      if (tvStatuss == null) {
        break missingId;
      }

      id = R.id.tvcheckAccount;
      AppCompatTextView tvcheckAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvcheckAccount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all seven lookups pass.
      return new LayoutSmartPortfilioSrsBinding((ConstraintLayout) rootView, tvBankAccountNo, tvShowBank, tvSmartSrs, tvStatus, tvStatusAccount, tvStatuss, tvcheckAccount);
    }
    // id still holds the id set just before the failed lookup, since each break leaves the block
    // right after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
