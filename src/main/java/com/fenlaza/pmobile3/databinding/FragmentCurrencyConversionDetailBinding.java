/*
 * Binds the currency conversion detail layout: a back control, a Spinner, several text views and
 * two instances of the same included amount layout, all under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind resolves every id in a fixed order and builds each included
 * layout's binding as soon as its view is found. Construction happens only when nothing is
 * missing; otherwise a NullPointerException names the first absent id.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentCurrencyConversionDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout must
   * use that class as its outermost element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * layoutAmount and layoutAmountTo share one binding type but come from two different include
   * ids. Each therefore holds its own set of child views, and changing one does not touch the
   * other.
   */
  @NonNull
  public final LayoutDetailCurrencyBinding layoutAmount;

  @NonNull
  public final LayoutDetailCurrencyBinding layoutAmountTo;

  @NonNull
  public final Spinner layoutConvertTo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTo;

  @NonNull
  public final TextView tvBackCurrency;

  @NonNull
  public final TextView tvCallHotlineSubmit;

  @NonNull
  public final TextView tvConvert;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRate;

  /**
   * Stores the already-resolved views and nested bindings exactly as bind passes them. It is
   * private, so no instance can skip the id checks.
   */
  private FragmentCurrencyConversionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout layout,
      @NonNull LayoutDetailCurrencyBinding layoutAmount,
      @NonNull LayoutDetailCurrencyBinding layoutAmountTo, @NonNull Spinner layoutConvertTo,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountTo, @NonNull TextView tvBackCurrency,
      @NonNull TextView tvCallHotlineSubmit, @NonNull TextView tvConvert,
      @NonNull TextView tvPassword, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layout = layout;
    this.layoutAmount = layoutAmount;
    this.layoutAmountTo = layoutAmountTo;
    this.layoutConvertTo = layoutConvertTo;
    this.tvAmount = tvAmount;
    this.tvAmountTo = tvAmountTo;
    this.tvBackCurrency = tvBackCurrency;
    this.tvCallHotlineSubmit = tvCallHotlineSubmit;
    this.tvConvert = tvConvert;
    this.tvPassword = tvPassword;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyConversionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so LayoutInflater returns the layout root itself, while
   * parent still supplies its layout params. The root is added by hand only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentCurrencyConversionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_currency_conversion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyConversionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    // Each step sets id before the lookup. A failed lookup therefore leaves id pointing at exactly
    // the view that was not found.
    missingId: {
      // The field is btnBack, but the id looked up is btn_back. Renaming the view id in the layout
      // means changing this reference, not the field name.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      View layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }
      // The included view is wrapped right away by the nested binding's bind, before the next id
      // is checked. The nested binding is built from the view under this include id, not from the
      // root.
      LayoutDetailCurrencyBinding binding_layoutAmount = LayoutDetailCurrencyBinding.bind(layoutAmount);

      id = R.id.layoutAmountTo;
      View layoutAmountTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountTo == null) {
        break missingId;
      }
      // Second use of the same nested binding type, bound to the view under the layoutAmountTo id.
      // For example, reading layoutAmountTo's children reaches views inside this include only.
      LayoutDetailCurrencyBinding binding_layoutAmountTo = LayoutDetailCurrencyBinding.bind(layoutAmountTo);

      id = R.id.layoutConvertTo;
      Spinner layoutConvertTo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConvertTo == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountTo;
      TextView tvAmountTo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTo == null) {
        break missingId;
      }

      id = R.id.tvBackCurrency;
      TextView tvBackCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCurrency == null) {
        break missingId;
      }

      id = R.id.tvCallHotlineSubmit;
      TextView tvCallHotlineSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvCallHotlineSubmit == null) {
        break missingId;
      }

      id = R.id.tvConvert;
      TextView tvConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvConvert == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root cast happens last, so a wrongly
      // typed root is found only at this point.
      return new FragmentCurrencyConversionDetailBinding((ConstraintLayout) rootView, btnBack,
          layout, binding_layoutAmount, binding_layoutAmountTo, layoutConvertTo, tvAmount, tvAmountTo,
          tvBackCurrency, tvCallHotlineSubmit, tvConvert, tvPassword, tvRate);
    }
    // getResourceName turns the saved integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
