/*
 * Binds the currency conversion fragment layout: a ConstraintLayout root holding a
 * SingleSelectToggleGroup, two CustomMaterialToggleButton views, an inner ConstraintLayout and a
 * ViewPager2. Both inflate overloads hand off to bind. bind checks the five required ids in order
 * and builds the instance only when every one resolves. Otherwise it throws a NullPointerException
 * naming the first id that failed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentCurrencyConversionBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts its argument to ConstraintLayout, so the layout's
   * outermost element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctCurrencyConversion;

  /**
   * Typed as the project's toggle button class. A view of any other class under this id fails the
   * typed lookup with a ClassCastException.
   */
  @NonNull
  public final CustomMaterialToggleButton iclCFD;

  @NonNull
  public final CustomMaterialToggleButton iclStock;

  @NonNull
  public final SingleSelectToggleGroup llHeaderCurrency;

  /**
   * This class only keeps the reference. It sets no adapter on the pager, so that is left to the
   * caller.
   */
  @NonNull
  public final ViewPager2 pagerCurrency;

  private FragmentCurrencyConversionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctCurrencyConversion, @NonNull CustomMaterialToggleButton iclCFD,
      @NonNull CustomMaterialToggleButton iclStock,
      @NonNull SingleSelectToggleGroup llHeaderCurrency, @NonNull ViewPager2 pagerCurrency) {
    this.rootView = rootView;
    this.ctCurrencyConversion = ctCurrencyConversion;
    this.iclCFD = iclCFD;
    this.iclStock = iclStock;
    this.llHeaderCurrency = llHeaderCurrency;
    this.pagerCurrency = pagerCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout's own root comes back, then adds it to parent by hand when
   * asked. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentCurrencyConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_currency_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyConversionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    // Ids are checked in the order listed. If both iclCFD and pagerCurrency are missing, only
    // iclCFD is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.ctCurrencyConversion;
      ConstraintLayout ctCurrencyConversion = ViewBindings.findChildViewById(rootView, id);
      if (ctCurrencyConversion == null) {
        break missingId;
      }

      id = R.id.iclCFD;
      CustomMaterialToggleButton iclCFD = ViewBindings.findChildViewById(rootView, id);
      if (iclCFD == null) {
        break missingId;
      }

      id = R.id.iclStock;
      CustomMaterialToggleButton iclStock = ViewBindings.findChildViewById(rootView, id);
      if (iclStock == null) {
        break missingId;
      }

      id = R.id.llHeaderCurrency;
      SingleSelectToggleGroup llHeaderCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderCurrency == null) {
        break missingId;
      }

      id = R.id.pagerCurrency;
      ViewPager2 pagerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (pagerCurrency == null) {
        break missingId;
      }

      // Reached only once all five views are found. The root is cast last, so a root of the wrong
      // class still gets through every lookup first.
      return new FragmentCurrencyConversionBinding((ConstraintLayout) rootView,
          ctCurrencyConversion, iclCFD, iclStock, llHeaderCurrency, pagerCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
