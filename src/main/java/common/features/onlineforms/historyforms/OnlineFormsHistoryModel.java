/*
 * Builds the online-forms history screen's month picker, its table of past form submissions, and
 * the history and cancel requests. setSpinnerAdapter must run before
 * sendStockOnlinehistoryRequest, because the request looks up the chosen label in yearMonthMap,
 * which only setSpinnerAdapter fills. setUpAdapter turns a history response into a header row plus
 * one four-cell row per entry and hands it to updateDataToList. updateDataToList wires the table
 * adapter to four cell listeners and passes it to the view presenter. Checkbox toggles go through
 * editChangeListener into the adapter rows, and sendCancelRequest splits the selected process
 * numbers by form type into withdrawal and conversion lists.
 */
package common.features.onlineforms.historyforms;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivibex.core.R;
import com.brivibex.poems.stocksonlineformcancel.StocksOnlineFormCancelRequest;
import com.brivibex.poems.stocksonlineformhistory.Headers;
import com.brivibex.poems.stocksonlineformhistory.StocksOnlineFormHistoryRequest;
import com.brivibex.poems.stocksonlineformhistory.StocksOnlineFormHistoryResponse;
import com.sunnic.e2ee.client.SncE2EEClient;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.adapter.SpinnerAdapter;
import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import requests.onlineforms.OnlineFormsReqImpl;

import ui.IMSFHorizontalListPopulationListener;

import utils.AppCache;
import utils.MSFLog;
import utils.PoemsUtils;

public class OnlineFormsHistoryModel extends BaseModel implements IOnlineFormsHistoryModelPresenter {

    private Context mContext = null;
    private IOnlineFormsHistoryViewPresenter iOnlineFormsHistoryViewPresenter = null;
    private String productType = null;
    private boolean isPasswordRequired = false;
    /**
     * Maps each spinner label to its yyyyMM period, for example "August 2021" to "202108"; it is
     * cleared and refilled on every setSpinnerAdapter call.
     */
    HashMap<String, String> yearMonthMap = new HashMap<>();

    public OnlineFormsHistoryModel(IOnlineFormsHistoryViewPresenter iOnlineFormsHistoryViewPresenter, Context context) {
        this.iOnlineFormsHistoryViewPresenter = iOnlineFormsHistoryViewPresenter;
        mContext = context;
    }

    @Override
    public void sendStockOnlinehistoryRequest(String dateselectioned, String stProductType) {
        // Product codes EQ, CFD and FX are mapped to "st", "cfd" and "fx"; any other value, or
        // null, passes through unchanged.
        final String PRODUCTTYPE_STOCKS = "ST".toLowerCase();

        if (stProductType != null && "EQ".equalsIgnoreCase(stProductType)) {
            stProductType = PRODUCTTYPE_STOCKS;
        } else if (stProductType != null && "CFD".equalsIgnoreCase(stProductType)) {
            stProductType = "CFD".toLowerCase();
        } else if (stProductType != null && "FX".equalsIgnoreCase(stProductType)) {
            stProductType = "FX".toLowerCase();
        }
        // Turns the displayed label back into a yyyyMM period; a label that is not in the map
        // gives a null period.
        dateselectioned = yearMonthMap.get(dateselectioned);
        StocksOnlineFormHistoryRequest stocksOnlineFormHistoryRequest = new StocksOnlineFormHistoryRequest();
        stocksOnlineFormHistoryRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        stocksOnlineFormHistoryRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        stocksOnlineFormHistoryRequest.setPeriod(dateselectioned);
        Headers headers = new Headers();
        headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
        stocksOnlineFormHistoryRequest.setHeaders(headers);
        OnlineFormsReqImpl impl = new OnlineFormsReqImpl();
    }

    @Override
    public void setSpinnerAdapter() {
        // In September 2021 the map ends up as This month→202109, August 2021→202108 and so on
        // down to April 2021→202104; stepping back from January rolls the year, so January 2022 is
        // followed by December 2021.
        List<String> monthList = new ArrayList<>();
        yearMonthMap.clear();
        Calendar calendar = Calendar.getInstance(); // this would default to now
        // The month list includes the current month followed by the five previous months.
        // Example: 20210924 - this month is September, but we want list to show
        // Sept, August, July, June, May , April (6 month)
        for (int i = 0; i < 6; i++) {
            // The first entry keys the current month under the localized "This month" string, so
            // the lookup in sendStockOnlinehistoryRequest still finds a period for it.
            if (i == 0) { // set first element as text "This month" instead of Sept 2021
                calendar.add(Calendar.MONTH, 0);
                String monthYear = new SimpleDateFormat("MMMM yyyy").format(calendar.getTime());
                monthYear = new SimpleDateFormat("yyyyMM").format(calendar.getTime());
                yearMonthMap.put(mContext.getResources().getString(R.string.OF_THISMONTH), monthYear);
                monthList.add(mContext.getResources().getString(R.string.OF_THISMONTH));
            } else {
                // The same Calendar is moved back one month on each pass, so every later entry is
                // one month before the previous one.
                calendar.add(Calendar.MONTH, -1);
                // eg : Aug 2021
                String monthYear = new SimpleDateFormat("MMMM yyyy").format(calendar.getTime());
                // eg : 202108
                String yearMonth = new SimpleDateFormat("yyyyMM").format(calendar.getTime());
                // Month names come from SimpleDateFormat in the device's default locale, so the
                // keys must match exactly the strings the spinner shows.
                yearMonthMap.put(monthYear, yearMonth);
                monthList.add(monthYear);
            }
        }
        int count = monthList.size();
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter<String>(mContext, monthList);
        spinnerAdapter.setPopulationListener(null, null);
        iOnlineFormsHistoryViewPresenter.setUpSpinnerAdapter(spinnerAdapter);
    }

    /**
     * Fills body cells; viewArray follows bodyRowCellIds, so index 0 is the value text, 1 the date
     * text, 3 and 4 the two dividers.
     */
    IMSFHorizontalListPopulationListener<OnlineHistoryCellData> bodyListener = new IMSFHorizontalListPopulationListener<OnlineHistoryCellData>() {
        @Override
        public void populateFrom(int row, int column, View cellView, ViewGroup parent, OnlineHistoryCellData rowValues, View[] viewArray) {
            // An empty value is shown as "-" so a blank cell is still visible in the table.
            if ("".equalsIgnoreCase(rowValues.getValue())) {
                ((TextView) viewArray[0]).setText("-");
            } else {
                ((TextView) viewArray[0]).setText(rowValues.getValue());
            }

            // getRowDataDate returns an empty string rather than null for columns 2 and 3, so for
            // those cells the date view stays visible with blank text.
            if (rowValues.getStatusDate() != null) {
                viewArray[1].setVisibility(View.VISIBLE);
                ((TextView) viewArray[1]).setText(rowValues.getStatusDate());
            } else {
                viewArray[1].setVisibility(View.GONE);
            }
            viewArray[3].setVisibility(View.GONE);
            viewArray[4].setVisibility(View.GONE);
        }

        @Override
        public void onRowCreate(int row, int column, View cellView, ViewGroup parent, OnlineHistoryCellData rowValues, View[] viewArray) {

        }
    };

    /**
     * Styles the top-left header cell with white text on the dark primary colour; index 2 is
     * topRowLayoutHoldings from firstRowIds.
     */
    IMSFHorizontalListPopulationListener<OnlineHistoryCellData> firstBoxListener = new IMSFHorizontalListPopulationListener<OnlineHistoryCellData>() {

        @Override
        public void populateFrom(int row, int column, View cellView, ViewGroup parent, OnlineHistoryCellData rowValues, View[] viewArray) {
            ((TextView) viewArray[0]).setText(rowValues.getValue());
            ((TextView) viewArray[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            viewArray[2].setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        }

        @Override
        public void onRowCreate(int row, int column, View cellView, ViewGroup parent, OnlineHistoryCellData rowValues, View[] viewArray) {

        }
    };

    /**
     * Fills the first-column cells; viewArray follows firstColumnIds, so index 0 is the checkbox
     * and index 1 the value text.
     */
    IMSFHorizontalListPopulationListener<OnlineHistoryCellData> firstColumnListener = new IMSFHorizontalListPopulationListener<OnlineHistoryCellData>() {
        @Override
        public void populateFrom(int row, int column, View cellView, ViewGroup parent, OnlineHistoryCellData rowValues, View[] viewArray) {
            ((TextView) viewArray[1]).setText(rowValues.getValue());
            if (rowValues.getValue().length() <= 40) {
                viewArray[1].invalidate();
            }

            // The status here comes from History.getStatus, set in setUpAdapter. Only rows whose
            // status is "Submitted" or "S" show a checkbox; INVISIBLE keeps the row layout the
            // same width.
            if ("Submitted".equalsIgnoreCase(rowValues.getStatus()) || "S".equalsIgnoreCase(rowValues.getStatus())) {
                viewArray[0].setVisibility(View.VISIBLE);
            } else {
                viewArray[0].setVisibility(View.INVISIBLE);
            }
            // The tag holds row + 1, and editChangeListener reads it back as the adapter row
            // index. The listener is detached before setChecked so that restoring a recycled
            // view's stored state does not fire it as if the user had toggled the box.
            viewArray[0].setTag(row + 1);
            ((CheckBox) viewArray[0]).setOnCheckedChangeListener(null);
            ((CheckBox) viewArray[0]).setChecked(rowValues.isChecked());
            ((CheckBox) viewArray[0]).setOnCheckedChangeListener(editChangeListener);
        }

        @Override
        public void onRowCreate(int row, int column, View cellView, ViewGroup parent, OnlineHistoryCellData rowValues, View[] viewArray) {

        }
    };

    IMSFHorizontalListPopulationListener<OnlineHistoryCellData> firstRowListener = new IMSFHorizontalListPopulationListener<OnlineHistoryCellData>() {
        @Override
        public void populateFrom(int row, int column, View cellView, ViewGroup parent, OnlineHistoryCellData rowValues, View[] viewArray) {
            ((TextView) viewArray[0]).setText(rowValues.getValue());
            ((TextView) viewArray[0]).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            viewArray[2].setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        }

        @Override
        public void onRowCreate(int row, int column, View cellView, ViewGroup parent, OnlineHistoryCellData rowValues, View[] viewArray) {

        }
    };

    /**
     * Writes the checked flag onto cell 0 of the tagged row and then tells the presenter; the
     * presenter is told even when no adapter is present yet.
     */
    CompoundButton.OnCheckedChangeListener editChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            MSFCommonHorizontalListAdapter<OnlineHistoryCellData> adapter = iOnlineFormsHistoryViewPresenter.getAdapter();
            int rowIndex = (int) compoundButton.getTag();
            if (adapter != null) {
                OnlineHistoryCellData onlineHistoryCellData = adapter.getRow(rowIndex).get(0);
                onlineHistoryCellData.setIsChecked(isChecked);
            }
            iOnlineFormsHistoryViewPresenter.updateAdapterItem(rowIndex, isChecked);
        }
    };

    /**
     * Row 0 holds the four header labels. Each history entry then adds four cells: column 0 gets
     * the description and the status, column 1 gets the status and the time, and column 2 gets the
     * process number and the form type. Column 3 gets the remarks.
     */
    private void setUpAdapter(StocksOnlineFormHistoryResponse stocksOnlineFormHistoryResponse) {
        int rowSize = stocksOnlineFormHistoryResponse.getHistory().size();
        List<List<OnlineHistoryCellData>> cellDataList = new ArrayList<>();
        List<OnlineHistoryCellData> columnCellData = new ArrayList<OnlineHistoryCellData>();
        // The loop index is passed as getFirstRowData's row argument, so j picks the header label
        // for column j.
        for (int j = 0; j < 4; j++) {
            OnlineHistoryCellData cellData = new OnlineHistoryCellData();
            String value = OnlineFromUtils.getFirstRowData(mContext, j, 0);
            cellData.setValue(value);
            columnCellData.add(cellData);
        }
        cellDataList.add(columnCellData);
        for (int i = 0; i < rowSize; i++) {
            columnCellData = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                OnlineHistoryCellData cellData = new OnlineHistoryCellData();
                String value = OnlineFromUtils.getRowData(mContext, i, j, stocksOnlineFormHistoryResponse.getHistory().get(i));
                String statusTime = OnlineFromUtils.getRowDataDate(mContext, i, j, stocksOnlineFormHistoryResponse.getHistory().get(i));
                String statusDate = OnlineFromUtils.getRowDataDate(mContext, i, j, stocksOnlineFormHistoryResponse.getHistory().get(i));
                cellData.setValue(value);
                cellData.setStatus(statusTime);
                cellData.setStatusDate(statusDate);
                // Only column 2 gets a non-empty form type, which is why sendCancelRequest reads
                // index 2 of each selected row.
                String formType = OnlineFromUtils.getRowDataFormType(mContext, i, j, stocksOnlineFormHistoryResponse.getHistory().get(i));
                cellData.setFormType(formType);
                columnCellData.add(cellData);
            }
            cellDataList.add(columnCellData);
        }
        updateDataToList(cellDataList);
    }

    private void updateDataToList(List<List<OnlineHistoryCellData>> cellDataList) {
        // When called from setUpAdapter the list always holds at least the header row, so this
        // return is only taken for other callers.
        if (cellDataList.isEmpty()) {
            return;
        }

        // The order of each id array sets the viewArray indices the matching listener uses.
        // firstRowIds serves both the first-box layout and the first-row layout.
        final int[] bodyRowCellIds = {com.renvivo.b2b.R.id.tvPortfolioRowValue, com.renvivo.b2b.R.id.tv_onlineHistoryRowdate, com.renvivo.b2b.R.id.topRowLayoutHoldings, com.renvivo.b2b.R.id.divRight, com.renvivo.b2b.R.id.divLeft};
        final int[] firstRowIds = {com.renvivo.b2b.R.id.tvPortfolioRowValue, com.renvivo.b2b.R.id.tv_onlineHistoryRowdate, com.renvivo.b2b.R.id.topRowLayoutHoldings};
        final int[] firstColumnIds = {com.renvivo.b2b.R.id.cb_historyCheckbox, com.renvivo.b2b.R.id.tv_historyValue};

        final MSFCommonHorizontalListAdapter<OnlineHistoryCellData> adapter = new MSFCommonHorizontalListAdapter<>(mContext, com.renvivo.b2b.R.layout.item_onlineform_body,
                bodyRowCellIds, bodyListener,
                com.renvivo.b2b.R.layout.portfolio_row_cell_first_box, firstRowIds, firstBoxListener,
                com.renvivo.b2b.R.layout.onlinehistory_firstcolumncell, firstColumnIds, firstColumnListener,
                com.renvivo.b2b.R.layout.portfolio_row_cell, firstRowIds, firstRowListener, cellDataList);

        adapter.setHeightChangeListener(new MSFCommonHorizontalListAdapter.IHeightChangeListener() {

            @Override
            public boolean isHeightChangeRequired(int rowIndex) {
                return true;
            }

            @Override
            public int getHeight(int rowIndex) {
                // Both branches give the same result, so every row's height is the body cell
                // height plus 22.
                if (adapter.getRowCount() == -1) {
                    return adapter.getCellHeightForBody() + 22;
                } else {
                    return adapter.getCellHeightForBody() + 22;
                }
            }
        });
        iOnlineFormsHistoryViewPresenter.setadapter(adapter);
    }

    @Override
    public void sendCancelRequest(HashMap<String, List<OnlineHistoryCellData>> processnoSelectedMap, String encryptedPIN) {
        iOnlineFormsHistoryViewPresenter.showProgress();

        // if the pin field is empty - do no send request.
        if (mContext.getResources().getString(com.renvivo.b2b.R.string.POEMS_EMPTY).equalsIgnoreCase(encryptedPIN)) {
            return;
        }

        StringBuilder wwWithdrawlNO = new StringBuilder();
        StringBuilder wwConversionNO = new StringBuilder();
        int i = 0;
        // Because i never reaches the map size inside the loop, every withdrawal key (resource
        // type or "1") gets a comma after it. For example, keys 501 and 502 give "501,502," in
        // HashMap iteration order, which is unspecified.
        for (String key : processnoSelectedMap.keySet()) {
            if (i != processnoSelectedMap.size() && mContext.getResources().getString(com.renvivo.b2b.R.string.OF_WITHDRAWALTYPE).equalsIgnoreCase((processnoSelectedMap.get(key)).get(2).getFormType())
                    || "1".equalsIgnoreCase((processnoSelectedMap.get(key)).get(2).getFormType())) {
                wwWithdrawlNO.append(key);
                wwWithdrawlNO.append(",");
            } else if (mContext.getResources().getString(com.renvivo.b2b.R.string.OF_WITHDRAWALTYPE).equalsIgnoreCase((processnoSelectedMap.get(key)).get(2).getFormType())
                    || "1".equalsIgnoreCase((processnoSelectedMap.get(key)).get(2).getFormType())) {
                wwWithdrawlNO.append(key);
            }
            i++;
        }
        i = 0;
        // Same pass for conversion forms, matched by the OF_CONVERSIONTYPE string or "2"; a key
        // with any other type appears in neither list.
        for (String key : processnoSelectedMap.keySet()) {
            if (i != processnoSelectedMap.size() && mContext.getResources().getString(com.renvivo.b2b.R.string.OF_CONVERSIONTYPE).equalsIgnoreCase((processnoSelectedMap.get(key)).get(2).getFormType())
                    || "2".equalsIgnoreCase((processnoSelectedMap.get(key)).get(2).getFormType())) {
                wwConversionNO.append(key);
                wwConversionNO.append(",");
            } else if (mContext.getResources().getString(com.renvivo.b2b.R.string.OF_CONVERSIONTYPE).equalsIgnoreCase((processnoSelectedMap.get(key)).get(2).getFormType())
                    || "2".equalsIgnoreCase((processnoSelectedMap.get(key)).get(2).getFormType())) {
                wwConversionNO.append(key);
            }
            i++;
        }

        StocksOnlineFormCancelRequest stocksOnlineformCancelRequest = new StocksOnlineFormCancelRequest();
        stocksOnlineformCancelRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        stocksOnlineformCancelRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        stocksOnlineformCancelRequest.setWdProcessNos(wwWithdrawlNO.toString());
        stocksOnlineformCancelRequest.setCcProcessNo(wwConversionNO.toString());
        com.brivibex.poems.stocksonlineformcancel.Headers headers = new com.brivibex.poems.stocksonlineformcancel.Headers();
        headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
        if (encryptedPIN != null)
            headers.setEncryptedPIN(encryptPIN(encryptedPIN));
        stocksOnlineformCancelRequest.setHeaders(headers);

        OnlineFormsReqImpl impl = new OnlineFormsReqImpl();
    }

    /**
     * Encrypts with the PUBLIC_KEY and RANDOM_NO values held in AppCache. Any exception is logged
     * and null is returned, so the caller then sets a null PIN in the header.
     */
    private String encryptPIN(String pinToEncrypt) {
        SncE2EEClient client = new SncE2EEClient();
        String encryptedPIN = null;
        try {
            String PUBLIC_KEY = (String) AppCache.getInstance(mContext).get("PUBLIC_KEY");
            String RANDOM_NO = (String) AppCache.getInstance(mContext).get("RANDOM_NO");
            encryptedPIN = client.encryptPIN1(PUBLIC_KEY, RANDOM_NO, pinToEncrypt);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return encryptedPIN;
    }

    public String getProductType() {
        return productType;
    }

    @Override
    public void setProductType(String productType) {
        this.productType = productType;
    }

    @Override
    public boolean isPasswordRequired() {
        return isPasswordRequired;
    }

    public void setIsPasswordRequired(boolean isPasswordRequired) {
        this.isPasswordRequired = isPasswordRequired;
    }

}
