/*
 * Binds the ticket screen layout's views into one object of final fields, so callers reach them
 * without repeated lookups. Either inflate overload inflates R.layout.fragment_tab_ticket_screen
 * and hands the root to bind. bind finds each required child by ID in a fixed order and wraps each
 * included sub-layout in that sub-layout's own binding. The first ID not found stops the search
 * and raises a NullPointerException naming it, so a returned binding has every field set. The
 * private constructor is reached only through bind.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.CustomSwitch;

/**
 * Fields are assigned once in the constructor and never reassigned; getRoot exposes the
 * NestedScrollView at the top of the layout.
 */
public final class FragmentTabTicketScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edtEnterPassword;

  /**
   * Wraps the include found under R.id.iclContent3; its own child views are reached through this
   * nested binding rather than through fields here.
   */
  @NonNull
  public final LayoutItemTradeInfoNumberUsBinding iclContent3;

  /**
   * iclCurrency, iclPayment, iclTriggerBaseOn and iclValidity all use LayoutFundSourceBinding: the
   * same sub-layout is included four times. Each field is a separate binding over its own include
   * root, so each one's children are looked up under that root only.
   */
  @NonNull
  public final LayoutFundSourceBinding iclCurrency;

  @NonNull
  public final LayoutDatePickerTradeTicketBinding iclDatePicker;

  /**
   * iclLimitPrice, iclQuantity and iclTrigger are likewise three separate
   * LayoutEdittextTradeTicketBinding instances, one per include.
   */
  @NonNull
  public final LayoutEdittextTradeTicketBinding iclLimitPrice;

  @NonNull
  public final LayoutFundSourceBinding iclPayment;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclQuantity;

  @NonNull
  public final LayoutTextviewTradeTicketBinding iclTradeAcc;

  @NonNull
  public final LayoutEdittextTradeTicketBinding iclTrigger;

  @NonNull
  public final LayoutFundSourceBinding iclTriggerBaseOn;

  @NonNull
  public final LayoutFundSourceBinding iclValidity;

  @NonNull
  public final AppCompatImageView imvEyePassword;

  @NonNull
  public final ConstraintLayout layoutData;

  /**
   * This is an include too, so it holds a LayoutShimmerListBinding rather than the raw View found
   * by ID.
   */
  @NonNull
  public final LayoutShimmerListBinding layoutShimmer;

  @NonNull
  public final ConstraintLayout llForceKey;

  @NonNull
  public final CustomSwitch swForceKey;

  @NonNull
  public final TextView tvForceKey;

  @NonNull
  public final TextView tvTitleConfirmPassword;

  @NonNull
  public final View viewLineForceKey;

  /**
   * Stores each argument unchanged. The parameter order must match the argument list in bind,
   * because several parameters share a type, and a swap would compile but wire the wrong views.
   */
  private FragmentTabTicketScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText edtEnterPassword, @NonNull LayoutItemTradeInfoNumberUsBinding iclContent3,
      @NonNull LayoutFundSourceBinding iclCurrency, @NonNull LayoutDatePickerTradeTicketBinding iclDatePicker,
      @NonNull LayoutEdittextTradeTicketBinding iclLimitPrice, @NonNull LayoutFundSourceBinding iclPayment,
      @NonNull LayoutEdittextTradeTicketBinding iclQuantity,
      @NonNull LayoutTextviewTradeTicketBinding iclTradeAcc, @NonNull LayoutEdittextTradeTicketBinding iclTrigger,
      @NonNull LayoutFundSourceBinding iclTriggerBaseOn, @NonNull LayoutFundSourceBinding iclValidity,
      @NonNull AppCompatImageView imvEyePassword, @NonNull ConstraintLayout layoutData,
      @NonNull LayoutShimmerListBinding layoutShimmer, @NonNull ConstraintLayout llForceKey,
      @NonNull CustomSwitch swForceKey, @NonNull TextView tvForceKey,
      @NonNull TextView tvTitleConfirmPassword, @NonNull View viewLineForceKey) {
    this.rootView = rootView;
    this.edtEnterPassword = edtEnterPassword;
    this.iclContent3 = iclContent3;
    this.iclCurrency = iclCurrency;
    this.iclDatePicker = iclDatePicker;
    this.iclLimitPrice = iclLimitPrice;
    this.iclPayment = iclPayment;
    this.iclQuantity = iclQuantity;
    this.iclTradeAcc = iclTradeAcc;
    this.iclTrigger = iclTrigger;
    this.iclTriggerBaseOn = iclTriggerBaseOn;
    this.iclValidity = iclValidity;
    this.imvEyePassword = imvEyePassword;
    this.layoutData = layoutData;
    this.layoutShimmer = layoutShimmer;
    this.llForceKey = llForceKey;
    this.swForceKey = swForceKey;
    this.tvForceKey = tvForceKey;
    this.tvTitleConfirmPassword = tvTitleConfirmPassword;
    this.viewLineForceKey = viewLineForceKey;
  }

  /**
   * Returns the same root on every call, typed as NestedScrollView rather than plain View through
   * a covariant return.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentTabTicketScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; if attachToParent is true and parent is
   * null, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentTabTicketScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent. A non-null parent still supplies layout parameters, and attachment is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_tab_ticket_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required child is missing, and ClassCastException if rootView
   * is not a NestedScrollView. The nested bind calls for includes can also throw for views missing
   * inside their sub-layouts.
   */
  @NonNull
  public static FragmentTabTicketScreenBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names exactly the view that was
    // absent.
    int id;
    // Labeled block used as an early exit. Every failed lookup breaks to the error path below,
    // while success returns from inside, so falling out of the block always means a view was
    // missing.
    missingId: {
      id = R.id.edtEnterPassword;
      EditText edtEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterPassword == null) {
        break missingId;
      }

      // Example: if edtEnterPassword is found but the include under R.id.iclContent3 is not, id is
      // left as R.id.iclContent3 at the break, and the exception names that resource.
      id = R.id.iclContent3;
      View iclContent3 = ViewBindings.findChildViewById(rootView, id);
      if (iclContent3 == null) {
        break missingId;
      }
      // The include root is checked for null before its binding is built, so the nested bind never
      // receives a null view.
      LayoutItemTradeInfoNumberUsBinding binding_iclContent3 = LayoutItemTradeInfoNumberUsBinding.bind(iclContent3);

      id = R.id.iclCurrency;
      View iclCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iclCurrency == null) {
        break missingId;
      }
      LayoutFundSourceBinding binding_iclCurrency = LayoutFundSourceBinding.bind(iclCurrency);

      id = R.id.iclDatePicker;
      View iclDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (iclDatePicker == null) {
        break missingId;
      }
      LayoutDatePickerTradeTicketBinding binding_iclDatePicker = LayoutDatePickerTradeTicketBinding.bind(iclDatePicker);

      id = R.id.iclLimitPrice;
      View iclLimitPrice = ViewBindings.findChildViewById(rootView, id);
      if (iclLimitPrice == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_iclLimitPrice = LayoutEdittextTradeTicketBinding.bind(iclLimitPrice);

      id = R.id.iclPayment;
      View iclPayment = ViewBindings.findChildViewById(rootView, id);
      if (iclPayment == null) {
        break missingId;
      }
      LayoutFundSourceBinding binding_iclPayment = LayoutFundSourceBinding.bind(iclPayment);

      id = R.id.iclQuantity;
      View iclQuantity = ViewBindings.findChildViewById(rootView, id);
      if (iclQuantity == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_iclQuantity = LayoutEdittextTradeTicketBinding.bind(iclQuantity);

      id = R.id.iclTradeAcc;
      View iclTradeAcc = ViewBindings.findChildViewById(rootView, id);
      if (iclTradeAcc == null) {
        break missingId;
      }
      LayoutTextviewTradeTicketBinding binding_iclTradeAcc = LayoutTextviewTradeTicketBinding.bind(iclTradeAcc);

      id = R.id.iclTrigger;
      View iclTrigger = ViewBindings.findChildViewById(rootView, id);
      if (iclTrigger == null) {
        break missingId;
      }
      LayoutEdittextTradeTicketBinding binding_iclTrigger = LayoutEdittextTradeTicketBinding.bind(iclTrigger);

      id = R.id.iclTriggerBaseOn;
      View iclTriggerBaseOn = ViewBindings.findChildViewById(rootView, id);
      if (iclTriggerBaseOn == null) {
        break missingId;
      }
      LayoutFundSourceBinding binding_iclTriggerBaseOn = LayoutFundSourceBinding.bind(iclTriggerBaseOn);

      id = R.id.iclValidity;
      View iclValidity = ViewBindings.findChildViewById(rootView, id);
      if (iclValidity == null) {
        break missingId;
      }
      LayoutFundSourceBinding binding_iclValidity = LayoutFundSourceBinding.bind(iclValidity);

      id = R.id.imvEyePassword;
      AppCompatImageView imvEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (imvEyePassword == null) {
        break missingId;
      }

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      LayoutShimmerListBinding binding_layoutShimmer = LayoutShimmerListBinding.bind(layoutShimmer);

      id = R.id.llForceKey;
      ConstraintLayout llForceKey = ViewBindings.findChildViewById(rootView, id);
      if (llForceKey == null) {
        break missingId;
      }

      id = R.id.swForceKey;
      CustomSwitch swForceKey = ViewBindings.findChildViewById(rootView, id);
      if (swForceKey == null) {
        break missingId;
      }

      id = R.id.tvForceKey;
      TextView tvForceKey = ViewBindings.findChildViewById(rootView, id);
      if (tvForceKey == null) {
        break missingId;
      }

      id = R.id.tvTitleConfirmPassword;
      TextView tvTitleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmPassword == null) {
        break missingId;
      }

      id = R.id.viewLineForceKey;
      View viewLineForceKey = ViewBindings.findChildViewById(rootView, id);
      if (viewLineForceKey == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new FragmentTabTicketScreenBinding((NestedScrollView) rootView, edtEnterPassword,
          binding_iclContent3, binding_iclCurrency, binding_iclDatePicker, binding_iclLimitPrice,
          binding_iclPayment, binding_iclQuantity, binding_iclTradeAcc, binding_iclTrigger,
          binding_iclTriggerBaseOn, binding_iclValidity, imvEyePassword, layoutData,
          binding_layoutShimmer, llForceKey, swForceKey, tvForceKey, tvTitleConfirmPassword,
          viewLineForceKey);
    }
    // Maps the numeric ID to its package:type/entry resource name for a readable message. The
    // String may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later IDs are not checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
