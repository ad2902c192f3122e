/*
 * Binds watchlist counters to grid cells that show a name, the feed code and exchange, bid and ask
 * prices with their volumes, and a direction arrow. Each getView pass reads the counter's price
 * list. With prices it fills the cell, flashes bid or ask when the counter flags a streaming
 * change, and routes taps on bid or ask into a trade screen through the presenter. Without prices
 * it shows dashes. Tapping the cell opens the quote screen and a long press opens a context menu
 * dialog; views are reused through a ViewHolder kept in each view's tag, and the bid and ask tags
 * carry the row position that the tap handlers read back.
 */
package common.features.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import b2b.android.lib.pojo.counter.PriceList;
import b2b.android.lib.pojo.watchlist.WatchListCounter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.watchlist.IWatchlistViewPresenter;
import common.features.watchlist.contextmenu.WatchListContextMenuDialog;
import common.utils.PoemsMobileUtils;

import java.util.List;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.MSFCommonAdapter;

import utils.MSFLog;
import utils.PoemsUtils;

/**
 * The list passed to the constructor is the one read in getView and in every tap handler, so
 * replacing it through setWatchlistCounterListGrid changes what later binds and taps see.
 */
public class WatchlistGridAdapter extends MSFCommonAdapter {

    /**
     * Layout type codes; only TYPE_ST_CFD_CFDMA has a layout in getInflatedLayoutForType, and
     * getItemViewType returns 0 for every position, so every cell uses that layout.
     */
    public static final int TYPE_ST_CFD_CFDMA = 0;
    public static final int TYPE_REGFX_FX = 1;
    public static final int TYPE_UT = 2;
    public static final int TYPE_FT = 3;
    /**
     * Reported by getViewTypeCount, so the recycler keeps pools for four types even though only
     * type 0 is produced.
     */
    public static final int LAYOUT_TYPE_COUNT = 4;
    /**
     * Overwritten by each getView call with the price list of the row being bound;
     * handleBuyOrSellListener uses its own local of the same name instead.
     */
    PriceList mPriceList;
    private Context mContext;
    IWatchlistViewPresenter mWatchlistPreseneter;
    private List<WatchListCounter> watchlistCounterListGrid;
    /**
     * Set true 20 ms after a bid or ask flash starts; callers read or reset it through
     * isStreamingFlashEnabled and setStreamingFlashEnabled.
     */
    boolean isStreamingFlashEnabled = false;
    /**
     * Disabled for two seconds after a trade tap so that repeated taps do not open several trade
     * screens.
     */
    private GridView mGridView;


    /**
     * Bid tap: sends the bid price to the trade screen with the bid flag set.
     */
    View.OnClickListener bidLayoutClickListener = new View.OnClickListener() {
        @Override

        public void onClick(View v) {
            handleBuyOrSellListener(v, true, false);
        }
    };

    /**
     * Tap handler that sends the last-done price as the trade price, flagged as not a bid.
     */
    View.OnClickListener indNavLayoutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleBuyOrSellListener(v, false, true);
        }
    };


    /**
     * Ask tap: sends the ask price, flagged as not a bid.
     */
    View.OnClickListener askLayoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            handleBuyOrSellListener(v, false, false);
        }
    };

    /**
     * Opens the quote screen for the row stored in the view tag. A failure from checkPopupIsOpen
     * is logged and navigation still goes ahead, while any other failure, such as a missing tag or
     * an index no longer in the list, is logged and the tap does nothing.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                try {
                    mWatchlistPreseneter.checkPopupIsOpen();
                } catch (Exception e) {
                    MSFLog.error(Log.getStackTraceString(e));
                }
                Integer posi = (Integer) v.getTag();
                mWatchlistPreseneter.moveToQuoteScreen(getWatchlistCounterListGrid().get(posi).getCounterID(),
                        getWatchlistCounterListGrid().get(posi).getName(),
                        getWatchlistCounterListGrid().get(posi).getSymbol());
            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
            }
        }
    };

    public List<WatchListCounter> getWatchlistCounterListGrid() {
        return watchlistCounterListGrid;
    }

    public void setWatchlistCounterListGrid(List<WatchListCounter> watchlistCounterListGrid) {
        this.watchlistCounterListGrid = watchlistCounterListGrid;

    }

    /**
     * objects is handed to the base adapter and also kept as the grid list, so at construction
     * both refer to the same list.
     */
    public WatchlistGridAdapter(Context context, List objects,
                                IWatchlistViewPresenter watchlistPreseneter, GridView gridView) {
        super(context, objects);
        mContext = context;
        mWatchlistPreseneter = watchlistPreseneter;
        watchlistCounterListGrid = objects;
        mGridView = gridView;

    }

    /**
     * Flashes the bid area in the negative colour when the bid moved red, otherwise in the
     * positive colour. After 20 ms it clears the counter's flag so the next bind does not flash
     * again. A null layout is ignored.
     */
    private void updateBidLayout(View bidLayout, final WatchListCounter counter, int textPositiveColor, int textNegativeColor, int windowBgColor) {
        if (bidLayout == null) {
            return;
        }


        if (counter.isBidStreamingFlashRequired()) {
            try {
                PoemsMobileUtils.setStreamAnimation(bidLayout, mContext, counter.isBidRed() ? textNegativeColor : textPositiveColor, windowBgColor);
                // The Handler binds to the calling thread's looper, here the UI thread that runs
                // getView.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isStreamingFlashEnabled = true;
                        counter.setBidStreamingFlashRequired(false);
                    }
                }, 20);

            } catch (Exception e) {
                MSFLog.error(Log.getStackTraceString(e));
                // On failure the error is logged and the animation is tried once more, outside the
                // try.
                PoemsMobileUtils.setStreamAnimation(bidLayout, mContext, counter.isBidRed() ? textNegativeColor : textPositiveColor, windowBgColor);

            }
        }
    }

    /**
     * Works like updateBidLayout for the ask area, but without the retry on exception.
     */
    private void updateAskLayout(View askLayout, final WatchListCounter counter, int textPositiveColor,
                                 int textNegativeColor, int windowBgColor) {
        if (askLayout == null) {
            return;
        }
        // The flag stays set until the runnable below clears it, so a rebind within 20 ms flashes
        // again.
        if (counter.isAskStreamingFlashRequired()) {            // if flash needs to be updated

            PoemsMobileUtils.setStreamAnimation(askLayout, mContext,
                    counter.isAskRed() ? textNegativeColor : textPositiveColor, windowBgColor);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isStreamingFlashEnabled = true;
                    counter.setAskStreamingFlashRequired(false);
                }
            }, 20);
        }
    }

    /**
     * Builds the trade request for the tapped row. The price sent depends on the flags: the bid
     * price when isBidSelected, otherwise the last-done price when isIndNav, otherwise the ask
     * price. When both bid and ask are present the counter is also serialized to JSON; otherwise
     * the price and the JSON stay null.
     */
    private void handleBuyOrSellListener(View v, boolean isBidSelected, boolean
            isIndNav) {
        // Runs before the row lookup, and this method has no catch, so a throw here ends the tap.
        mWatchlistPreseneter.checkPopupIsOpen();
        // getView sets this tag to the row position, but only while that row had a price list.
        Integer posi = (Integer) v.getTag();
        PriceList mPriceList = watchlistCounterListGrid.get(posi).getPriceList();
        Bundle bundle = new Bundle();
        bundle.putString("TRADE_TWOFA_COUNTERID", watchlistCounterListGrid.get(posi).getCounterID());
        bundle.putString("TRADE_TWOFA_PRODUCT", watchlistCounterListGrid.get(posi).getPriceList().getProduct());
        bundle.putString("TRADE_TWOFA_NAME", watchlistCounterListGrid.get(posi).getName());
        bundle.putString("TRADE_TWOFA_MARKET", watchlistCounterListGrid.get(
                posi).getMarket());
        // Codes 1 and 2 mark bid and ask. The bundle stores 1 for a bid tap, while
        // moveToTradeFragment is passed the other code: 2 for a bid tap and 1 for an ask tap.
        int isBid = 1;
        int isAsk = 2;
        String counterObj = null;
        String bfromLogin = null;
        if (mPriceList != null) {
            // Both prices must be present before a price and JSON are produced; otherwise the
            // column value falls back to "0".
            if (mPriceList.getAsk() != null && mPriceList.getBid() != null) {
                bundle.putString("TRADE_TWOFA_COLUMN", mPriceList.getAsk());
                if (isBidSelected) {
                    bfromLogin = mPriceList.getBid();
                } else {
                    if (isIndNav) {
                        bfromLogin = mPriceList.getLastDone();
                    } else {
                        bfromLogin = mPriceList.getAsk();
                    }
                }

                // The CounterList mirrors the watchlist counter and prefers price list values for
                // counter ID, delay indicator, name and symbol. The ternaries fall back to the
                // counter's own fields, and product, PMP topic and product icon come only from the
                // price list.
                Gson gson = new Gson();
                CounterList counterList = new CounterList();
                counterList.setProduct(watchlistCounterListGrid.get(posi).getPriceList().getProduct());
                counterList.setCode(watchlistCounterListGrid.get(
                        posi).getCode());

                counterList.setCounterID(watchlistCounterListGrid.get(posi).getPriceList() != null ? watchlistCounterListGrid.get(posi).getPriceList().getCounterID() : watchlistCounterListGrid.get(posi).getCounterID());
                counterList.setMarket(watchlistCounterListGrid.get(
                        posi).getMarket());
                counterList.setDelayIndicator(watchlistCounterListGrid.get(posi).getPriceList() != null ? watchlistCounterListGrid.get(posi).getPriceList().getDelayIndiciator() : "");
                counterList.setExchange(watchlistCounterListGrid.get(
                        posi).getExchange());
                counterList.setExchangeDisplay(watchlistCounterListGrid.get(
                        posi).getExchangeDisplay());
                counterList.setGlobalChartExchange(watchlistCounterListGrid.get(
                        posi).getGlobalChartExchange());

                counterList.setName(watchlistCounterListGrid.get(posi).getPriceList() != null ? watchlistCounterListGrid.get(posi).getPriceList().getCounterName() : watchlistCounterListGrid.get(posi).getName());
                counterList.setSymbol(watchlistCounterListGrid.get(posi).getPriceList() != null ? watchlistCounterListGrid.get(posi).getPriceList().getSymbol() : watchlistCounterListGrid.get(posi).getSymbol());

                counterList.setPmpTopic(watchlistCounterListGrid.get(posi).getPriceList().getPmpTopic());
                counterList.setProductIcon(watchlistCounterListGrid.get(posi).getPriceList().getProductIcon());
                counterObj = gson.toJson(counterList);
            } else {
                bundle.putString("TRADE_TWOFA_COLUMN", "0");

            }
        } else {
            bundle.putString("TRADE_TWOFA_COLUMN", "0");

        }
        if (isBidSelected) {
            bundle.putInt("TRADE_TWOFA_ISBID_ASK", isBid);
        } else {
            bundle.putInt("TRADE_TWOFA_ISBID_ASK", isAsk);

        }
        bundle.putString("counterObj", counterObj);
        // Only an enabled grid navigates, and disabling it right after blocks further trade taps
        // until the runnable below runs.
        if (mGridView.isEnabled()) {
            mWatchlistPreseneter.moveToTradeFragment(watchlistCounterListGrid.get(posi)
                            .getCounterID(),
                    watchlistCounterListGrid.get(posi).getName(),
                    watchlistCounterListGrid.get(
                            posi).getMarket(),
                    bfromLogin, isBidSelected ? isAsk : isBid, true,
                    false, counterObj);
            mGridView.setEnabled(false);
        }
        // Each tap schedules its own re-enable, so the grid is usable again two seconds after the
        // tap that disabled it, whatever later taps schedule.
        mGridView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mGridView.setEnabled(true);
            }
        }, 2000);
    }

    /**
     * Takes the holder from a recycled view, or inflates a new layout and binds a holder to it.
     * Listeners are reassigned on every bind, so the closures capture the current position and not
     * the one from the view's earlier row.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final int layoutType = getItemViewType(position);
        ViewHolder holder;
        if (view == null) {
            view = getInflatedLayoutForType(layoutType, parent);
            holder = new ViewHolder(view, layoutType);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Stored in the field for this bind; the branch choice below and the price values both
        // come from it.
        mPriceList = watchlistCounterListGrid.get(position).getPriceList();

        // For example, feed code ABC and exchange display XYZ show as ABC/XYZ.
        holder.gridSymbol.setText(watchlistCounterListGrid.get(position).getFeedCode() + "/" + watchlistCounterListGrid.get(position).getExchangeDisplay());


        // Tags and click listeners for bid and ask are set only when a price list exists. Without
        // one, bid and ask stop taking clicks so a recycled view does not act for an earlier row.
        if (mPriceList != null) {

            // Read back by handleBuyOrSellListener to find the row list entry.
            holder.bidLayout.setTag(position);
            holder.askLayout.setTag(position);

            setIndicator(holder.tvEqCounterName, watchlistCounterListGrid.get(position).getDisplayName(), mPriceList.getDelayIndiciator());

            holder.tvEqBidValue.setText(mPriceList.getBid());
            holder.tvEqAskValue.setText(mPriceList.getAsk());
            holder.tvEqBVolK.setText(mPriceList.getbVolK());
            holder.tvEqSVolK.setText(mPriceList.getsVolK());

            // Both calls flash only when the counter's own flag is set, so a plain rebind shows
            // values without animation.
            updateBidLayout(holder.bidLayout, watchlistCounterListGrid.get(position), holder.positive, holder.negative, holder.layoutBg);
            updateAskLayout(holder.askLayout, watchlistCounterListGrid.get(position), holder.positive, holder.negative, holder.layoutBg);

            holder.bidLayout.setOnClickListener(bidLayoutClickListener);
            holder.askLayout.setOnClickListener(askLayoutListener);

            // The product icon is hidden on every row that has prices.
            holder.tvEqProductIcon.setVisibility(View.GONE);

            // Streaming rows take direction and visibility from the counter's own flags; other
            // rows derive the arrow from the price list change value.
            if (watchlistCounterListGrid.get(position).isStreaming()) {
                if (watchlistCounterListGrid.get(position).isUpArrow()) {
                    // The glyph "d" is drawn for up and "b" for down once the icon typeface is
                    // applied below.
                    holder.tvEqArposition.setText("d");
                    holder.tvEqArposition.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen_light));
                } else {
                    holder.tvEqArposition.setText("b");
                    holder.tvEqArposition.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed_dark));
                }
                if (watchlistCounterListGrid.get(position).isDisableArrow()) {
                    holder.tvEqArposition.setVisibility(View.INVISIBLE);
                } else {
                    holder.tvEqArposition.setVisibility(View.VISIBLE);
                }
            } else {
                updateArrowIconColor(holder.tvEqArposition, mPriceList.getChange());
            }

            // Shrinks the volume labels when the app runs in Chinese.
            if (PoemsMobileUtils.isChinese(mContext)) {
                PoemsUtils.setTextSizeForChinese(holder.tvLabelBVol);
                PoemsUtils.setTextSizeForChinese(holder.tvLabelSVol);
            }

            ((CommonActivity) mContext).setTypefaceForIcon(holder.tvEqArposition);

        } else {
            WatchListCounter watchListCounter = watchlistCounterListGrid.get(position);
            holder.bidLayout.setClickable(false);
            holder.askLayout.setClickable(false);
            // Hidden because there is no change value to draw an arrow from.
            holder.tvEqArposition.setVisibility(View.INVISIBLE);
            // Uses the counter's own delay indicator, since there is no price list to read it
            // from.
            setIndicator(holder.tvEqCounterName, watchListCounter.getDisplayName(), watchListCounter.getDelayIndicator());
            holder.tvEqBidValue.setText("-");
            holder.tvEqAskValue.setText("-");
            holder.tvEqBVolK.setText("-");
            holder.tvEqSVolK.setText("-");
        }


        // Returning true consumes the long press so the click listener does not also run.
        holder.rootLayoutST.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                openContextMenu(watchlistCounterListGrid.get(position));
                return true;
            }
        });

        holder.rootLayoutST.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                mWatchlistPreseneter.checkPopupIsOpen();
                mWatchlistPreseneter.moveToQuoteScreen(watchlistCounterListGrid.get
                                (position).getCounterID(),
                        watchlistCounterListGrid.get(position).getName(),
                        watchlistCounterListGrid.get(position).getSymbol());
            }
        });


        return view;
    }

    /**
     * Returns a new view, not yet attached to the parent, for type 0; any other type returns null.
     */
    private View getInflatedLayoutForType(int layoutType, ViewGroup parent) {
        switch (layoutType) {
            case TYPE_ST_CFD_CFDMA:
                return LayoutInflater.from(mContext).inflate(R.layout.grid_single_item_st_new, parent, false);
        }
        return null;
    }

    private void openContextMenu(WatchListCounter detailBase) {

        // The context must be the tablet or mobile main activity that matches the device check, or
        // the cast throws.
        FragmentManager fragmentManager = PoemsMobileUtils.isTablet(mContext) ? ((MainTabletAcivity) mContext).getSupportFragmentManager() : ((MainMobileActivity) mContext).getSupportFragmentManager();

        WatchListContextMenuDialog contextMenuDialog = new WatchListContextMenuDialog();
        Bundle bundle = new Bundle();
        // The dialog receives the whole counter as JSON plus the current watchlist ID.
        bundle.putString("counterObj", new Gson().toJson(detailBase));
        bundle.putString("WATCHLISTID", mWatchlistPreseneter.getCurrentWatchListId());

        contextMenuDialog.setArguments(bundle);
        contextMenuDialog.show(fragmentManager, "CONTEXT_FG");
    }

    // Change the color of the Arrow icon based on Change Value

    private void updateArrowIconColor(TextView tvArrow, String change) {

        try {
            // A result of 100 shows the down glyph in red and 200 the up glyph in green; any other
            // result hides the arrow.
            int color = PoemsUtils.updateColorBasedOnChangeValue(change);

            if (color == 100) {
                tvArrow.setVisibility(View.VISIBLE);
                tvArrow.setText("b");
                tvArrow.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed_dark));

            } else if (color == 200) {
                tvArrow.setText("d");
                tvArrow.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen_dark));
                tvArrow.setVisibility(View.VISIBLE);

            } else {
                tvArrow.setVisibility(View.INVISIBLE);
            }

            ((CommonActivity) mContext).setTypefaceForIcon(tvArrow);

        } catch (NumberFormatException e) {
            // A change string that cannot be parsed also hides the arrow instead of failing the
            // bind.
            tvArrow.setVisibility(View.INVISIBLE);

            e.printStackTrace();
        }
    }

    public boolean isStreamingFlashEnabled() {
        return isStreamingFlashEnabled;
    }

    public void setStreamingFlashEnabled(boolean streamingFlashEnabled) {
        this.isStreamingFlashEnabled = streamingFlashEnabled;
    }

    /**
     * set indicator according to delay indicator
     */
    private void setIndicator(TextView symbol, String description, String delayIndicator) {
        // For example, description " ABC " with delay indicator "*" shows "*ABC"; any other
        // indicator, including null, shows "ABC".
        String name = null;
        if (description != null) {
            name = description.trim();
        }
        if ("*".equalsIgnoreCase(delayIndicator)) {
            symbol.setText(delayIndicator + name);
        } else {
            symbol.setText(name);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position maps to type 0, which is TYPE_ST_CFD_CFDMA.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return LAYOUT_TYPE_COUNT;
    }

    /**
     * Holds the bound views of one cell and the colours its flashes use; one instance lives in
     * each inflated view's tag.
     */
    public class ViewHolder {

        @BindView(R.id.stRootLayout)
        RelativeLayout rootLayoutST;
        @BindView(R.id.gridProductIcon)
        TextView tvEqProductIcon;
        @BindView(R.id.gridCounterName)
        TextView tvEqCounterName;
        @BindView(R.id.gridSymbol)
        TextView gridSymbol;
        @BindView(R.id.gridArrow)
        TextView tvEqArposition;
        @BindView(R.id.gridBidValue)
        TextView tvEqBidValue;
        @BindView(R.id.gridAskValue)
        TextView tvEqAskValue;
        @BindView(R.id.gridBVolKValue)
        TextView tvEqBVolK;
        @BindView(R.id.gridSVolKValue)
        TextView tvEqSVolK;
        @BindView(R.id.textHeaderBvol)
        TextView tvLabelBVol;
        @BindView(R.id.labelSVol)
        TextView tvLabelSVol;
        @BindView(R.id.askLayout)
        LinearLayout askLayout;
        @BindView(R.id.ll_bidLayout)
        LinearLayout bidLayout;

        int positive;
        int negative;
        int layoutBg;

        /**
         * Colours are resolved once per inflated cell: light green and light red for flashes, plus
         * the theme's window background, and all three are passed to the flash helpers.
         */
        public ViewHolder(View view, int layoutType) {

            positive = ContextCompat.getColor(mContext, R.color.colorGreen_light);
            negative = ContextCompat.getColor(mContext, R.color.colorRed_light);
            layoutBg = PoemsUtils.getCustomDefinedColor(mContext,
                    android.R.attr.windowBackground);

            // ButterKnife fills the annotated fields from the view by ID, and this must happen
            // before getView touches any of them.
            ButterKnife.bind(this, view);
        }

    }
}
