/*
 * Connects the trade-ticket screen layout to typed fields, so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_trade_ticket_h_k_screen and passes it to bind. bind looks up every required
 * child by ID, wraps included sub-layouts in their own binding classes and hands everything to the
 * private constructor. Instances come only from bind, so every public field is non-null once an
 * object is returned, and the fields never change afterwards. A missing view stops binding with a
 * NullPointerException that names that view's resource ID.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.fix.FixConstraintLayout;

/**
 * Holds one final reference per bound view. The root stays private and is exposed through getRoot
 * as the FixConstraintLayout type rather than a plain View.
 */
public final class FragmentTradeTicketHKScreenBinding implements ViewBinding {
  @NonNull
  private final FixConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctTBSFooter;

  @NonNull
  public final FragmentContainerView frgCounterInfoHK;

  /**
   * Fields typed as another binding class (iclDelayPrice, iclGrossValueTBSFooter, iclTBSHeader,
   * layoutShowMarketNoteLabel) wrap an included layout. Views inside those includes are reached
   * through that nested binding, not directly on this class.
   */
  @NonNull
  public final LayoutDelayPriceLabelBinding iclDelayPrice;

  @NonNull
  public final LayoutEstimatedItemBinding iclGrossValueTBSFooter;

  @NonNull
  public final ItemHeaderSymbolMarketBinding iclTBSHeader;

  @NonNull
  public final LayoutShowNoteCounterDetailsBinding layoutShowMarketNoteLabel;

  @NonNull
  public final LinearLayout llContentBuySell;

  @NonNull
  public final NestedScrollView svTradeTBS;

  @NonNull
  public final TabLayout tlMarketTypeTBS;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPlaceBuySell;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ViewPager2 vpgTBS;

  private FragmentTradeTicketHKScreenBinding(@NonNull FixConstraintLayout rootView,
      @NonNull ConstraintLayout ctTBSFooter, @NonNull FragmentContainerView frgCounterInfoHK,
      @NonNull LayoutDelayPriceLabelBinding iclDelayPrice,
      @NonNull LayoutEstimatedItemBinding iclGrossValueTBSFooter,
      @NonNull ItemHeaderSymbolMarketBinding iclTBSHeader,
      @NonNull LayoutShowNoteCounterDetailsBinding layoutShowMarketNoteLabel,
      @NonNull LinearLayout llContentBuySell, @NonNull NestedScrollView svTradeTBS,
      @NonNull TabLayout tlMarketTypeTBS, @NonNull TextView tvBuy, @NonNull TextView tvPlaceBuySell,
      @NonNull TextView tvSell, @NonNull View viewOverlay, @NonNull View viewSpace,
      @NonNull ViewPager2 vpgTBS) {
    this.rootView = rootView;
    this.ctTBSFooter = ctTBSFooter;
    this.frgCounterInfoHK = frgCounterInfoHK;
    this.iclDelayPrice = iclDelayPrice;
    this.iclGrossValueTBSFooter = iclGrossValueTBSFooter;
    this.iclTBSHeader = iclTBSHeader;
    this.layoutShowMarketNoteLabel = layoutShowMarketNoteLabel;
    this.llContentBuySell = llContentBuySell;
    this.svTradeTBS = svTradeTBS;
    this.tlMarketTypeTBS = tlMarketTypeTBS;
    this.tvBuy = tvBuy;
    this.tvPlaceBuySell = tvPlaceBuySell;
    this.tvSell = tvSell;
    this.viewOverlay = viewOverlay;
    this.viewSpace = viewSpace;
    this.vpgTBS = vpgTBS;
  }

  @Override
  @NonNull
  public FixConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The returned tree is detached, and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentTradeTicketHKScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeTicketHKScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, which bind needs. Attachment, if requested, happens manually below.
    View root = inflater.inflate(R.layout.fragment_trade_ticket_h_k_screen, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeTicketHKScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup returns null and the break leaves this
    // labelled block, id still holds the ID of the missing view. Lookups run in a fixed order and
    // stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.ctTBSFooter;
      ConstraintLayout ctTBSFooter = ViewBindings.findChildViewById(rootView, id);
      if (ctTBSFooter == null) {
        break missingId;
      }

      id = R.id.frgCounterInfoHK;
      FragmentContainerView frgCounterInfoHK = ViewBindings.findChildViewById(rootView, id);
      if (frgCounterInfoHK == null) {
        break missingId;
      }

      id = R.id.iclDelayPrice;
      View iclDelayPrice = ViewBindings.findChildViewById(rootView, id);
      if (iclDelayPrice == null) {
        break missingId;
      }
      // Binding of the include's inner views is delegated to the included layout's own binding
      // class, which receives the found view as its root.
      LayoutDelayPriceLabelBinding binding_iclDelayPrice = LayoutDelayPriceLabelBinding.bind(iclDelayPrice);

      id = R.id.iclGrossValueTBSFooter;
      View iclGrossValueTBSFooter = ViewBindings.findChildViewById(rootView, id);
      if (iclGrossValueTBSFooter == null) {
        break missingId;
      }
      LayoutEstimatedItemBinding binding_iclGrossValueTBSFooter = LayoutEstimatedItemBinding.bind(iclGrossValueTBSFooter);

      id = R.id.iclTBSHeader;
      View iclTBSHeader = ViewBindings.findChildViewById(rootView, id);
      if (iclTBSHeader == null) {
        break missingId;
      }
      ItemHeaderSymbolMarketBinding binding_iclTBSHeader = ItemHeaderSymbolMarketBinding.bind(iclTBSHeader);

      id = R.id.layoutShowMarketNoteLabel;
      View layoutShowMarketNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowMarketNoteLabel == null) {
        break missingId;
      }
      LayoutShowNoteCounterDetailsBinding binding_layoutShowMarketNoteLabel = LayoutShowNoteCounterDetailsBinding.bind(layoutShowMarketNoteLabel);

      id = R.id.llContentBuySell;
      LinearLayout llContentBuySell = ViewBindings.findChildViewById(rootView, id);
      if (llContentBuySell == null) {
        break missingId;
      }

      id = R.id.svTradeTBS;
      NestedScrollView svTradeTBS = ViewBindings.findChildViewById(rootView, id);
      if (svTradeTBS == null) {
        break missingId;
      }

      id = R.id.tlMarketTypeTBS;
      TabLayout tlMarketTypeTBS = ViewBindings.findChildViewById(rootView, id);
      if (tlMarketTypeTBS == null) {
        break missingId;
      }

      // Unlike the other lookups in this method, this ID and the one for tvSell are read from
      // another package's R class.
      id = au.com.poems.b2b.R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvPlaceBuySell;
      TextView tvPlaceBuySell = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceBuySell == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.vpgTBS;
      ViewPager2 vpgTBS = ViewBindings.findChildViewById(rootView, id);
      if (vpgTBS == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FixConstraintLayout. Any other root
      // type fails here with ClassCastException, after all children were already found.
      return new FragmentTradeTicketHKScreenBinding((FixConstraintLayout) rootView, ctTBSFooter,
          frgCounterInfoHK, binding_iclDelayPrice, binding_iclGrossValueTBSFooter,
          binding_iclTBSHeader, binding_layoutShowMarketNoteLabel, llContentBuySell, svTradeTBS,
          tlMarketTypeTBS, tvBuy, tvPlaceBuySell, tvSell, viewOverlay, viewSpace, vpgTBS);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, so a missing vpgTBS, for example, is reported by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
