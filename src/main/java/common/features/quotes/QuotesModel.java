/*
 * Builds the tabbed pages of a quote screen for one counter and hands the finished pager adapter
 * to the view presenter. Each build replaces any earlier adapter. The details and time-and-sales
 * tabs are always added; the news tab is added when the cache holds its flag, market depth when
 * the counter has a market, and stock analytics when the cache flag is TRUE. The model also serves
 * as the market depth tab's trade callback, forwarding trade value, market and action to the
 * presenter. It can also build a chart fragment from counter data.
 */
package common.features.quotes;

import android.content.Context;
import android.os.Bundle;

import b2b.android.lib.pojo.counter.CounterID;

import com.brivibex.core.R;

import common.features.base.BaseModel;
import common.features.charts.ChartFragmentNew;
import common.features.charts.ChartInputData;
import common.features.indices.timeandsales.TimeAndSalesFragment;
import common.features.preloginnews.NewsPreloginFragment;
import common.features.preloginnews.tablet.PreLoginNewsNestedFragment;
import common.features.quotes.marketdepth.IDepthToQuoteTrade;
import common.features.quotes.marketdepth.MarketDepthFragment;
import common.features.quotes.quotesdetails.QuotesDetailsFragment;
import common.features.quotes.stockanalytics.StockAnalyticsFragment;
import common.utils.PoemsMobileUtils;

import ui.MSFCommonViewPagerAdapter;

import utils.AppCache;

public class QuotesModel extends BaseModel implements IQuotesModelPresenter, IDepthToQuoteTrade {

    /**
     * Supplies the child fragment manager and receives the finished adapter and the forwarded
     * trade values.
     */
    private IQuotesViewPresenter mQuotesPresenter = null;
    private Context mContext;

    /**
     * Null until setupViewPager runs, and replaced by a new instance on each rebuild.
     */
    private MSFCommonViewPagerAdapter msfCommonViewPagerAdapter;

    public QuotesModel(IQuotesViewPresenter quotesFragmentPresenter, Context context) {
        this.mQuotesPresenter = quotesFragmentPresenter;
        this.mContext = context;
    }

    @Override
    public void setupViewPager(CounterID counterID, String symbol) {
        // initiate ui tabs
        initializeAndSetupFragment(counterID, symbol);
    }

    private void initializeAndSetupFragment(CounterID counterID, String symbol) {
        Bundle tabsdata = new Bundle();
        tabsdata.putString("counterID", counterID.getStrCounterID());
        // An existing adapter is emptied and told its data changed before a new one takes its
        // place.
        if (msfCommonViewPagerAdapter != null) {
            msfCommonViewPagerAdapter.clearFragment();
            msfCommonViewPagerAdapter.notifyDataSetChanged();
            if (!PoemsMobileUtils.isTablet(mContext)) {
                // On phones the child fragment manager runs its pending transactions at once, so
                // the changes to the old pages are applied before the new adapter is created.
                mQuotesPresenter.getChildFragmentManagerFromFragment().executePendingTransactions();
            }
        }
        msfCommonViewPagerAdapter = new MSFCommonViewPagerAdapter(mQuotesPresenter.getChildFragmentManagerFromFragment());

        // Arguments for the market depth tab. The product is stored under both counter_type and
        // TRADE_TWOFA_PRODUCT.
        Bundle bundle = new Bundle();
        bundle.putString("counterID", counterID.getStrCounterID());
        bundle.putString("counter_type", counterID.getProduct());
        bundle.putString("TRADE_TWOFA_PRODUCT", counterID.getProduct());
        bundle.putString("TRADE_TWOFA_MARKET", counterID.getMarket());

        bundle.putString("symbol", symbol);
        //Adding Fragment

        msfCommonViewPagerAdapter.addFragment(QuotesDetailsFragment.newInstance(counterID, symbol),
                PoemsMobileUtils.getString(mContext, R.string.ALERT_DETAILS));

        //Adding prelogin news tab
        if (AppCache.getInstance(mContext).contains("IS_NEWS_MENU_ENABLE")) {

            // Tablets get the nested news fragment and phones the plain one, both under the same
            // tab title.
            if (PoemsMobileUtils.isTablet(mContext)) {
                msfCommonViewPagerAdapter.addFragment(PreLoginNewsNestedFragment.newInstance(counterID),
                        PoemsMobileUtils.getString(mContext, R.string.NEWS_PRELOGIN));
            } else {
                msfCommonViewPagerAdapter.addFragment(NewsPreloginFragment.newInstance(counterID),
                        PoemsMobileUtils.getString(mContext, R.string.NEWS_PRELOGIN));
            }
        }

        // For example, a counter with no market, no news flag and no analytics flag gets two tabs:
        // details, then time and sales. With all three present it gets five.
        if (counterID.getMarket() != null) {
            MarketDepthFragment marketDepthFragment = MarketDepthFragment.newInstance(counterID.getStrCounterID(), bundle);
            // Registers this model so that trade data from the depth tab reaches the presenter
            // through the setTrade methods.
            marketDepthFragment.setDepthToTradeDataPassInterface(this);
            msfCommonViewPagerAdapter.addFragment(marketDepthFragment,
                    PoemsMobileUtils.getString(mContext, R.string.WAT_LIST_CTX_MNU_MARKET_DEPTH));
        }

        msfCommonViewPagerAdapter.addFragment(TimeAndSalesFragment.newInstance(counterID),
                PoemsMobileUtils.getString(mContext, R.string.WAT_LIST_CTX_MNU_TIME_SALES));

        // A flag missing from the cache hides the stock analytics tab.
        boolean isShowStockAnalytic = Boolean.TRUE.equals(AppCache.getInstance(mContext).get("IS_SHOW_STOCK_ANALYTIC"));
        // A stored value that is not Boolean.TRUE, such as a string, also hides the tab.
        if (isShowStockAnalytic) {
            msfCommonViewPagerAdapter.addFragment(StockAnalyticsFragment.newInstance(counterID.getStrCounterID()),
                    PoemsMobileUtils.getString(mContext,
                            R.string.WAT_LIST_CTX_MNU_STOCK_ANALYTICS));

        }
        //Scrollable tab
        mQuotesPresenter.tabModeScrollable();
        //Set Adapter
        mQuotesPresenter.setUpAdapter(msfCommonViewPagerAdapter);
    }


    /**
     * Creates the stock chart fragment; returns null without a counter ID or market.
     */
    public ChartFragmentNew createChartFragment(String counterID,
                                                String productType,
                                                String productName,
                                                String market,
                                                String delayIndicator,
                                                String symbol) {

        // Both counterID and market must be non-null. The other four values may be null and are
        // stored as given.
        if (counterID != null && market != null) {

            ChartInputData chartInputData = new ChartInputData();
            chartInputData.setReceivedCounterId(counterID);
            chartInputData.setReceivedProductType(productType);
            chartInputData.setReceivedProductName(productName);
            chartInputData.setReceivedMarket(market);
            chartInputData.setReceivedDelayIndicator(delayIndicator);
            chartInputData.setSymbol(symbol);

            ChartFragmentNew chartFragmentNew = new ChartFragmentNew();
            Bundle args = new Bundle();
            // All chart inputs travel to the fragment as one string under CHARTS_INPUT, produced
            // by ChartInputData.convertToGsonString.
            args.putString("CHARTS_INPUT",
                    ChartInputData.convertToGsonString(chartInputData));
            chartFragmentNew.setArguments(args);

            return chartFragmentNew;
        }
        return null;
    }

    @Override
    public void refreshViewPagerAdapter(CounterID counterID, String symbol) {
        // Does nothing before the first setupViewPager. Otherwise the adapter is cleared here,
        // then cleared again and replaced inside initializeAndSetupFragment.
        if (msfCommonViewPagerAdapter != null) {
            msfCommonViewPagerAdapter.clearFragment();
            initializeAndSetupFragment(counterID, symbol);
        }
    }


    /**
     * These three setters implement IDepthToQuoteTrade and pass each value straight to the view
     * presenter.
     */
    @Override
    public void setTradeValue(String tradeValue) {
        mQuotesPresenter.setTradeValue(tradeValue);
    }

    @Override
    public void setTradeMarket(String market) {
        mQuotesPresenter.setTradeMarket(market);
    }

    @Override
    public void setTradeAction(int action) {
        mQuotesPresenter.setTradeAction(action);
    }

    @Override
    public MSFCommonViewPagerAdapter getAdapter() {
        // Returns null before the first setup.
        return msfCommonViewPagerAdapter;
    }
}
