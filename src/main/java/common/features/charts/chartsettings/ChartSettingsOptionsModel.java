/*
 * Builds the list of chart technical indicators shown as on/off switches, seeds each switch from
 * stored preferences, and hands a ready adapter to the view presenter. handleInputData runs
 * createChartOptionsData, which reads indicator titles and headers from resource arrays, drops the
 * last three rows when the bundle's exchange value matches FX, and counts enabled rows into
 * maxSelected. createChartIndicatorAdapter binds each row to a switch whose listener enforces a
 * limit of four, saves the change through ChartOptionsUtil and marks chart inputs as changed. A
 * row's position also serves as its indicator identifier: both lookup methods compare it with
 * integer resources to pick the preference key.
 */
package common.features.charts.chartsettings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.renvivo.b2b.R;

import common.features.base.BaseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;
import ui.MSFSwitchChangeListener;

import utils.MSFSharedPreference;

/**
 * Model side of the chart settings screen; it owns the indicator rows and the selection count,
 * while the view presenter only receives the finished adapter.
 */
public class ChartSettingsOptionsModel extends BaseModel implements IChartSettingsOptionModelPresenter {
    IChartSettingsOptionViewPresenter mViewPresenter;
    Context mContext;


    /**
     * Running count of switched-on indicators, rebuilt from preferences on each
     * createChartOptionsData call and then moved up or down by the switch listener, which refuses
     * a new selection once it equals 4.
     */
    int maxSelected = 0;

    public ChartSettingsOptionsModel(Context context, IChartSettingsOptionViewPresenter viewPresenter ){
        mContext = context;
        this.mViewPresenter = viewPresenter;
    }

    @Override
    public void handleInputData(Bundle data) {
        createChartOptionsData(data);
    }

    private void createChartOptionsData(Bundle data) {
        String mExchange = null;
        // Reset before recounting so that repeated input does not add to a stale count.
        maxSelected = 0;

        if (data != null)
            mExchange = data.getString("FXMN");

        List<ChartRowData> modelDataList;
        String[] chartOptionsArray = mContext.getResources().getStringArray(R.array.CHART_INDICATORS);
        String[] chartOptionsHeaderArray = mContext.getResources().getStringArray(R.array.CHART_INDICATORS_HEADER);

        // Copied into ArrayList because the list from Arrays.asList has a fixed size and the FX
        // branch removes entries.
        List<String> mChartOptionsList = new ArrayList<>(Arrays.asList(chartOptionsArray));
        List<String> mChartOptionHeaderList = new ArrayList<>(Arrays.asList(chartOptionsHeaderArray));

        // Bound for the trim loop; with 9 options it is 5, so the loop removes indexes 8, 7 and 6
        // and keeps 6 rows, i.e. the last three rows are dropped.
        int remvoveSize = mChartOptionsList.size() - 4;
        // Matches when the exchange equals FX ignoring case or, in lowercase, is contained in fx,
        // so a value such as x also matches.
        if((mExchange != null && "FX".equalsIgnoreCase(mExchange)) || (mExchange != null && "FX".toLowerCase().contains(mExchange.toLowerCase()))) {
            // Removing from the end backwards keeps the lower indexes unchanged, so titles and
            // headers stay paired and positions still line up with the indicator integer
            // resources.
            for (int i = mChartOptionsList.size() - 1; i > remvoveSize; i--) {
                mChartOptionsList.remove(i);
                mChartOptionHeaderList.remove(i);
            }
        }

        modelDataList = new ArrayList<>();
        // The header list is read by the same index, so it must hold at least as many entries as
        // the options list or get throws.
        for (int i = 0; i < mChartOptionsList.size(); i++) {
            ChartRowData rowData = new ChartRowData();
            rowData.setTitle(mChartOptionsList.get(i));
            rowData.setHeaderTitle(mChartOptionHeaderList.get(i));
            // The stored value decides the initial switch state, and every true adds one to
            // maxSelected.
            boolean value = getValueOfSelectedIndicator(i);
            rowData.setEnabled(value);
            if(value)  maxSelected++;
            modelDataList.add(rowData);
        }
        createChartIndicatorAdapter(modelDataList);
    }



    private void createChartIndicatorAdapter(final List<ChartRowData> modelDataList) {
        MSFCommonAdapter<ChartRowData> chartOptionsAdapter = new MSFCommonAdapter<>(mContext, modelDataList);
        int layoutId = R.layout.chart_options_row;
        // Order matters: populateFrom reads views[0] as the title TextView and views[1] as the
        // Switch.
        int[] ids = new int[]{R.id.tvTitle, R.id.switchChartOptions};
        chartOptionsAdapter.setLayoutTextViews(layoutId, ids);
        final MSFSwitchChangeListener listener = new MSFSwitchChangeListener();
        listener.setSpinnerListener(new MSFSwitchChangeListener.interfaceLinstenerForSpinner() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // With four already on, turning another on shows a message and flips the switch
                // back instead of saving.
                if (maxSelected == 4 && isChecked) {
                    Toast.makeText(mContext, mContext.getString(com.brivibex.core.R.string.CHART_MAX_SELECTION_DIALOG), Toast.LENGTH_SHORT).show();
                    compoundButton.setChecked(!isChecked);
                } else {
                    if (isChecked) {
                        maxSelected++;
                    } else {
                        maxSelected--;
                    }
                    // The tag holds the row position set in populateFrom, since one listener
                    // instance serves every row.
                    int position = (Integer) compoundButton.getTag();
                    modelDataList.get(position).setEnabled(isChecked);
                    String indicatorText = getTypeOfSelectedIndicator(position);
                    // Stores the new state under the indicator's key, then raises both changed
                    // flags so the chart knows its inputs were edited.
                    ChartOptionsUtil.setIsEnabledType(mContext, isChecked, indicatorText);
                    setInputChangedForChart();
                    ChartOptionsUtil.setChartInputValuesChanged(mContext, true);
                }
            }
        });

        chartOptionsAdapter.setPopulationListener(new IMSFPopulationListener<ChartRowData>() {
            @Override
            public void onRowCreate(View view, int i, ChartRowData instrumentObject, View[] views) {

            }

            @Override
            public void populateFrom(View view, int i, ChartRowData instrumentObject, View[] views) {
                TextView indicator = (TextView) views[0];
                indicator.setText(instrumentObject.getTitle());
                // Stores the position for the shared listener to read back when this switch
                // changes.
                views[1].setTag(i);
                ((Switch) views[1]).setOnCheckedChangeListener(null);
                ((Switch) views[1]).setChecked(instrumentObject.isEnabled());
                ((Switch) views[1]).setOnCheckedChangeListener(listener);
                ((Switch) views[1]).setOnTouchListener(listener);
            }

        });
        // The adapter is handed over only once the listeners are set up.
        mViewPresenter.setIndicatorAdapter(chartOptionsAdapter);
    }



    /**
     * Function to set flag for check chart input changed
     */
    @Override
    public void setInputChangedForChart() {
        // Writes the flag through ChartOptionsUtil, so it is stored outside this model and not
        // held as a field.
        ChartOptionsUtil.setChartInputChanged(mContext, true);
    }
    /**
     * Function to get Type of Technical indicator to store selection value
     *
     * @param position position of selected indicator
     * @return technical indicator type
     */
    private String getTypeOfSelectedIndicator(int position) {
        // Positions are checked in a fixed order against integer resources and the first match
        // returns its key string; a position matching none returns null.
        String indicatorType;
        //For SMA indicator
        if (position == mContext.getResources().getInteger(R.integer.CHART_SMA)) {
            indicatorType = mContext.getResources().getString(com.brivibex.core.R.string.CHART_SMA);
            return indicatorType;
        }
        //For EMA indicator
        if (position == mContext.getResources().getInteger(R.integer.CHART_EMA)) {
            indicatorType = mContext.getResources().getString(com.brivibex.core.R.string.CHART_EMA);
            return indicatorType;
        }
        //For BB indicator
        if (position == mContext.getResources().getInteger(R.integer.CHART_BB)) {
            indicatorType = mContext.getResources().getString(com.brivibex.core.R.string.CHART_BB);
            return indicatorType;
        }
        //For RSI indicator
        if (position == mContext.getResources().getInteger(R.integer.CHART_RSI)) {
            indicatorType = mContext.getResources().getString(com.brivibex.core.R.string.CHART_RSI);
            return indicatorType;
        }
        //For MACD indicator
        if (position == mContext.getResources().getInteger(R.integer.CHART_MACD)) {
            indicatorType = mContext.getResources().getString(com.brivibex.core.R.string.CHART_MACD);
            return indicatorType;
        }
        if (position == mContext.getResources().getInteger(R.integer.CHART_MACD)) {
            indicatorType = mContext.getResources().getString(R.string.CHART_MACD_PREFERENCE);
            return indicatorType;
        }
        //For Volume indicator
        if (position == mContext.getResources().getInteger(R.integer.CHART_VOLUME)) {
            indicatorType = mContext.getResources().getString(com.brivibex.core.R.string.CHART_VOLUME);
            return indicatorType;
        }
        //For Volume SMA indicator
        if (position == mContext.getResources().getInteger(R.integer.CHART_VSMA)) {
            indicatorType = mContext.getResources().getString(com.brivibex.core.R.string.CHART_VSMA);
            return indicatorType;
        }
        //For Volume EMA indicator
        if (position == mContext.getResources().getInteger(R.integer.CHART_VEMA)) {
            indicatorType = mContext.getResources().getString(com.brivibex.core.R.string.CHART_VEMA);
            return indicatorType;
        }
        return null;
    }

    /**
     * Funcion to get selected values by users
     *
     * @param position selected postion
     * @return indicatore true or false
     */
    private boolean getValueOfSelectedIndicator(int position) {
        // Keys match those returned by getTypeOfSelectedIndicator, so the values read here are the
        // ones the switch listener saves.
        MSFSharedPreference mHelper = new MSFSharedPreference(mContext);
        //For SMA
        if (position == mContext.getResources().getInteger(R.integer.CHART_SMA)) {
            boolean value = mHelper.getBoolean(mContext.getResources().getString(com.brivibex.core.R.string.CHART_SMA), false);
            return value;
        }
        //For EMA
        if (position == mContext.getResources().getInteger(R.integer.CHART_EMA)) {
            boolean value = mHelper.getBoolean(mContext.getResources().getString(com.brivibex.core.R.string.CHART_EMA), false);
            return value;
        }
        //For BB
        if (position == mContext.getResources().getInteger(R.integer.CHART_BB)) {
            boolean value = mHelper.getBoolean(mContext.getResources().getString(com.brivibex.core.R.string.CHART_BB), false);
            return value;
        }
        //For RSI
        if (position == mContext.getResources().getInteger(R.integer.CHART_RSI)) {
            boolean value = mHelper.getBoolean(mContext.getResources().getString(com.brivibex.core.R.string.CHART_RSI), false);
            return value;
        }
        //For MACD
        if (position == mContext.getResources().getInteger(R.integer.CHART_MACD)) {
            boolean value = mHelper.getBoolean(mContext.getResources().getString(com.brivibex.core.R.string.CHART_MACD), false);
            return value;
        }
        //For Volume
        if (position == mContext.getResources().getInteger(R.integer.CHART_VOLUME)) {
            // Volume defaults to true when nothing is stored, so it appears enabled at first
            // launch and counts toward maxSelected; every other indicator defaults to false.
            boolean value = mHelper.getBoolean(mContext.getResources().getString(com.brivibex.core.R.string.CHART_VOLUME), true);
            return value;
        }
        //For Volume SMA
        if (position == mContext.getResources().getInteger(R.integer.CHART_VSMA)) {
            boolean value = mHelper.getBoolean(mContext.getResources().getString(com.brivibex.core.R.string.CHART_VSMA), false);
            return value;
        }
        //For Volume EMA
        if (position == mContext.getResources().getInteger(R.integer.CHART_VEMA)) {
            boolean value = mHelper.getBoolean(mContext.getResources().getString(com.brivibex.core.R.string.CHART_VEMA), false);
            return value;
        }
        mHelper.close();
        // A position matching no indicator resource is treated as switched off.
        return false;
    }
}
