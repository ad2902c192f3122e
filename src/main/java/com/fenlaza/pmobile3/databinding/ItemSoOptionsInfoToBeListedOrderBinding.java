/*
 * Binds a layout whose ConstraintLayout root holds a Guideline, three LinearLayouts, a ProgressBar
 * and nine TextViews. inflate creates the tree from the layout resource and defers to bind, which
 * collects fourteen children by id in a fixed order and throws on the first one absent.
 * containerTopTitle is never looked up: it is the root itself, so it and getRoot() return the same
 * object. Every reference is set once in the private constructor and never changes.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemSoOptionsInfoToBeListedOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, taken by a cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout containerTopTitle;

  @NonNull
  public final Guideline guideLineCounterInfo;

  @NonNull
  public final LinearLayout layoutCounterAsk;

  @NonNull
  public final LinearLayout layoutCounterBid;

  @NonNull
  public final LinearLayout layoutHighLightCounter;

  @NonNull
  public final ProgressBar pbPercentSVolkBVolk;

  @NonNull
  public final TextView tvBigCounterPrice;

  @NonNull
  public final TextView tvBvol;

  @NonNull
  public final TextView tvBvolValue;

  @NonNull
  public final TextView tvCounterAskValue;

  @NonNull
  public final TextView tvCounterBidValue;

  @NonNull
  public final TextView tvCounterChange;

  @NonNull
  public final TextView tvCounterChangePercent;

  @NonNull
  public final TextView tvSvol;

  @NonNull
  public final TextView tvSvolValue;

  /**
   * Private, so instances come only from bind, which has already checked that every child exists;
   * nothing here tests for null again.
   */
  private ItemSoOptionsInfoToBeListedOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTopTitle, @NonNull Guideline guideLineCounterInfo,
      @NonNull LinearLayout layoutCounterAsk, @NonNull LinearLayout layoutCounterBid,
      @NonNull LinearLayout layoutHighLightCounter, @NonNull ProgressBar pbPercentSVolkBVolk,
      @NonNull TextView tvBigCounterPrice, @NonNull TextView tvBvol, @NonNull TextView tvBvolValue,
      @NonNull TextView tvCounterAskValue, @NonNull TextView tvCounterBidValue,
      @NonNull TextView tvCounterChange, @NonNull TextView tvCounterChangePercent,
      @NonNull TextView tvSvol, @NonNull TextView tvSvolValue) {
    this.rootView = rootView;
    this.containerTopTitle = containerTopTitle;
    this.guideLineCounterInfo = guideLineCounterInfo;
    this.layoutCounterAsk = layoutCounterAsk;
    this.layoutCounterBid = layoutCounterBid;
    this.layoutHighLightCounter = layoutHighLightCounter;
    this.pbPercentSVolkBVolk = pbPercentSVolkBVolk;
    this.tvBigCounterPrice = tvBigCounterPrice;
    this.tvBvol = tvBvol;
    this.tvBvolValue = tvBvolValue;
    this.tvCounterAskValue = tvCounterAskValue;
    this.tvCounterBidValue = tvCounterBidValue;
    this.tvCounterChange = tvCounterChange;
    this.tvCounterChangePercent = tvCounterChangePercent;
    this.tvSvol = tvSvol;
    this.tvSvolValue = tvSvolValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoOptionsInfoToBeListedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come from the layout file alone and the new tree is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoOptionsInfoToBeListedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout param creation here because attachToRoot is false; the
    // explicit addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_so_options_info_to_be_listed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoOptionsInfoToBeListedOrderBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and never the root itself, so the view
      // carrying the root's id is taken by casting instead. The cast throws ClassCastException
      // before any lookup if the root is not a ConstraintLayout. id has not been set yet, which is
      // fine because no break comes before its first assignment.
      ConstraintLayout containerTopTitle = (ConstraintLayout) rootView;

      // The lookups run in this fixed order and the first null ends the search: if tvBvol and
      // tvSvol are both absent, only tvBvol is reported.
      id = R.id.guideLineCounterInfo;
      Guideline guideLineCounterInfo = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCounterInfo == null) {
        break missingId;
      }

      id = R.id.layoutCounterAsk;
      LinearLayout layoutCounterAsk = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterAsk == null) {
        break missingId;
      }

      id = R.id.layoutCounterBid;
      LinearLayout layoutCounterBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterBid == null) {
        break missingId;
      }

      id = R.id.layoutHighLightCounter;
      LinearLayout layoutHighLightCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighLightCounter == null) {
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

      id = R.id.tvBvol;
      TextView tvBvol = ViewBindings.findChildViewById(rootView, id);
      if (tvBvol == null) {
        break missingId;
      }

      id = R.id.tvBvolValue;
      TextView tvBvolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBvolValue == null) {
        break missingId;
      }

      id = R.id.tvCounterAskValue;
      TextView tvCounterAskValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterAskValue == null) {
        break missingId;
      }

      id = R.id.tvCounterBidValue;
      TextView tvCounterBidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterBidValue == null) {
        break missingId;
      }

      id = R.id.tvCounterChange;
      TextView tvCounterChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChange == null) {
        break missingId;
      }

      id = R.id.tvCounterChangePercent;
      TextView tvCounterChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterChangePercent == null) {
        break missingId;
      }

      id = R.id.tvSvol;
      TextView tvSvol = ViewBindings.findChildViewById(rootView, id);
      if (tvSvol == null) {
        break missingId;
      }

      id = R.id.tvSvolValue;
      TextView tvSvolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSvolValue == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, giving the same instance already
      // held in containerTopTitle.
      return new ItemSoOptionsInfoToBeListedOrderBinding((ConstraintLayout) rootView,
          containerTopTitle, guideLineCounterInfo, layoutCounterAsk, layoutCounterBid,
          layoutHighLightCounter, pbPercentSVolkBVolk, tvBigCounterPrice, tvBvol, tvBvolValue,
          tvCounterAskValue, tvCounterBidValue, tvCounterChange, tvCounterChangePercent, tvSvol,
          tvSvolValue);
    }
    // Reached only after a break, when id names the missing child; its resource name is added to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
