/*
 * Binds the deposit_enet_screen layout under a ConstraintLayout root, exposing thirteen views: an
 * AutoFormatEditText, a TextInputLayout, a nested ConstraintLayout, two AppCompatImageViews, seven
 * TextViews and a plain View. inflate creates the tree detached, optionally attaches it, and hands
 * the root to bind. bind resolves the thirteen ids one after another and constructs the binding
 * only once all are found. The first absent id ends the search and is reported in a
 * NullPointerException, so no field of a returned instance is null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText;

public final class DepositEnetScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Typed as AutoFormatEditText, so the view at edtTradeDepositAmount must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AutoFormatEditText edtTradeDepositAmount;

  /**
   * Held as a plain ConstraintLayout, not a nested binding, so its children are not exposed
   * through this class.
   */
  @NonNull
  public final ConstraintLayout iclTitleHeaderEnets;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvButtonDepositContinue;

  @NonNull
  public final TextView tvTermDeposit;

  @NonNull
  public final TextView tvTradeDepositNote;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvTransferAccount;

  @NonNull
  public final TextView tvValidate;

  /**
   * Typed as View, so any view class with the id viewLineDeposit passes the lookup.
   */
  @NonNull
  public final View viewLineDeposit;

  private DepositEnetScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AutoFormatEditText edtTradeDepositAmount,
      @NonNull ConstraintLayout iclTitleHeaderEnets, @NonNull AppCompatImageView ivInfo,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvBack,
      @NonNull TextView tvButtonDepositContinue, @NonNull TextView tvTermDeposit,
      @NonNull TextView tvTradeDepositNote, @NonNull TextView tvTransfer,
      @NonNull TextView tvTransferAccount, @NonNull TextView tvValidate,
      @NonNull View viewLineDeposit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtTradeDepositAmount = edtTradeDepositAmount;
    this.iclTitleHeaderEnets = iclTitleHeaderEnets;
    this.ivInfo = ivInfo;
    this.textInputLayout = textInputLayout;
    this.tvBack = tvBack;
    this.tvButtonDepositContinue = tvButtonDepositContinue;
    this.tvTermDeposit = tvTermDeposit;
    this.tvTradeDepositNote = tvTradeDepositNote;
    this.tvTransfer = tvTransfer;
    this.tvTransferAccount = tvTransferAccount;
    this.tvValidate = tvValidate;
    this.viewLineDeposit = viewLineDeposit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositEnetScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositEnetScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; with attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.deposit_enet_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositEnetScreenBinding bind(@NonNull View rootView) {
    // When a view is missing, id names it in the exception below.
    int id;
    // Lookups run in constructor-argument order; the first null exits the block with id naming
    // that view.
    missingId: {
      // This id comes from the au.com.poems.b2b R class, not com.fenlaza.pmobile3.R; both must resolve
      // to the same id in the inflated layout or the lookup returns null.
      id = au.com.poems.b2b.R.id.btnBack;
      // The found view must be an AppCompatImageView; a view of another type fails the implicit
      // cast with ClassCastException instead of reaching the missing-id message.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtTradeDepositAmount;
      AutoFormatEditText edtTradeDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtTradeDepositAmount == null) {
        break missingId;
      }

      id = R.id.iclTitleHeaderEnets;
      ConstraintLayout iclTitleHeaderEnets = ViewBindings.findChildViewById(rootView, id);
      if (iclTitleHeaderEnets == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvButtonDepositContinue;
      TextView tvButtonDepositContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDepositContinue == null) {
        break missingId;
      }

      id = R.id.tvTermDeposit;
      TextView tvTermDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTermDeposit == null) {
        break missingId;
      }

      id = R.id.tvTradeDepositNote;
      TextView tvTradeDepositNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDepositNote == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvTransferAccount;
      TextView tvTransferAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAccount == null) {
        break missingId;
      }

      id = R.id.tvValidate;
      TextView tvValidate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidate == null) {
        break missingId;
      }

      id = R.id.viewLineDeposit;
      View viewLineDeposit = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDeposit == null) {
        break missingId;
      }

      // All thirteen lookups succeeded here; the root cast also needs the layout's root to be a
      // ConstraintLayout.
      return new DepositEnetScreenBinding((ConstraintLayout) rootView, btnBack,
          edtTradeDepositAmount, iclTitleHeaderEnets, ivInfo, textInputLayout, tvBack,
          tvButtonDepositContinue, tvTermDeposit, tvTradeDepositNote, tvTransfer, tvTransferAccount,
          tvValidate, viewLineDeposit);
    }
    // Reached only through break; e.g. if tvValidate is absent, the eleven lookups before it
    // succeeded, viewLineDeposit was never checked, and the message ends with id/tvValidate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
