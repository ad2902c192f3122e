/*
 * Loads the client's holdings from the server and shows them as a horizontally scrolling table
 * through the view presenter. sendDetailRequest fetches the data, and handleDataResult picks
 * either the error screen or createHorizontalListAdapterForST, which builds a nine-column grid.
 * updateDataToList then wraps that grid in an MSFCommonHorizontalListAdapter, giving it one
 * population listener per cell layout. The listeners style cells by header, subheader or plain
 * state and tag each row layout with its position, so the shared click listeners can find the row
 * again. Clicking a header or subheader row expands or collapses its group by inserting or
 * removing adapter rows. Both network callbacks check isFragmentAvailable before touching the
 * view.
 */
package common.features.clientholdings;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.ClientHoldingCall;
import b2b.android.lib.pojo.acctmgt.clientholding.ClientHoldingResult;
import b2b.android.lib.pojo.acctmgt.clientholding.Holding;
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

public class ClientHoldingModel extends BaseModel implements IClientHoldingModelPresenter {
    Context mContext;
    IClientHoldingViewPresenter mProfitViewPresenter;
    /**
     * Runs parallel to the table's rows: entry 0 is a null placeholder for the column-header row,
     * so a clicked row index reads the same index here; it is cleared on every rebuild.
     */
    List<AdapterCommonRow> commonValuesForTheAdapter = new ArrayList<>();
    /**
     * Child rows of each expandable group, keyed by the text of the group header's first cell;
     * expandOrCollapseAdapter reads it to insert rows on expand.
     */
    HashMap<String, List<List<MSFHorizontalCellData>>> groupHoldingValues = new HashMap<>();
    HashMap<String, List<List<HoldingRow>>> groupPositionValues = new HashMap<>();
    /**
     * UT row details keyed by a row index written as a decimal string, read by listenerForUT.
     */
    HashMap<String, ListInfo> groupUTPositionValues = new HashMap<>();
    /**
     * Product type text written into the icon view of plain first-column cells and passed to
     * setProductIcon together with mProductIcon.
     */
    private String mProductType = "ST";
    private String mProductIcon;
    /**
     * Resolved once in the constructor and reused as the default body text colour.
     */
    private int primaryColor;
    /**
     * The context is cast to CommonActivity for the icon typeface and orientation calls, so it
     * must be that activity.
     */
    public ClientHoldingModel(Context mContext, IClientHoldingViewPresenter profitViewPresenter) {
        this.mContext = mContext;
        mProfitViewPresenter = profitViewPresenter;
        primaryColor = PoemsMobileUtils.getPrimaryColor(mContext);
    }




    /**
     * Shows progress, then requests holdings in the app's current language; the callbacks arrive
     * later, so each drops the result if the fragment is gone, which also leaves progress
     * untouched.
     */
    @Override
    public void sendDetailRequest() {
        mProfitViewPresenter.showProgress();
        new ClientHoldingCall().sendGetClientHoldingRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<ClientHoldingResult>() {
            @Override
            protected void onResponse(ClientHoldingResult clientHoldingResult) {
                if (mProfitViewPresenter.isFragmentAvailable()) {
                    mProfitViewPresenter.hideProgress();
                    handleDataResult(clientHoldingResult);
                }
            }

            @Override
            protected void onError(int errorCode, Throwable t) {
                if (mProfitViewPresenter.isFragmentAvailable()) {
                    mProfitViewPresenter.hideProgress();
                    handleReponseError(errorCode, t, mContext);
                }
            }
        });
    }
    /**
     * A null result, a null holding list and an empty one all show the error screen; the default
     * text is replaced by the server's msg only when code differs from 1 and msg is present, e.g.
     * code 0 with msg X shows X, while code 1 with an empty list keeps the default.
     */
    private void handleDataResult(ClientHoldingResult clientHoldingResult){
        if(clientHoldingResult ==null || clientHoldingResult.getHolding() == null || clientHoldingResult.getHolding().isEmpty()){
            String error_message = mContext.getString(R.string.CLIENT_HOLDING_ERRORMESSAGE);
            if(clientHoldingResult != null && clientHoldingResult.getCode() != 1 && clientHoldingResult.getMsg() != null)
                error_message = clientHoldingResult.getMsg();
            mProfitViewPresenter.showErrorScreen(error_message,"");
        }else{
            mProfitViewPresenter.hideErrorScreen();
            createHorizontalListAdapterForST(clientHoldingResult);
        }
    }
    /**
     * Row 0 holds column titles from PortfolioUtil marked as header cells, then one row per
     * holding in server order, each cell filled by PortfolioUtil for column index j; three
     * holdings give four rows of nine cells.
     */
    private void createHorizontalListAdapterForST(ClientHoldingResult clientHoldingResult) {
        commonValuesForTheAdapter.clear();
        List<List<MSFHorizontalCellData>> items = new ArrayList<>();
        List<MSFHorizontalCellData> columnItem = new ArrayList<>();
        for (int j = 0; j < 9; j++) {
            MSFHorizontalCellData cellData = new MSFHorizontalCellData();
            cellData.setValue(PortfolioUtil.getColumnLeftHeaderForClientHoldingData(mContext,0,j));
            columnItem.add(cellData);
            // Setting the flag after add still takes effect because the list holds this same
            // object; the header flag drives the shorter row height and header styling below.
            cellData.setHeader(true);

        }
        items.add(columnItem);
        // Placeholder keeps commonValuesForTheAdapter aligned with items, whose first row is the
        // header row.
        commonValuesForTheAdapter.add(null);
        for(Holding holding: clientHoldingResult.getHolding()){
            List<MSFHorizontalCellData> rowItem = new ArrayList<>();
            for (int j = 0; j < 9; j++) {
                MSFHorizontalCellData cellData = new MSFHorizontalCellData();
                cellData.setValue(PortfolioUtil.setSTHoldingValueClientHolding(j,holding));
                rowItem.add(cellData);
            }
            items.add(rowItem);
        }
        // The adapter gets a new outer list, so its row inserts and removals leave items
        // unchanged; the inner row lists are the same objects.
        List<List<MSFHorizontalCellData>> itemsCopy = new ArrayList<>();
        itemsCopy.addAll(items);
        // false selects the ST listeners; -1 is not used because the column count is set only for
        // UT.
        updateDataToList(itemsCopy, false, -1);
    }


    /**
     * Empty input shows the no-data message and stops; otherwise a new adapter is built and handed
     * to the view through updateToHorizontalList, replacing the current one.
     */
    private void updateDataToList(List<List<MSFHorizontalCellData>> items, boolean isUT, int columnCount) {
        if (items.isEmpty()) {
            mProfitViewPresenter.showErrorScreen(mContext.getString(com.renvivo.b2b.R.string.POEMS_NO_DATA_AVAILABLE), "");
            return;
        }
        mProfitViewPresenter.hideErrorScreen();
        mProfitViewPresenter.showHorizontalList();
        // Each id array lists the child views a listener receives as views[] in this order: 0 the
        // text view, 1 the row layout that carries the click tag, 2 the product icon where
        // present; listeners read views by these indexes, so reordering an array breaks them.
        int[] bodyview = {com.renvivo.b2b.R.id.tvPortfolioRowValue, com.renvivo.b2b.R.id.topRowLayoutHoldings};
        int[] firstColumnView12 = {com.renvivo.b2b.R.id.tvPortfolioRowValue, com.renvivo.b2b.R.id.topRowLayoutHoldings, com.renvivo.b2b.R.id.productIcon};
        int[] bodyLayoutn = {com.renvivo.b2b.R.id.tvPortfolioColumnValue, com.renvivo.b2b.R.id.topRowLayoutHoldings, com.renvivo.b2b.R.id.productIcon};

        IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListeners;
        IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnViewHolder;
        IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyLayoutHolder;

        // The UT and ST sets differ in click listener and colouring; each must match the layout
        // and id array it is paired with in the constructor call below.
        if (isUT) {
            bodyListeners = bodyListenerForUT;
            firstColumnViewHolder = firstBoxListenerForUT;
            bodyLayoutHolder = firstColumnUTListener;
        } else {
            bodyListeners = bodyListener;
            firstColumnViewHolder = firstBoxListener;
            bodyLayoutHolder = firstColumnListener;
        }
        // Four cell layouts are each paired with an id array and a listener; firstRowListener is
        // passed whichever set is chosen.
        final MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter = new MSFCommonHorizontalListAdapter<MSFHorizontalCellData>(mContext,
                com.renvivo.b2b.R.layout.portfolio_row_movable, bodyview, bodyListeners, com.renvivo.b2b.R.layout.portfolio_row_cell_first_box, firstColumnView12,
                firstColumnViewHolder, com.renvivo.b2b.R.layout.portfolio_first_column_cell, bodyLayoutn, bodyLayoutHolder, com.renvivo.b2b.R.layout.portfolio_row_cell
                , firstColumnView12, firstRowListener, items);
        // Rows whose first cell is a header or subheader are drawn 25 shorter than body rows, e.g.
        // 75 when the body cell height is 100; positions outside the adapter get the normal
        // height.
        adapter.setHeightChangeListener(new MSFCommonHorizontalListAdapter.IHeightChangeListener() {
            @Override
            public boolean isHeightChangeRequired(int position) {
                if (adapter.getRowCount() > position) {
                    MSFHorizontalCellData data = adapter.getCellObject(position, 0);
                    if (data != null && (data.isSubHeader() || data.isHeader()))
                        return true;
                }
                return false;
            }

            @Override
            public int getHeight(int position) {
                if (adapter.getRowCount() > position && position > -1) {
                    MSFHorizontalCellData data = adapter.getCellObject(position, 0);
                    if (data != null && (data.isSubHeader() || data.isHeader()))
                        return adapter.getCellHeightForBody() - 25;
                }
                return adapter.getCellHeightForBody();
            }
        });
        // Only UT data sets an explicit column count; ST keeps the adapter's own.
        if (isUT)
            adapter.setColumnCount(columnCount);
        mProfitViewPresenter.updateToHorizontalList(adapter);
    }


    /**
     * Column-title cells are white on the success colour; the unrealized P/L title, matched
     * case-insensitively against its string resource, has its first space turned into a line
     * break, so a title "A B C" shows "A" above "B C".
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstRowListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int rowPos, int colPos, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {
            if (mContext.getString(R.string.PORTFOLIO_UNREALIZED_P_L).equalsIgnoreCase(viewData.getValue())) {
                ((TextView) views[0]).setText(viewData.getValue().replaceFirst(" ","\n"));
            } else {
                ((TextView) views[0]).setText(viewData.getValue());
            }
            ((TextView) views[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            views[1].setBackgroundColor(ContextCompat.getColor(mContext,R.color.success_color));
        }

        @Override
        public void onRowCreate(int index, int cellCount, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {

        }
    };
    /**
     * Body cells use primaryColor, except a non-null value in column 0, whose colour is left as
     * the view already has it. Each row layout gets the shared click listener and its row position
     * as a tag under the topRowLayoutHoldings id, which listener reads back. Background follows
     * header, subheader or plain state.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int rowPos, int colPos, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {
            ((TextView) views[0]).setText(viewData.getValue());
            if (viewData.getValue() != null) {
                if (colPos != 0)
                    ((TextView) views[0]).setTextColor(primaryColor);
            } else ((TextView) views[0]).setTextColor(primaryColor);
            views[1].setOnClickListener(listener);
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowPos);
            if (viewData.isHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], true, mContext);
            } else if (viewData.isSubHeader())
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], false, mContext);
            else
                views[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        }

        @Override
        public void onRowCreate(int index, int cellCount, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {

        }
    };
    /**
     * The position tag is read under the clicked view's own id, so only a view whose id is
     * topRowLayoutHoldings yields a position; any other returns early.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Integer rowPos = (Integer) view.getTag(view.getId());
            if (rowPos == null)
                return;
            // The shifted value is used both as the adapter row index and as the index into
            // commonValuesForTheAdapter, whose entry 0 belongs to the header row.
            rowPos = rowPos + 1;
            MSFCommonHorizontalListAdapter<MSFHorizontalCellData> itemsAdapter = mProfitViewPresenter.getHorizontalListAdapter();
            if (itemsAdapter != null) {
                if (itemsAdapter.getRowCount() >= rowPos) {
                    List<MSFHorizontalCellData> items = itemsAdapter.getRow(rowPos);
                    // Header and subheader rows toggle their group, then notifyDataSetChanged
                    // redraws the list after the row edits.
                    if (items.get(0).isHeader() || items.get(0).isSubHeader()) {
                        expandOrCollapseAdapter(itemsAdapter, rowPos);
                        itemsAdapter.notifyDataSetChanged();
                    } else {
                        // Other rows are matched to their AdapterCommonRow only when that list is
                        // long enough to hold the index.
                        if (commonValuesForTheAdapter.size() > rowPos) {
                            AdapterCommonRow commonTable = commonValuesForTheAdapter.get(rowPos);
                            if (commonTable != null && commonTable.isTradable()) {

                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * First-column cell of each row. Header rows show an expand glyph in the icon view, chosen by
     * the expanded flag and drawn with the activity's icon typeface. The rows also get the shared
     * click listener and a position tag, as in bodyListener.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int rowPos, int columnPos, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {
            ((TextView) views[0]).setText(viewData.getValue());
            views[1].setOnClickListener(listener);
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowPos);

            if (viewData.isHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], true, mContext);
                // One glyph is shown while collapsed and the other while expanded;
                // setExpandedORCollapsed flips the flag behind this choice.
                if(! viewData.isExpanded()){
                    ((TextView) views[2]).setText("7");
                }else{
                    ((TextView) views[2]).setText("8");
                }
                ((TextView) views[2]).setTextColor(ContextCompat.getColor(mContext,R.color.colorOrange_light));
                ((CommonActivity)mContext).setTypefaceForIcon(((TextView) views[2]));
                views[2].setVisibility(View.VISIBLE);
                views[2].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            }
            else if (viewData.isSubHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], false, mContext);
                views[2].setVisibility(View.GONE);
            }
            else{
                ((TextView) views[2]).setTypeface(null);
                ((TextView) views[2]).setTextColor(PoemsMobileUtils.getThemeBasedDefaultTextColorSecondary(mContext));
                ((TextView) views[2]).setText(mProductType);
                // Plain rows have the icon view restyled with the product type and icon, then set
                // GONE so it takes no space.
                views[1].setBackgroundColor(ContextCompat.getColor(mContext,
                        android.R.color.transparent));
                PoemsMobileUtils.setProductIcon(mContext, mProductType , mProductIcon, ((TextView) views[2]));
                views[2].setVisibility(View.GONE);
            }
        }

        // Icon text starts white when a row is created; populateFrom then sets it per row kind.
        @Override
        public void onRowCreate(int index, int cellCount, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {
            ((TextView) views[2]).setTextColor(Color.WHITE);
        }
    };

    /**
     * Top-left cell: white text on the success colour, icon hidden; it is tagged with its row but
     * gets no click listener.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstBoxListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int rowPos, int colPos, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {
            ((TextView) views[0]).setText(viewData.getValue());
            ((TextView) views[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowPos);
            views[1].setBackgroundColor(ContextCompat.getColor(mContext,R.color.success_color));
            views[2].setVisibility(View.GONE);
        }

        @Override
        public void onRowCreate(int index, int cellCount, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {

        }
    };

    /**
     * Works from the expanded flag on the clicked row's first cell. When expanded, it removes the
     * following rows up to the next header or the end. When collapsed, it inserts the group's
     * stored child rows after the clicked row. The flag is flipped only if at least one row was
     * removed or inserted.
     */
    private void expandOrCollapseAdapter(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> itemsAdapter, int rowPos) {
        List<MSFHorizontalCellData> items = itemsAdapter.getRow(rowPos);
        if (items.get(0).isExpanded()) {
            boolean isCollapsed = false;
            int i = rowPos + 1;
            // removing shifts the following rows up, so the index stays the same
            while (i <= itemsAdapter.getRowCount()) {
                // Reading past the last row ends the loop through this caught exception.
                try {
                    items = itemsAdapter.getRow(i);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    break;
                }
                if (items.get(0).isHeader())
                    break;
                // Example: an expanded header at 3 with children at 4 and 5 and a header at 6; row
                // 4 is removed twice, then getRow(4) returns the old header and the loop stops.
                // Subheader rows do not stop the loop, so they are removed too.
                itemsAdapter.removeRow(i);
                isCollapsed = true;
            }
            if (isCollapsed)
                setExpandedORCollapsed(itemsAdapter.getRow(rowPos), itemsAdapter.getColumnCount());
        } else {
            int k = 1;
            boolean isExtend = false;
            List<MSFHorizontalCellData> parenetItem = itemsAdapter.getRow(rowPos);
            // Children are looked up by the header's first-cell text; with no entry the method
            // returns and the flag stays as it was.
            List<List<MSFHorizontalCellData>> lastItemsNew = groupHoldingValues.get(parenetItem.get(0).getValue());

            List<List<MSFHorizontalCellData>> finalList = new ArrayList<>();
            if(lastItemsNew==null)
                return;
            finalList.addAll(lastItemsNew);
            for (int i = 0; i < finalList.size(); i++) {
                // Insert positions grow with k, so children keep their stored order: a header at 3
                // with two children puts them at 4 and 5.
                itemsAdapter.addRow(rowPos + k, finalList.get(i));
                k++;
                isExtend = true;
            }

            if (isExtend)
                setExpandedORCollapsed(itemsAdapter.getRow(rowPos), itemsAdapter.getColumnCount());
        }
    }

    /**
     * Flips rather than sets the flag on the first columnCount cells, so it must run exactly once
     * per expand or collapse; a columnCount above the row's size throws IndexOutOfBoundsException.
     */
    private void setExpandedORCollapsed(List<MSFHorizontalCellData> items, int columnCount) {
        for (int i = 0; i < columnCount; i++) {
            items.get(i).setExpanded(!items.get(i).isExpanded());
        }
    }


    /**
     * Same styling as firstColumnListener, but wired to listenerForUT, and the icon text of plain
     * rows is white.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstColumnUTListener = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int rowPos, int colPos, View v, ViewGroup parent, final MSFHorizontalCellData viewData, final View[] views) {
            ((TextView) views[0]).setText(viewData.getValue());
            views[1].setOnClickListener(listenerForUT);
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowPos);

            if (viewData.isHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], true, mContext);
                if(! viewData.isExpanded()){
                    ((TextView) views[2]).setText("7");
                }else{
                    ((TextView) views[2]).setText("8");
                }
                ((TextView) views[2]).setTextColor(ContextCompat.getColor(mContext,R.color.colorOrange_light));
                ((CommonActivity)mContext).setTypefaceForIcon(((TextView) views[2]));
                views[2].setVisibility(View.VISIBLE);
                views[2].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            }
            else if (viewData.isSubHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], false, mContext);
                views[2].setVisibility(View.GONE);
            }

            else{
                ((TextView)views[2]).setTypeface(null);
                ((TextView) views[2]).setTextColor(Color.WHITE);
                ((TextView) views[2]).setText(mProductType);
                views[1].setBackgroundColor(ContextCompat.getColor(mContext,
                        android.R.color.transparent));
                PoemsMobileUtils.setProductIcon(mContext, mProductType , mProductIcon, ((TextView)views[2]));
                views[2].setVisibility(View.GONE);
            }
            // new Handler() binds to the calling thread's looper, so requestLayout runs after the
            // current message and the text view is measured again once this pass ends.
            final Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(views[0]!=null)
                    views[0].requestLayout();
                }
            });
        }

        @Override
        public void onRowCreate(int index, int cellCount, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {
            ((TextView)views[2]).setTextColor(Color.WHITE);
        }
    };
    /**
     * Column 0 values are coloured by PoemsUtils.updateColorBasedOnChange from the value text;
     * other columns and null values use primaryColor.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> bodyListenerForUT = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int rowPos, int colPos, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {
            ((TextView) views[0]).setText(viewData.getValue());
            if (viewData.getValue() != null) {
                if (colPos == 0)
                    ((TextView) views[0]).setTextColor(PoemsUtils.updateColorBasedOnChange(mContext, viewData.getValue()));
                else
                    ((TextView) views[0]).setTextColor(primaryColor);
            } else ((TextView) views[0]).setTextColor(primaryColor);
            views[1].setOnClickListener(listenerForUT);
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowPos);
            if (viewData.isHeader()) {
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], true, mContext);
            } else if (viewData.isSubHeader())
                PoemsMobileUtils.changeBackgroundColorForTable(views[1], false, mContext);
            else
                views[1].setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
        }

        @Override
        public void onRowCreate(int index, int cellCount, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {

        }
    };
    /**
     * Requires getRowCount() to exceed the tagged position, then reads the next row; a plain row
     * is looked up in groupUTPositionValues under the position plus two, e.g. tag 3 reads row 4
     * and key "5".
     */
    View.OnClickListener listenerForUT = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Integer rowPos = (Integer) view.getTag(view.getId());
            MSFCommonHorizontalListAdapter<MSFHorizontalCellData> itemsAdapter = mProfitViewPresenter.getHorizontalListAdapter();
            if (itemsAdapter != null) {
                if (itemsAdapter.getRowCount() > rowPos) {
                    List<MSFHorizontalCellData> item = itemsAdapter.getRow(rowPos + 1);
                    if (!item.get(0).isHeader() && !item.get(0).isSubHeader()) {
                        if (groupUTPositionValues.containsKey((rowPos + 1) + 1 + "")) {
                            ListInfo listTable = groupUTPositionValues.get((rowPos + 1) + 1 + "");
                        }
                    }
                }
            }
        }
    };
    /**
     * UT counterpart of firstBoxListener with the same styling.
     */
    IMSFHorizontalListPopulationListener<MSFHorizontalCellData> firstBoxListenerForUT = new IMSFHorizontalListPopulationListener<MSFHorizontalCellData>() {
        @Override
        public void populateFrom(int rowPos, int colPos, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {
            ((TextView) views[0]).setText(viewData.getValue());
            ((TextView) views[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            views[1].setTag(com.renvivo.b2b.R.id.topRowLayoutHoldings, rowPos);
            views[1].setBackgroundColor(ContextCompat.getColor(mContext,R.color.success_color));
            views[2].setVisibility(View.GONE);
        }

        @Override
        public void onRowCreate(int index, int cellCount, View v, ViewGroup parent, MSFHorizontalCellData viewData, View[] views) {

        }
    };

    /**
     * Requests SCREEN_ORIENTATION_UNSPECIFIED on the hosting CommonActivity so the system may pick
     * the orientation again.
     */
    @Override
    public void enableOrientationSensor() {
        ((CommonActivity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        if (((CommonActivity) mContext).getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ((CommonActivity) mContext).getRequestedOrientation();
        }
    }
}
