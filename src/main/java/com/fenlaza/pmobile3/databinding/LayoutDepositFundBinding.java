/*
 * Binds the deposit fund layout: a ConstraintLayout root holding a deposit button, three check
 * images, a progress bar and four text views. Either inflate overload inflates layout_deposit_fund
 * and passes it to bind. bind resolves the nine child ids in declaration order and throws a
 * NullPointerException naming the first id it cannot find. layoutDepositFundDetail is not looked
 * up: it is the root cast to ConstraintLayout, so it and getRoot return the same view. Every field
 * is final and set once in the private constructor.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutDepositFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDepositFunds;

  @NonNull
  public final AppCompatImageView imvCheckDeposit;

  @NonNull
  public final AppCompatImageView imvCheckOpenAccount;

  @NonNull
  public final AppCompatImageView imvCheckRegistered;

  /**
   * This is the same object as rootView, so setting visibility or padding on it affects the whole
   * layout, not a nested section.
   */
  @NonNull
  public final ConstraintLayout layoutDepositFundDetail;

  @NonNull
  public final ProgressBar progressBarCheckOpening;

  @NonNull
  public final AppCompatTextView tvCheckOpen;

  @NonNull
  public final AppCompatTextView tvCheckOpenAccount;

  @NonNull
  public final AppCompatTextView tvCheckOpenDeposit;

  @NonNull
  public final AppCompatTextView tvNotifyAlertSuccess;

  private LayoutDepositFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDepositFunds, @NonNull AppCompatImageView imvCheckDeposit,
      @NonNull AppCompatImageView imvCheckOpenAccount,
      @NonNull AppCompatImageView imvCheckRegistered,
      @NonNull ConstraintLayout layoutDepositFundDetail,
      @NonNull ProgressBar progressBarCheckOpening, @NonNull AppCompatTextView tvCheckOpen,
      @NonNull AppCompatTextView tvCheckOpenAccount,
      @NonNull AppCompatTextView tvCheckOpenDeposit,
      @NonNull AppCompatTextView tvNotifyAlertSuccess) {
    this.rootView = rootView;
    this.btnDepositFunds = btnDepositFunds;
    this.imvCheckDeposit = imvCheckDeposit;
    this.imvCheckOpenAccount = imvCheckOpenAccount;
    this.imvCheckRegistered = imvCheckRegistered;
    this.layoutDepositFundDetail = layoutDepositFundDetail;
    this.progressBarCheckOpening = progressBarCheckOpening;
    this.tvCheckOpen = tvCheckOpen;
    this.tvCheckOpenAccount = tvCheckOpenAccount;
    this.tvCheckOpenDeposit = tvCheckOpenDeposit;
    this.tvNotifyAlertSuccess = tvNotifyAlertSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDepositFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDepositFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the root receives the parent's layout params.
    // Attaching is done separately below, and with attachToParent true the parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_deposit_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDepositFundBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id in place for the
    // message. If btnDepositFunds and the three images are found but progressBarCheckOpening is
    // not, the thrown message names progressBarCheckOpening.
    missingId: {
      id = R.id.btnDepositFunds;
      AppCompatButton btnDepositFunds = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositFunds == null) {
        break missingId;
      }

      id = R.id.imvCheckDeposit;
      AppCompatImageView imvCheckDeposit = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckDeposit == null) {
        break missingId;
      }

      id = R.id.imvCheckOpenAccount;
      AppCompatImageView imvCheckOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckOpenAccount == null) {
        break missingId;
      }

      id = R.id.imvCheckRegistered;
      AppCompatImageView imvCheckRegistered = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckRegistered == null) {
        break missingId;
      }

      // This step has no lookup and no break, because the root itself fills the field. It cannot
      // leave the block, but the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutDepositFundDetail = (ConstraintLayout) rootView;

      id = R.id.progressBarCheckOpening;
      ProgressBar progressBarCheckOpening = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCheckOpening == null) {
        break missingId;
      }

      id = R.id.tvCheckOpen;
      AppCompatTextView tvCheckOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOpen == null) {
        break missingId;
      }

      id = R.id.tvCheckOpenAccount;
      AppCompatTextView tvCheckOpenAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOpenAccount == null) {
        break missingId;
      }

      id = R.id.tvCheckOpenDeposit;
      AppCompatTextView tvCheckOpenDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOpenDeposit == null) {
        break missingId;
      }

      id = R.id.tvNotifyAlertSuccess;
      AppCompatTextView tvNotifyAlertSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyAlertSuccess == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both fields end up referring to the one root view.
      return new LayoutDepositFundBinding((ConstraintLayout) rootView, btnDepositFunds,
          imvCheckDeposit, imvCheckOpenAccount, imvCheckRegistered, layoutDepositFundDetail,
          progressBarCheckOpening, tvCheckOpen, tvCheckOpenAccount, tvCheckOpenDeposit,
          tvNotifyAlertSuccess);
    }
    // Reached only through a break, so id always holds one of the nine looked-up ids, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
