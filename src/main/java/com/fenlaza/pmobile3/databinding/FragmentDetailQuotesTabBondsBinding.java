/*
 * Binds fragment_detail_quotes_tab_bonds to typed fields: a NestedScrollView holding an included
 * counter-detail layout, a recycler list and a heading text view. inflate produces the tree and
 * delegates to bind, which resolves the three ids in order. It constructs the binding only when
 * all three are present.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDetailQuotesTabBondsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding for the included layout, created in bind from the view found under iclLayout,
   * so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutQuoteCounterDetailBondsBinding iclLayout;

  @NonNull
  public final RecyclerView rcvGeneralInfo;

  @NonNull
  public final AppCompatTextView tvGeneral;

  private FragmentDetailQuotesTabBondsBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutQuoteCounterDetailBondsBinding iclLayout, @NonNull RecyclerView rcvGeneralInfo,
      @NonNull AppCompatTextView tvGeneral) {
    this.rootView = rootView;
    this.iclLayout = iclLayout;
    this.rcvGeneralInfo = rcvGeneralInfo;
    this.tvGeneral = tvGeneral;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailQuotesTabBondsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailQuotesTabBondsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding returns the scroll view itself to bind; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_detail_quotes_tab_bonds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailQuotesTabBondsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id tracks the lookup in progress, so the exception names whichever of iclLayout,
    // rcvGeneralInfo or tvGeneral was found missing first.
    missingId: {
      id = R.id.iclLayout;
      View iclLayout = ViewBindings.findChildViewById(rootView, id);
      if (iclLayout == null) {
        break missingId;
      }
      // The nested bind runs before rcvGeneralInfo is searched, so any exception it throws for the
      // included layout's own views leaves this method first.
      LayoutQuoteCounterDetailBondsBinding binding_iclLayout = LayoutQuoteCounterDetailBondsBinding.bind(iclLayout);

      id = R.id.rcvGeneralInfo;
      RecyclerView rcvGeneralInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvGeneralInfo == null) {
        break missingId;
      }

      id = R.id.tvGeneral;
      AppCompatTextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      return new FragmentDetailQuotesTabBondsBinding((NestedScrollView) rootView, binding_iclLayout,
          rcvGeneralInfo, tvGeneral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
