/*
 * Gives typed access to the child views of the fragment_counter_detail_info_futures_screen layout,
 * so callers can reach each one without looking it up by id themselves. Callers either use
 * inflate, which builds the layout and passes the new tree to bind, or call bind directly on a
 * tree they already hold. bind looks up every required child by id in a fixed order and wraps
 * three included sub-layouts in their own binding objects. Only when all of them are found does it
 * call the private constructor, so each field of a finished instance refers to a view that was
 * present. If any id is absent, no instance is created and a NullPointerException names the first
 * id that failed.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Holds only final references set once in the constructor, so the fields keep pointing at the
 * views of the tree that was bound.
 */
public final class FragmentCounterDetailInfoFuturesScreenBinding implements ViewBinding {
  /**
   * The top view of the bound tree, exposed through getRoot; its type is ConstraintLayout because
   * bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTopCFD;

  @NonNull
  public final ConstraintLayout containerTopTitle;

  @NonNull
  public final LinearLayout layoutChange;

  @NonNull
  public final LinearLayout layoutCounterAsk;

  @NonNull
  public final LinearLayout layoutCounterAskCFD;

  @NonNull
  public final LinearLayout layoutCounterBid;

  @NonNull
  public final LinearLayout layoutCounterBidCFD;

  @NonNull
  public final ConstraintLayout layoutData;

  @NonNull
  public final LinearLayout layoutHighLightCounter;

  /**
   * This field and layoutQuoteCounterValue are both LayoutQuoteItemBinding wrappers built from
   * different subtrees, so they share a field set but point at separate views.
   */
  @NonNull
  public final LayoutQuoteItemBinding layoutQuoteCounter;

  @NonNull
  public final LayoutQuoteItemBinding layoutQuoteCounterValue;

  /**
   * Held as a nested binding rather than a View, so its children are reached through this object's
   * own fields.
   */
  @NonNull
  public final LayoutShimmerList2LineBinding layoutShimmer;

  @NonNull
  public final LinearLayout llTopPrice;

  @NonNull
  public final ProgressBar pbPercentSVolkBVolk;

  @NonNull
  public final TextView tvBigCounterPrice;

  @NonNull
  public final TextView tvCounterAskValue;

  @NonNull
  public final TextView tvCounterAskValueCFD;

  @NonNull
  public final TextView tvCounterBidValue;

  @NonNull
  public final TextView tvCounterBidValueCFD;

  @NonNull
  public final TextView tvCounterChange;

  @NonNull
  public final TextView tvCounterChangeCFD;

  @NonNull
  public final TextView tvCounterChangePercent;

  @NonNull
  public final TextView tvCounterChangePercentCFD;

  @NonNull
  public final TextView tvCounterSpreadCFD;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvLowTitle;

  @NonNull
  public final TextView tvLowValue;

  @NonNull
  public final TextView tvTitleChange;

  @NonNull
  public final TextView tvTitleHigh;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private FragmentCounterDetailInfoFuturesScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTopCFD, @NonNull ConstraintLayout containerTopTitle,
      @NonNull LinearLayout layoutChange, @NonNull LinearLayout layoutCounterAsk,
      @NonNull LinearLayout layoutCounterAskCFD, @NonNull LinearLayout layoutCounterBid,
      @NonNull LinearLayout layoutCounterBidCFD, @NonNull ConstraintLayout layoutData,
      @NonNull LinearLayout layoutHighLightCounter, @NonNull LayoutQuoteItemBinding layoutQuoteCounter,
      @NonNull LayoutQuoteItemBinding layoutQuoteCounterValue,
      @NonNull LayoutShimmerList2LineBinding layoutShimmer, @NonNull LinearLayout llTopPrice,
      @NonNull ProgressBar pbPercentSVolkBVolk, @NonNull TextView tvBigCounterPrice,
      @NonNull TextView tvCounterAskValue, @NonNull TextView tvCounterAskValueCFD,
      @NonNull TextView tvCounterBidValue, @NonNull TextView tvCounterBidValueCFD,
      @NonNull TextView tvCounterChange, @NonNull TextView tvCounterChangeCFD,
      @NonNull TextView tvCounterChangePercent, @NonNull TextView tvCounterChangePercentCFD,
      @NonNull TextView tvCounterSpreadCFD, @NonNull TextView tvHighValue,
      @NonNull TextView tvLowTitle, @NonNull TextView tvLowValue, @NonNull TextView tvTitleChange,
      @NonNull TextView tvTitleHigh) {
    this.rootView = rootView;
    this.containerTopCFD = containerTopCFD;
    this.containerTopTitle = containerTopTitle;
    this.layoutChange = layoutChange;
    this.layoutCounterAsk = layoutCounterAsk;
    this.layoutCounterAskCFD = layoutCounterAskCFD;
    this.layoutCounterBid = layoutCounterBid;
    this.layoutCounterBidCFD = layoutCounterBidCFD;
    this.layoutData = layoutData;
    this.layoutHighLightCounter = layoutHighLightCounter;
    this.layoutQuoteCounter = layoutQuoteCounter;
    this.layoutQuoteCounterValue = layoutQuoteCounterValue;
    this.layoutShimmer = layoutShimmer;
    this.llTopPrice = llTopPrice;
    this.pbPercentSVolkBVolk = pbPercentSVolkBVolk;
    this.tvBigCounterPrice = tvBigCounterPrice;
    this.tvCounterAskValue = tvCounterAskValue;
    this.tvCounterAskValueCFD = tvCounterAskValueCFD;
    this.tvCounterBidValue = tvCounterBidValue;
    this.tvCounterBidValueCFD = tvCounterBidValueCFD;
    this.tvCounterChange = tvCounterChange;
    this.tvCounterChangeCFD = tvCounterChangeCFD;
    this.tvCounterChangePercent = tvCounterChangePercent;
    this.tvCounterChangePercentCFD = tvCounterChangePercentCFD;
    this.tvCounterSpreadCFD = tvCounterSpreadCFD;
    this.tvHighValue = tvHighValue;
    this.tvLowTitle = tvLowTitle;
    this.tvLowValue = tvLowValue;
    this.tvTitleChange = tvTitleChange;
    this.tvTitleHigh = tvTitleHigh;
  }

  /**
   * Satisfies ViewBinding; callers use the returned view as the content view or attach it to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root has no parent to build LayoutParams from;
   * use the three-argument form when a parent container is known.
   */
  @NonNull
  public static FragmentCounterDetailInfoFuturesScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterDetailInfoFuturesScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false, and attaching is done by hand below so that bind
    // gets the layout root itself. When a parent is given, the inflater still uses it to build the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_counter_detail_info_futures_screen, parent, false);
    // Precondition: attachToParent true requires a non-null parent, otherwise the call below
    // dereferences null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterDetailInfoFuturesScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried; after a failed lookup it still holds that id, which
    // the code after the block reports.
    int id;
    // Every break jumps past the block, while the success path returns from inside it, so the
    // lines after the block run only when a lookup fails.
    missingId: {
      id = R.id.containerTopCFD;
      // Lookups run in field order and stop at the first failure. For example, if both
      // containerTopCFD and tvTitleHigh are absent, only containerTopCFD is reported.
      ConstraintLayout containerTopCFD = ViewBindings.findChildViewById(rootView, id);
      if (containerTopCFD == null) {
        break missingId;
      }

      id = R.id.containerTopTitle;
      ConstraintLayout containerTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTopTitle == null) {
        break missingId;
      }

      id = R.id.layoutChange;
      LinearLayout layoutChange = ViewBindings.findChildViewById(rootView, id);
      if (layoutChange == null) {
        break missingId;
      }

      id = R.id.layoutCounterAsk;
      LinearLayout layoutCounterAsk = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterAsk == null) {
        break missingId;
      }

      id = R.id.layoutCounterAskCFD;
      LinearLayout layoutCounterAskCFD = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterAskCFD == null) {
        break missingId;
      }

      id = R.id.layoutCounterBid;
      LinearLayout layoutCounterBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterBid == null) {
        break missingId;
      }

      id = R.id.layoutCounterBidCFD;
      LinearLayout layoutCounterBidCFD = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterBidCFD == null) {
        break missingId;
      }

      id = R.id.layoutData;
      ConstraintLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutHighLightCounter;
      LinearLayout layoutHighLightCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighLightCounter == null) {
        break missingId;
      }

      id = R.id.layoutQuoteCounter;
      // An included layout is found as a plain View here, and its nested binding is built only
      // after the null check passes.
      View layoutQuoteCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteCounter == null) {
        break missingId;
      }
      // The nested wrapper is built from the found subtree, so its fields refer to views inside
      // that included layout, not to this root's other children.
      LayoutQuoteItemBinding binding_layoutQuoteCounter = LayoutQuoteItemBinding.bind(layoutQuoteCounter);

      id = R.id.layoutQuoteCounterValue;
      View layoutQuoteCounterValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuoteCounterValue == null) {
        break missingId;
      }
      LayoutQuoteItemBinding binding_layoutQuoteCounterValue = LayoutQuoteItemBinding.bind(layoutQuoteCounterValue);

      id = R.id.layoutShimmer;
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Same pattern as the quote items: a null check on the included view, then a nested bind on
      // that subtree.
      LayoutShimmerList2LineBinding binding_layoutShimmer = LayoutShimmerList2LineBinding.bind(layoutShimmer);

      id = R.id.llTopPrice;
      LinearLayout llTopPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTopPrice == null) {
        break missingId;
      }

      id = R.id.pbPercentSVolkBVolk;
      ProgressBar pbPercentSVolkBVolk = ViewBindings.findChildViewById(rootView, id);
      if (pbPercentSVolkBVolk == null) {
        break missingId;
      }

      id = R.id.tvBigCounterPrice;
      TextView tvBigCounterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBigCounterPrice == null) {
        break missingId;
      }

      id = R.id.tvCounterAskValue;
      TextView tvCounterAskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterAskValue == null) {
        break missingId;
      }

      id = R.id.tvCounterAskValueCFD;
      TextView tvCounterAskValueCFD = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterAskValueCFD == null) {
        break missingId;
      }

      id = R.id.tvCounterBidValue;
      TextView tvCounterBidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterBidValue == null) {
        break missingId;
      }

      id = R.id.tvCounterBidValueCFD;
      TextView tvCounterBidValueCFD = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterBidValueCFD == null) {
        break missingId;
      }

      id = R.id.tvCounterChange;
      TextView tvCounterChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChange == null) {
        break missingId;
      }

      id = R.id.tvCounterChangeCFD;
      TextView tvCounterChangeCFD = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChangeCFD == null) {
        break missingId;
      }

      id = R.id.tvCounterChangePercent;
      TextView tvCounterChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChangePercent == null) {
        break missingId;
      }

      id = R.id.tvCounterChangePercentCFD;
      TextView tvCounterChangePercentCFD = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChangePercentCFD == null) {
        break missingId;
      }

      id = R.id.tvCounterSpreadCFD;
      TextView tvCounterSpreadCFD = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterSpreadCFD == null) {
        break missingId;
      }

      id = R.id.tvHighValue;
      TextView tvHighValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValue == null) {
        break missingId;
      }

      id = R.id.tvLowTitle;
      TextView tvLowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLowTitle == null) {
        break missingId;
      }

      id = R.id.tvLowValue;
      TextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValue == null) {
        break missingId;
      }

      id = R.id.tvTitleChange;
      TextView tvTitleChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChange == null) {
        break missingId;
      }

      id = R.id.tvTitleHigh;
      TextView tvTitleHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHigh == null) {
        break missingId;
      }

      // The cast happens only after every child is found. A root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-id exception.
      return new FragmentCounterDetailInfoFuturesScreenBinding((ConstraintLayout) rootView,
          containerTopCFD, containerTopTitle, layoutChange, layoutCounterAsk, layoutCounterAskCFD,
          layoutCounterBid, layoutCounterBidCFD, layoutData, layoutHighLightCounter,
          binding_layoutQuoteCounter, binding_layoutQuoteCounterValue, binding_layoutShimmer,
          llTopPrice, pbPercentSVolkBVolk, tvBigCounterPrice, tvCounterAskValue,
          tvCounterAskValueCFD, tvCounterBidValue, tvCounterBidValueCFD, tvCounterChange,
          tvCounterChangeCFD, tvCounterChangePercent, tvCounterChangePercentCFD, tvCounterSpreadCFD,
          tvHighValue, tvLowTitle, tvLowValue, tvTitleChange, tvTitleHigh);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. For example, a
    // missing tvTitleHigh would read as com.fenlaza.pmobile3:id/tvTitleHigh.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partly filled binding. Callers either get every field set or
    // this exception, whose message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
