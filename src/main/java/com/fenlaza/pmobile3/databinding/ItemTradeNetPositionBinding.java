/*
 * Binds a net-position row from the item_trade_net_position layout. It exposes a header constraint
 * layout, a symbol card, two guidelines, an arrow icon, a sub-item container, and labels for the
 * stock name, brought-forward, intraday and net values and the symbol. inflate creates the views,
 * and bind resolves the eleven children in declaration order, keeping them in final fields behind
 * a LinearLayout root. Any absent child makes bind throw a NullPointerException naming the ID of
 * the first one missing.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemTradeNetPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout ctTradeNetPosition;

  @NonNull
  public final CardView cvTradePositionSymbol;

  /**
   * Guidelines draw nothing. They only position sibling views inside a ConstraintLayout, and both
   * are exposed so their positions can be read or changed.
   */
  @NonNull
  public final Guideline glSecondTradePosition;

  @NonNull
  public final Guideline glTradeControlBar;

  @NonNull
  public final AppCompatImageView ivTradeNetPositionArrow;

  @NonNull
  public final LinearLayout llTradeSubItem;

  @NonNull
  public final TextView tvStockNameLabel;

  @NonNull
  public final TextView tvTradePositionBroughtFw;

  @NonNull
  public final TextView tvTradePositionIntraDay;

  @NonNull
  public final TextView tvTradePositionNet;

  @NonNull
  public final TextView tvTradePositionSymbol;

  /**
   * Private so that instances only come from bind, after all eleven lookups have passed. No
   * argument is checked again here.
   */
  private ItemTradeNetPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout ctTradeNetPosition, @NonNull CardView cvTradePositionSymbol,
      @NonNull Guideline glSecondTradePosition, @NonNull Guideline glTradeControlBar,
      @NonNull AppCompatImageView ivTradeNetPositionArrow, @NonNull LinearLayout llTradeSubItem,
      @NonNull TextView tvStockNameLabel, @NonNull TextView tvTradePositionBroughtFw,
      @NonNull TextView tvTradePositionIntraDay, @NonNull TextView tvTradePositionNet,
      @NonNull TextView tvTradePositionSymbol) {
    this.rootView = rootView;
    this.ctTradeNetPosition = ctTradeNetPosition;
    this.cvTradePositionSymbol = cvTradePositionSymbol;
    this.glSecondTradePosition = glSecondTradePosition;
    this.glTradeControlBar = glTradeControlBar;
    this.ivTradeNetPositionArrow = ivTradeNetPositionArrow;
    this.llTradeSubItem = llTradeSubItem;
    this.tvStockNameLabel = tvStockNameLabel;
    this.tvTradePositionBroughtFw = tvTradePositionBroughtFw;
    this.tvTradePositionIntraDay = tvTradePositionIntraDay;
    this.tvTradePositionNet = tvTradePositionNet;
    this.tvTradePositionSymbol = tvTradePositionSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeNetPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeNetPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view. The explicit addView below runs only when attachToParent is true and fails if parent
    // is null.
    View root = inflater.inflate(R.layout.item_trade_net_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeNetPositionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.ctTradeNetPosition;
      // This is the first lookup. An absent header container stops bind before any other child is
      // searched.
      ConstraintLayout ctTradeNetPosition = ViewBindings.findChildViewById(rootView, id);
      if (ctTradeNetPosition == null) {
        break missingId;
      }

      id = R.id.cvTradePositionSymbol;
      CardView cvTradePositionSymbol = ViewBindings.findChildViewById(rootView, id);
      if (cvTradePositionSymbol == null) {
        break missingId;
      }

      // This ID comes from the au.com.poems.b2b R class rather than com.fenlaza.pmobile3.R, so the
      // lookup only succeeds if the inflated layout uses that resource ID.
      id = au.com.poems.b2b.R.id.glSecondTradePosition;
      // If this lookup fails, the error below is built from this same numeric ID. The message
      // therefore names whatever resource that ID resolves to in the running app.
      Guideline glSecondTradePosition = ViewBindings.findChildViewById(rootView, id);
      if (glSecondTradePosition == null) {
        break missingId;
      }

      id = R.id.glTradeControlBar;
      Guideline glTradeControlBar = ViewBindings.findChildViewById(rootView, id);
      if (glTradeControlBar == null) {
        break missingId;
      }

      id = R.id.ivTradeNetPositionArrow;
      AppCompatImageView ivTradeNetPositionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeNetPositionArrow == null) {
        break missingId;
      }

      id = R.id.llTradeSubItem;
      LinearLayout llTradeSubItem = ViewBindings.findChildViewById(rootView, id);
      if (llTradeSubItem == null) {
        break missingId;
      }

      id = R.id.tvStockNameLabel;
      TextView tvStockNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNameLabel == null) {
        break missingId;
      }

      id = R.id.tvTradePositionBroughtFw;
      TextView tvTradePositionBroughtFw = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePositionBroughtFw == null) {
        break missingId;
      }

      id = R.id.tvTradePositionIntraDay;
      TextView tvTradePositionIntraDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePositionIntraDay == null) {
        break missingId;
      }

      id = R.id.tvTradePositionNet;
      TextView tvTradePositionNet = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePositionNet == null) {
        break missingId;
      }

      id = R.id.tvTradePositionSymbol;
      TextView tvTradePositionSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePositionSymbol == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Several parameters
      // share a type, two Guidelines and five TextViews, so a swapped pair would still compile but
      // would wire the wrong view to a field.
      return new ItemTradeNetPositionBinding((LinearLayout) rootView, ctTradeNetPosition,
          cvTradePositionSymbol, glSecondTradePosition, glTradeControlBar, ivTradeNetPositionArrow,
          llTradeSubItem, tvStockNameLabel, tvTradePositionBroughtFw, tvTradePositionIntraDay,
          tvTradePositionNet, tvTradePositionSymbol);
    }
    // For example, if tvTradePositionNet is missing, the first nine lookups succeed, id holds
    // R.id.tvTradePositionNet, and tvTradePositionSymbol is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
