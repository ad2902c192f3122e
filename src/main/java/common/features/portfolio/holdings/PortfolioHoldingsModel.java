/*
 * Turns a portfolio holdings response into a scrollable grid that can be collapsed by group, and
 * opens a detail screen when a holding row is tapped. sendDetailRequest reads the balance entry
 * from the Bundle and starts a holdings request through PortfolioRequester. The request's results
 * come back through the send...Response callbacks, which build rows of MSFHorizontalCellData and
 * wrap them in an MSFCommonHorizontalListAdapter that is handed to the view. Four structures must
 * stay in step with the adapter's rows: commonValuesForTheAdapter, groupHoldingValues,
 * groupCommonValues and the cells' expanded flags. The click listener, expandOrCollapseAdapter and
 * the row builders are the only code that changes them.
 */
package common.features.portfolio.holdings;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.pojo.acctmgt.portfolio.AccountDetailsResult;
import b2b.android.lib.pojo.acctmgt.portfolio.HoldingCurrencies;
import b2b.android.lib.pojo.acctmgt.portfolio.HoldingList;
import b2b.android.lib.pojo.acctmgt.portfolio.Holdings;
import b2b.android.lib.pojo.acctmgt.portfolio.HoldingsResult;

import com.brivibex.poems.equityportfoliobalance.BalanceInfo;
import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;
import com.brivibex.poems.stfrportfolioholdings.Currencie;
import com.brivibex.poems.stfrportfolioholdings.Holding;
import com.brivibex.poems.stfrportfolioholdings.STFRPortfolioHoldingsResponse;
import com.renvivo.b2b.R;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.features.portfolio.common.MSFHorizontalCellData;
import common.features.portfolio.common.PortfolioRequester;
import common.features.portfolio.portfoliodetail.IPortfolioRequesterResponse;
import common.features.portfolio.preference.PortfolioUtil;
import common.features.portfolio.preview.PortfolioPreviewInput;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import requests.disclaimer.DisclaimerResponse;
import requests.portfolio.PortfolioUniqueBalanceResponse;

import ui.IMSFHorizontalListPopulationListener;

import utils.AppCache;
import utils.Constants;
import utils.PoemsUtils;

/**
 * Acts as the model behind the holdings view and also as the requester's response listener, so it
 * both asks for data and receives it.
 */
public class PortfolioHoldingsModel extends BaseModel implements IPortfolioHoldingsModelPresenter, IPortfolioRequesterResponse {

    /**
     * Cached once in the constructor so populateFrom does not look the colour up again for every
     * body cell.
     */
    private int primaryColor;
    Context mContext;
    /**
     * Maps a group header's text (an exchange, or an STFR group header) to the rows under it: each
     * holding row followed by its currency subtotal row. Expanding a group re-inserts exactly this
     * list. Entries stay from one response to the next unless a later group with the same key
     * replaces them.
     */
    HashMap<String, List<List<MSFHorizontalCellData>>> groupHoldingValues = new HashMap<>();
    HashMap<String, com.brivibex.poems.utportfolioholdings.List> groupUTPositionValues = new HashMap<>();
    /**
     * Runs parallel to the adapter's rows, one entry per row at the same index. A holding row has
     * an AdapterCommonRow that carries its tradable flag, while the top row, group headers and
     * subtotals hold null.
     */
    List<AdapterCommonRow> commonValuesForTheAdapter = new ArrayList<>();
    /**
     * Keyed by the header cell's value; holds the commonValuesForTheAdapter entries removed when
     * that group was collapsed, so they can be put back in the same order on expand.
     */
    HashMap<String, List<AdapterCommonRow>> groupCommonValues = new HashMap<>();
    IPortfolioHoldingsViewPresenter mPortfolioHoldingsView;
    private String mSymbol;
    private String mProductType;
    private String mProductIcon;
    private String mLastUpdated;
    /**
     * Set in sendDetailRequest. It picks the column titles for the preview and the colouring of
     * value cells.
     */
    private boolean mIsSTFRHolding;

    /**
     * Field initializers run before this body, so totalValue starts as "-" and is then replaced
     * here by the localized total label.
     */
    public PortfolioHoldingsModel(Context context, IPortfolioHoldingsViewPresenter holdingsViewPresenter) {
        this.mContext = context;
        this.mPortfolioHoldingsView = holdingsViewPresenter;
        primaryColor = PoemsMobileUtils.getPrimaryColor(context);
        totalValue = mContext.getString(com.brivibex.core.R.string.PORTFOLIO_TOTAL);
    }

    /**
     * A null Bundle, or one without the "Portfolio" key, sends no request and leaves the screen
     * untouched.
     */
    @Override
    public void sendDetailRequest(Bundle bundleArgs) {
        if (bundleArgs == null) {
            return;
        }
        // The "Portfolio" string is parsed by PortfolioUtil into the balance response, and
        // PORTFOLIO_INDEX_POSITION selects one BalanceInfo inside it.
        if (bundleArgs.containsKey("Portfolio")) {

            EquityPortfolioBalanceResponse response = PortfolioUtil.getPortfolioBalanceData(bundleArgs.getString("Portfolio"));

            int index = bundleArgs.getInt("PORTFOLIO_INDEX_POSITION");
            // Must be set before handleDataAccordingToResponse, because that method passes the
            // flag to the requester to choose which holdings request is sent.
            mIsSTFRHolding = isSTFRHolding(bundleArgs);
            handleDataAccordingToResponse(response, index);
        }
    }

    /**
     * Treats a missing or false IsSTFRHolding key as a regular holding.
     */
    private boolean isSTFRHolding(Bundle bundleArgs) {
        return bundleArgs != null && bundleArgs.containsKey("IsSTFRHolding") && bundleArgs.getBoolean("IsSTFRHolding");
    }

    @Override
    public boolean isSTFRHolding() {
        return mIsSTFRHolding;
    }

    /**
     * Saves the product type, icon and last-updated time of the chosen balance entry. The column
     * count, the product icon in the first column and the preview input all read these later. This
     * model is passed as the requester's listener, so the reply arrives in one of the
     * send...Response methods below.
     */
    @Override
    public void handleDataAccordingToResponse(EquityPortfolioBalanceResponse response, int index) {
        BalanceInfo mBalanceInfoBean = response.getBalanceInfo().get(index);
        PortfolioRequester portfolioRequester = new PortfolioRequester(mContext, this, mPortfolioHoldingsView);
        String accountType = response.getAccountType();
        mProductType = mBalanceInfoBean.getType();
        mProductIcon = mBalanceInfoBean.getTypeIcon();
        mLastUpdated = mBalanceInfoBean.getLastUpdated();
        portfolioRequester.sendHoldingsRequestCorrespondingToProductType(accountType, mIsSTFRHolding);
        // Hands the product icon to the view under the Constants.FLURRY_PARAMS key after the
        // request has been started.
        mPortfolioHoldingsView.sendFlurryEventParams(Constants.FLURRY_PARAMS, mProductIcon);
    }

    /**
     * A null result, a missing holdings list and an empty holdings list all take the error branch.
     * With a null result no error screen is shown from here. Otherwise the last-update line, when
     * present, and the stock error message are shown.
     */
    @Override
    public void sendEquityPortfolioHoldingsResponse(HoldingsResult holdingsResult) {
        if (holdingsResult == null || holdingsResult.getHoldings() == null || holdingsResult.getHoldings().isEmpty()) {
            String errorMessage = mContext.getString(com.brivibex.core.R.string.PORTFOLIO_STOCKERROR);
            // Only a non-null result can give a last-update time and the error screen. The tablet
            // check below may set the last-update line a second time.
            if (holdingsResult != null) {
                if (holdingsResult.getLastUpdated() != null) {
                    mPortfolioHoldingsView.receivedLastUpdateDateFromResponse(PoemsMobileUtils.getString(mContext,
                            com.brivibex.core.R.string.TRANS_LASTUPDATE) + holdingsResult.getLastUpdated());
                }
                mPortfolioHoldingsView.showErrorScreen(errorMessage, "");
            }
            // On tablets a code of 1 sets the last-update line even when getLastUpdated is null,
            // in which case the string concatenation adds the text "null".
            if (PoemsMobileUtils.isTablet(mContext) && holdingsResult != null && holdingsResult.getCode() == 1) {
                mPortfolioHoldingsView.receivedLastUpdateDateFromResponse(PoemsMobileUtils.getString(mContext,
                        com.brivibex.core.R.string.TRANS_LASTUPDATE) + holdingsResult.getLastUpdated());
            }
            // On the error path a disclaimer ends the method early. On phones nothing more is done
            // with it.
            if (holdingsResult != null && holdingsResult.getNeedDisclaimer() != null && holdingsResult.getDisclaimers() != null) {
                if (PoemsMobileUtils.isTablet(mContext)) {
                    saveDisclaimerandShowforTabletVersion(holdingsResult);
                }
                return;
            }
        } else {
            // Success path: clears any earlier error, shows the update time, builds the grid, then
            // shows the total.
            mPortfolioHoldingsView.hideErrorScreen();
            mPortfolioHoldingsView.receivedLastUpdateDateFromResponse(PoemsMobileUtils.getString(mContext,
                    com.brivibex.core.R.string.TRANS_LASTUPDATE) + holdingsResult.getLastUpdated());
            createHorizontalListAdapter(holdingsResult.getHoldings());
            mPortfolioHoldingsView.updateTotal(holdingsResult.getTotal());
            // Only tablets store and show the disclaimer here. The STFR callback below stores it
            // on any device.
            if (holdingsResult.getNeedDisclaimer() != null && holdingsResult.getDisclaimers() != null) {
                if (PoemsMobileUtils.isTablet(mContext)) {
                    saveDisclaimerandShowforTabletVersion(holdingsResult);
                }
            }
        }
    }

    /**
     * Tells the view whether a disclaimer is needed and caches the joined disclaimer text under
     * the view's name. moveToHoldingDetailScreen later passes that same name as the disclaimer
     * content key.
     */
    private void saveDisclaimerandShowforTabletVersion(HoldingsResult holdingsResult) {
        mPortfolioHoldingsView.manageDisclaimer(holdingsResult.getNeedDisclaimer());
        // The cache key is the view's getName(), so a second response for the same view overwrites
        // the earlier disclaimer text.
        AppCache.getInstance(mContext).put(mPortfolioHoldingsView.getName(), handleDisclaimerContent(holdingsResult.getDisclaimers()).toString());
        if (PoemsMobileUtils.isTablet(mContext)) {
            mPortfolioHoldingsView.updateDisclaimerForTablet(holdingsResult.getNeedDisclaimer());
        }
    }

    /**
     * Joins the strings with no separator, so ["A", "B"] becomes "AB". An empty list gives an
     * empty builder.
     */
    private StringBuilder handleDisclaimerContent(List<String> disclaimers) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < disclaimers.size(); i++) {
            builder.append(disclaimers.get(i));
        }
        return builder;
    }

    /**
     * The STFR version of the response handler. Unlike the regular handler, a null result still
     * shows the error screen, and a server message replaces the default error text.
     */
    @Override
    public void sendEquityFRPortfolioHoldingsResponse(STFRPortfolioHoldingsResponse holdingsResult) {
        if (holdingsResult == null || holdingsResult.getHoldings() == null || holdingsResult.getHoldings().isEmpty()) {
            String errorMessage = mContext.getString(com.brivibex.core.R.string.PORTFOLIO_STOCKERROR);
            // The server message is used only when the code is present, is not 1 and a message
            // exists. Integer.parseInt throws NumberFormatException for a code that is not a
            // decimal integer.
            if (holdingsResult != null && holdingsResult.getCode() != null && Integer.parseInt(holdingsResult.getCode()) != 1 && holdingsResult.getMsg() != null) {
                errorMessage = holdingsResult.getMsg();
            }
            if (holdingsResult != null && holdingsResult.getLastUpdated() != null) {
                mPortfolioHoldingsView.receivedLastUpdateDateFromResponse(PoemsMobileUtils.getString(mContext,
                        com.brivibex.core.R.string.TRANS_LASTUPDATE) + holdingsResult.getLastUpdated());
            }

            // Reached for every empty case here, including a null result, with either the default
            // text or the server message.
            mPortfolioHoldingsView.showErrorScreen(errorMessage, "");
        } else {
            // Same order as the regular success path, but rows come from
            // createHorizontalListAdapterForSTFR.
            mPortfolioHoldingsView.hideErrorScreen();
            mPortfolioHoldingsView.receivedLastUpdateDateFromResponse(PoemsMobileUtils.getString(mContext, com.brivibex.core.R.string.TRANS_LASTUPDATE) + holdingsResult.getLastUpdated());
            createHorizontalListAdapterForSTFR(holdingsResult.getHoldings());
            mPortfolioHoldingsView.updateTotal(holdingsResult.getTotal());
            // The disclaimer is stored without a tablet check and without
            // updateDisclaimerForTablet.
            if (holdingsResult.getNeedDisclaimer() != null && holdingsResult.getDisclaimers() != null) {
                mPortfolioHoldingsView.manageDisclaimer(holdingsResult.getNeedDisclaimer());
                AppCache.getInstance(mContext).put(mPortfolioHoldingsView.getName(), handleDisclaimerContent(holdingsResult.getDisclaimers()).toString());
            }
        }
    }

    /**
     * Builds the full row list for regular holdings. Row 0 holds the column titles, then for each
     * exchange there is a header row, its holding rows and one subtotal row per non-empty
     * currency. Example: one exchange with USD holding 2 stocks and SGD holding none gives rows
     * [titles, exchange, stock, stock, USD subtotal] and commonValues [null, null, obj, obj,
     * null]. groupHoldingValues[exchange] then holds the last 3 rows.
     */
    private void createHorizontalListAdapter(List<Holdings> holdingsList) {

        // The column count depends on mProductType, so handleDataAccordingToResponse must have run
        // first.
        int mColLength = PortfolioUtil.getColumnSizeForPortfolioHoldings(mProductType);

        // Cleared here because the list is rebuilt to match the new rows one to one.
        commonValuesForTheAdapter.clear();
        List<List<MSFHorizontalCellData>> result = new ArrayList<>();

        List<MSFHorizontalCellData> topRow = new ArrayList<>();
        for (int col = 0; col < mColLength; col++) {
            MSFHorizontalCellData cell = new MSFHorizontalCellData();
            cell.setValue(PortfolioUtil.getColumnLeftHeaderForHoldingsData(mContext, 0, col));
            topRow.add(cell);
            cell.setHeader(true);
        }

        result.add(topRow);
        // Keeps index 0 of commonValuesForTheAdapter lined up with the title row.
        commonValuesForTheAdapter.add(null);// For header

        for (Holdings holdings : holdingsList) {

            /*
             * Header must be added only if currencies are having some values */

            if (holdings.getCurrencies() == null || holdings.getCurrencies().isEmpty()) {
                // An exchange with no currency groups gets no header row and no entry in
                // groupHoldingValues.
                continue;
            }

            // Group header row: the exchange name in column 0 and blanks elsewhere. It is flagged
            // header and starts expanded, because its children are added right after it.
            List<MSFHorizontalCellData> rows = new ArrayList<>();
            for (int col = 0; col < mColLength; col++) {
                MSFHorizontalCellData cell = new MSFHorizontalCellData();
                if (col == 0) {
                    cell.setValue(holdings.getExchange());
                } else {
                    cell.setValue("");
                }
                cell.setHeader(true);
                cell.setExpanded(true);
                rows.add(cell);
            }
            result.add(rows);
            commonValuesForTheAdapter.add(null);

            // One list per exchange, filled across all its currencies; the same list object is
            // stored in groupHoldingValues after each currency.
            List<List<MSFHorizontalCellData>> mGroupHoldingValues = new ArrayList<>();
            for (HoldingCurrencies currenciesGroup : holdings.getCurrencies()) {

                 /* If there is no data for the currency, then dont display the headers.
                   Also dont display the heading.
                * */
                if (currenciesGroup.getList().isEmpty()) {
                    // A currency with no holdings gets no subtotal row either. An exchange whose
                    // currencies are all empty still gets its header row but no groupHoldingValues
                    // entry.
                    continue;
                }


                // One body row per holding. Every cell gets the counter ID as its title, and only
                // the first cell gets the delay indicator, market and the "ST" product. The click
                // handler reads these from column 0.
                for (HoldingList holdingList : currenciesGroup.getList()) {
                    List<MSFHorizontalCellData> bodyRow = new ArrayList<>();
                    for (int col = 0; col < mColLength; col++) {
                        MSFHorizontalCellData cell = new MSFHorizontalCellData();
                        String value = PortfolioUtil.setSTHoldingValue(col, holdingList);
                        cell.setValue(value);
                        cell.setTitle(holdingList.getCounterID());
                        bodyRow.add(cell);
                    }
                    // Guards the get(0) calls for the case where the column count is zero.
                    if (!bodyRow.isEmpty()) {
                        bodyRow.get(0).setDelayIndicator(holdingList.getDelayIndicator());
                        bodyRow.get(0).setMarket(holdingList.getMarket());
                        bodyRow.get(0).setProduct("ST");
                    }

                    result.add(bodyRow);
                    // The tradable flag travels in the parallel list, not in the cells. The click
                    // handler reads it by row index.
                    AdapterCommonRow commonObject = new AdapterCommonRow();
                    commonObject.setTradable(holdingList.getTradable());
                    commonValuesForTheAdapter.add(commonObject);

                    mGroupHoldingValues.add(bodyRow);

                }

                // Subtotal row: column 0 shows the localized sub-total label followed by the
                // currency in brackets, column 1 shows the currency's unrealized P/L, and any
                // other columns have no value set. Flagged as subheader for styling and height.
                List<MSFHorizontalCellData> totalCurrencyIndividualValues = new ArrayList<>();

                for (int col = 0; col < mColLength; col++) {
                    MSFHorizontalCellData currencyTotal = new MSFHorizontalCellData();
                    if (col == 0) {
                        currencyTotal.setValue(mContext.getString(com.brivibex.core.R.string.PORTFOLIO_SUB_TOTAL) + "(" + currenciesGroup.getCurrency() + ")");
                    } else if (col == 1) {
                        currencyTotal.setValue(currenciesGroup.getUnrealizedPL());
                    }
                    currencyTotal.setSubHeader(true);
                    totalCurrencyIndividualValues.add(currencyTotal);
                }
                result.add(totalCurrencyIndividualValues);
                commonValuesForTheAdapter.add(null);
                mGroupHoldingValues.add(totalCurrencyIndividualValues);
                // Re-put after each currency with the same list object, so the final entry holds
                // all currencies of the exchange.
                groupHoldingValues.put(holdings.getExchange(), mGroupHoldingValues);
            }
        }

        // The adapter receives a new list that holds the same row objects as result.
        List<List<MSFHorizontalCellData>> mTempResult = new ArrayList<>();
        mTempResult.addAll(result);

        updateDataToList(mTempResult, -1);
    }

    /**
     * Same layout as createHorizontalListAdapter for STFR holdings. It has a fixed 4 columns, STFR
     * column titles, groups keyed by getGroupHeader(), and a subtotal showing the currency's total
     * market value instead of unrealized P/L.
     */
    private void createHorizontalListAdapterForSTFR(List<Holding> holdingsList) {

        // Fixed here instead of depending on mProductType as in the regular builder.
        int mColLength = 4;

        commonValuesForTheAdapter.clear();
        List<List<MSFHorizontalCellData>> result = new ArrayList<>();

        List<MSFHorizontalCellData> topRow = new ArrayList<>();
        for (int col = 0; col < mColLength; col++) {
            MSFHorizontalCellData cell = new MSFHorizontalCellData();
            cell.setValue(PortfolioUtil.getColumnLeftHeaderForHoldingsSTFRData(mContext, 0, col));
            topRow.add(cell);
            cell.setHeader(true);
        }

        result.add(topRow);
        commonValuesForTheAdapter.add(null);// For header

        // Groups with no currencies are skipped, as in the regular builder, so they get no header
        // row.
        for (Holding holdings : holdingsList) {

            /*
             * Header must be added only if currencies are having some values */

            if (holdings.getCurrencies() == null || holdings.getCurrencies().isEmpty()) {
                continue;
            }

            List<MSFHorizontalCellData> rows = new ArrayList<>();
            for (int col = 0; col < mColLength; col++) {
                MSFHorizontalCellData cell = new MSFHorizontalCellData();
                if (col == 0) {
                    // The group header text is also the groupHoldingValues key and the value
                    // expandOrCollapseAdapter looks up.
                    cell.setValue(holdings.getGroupHeader());
                } else {
                    cell.setValue("");
                }
                cell.setHeader(true);
                cell.setExpanded(true);
                rows.add(cell);
            }
            result.add(rows);
            commonValuesForTheAdapter.add(null);

            List<List<MSFHorizontalCellData>> mGroupHoldingValues = new ArrayList<>();
            for (Currencie currenciesGroup : holdings.getCurrencies()) {

                 /* If there is no data for the currency, then dont display the headers.
                   Also dont display the heading.
                * */
                if (currenciesGroup.getList().isEmpty()) {
                    continue;
                }


                // Cells are filled by PortfolioUtil.setSTFRHoldingValue per column. The first cell
                // carries the delay indicator, market and "ST" product, as in the regular rows.
                for (com.brivibex.poems.stfrportfolioholdings.List holdingList : currenciesGroup.getList()) {
                    List<MSFHorizontalCellData> bodyRow = new ArrayList<>();
                    for (int col = 0; col < mColLength; col++) {
                        MSFHorizontalCellData cell = new MSFHorizontalCellData();
                        String value = PortfolioUtil.setSTFRHoldingValue(col, holdingList);
                        cell.setValue(value);
                        cell.setTitle(holdingList.getCounterID());
                        bodyRow.add(cell);
                    }
                    if (!bodyRow.isEmpty()) {
                        bodyRow.get(0).setDelayIndicator(holdingList.getDelayIndicator());
                        bodyRow.get(0).setMarket(holdingList.getMarket());
                        bodyRow.get(0).setProduct("ST");
                    }

                    result.add(bodyRow);
                    AdapterCommonRow commonObject = new AdapterCommonRow();
                    commonObject.setTradable(holdingList.getTradable());
                    commonValuesForTheAdapter.add(commonObject);

                    mGroupHoldingValues.add(bodyRow);

                }

                List<MSFHorizontalCellData> totalCurrencyIndividualValues = new ArrayList<>();

                for (int col = 0; col < mColLength; col++) {
                    MSFHorizontalCellData currencyTotal = new MSFHorizontalCellData();
                    if (col == 0) {
                        currencyTotal.setValue(mContext.getString(com.brivibex.core.R.string.PORTFOLIO_SUB_TOTAL) + "(" + currenciesGroup.getCurrency() + ")");
                    } else if (col == 1) {
                        // The STFR subtotal shows the total market value in column 1.
                        currencyTotal.setValue(currenciesGroup.getTotalmarketvalue());
                    }
                    currencyTotal.setSubHeader(true);
                    totalCurrencyIndividualValues.add(currencyTotal);
                }
                result.add(totalCurrencyIndividualValues);
                commonValuesForTheAdapter.add(null);
                mGroupHoldingValues.add(totalCurrencyIndividualValues);
                // Overwrites the entry after every currency with the same growing list, so expand
                // re-adds every currency of the group.
                groupHoldingValues.put(holdings.getGroupHeader(), mGroupHoldingValues);
            }
        }

        List<List<MSFHorizontalCellData>> mTempResult = new ArrayList<>();
        mTempResult.addAll(result);

        updateDataToList(mTempResult, -1);
    }

    /**
     * The index argument is not read. Both builders add the title row first, so the list that
     * reaches here holds at least one row.
     */
    private void updateDataToList(List<List<MSFHorizontalCellData>> orders, int index) {
        if (orders.isEmpty()) {
            mPortfolioHoldingsView.showErrorScreen(mContext.getString(R.string.POEMS_NO_DATA_AVAILABLE), "");
            return;
        }

        mPortfolioHoldingsView.hideErrorScreen();
        mPortfolioHoldingsView.showHorizontalList();

        // View ids handed to the adapter. Each listener gets the found views in this order as
        // populateViews, so populateViews[0] is the text view, [1] the row layout and [2] the
        // product icon.
        int[] mResourceIds = new int[]{R.id.tvPortfolioRowValue, R.id.topRowLayoutHoldings};
        int[] mTopRowIds = new int[]{R.id.tvPortfolioRowValue, R.id.topRowLayoutHoldings, R.id.productIcon};
        int[] mLeftColIds = new int[]{R.id.tvPortfolioColumnValue, R.id.topRowLayoutHoldings, R.id.productIcon};

        // The body and first-row listeners are built fresh for each adapter, while the first-box
        // and first-column listeners are shared fields.
        IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListener = bodyListener();
        IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstBoxListener = this.firstBoxListener;
        IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnListener = this.firstColumnListener;

        final MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter = new MSFCommonHorizontalListAdapter<>(mContext,
                R.layout.portfolio_row_movable, mResourceIds, bodyListener, R.layout.portfolio_row_cell_first_box,
                mTopRowIds, firstBoxListener, R.layout.portfolio_first_column_cell,
                mLeftColIds, firstColumnListener, R.layout.portfolio_row_cell,
                mTopRowIds, firstRowListener(), orders);

        // Header and subtotal rows are drawn 25 less than the body cell height. All other rows use
        // the body height. Positions outside the adapter's rows fall back to the default.
        adapter.setHeightChangeListener(new MSFCommonHorizontalListAdapter.IHeightChangeListener() {
            @Override
            public boolean isHeightChangeRequired(int position) {
                // Only the first cell's flags decide the height, matching how the builders flag
                // every cell of a header or subtotal row the same way.
                if (adapter.getRowCount() > position) {
                    MSFHorizontalCellData cellObj = adapter.getCellObject(position, 0);
                    if (cellObj != null && (cellObj.isSubHeader() || cellObj.isHeader())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int getHeight(int position) {
                if (adapter.getRowCount() > position && position > -1) {
                    MSFHorizontalCellData cellObj = adapter.getCellObject(position, 0);
                    if (cellObj != null && (cellObj.isSubHeader() || cellObj.isHeader())) {
                        // Example: with a body cell height of 100, a header or subtotal row gets
                        // 75.
                        return (adapter.getCellHeightForBody() - 25);
                    }
                }
                return adapter.getCellHeightForBody();
            }
        });

        // The view keeps the adapter. The click listener reads it back through
        // getHorizontalListAdapter instead of holding its own reference.
        mPortfolioHoldingsView.updateToHorizontalList(adapter);
    }

    /**
     * Fills cells in the scrolling body area. It sets text, colour by row kind, the tap listener
     * and the row background.
     */
    private IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListener() {
        return new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
            @Override
            public void onRowCreate(int row, int column, View newView, ViewGroup parent, MSFHorizontalCellData data, View[] populateViews) {

            }

            @Override
            public void populateFrom(int row, int column, View newView, ViewGroup parent, MSFHorizontalCellData data, View[] populateViews) {

                ((TextView) populateViews[0]).setText(data.getValue());
                // Only a non-null value in the adapter's column 0 is coloured by content. STFR
                // data rows use the market-value rule, and all other cells use the change rule.
                // Every other cell uses primaryColor.
                if (data.getValue() != null && column == 0) {
                    if (isSTFRHolding() && !data.isSubHeader()) {
                        ((TextView) populateViews[0]).setTextColor(PoemsUtils.updateColorBasedOnMarketValue(mContext, data.getValue()));
                    } else {
                        ((TextView) populateViews[0]).setTextColor(PoemsUtils.updateColorBasedOnChange(mContext, data.getValue()));
                    }
                } else {
                    ((TextView) populateViews[0]).setTextColor(primaryColor);
                }

                // The row index is stored under the same id as the layout view, because the click
                // handler reads the tag with v.getTag(v.getId()).
                populateViews[1].setOnClickListener(listener);
                populateViews[1].setTag(R.id.topRowLayoutHoldings, row);

                // Headers and subtotals get the table's two background styles. Plain rows are
                // reset to transparent, because recycled views may still carry a header
                // background.
                if (data.isHeader()) {
                    PoemsMobileUtils.changeBackgroundColorForTable(populateViews[1], true, mContext);
                } else if (data.isSubHeader()) {
                    PoemsMobileUtils.changeBackgroundColorForTable(populateViews[1], false, mContext);
                } else {
                    populateViews[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                }
            }
        };
    }

    /**
     * Styles the fixed top-left cell with white text on the success colour and hides its icon.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstBoxListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {

        @Override
        public void onRowCreate(int row, int column, View newView, ViewGroup parent, MSFHorizontalCellData data, View[] populateViews) {

        }

        @Override
        public void populateFrom(int row, int column, View newView, ViewGroup parent, MSFHorizontalCellData data, View[] populateViews) {
            ((TextView) populateViews[0]).setText(data.getValue());
            ((TextView) populateViews[0]).setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
            // Tagged with the row index but given no click listener, so tapping this cell does
            // nothing here.
            populateViews[1].setTag(R.id.topRowLayoutHoldings, row);
            populateViews[1].setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.success_color));
            populateViews[2].setVisibility(View.GONE);
        }
    };

    /**
     * Styles the frozen first column. Group headers show an expand or collapse glyph, subtotals
     * hide the icon, and holding rows show the product icon.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {


        // Sets a white default on creation. populateFrom then overrides the colour for header
        // rows.
        @Override
        public void onRowCreate(int row, int column, View newView, ViewGroup parent, MSFHorizontalCellData data, View[] populateViews) {
            ((TextView) populateViews[2]).setTextColor(Color.WHITE);
        }

        @Override
        public void populateFrom(int row, int column, View newView, ViewGroup parent, MSFHorizontalCellData data, View[] populateViews) {
            ((TextView) populateViews[0]).setText(data.getValue());

            populateViews[1].setOnClickListener(listener);
            populateViews[1].setTag(R.id.topRowLayoutHoldings, row);

            // Header rows, including the title row at index 0, get the header background and an
            // icon glyph chosen by the expanded flag. setExpandedORCollapsed flips that flag on
            // each toggle.
            if (data.isHeader()) {

                PoemsMobileUtils.changeBackgroundColorForTable(populateViews[1], true, mContext);

                // The glyph text is drawn with the icon typeface set just below, so it shows as an
                // icon, not as a digit.
                if (data.isExpanded()) {
                    ((TextView) populateViews[2]).setText("8");
                } else {
                    ((TextView) populateViews[2]).setText("7");
                }

                ((TextView) populateViews[2]).setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorOrange_light));
                ((CommonActivity) mContext).setTypefaceForIcon(((TextView) populateViews[2]));
                // Shown again explicitly because a recycled view may have been hidden by the
                // subheader branch.
                populateViews[2].setVisibility(View.VISIBLE);
                populateViews[2].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            } else if (data.isSubHeader()) {
                // Subtotal rows show no icon.
                PoemsMobileUtils.changeBackgroundColorForTable(populateViews[1], false, mContext);
                populateViews[2].setVisibility(View.GONE);
            } else {
                ((TextView) populateViews[2]).setTypeface(null);
                ((TextView) populateViews[2]).setTextColor(Color.WHITE);
                ((TextView) populateViews[2]).setText(mProductType);

                // The typeface was cleared above so the product type text no longer uses the
                // header's icon font. setProductIcon then decides what the icon view finally
                // shows.
                populateViews[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                PoemsMobileUtils.setProductIcon(mContext, mProductType, mProductIcon, (TextView) populateViews[2]);

                populateViews[2].setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Styles the frozen header row of column titles with white text on the success colour.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstRowListener() {
        return new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {


            @Override
            public void onRowCreate(int row, int column, View newView, ViewGroup parent, MSFHorizontalCellData data, View[] populateViews) {

            }

            @Override
            public void populateFrom(int row, int column, View newView, ViewGroup parent, MSFHorizontalCellData data, View[] populateViews) {
                // The unrealized P/L title gets its first space turned into a line break, so a
                // two-word title shows on two lines. Other titles are shown unchanged. A null
                // value here would throw, since equalsIgnoreCase is called on it.
                if (data.getValue().equalsIgnoreCase(mContext.getString(com.brivibex.core.R.string.PORTFOLIO_UNREALIZED_P_L))) {
                    ((TextView) populateViews[0]).setText(data.getValue().replaceFirst(" ", "\n"));
                } else {
                    ((TextView) populateViews[0]).setText(data.getValue());
                }
                ((TextView) populateViews[0]).setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
                // No click listener is set, so tapping a column title does nothing.
                populateViews[1].setBackgroundColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.success_color));
            }
        };
    }

    /**
     * Shared by the body and first-column cells. Tapping a holding row opens its detail screen,
     * and tapping a group header or subtotal row toggles its group.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the row index from populateFrom. Adding one gives the index passed to
            // getRow and used in commonValuesForTheAdapter, where index 0 is the title row.
            Integer position = (Integer) v.getTag(v.getId());
            if (position != null) {
                position++;
            } else
                return;

            final MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter = mPortfolioHoldingsView.getHorizontalListAdapter();
            // A missing adapter, or a position past the row count, ignores the tap.
            if (adapter != null && adapter.getRowCount() >= position) {
                List<MSFHorizontalCellData> row = adapter.getRow(position);
                // The row kind is decided by the first cell's flags, the same flags the builders
                // set on every cell of header and subtotal rows.
                if (!row.get(0).isHeader() && !row.get(0).isSubHeader()) {
                    AdapterCommonRow commonObject = null;
                    boolean tradable = true;
                    // commonValuesForTheAdapter has null for every header and subtotal row and is
                    // kept in step with the adapter's rows on collapse and expand. When the entry
                    // is missing or null, the row is treated as tradable.
                    if (commonValuesForTheAdapter.size() > position) {
                        commonObject = commonValuesForTheAdapter.get(position);
                    }
                    if (commonObject != null) {
                        tradable = commonObject.isTradable();
                    }
                    // Column 0's title is the counter ID and its value is the display name used as
                    // the header title. The remaining cells go to the preview through
                    // inputToPortfolioPreviewInupt.
                    moveToHoldingDetailScreen(row.get(0).getDelayIndicator(), row.get(0).getTitle(), row.get(0).getValue(), inputToPortfolioPreviewInupt(row), tradable);
                } else {
                    // The adapter is notified only after all rows have been removed or inserted,
                    // so the list redraws once per toggle.
                    expandOrCollapseAdapter(adapter, position);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Collapse removes every row after the header up to the next header or the end, and saves
     * their parallel entries under the header's value. Expand re-inserts
     * groupHoldingValues[header] and the saved entries at position+1 onward. Example: header at 1
     * with rows 2 to 4 collapses to one row, then on expand rows 2, 3 and 4 return in the same
     * order.
     */
    private void expandOrCollapseAdapter(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter, int position) {
        List<MSFHorizontalCellData> row = adapter.getRow(position);
        // The header's expanded flag decides the direction. It is flipped only when rows were
        // actually moved.
        if (row.get(0).isExpanded()) {
            boolean changed = false;
            // Removing a row shifts the next one into the same index
            int i = position + 1;
            List<AdapterCommonRow> removedCommon = new ArrayList<>();
            // The loop ends when it reaches the next header or when getRow throws past the last
            // row. It stops on any header, including the title row.
            while (i <= adapter.getRowCount()) {

                List<MSFHorizontalCellData> row1;
                try {
                    row1 = adapter.getRow(i);
                } catch (IndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                    break;
                }
                // Subtotal rows are flagged subheader, not header, so they are removed with the
                // holdings of their group.
                if (row1.get(0).isHeader()) {
                    break;
                }
                // The matching parallel entry is removed at the same index so later taps still
                // find each row's tradable flag.
                adapter.removeRow(i);
                removedCommon.add(commonValuesForTheAdapter.remove(i));
                changed = true;
            }
            if (changed) {
                // Saved under the header's text, the same key used by groupHoldingValues, so
                // expand can pair rows with their entries again.
                groupCommonValues.put(row.get(0).getValue(), removedCommon);
                // Flips every cell of the header row, which switches the glyph drawn by
                // firstColumnListener.
                setExpandedORCollapsed(adapter.getRow(position), adapter.getColumnCount());
            }
        } else {
            // Expanding reads the header text again as the key into groupHoldingValues.
            List<MSFHorizontalCellData> row1 = adapter.getRow(position);
            String exchangeHeader = row1.get(0).getValue();
            boolean changed = false;
            // A header with no stored group, such as the title row, has nothing to insert and is
            // left unchanged.
            List<List<MSFHorizontalCellData>> groupValues = groupHoldingValues.get(exchangeHeader);
            List tempList = new ArrayList();

            // Returns before any change, so the header's expanded flag stays as it was.
            if (groupValues == null) {
                return;
            }

            tempList.addAll(groupValues);
            // Null when the group was never collapsed in this model. Rows then get null entries
            // and are treated as tradable on tap.
            List<AdapterCommonRow> savedCommon = groupCommonValues.get(exchangeHeader);

            for (int i = 0; i < tempList.size(); i++) {
                // Rows go in right after the header in stored order: holdings, then each
                // currency's subtotal.
                adapter.addRow(position + i + 1, (List<MSFHorizontalCellData>) tempList.get(i));
                // Saved entries are reused by position. An index beyond the saved list gives null,
                // which the click handler treats as tradable.
                commonValuesForTheAdapter.add(position + i + 1, savedCommon != null && i < savedCommon.size() ? savedCommon.get(i) : null);
                changed = true;
            }
            if (changed) {
                setExpandedORCollapsed(adapter.getRow(position), adapter.getColumnCount());
            }

        }
    }

    /**
     * Flips the flag on each of the first columnCount cells, so a row shorter than the adapter's
     * column count would throw IndexOutOfBoundsException.
     */
    private void setExpandedORCollapsed(List<MSFHorizontalCellData> row, int columnCount) {
        for (int i = 0; i < columnCount; i++) {
            row.get(i).setExpanded(!row.get(i).isExpanded());
        }
    }

    /**
     * Copies a holding row for the preview. Each cell's title is replaced by its column's heading
     * (STFR or regular titles by isSTFRHolding()), then the first cell is dropped, because its
     * name is passed separately as the header title. Example: a 4-cell row gives 3 cells titled by
     * columns 1 to 3.
     */
    private List<MSFHorizontalCellData> inputToPortfolioPreviewInupt(List<MSFHorizontalCellData> row) {
        List<MSFHorizontalCellData> dataList = new ArrayList<>();
        for (int i = 0; i < row.size(); i++) {

            MSFHorizontalCellData rowdata = row.get(i);
            MSFHorizontalCellData outPutData = new MSFHorizontalCellData();

            outPutData.setDelayIndicator(rowdata.getDelayIndicator());
            outPutData.setPmpTopic(rowdata.getPmpTopic());
            outPutData.setProduct(rowdata.getProduct());
            outPutData.setMarket(rowdata.getMarket());
            // The column index i picks the heading, so the copied cells stay aligned with the
            // titles in the top row.
            outPutData.setTitle(isSTFRHolding() ? PortfolioUtil.getColumnLeftHeaderForHoldingsSTFRData(mContext, 0, i) : PortfolioUtil.getColumnLeftHeaderForHoldingsData(mContext, 0, i));
            outPutData.setValue(rowdata.getValue());
            outPutData.setHeader(rowdata.isHeader());
            outPutData.setSubHeader(rowdata.isSubHeader());
            outPutData.setExpanded(rowdata.isExpanded());
            dataList.add(outPutData);
        }
        // An empty row gives an empty list instead of throwing.
        if (!dataList.isEmpty()) {
            dataList.remove(0);
        }
        return dataList;
    }

    /**
     * This callback of the requester interface does nothing for the holdings screen, and neither
     * does sendEquityBalanceResponse below.
     */
    @Override
    public void sendAccountDetailsResponse(AccountDetailsResult accountDetailsResult) {

    }

    @Override
    public void sendEquityBalanceResponse(PortfolioUniqueBalanceResponse cashBalanceResponse) {

    }

    /**
     * Declared here, but its initial "-" is always replaced in the constructor. updateDataTo
     * changes it again later.
     */
    private String totalValue = "-";

    /**
     * Keeps the last value locally and forwards it unchanged to the view.
     */
    @Override
    public void updateDataTo(String updateTo) {
        totalValue = updateTo;
        mPortfolioHoldingsView.updateDataTo(updateTo);
    }

    /**
     * Builds a PortfolioPreviewInput from the current product fields and the tapped row. It is
     * serialized to a Gson string under PORTFOLIO_PREVIEW for the view to open the detail screen.
     */
    public void moveToHoldingDetailScreen(String delayIndicator, String counterId, String headerTitle, List<MSFHorizontalCellData> rowData, boolean tradeable) {
        PortfolioPreviewInput mobjectPortfolioPreviewInput = new PortfolioPreviewInput();
        mobjectPortfolioPreviewInput.setProductIcon(mProductIcon);
        mobjectPortfolioPreviewInput.setmProductType(mProductType);
        mobjectPortfolioPreviewInput.setReceivedCouterId(counterId);

        // Every asterisk is removed from the display name, so "ABC*" becomes "ABC".
        if (headerTitle.contains("*")) {
            headerTitle = headerTitle.replace("*", "");
        }

        mobjectPortfolioPreviewInput.setHeaderTitle(headerTitle);

        // The symbol is set only when mSymbol is non-null, so a null symbol leaves the preview's
        // own default in place.
        if (mSymbol != null) {
            mobjectPortfolioPreviewInput.setSymbol(mSymbol);
        }
        mobjectPortfolioPreviewInput.setLastUpdated(mLastUpdated);
        mobjectPortfolioPreviewInput.setRowData(rowData);
        mobjectPortfolioPreviewInput.setTradable(tradeable);
        mobjectPortfolioPreviewInput.setDelayIndicator(delayIndicator);
        // Passes the view's name, the same key saveDisclaimerandShowforTabletVersion and the STFR
        // handler used to cache the disclaimer text in AppCache.
        mobjectPortfolioPreviewInput.setDisclaimerContent(mPortfolioHoldingsView.getName());

        if (mPortfolioHoldingsView.getmIParentInterface() != null) {
            // Without a parent interface the disclaimer-enabled flag is left at the preview's
            // default.
            mobjectPortfolioPreviewInput.setDisclaimerEnabled(mPortfolioHoldingsView.getmIParentInterface().getHoldingDisclaimerEnabled(isSTFRHolding()));
        }

        Bundle args = new Bundle();
        // The view receives only the Bundle, so the detail screen depends on this key name and the
        // Gson form of PortfolioPreviewInput.
        args.putString("PORTFOLIO_PREVIEW", PortfolioPreviewInput.convertToGsonString(mobjectPortfolioPreviewInput));
        mPortfolioHoldingsView.moveToHoldingDetailScreen(args);
    }

    /**
     * Forwards request errors to the view, and does nothing if no view was given to the
     * constructor.
     */
    @Override
    public void showErrorScreen(String error, String cause) {
        if (mPortfolioHoldingsView != null) {
            mPortfolioHoldingsView.showErrorScreen(error, cause);
        }
    }

    /**
     * Disclaimer responses are ignored here. Disclaimers reach this model only inside the holdings
     * responses above.
     */
    @Override
    public void sendPortfolioDisclaimerResponse(DisclaimerResponse disclaimerResponse) {

    }
}
