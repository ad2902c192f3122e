/*
 * Wraps the position-detail screen's view tree in one object whose final fields hold typed
 * references to its chart containers, key-statistics table, market-depth block, trade footer and
 * labels. inflate builds the tree from R.layout.fragment_positions_position_detail and passes it
 * to bind. bind resolves each id in a fixed order and either returns a fully populated instance or
 * throws, naming the first id it could not find. Three fields are themselves bindings over
 * included sub-layouts, so callers reach those nested views through them. The object keeps no
 * state beyond these references, which the private constructor sets once.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.HeaderBarView;

public final class FragmentPositionsPositionDetailBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bigChartContainer;

  @NonNull
  public final ConstraintLayout cnlChartView;

  @NonNull
  public final FrameLayout fcvHeaderUnderLyingStock;

  @NonNull
  public final FrameLayout frgFullChart;

  @NonNull
  public final HeaderBarView header;

  /**
   * A binding over an included sub-layout rather than a raw view; bind builds it by passing the
   * found include root to FragmentPositionNewOrderHeaderBinding.bind.
   */
  @NonNull
  public final FragmentPositionNewOrderHeaderBinding inclOrderConfirmationHeader;

  @NonNull
  public final ImageView ivExpandTradingView;

  /**
   * Also a nested binding, built from the view with id lnFooterTrade through
   * ItemFragmentFooterTradeBinding.bind.
   */
  @NonNull
  public final ItemFragmentFooterTradeBinding lnFooterTrade;

  @NonNull
  public final LinearLayout miniChartContainer;

  @NonNull
  public final ScrollView sclView;

  @NonNull
  public final TableLayout tblKeyStats;

  /**
   * Nested binding built from the view with id tcMarketDepth through
   * LayoutMarketDepthBinding.bind.
   */
  @NonNull
  public final LayoutMarketDepthBinding tcMarketDepth;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContractSize;

  @NonNull
  public final TextView tvDelta;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvGamma;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvIv;

  @NonNull
  public final TextView tvKeyStats;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMarkerDepth;

  @NonNull
  public final TextView tvOpenInterest;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvPriceDelay;

  @NonNull
  public final TextView tvStrike;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVol;

  /**
   * Private, so instances come only from bind, which supplies every argument only after checking
   * it is non-null.
   */
  private FragmentPositionsPositionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bigChartContainer, @NonNull ConstraintLayout cnlChartView,
      @NonNull FrameLayout fcvHeaderUnderLyingStock, @NonNull FrameLayout frgFullChart,
      @NonNull HeaderBarView header, @NonNull FragmentPositionNewOrderHeaderBinding inclOrderConfirmationHeader,
      @NonNull ImageView ivExpandTradingView, @NonNull ItemFragmentFooterTradeBinding lnFooterTrade,
      @NonNull LinearLayout miniChartContainer, @NonNull ScrollView sclView,
      @NonNull TableLayout tblKeyStats, @NonNull LayoutMarketDepthBinding tcMarketDepth,
      @NonNull TextView tvClose, @NonNull TextView tvContractSize, @NonNull TextView tvDelta,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvGamma, @NonNull TextView tvHigh,
      @NonNull TextView tvIv, @NonNull TextView tvKeyStats, @NonNull TextView tvLow,
      @NonNull TextView tvMarkerDepth, @NonNull TextView tvOpenInterest,
      @NonNull TextView tvOpenPrice, @NonNull TextView tvPriceDelay, @NonNull TextView tvStrike,
      @NonNull TextView tvType, @NonNull TextView tvVol) {
    this.rootView = rootView;
    this.bigChartContainer = bigChartContainer;
    this.cnlChartView = cnlChartView;
    this.fcvHeaderUnderLyingStock = fcvHeaderUnderLyingStock;
    this.frgFullChart = frgFullChart;
    this.header = header;
    this.inclOrderConfirmationHeader = inclOrderConfirmationHeader;
    this.ivExpandTradingView = ivExpandTradingView;
    this.lnFooterTrade = lnFooterTrade;
    this.miniChartContainer = miniChartContainer;
    this.sclView = sclView;
    this.tblKeyStats = tblKeyStats;
    this.tcMarketDepth = tcMarketDepth;
    this.tvClose = tvClose;
    this.tvContractSize = tvContractSize;
    this.tvDelta = tvDelta;
    this.tvExpiryDate = tvExpiryDate;
    this.tvGamma = tvGamma;
    this.tvHigh = tvHigh;
    this.tvIv = tvIv;
    this.tvKeyStats = tvKeyStats;
    this.tvLow = tvLow;
    this.tvMarkerDepth = tvMarkerDepth;
    this.tvOpenInterest = tvOpenInterest;
    this.tvOpenPrice = tvOpenPrice;
    this.tvPriceDelay = tvPriceDelay;
    this.tvStrike = tvStrike;
    this.tvType = tvType;
    this.tvVol = tvVol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionsPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionsPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent.
    // Passing parent still lets the inflater build layout params suited to that parent type, and
    // attaching is then left to the caller's flag.
    View root = inflater.inflate(R.layout.fragment_positions_position_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way whether the root was attached or not, because its lookups only search
    // below the root.
    return bind(root);
  }

  @NonNull
  public static FragmentPositionsPositionDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below. The block ends
    // in a return, so control can only reach that path through a break. Each step assigns id
    // before searching, so after a break id still holds the id that was not found.
    missingId: {
      id = R.id.bigChartContainer;
      // findChildViewById searches only rootView's descendants, not rootView itself. Its generic
      // return type means a view of the wrong class under this id fails with ClassCastException
      // instead of returning null.
      LinearLayout bigChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigChartContainer == null) {
        break missingId;
      }

      id = R.id.cnl_chart_view;
      ConstraintLayout cnlChartView = ViewBindings.findChildViewById(rootView, id);
      if (cnlChartView == null) {
        break missingId;
      }

      id = R.id.fcvHeaderUnderLyingStock;
      FrameLayout fcvHeaderUnderLyingStock = ViewBindings.findChildViewById(rootView, id);
      if (fcvHeaderUnderLyingStock == null) {
        break missingId;
      }

      id = R.id.frgFullChart;
      FrameLayout frgFullChart = ViewBindings.findChildViewById(rootView, id);
      if (frgFullChart == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderBarView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.inclOrderConfirmationHeader;
      // Fetched as a plain View because it is the root of an included layout; the next line then
      // binds that layout's contents.
      View inclOrderConfirmationHeader = ViewBindings.findChildViewById(rootView, id);
      if (inclOrderConfirmationHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the included header is raised ahead
      // of a missing view later in this list, such as tvVol.
      FragmentPositionNewOrderHeaderBinding binding_inclOrderConfirmationHeader = FragmentPositionNewOrderHeaderBinding.bind(inclOrderConfirmationHeader);

      id = R.id.ivExpandTradingView;
      ImageView ivExpandTradingView = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandTradingView == null) {
        break missingId;
      }

      id = R.id.lnFooterTrade;
      View lnFooterTrade = ViewBindings.findChildViewById(rootView, id);
      if (lnFooterTrade == null) {
        break missingId;
      }
      // Same pattern as the header include: the footer's own views are resolved by its own
      // binding.
      ItemFragmentFooterTradeBinding binding_lnFooterTrade = ItemFragmentFooterTradeBinding.bind(lnFooterTrade);

      id = R.id.miniChartContainer;
      LinearLayout miniChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniChartContainer == null) {
        break missingId;
      }

      id = R.id.sclView;
      ScrollView sclView = ViewBindings.findChildViewById(rootView, id);
      if (sclView == null) {
        break missingId;
      }

      // Some ids here use snake_case (tbl_key_stats, tv_delta, tv_gamma, tv_key_stats,
      // tv_marker_depth, cnl_chart_view), but every field name is camelCase. When searching the
      // layout, use the R.id name, not the field name.
      id = R.id.tbl_key_stats;
      TableLayout tblKeyStats = ViewBindings.findChildViewById(rootView, id);
      if (tblKeyStats == null) {
        break missingId;
      }

      id = R.id.tcMarketDepth;
      View tcMarketDepth = ViewBindings.findChildViewById(rootView, id);
      if (tcMarketDepth == null) {
        break missingId;
      }
      // Third and last nested binding; every lookup after it is a direct TextView.
      LayoutMarketDepthBinding binding_tcMarketDepth = LayoutMarketDepthBinding.bind(tcMarketDepth);

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvContractSize;
      TextView tvContractSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContractSize == null) {
        break missingId;
      }

      id = R.id.tv_delta;
      TextView tvDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvDelta == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_gamma;
      TextView tvGamma = ViewBindings.findChildViewById(rootView, id);
      if (tvGamma == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvIv;
      TextView tvIv = ViewBindings.findChildViewById(rootView, id);
      if (tvIv == null) {
        break missingId;
      }

      id = R.id.tv_key_stats;
      TextView tvKeyStats = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyStats == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_marker_depth;
      TextView tvMarkerDepth = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkerDepth == null) {
        break missingId;
      }

      id = R.id.tvOpenInterest;
      TextView tvOpenInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInterest == null) {
        break missingId;
      }

      id = R.id.tvOpenPrice;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDelay;
      TextView tvPriceDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDelay == null) {
        break missingId;
      }

      id = R.id.tvStrike;
      TextView tvStrike = ViewBindings.findChildViewById(rootView, id);
      if (tvStrike == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvVol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPositionsPositionDetailBinding((ConstraintLayout) rootView,
          bigChartContainer, cnlChartView, fcvHeaderUnderLyingStock, frgFullChart, header,
          binding_inclOrderConfirmationHeader, ivExpandTradingView, binding_lnFooterTrade,
          miniChartContainer, sclView, tblKeyStats, binding_tcMarketDepth, tvClose,
          tvContractSize, tvDelta, tvExpiryDate, tvGamma, tvHigh, tvIv, tvKeyStats, tvLow,
          tvMarkerDepth, tvOpenInterest, tvOpenPrice, tvPriceDelay, tvStrike, tvType, tvVol);
    }
    // Turns the failing id into its full resource name, so a missing tvVol, for example, gives a
    // name ending in ":id/tvVol" and the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, so after adding it, the next missing
    // view surfaces on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
