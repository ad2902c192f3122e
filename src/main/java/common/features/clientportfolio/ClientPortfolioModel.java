/*
 * Fetches the client's profit-and-loss portfolio and shows it as an 11-column table in a
 * horizontally scrolling list, expanding or collapsing the rows under each exchange when a header
 * row is tapped. sendDetailRequest starts the call, handleDataResult chooses between an error
 * screen and the table, createHorizontalListAdapterForST flattens holdings into rows, and
 * updateDataToList wraps them in an adapter handed to the view presenter. The rows built there
 * share index positions with commonValuesForTheAdapter, and each exchange's child rows are kept in
 * groupHoldingValues so a collapsed group can be put back. The population listeners bind each cell
 * and attach the click listeners that drive expandOrCollapseAdapter.
 */
package common.features.clientportfolio;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.clientportfolio.ClientPortfolioCall;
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

public class ClientPortfolioModel extends BaseModel implements IClientPortfolioModelPresenter {

    /**
     * Cast to CommonActivity in several places, so it must be that activity or those calls throw
     * ClassCastException.
     */
    Context mContext;
    /**
     * Receives every UI change: progress, error screen, totals and the finished adapter; it is
     * also asked whether its fragment is still attached before any result is applied.
     */
    IClientPortfolioViewPresenter mProfitViewPresenter;
    /**
     * Runs in step with the table rows: entry i describes row i, with null for the title, exchange
     * header and subtotal rows and an AdapterCommonRow only for holding rows.
     */
    List<AdapterCommonRow> commonValuesForTheAdapter = new ArrayList<AdapterCommonRow>();
    /**
     * Maps an exchange name to the rows shown under its header (holding rows and currency
     * subtotals), so collapsing can remove them and expanding can insert the same row objects
     * again.
     */
    HashMap<String, List<List<MSFHorizontalCellData>>> groupHoldingValues = new HashMap<String, List<List<MSFHorizontalCellData>>>();
    HashMap<String, List<List<HoldingRow>>> groupPositionValues = new HashMap<String, List<List<HoldingRow>>>();
    HashMap<String, ListInfo> groupUTPositionValues = new HashMap<String, ListInfo>();
    /**
     * Product code shown and passed to setProductIcon for each non-header first-column cell; the
     * ST path also stamps "ST" on each holding row's first cell.
     */
    private String mProductType = "ST";
    private String mProductIcon;
    /**
     * Read once at construction and used for every body cell that is not a coloured column-0
     * value.
     */
    private int primaryColor;

    public ClientPortfolioModel(Context context, IClientPortfolioViewPresenter view) {
        mContext = context;
        mProfitViewPresenter = view;
        primaryColor = PoemsMobileUtils.getPrimaryColor(mContext);
    }


    @Override
    public void sendDetailRequest() {
        // Progress is shown before the asynchronous call and hidden in both callbacks, but only
        // while the fragment is still available.
        mProfitViewPresenter.showProgress();
        ClientPortfolioCall clientPortfolioCall = new ClientPortfolioCall();
        clientPortfolioCall
                .sendGetClientPortfolioRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<ProfitLossResult>() {

                    @Override
                    protected void onResponse(ProfitLossResult profitLossResult) {
                        // Guards against a response arriving after the fragment is gone; in that
                        // case nothing, not even the progress indicator, is touched.
                        if (mProfitViewPresenter.isFragmentAvailable()) {
                            mProfitViewPresenter.hideProgress();
                            handleDataResult(profitLossResult);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, Throwable throwable) {
                        // Errors follow the same guard and are passed to the BaseModel handler
                        // with this context.
                        if (mProfitViewPresenter.isFragmentAvailable()) {
                            mProfitViewPresenter.hideProgress();
                            handleReponseError(errorCode, throwable, mContext);
                        }
                    }
                });
    }

    private void handleDataResult(ProfitLossResult profitLossResult) {
        // The table is built only when holdings exist and are non-empty; a null result, null
        // holdings and an empty list all lead to the error screen.
        if (profitLossResult != null && profitLossResult.getHoldings() != null && !profitLossResult.getHoldings().isEmpty()) {
            mProfitViewPresenter.hideErrorScreen();
            createHorizontalListAdapterForST(profitLossResult.getHoldings(),profitLossResult.getCurrency());
            mProfitViewPresenter.updateTotal(profitLossResult.getCurrency(), profitLossResult.getTotal());
        } else {
            String message = mContext.getString(R.string.CLIENT_PORTFOLIO_ERRORMESSAGE);
            // The server message replaces the default text only when the code is not 1 and a
            // message exists; for example code 0 with msg "X" shows "X", while code 1 keeps the
            // default.
            if (profitLossResult != null && profitLossResult.getCode() != 1 && profitLossResult.getMsg() != null)
                message = profitLossResult.getMsg();
            mProfitViewPresenter.showErrorScreen(message, "",
                    profitLossResult != null ? profitLossResult.getCurrency() : null);
        }
    }

    /**
     * Handles taps on rows of the stock table: header and subheader rows toggle their group, other
     * rows look up their AdapterCommonRow.
     */
    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The row index is stored under R.id.topRowLayoutHoldings but read back under the
            // tapped view's own id, so the two match only while views[1] carries that id; views
            // without the tag are ignored.
            Integer index = (Integer) view.getTag(view.getId());
            if (index == null) {
                return;
            }
            // The tag holds the rowIndex given to populateFrom, and adding one gives the index
            // used with adapter.getRow and commonValuesForTheAdapter, whose entry 0 is the
            // column-title row; a tag of 2 reads row 3.
            Integer currentlyClickedRowIndex = index + 1;
            MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter = mProfitViewPresenter.getHorizontalListAdapter();
            if (adapter == null || adapter.getRowCount() < currentlyClickedRowIndex) {
                return;
            }
            List<MSFHorizontalCellData> currentlyClickedRowCellData = adapter.getRow(currentlyClickedRowIndex);
            // Only the first cell's flags decide the row type, since every cell of a header or
            // subheader row is flagged the same way.
            if (currentlyClickedRowCellData.get(0).isHeader() || currentlyClickedRowCellData.get(0).isSubHeader()) {
                expandOrCollapseAdapter(adapter, currentlyClickedRowIndex);
                // expandOrCollapseAdapter adds or removes rows in the adapter, so the list is
                // refreshed to show the new row set.
                adapter.notifyDataSetChanged();
            } else {

                // Bounds check keeps the lookup inside the row-aligned list.
                if (commonValuesForTheAdapter.size() > currentlyClickedRowIndex) {

                    AdapterCommonRow temp = commonValuesForTheAdapter.get(currentlyClickedRowIndex);
                    if (temp != null) {
                        temp.isTradable();
                    }
                }
            }
        }
    };

    /**
     * Helper Listeners
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstRowListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {

        @Override
        public void populateFrom(int rowIndex, int columnIndex, View rootRowView,
                                 ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {

            // A column title equal to the PORTFOLIO_UNREALIZED_P_L text, ignoring case, has its
            // first space turned into a line break, so a title "A B C" shows as "A" above "B C".
            if (mContext.getString(R.string.PORTFOLIO_UNREALIZED_P_L).equalsIgnoreCase(model.getValue())) {
                ((TextView) views[0]).setText(model.getValue().replaceFirst(" ", "\n"));
            } else
                ((TextView) views[0]).setText(model.getValue());
            ((TextView) views[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            // Every title cell gets the same success_color background behind white text.
            views[1].setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.success_color));
        }

        @Override
        public void onRowCreate(int rowIndex, int columnIndex, View rootRowView,
                                ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {
            // Do Nothing

        }
    };

    /**
     * Binds the fixed first column of the stock table; views[0] is the label, views[1] the
     * tappable row layout and views[2] the product or expand icon.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>
            () {

        @Override
        public void populateFrom(int rowIndex, int columnIndex, View rootRowView,
                                 ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {
            ((TextView) views[0]).setText(model.getValue());
            // Both the first column and body cells carry the click listener and the row tag, so a
            // tap anywhere on a row resolves to the same row.
            views[1].setOnClickListener(listener);
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowIndex);
            // Exchange header rows show an expand/collapse glyph whose text depends on isExpanded,
            // drawn in the icon typeface of the activity.
            if (model.isHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], true, mContext);
                if (!model.isExpanded()) {
                    ((TextView) views[2]).setText("7");
                } else {
                    ((TextView) views[2]).setText("8");
                }
                ((TextView) views[2]).setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange_light));
                ((CommonActivity) mContext).setTypefaceForIcon(((TextView) views[2]));
                views[2].setVisibility(View.VISIBLE);
                views[2].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            } else if (model.isSubHeader()) {
                // Subtotal rows use the non-header table background and hide the icon.
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], false, mContext);
                views[2].setVisibility(View.GONE);
            } else {
                ((TextView) views[2]).setTypeface(null);
                ((TextView) views[2]).setTextColor(PoemsMobileUtils.getThemeBasedDefaultTextColorSecondary(mContext));
                ((TextView) views[2]).setText(mProductType);
                views[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                // Product text and icon are applied to holding rows, then the icon view is set to
                // GONE.
                PoemsMobileUtils.setProductIcon(mContext, mProductType, mProductIcon, ((TextView) views[2]));
                views[2].setVisibility(View.GONE);
            }
        }

        // Runs once when a row view is created, before populateFrom; the icon colour set here is
        // overridden for headers and holding rows during binding.
        @Override
        public void onRowCreate(int rowIndex, int columnIndex, View rootRowView,
                                ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {
            ((TextView) views[2]).setTextColor(Color.WHITE);
        }
    };

    /**
     * Binds the scrolling body cells of the stock table; only views[0] and views[1] are used,
     * matching the two ids in bodyRowInfo.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListener = new IMSFHorizontalListPopulationListener
            <MSFHorizontalCellData>() {

        @Override
        public void populateFrom(int rowIndex, int columnIndex, View rootRowView,
                                 ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {


            ((TextView) views[0]).setText(model.getValue());
            // Only non-null values in column 0 get a colour from updateColorBasedOnChange; every
            // other cell, including null ones, uses primaryColor.
            if (model.getValue() != null && columnIndex == 0) {
                if (!model.isSubHeader()) {
                    ((TextView) views[0]).setTextColor(PoemsUtils.updateColorBasedOnChange(mContext, model.getValue()));
                } else {
                    ((TextView) views[0]).setTextColor((PoemsUtils.updateColorBasedOnChange(mContext, model.getValue())));
                }
            } else {
                ((TextView) views[0]).setTextColor(primaryColor);
            }
            // Same tag and click listener as the first column, so body cells report the same row
            // index.
            views[1].setOnClickListener(listener);
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowIndex);

            // Background follows the row type: header and subheader rows get the two table shades,
            // holding rows are transparent.
            if (model.isHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], true, mContext);
            } else if (model.isSubHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], false, mContext);
            } else {
                views[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            }

        }

        @Override
        public void onRowCreate(int rowIndex, int columnIndex, View rootRowView,
                                ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {
            // Do Nothing
        }
    };


    /**
     * Click handler used by the UT listeners; it applies the same plus-one row offset as listener
     * and considers only rows that are neither header nor subheader.
     */
    View.OnClickListener listenerForUT = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            Integer index = (Integer) view.getTag(view.getId());
            Integer currentlyClickedRowIndex = index + 1;
            MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter =
                    mProfitViewPresenter.getHorizontalListAdapter();
            if (adapter == null || adapter.getRowCount() <= currentlyClickedRowIndex - 1) {
                return;
            }
            List<MSFHorizontalCellData> currentlyClickedRowCellData = adapter.getRow(currentlyClickedRowIndex);
            if (!currentlyClickedRowCellData.get(0).isHeader() && !currentlyClickedRowCellData.get
                    (0).isSubHeader()) {

                if (groupUTPositionValues.containsKey("" + (currentlyClickedRowIndex + 1))) {
                    ListInfo intent = null;
                    intent = groupUTPositionValues.get("" + (currentlyClickedRowIndex + 1));
                }
            }
        }
    };


    /**
     * UT counterpart of firstColumnListener, differing in its click listener, white product text
     * and a deferred relayout.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnUTListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>
            () {

        @Override
        public void populateFrom(int rowIndex, int columnIndex, View rootRowView,
                                 ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {
            ((TextView) views[0]).setText(model.getValue());
            // Wires taps to listenerForUT rather than listener, so this column works with
            // groupUTPositionValues instead of the expand/collapse logic.
            views[1].setOnClickListener(listenerForUT);
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowIndex);
            if (model.isHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], true, mContext);
                if (!model.isExpanded()) {
                    ((TextView) views[2]).setText("7");
                } else {
                    ((TextView) views[2]).setText("8");
                }
                ((TextView) views[2]).setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange_light));
                ((CommonActivity) mContext).setTypefaceForIcon(((TextView) views[2]));
                views[2].setVisibility(View.VISIBLE);
                views[2].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            } else if (model.isSubHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], false, mContext);
                views[2].setVisibility(View.GONE);
            } else {
                ((TextView) views[2]).setTypeface(null);
                ((TextView) views[2]).setTextColor(Color.WHITE);
                ((TextView) views[2]).setText(mProductType);
                views[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                PoemsMobileUtils.setProductIcon(mContext, mProductType, mProductIcon, ((TextView) views[2]));
                views[2].setVisibility(View.GONE);
            }
            // Handler() binds to the calling thread's Looper, so the relayout runs after the
            // current bind pass and the label is measured with its new text.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    if (views[0] != null) views[0].requestLayout();
                }
            });
        }

        @Override
        public void onRowCreate(int rowIndex, int columnIndex, View rootRowView,
                                ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {
            ((TextView) views[2]).setTextColor(Color.WHITE);
        }
    };

    /**
     * UT counterpart of bodyListener; column 0 values are coloured by updateColorBasedOnChange
     * whether or not the row is a subheader.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListenerForUT = new IMSFHorizontalListPopulationListener
            <MSFHorizontalCellData>() {

        @Override
        public void populateFrom(int rowIndex, int columnIndex, View rootRowView,
                                 ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {


            ((TextView) views[0]).setText(model.getValue());
            // Non-null column-0 values take their colour from their text; all other cells use
            // primaryColor.
            if (model.getValue() != null && columnIndex == 0) {
                ((TextView) views[0]).setTextColor(PoemsUtils.updateColorBasedOnChange(mContext, model.getValue()));
            } else {
                ((TextView) views[0]).setTextColor(primaryColor);
            }
            views[1].setOnClickListener(listenerForUT);
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowIndex);

            if (model.isHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], true, mContext);
            } else if (model.isSubHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], false, mContext);
            } else {
                views[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            }

        }

        @Override
        public void onRowCreate(int rowIndex, int columnIndex, View rootRowView,
                                ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {
            // Do Nothing
        }
    };


    /**
     * Binds the top-left corner box for the UT table: white text on success_color with the icon
     * view hidden.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstBoxListenerForUT = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {

        @Override
        public void populateFrom(int rowIndex, int columnIndex, View rootRowView,
                                 ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {

            ((TextView) views[0]).setText(model.getValue());
            ((TextView) views[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            // The corner box gets a row tag but no click listener, so taps on it do nothing here.
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowIndex);
            views[1].setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.success_color));
            views[2].setVisibility(View.GONE);
        }

        @Override
        public void onRowCreate(int rowIndex, int columnIndex, View rootRowView,
                                ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {
            // Do Nothing

        }
    };


    /**
     * Stock-table corner box, bound the same way as firstBoxListenerForUT.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstBoxListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {

        @Override
        public void populateFrom(int rowIndex, int columnIndex, View rootRowView,
                                 ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {

            ((TextView) views[0]).setText(model.getValue());
            ((TextView) views[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowIndex);
            views[1].setBackgroundColor(
                    ContextCompat.getColor(mContext, R.color.success_color));
            views[2].setVisibility(View.GONE);
        }

        @Override
        public void onRowCreate(int rowIndex, int columnIndex, View rootRowView,
                                ViewGroup rootRowLayout, MSFHorizontalCellData model, View[] views) {
            // Do Nothing

        }
    };


    /**
     * Flattens holdings into rows of 11 cells: a column-title row, then for each holding with
     * currencies an exchange header row, its holding rows and one subtotal row per currency that
     * has entries.
     */
    private void createHorizontalListAdapterForST(List<Holding> stHoldingArrayList, String currency) {
        // The row-aligned list is rebuilt from scratch, since its indexes must match the new rows.
        commonValuesForTheAdapter.clear();
        List<List<MSFHorizontalCellData>> listOfCellData = new ArrayList<List<MSFHorizontalCellData>>();
        List<MSFHorizontalCellData> rowHeaderDetails = new ArrayList<MSFHorizontalCellData>();

        // Row 0 holds the 11 column titles taken from PortfolioUtil for row 0.
        for (int colIndex = 0; colIndex < 11; colIndex++) {
            MSFHorizontalCellData cellData = new MSFHorizontalCellData();
            cellData.setValue(PortfolioUtil.getColumnLeftHeaderForProfitLossData(mContext, 0, colIndex));
            rowHeaderDetails.add(cellData);
            cellData.setHeader(true);
        }
        listOfCellData.add(rowHeaderDetails);
        // Null placeholder keeps commonValuesForTheAdapter aligned with the title row.
        commonValuesForTheAdapter.add(null);
        for (Holding holding : stHoldingArrayList) {
            // A holding with null or empty currencies produces no rows at all, not even its
            // exchange header.
            if (holding.getCurrencies() != null && !holding.getCurrencies().isEmpty()) {
                List<MSFHorizontalCellData> childRow = new ArrayList<MSFHorizontalCellData>();
                for (int colIndex = 0; colIndex < 11; colIndex++) {
                    MSFHorizontalCellData cellData = new MSFHorizontalCellData();
                    if (colIndex == 0)
                        cellData.setValue(holding.getExchange());
                    else {
                        cellData.setValue("");
                    }
                    // Every cell of an exchange header is flagged as header and expanded, so each
                    // group starts open and its first tap collapses it.
                    cellData.setHeader(true);
                    cellData.setExpanded(true);
                    childRow.add(cellData);
                }
                listOfCellData.add(childRow);
                commonValuesForTheAdapter.add(null);
                // Collects the child rows of this exchange across all its currencies; the same
                // list object is stored in groupHoldingValues.
                List<List<MSFHorizontalCellData>> tempListOfCellData = new ArrayList<List<MSFHorizontalCellData>>();
                for (Currency curr : holding.getCurrencies()) {
                    // A currency with no entries is skipped entirely, so it gets no subtotal row
                    // either.
                    if (curr.getList().isEmpty()) continue;
                    for (ListInfo listInfo : curr.getList()) {
                        List<MSFHorizontalCellData> liCellData = new ArrayList<>();
                        for (int colIndex = 0; colIndex < 11; colIndex++) {
                            MSFHorizontalCellData cellData = new MSFHorizontalCellData();
                            cellData.setValue(PortfolioUtil.setSTHoldingValueProfitLoss(colIndex, listInfo));
                            liCellData.add(cellData);
                        }
                        // The first cell carries the row's delay indicator, market and product
                        // "ST".
                        if (!liCellData.isEmpty()) {
                            liCellData.get(0).setDelayIndicator(listInfo.getDelayIndicator());
                            liCellData.get(0).setMarket(listInfo.getMarket());
                            liCellData.get(0).setProduct("ST");
                        }
                        listOfCellData.add(liCellData);
                        AdapterCommonRow adapterCommonRow = new AdapterCommonRow();
                        // Only holding rows get an AdapterCommonRow, holding the tradable flag of
                        // their ListInfo.
                        adapterCommonRow.setTradable(listInfo.getTradable());

                        commonValuesForTheAdapter.add(adapterCommonRow);
                        tempListOfCellData.add(liCellData);
                    }
                    List<MSFHorizontalCellData> subHeaderDetails = new ArrayList<MSFHorizontalCellData>();

                    for (int colIndex = 0; colIndex < 11; colIndex++) {
                        MSFHorizontalCellData cellData = new MSFHorizontalCellData();
                        if (colIndex == 0) {
                            // Subtotal rows put the PORTFOLIO_SUB_TOTAL text and currency in
                            // column 0 and the currency's unrealized P/L in column 1; columns 2 to
                            // 10 get no value.
                            cellData.setValue(mContext.getString(R.string.PORTFOLIO_SUB_TOTAL) + "(" + curr.getCurrency() + ")");
                        } else if (colIndex == 1) {
                            cellData.setValue(curr.getUnrealizedPL());
                        }
                        cellData.setSubHeader(true);
                        subHeaderDetails.add(cellData);
                    }
                    // The subtotal row is added to the table, the aligned list (as null) and the
                    // exchange's child group in the same order.
                    listOfCellData.add(subHeaderDetails);
                    commonValuesForTheAdapter.add(null);
                    tempListOfCellData.add(subHeaderDetails);
                    // Stored after each currency with the same growing list, so the map ends up
                    // holding all currency rows of the holding; a later holding with the same
                    // exchange replaces the earlier group.
                    groupHoldingValues.put(holding.getExchange(), tempListOfCellData);
                }
            }
        }

        // The adapter receives a new outer list holding the same row objects.
        List<List<MSFHorizontalCellData>> finalCopy = new ArrayList<List<MSFHorizontalCellData>>();
        finalCopy.addAll(listOfCellData);
        updateDataToList(finalCopy, false, -1, currency);
    }

    /**
     * Builds the adapter from the rows and hands it to the presenter; isFromUT picks the UT
     * listeners and applies defaultCol as the column count, while the stock path passes false and
     * -1.
     */
    private void updateDataToList(final List<List<MSFHorizontalCellData>> listOfCellData, boolean isFromUT, int defaultCol, final String currency) {
        // On the stock path the list always holds at least the title row, so this branch shows the
        // no-data screen only for an empty list.
        if (listOfCellData.isEmpty()) {
            mProfitViewPresenter.showErrorScreen(mContext.getString(com.renvivo.b2b.R.string.POEMS_NO_DATA_AVAILABLE), "", currency);
            return;
        }
        mProfitViewPresenter.hideErrorScreen();
        mProfitViewPresenter.showHorizontalList();
        // Id arrays naming the views each listener receives in its views array: two for body
        // cells, three for the other cells, in the order the listeners index them.
        int[] bodyRowInfo = {com.renvivo.b2b.R.id.tvPortfolioRowValue, com.renvivo.b2b.R.id.topRowLayoutHoldings};
        int[] boxInfo = {com.renvivo.b2b.R.id.tvPortfolioRowValue, com.renvivo.b2b.R.id.topRowLayoutHoldings,
                com.renvivo.b2b.R.id.productIcon};
        int[] firstColumn = {com.renvivo.b2b.R.id.tvPortfolioColumnValue, com.renvivo.b2b.R.id.topRowLayoutHoldings,
                com.renvivo.b2b.R.id.productIcon};
        IMSFHorizontalListPopulationListener bodyListener1 = null;
        IMSFHorizontalListPopulationListener firstBoxListener1 = null;
        IMSFHorizontalListPopulationListener firstColumnListener1 = null;

        // Only the body, corner box and first-column listeners switch; the title row always uses
        // firstRowListener.
        if (isFromUT) {
            bodyListener1 = bodyListenerForUT;
            firstBoxListener1 = firstBoxListenerForUT;
            firstColumnListener1 = firstColumnUTListener;

        } else {
            bodyListener1 = bodyListener;
            firstBoxListener1 = firstBoxListener;
            firstColumnListener1 = firstColumnListener;

        }
        // Four layouts are supplied, each paired with its id array and listener: movable body
        // cells, the corner box, the first column and the title row cells.
        final MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter = new MSFCommonHorizontalListAdapter<>(
                mContext, com.renvivo.b2b.R.layout.portfolio_row_movable,
                bodyRowInfo, bodyListener1, com.renvivo.b2b.R.layout.portfolio_row_cell_first_box,
                boxInfo, firstBoxListener1,
                com.renvivo.b2b.R.layout.portfolio_first_column_cell, firstColumn,
                firstColumnListener1, com.renvivo.b2b.R.layout.portfolio_row_cell,
                boxInfo, firstRowListener,
                listOfCellData);

        // Header and subheader rows get a shorter height than holding rows.
        adapter.setHeightChangeListener(new MSFCommonHorizontalListAdapter.IHeightChangeListener() {
            @Override
            public boolean isHeightChangeRequired(int position) {
                if (adapter.getRowCount() > position) {
                    MSFHorizontalCellData cellData = adapter.getCellObject(position, 0);
                    if (cellData != null &&
                            (cellData.isSubHeader() || cellData.isHeader())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int getHeight(int position) {
                if (adapter.getRowCount() > position && position > -1) {
                    MSFHorizontalCellData cellData = adapter.getCellObject(position, 0);
                    if (cellData != null &&
                            (cellData.isSubHeader() || cellData.isHeader())) {
                        // For example, a body cell height of 100 gives header and subtotal rows a
                        // height of 75.
                        return adapter.getCellHeightForBody() - 25;
                    }
                }
                return adapter.getCellHeightForBody();
            }
        });
        // defaultCol is used only on the UT path; on the stock path the -1 is never applied.
        if (isFromUT)
            adapter.setColumnCount(defaultCol);
        // The presenter receives a fresh adapter on each call.
        mProfitViewPresenter.updateToHorizontalList(adapter);
    }


    /**
     * Toggles the group under the header at rowIndex and returns whether any row was added or
     * removed; callers must refresh the adapter afterwards.
     */
    private boolean expandOrCollapseAdapter(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter, int rowIndex) {

        boolean isUpdated = false;
        List<MSFHorizontalCellData> rowCellData = adapter.getRow(rowIndex);

        // When expanded, rows after the header are removed one at a time at the same index until
        // the next header row or the end of the list.
        if (rowCellData.get(0).isExpanded()) {
            rowIndex++;
            // removeRow shifts later rows up, so rowIndex stays on the row after the header; with
            // a header at 1, children at 2 to 4 and a header at 5, row 2 is removed three times
            // and the loop stops on the former row 5.
            while (rowIndex <= adapter.getRowCount()) {
                List<MSFHorizontalCellData> rowCellData1;
                // Reading one past the last row throws and ends the loop, which is how a group at
                // the end of the table finishes.
                try {
                    rowCellData1 = adapter.getRow(rowIndex);
                } catch (IndexOutOfBoundsException ioob) {
                    ioob.printStackTrace();
                    break;
                }
                // Subtotal rows are not headers, so they are removed with the holding rows; only
                // the next exchange header or the title row stops the loop.
                if (rowCellData1.get(0).isHeader()) {
                    break;
                } else {
                    isUpdated = true;
                    adapter.removeRow(rowIndex);
                }
            }

            // rowIndex is still one past the header, so rowIndex - 1 is the tapped header whose
            // cells are flipped.
            if (isUpdated) {
                List<MSFHorizontalCellData> row = adapter.getRow(rowIndex - 1);
                setExpandedORCollapsed(row, adapter.getColumnCount());
            }
            return isUpdated;
        } else {
            List<MSFHorizontalCellData> updatedRow = adapter.getRow(rowIndex);
            // The header's first cell holds the exchange name, which is the key into
            // groupHoldingValues.
            List<List<MSFHorizontalCellData>> listsForItem = groupHoldingValues.get(updatedRow.get(0).getValue());
            List<List<MSFHorizontalCellData>> innerRowCellData = new ArrayList<List<MSFHorizontalCellData>>();
            // A subtotal row, or a header whose name matches no stored exchange, finds no group
            // and leaves the table unchanged.
            if (listsForItem == null) return false;
            innerRowCellData.addAll(listsForItem);
            for (int i = 0; i < innerRowCellData.size(); i++) {
                isUpdated = true;
                // Child rows are inserted in stored order directly below the header, the same row
                // objects removed on collapse.
                adapter.addRow(rowIndex + i + 1, innerRowCellData.get(i));
            }
            if (isUpdated) {
                List<MSFHorizontalCellData> row = adapter.getRow(rowIndex);
                setExpandedORCollapsed(row, adapter.getColumnCount());
            }
            return isUpdated;
        }
    }

    /**
     * Flips the expanded flag of the first columnCount cells, so the row must have at least that
     * many cells.
     */
    private void setExpandedORCollapsed(List<MSFHorizontalCellData> list, int columnCount) {
        for (int index = 0; index < columnCount; index++) {
            list.get(index).setExpanded(!list.get(index).isExpanded());
        }
    }


    /**
     * Releases any fixed orientation, leaving the choice to the system.
     */
    @Override
    public void enableOrientationSensor() {
        ((CommonActivity) mContext)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (((CommonActivity) mContext).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ((CommonActivity) mContext).getRequestedOrientation();
        }
    }
}
