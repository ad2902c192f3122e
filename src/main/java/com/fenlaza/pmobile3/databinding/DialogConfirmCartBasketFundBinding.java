/*
 * Holds typed references to every required view of the dialog_confirm_cart_basket_fund layout, so
 * callers reach them without repeated ID lookups. Both inflate overloads create the layout root
 * and pass it to bind. bind resolves each child by ID and wraps the two included sub-layouts in
 * their own binding objects before calling the private constructor. A single missing view aborts
 * the whole bind with a NullPointerException naming the first absent ID, so an instance exists
 * only when every reference is non-null.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenlaza.pmobile3.R;

public final class DialogConfirmCartBasketFundBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts it, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final Guideline glCart;

  /**
   * A binding for an included layout rather than a plain view; the views inside the include are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutTradeCastBasketBarBinding iclCastBasketBar;

  /**
   * Also an included layout's binding, created by its own bind call during this class's bind.
   */
  @NonNull
  public final LayoutCheckboxDialogConfirmTradeticketBinding iclCheckBox;

  @NonNull
  public final AppCompatImageView imgCloseDialog;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ConstraintLayout llBasket;

  @NonNull
  public final LinearLayout llButtonConfirm;

  @NonNull
  public final RecyclerView rvCounterCart;

  @NonNull
  public final RecyclerView rvValueCart;

  @NonNull
  public final HorizontalScrollView rvhInfoCart;

  @NonNull
  public final HorizontalScrollView scTitle;

  @NonNull
  public final AppCompatTextView tvBuyOrder;

  @NonNull
  public final TextView tvFunds;

  @NonNull
  public final AppCompatTextView tvOrderAmount;

  @NonNull
  public final AppCompatTextView tvOrderConfirmation;

  @NonNull
  public final TextInputLayout tvPasswordConfirmation;

  @NonNull
  public final TextView tvTradeTicketConfirm;

  @NonNull
  public final View viewLineHeaderBasket;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor stores references and performs no checks of its own.
   */
  private DialogConfirmCartBasketFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText edtPassword, @NonNull Guideline glCart,
      @NonNull LayoutTradeCastBasketBarBinding iclCastBasketBar,
      @NonNull LayoutCheckboxDialogConfirmTradeticketBinding iclCheckBox,
      @NonNull AppCompatImageView imgCloseDialog, @NonNull LinearLayout layout,
      @NonNull ConstraintLayout llBasket, @NonNull LinearLayout llButtonConfirm,
      @NonNull RecyclerView rvCounterCart, @NonNull RecyclerView rvValueCart,
      @NonNull HorizontalScrollView rvhInfoCart, @NonNull HorizontalScrollView scTitle,
      @NonNull AppCompatTextView tvBuyOrder, @NonNull TextView tvFunds,
      @NonNull AppCompatTextView tvOrderAmount, @NonNull AppCompatTextView tvOrderConfirmation,
      @NonNull TextInputLayout tvPasswordConfirmation, @NonNull TextView tvTradeTicketConfirm,
      @NonNull View viewLineHeaderBasket) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.glCart = glCart;
    this.iclCastBasketBar = iclCastBasketBar;
    this.iclCheckBox = iclCheckBox;
    this.imgCloseDialog = imgCloseDialog;
    this.layout = layout;
    this.llBasket = llBasket;
    this.llButtonConfirm = llButtonConfirm;
    this.rvCounterCart = rvCounterCart;
    this.rvValueCart = rvValueCart;
    this.rvhInfoCart = rvhInfoCart;
    this.scTitle = scTitle;
    this.tvBuyOrder = tvBuyOrder;
    this.tvFunds = tvFunds;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderConfirmation = tvOrderConfirmation;
    this.tvPasswordConfirmation = tvPasswordConfirmation;
    this.tvTradeTicketConfirm = tvTradeTicketConfirm;
    this.viewLineHeaderBasket = viewLineHeaderBasket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate: with a null parent, the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static DialogConfirmCartBasketFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmCartBasketFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent, which is what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_confirm_cart_basket_fund, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmCartBasketFundBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here before searching, so after a break this holds the ID of the
    // view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, so the return inside
    // is reached only when every lookup succeeded.
    missingId: {
      id = au.com.poems.b2b.R.id.edtPassword;
      // findChildViewById searches only the root's descendants and returns null when nothing
      // matches; assigning the result to a typed local casts it, so a view of the wrong class
      // fails here with ClassCastException.
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.glCart;
      Guideline glCart = ViewBindings.findChildViewById(rootView, id);
      if (glCart == null) {
        break missingId;
      }

      id = R.id.iclCastBasketBar;
      View iclCastBasketBar = ViewBindings.findChildViewById(rootView, id);
      if (iclCastBasketBar == null) {
        break missingId;
      }
      // The include's root carries this ID; the nested bind resolves the included views and may
      // throw its own missing-ID exception before the remaining lookups here run.
      LayoutTradeCastBasketBarBinding binditclCastBasketBar = LayoutTradeCastBasketBarBinding.bind(iclCastBasketBar);

      id = R.id.iclCheckBox;
      View iclCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (iclCheckBox == null) {
        break missingId;
      }
      LayoutCheckboxDialogConfirmTradeticketBinding binditclCheckBox = LayoutCheckboxDialogConfirmTradeticketBinding.bind(iclCheckBox);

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

      id = R.id.llBasket;
      ConstraintLayout llBasket = ViewBindings.findChildViewById(rootView, id);
      if (llBasket == null) {
        break missingId;
      }

      id = R.id.llButtonConfirm;
      LinearLayout llButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llButtonConfirm == null) {
        break missingId;
      }

      id = R.id.rvCounterCart;
      RecyclerView rvCounterCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCounterCart == null) {
        break missingId;
      }

      id = R.id.rvValueCart;
      RecyclerView rvValueCart = ViewBindings.findChildViewById(rootView, id);
      if (rvValueCart == null) {
        break missingId;
      }

      id = R.id.rvhInfoCart;
      HorizontalScrollView rvhInfoCart = ViewBindings.findChildViewById(rootView, id);
      if (rvhInfoCart == null) {
        break missingId;
      }

      id = R.id.scTitle;
      HorizontalScrollView scTitle = ViewBindings.findChildViewById(rootView, id);
      if (scTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyOrder;
      AppCompatTextView tvBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOrder == null) {
        break missingId;
      }

      id = R.id.tvFunds;
      TextView tvFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvFunds == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      AppCompatTextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderConfirmation;
      AppCompatTextView tvOrderConfirmation = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewLineHeaderBasket;
      View viewLineHeaderBasket = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHeaderBasket == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and the argument order must
      // match the constructor's parameter list exactly.
      return new DialogConfirmCartBasketFundBinding((ConstraintLayout) rootView, edtPassword,
          glCart, binditclCastBasketBar, binditclCheckBox, imgCloseDialog, layout, llBasket,
          llButtonConfirm, rvCounterCart, rvValueCart, rvhInfoCart, scTitle, tvBuyOrder, tvFunds,
          tvOrderAmount, tvOrderConfirmation, tvPasswordConfirmation, tvTradeTicketConfirm,
          viewLineHeaderBasket);
    }
    // Converts the numeric ID to its full package:type/entry name for the message; for example, if
    // only glCart is absent, the break happens with id set to R.id.glCart, so the message names
    // glCart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
