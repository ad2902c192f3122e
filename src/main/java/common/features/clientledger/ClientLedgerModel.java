/*
 * Fetches the client's ledger and shows it as a horizontally scrolling table whose cells are
 * styled by listener objects held in fields. sendDetailRequest starts the call; its callback
 * passes the result to handleDataResult, which shows an error screen or builds a header row plus
 * one row per ledger entry and hands them to updateDataToList, which wires an
 * MSFCommonHorizontalListAdapter and gives it to the view presenter. The population listeners tag
 * clickable views with their row index, and the click listeners read that tag back to expand or
 * collapse header rows. The click path depends on the row-indexed list and the group maps, whose
 * keys must match row positions or header text.
 */
package common.features.clientledger;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.ClientLedgerCall;
import b2b.android.lib.pojo.acctmgt.clientledger.ClientLedgerResult;
import b2b.android.lib.pojo.acctmgt.clientledger.Ledger;
import b2b.android.lib.pojo.acctmgt.profitloss.ListInfo;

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
 * Acts as the presenter-facing model: it owns the request, the row data and the adapter callbacks,
 * and reaches the screen only through IClientLedgerViewPresenter. mContext is cast to
 * CommonActivity in several places, so it must be a CommonActivity or those paths throw
 * ClassCastException.
 */
@SuppressWarnings("WeakerAccess")
public class ClientLedgerModel extends BaseModel implements IClientLedgerModelPresenter {

    /**
     * Resolved once in the constructor; body cells use it for any column other than the first and
     * for cells with no value.
     */
    private int primaryColor;
    /**
     * Indexed like the adapter rows; index 0 holds null for the header row, and the click listener
     * reads entries by the same index it uses for adapter rows.
     */
    List<AdapterCommonRow> commonValuesForTheAdapter = new ArrayList<>();
    /**
     * Child rows for each expandable header, keyed by the header's first-cell text; expanding a
     * header inserts these rows under it, and a header with no entry here does not expand.
     */
    HashMap<String, List<List<MSFHorizontalCellData>>> groupHoldingValues = new HashMap<>();
    HashMap<String, List<List<HoldingRow>>> groupPositionValues = new HashMap<>();
    /**
     * Keyed by the row position written as a decimal string, matching the lookup in listenerForUT,
     * e.g. key "5" for a click tagged with row 3.
     */
    HashMap<String, ListInfo> groupUTPositionValues = new HashMap<>();

    IClientLedgerViewPresenter mProfitViewPresenter;
    Context mContext;


    /**
     * Styles the cells built from the portfolio_row_cell layout: white text on the success color
     * background.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstRowListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int firstIndex, int secondIndex, View lastItem, ViewGroup viewGroup, MSFHorizontalCellData localCellData, View[] arViews) {
            // When the text equals the unrealized P/L label (case ignored), only its first space
            // becomes a line break, e.g. "A B C" becomes "A\nB C".
            if (mContext.getString(R.string.PORTFOLIO_UNREALIZED_P_L).equalsIgnoreCase(localCellData.getValue()))
                ((TextView) arViews[0]).setText(localCellData.getValue().replaceFirst(" ", "\n"));
            else
                ((TextView) arViews[0]).setText(localCellData.getValue());
            ((TextView) arViews[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            arViews[1].setBackgroundColor(ContextCompat.getColor(mContext, R.color.success_color));
        }

        @Override
        public void onRowCreate(int firstIndex, int secondIndex, View lastItem, ViewGroup viewGroup, MSFHorizontalCellData localCellData, View[] arViews) {

        }
    };

    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The index is read under the clicked view's own id, while the population listeners
            // store it under topRowLayoutHoldings, so only a view with that id yields an index;
            // any other view returns here.
            Integer rowIndex = ((Integer) view.getTag(view.getId()));
            if (rowIndex == null) {
                return;
            }
            // The stored index is shifted by one before use, e.g. a tag of 2 reads adapter row 3
            // and list entry 3.
            rowIndex = rowIndex + 1;
            final MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter = mProfitViewPresenter.getHorizontalListAdapter();
            if (adapter != null && adapter.getRowCount() >= rowIndex) {
                List<MSFHorizontalCellData> row = adapter.getRow(rowIndex);
                // Header and sub-header rows toggle their group; the adapter is refreshed after
                // the rows change so the list redraws with the new row count.
                if (row.get(0).isHeader() || row.get(0).isSubHeader()) {
                    expandOrCollapseAdapter(adapter, rowIndex);
                    adapter.notifyDataSetChanged();
                } else if (commonValuesForTheAdapter.size() > rowIndex) {
                    AdapterCommonRow commonValues = commonValuesForTheAdapter.get(rowIndex);
                    if (commonValues != null) {
                        commonValues.isTradable();
                    }
                }
            }
        }
    };

    /**
     * Keeps the context and presenter for the model's lifetime; every listener field reads them
     * when it runs, not when it is created.
     */
    public ClientLedgerModel(Context context, IClientLedgerViewPresenter profitViewPresenter) {
        this.mContext = context;
        this.mProfitViewPresenter = profitViewPresenter;
        primaryColor = PoemsMobileUtils.getPrimaryColor(mContext);

    }

    @Override
    public void sendDetailRequest() {
        // Progress is hidden only inside the callbacks, and only while the fragment is still
        // available.
        mProfitViewPresenter.showProgress();
        new ClientLedgerCall().sendGetClientLedgerRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<ClientLedgerResult>() {
            @Override
            protected void onResponse(ClientLedgerResult response) {
                // A response arriving after the fragment is gone is dropped without touching the
                // UI.
                if (mProfitViewPresenter.isFragmentAvailable()) {
                    mProfitViewPresenter.hideProgress();
                    handleDataResult(response);
                }
            }

            @Override
            protected void onError(int code, Throwable t) {
                if (mProfitViewPresenter.isFragmentAvailable()) {
                    mProfitViewPresenter.hideProgress();
                    // Failures go to the shared error handling in BaseModel with the HTTP-style
                    // code and cause.
                    handleReponseError(code, t, mContext);
                }
            }
        });
    }

    /**
     * Shows the error screen for a null result, null ledgers or an empty ledger list; otherwise
     * hides it and builds the table.
     */
    private void handleDataResult(ClientLedgerResult clientLedgerResult) {
        if (clientLedgerResult == null || clientLedgerResult.getLedgers() == null
                || clientLedgerResult.getLedgers().isEmpty()) {
            String errorMessage = mContext.getString(R.string.CLIENT_LEDGER_ERRORMESSAGE);
            // The server message replaces the default text only when the code is not 1 and a
            // message exists, e.g. code 0 with a message shows that message, while code 1 with an
            // empty list shows the default.
            if (clientLedgerResult != null && clientLedgerResult.getCode() != 1 && clientLedgerResult.getMsg() != null) {
                errorMessage = clientLedgerResult.getMsg();
            }
            mProfitViewPresenter.showErrorScreen(errorMessage, "");
            return;
        }
        mProfitViewPresenter.hideErrorScreen();
        createHorizontalListAdapterForST(clientLedgerResult);
    }

    /**
     * Builds n + 1 rows of three cells for n ledger entries: a header row first, then one row per
     * entry in server order.
     */
    private void createHorizontalListAdapterForST(ClientLedgerResult clientLedgerResult) {
        commonValuesForTheAdapter.clear();
        List<List<MSFHorizontalCellData>> globalCellData = new ArrayList<List<MSFHorizontalCellData>>();
        //create header value.
        List<MSFHorizontalCellData> cellDatas = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            MSFHorizontalCellData data;
            data = new MSFHorizontalCellData();
            // Header labels come from the ledger column helper with group 0 and the column index 0
            // to 2.
            data.setValue(PortfolioUtil.getColumnLeftHeaderForLedgerData(mContext, 0, i));
            cellDatas.add(data);
            // The header flag drives header styling, the shorter row height and expand or collapse
            // on click.
            data.setHeader(true);
        }
        globalCellData.add(cellDatas);
        // Placeholder so that entry 0 of the list lines up with the header row at index 0.
        commonValuesForTheAdapter.add(null);
        for (Ledger team : clientLedgerResult.getLedgers()) {
            List<MSFHorizontalCellData> rowValues = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                MSFHorizontalCellData data = new MSFHorizontalCellData();
                // Each of the three columns takes its text from the same ledger entry, chosen by
                // the column index.
                data.setValue(PortfolioUtil.setSTHoldingValueLedger(i, team));
                rowValues.add(data);
            }
            globalCellData.add(rowValues);
        }
        // The adapter receives a new outer list holding the same row lists, so later changes to
        // its rows do not alter globalCellData's list structure.
        List<List<MSFHorizontalCellData>> copyToSort = new ArrayList<>();
        copyToSort.addAll(globalCellData);
        // The ledger table is never the UT variant, so the -1 column count is ignored;
        // updateDataToList applies it only when isUT is true.
        updateDataToList(copyToSort, false, -1);
    }

    /**
     * Shows the no-data screen for an empty list; otherwise builds a fresh adapter and swaps it
     * into the view. The ledger path always passes at least its header row.
     */
    private void updateDataToList(List<List<MSFHorizontalCellData>> rowData, boolean isUT, int colCount) {
        if (rowData.isEmpty()) {
            mProfitViewPresenter.showErrorScreen(mContext.getString(com.renvivo.b2b.R.string.POEMS_NO_DATA_AVAILABLE), "");
        } else {
            mProfitViewPresenter.hideErrorScreen();
            mProfitViewPresenter.showHorizontalList();

            // View ids for body cells; the listeners receive the views found for these ids as
            // views[0] and views[1].
            int[] pos = new int[]{com.renvivo.b2b.R.id.tvPortfolioRowValue, com.renvivo.b2b.R.id.topRowLayoutHoldings};
            // Id sets for the top-left box and the top row; the third id gives those listeners a
            // third view in arViews[2].
            int[] rowFirstPos = new int[]{com.renvivo.b2b.R.id.tvPortfolioRowValue, com.renvivo.b2b.R.id.topRowLayoutHoldings, com.renvivo.b2b.R.id.productIcon};
            int[] columnfirstPos = new int[]{com.renvivo.b2b.R.id.tvPortfolioColumnValue, com.renvivo.b2b.R.id.topRowLayoutHoldings, com.renvivo.b2b.R.id.productIcon};

            // Each of the three cell roles picks its UT or standard listener from the same flag,
            // so the two sets are never mixed in one adapter.
            IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListeners = isUT ? bodyListenerForUT : bodyListener;
            IMSFHorizontalListPopulationListener<MSFHorizontalCellData> rowFirstListeners = isUT ? firstBoxListenerForUT : firstBoxListener;
            IMSFHorizontalListPopulationListener<MSFHorizontalCellData> columnFirstListeners = isUT ? firstColumnUTListener : firstColumnListener;


            final MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter = new MSFCommonHorizontalListAdapter<MSFHorizontalCellData>(
                    mContext, com.renvivo.b2b.R.layout.portfolio_row_movable, pos
                    , bodyListeners
                    , com.renvivo.b2b.R.layout.portfolio_row_cell_first_box, rowFirstPos
                    , rowFirstListeners, com.renvivo.b2b.R.layout.portfolio_first_column_cell, columnfirstPos
                    , columnFirstListeners, com.renvivo.b2b.R.layout.portfolio_row_cell, rowFirstPos, firstRowListener, rowData);

            // Header and sub-header rows, judged by their first cell, get a custom height; every
            // other row uses the body cell height.
            adapter.setHeightChangeListener(new MSFCommonHorizontalListAdapter.IHeightChangeListener() {
                @Override
                public boolean isHeightChangeRequired(int position) {
                    if (adapter.getRowCount() > position) {
                        MSFHorizontalCellData cellData = adapter.getCellObject(position, 0);
                        if (cellData != null && (cellData.isSubHeader() || cellData.isHeader()))
                            return true;
                    }
                    return false;
                }

                @Override
                public int getHeight(int position) {
                    // Also rejects negative positions, which the first method does not check.
                    if (adapter.getRowCount() > position && position > -1) {
                        MSFHorizontalCellData cellData = adapter.getCellObject(position, 0);
                        if (cellData != null && (cellData.isSubHeader() || cellData.isHeader())) {
                            // Group rows are 25 shorter than body rows, e.g. a body height of 100
                            // gives 75.
                            return adapter.getCellHeightForBody() - 25;
                        }
                    }
                    return adapter.getCellHeightForBody();
                }
            });
            if (isUT)
                adapter.setColumnCount(colCount);
            mProfitViewPresenter.updateToHorizontalList(adapter);
        }
    }

    /**
     * Toggles a header row: when expanded, its following rows are removed; when collapsed, its
     * stored group rows are inserted under it. The expanded flag flips only if at least one row
     * was removed or added.
     */
    private void expandOrCollapseAdapter(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter, Integer rowIndex) {
        List<MSFHorizontalCellData> rowData = adapter.getRow(rowIndex);
        boolean isChanged = false;
        if (rowData.get(0).isExpanded()) {
            int newIndex = rowIndex + 1;
            // newIndex does not advance because removing a row shifts the next one into the same
            // slot; the loop ends at the next header, past the last row, or when getRow throws.
            while (newIndex <= adapter.getRowCount()) {
                List<MSFHorizontalCellData> rowfrom = null;
                try {
                    rowfrom = adapter.getRow(newIndex);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    break;
                }
                // Only a full header stops the removal, so sub-header rows under this group are
                // removed as well.
                if (rowfrom.get(0).isHeader()) {
                    break;
                } else {
                    adapter.removeRow(newIndex);
                    isChanged = true;
                }
            }
            if (isChanged)
                setExpandedORCollapsed(adapter.getRow(rowIndex), adapter.getColumnCount());
        } else {
            rowData = adapter.getRow(rowIndex);
            // Child rows are looked up by the header's first-cell text, so the key in
            // groupHoldingValues must equal that text exactly.
            List<List<MSFHorizontalCellData>> headerValues = groupHoldingValues.get(rowData.get(0).getValue());
            List<List<MSFHorizontalCellData>> copy = new ArrayList<List<MSFHorizontalCellData>>();
            if (headerValues == null)
                return;
            copy.addAll(headerValues);
            int rowCountIncrease = 0;
            for (List<MSFHorizontalCellData> row : copy) {
                // Rows go directly after the header in stored order, e.g. two rows under header 4
                // land at 5 and 6.
                adapter.addRow(rowIndex + rowCountIncrease + 1, row);
                rowCountIncrease++;
                isChanged = true;
            }
            if (isChanged)
                setExpandedORCollapsed(adapter.getRow(rowIndex), adapter.getColumnCount());
        }
    }

    /**
     * Flips the expanded flag of the first columnCount cells of one row; the row must hold at
     * least that many cells.
     */
    private void setExpandedORCollapsed(List<MSFHorizontalCellData> cellDatas, int columnCount) {
        for (int i = 0; i < columnCount; i++) {
            cellDatas.get(i).setExpanded(!(cellDatas.get(i).isExpanded()));
        }
    }

    /**
     * Styles the fixed first-column cells for the standard table and attaches the click handler,
     * storing the row index as the tag it reads back.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int firstIndex, int secondIndex, View lastItem, ViewGroup viewGroup, MSFHorizontalCellData localCellData, View[] arViews) {
            ((TextView) arViews[0]).setText(localCellData.getValue());
            arViews[1].setOnClickListener(listener);
            arViews[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, firstIndex);

            if (localCellData.isHeader())
            {
                PoemsMobileUtils.changeBackgroundColorForTable(arViews[1], true, mContext);
                // The icon text depends on the expanded flag, so it changes after a toggle and
                // notifyDataSetChanged.
                if (!localCellData.isExpanded()) {
                    ((TextView) arViews[2]).setText("7");
                } else {
                    ((TextView) arViews[2]).setText("8");
                }
                ((TextView) arViews[2]).setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange_light));
                ((CommonActivity) mContext).setTypefaceForIcon(((TextView) arViews[2]));
                arViews[2].setVisibility(View.VISIBLE);
                arViews[2].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));

            } else if (localCellData.isSubHeader()) {
                // Sub-headers use the non-header table background and show no icon.
                PoemsMobileUtils.changeBackgroundColorForTable(arViews[1], false, mContext);
                arViews[2].setVisibility(View.GONE);
            } else {
                ((TextView) arViews[2]).setTypeface(null);
                ((TextView) arViews[2]).setTextColor(PoemsMobileUtils.getThemeBasedDefaultTextColorSecondary(mContext));
                // Plain rows reset the typeface, color and background that header styling sets on
                // these views.
                arViews[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                arViews[2].setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onRowCreate(int firstIndex, int secondIndex, View lastItem, ViewGroup viewGroup, MSFHorizontalCellData localCellData, View[] arViews) {
            ((TextView) arViews[2]).setTextColor(Color.WHITE);
        }
    };

    /**
     * Styles body cells for the standard table and makes each cell clickable with the same
     * row-index tag as the first column.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int rowIndex, int columnIndex, View view, ViewGroup viewGroup, MSFHorizontalCellData cellData, View[] views) {
            ((TextView) views[0]).setText(cellData.getValue());
            // Only the first column is colored from its own text through the change-based color
            // helper; every other column, and any cell without text, uses the primary color.
            if (cellData.getValue() == null || columnIndex != 0) {
                ((TextView) views[0]).setTextColor(primaryColor);
            } else if (!cellData.isSubHeader()) {
                ((TextView) views[0]).setTextColor(PoemsUtils.updateColorBasedOnChange(mContext, cellData.getValue()));
            } else {
                ((TextView) views[0]).setTextColor(PoemsUtils.updateColorBasedOnChange(mContext, cellData.getValue()));
            }
            views[1].setOnClickListener(listener);
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowIndex);

            if (cellData.isHeader())
            {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], true, mContext);
            } else if (cellData.isSubHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], false, mContext);
            } else {
                views[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            }
        }

        @Override
        public void onRowCreate(int rowIndex, int columnIndex, View view, ViewGroup viewGroup, MSFHorizontalCellData cellData, View[] views) {

        }
    };

    /**
     * Same layout rules as the standard first-column listener, but clicks go to listenerForUT and
     * plain rows use white icon text.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnUTListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int firstIndex, int secondIndex, View lastItem, ViewGroup viewGroup, MSFHorizontalCellData localCellData, View[] arViews) {
            // Copied into a final local so the posted runnable can reach the views after this
            // method returns.
            final View[] cellViews = arViews;
            ((TextView) arViews[0]).setText(localCellData.getValue());
            arViews[1].setOnClickListener(listenerForUT);
            arViews[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, firstIndex);

            if (localCellData.isHeader())
            {
                PoemsMobileUtils.changeBackgroundColorForTable(arViews[1], true, mContext);
                if (!localCellData.isExpanded()) {
                    ((TextView) arViews[2]).setText("7");
                } else {
                    ((TextView) arViews[2]).setText("8");
                }
                ((TextView) arViews[2]).setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange_light));
                ((CommonActivity) mContext).setTypefaceForIcon(((TextView) arViews[2]));
                arViews[2].setVisibility(View.VISIBLE);
                arViews[2].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            } else if (localCellData.isSubHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(arViews[1], false, mContext);
                arViews[2].setVisibility(View.GONE);
            } else {
                ((TextView) arViews[2]).setTypeface(null);
                ((TextView) arViews[2]).setTextColor(Color.WHITE);
                arViews[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
                arViews[2].setVisibility(View.VISIBLE);
            }
            // Queued on the current thread's looper, so the relayout runs after this population
            // pass ends.
            new Handler().post(new Runnable() {
                public void run() {
                    if (cellViews[0] != null)cellViews[0].requestLayout();
                }
            });
        }

        @Override
        public void onRowCreate(int firstIndex, int secondIndex, View lastItem, ViewGroup viewGroup, MSFHorizontalCellData localCellData, View[] arViews) {
            ((TextView) arViews[2]).setTextColor(Color.WHITE);
        }
    };

    /**
     * UT body cells: the first column with text gets the change-based color, all others the
     * primary color, and clicks go to listenerForUT.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListenerForUT = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int rowIndex, int columnIndex, View view, ViewGroup viewGroup, MSFHorizontalCellData cellData, View[] views) {
            ((TextView) views[0]).setText(cellData.getValue());
            if (cellData.getValue() == null || columnIndex != 0) {
                ((TextView) views[0]).setTextColor(primaryColor);
            } else {
                ((TextView) views[0]).setTextColor(PoemsUtils.updateColorBasedOnChange(mContext, cellData.getValue()));
            }
            views[1].setOnClickListener(listenerForUT);
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowIndex);

            if (cellData.isHeader())
            {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], true, mContext);
            } else if (cellData.isSubHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], false, mContext);
            } else {
                views[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            }
        }

        @Override
        public void onRowCreate(int rowIndex, int columnIndex, View view, ViewGroup viewGroup, MSFHorizontalCellData localCellData, View[] views) {

        }
    };

    /**
     * Reads the row tag and looks up UT position data only for plain rows, using the row after the
     * tagged one and the key two past it, e.g. a tag of 3 reads row 4 and key "5".
     */
    View.OnClickListener listenerForUT = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Integer rowIndex = ((Integer) view.getTag(view.getId()));
            final MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter = mProfitViewPresenter.getHorizontalListAdapter();
            if (adapter != null && adapter.getRowCount() > rowIndex) {
                List<MSFHorizontalCellData> row = adapter.getRow(rowIndex + 1);
                if (!row.get(0).isHeader() && !row.get(0).isSubHeader()) {
                    if (groupUTPositionValues.containsKey((rowIndex + 2) + "")) {
                        ListInfo basketInfo = groupUTPositionValues.get((rowIndex + 2) + "");
                    }
                }
            }
        }
    };

    /**
     * Styles the fixed top-left box: white text on the success color, the row index stored as the
     * tag, and the third view hidden.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstBoxListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int firstIndex, int secondIndex, View lastItem, ViewGroup viewGroup, MSFHorizontalCellData localCellData, View[] arViews) {
            ((TextView) arViews[0]).setText(localCellData.getValue());
            ((TextView) arViews[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            arViews[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, firstIndex);
            arViews[1].setBackgroundColor(ContextCompat.getColor(mContext, R.color.success_color));
            arViews[2].setVisibility(View.GONE);
        }

        @Override
        public void onRowCreate(int firstIndex, int secondIndex, View lastItem, ViewGroup viewGroup, MSFHorizontalCellData localCellData, View[] arViews) {
        }
    };

    /**
     * Same styling as firstBoxListener; UT tables use it in the same role.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstBoxListenerForUT = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int firstIndex, int secondIndex, View lastItem, ViewGroup viewGroup, MSFHorizontalCellData localCellData, View[] arViews) {
            ((TextView) arViews[0]).setText(localCellData.getValue());
            ((TextView) arViews[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            arViews[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, firstIndex);
            arViews[1].setBackgroundColor(ContextCompat.getColor(mContext, R.color.success_color));
            arViews[2].setVisibility(View.GONE);
        }

        @Override
        public void onRowCreate(int firstIndex, int secondIndex, View lastItem, ViewGroup viewGroup, MSFHorizontalCellData localCellData, View[] arViews) {
        }
    };

    /**
     * Lets the system choose the orientation; the check that follows has no effect.
     */
    @Override
    public void enableOrientationSensor() {
        ((CommonActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (((CommonActivity) mContext).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ((CommonActivity) mContext).getRequestedOrientation();
        }
    }
}
