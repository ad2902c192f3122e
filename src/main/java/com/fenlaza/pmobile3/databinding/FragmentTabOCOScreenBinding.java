/*
 * Gives typed access to the fragment_tab_o_c_o_screen layout, whose root is a NestedScrollView.
 * inflate reads the layout and passes its root to bind. bind resolves nineteen required children
 * in a fixed order, wraps the thirteen included sub-layouts in their own binding classes, and
 * builds the instance only if every lookup succeeds. Several include fields share one binding
 * type, but each wraps a different view found under its own id. All fields are final and set once
 * by the private constructor.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabOCOScreenBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the supplied view to NestedScrollView, so a
   * different root type fails with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * LayoutInvestmentAmountBinding backs three fields (this one, iclGrossOCO and
   * iclGrossOCOStopLimit); each is bound to a separate included view, so changing one leaves the
   * others untouched.
   */
  @NonNull
  public final LayoutInvestmentAmountBinding iclCashBalance;

  @NonNull
  public final LayoutDatePickerTradeTicketBinding iclDatePicker;

  @NonNull
  public final LayoutInvestmentAmountBinding iclGrossOCO;

  @NonNull
  public final LayoutInvestmentAmountBinding iclGrossOCOStopLimit;

  /**
   * Four fields share LayoutEdittextTradeTicketBinding, each bound to the include under its own
   * id, so the field name, not the type, decides which input is reached.
   */
  @NonNull
  public final LayoutEdittextTradeTicketBinding iclLimitPriceOCO;

  @NonNull
  public final LayoutConfirmPasswordBinding iclPasswordConfirm;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclQuantityOCO;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclQuantityOCOStopLimit;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclStopPriceOCO;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclStopPriceOCOStopLimit;

  /**
   * Two fields share LayoutFundSourceBinding, each wrapping its own include.
   */
  @NonNull
  public final LayoutFundSourceBinding iclStopPriceTriggerOCO;

  @NonNull
  public final LayoutFundSourceBinding iclValidityOCOStopLimit;

  @NonNull
  public final ConstraintLayout layoutData;

  /**
   * Wrapped in LayoutShimmerListBinding, so its inner views come through this field rather than
   * through a raw View.
   */
  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final TextView tvOCOLimit;

  @NonNull
  public final TextView tvOCOStopLimit;

  /**
   * These three are typed plain View, so bind accepts any view class under their ids and no
   * narrowing cast can fail for them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private, so a binding exists only after bind has found every view; none of these arguments is
   * null.
   */
  private FragmentTabOCOScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutInvestmentAmountBinding iclCashBalance,
      @NonNull LayoutDatePickerTradeTicketBinding iclDatePicker,
      @NonNull LayoutInvestmentAmountBinding iclGrossOCO,
      @NonNull LayoutInvestmentAmountBinding iclGrossOCOStopLimit,
      @NonNull LayoutEdittextTradeTicketBinding iclLimitPriceOCO,
      @NonNull LayoutConfirmPasswordBinding iclPasswordConfirm,
      @NonNull LayoutEdittextTradeTicketBinding iclQuantityOCO,
      @NonNull LayoutEdittextTradeTicketBinding iclQuantityOCOStopLimit,
      @NonNull LayoutEdittextTradeTicketBinding iclStopPriceOCO,
      @NonNull LayoutEdittextTradeTicketBinding iclStopPriceOCOStopLimit,
      @NonNull LayoutFundSourceBinding iclStopPriceTriggerOCO,
      @NonNull LayoutFundSourceBinding iclValidityOCOStopLimit,
      @NonNull ConstraintLayout layoutData, @NonNull LayoutShimmerListBinding layoutShimmer,
      @NonNull TextView tvOCOLimit, @NonNull TextView tvOCOStopLimit, @NonNull View view,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.iclCashBalance = iclCashBalance;
    this.iclDatePicker = iclDatePicker;
    this.iclGrossOCO = iclGrossOCO;
    this.iclGrossOCOStopLimit = iclGrossOCOStopLimit;
    this.iclLimitPriceOCO = iclLimitPriceOCO;
    this.iclPasswordConfirm = iclPasswordConfirm;
    this.iclQuantityOCO = iclQuantityOCO;
    this.iclQuantityOCOStopLimit = iclQuantityOCOStopLimit;
    this.iclStopPriceOCO = iclStopPriceOCO;
    this.iclStopPriceOCOStopLimit = iclStopPriceOCOStopLimit;
    this.iclStopPriceTriggerOCO = iclStopPriceTriggerOCO;
    this.iclValidityOCOStopLimit = iclValidityOCOStopLimit;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.tvOCOLimit = tvOCOLimit;
    this.tvOCOStopLimit = tvOCOStopLimit;
    this.view = view;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is attached nowhere.
   */
  @NonNull
  public static FragmentTabOCOScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params; with
   * attachToParent true it must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentTabOCOScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_o_c_o_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order and stops at the first absent one, which is the only id named in the
   * exception.
   */
  @NonNull
  public static FragmentTabOCOScreenBinding bind(@NonNull View rootView) {
    // Updated before every search so that, once a lookup breaks out, it names the view that was
    // not found.
    int id;
    // A null result anywhere breaks out of this block past the return and into the exception
    // below; the constructor runs only when all nineteen lookups succeed.
    missingId: {
      id = R.id.iclCashBalance;
      View iclCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (iclCashBalance == null) {
        break missingId;
      }
      // Each include is wrapped as soon as it is found, so its own bind runs, and can fail, before
      // the next id here is searched.
      LayoutInvestmentAmountBinding binding_iclCashBalance = LayoutInvestmentAmountBinding.bind(iclCashBalance);

      id = R.id.iclDatePicker;
      View iclDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (iclDatePicker == null) {
        break missingId;
      }
      LayoutDatePickerTradeTicketBinding binding_iclDatePicker = LayoutDatePickerTradeTicketBinding.bind(iclDatePicker);

      id = R.id.iclGrossOCO;
      View iclGrossOCO = ViewBindings.findChildViewById(rootView, id);
      if (iclGrossOCO == null) {
        break missingId;
      }
      LayoutInvestmentAmountBinding binding_iclGrossOCO = LayoutInvestmentAmountBinding.bind(iclGrossOCO);

      id = R.id.iclGrossOCOStopLimit;
      View iclGrossOCOStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (iclGrossOCOStopLimit == null) {
        break missingId;
      }
      // The same binding class as above, applied to a different include; the two instances share
      // no views.
      LayoutInvestmentAmountBinding binding_iclGrossOCOStopLimit = LayoutInvestmentAmountBinding.bind(iclGrossOCOStopLimit);

      id = R.id.iclLimitPriceOCO;
      View iclLimitPriceOCO = ViewBindings.findChildViewById(rootView, id);
      if (iclLimitPriceOCO == null) {
        break missingId;
      }
      // Lookups return the include's root as a plain View, and the nested bind narrows it to the
      // sub-layout's binding.
      LayoutEdittextTradeTicketBinding binding_iclLimitPriceOCO = LayoutEdittextTradeTicketBinding.bind(iclLimitPriceOCO);

      id = R.id.iclPasswordConfirm;
      View iclPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (iclPasswordConfirm == null) {
        break missingId;
      }
      LayoutConfirmPasswordBinding binding_iclPasswordConfirm = LayoutConfirmPasswordBinding.bind(iclPasswordConfirm);

      id = R.id.iclQuantityOCO;
      View iclQuantityOCO = ViewBindings.findChildViewById(rootView, id);
      if (iclQuantityOCO == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_iclQuantityOCO = LayoutEdittextTradeTicketBinding.bind(iclQuantityOCO);

      id = R.id.iclQuantityOCOStopLimit;
      View iclQuantityOCOStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (iclQuantityOCOStopLimit == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_iclQuantityOCOStopLimit = LayoutEdittextTradeTicketBinding.bind(iclQuantityOCOStopLimit);

      id = R.id.iclStopPriceOCO;
      View iclStopPriceOCO = ViewBindings.findChildViewById(rootView, id);
      if (iclStopPriceOCO == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_iclStopPriceOCO = LayoutEdittextTradeTicketBinding.bind(iclStopPriceOCO);

      id = R.id.iclStopPriceOCOStopLimit;
      View iclStopPriceOCOStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (iclStopPriceOCOStopLimit == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_iclStopPriceOCOStopLimit = LayoutEdittextTradeTicketBinding.bind(iclStopPriceOCOStopLimit);

      id = R.id.iclStopPriceTriggerOCO;
      View iclStopPriceTriggerOCO = ViewBindings.findChildViewById(rootView, id);
      if (iclStopPriceTriggerOCO == null) {
        break missingId;
      }
      // LayoutFundSourceBinding is used here and again for iclValidityOCOStopLimit, each bound to
      // its own include.
      LayoutFundSourceBinding binding_iclStopPriceTriggerOCO = LayoutFundSourceBinding.bind(iclStopPriceTriggerOCO);

      id = R.id.iclValidityOCOStopLimit;
      View iclValidityOCOStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (iclValidityOCOStopLimit == null) {
        break missingId;
      }
      LayoutFundSourceBinding binding_iclValidityOCOStopLimit = LayoutFundSourceBinding.bind(iclValidityOCOStopLimit);

      id = R.id.layoutData;
      // ViewBindings.findChildViewById is generic, and this assignment narrows its result to
      // ConstraintLayout, so a view with this id but another class throws ClassCastException
      // rather than breaking out.
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // The last include is wrapped; the remaining lookups are plain views.
      LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.tvOCOLimit;
      TextView tvOCOLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvOCOLimit == null) {
        break missingId;
      }

      id = R.id.tvOCOStopLimit;
      TextView tvOCOStopLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvOCOStopLimit == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, so any view class is accepted here; only a missing id can fail this
      // step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; arguments must follow the
      // constructor's order, since many share a type and a swap would still compile.
      return new FragmentTabOCOScreenBinding((NestedScrollView) rootView, binding_iclCashBalance,
          binding_iclDatePicker, binding_iclGrossOCO, binding_iclGrossOCOStopLimit,
          binding_iclLimitPriceOCO, binding_iclPasswordConfirm, binding_iclQuantityOCO,
          binding_iclQuantityOCOStopLimit, binding_iclStopPriceOCO, binding_iclStopPriceOCOStopLimit,
          binding_iclStopPriceTriggerOCO, binding_iclValidityOCOStopLimit, layoutData,
          binding_layoutShimmer, tvOCOLimit, tvOCOStopLimit, view, viewLine, viewLine1);
    }
    // Reached only through a break; getResourceName turns the failing int id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces to callers as this exception, never as a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
