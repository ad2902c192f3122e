/*
 * Loads the client's profit and loss data and turns it into rows for a scrolling grid with a fixed
 * top row and first column. sendDetailRequest starts the network call. Its callback goes through
 * handleDataResult to createHorizontalListAdapterForST, which flattens each exchange into a header
 * row, its position rows and one sub-total row per currency. updateDataToList then wraps those
 * rows in an MSFCommonHorizontalListAdapter and hands it to the view presenter. The population
 * listeners fill each cell's views and attach click handlers; a tap on a header row calls
 * expandOrCollapseAdapter, which removes a group's rows or reinserts them from groupHoldingValues.
 * The row lists, the group map and commonValuesForTheAdapter are filled while the grid is built
 * and read later by the click handlers.
 */
package common.features.profitloss;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.ProfitLossCall;
import b2b.android.lib.pojo.acctmgt.profitloss.Currency;
import b2b.android.lib.pojo.acctmgt.profitloss.Holding;
import b2b.android.lib.pojo.acctmgt.profitloss.ListInfo;
import b2b.android.lib.pojo.acctmgt.profitloss.ProfitLossResult;

import com.brivibex.core.R;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.features.portfolio.common.MSFHorizontalCellData;
import common.features.portfolio.holdings.AdapterCommonRow;
import common.features.portfolio.holdings.HoldingRow;
import common.features.portfolio.preference.PortfolioUtil;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.IMSFHorizontalListPopulationListener;

import utils.PoemsUtils;

/**
 * Model side of the profit and loss screen. The Context passed in must be a CommonActivity,
 * because header cells and enableOrientationSensor cast it to one and would throw
 * ClassCastException otherwise.
 */
public class ProfitLostModel extends BaseModel implements IProfitLossModelPresenter {


    Context mContext;
    IProfitLossViewPresenter mProfitViewPresenter;
    /**
     * Holds one entry per built grid row, in the same order as the rows built in
     * createHorizontalListAdapterForST. Entries are null for the column header, exchange header
     * and sub-total rows, and an AdapterCommonRow carrying the tradable flag for each position
     * row. The list is cleared at the start of each build.
     */
    List<AdapterCommonRow> commonValuesForTheAdapter = new ArrayList<>();
    private String mProductIcon;
    /**
     * Maps an exchange name, which is the column 0 text of its header row, to the position and
     * sub-total rows shown under that header; expandOrCollapseAdapter reads it to reinsert rows
     * after a collapse.
     */
    HashMap<String, List<List<MSFHorizontalCellData>>> groupHoldingValues = new HashMap<>();
    HashMap<String, List<List<HoldingRow>>> groupPositionValues = new HashMap<>();
    /**
     * Read by listenerForUT, with the clicked row tag plus two, as a decimal string, as the key.
     */
    HashMap<String, ListInfo> groupUTPositionValues = new HashMap<>();

    /**
     * Product code written into the icon view of plain rows and passed to setProductIcon; each
     * position row's first cell is also tagged "ST" when it is built.
     */
    private String mProductType = "ST";
    /**
     * Resolved once in the constructor; used as the text colour for every body cell except
     * non-null values in the first scrolling column.
     */
    private int primaryColor;

    /**
     * Fills the fixed top row of column headers, with white text on the success colour.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstRowListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {

        @Override
        public void populateFrom(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {
            // Only the label equal, ignoring case, to the unrealized P/L string is wrapped: its
            // first space becomes a line break, so a label "A B C" shows as "A" above "B C".
            if (mContext.getString(R.string.PORTFOLIO_UNREALIZED_P_L).equalsIgnoreCase(model.getValue())) {
                ((TextView) childViews[0]).setText(model.getValue().replaceFirst(" ", "\n"));
            } else {
                ((TextView) childViews[0]).setText(model.getValue());
            }
            ((TextView) childViews[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            childViews[1].setBackgroundColor(ContextCompat.getColor(mContext, R.color.success_color));
        }

        @Override
        public void onRowCreate(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {

        }
    };

    /**
     * Shared click handler for the non-UT grid. The row number comes from the tag set in the
     * population listeners. That tag is stored under the id topRowLayoutHoldings, which is also
     * the id of the clicked view, so v.getTag(v.getId()) reads it back; untagged views are
     * ignored.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Integer rowValue = (Integer) v.getTag(v.getId());
            if (rowValue == null) {
                return;
            }
            // The tag is offset by one to index the built rows, whose index 0 is the column header
            // row; a tag of 0 selects row 1, the first exchange header.
            rowValue = rowValue + 1;
            MSFCommonHorizontalListAdapter<MSFHorizontalCellData> horizontalListAdapter = mProfitViewPresenter.getHorizontalListAdapter();
            if (horizontalListAdapter != null && horizontalListAdapter.getRowCount() >= rowValue) {
                List<MSFHorizontalCellData> rowData = horizontalListAdapter.getRow(rowValue);
                // Header and sub-header rows toggle their group; any other row is looked up in
                // commonValuesForTheAdapter by the same index.
                if (rowData.get(0).isHeader() || rowData.get(0).isSubHeader()) {
                    expandOrCollapseAdapter(horizontalListAdapter, rowValue);
                    // Redraws the grid after rows were added or removed.
                    horizontalListAdapter.notifyDataSetChanged();
                } else if (commonValuesForTheAdapter.size() > rowValue) {
                    AdapterCommonRow adapterCommonRow = commonValuesForTheAdapter.get(rowValue);
                    if (adapterCommonRow != null) {
                        adapterCommonRow.isTradable();
                    }
                }
            }

        }
    };

    /**
     * Fills the fixed first column of the non-UT grid. childViews follows firstColumnCellIds: [0]
     * is the text, [1] is the row layout that takes clicks, and [2] is the product icon.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {

        @Override
        public void populateFrom(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {
            ((TextView) childViews[0]).setText(model.getValue());
            childViews[1].setOnClickListener(listener);
            // This row tag is what listener reads back on a click.
            childViews[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, row);
            // Exchange header cells show an expand or collapse glyph drawn in the icon typeface:
            // "7" while collapsed and "8" while expanded, matching the flag that
            // setExpandedORCollapsed flips.
            if (model.isHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(childViews[1], true, mContext);

                if (!model.isExpanded())
                    ((TextView) childViews[2]).setText("7");
                else
                    ((TextView) childViews[2]).setText("8");

                ((TextView) childViews[2]).setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange_light));
                ((CommonActivity) mContext).setTypefaceForIcon(((TextView) childViews[2]));
                childViews[2].setVisibility(View.VISIBLE);
                childViews[2].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            } else if (model.isSubHeader()) {
                // Sub-total rows get the secondary table background and hide the icon.
                PoemsMobileUtils.changeBackgroundColorForTable(childViews[1], false, mContext);
                childViews[2].setVisibility(View.GONE);
            } else {
                ((TextView) childViews[2]).setTypeface(null);
                ((TextView) childViews[2]).setTextColor(PoemsMobileUtils.getThemeBasedDefaultTextColorSecondary(mContext));
                ((TextView) childViews[2]).setText(mProductType);
                // Plain position rows have a transparent background; the icon is filled from
                // mProductType and mProductIcon but left hidden.
                childViews[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                PoemsMobileUtils.setProductIcon(mContext, mProductType, mProductIcon, (TextView) childViews[2]);
                childViews[2].setVisibility(View.GONE);
            }
        }

        // Called when a cell's views are created; the icon text starts white.
        @Override
        public void onRowCreate(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {

            ((TextView) childViews[2]).setTextColor(Color.WHITE);
        }
    };

    /**
     * Fills the scrolling body cells of the non-UT grid. childViews follows bodyCellIds, so only
     * [0], the text, and [1], the row layout, exist here.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {

        @Override
        public void populateFrom(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {
            ((TextView) childViews[0]).setText(model.getValue());
            // The first scrolling column gets a colour that PoemsUtils.updateColorBasedOnChange
            // picks from the value text; every other column, and any null value, uses
            // primaryColor.
            if (model.getValue() != null && col == 0) {
                if (!model.isSubHeader()) {
                    ((TextView) childViews[0]).setTextColor(PoemsUtils.updateColorBasedOnChange(mContext, model.getValue()));
                } else {
                    ((TextView) childViews[0]).setTextColor(PoemsUtils.updateColorBasedOnChange(mContext, model.getValue()));
                }
            } else {
                ((TextView) childViews[0]).setTextColor(primaryColor);
            }


            // Body cells share listener and the row tag, so a tap anywhere on a row acts like a
            // tap on its first column.
            childViews[1].setOnClickListener(listener);
            childViews[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, row);
            // Headers get the primary table background, sub-totals the secondary one and position
            // rows a transparent one; each case sets a background explicitly.
            if (model.isHeader() || model.isSubHeader()) {
                if (model.isHeader())
                    PoemsMobileUtils.changeBackgroundColorForTable(childViews[1], true, mContext);
                else if (model.isSubHeader()) {
                    PoemsMobileUtils.changeBackgroundColorForTable(childViews[1], false, mContext);
                }
            } else {
                childViews[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));

            }
        }

        @Override
        public void onRowCreate(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {

        }
    };

    /**
     * UT counterpart of firstColumnListener: it follows the same layout rules, but clicks go to
     * listenerForUT and plain rows get white icon text.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnUTListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {

        @Override
        public void populateFrom(int row, final int col, final View tvView, ViewGroup parent, MSFHorizontalCellData model, final View[] childViews) {
            ((TextView) childViews[0]).setText(model.getValue());
            childViews[1].setOnClickListener(listenerForUT);
            childViews[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, row);
            if (model.isHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(childViews[1], true, mContext);

                if (!model.isExpanded())
                    ((TextView) childViews[2]).setText("7");
                else
                    ((TextView) childViews[2]).setText("8");

                ((TextView) childViews[2]).setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange_light));
                ((CommonActivity) mContext).setTypefaceForIcon(((TextView) childViews[2]));
                childViews[2].setVisibility(View.VISIBLE);
                childViews[2].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            } else if (model.isSubHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(childViews[1], false, mContext);
                childViews[2].setVisibility(View.GONE);
            } else {
                ((TextView) childViews[2]).setTypeface(null);
                ((TextView) childViews[2]).setTextColor(Color.WHITE);
                ((TextView) childViews[2]).setText(mProductType);
                childViews[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                PoemsMobileUtils.setProductIcon(mContext, mProductType, mProductIcon, (TextView) childViews[2]);
                childViews[2].setVisibility(View.GONE);
            }

            // Posts a requestLayout to the current thread's Looper, so the text view is laid out
            // again after this population pass finishes.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (childViews[0] != null)
                        childViews[0].requestLayout();
                }
            });

        }

        @Override
        public void onRowCreate(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {

            ((TextView) childViews[2]).setTextColor(Color.WHITE);
        }
    };

    /**
     * UT counterpart of bodyListener. It uses the same colouring and backgrounds, without the
     * sub-header branch, and sends clicks to listenerForUT.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListenerForUT = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {

        @Override
        public void populateFrom(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {
            ((TextView) childViews[0]).setText(model.getValue());
            if (model.getValue() != null && col == 0) {
                ((TextView) childViews[0]).setTextColor(PoemsUtils.updateColorBasedOnChange(mContext, model.getValue()));
            } else {
                ((TextView) childViews[0]).setTextColor(primaryColor);
            }


            childViews[1].setOnClickListener(listenerForUT);
            childViews[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, row);
            if (model.isHeader() || model.isSubHeader()) {
                if (model.isHeader())
                    PoemsMobileUtils.changeBackgroundColorForTable(childViews[1], true, mContext);
                else if (model.isSubHeader()) {
                    PoemsMobileUtils.changeBackgroundColorForTable(childViews[1], false, mContext);
                }
            } else {
                childViews[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));

            }
        }

        @Override
        public void onRowCreate(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {

        }
    };

    /**
     * Click handler for the UT grid. Its offsets differ from listener: the tag plus one indexes
     * the adapter row, and the tag plus two, as a string, is the key into groupUTPositionValues.
     * Header and sub-header rows are ignored.
     */
    View.OnClickListener listenerForUT = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Integer rowValue = (Integer) v.getTag(v.getId());


            MSFCommonHorizontalListAdapter<MSFHorizontalCellData> horizontalListAdapter = mProfitViewPresenter.getHorizontalListAdapter();
            if (horizontalListAdapter != null && horizontalListAdapter.getRowCount() > rowValue) {
                List<MSFHorizontalCellData> rowData = horizontalListAdapter.getRow(rowValue + 1);
                if (!rowData.get(0).isHeader() && !rowData.get(0).isSubHeader()) {
                    if (groupUTPositionValues.containsKey(String.valueOf(rowValue + 2))) {
                        ListInfo listInfo = groupUTPositionValues.get(String.valueOf(rowValue + 2));
                    }
                }
            }

        }
    };

    /**
     * Fills the fixed top-left cell with white text on the success colour and hides the icon.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstBoxListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {

        @Override
        public void populateFrom(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {
            ((TextView) childViews[0]).setText(model.getValue());
            ((TextView) childViews[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            childViews[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, row);
            childViews[1].setBackgroundColor(ContextCompat.getColor(mContext, R.color.success_color));
            childViews[2].setVisibility(View.GONE);
        }

        @Override
        public void onRowCreate(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {

        }
    };

    /**
     * UT version of firstBoxListener, with the same effect.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstBoxListenerForUT = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {

        @Override
        public void populateFrom(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {
            ((TextView) childViews[0]).setText(model.getValue());
            ((TextView) childViews[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            childViews[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, row);
            childViews[1].setBackgroundColor(ContextCompat.getColor(mContext, R.color.success_color));

            childViews[2].setVisibility(View.GONE);
        }

        @Override
        public void onRowCreate(int row, int col, View tvView, ViewGroup parent, MSFHorizontalCellData model, View[] childViews) {

        }
    };

    /**
     * Stores the context and the presenter. primaryColor is read from the context here, so the
     * theme in force at construction is the one used for body text.
     */
    public ProfitLostModel(Context context, IProfitLossViewPresenter mProfitViewPresenter) {
        this.mContext = context;
        this.mProfitViewPresenter = mProfitViewPresenter;
        primaryColor = PoemsMobileUtils.getPrimaryColor(context);
    }

    /**
     * Shows progress, then requests the client's profit and loss in the app language.
     */
    @Override
    public void sendDetailRequest() {
        mProfitViewPresenter.showProgress();
        ProfitLossCall call = new ProfitLossCall();
        call.sendGetClientProfitLossRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<ProfitLossResult>() {
            @Override
            protected void onResponse(ProfitLossResult response) {
                // The callback may arrive after the fragment is gone; in that case the result is
                // dropped and no view is touched.
                if (mProfitViewPresenter.isFragmentAvailable()) {
                    mProfitViewPresenter.hideProgress();
                    handleDataResult(response);
                }
            }

            @Override
            protected void onError(int code, Throwable error) {
                if (mProfitViewPresenter.isFragmentAvailable()) {
                    mProfitViewPresenter.hideProgress();
                    handleReponseError(code, error, mContext);
                }
            }
        });
    }

    /**
     * Builds the grid only when there is at least one holding; a null result or an empty holdings
     * list leads to the error screen.
     */
    private void handleDataResult(ProfitLossResult acctData) {
        if (acctData != null && acctData.getHoldings() != null && !acctData.getHoldings().isEmpty()) {
            mProfitViewPresenter.hideErrorScreen();
            createHorizontalListAdapterForST(acctData.getHoldings(), acctData.getCurrency());
            // updateTotal runs after the adapter has been built and handed to the presenter.
            mProfitViewPresenter.updateTotal(acctData.getCurrency(), acctData.getTotal());
        } else {
            String errorMsg = mContext.getString(R.string.PROFIT_LOSS_ERRORMESSAGE);
            // The server message replaces the default text only when the result exists, its code
            // is not 1 and msg is non-null. For example, code 0 with a message shows that message,
            // while code 1 with no holdings shows the resource text.
            if (acctData != null && acctData.getCode() != 1 && acctData.getMsg() != null)
                errorMsg = acctData.getMsg();
            // The currency is passed as null when there is no result.
            mProfitViewPresenter.showErrorScreen(errorMsg, "", acctData != null ? acctData.getCurrency() : null);
        }

    }

    /**
     * Flattens holdings into grid rows that are each exactly 11 cells wide. The order is one
     * column header row, then for each exchange with at least one currency a header row, followed
     * by one row per position and one sub-total row for each non-empty currency. Example: one
     * exchange with two USD positions and one empty HKD currency gives 1 + 1 + 2 + 1 = 5 rows.
     */
    private void createHorizontalListAdapterForST(List<Holding> holdingList, String currencyType) {


        // commonValuesForTheAdapter is rebuilt from scratch; each add below pairs with one row
        // added to holdingsValues.
        commonValuesForTheAdapter.clear();
        List<List<MSFHorizontalCellData>> holdingsValues = new ArrayList<>();


        List<MSFHorizontalCellData> tempHeaderRowValues = new ArrayList<>();
        // Column header labels come from PortfolioUtil, using row 0 for each of the 11 columns.
        for (int col = 0; col < 11; col++) {

            MSFHorizontalCellData cellValue = new MSFHorizontalCellData();

            cellValue.setValue(PortfolioUtil.getColumnLeftHeaderForProfitLossData(mContext, 0, col));

            tempHeaderRowValues.add(cellValue);
            // Setting the flag after the add works because the list holds the same object.
            cellValue.setHeader(true);
        }
        holdingsValues.add(tempHeaderRowValues);

        commonValuesForTheAdapter.add(null);

        for (Holding holding : holdingList) {
            // Exchanges with a null or empty currency list get no rows at all, not even a header.
            if (holding.getCurrencies() != null && !holding.getCurrencies().isEmpty()) {


                List<MSFHorizontalCellData> tempRowValues = new ArrayList<>();
                for (int col = 0; col < 11; col++) {
                    MSFHorizontalCellData cellValue = new MSFHorizontalCellData();
                    if (col == 0)
                        cellValue.setValue(holding.getExchange());
                    else
                        cellValue.setValue("");
                    // Exchange header rows start expanded, because their group rows follow
                    // directly below them. The name sits only in column 0, which
                    // expandOrCollapseAdapter uses as the key into groupHoldingValues.
                    cellValue.setHeader(true);
                    cellValue.setExpanded(true);
                    tempRowValues.add(cellValue);
                }
                holdingsValues.add(tempRowValues);

                commonValuesForTheAdapter.add(null);
                List<List<MSFHorizontalCellData>> tempGroupValues = new ArrayList<>();
                for (Currency currency : holding.getCurrencies()) {
                    // Currencies with no positions get neither position rows nor a sub-total.
                    if (currency.getList().isEmpty()) {
                        continue;
                    }

                    for (ListInfo listPosition : currency.getList()) {
                        List<MSFHorizontalCellData> tempValues = new ArrayList<>();

                        for (int col = 0; col < 11; col++) {
                            MSFHorizontalCellData cellValue = new MSFHorizontalCellData();
                            // Each cell's text comes from
                            // PortfolioUtil.setSTHoldingValueProfitLoss, chosen by column index.
                            String value = PortfolioUtil.setSTHoldingValueProfitLoss(col, listPosition);
                            cellValue.setValue(value);
                            tempValues.add(cellValue);
                        }
                        // The first cell carries the row's delay indicator, market and product.
                        if (!tempValues.isEmpty()) {
                            tempValues.get(0).setDelayIndicator(listPosition.getDelayIndicator());
                            tempValues.get(0).setMarket(listPosition.getMarket());
                            tempValues.get(0).setProduct("ST");
                        }
                        holdingsValues.add(tempValues);

                        AdapterCommonRow adapterCommonRow = new AdapterCommonRow();
                        adapterCommonRow.setTradable(listPosition.getTradable());
                        commonValuesForTheAdapter.add(adapterCommonRow);
                        tempGroupValues.add(tempValues);
                    }

                    // The sub-total row has the label plus the currency code in column 0 (currency
                    // USD gives the label followed by "(USD)"), the currency's unrealized P/L in
                    // column 1 and no value set in the other columns. Every cell is flagged as a
                    // sub-header.
                    List<MSFHorizontalCellData> totalRowValue = new ArrayList<>();
                    for (int col = 0; col < 11; col++) {
                        MSFHorizontalCellData cellValue = new MSFHorizontalCellData();
                        if (col == 0)
                            cellValue.setValue(mContext.getString(R.string.PORTFOLIO_SUB_TOTAL) + "(" + currency.getCurrency() + ")");
                        else if (col == 1) {
                            cellValue.setValue(currency.getUnrealizedPL());
                        }
                        cellValue.setSubHeader(true);
                        totalRowValue.add(cellValue);
                    }
                    holdingsValues.add(totalRowValue);

                    commonValuesForTheAdapter.add(null);

                    tempGroupValues.add(totalRowValue);
                    // The same list is put under the exchange after each currency, so when the
                    // loop ends the entry holds every position and sub-total row of that exchange
                    // in display order. A later holding with the same exchange name replaces it.
                    groupHoldingValues.put(holding.getExchange(), tempGroupValues);
                }
            }

        }

        // The rows are copied into a new outer list, while the row lists themselves are shared.
        // The -1 column count only matters in the UT case.
        List<List<MSFHorizontalCellData>> tempValues = new ArrayList<>();
        tempValues.addAll(holdingsValues);
        updateDataToList(tempValues, false, -1, currencyType);
    }


    /**
     * Wraps the rows in an adapter and hands it to the presenter. Rows from
     * createHorizontalListAdapterForST always include the column header row, so the no-data branch
     * is not taken on that path.
     */
    private void updateDataToList(List<List<MSFHorizontalCellData>> holdingsValues, boolean isUTCase, int columnCount, String currencyCode) {
        if (holdingsValues.isEmpty()) {
            mProfitViewPresenter.showErrorScreen(mContext.getString(com.renvivo.b2b.R.string.POEMS_NO_DATA_AVAILABLE), "", currencyCode);
            return;
        } else {
            mProfitViewPresenter.hideErrorScreen();
            mProfitViewPresenter.showHorizontalList();
        }

        // These id arrays fix the order of childViews in the listeners: the text first, the row
        // layout second, and the product icon third where present.
        int[] bodyCellIds = {com.renvivo.b2b.R.id.tvPortfolioRowValue, com.renvivo.b2b.R.id.topRowLayoutHoldings};
        int[] firstBoxCellIds = {com.renvivo.b2b.R.id.tvPortfolioRowValue, com.renvivo.b2b.R.id.topRowLayoutHoldings, com.renvivo.b2b.R.id.productIcon};
        int[] firstColumnCellIds = {com.renvivo.b2b.R.id.tvPortfolioColumnValue, com.renvivo.b2b.R.id.topRowLayoutHoldings, com.renvivo.b2b.R.id.productIcon};

        IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListenerToUse;
        IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstBoxListenerToUse;
        IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnListenerToUse;
        // The UT flag only swaps the body, first box and first column listeners; the top row uses
        // firstRowListener in both cases.
        if (isUTCase) {
            bodyListenerToUse = bodyListenerForUT;
            firstBoxListenerToUse = firstBoxListenerForUT;
            firstColumnListenerToUse = firstColumnUTListener;
        } else {
            bodyListenerToUse = bodyListener;
            firstBoxListenerToUse = firstBoxListener;
            firstColumnListenerToUse = firstColumnListener;
        }

        // The adapter takes four sets of layout, ids and listener, for the body cells, the
        // top-left box, the first column and the top row; the top row reuses firstBoxCellIds.
        final MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter = new MSFCommonHorizontalListAdapter<>(mContext,

                com.renvivo.b2b.R.layout.portfolio_row_movable, bodyCellIds, bodyListenerToUse,

                com.renvivo.b2b.R.layout.portfolio_row_cell_first_box, firstBoxCellIds, firstBoxListenerToUse,

                com.renvivo.b2b.R.layout.portfolio_first_column_cell,
                firstColumnCellIds, firstColumnListenerToUse,

                com.renvivo.b2b.R.layout.portfolio_row_cell,
                firstBoxCellIds, firstRowListener,
                holdingsValues);

        // Header and sub-total rows are drawn 25 shorter than body rows; for example, a body
        // height of 120 gives 95.
        adapter.setHeightChangeListener(new MSFCommonHorizontalListAdapter.IHeightChangeListener() {

            @Override
            public boolean isHeightChangeRequired(int i) {

                int rowCount = adapter.getRowCount();
                // Row indexes outside the adapter report no change, and getHeight also falls back
                // to the body height for them.
                if (rowCount > i) {
                    MSFHorizontalCellData cell = adapter.getCellObject(i, 0);
                    return (cell != null && (cell.isSubHeader() || cell.isHeader()));
                }
                return false;
            }

            @Override
            public int getHeight(int i) {

                int rowCount = adapter.getRowCount();
                if (rowCount > i && i > -1) {
                    MSFHorizontalCellData cell = adapter.getCellObject(i, 0);
                    if (cell != null && (cell.isSubHeader() || cell.isHeader()))
                        return adapter.getCellHeightForBody() - 25;
                }
                return adapter.getCellHeightForBody();
            }
        });

        // The column count is applied only for UT grids, so for ST the columnCount argument is
        // ignored.
        if (isUTCase)
            adapter.setColumnCount(columnCount);

        mProfitViewPresenter.updateToHorizontalList(adapter);
    }

    /**
     * Toggles the group under the header at adapter row rowValue. If the header is expanded, the
     * rows after it are removed up to the next row whose first cell is a header. If it is
     * collapsed, the exchange's stored rows from groupHoldingValues are reinserted right after it.
     * The header's flags are flipped only if at least one row moved.
     */
    private void expandOrCollapseAdapter(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter, int rowValue) {
        List<MSFHorizontalCellData> tempValues = adapter.getRow(rowValue);
        boolean isUpdationRequired = false;
        if (tempValues.get(0).isExpanded()) {
            // collapse: remove the group's rows up to the next header
            int startIndex = rowValue + 1;
            // startIndex stays fixed because each removeRow shifts the next row into that
            // position. The loop ends at the next header or when getRow throws past the last row.
            // Example: with a header at 1, rows 2 to 4 and the next header at 5, row 2 is removed
            // three times and the loop then stops at the header now at 2.
            while (startIndex <= adapter.getRowCount()) {
                List<MSFHorizontalCellData> tempRowvalues;
                try {
                    tempRowvalues = adapter.getRow(startIndex);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    break;
                }
                // Sub-total rows are sub-headers, not headers, so they are removed along with the
                // positions.
                if (tempRowvalues.get(0).isHeader()) {
                    break;
                }
                adapter.removeRow(startIndex);
                isUpdationRequired = true;

            }
            if (isUpdationRequired) {
                tempValues = adapter.getRow(rowValue);
                setExpandedORCollapsed(tempValues, adapter.getColumnCount());
            }

        } else {
            List<MSFHorizontalCellData> rowValues = adapter.getRow(rowValue);
            // The group key is the header's column 0 text, the exchange name; if no group is
            // stored, nothing changes and the flag stays as it is.
            List<List<MSFHorizontalCellData>> tempGroupList = groupHoldingValues.get(rowValues.get(0).getValue());
            List<List<MSFHorizontalCellData>> localList = new ArrayList<>();
            if (tempGroupList == null)
                return;
            localList.addAll(tempGroupList);
            int startIndex = rowValue;
            for (int i = 0; i < localList.size(); i++) {
                // Rows go in at rowValue+1, rowValue+2 and so on, keeping their stored order.
                adapter.addRow(startIndex + i + 1, localList.get(i));
                isUpdationRequired = true;
            }
            if (isUpdationRequired) {
                tempValues = adapter.getRow(rowValue);
                setExpandedORCollapsed(tempValues, adapter.getColumnCount());
            }
        }
    }

    /**
     * Flips the expanded flag on the first columnCount cells of the header row, so every cell,
     * including the glyph cell in column 0, shows the new state; the row needs at least
     * columnCount cells.
     */
    private void setExpandedORCollapsed(List<MSFHorizontalCellData> tempValues, int columnCount) {
        for (int i = 0; i < columnCount; i++) {
            boolean isExpanded = !tempValues.get(i).isExpanded();
            tempValues.get(i).setExpanded(isExpanded);
        }
    }

    /**
     * Lets the device sensor choose the orientation by resetting the requested orientation to
     * unspecified.
     */
    @Override
    public void enableOrientationSensor() {
        ((CommonActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (((CommonActivity) mContext).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ((CommonActivity) mContext).getRequestedOrientation();
        }
    }
}
