/*
 * Holds typed references to the views of the market depth layout: a root LinearLayout, two
 * progress bars, a table with one row, and six text views. The inflate overloads parse the layout
 * and pass its root to bind. bind looks up each child by id and throws at the first one that is
 * absent, naming it. Otherwise it builds an instance whose fields stay fixed from then on. Callers
 * reach the whole view tree through getRoot.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutMarketDepthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar prbBuy1;

  @NonNull
  public final ProgressBar prbSell1;

  @NonNull
  public final TableLayout tblMarkerDepth;

  @NonNull
  public final TableRow tbrMarkerDepth;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuy1;

  @NonNull
  public final TextView tvBvol1;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSell1;

  @NonNull
  public final TextView tvSvol1;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private LayoutMarketDepthBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar prbBuy1,
      @NonNull ProgressBar prbSell1, @NonNull TableLayout tblMarkerDepth,
      @NonNull TableRow tbrMarkerDepth, @NonNull TextView tvBuy, @NonNull TextView tvBuy1,
      @NonNull TextView tvBvol1, @NonNull TextView tvSell, @NonNull TextView tvSell1,
      @NonNull TextView tvSvol1) {
    this.rootView = rootView;
    this.prbBuy1 = prbBuy1;
    this.prbSell1 = prbSell1;
    this.tblMarkerDepth = tblMarkerDepth;
    this.tbrMarkerDepth = tbrMarkerDepth;
    this.tvBuy = tvBuy;
    this.tvBuy1 = tvBuy1;
    this.tvBvol1 = tvBvol1;
    this.tvSell = tvSell;
    this.tvSell1 = tvSell1;
    this.tvSvol1 = tvSvol1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent layout params; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static LayoutMarketDepthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachment off and then adds the root by hand, so the result wraps the
   * inflated root rather than the parent. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutMarketDepthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params from it, even though attachment
    // is deferred to the next step.
    View root = inflater.inflate(R.layout.layout_market_depth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout, or the cast in the final
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static LayoutMarketDepthBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup came back null.
    int id;
    // Lookups run in field order, and the first miss breaks out of this block, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.prbBuy1;
      ProgressBar prbBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (prbBuy1 == null) {
        break missingId;
      }

      id = R.id.prbSell1;
      ProgressBar prbSell1 = ViewBindings.findChildViewById(rootView, id);
      if (prbSell1 == null) {
        break missingId;
      }

      id = R.id.tblMarkerDepth;
      TableLayout tblMarkerDepth = ViewBindings.findChildViewById(rootView, id);
      if (tblMarkerDepth == null) {
        break missingId;
      }

      // These ids use underscores (tbr_marker_depth, tv_buy, tv_sell) while the fields are camel
      // case; renaming one in the layout means changing its line here.
      id = R.id.tbr_marker_depth;
      TableRow tbrMarkerDepth = ViewBindings.findChildViewById(rootView, id);
      if (tbrMarkerDepth == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuy1;
      TextView tvBuy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy1 == null) {
        break missingId;
      }

      id = R.id.tvBvol1;
      TextView tvBvol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBvol1 == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvSell1;
      TextView tvSell1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSell1 == null) {
        break missingId;
      }

      id = R.id.tvSvol1;
      TextView tvSvol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSvol1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views.
      return new LayoutMarketDepthBinding((LinearLayout) rootView, prbBuy1, prbSell1, tblMarkerDepth,
          tbrMarkerDepth, tvBuy, tvBuy1, tvBvol1, tvSell, tvSell1, tvSvol1);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
