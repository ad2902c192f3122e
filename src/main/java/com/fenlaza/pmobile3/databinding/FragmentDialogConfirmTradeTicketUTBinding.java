/*
 * Holds typed references to the views of the trade ticket confirmation dialog layout, so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind finds each child by id, wraps the five included
 * sub-layouts in their own binding objects, and hands everything to the private constructor.
 * Lookups run in a fixed order and stop at the first one that fails, which is reported through a
 * NullPointerException naming that id. All fields are final and set once, so a binding reflects
 * the tree it was built from and is not refreshed if views are later replaced.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class FragmentDialogConfirmTradeTicketUTBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edtPassword;

  /**
   * A binding for an included layout rather than a raw view; its own bind has already run, so its
   * inner views are reachable through it.
   */
  @NonNull
  public final LayoutCheckboxDialogConfirmTradeticketBinding iclCheckBox;

  /**
   * Shares its binding type with iclTradeTicketFundContent, but the two wrap different included
   * views, so callers must pick the right one.
   */
  @NonNull
  public final LayoutContentTradeTicketDialogBinding iclSwitchIn;

  /**
   * Same binding type as layoutStockProduct, but bound to a separate included view.
   */
  @NonNull
  public final LayoutStockProductDialogBinding iclTopCounterSwitch;

  @NonNull
  public final LayoutContentTradeTicketDialogBinding iclTradeTicketFundContent;

  @NonNull
  public final AppCompatImageView imgCloseDialog;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LayoutStockProductDialogBinding layoutStockProduct;

  @NonNull
  public final LinearLayout llButtonConfirm;

  @NonNull
  public final ConstraintLayout llStockProduct;

  @NonNull
  public final ConstraintLayout llTopCounter;

  @NonNull
  public final TextView tvActionFund;

  @NonNull
  public final TextView tvActionSwitchIn;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderConfirmation;

  @NonNull
  public final TextInputLayout tvPasswordConfirmation;

  @NonNull
  public final TextView tvTradeTicketConfirm;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private FragmentDialogConfirmTradeTicketUTBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtPassword,
      @NonNull LayoutCheckboxDialogConfirmTradeticketBinding iclCheckBox,
      @NonNull LayoutContentTradeTicketDialogBinding iclSwitchIn,
      @NonNull LayoutStockProductDialogBinding iclTopCounterSwitch,
      @NonNull LayoutContentTradeTicketDialogBinding iclTradeTicketFundContent,
      @NonNull AppCompatImageView imgCloseDialog, @NonNull LinearLayout layout,
      @NonNull LayoutStockProductDialogBinding layoutStockProduct,
      @NonNull LinearLayout llButtonConfirm, @NonNull ConstraintLayout llStockProduct,
      @NonNull ConstraintLayout llTopCounter, @NonNull TextView tvActionFund,
      @NonNull TextView tvActionSwitchIn, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderConfirmation, @NonNull TextInputLayout tvPasswordConfirmation,
      @NonNull TextView tvTradeTicketConfirm) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.iclCheckBox = iclCheckBox;
    this.iclSwitchIn = iclSwitchIn;
    this.iclTopCounterSwitch = iclTopCounterSwitch;
    this.iclTradeTicketFundContent = iclTradeTicketFundContent;
    this.imgCloseDialog = imgCloseDialog;
    this.layout = layout;
    this.layoutStockProduct = layoutStockProduct;
    this.llButtonConfirm = llButtonConfirm;
    this.llStockProduct = llStockProduct;
    this.llTopCounter = llTopCounter;
    this.tvActionFund = tvActionFund;
    this.tvActionSwitchIn = tvActionSwitchIn;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderConfirmation = tvOrderConfirmation;
    this.tvPasswordConfirmation = tvPasswordConfirmation;
    this.tvTradeTicketConfirm = tvTradeTicketConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentDialogConfirmTradeTicketUTBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConfirmTradeTicketUTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent; it is added by hand below.
    View root = inflater.inflate(R.layout.fragment_dialog_confirm_trade_ticket_u_t, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConfirmTradeTicketUTBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; the return
    // is the only normal exit. For example, if edtPassword and the check box exist but iclSwitchIn
    // does not, id still holds R.id.iclSwitchIn when the block is left, and later ids are never
    // looked up.
    missingId: {
      id = au.com.poems.b2b.R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.iclCheckBox;
      // Included layouts are found as plain Views and then passed to their binding's bind, which
      // can itself throw for a view missing inside them.
      View iclCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (iclCheckBox == null) {
        break missingId;
      }
      LayoutCheckboxDialogConfirmTradeticketBinding binding_iclCheckBox = LayoutCheckboxDialogConfirmTradeticketBinding.bind(iclCheckBox);

      id = R.id.iclSwitchIn;
      View iclSwitchIn = ViewBindings.findChildViewById(rootView, id);
      if (iclSwitchIn == null) {
        break missingId;
      }
      LayoutContentTradeTicketDialogBinding binding_iclSwitchIn = LayoutContentTradeTicketDialogBinding.bind(iclSwitchIn);

      id = R.id.iclTopCounterSwitch;
      View iclTopCounterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (iclTopCounterSwitch == null) {
        break missingId;
      }
      LayoutStockProductDialogBinding binding_iclTopCounterSwitch = LayoutStockProductDialogBinding.bind(iclTopCounterSwitch);

      id = R.id.iclTradeTicketFundContent;
      View iclTradeTicketFundContent = ViewBindings.findChildViewById(rootView, id);
      if (iclTradeTicketFundContent == null) {
        break missingId;
      }
      LayoutContentTradeTicketDialogBinding binding_iclTradeTicketFundContent = LayoutContentTradeTicketDialogBinding.bind(iclTradeTicketFundContent);

      id = R.id.imgCloseDialog;
      AppCompatImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutStockProduct;
      View layoutStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockProduct == null) {
        break missingId;
      }
      LayoutStockProductDialogBinding binding_layoutStockProduct = LayoutStockProductDialogBinding.bind(layoutStockProduct);

      id = R.id.llButtonConfirm;
      LinearLayout llButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llButtonConfirm == null) {
        break missingId;
      }

      id = R.id.llStockProduct;
      ConstraintLayout llStockProduct = ViewBindings.findChildViewById(rootView, id);
      if (llStockProduct == null) {
        break missingId;
      }

      id = R.id.llTopCounter;
      ConstraintLayout llTopCounter = ViewBindings.findChildViewById(rootView, id);
      if (llTopCounter == null) {
        break missingId;
      }

      id = R.id.tvActionFund;
      TextView tvActionFund = ViewBindings.findChildViewById(rootView, id);
      if (tvActionFund == null) {
        break missingId;
      }

      id = R.id.tvActionSwitchIn;
      TextView tvActionSwitchIn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionSwitchIn == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderConfirmation;
      TextView tvOrderConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirmation == null) {
        break missingId;
      }

      id = R.id.tvPasswordConfirmation;
      TextInputLayout tvPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.tvTradeTicketConfirm;
      TextView tvTradeTicketConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTicketConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentDialogConfirmTradeTicketUTBinding((ConstraintLayout) rootView, edtPassword,
          binding_iclCheckBox, binding_iclSwitchIn, binding_iclTopCounterSwitch,
          binding_iclTradeTicketFundContent, imgCloseDialog, layout, binding_layoutStockProduct,
          llButtonConfirm, llStockProduct, llTopCounter, tvActionFund, tvActionSwitchIn,
          tvOrderAmount, tvOrderConfirmation, tvPasswordConfirmation, tvTradeTicketConfirm);
    }
    // Reached only after a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
