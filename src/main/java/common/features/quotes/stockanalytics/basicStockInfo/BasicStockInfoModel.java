/*
 * Fetches basic analytics for one exchange code and turns the reply into two views: a peer
 * comparison footer and an expandable list of five titled groups of label/value rows.
 * sendGetStockAnalyticsBasicInfo shows progress and sends the request. On a usable response it
 * inflates the footer, binds it through RowViewHolderForPeerComparison, fills it, and then builds
 * the grouped adapter, passing both to the presenter. The adapter stays in a field so that
 * clearAdapter can empty it and drop it later. An error number of -1 shows the exception message,
 * and any other error number goes to the inherited handleReponseError.
 */
package common.features.quotes.stockanalytics.basicStockInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STStockAnalyticsCall;
import b2b.android.lib.pojo.stockanalytics.BasicStockInfoResult;
import b2b.android.lib.pojo.stockanalytics.PeerComparison;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvivo.b2b.R;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.base.BaseModel;
import common.features.menu.MSFExpandableListAdapter;
import common.features.portfolio.common.MSFHorizontalCellData;
import common.utils.PoemsMobileUtils;
import common.utils.StringFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import requests.stockanalytics.BasicStockDataList;

import ui.IMSFExpandableChildListener;
import ui.IMSFExpandablePopulationListener;

/**
 * Model half of a presenter pairing: all UI work (progress, footer, adapter, error text,
 * last-updated time) is delegated to the presenter interface, and this class only requests data
 * and shapes it into views and adapters.
 */
public class BasicStockInfoModel extends BaseModel implements IBasicStockInfoModel {
    /**
     * Used for the layout inflater, string resources, the request language and the tablet check,
     * so it must stay valid as long as responses can arrive.
     */
    private final Context mContext;
    private final IBasicStockInfoPresenter iBasicStockInfoPresenter;
    /**
     * Null until a successful response builds it, and null again after clearAdapter; each
     * successful response replaces it with a new instance.
     */
    private MSFExpandableListAdapter<Integer, BasicStockDataList> menuMSFExpandableListAdapter;
    private MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter;
    /**
     * Recreated for every successful response, because each response inflates a new footer view
     * that it binds to.
     */
    private RowViewHolderForPeerComparison rowViewHolderForPeerComparison;

    /**
     * The fragment itself is stored as the presenter, so BasicStockInfoFragment must implement
     * IBasicStockInfoPresenter.
     */
    public BasicStockInfoModel(BasicStockInfoFragment fragment, Context context) {
        this.iBasicStockInfoPresenter = fragment;
        mContext = context;
    }

    /**
     * Empties child rows before group rows and then drops the reference; when no adapter exists,
     * for example before any response or on a second call, it does nothing.
     */
    @Override
    public void clearAdapter() {
        if (menuMSFExpandableListAdapter != null) {
            menuMSFExpandableListAdapter.clearChildItems();
            menuMSFExpandableListAdapter.clearGroupItems();
            menuMSFExpandableListAdapter = null;
        }
    }

    /**
     * Asynchronous: the method returns right after sending, and every UI update happens in the
     * callback below.
     */
    @Override
    public void sendGetStockAnalyticsBasicInfo(String exchangeCode) {
        iBasicStockInfoPresenter.showProgress();
        STStockAnalyticsCall stockAnalyticsCall = new STStockAnalyticsCall();
        // The language is read from the context at request time and sent along with the exchange
        // code.
        stockAnalyticsCall.sendGetStockInfoRequest(PoemsMobileUtils.getLanguage(mContext), exchangeCode, new ResponseCallback<BasicStockInfoResult>() {
            @Override
            protected void onResponse(BasicStockInfoResult response) {
                // A reply that arrives after the fragment is no longer available is ignored
                // entirely, progress included, so no views of a gone screen are touched.
                if (iBasicStockInfoPresenter.isFragmentAvailable()) {
                    iBasicStockInfoPresenter.hideProgress();
                    // Only the response and its stock data section are checked here; that check
                    // alone decides between building the screen and showing the error message.
                    if (response != null && response.getStockData() != null) {
                        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // Inflated with no parent and not attached, so the footer stands alone
                        // until the presenter adds it to the list.
                        View singleItemView = inflater.inflate(R.layout.layout_stock_analytics_peercomparison, null, false);
                        View view = singleItemView.findViewById(R.id.view);
                        // The divider view with id view is hidden on tablets and shown on phones;
                        // the group headers apply the same rule to their own divider.
                        if (PoemsMobileUtils.isTablet(mContext)) {
                            view.setVisibility(View.GONE);

                        } else {
                            view.setVisibility(View.VISIBLE);
                        }
                        // Must be created before showPeerComparism, which reads the view this
                        // holder binds.
                        rowViewHolderForPeerComparison = new RowViewHolderForPeerComparison(singleItemView);
                        showPeerComparism(response.getPeerComparison());
                        iBasicStockInfoPresenter.updateFooterViewToList(singleItemView);
                        // The footer is handed over before the grouped adapter is built, so the
                        // presenter receives the footer first and then the adapter.
                        updateNewsSettingModel(response);
                        iBasicStockInfoPresenter.setLastUpdated(response.getLastUpdated());
                        iBasicStockInfoPresenter.showContentData();
                    } else {
                        // A null message is passed when the response or its stock data is missing,
                        // as opposed to the error path, which passes the exception text.
                        iBasicStockInfoPresenter.setupErrorMsg(null);
                    }
                }
            }

            @Override
            protected void onError(int errorNo, Throwable e) {
                if (iBasicStockInfoPresenter.isFragmentAvailable()) {
                    iBasicStockInfoPresenter.hideProgress();
                    // Error number -1 shows the throwable's message directly; every other number
                    // is passed, together with the context, to the handler inherited from
                    // BaseModel.
                    if (-1 == errorNo) {
                        iBasicStockInfoPresenter.setupErrorMsg(e.getMessage());
                    } else {
                        handleReponseError(errorNo, e, mContext);
                    }
                }
            }
        });
    }


    /**
     * Builds the five group headers and, for each group, a fixed list of rows, using one loop and
     * switch per group so that the case numbers set the display order. Every value goes through
     * StringFormatter.format4Decimal, and some titles get the section's currency code appended in
     * parentheses.
     */
    private void updateNewsSettingModel(BasicStockInfoResult response) {
        List<BasicStockDataList> listDataHeader = new ArrayList<>();
        final BasicStockDataList header1 = new BasicStockDataList();
        header1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_STOCK_DATA));
        // The header value holds the group index as text ("0" to "4"), the same numbers used as
        // keys in settingListContent below.
        header1.setdataValue(String.valueOf(0));
        listDataHeader.add(header1);

        final BasicStockDataList header2 = new BasicStockDataList();
        header2.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_STOCK_VALUATION));
        header2.setdataValue(String.valueOf(1));
        listDataHeader.add(header2);

        final BasicStockDataList header3 = new BasicStockDataList();
        header3.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_STOCK_DIVIDEND));
        header3.setdataValue(String.valueOf(2));
        listDataHeader.add(header3);

        final BasicStockDataList header4 = new BasicStockDataList();
        header4.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_STOCK_MARGIN));
        header4.setdataValue(String.valueOf(3));
        listDataHeader.add(header4);

        final BasicStockDataList header5 = new BasicStockDataList();
        header5.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_FINANCIAL_STRENGTH));
        header5.setdataValue(String.valueOf(4));
        listDataHeader.add(header5);

        // Keyed by group position; each key must match the position of its header in
        // listDataHeader for the rows to land under the right title.
        final HashMap<Integer, List<BasicStockDataList>> settingListContent = new HashMap<>();

        List<BasicStockDataList> newsData = new ArrayList<>();

        // The bound is inclusive, so seven stock data rows are made, cases 0 to 6, each matching
        // exactly one case.
        for (int groups = 0; groups <= 6; groups++) {
            final BasicStockDataList newsData1 = new BasicStockDataList();
            switch (groups) {
                case 0:
                    // The title is the label, then " (", the stock data currency code, " '", a
                    // second unit string from resources and ")"; the free cash flow row in group
                    // five uses the same pattern.
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_MARKET_CAPITALIZATION) + " (" + response.getStockData().getCurrencyCode() + " '" + PoemsMobileUtils.getString(mContext, com.brivibex.core.R.string.SA_BS_MARKET_MIL) + ")");
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockData().getMarketCapitalization()));
                    break;

                case 1:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_COMMON_SHARES_OUTSTANDING));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockData().getCommonShareOutstanding()));
                    break;

                case 2:
                    // Two bracketed suffixes follow the label: first the currency code and then
                    // the 52-week high date, both as the response gives them.
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_FIFTY_WEEK_HIGH) + " (" + response.getStockData().getCurrencyCode() + ")" + " (" + response.getStockData().getWeek52HighDate() + ")");
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockData().getWeek52High()));
                    break;

                case 3:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_FIFTY_WEEK_LOW) + " (" + response.getStockData().getCurrencyCode() + ")" + " (" + response.getStockData().getWeek52LowDate() + ")");
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockData().getWeek52Low()));
                    break;

                case 4:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_FIFTY_RETURN));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockData().getWeek52Return()));
                    break;

                case 5:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_AVERAGE_VOLUME));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockData().getAverageDailyVolume()));
                    break;

                case 6:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_BETA));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockData().getBeta()));
                    break;
            }
            // Added after the switch; since every loop index has a case, no row is left with empty
            // title and value.
            newsData.add(newsData1);
        }

        //2
        List<BasicStockDataList> newsData2 = new ArrayList<>();
        // Five valuation rows, cases 0 to 4; only the BVPS and EPS titles carry the valuation
        // section's currency code.
        for (int groups = 0; groups <= 4; groups++) {
            final BasicStockDataList newsData1 = new BasicStockDataList();
            switch (groups) {
                case 0:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_HISTORICAL_PE_RATIO));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockValuation().getHistoricalPERatio()));
                    break;

                case 1:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_PE_RATIO));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockValuation().getPeRatio()));
                    break;

                case 2:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_P_BP));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockValuation().getPbv()));
                    break;

                case 3:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_BVPS) + " (" + response.getStockValuation().getCurrencyCode() + ")");
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockValuation().getBvps()));
                    break;

                case 4:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_EPS) + " (" + response.getStockValuation().getCurrencyCode() + ")");
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockValuation().getEpsttm()));
                    break;
            }
            newsData2.add(newsData1);
        }

        //3
        List<BasicStockDataList> newsData3 = new ArrayList<>();
        // Five dividend rows, cases 0 to 4; only the annual dividend title carries the dividend
        // section's currency code.
        for (int groups = 0; groups <= 4; groups++) {
            final BasicStockDataList newsData1 = new BasicStockDataList();
            switch (groups) {
                case 0:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_ANNUAL_DIVIDEND) + " (" + response.getStockDividend().getCurrencyCode() + ")");
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockDividend().getAnnualDivPerShare()));
                    break;

                case 1:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_DIVIDEND_YIELD_TTM));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockDividend().getDivYieldTTM()));
                    break;

                case 2:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_DIVIDEND_YIELD_ANNUAL));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockDividend().getDivYieldAnnual()));
                    break;

                case 3:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_PAY_OUT_RATIO));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockDividend().getPayoutRatio()));
                    break;

                case 4:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_THREE_YEAR_GROWTH));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockDividend().getGrowthRate3Year()));
                    break;
            }
            newsData3.add(newsData1);
        }

        //4
        List<BasicStockDataList> newsData4 = new ArrayList<>();
        // Three rows, cases 0 to 2, one per margin field.
        for (int groups = 0; groups <= 2; groups++) {
            final BasicStockDataList newsData1 = new BasicStockDataList();
            switch (groups) {
                case 0:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_GROSS_MARGIN_TTM));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockMargin().getGrossMargin()));
                    break;

                case 1:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_OPERATING_PROFIT_MARGIN));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockMargin().getOperatingProfitMargin()));
                    break;

                case 2:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_NET_PROFIT_MARGIN));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getStockMargin().getNetProfitMargin()));
                    break;
            }
            newsData4.add(newsData1);
        }

        //5
        List<BasicStockDataList> newsData5 = new ArrayList<>();
        // Six rows, cases 0 to 5, one per financial strength field.
        for (int groups = 0; groups < 6; groups++) {
            final BasicStockDataList newsData1 = new BasicStockDataList();
            switch (groups) {
                case 0:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_CURRENT_RATIO));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getFinancialStrength().getCurrentRatio()));
                    break;

                case 1:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_QUICK_RATIO));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getFinancialStrength().getQuickRatio()));
                    break;

                case 2:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_LONG_DEBT_TO_EQUITY));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getFinancialStrength().getLongTermDebtEquity()));
                    break;

                case 3:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_TOTAL_DEBT_TO_EQUITY));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getFinancialStrength().getTotalDebtEquity()));
                    break;

                case 4:
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_INTREST_COVERAGE_RATIO));
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getFinancialStrength().getInterestCoverageRatio()));
                    break;

                case 5:
                    // The title uses the financial strength section's own currency code, not the
                    // stock data one, followed by the same unit string as market capitalization.
                    newsData1.setdataTitle(mContext.getResources().getString(com.brivibex.core.R.string.SA_BSI_FREE_CASH_FLOW_TO_FIRM) + " (" + response.getFinancialStrength().getCurrencyCode() + " '" + PoemsMobileUtils.getString(mContext, com.brivibex.core.R.string.SA_BS_MARKET_MIL) + ")");
                    newsData1.setdataValue(StringFormatter.format4Decimal(response.getFinancialStrength().getFreeCashFlowToFirm()));
                    break;
            }
            newsData5.add(newsData1);
        }


        // Keys 0 to 4 line up with the positions of the five headers added above, in the same
        // order.
        settingListContent.put(0, newsData);
        settingListContent.put(1, newsData2);
        settingListContent.put(2, newsData3);
        settingListContent.put(3, newsData4);
        settingListContent.put(4, newsData5);
        menuMSFExpandableListAdapter = new MSFExpandableListAdapter<>(mContext, listDataHeader, settingListContent);
        // The order of ids fixes the indices of viewsToUpdate: for groups, [0] is the header text
        // and [1] is the divider; for children, [0] is the title text and [1] is the value text.
        menuMSFExpandableListAdapter.setLayoutTextViews(R.layout.basic_stock_header, R.layout.stock_basic_row_item, new int[]{R.id.stock_txtheader, R.id.viewBSI}, new int[]{R.id.textitem1, R.id.textitem2});

        // Both onRowCreate hooks are empty, so all binding happens in populateFrom, which sets
        // text on every bind.
        menuMSFExpandableListAdapter.setPopulationListener(new IMSFExpandablePopulationListener<BasicStockDataList>() {
            @Override
            public void onRowCreate(int groupPos, boolean isExpanded, View groupItem, ViewGroup parent, BasicStockDataList item, View[] viewsToUpdate) {

            }

            @Override
            public void populateFrom(int groupPos, boolean isExpanded, View rowItem, ViewGroup parent, BasicStockDataList item, View[] viewsToUpdate) {
                // Index 0 is stock_txtheader, following the group id array passed to
                // setLayoutTextViews.
                TextView tv = (TextView) viewsToUpdate[0];

                tv.setText(item.getdataTitle());
                // The tablet check runs on every header bind, and viewsToUpdate[1] is the viewBSI
                // divider.
                if (PoemsMobileUtils.isTablet(mContext)) {
                    viewsToUpdate[1].setVisibility(View.GONE);
                } else {
                    viewsToUpdate[1].setVisibility(View.VISIBLE);
                }
            }
        }, new IMSFExpandableChildListener<BasicStockDataList>() {
            @Override
            public void onRowCreate(int groupPos, int childPos, boolean isLast, View childItem, ViewGroup parent, BasicStockDataList item, View[] viewsToUpdate) {
            }

            @Override
            public void populateFrom(int groupPos, int childPos, boolean isLast, View rowItem, ViewGroup parent, BasicStockDataList item, View[] viewsToUpdate) {
                // Child rows show the stored title and the already formatted value; no formatting
                // happens at bind time.
                TextView tv1 = (TextView) viewsToUpdate[0];
                tv1.setText(item.getdataTitle());
                TextView tv2 = (TextView) viewsToUpdate[1];
                tv2.setText(item.getdataValue());
            }
        });

        // The presenter gets the new adapter, and the field keeps a reference so that clearAdapter
        // can release it later.
        iBasicStockInfoPresenter.setupBasicStockResponse(menuMSFExpandableListAdapter);
    }

    /**
     * The custom view is initialised before it is given data; the list from the response is passed
     * on as it stands.
     */
    private void showPeerComparism(List<PeerComparison> data) {
        rowViewHolderForPeerComparison.basicStockInfoPeerComparison.init();
        rowViewHolderForPeerComparison.basicStockInfoPeerComparison.showData(data);
    }

    /**
     * Inner class, so it holds a reference to this model; it exists only to bind the peer
     * comparison view inside the footer layout.
     */
    class RowViewHolderForPeerComparison {
        @BindView(R.id.peerComparisonList2)
        BasicStockInfoPeerComparison basicStockInfoPeerComparison;

        RowViewHolderForPeerComparison(View view) {
            // Binding happens in the constructor, so the field is set before showPeerComparism
            // reads it.
            ButterKnife.bind(this, view);
        }
    }
}
