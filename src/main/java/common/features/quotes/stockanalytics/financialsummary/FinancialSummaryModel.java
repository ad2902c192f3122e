/*
 * Fetches a stock's financial summary for a share code and turns it into row models for a
 * horizontally scrolling table, with one set for annual data and one for quarterly data.
 * sendGetStockAnalyticsFinancialSummary sends the request. On success, handleFinancialSummary
 * rebuilds the shared model lists and header maps, then shows the annual table. The two
 * setUp...adapter methods read whatever the last handled response left in those lists and maps.
 * Progress, data and empty states go back through the view presenter given to the constructor, and
 * callbacks do nothing once it reports its fragment unavailable.
 */
package common.features.quotes.stockanalytics.financialsummary;

import android.content.Context;
import android.util.Log;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STStockAnalyticsCall;
import b2b.android.lib.pojo.stockanalytics.FinancialStatement;
import b2b.android.lib.pojo.stockanalytics.FinancialSummaryResult;

import com.brivibex.core.R;

import common.features.adapter.FinancialSummaryHorizontalAdapter;
import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import utils.MSFLog;

/**
 * Model side of the financial summary screen: it owns the parsed rows and column headers and hands
 * ready-made adapters to the view presenter.
 */
public class FinancialSummaryModel extends BaseModel implements IFinancialSummaryModelPresenter {
    /**
     * Used for the request language, string resources and adapter construction.
     */
    private Context mContext = null;
    /**
     * Summary text from the last response, passed along with whichever adapter is built.
     */
    private String mFinancialSummary = "";
    private IFinancialSummaryViewPresenter mFinancialSummaryViewPresenter = null;
    /**
     * Quarterly column headers: key 0 holds the first statement's description and keys 1..n hold
     * its values; replaced only when a response has quarterly statements.
     */
    LinkedHashMap<Integer, String> quarterFSColumnValues = new LinkedHashMap<>();
    /**
     * Annual column headers in the same layout as the quarterly map; replaced only when a response
     * has annual statements.
     */
    LinkedHashMap<Integer, String> columnValues = new LinkedHashMap<>();
    /**
     * Row models are rebuilt on every response; both lists are cleared before a response is
     * handled.
     */
    private List<FinancialSummaryMyModel> mFinancialSummaryMyModelsList = new ArrayList<>();
    private List<FinancialSummaryMyModel> mQuarterFinancialSummaryMyModelsList = new ArrayList<>();


    /**
     * Only stores its arguments; nothing is requested until sendGetStockAnalyticsFinancialSummary
     * is called.
     */
    public FinancialSummaryModel(IFinancialSummaryViewPresenter iFinancialSummaryViewPresenter, Context mContext) {
        this.mContext = mContext;
        this.mFinancialSummaryViewPresenter = iFinancialSummaryViewPresenter;
    }

    public LinkedHashMap<Integer, String> getColumnValues() {
        return columnValues;
    }

    /**
     * handleFinancialSummary passes a newly built map here instead of mutating the current one.
     */
    public void setColumnValues(LinkedHashMap<Integer, String> columnValues) {
        this.columnValues = columnValues;
    }

    public LinkedHashMap<Integer, String> getQuarterFSColumnValues() {
        return quarterFSColumnValues;
    }

    public void setQuarterFSColumnValues(LinkedHashMap<Integer, String> quarterFSColumnValues) {
        this.quarterFSColumnValues = quarterFSColumnValues;
    }

    @Override
    public void sendGetStockAnalyticsFinancialSummary(String shareCode) {
        // Progress is shown before the call; the matching hideProgress runs only in the callbacks,
        // and only while the fragment is available.
        mFinancialSummaryViewPresenter.showProgress();
        STStockAnalyticsCall call = new STStockAnalyticsCall();
        // The request language comes from the context, so headers and descriptions arrive already
        // localised.
        call.sendGetFinancialSummaryRequest(PoemsMobileUtils.getLanguage(mContext), shareCode, new ResponseCallback<FinancialSummaryResult>() {
            @Override
            protected void onResponse(FinancialSummaryResult response) {
                // The callback can arrive after the screen is gone, so all view work is skipped
                // unless the fragment is still attached.
                if (mFinancialSummaryViewPresenter.isFragmentAvailable()) {
                    // handleFinancialSummary catches any Exception thrown while building rows, so
                    // a malformed response still reaches updateCurrency and hideProgress.
                    handleFinancialSummary(response);
                    mFinancialSummaryViewPresenter.updateCurrency(response.getCurrency());
                    mFinancialSummaryViewPresenter.hideProgress();
                }
            }

            @Override
            protected void onError(int errorCode, Throwable throwable) {
                if (mFinancialSummaryViewPresenter.isFragmentAvailable()) {
                    mFinancialSummaryViewPresenter.hideProgress();
                    // Error code -1 is shown as an empty state carrying the throwable's message
                    // instead of going through the general handler.
                    if (-1 == errorCode) {
                        mFinancialSummaryViewPresenter.setUpEmptyView(throwable.getMessage());
                    } else {
                        // Every other error code goes to the error handling inherited from
                        // BaseModel.
                        handleReponseError(errorCode, throwable, mContext);
                    }

                }

            }
        });
    }

    /**
     * Builds annual rows (statements, then ratios) into one list and quarterly rows into the
     * other, then shows the annual table. Each statement supplies one row label and its values,
     * and consecutive statements are packed two to a model. Any exception is logged and ends the
     * method, leaving the lists partly filled and no adapter set.
     */
    private void handleFinancialSummary(FinancialSummaryResult response) {
        try {
            mFinancialSummaryMyModelsList.clear();
            mQuarterFinancialSummaryMyModelsList.clear();
            // The last-updated value is pushed to the view before any rows are parsed.
            mFinancialSummaryViewPresenter.updateLastUpdated(response.getLastUpdated());
            List<FinancialStatement> quarterList = new ArrayList<>();
            List<FinancialStatement> annualRatioList = new ArrayList<>();
            List<FinancialStatement> quarterRatioList = new ArrayList<>();
            List<FinancialStatement> annualList = new ArrayList<>();
            // A null or empty section adds no rows and leaves its header map as the previous
            // response set it.
            if (response.getAnnualFinancialStatement() != null) {
                if (response.getAnnualFinancialStatement().size() > 0) {
                    annualList.addAll(response.getAnnualFinancialStatement());
                    // The first statement holds the column headers
                    LinkedHashMap<Integer, String> columnHeader = new LinkedHashMap<Integer, String>();
                    // For example, a first statement with values [a, b, c] gives the map {0: its
                    // description, 1: a, 2: b, 3: c}.
                    columnHeader.put(0, annualList.get(0).getDescription());
                    for (int lop = 0; lop < annualList.get(0).getValues().size(); lop++) {
                        columnHeader.put(lop + 1, annualList.get(0).getValues().get(lop));
                    }
                    setColumnValues(columnHeader);
                    // Remaining statements are grouped two per model
                    int index = 1;
                    // Example with 6 statements (header plus 5): i=1 takes rows 1 and 2 (index 3),
                    // i=2 takes rows 3 and 4 (index 5), i=3 takes row 5 only, index reaches 6 and
                    // the loop breaks, giving models of 2, 2 and 1 rows. A header-only list adds
                    // no models.
                    for (int i = 1; i < annualList.size(); i++) {
                        FinancialSummaryMyModel financialSummaryMyModel = new FinancialSummaryMyModel();
                        List<List<String>> columValuesList = new ArrayList<>();
                        List<String> rowValuesList = new ArrayList<>();
                        List<String> columnValuesOne = new ArrayList<>();
                        if (index < annualList.size()) {
                            rowValuesList.add(annualList.get(index).getDescription());
                            // The number of values copied is taken from the statement at position
                            // i, while the values themselves are read from the statement at index.
                            for (int j = 0; j < annualList.get(i).getValues().size(); j++) {
                                columnValuesOne.add(annualList.get(index).getValues().get(j));
                            }
                            columValuesList.add(columnValuesOne);
                            index++;
                            // A second row is added only if another statement remains; otherwise
                            // the model keeps a single row.
                            if (index <= annualList.size() - 1) {
                                List<String> columnValuesTwo = new ArrayList<>();
                                rowValuesList.add(annualList.get(index).getDescription());
                                for (int j = 0; j < annualList.get(i).getValues().size(); j++) {
                                    columnValuesTwo.add(annualList.get(index).getValues().get(j));
                                }
                                columValuesList.add(columnValuesTwo);
                                index++;
                            }
                            financialSummaryMyModel.setRowValues(rowValuesList);
                            financialSummaryMyModel.setColumnValues(columValuesList);
                        }
                        mFinancialSummaryMyModelsList.add(financialSummaryMyModel);
                        // Stops once every statement has been consumed, because i alone would keep
                        // iterating past the paired rows.
                        if (index == annualList.size()) {
                            break;
                        }
                    }
                }
            }
            if (response.getAnnualRatioAndOtherData() != null) {
                if (response.getAnnualRatioAndOtherData().size() > 0) {
                    annualRatioList.addAll(response.getAnnualRatioAndOtherData());
                    // Section title row for ratios and other data
                    FinancialSummaryMyModel financialSummaryMyModel = new FinancialSummaryMyModel();
                    List<List<String>> columValuesList = new ArrayList<>();
                    List<String> rowValuesList = new ArrayList<>();
                    List<String> columnValuesOne = new ArrayList<>();
                    // The section title row uses a localised label and is followed by a blank
                    // second row.
                    rowValuesList.add(mContext.getResources().getString(R.string.SA_RATIOANDOTHERS));
                    // columnValuesOne is added to columValuesList twice, so both entries are the
                    // same list object and each ends up holding eight empty strings.
                    columnValuesOne.add("");
                    columnValuesOne.add("");
                    columnValuesOne.add("");
                    columnValuesOne.add("");
                    columValuesList.add(columnValuesOne);
                    columnValuesOne.add("");
                    columnValuesOne.add("");
                    columnValuesOne.add("");
                    columnValuesOne.add("");
                    rowValuesList.add("");
                    columValuesList.add(columnValuesOne);
                    financialSummaryMyModel.setRowValues(rowValuesList);
                    financialSummaryMyModel.setColumnValues(columValuesList);
                    mFinancialSummaryMyModelsList.add(financialSummaryMyModel);
                    // Ratios have no header statement, so pairing starts at 0 and the ratio rows
                    // share the annual column header map.
                    int index = 0;
                    // Example with 3 ratio statements: i=0 takes rows 0 and 1 (index 2), i=1 takes
                    // row 2 only, index reaches 3 and the loop breaks, giving two models after the
                    // title model.
                    for (int i = 0; i < annualRatioList.size(); i++) {
                        FinancialSummaryMyModel financialSummaryMyModelRatio = new FinancialSummaryMyModel();
                        List<List<String>> columValuesListRatio = new ArrayList<>();
                        List<String> rowValuesListRatio = new ArrayList<>();
                        List<String> columnValuesOneRatio = new ArrayList<>();
                        if (index < annualRatioList.size()) {
                            rowValuesListRatio.add(annualRatioList.get(index).getDescription());
                            for (int j = 0; j < annualRatioList.get(i).getValues().size(); j++) {
                                columnValuesOneRatio.add(annualRatioList.get(index).getValues().get(j));
                            }
                            columValuesListRatio.add(columnValuesOneRatio);
                            index++;
                            if (index <= annualRatioList.size() - 1) {
                                List<String> columnValuesTwoRatio = new ArrayList<>();
                                rowValuesListRatio.add(annualRatioList.get(index).getDescription());
                                for (int j = 0; j < annualRatioList.get(i).getValues().size(); j++) {
                                    columnValuesTwoRatio.add(annualRatioList.get(index).getValues().get(j));
                                }
                                columValuesListRatio.add(columnValuesTwoRatio);
                                index++;
                            }

                            financialSummaryMyModelRatio.setRowValues(rowValuesListRatio);
                            financialSummaryMyModelRatio.setColumnValues(columValuesListRatio);
                        }
                        mFinancialSummaryMyModelsList.add(financialSummaryMyModelRatio);
                        if (index == annualRatioList.size()) {
                            break;
                        }
                    }
                }
            }
            // Quarterly statements follow the same header-then-pairs layout as the annual ones,
            // but fill the quarterly list and header map.
            if (response.getQuarterFinancialStatement() != null) {
                if (response.getQuarterFinancialStatement().size() > 0) {
                    quarterList.addAll(response.getQuarterFinancialStatement());
                    LinkedHashMap<Integer, String> quarterHeader = new LinkedHashMap<Integer, String>();
                    quarterHeader.put(0, quarterList.get(0).getDescription());
                    for (int lop = 0; lop < quarterList.get(0).getValues().size(); lop++) {
                        quarterHeader.put(lop + 1, quarterList.get(0).getValues().get(lop));
                    }
                    setQuarterFSColumnValues(quarterHeader);
                    // Starts at 1 because quarterList.get(0) was used only for the header.
                    int index = 1;
                    for (int i = 1; i < quarterList.size(); i++) {
                        FinancialSummaryMyModel financialSummaryMyModel = new FinancialSummaryMyModel();
                        List<List<String>> columValuesList = new ArrayList<>();
                        List<String> rowValuesList = new ArrayList<>();
                        List<String> columnValuesOne = new ArrayList<>();
                        if (index < quarterList.size()) {

                            rowValuesList.add(quarterList.get(index).getDescription());
                            for (int j = 0; j < quarterList.get(i).getValues().size(); j++) {

                                columnValuesOne.add(quarterList.get(index).getValues().get(j));
                            }
                            columValuesList.add(columnValuesOne);
                            index++;
                            if (index <= quarterList.size() - 1) {

                                List<String> columnValuesTwo = new ArrayList<>();
                                rowValuesList.add(quarterList.get(index).getDescription());
                                for (int j = 0; j < quarterList.get(i).getValues().size(); j++) {
                                    columnValuesTwo.add(quarterList.get(index).getValues().get(j));
                                }
                                columValuesList.add(columnValuesTwo);
                                index++;
                            }
                            financialSummaryMyModel.setRowValues(rowValuesList);
                            financialSummaryMyModel.setColumnValues(columValuesList);
                        }
                        mQuarterFinancialSummaryMyModelsList.add(financialSummaryMyModel);
                        // The break ends the loop once index reaches the end of quarterList, for
                        // the same reason as in the annual section.
                        if (index == quarterList.size()) {
                            break;
                        }
                    }
                }
            }
            // Quarterly ratios get the same title model and pairing as annual ratios, and are
            // appended after the quarterly statement rows.
            if (response.getQuarterRatioAndOtherData() != null) {
                if (response.getQuarterRatioAndOtherData().size() > 0) {
                    quarterRatioList.addAll(response.getQuarterRatioAndOtherData());

                    FinancialSummaryMyModel financialSummaryMyModel = new FinancialSummaryMyModel();
                    List<List<String>> columValuesList = new ArrayList<>();
                    List<String> rowValuesList = new ArrayList<>();
                    List<String> columnValuesOne = new ArrayList<>();
                    rowValuesList.add(mContext.getResources().getString(R.string.SA_RATIOANDOTHERS));
                    columnValuesOne.add("");
                    columnValuesOne.add("");
                    columnValuesOne.add("");
                    columnValuesOne.add("");
                    columValuesList.add(columnValuesOne);
                    columnValuesOne.add("");
                    columnValuesOne.add("");
                    columnValuesOne.add("");
                    columnValuesOne.add("");
                    rowValuesList.add("");
                    columValuesList.add(columnValuesOne);
                    financialSummaryMyModel.setRowValues(rowValuesList);
                    financialSummaryMyModel.setColumnValues(columValuesList);
                    mQuarterFinancialSummaryMyModelsList.add(financialSummaryMyModel);
                    // No header is skipped here, so pairing starts at the first quarterly ratio
                    // statement.
                    int index = 0;
                    for (int i = 0; i < quarterRatioList.size(); i++) {
                        FinancialSummaryMyModel financialSummaryMyModelRatio = new FinancialSummaryMyModel();
                        List<List<String>> columValuesListRatio = new ArrayList<>();
                        List<String> rowValuesListRatio = new ArrayList<>();
                        List<String> columnValuesOneRatio = new ArrayList<>();
                        if (index < quarterRatioList.size()) {

                            rowValuesListRatio.add(quarterRatioList.get(index).getDescription());
                            for (int j = 0; j < quarterRatioList.get(i).getValues().size(); j++) {

                                columnValuesOneRatio.add(quarterRatioList.get(index).getValues().get(j));
                            }
                            columValuesListRatio.add(columnValuesOneRatio);
                            index++;
                            if (index <= quarterRatioList.size() - 1) {

                                List<String> columnValuesTwoRatio = new ArrayList<>();
                                rowValuesListRatio.add(quarterRatioList.get(index).getDescription());
                                for (int j = 0; j < quarterRatioList.get(i).getValues().size(); j++) {

                                    columnValuesTwoRatio.add(quarterRatioList.get(index).getValues().get(j));
                                }

                                columValuesListRatio.add(columnValuesTwoRatio);
                                index++;
                            }

                            financialSummaryMyModelRatio.setRowValues(rowValuesListRatio);
                            financialSummaryMyModelRatio.setColumnValues(columValuesListRatio);
                        }
                        mQuarterFinancialSummaryMyModelsList.add(financialSummaryMyModelRatio);
                        if (index == quarterRatioList.size()) {
                            break;
                        }
                    }
                }
            }
            // Assigned only after every section parsed, so an exception earlier leaves the
            // previous summary text in place.
            mFinancialSummary = response.getFinalcialSummary();
            // The empty view is cleared before the adapter is built, and the annual table is shown
            // by default after each response.
            mFinancialSummaryViewPresenter.hideEmptyData();
            setUpAnnualFinancialSummaryadapter();
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    @Override
    public void setUpQuarterFinancialSummaryadapter() {
        // Uses rows from the last handled response; if that response had no quarterly data, or
        // none has been handled yet, the no-data view is shown.
        if (mQuarterFinancialSummaryMyModelsList.size() > 0) {
            // The adapter gets the quarterly rows together with the quarterly header map, so the
            // two must come from the same response.
            FinancialSummaryHorizontalAdapter financialSummaryHorizontalAdapteradapter = new FinancialSummaryHorizontalAdapter(mContext, mQuarterFinancialSummaryMyModelsList, getQuarterFSColumnValues(), mFinancialSummaryViewPresenter);
            mFinancialSummaryViewPresenter.updateDescription(mFinancialSummary, financialSummaryHorizontalAdapteradapter);
        } else {
            mFinancialSummaryViewPresenter.setUpEmptyView(mContext.getResources().getString(com.renvivo.b2b.R.string.POEMS_NO_DATA_AVAILABLE));
        }
    }

    @Override
    public void setUpAnnualFinancialSummaryadapter() {
        // Same flow as the quarterly method, but with the annual rows (statements plus ratios) and
        // the annual header map.
        if (mFinancialSummaryMyModelsList.size() > 0) {
            FinancialSummaryHorizontalAdapter financialSummaryHorizontalAdapter = new FinancialSummaryHorizontalAdapter(mContext, mFinancialSummaryMyModelsList, getColumnValues(), mFinancialSummaryViewPresenter);
            mFinancialSummaryViewPresenter.updateDescription(mFinancialSummary, financialSummaryHorizontalAdapter);
        } else {
            // An empty annual list shows the same no-data string as the quarterly case.
            mFinancialSummaryViewPresenter.setUpEmptyView(mContext.getResources().getString(com.renvivo.b2b.R.string.POEMS_NO_DATA_AVAILABLE));
        }
    }
}
