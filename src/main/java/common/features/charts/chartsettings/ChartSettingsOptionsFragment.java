/*
 * Shows the chart settings screen. It offers a line, candlestick or bar chart choice above a list
 * of technical indicators, or, when opened for UT charts, only a Plot/Index choice. initVariables
 * reads the arguments, creates the model with this fragment as its view and hands the arguments to
 * it; setIndicatorAdapter then installs the indicator list. Each click repaints the buttons, saves
 * the choice through ChartOptionsUtil and then tells the model that the chart input changed. Each
 * selector method gives one button the white-on-selected style and the others the blue normal
 * style.
 */
package common.features.charts.chartsettings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.charts.technicalindicator.TechnicalIndicatorInputFragment;
import common.features.commonviews.CommonFragment;
import common.utils.PoemsMobileUtils;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.MSFCommonAdapter;

import utils.Constants;

/**
 * Chart Settings which has chart type selection (Line, Candle, Bar) and
 * Technical indicators selection
 */
public class ChartSettingsOptionsFragment extends CommonFragment implements IChartSettingsOptionViewPresenter {

    /**
     * Holds the line/candle/bar buttons; in UT mode its children are replaced by the inflated
     * Plot/Index view.
     */
    @BindView(R.id.chartTopLayout)
    RelativeLayout chartTopLayout;

    @BindView(R.id.tvLineChart)
    TextView idTvLineChart;

    @BindView(R.id.tvCandleStickChart)
    TextView idTvCandleStickChart;

    @BindView(R.id.tvBarChart)
    TextView idTvBarChart;

    @BindView(R.id.lvChartOptions)
    ListView idLvChartOptions;

    @BindView(R.id.chartTypes)
    PercentRelativeLayout idChartTypes;

    @BindView(R.id.tvTechnicalIndicatorsHeader)
    TextView tvTechnicalIndicatorsHeader;

    @BindView(R.id.tvTechIndicatorMaxSelectionHeader)
    TextView tvTechIndicatorMaxSelectionHeader;

    @BindView(R.id.tvChartTypeHeader)
    TextView tvChartTypeHeader;

    /**
     * Set from the "UT" argument; switches both the layout and how the line and candle clicks are
     * stored.
     */
    private boolean isUTChart = false;
    /**
     * Set from the "FROM_SETTINGS" argument; when true the Plot/Index view is added as a footer
     * under the indicator list.
     */
    private boolean isMainSettings = false;
    /**
     * Bundle.getString returns null for a missing key, so the empty default survives only when
     * there are no arguments at all.
     */
    private String mProductType = "";
    IChartSettingsOptionModelPresenter mModel;

    /**
     * Binds the views of one inflated chart_ut_type layout; a new holder is made for each
     * inflation so the click listeners act on their own pair of views.
     */
    static class UTChartHolder {
        @BindView(R.id.tvUTChartPlotTypeOptions)
        TextView tvUTChartPlotTypeOptions;
        @BindView(R.id.tvUTChartPlotTypeHeader)
        TextView tvUTChartPlotTypeHeader;
        @BindView(R.id.tvPlotChart)
        TextView tvPlotChart;
        @BindView(R.id.tvIndexChart)
        TextView tvIndexChart;
        @BindView(R.id.chartUTPlotTypes)
        PercentRelativeLayout chartUTPlotTypes;

        UTChartHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the hosting activity's toolbar views so the title can be set on phones.
     */
    static class ToolBarHolder {
        @BindView(R.id.toolbarProductIcon)
        TextView toolBarProductIcon;
        @BindView(R.id.toolbar_title)
        TextView toolBarTitle;
        @BindView(R.id.tvToolBarHeader)
        TextView mTvToolBarHeader;
        @BindView(R.id.tvToolBarHeaderDescription)
        TextView mTvToolBarHeaderDescription;
        @BindView(R.id.rlToolBarHeader)
        RelativeLayout mRlToolBarHeader;

        ToolBarHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stays null on tablets, which is why udpateScreenOnToScreen checks it before use.
     */
    private ToolBarHolder toolBarHolder;

    /**
     * The flags are read before the layout is chosen, and the model exists before handleInputData
     * is called; null arguments are passed on to the model as they are.
     */
    @Override
    protected void initVariables(View contentView) {
        if (getArguments() != null) {
            Bundle args = getArguments();
            isUTChart = args.getBoolean("UT", false);
            isMainSettings = args.getBoolean("FROM_SETTINGS", false);
            mProductType = args.getString("FXMN");
        }
        mModel = new ChartSettingsOptionsModel(getActivity(), this);
        // On phones the host is cast to MainMobileActivity to reach its toolbar.
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            toolBarHolder = new ToolBarHolder(((MainMobileActivity) getActivity()).getToolBar());
        }
        mModel.handleInputData(getArguments());
        // UT mode drops the chart-type buttons and shows only Plot/Index; otherwise the three
        // chart-type buttons are styled and the saved type is restored.
        if (isUTChart) {
            chartTopLayout.removeAllViews();
            handleUTChartSettings();
        } else {
            initializeTypeFace();
        }
        logFlurryEvent(getFlurryEventName());
    }


    /**
     * Paints line as the default first; selectPreviousChartSelection may then repaint with the
     * saved type.
     */
    private void initializeTypeFace() {
        setTextViewTypeFace(idTvLineChart);
        setTextViewTypeFace(idTvCandleStickChart);
        setTextViewTypeFace(idTvBarChart);
        lineChartSelector(getActivity());
        selectPreviousChartSelection();
    }

    private void handleUTChartSettings() {
        chartTopLayout.removeAllViews();
        chartTopLayout.addView(getUTSettingsView());
    }

    /**
     * Maps the saved type written by onClick: 1 is candlestick, 3 is bar, and any other value (0
     * from a line click, or for example 2) falls back to line.
     */
    private void selectPreviousChartSelection() {
        int type = ChartOptionsUtil.getSelectedChartType(getActivity());
        if (type == 1) {
            candelChartSelector(getActivity());
        } else if (type == 3) {
            barChartSelector(getActivity());
        } else {
            lineChartSelector(getActivity());
        }
    }

    @Override
    public void onFragmentResume() {
        udpateScreenOnToScreen();
    }

    @Override
    public void onFragmentPause() {

    }

    /**
     * Sets the toolbar title for this screen.
     */
    private void udpateScreenOnToScreen() {
        // On tablets the activity title is set only when this fragment is not nested inside
        // another fragment.
        if (PoemsMobileUtils.isTablet(getActivity()) && this.getParentFragment() == null) {
            ((MainTabletAcivity) getActivity()).setToolBarTitle(getString(com.brivibex.core.R.string.CHART_OPTIONS));
        }

        // The product icon check and getActivity check avoid touching toolbar views that were not
        // bound or a detached fragment.
        if (toolBarHolder != null && toolBarHolder.toolBarProductIcon != null && getActivity() != null) {
            toolBarHolder.toolBarProductIcon.setVisibility(View.GONE);
            toolBarHolder.toolBarTitle.setText(getString(com.brivibex.core.R.string.CHART_OPTIONS));

        }
    }

    /**
     * Set that Input Values Changed to Chart.
     */
    private void setInputChanged() {
        mModel.setInputChangedForChart();
    }


    /**
     * Each branch repaints the three buttons, marks the clicked one selected and saves the choice;
     * setInputChanged runs after the switch, so every click ends by notifying the model.
     */
    @OnClick({R.id.tvLineChart, R.id.tvCandleStickChart, R.id.tvBarChart})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvLineChart:
                lineChartSelector(getActivity());
                idTvLineChart.setSelected(true);
                // In UT mode line and candle write the same flag that Index (false) and Plot
                // (true) write in getUTSettingsView, plus the changed flag, instead of the chart
                // type.
                if (isUTChart) {
                    ChartOptionsUtil.setUTPlotType(getContext(), false);
                    ChartOptionsUtil.setUTChartPlotTypeChanged(getContext(), true);
                } else {
                    ChartOptionsUtil.setSelectedChartType(getActivity(), 0);
                }
                break;
            case R.id.tvCandleStickChart:
                candelChartSelector(getActivity());
                idTvCandleStickChart.setSelected(true);
                if (isUTChart) {
                    ChartOptionsUtil.setUTPlotType(getContext(), true);
                    ChartOptionsUtil.setUTChartPlotTypeChanged(getContext(), true);
                } else {
                    ChartOptionsUtil.setSelectedChartType(getActivity(), 1);
                }
                break;
            case R.id.tvBarChart:
                barChartSelector(getActivity());
                idTvBarChart.setSelected(true);
                // Bar writes type 3 whether or not UT mode is on.
                ChartOptionsUtil.setSelectedChartType(getActivity(), 3);
                break;
            default:
                break;
        }
        setInputChanged();
    }

    @Override
    public void setIndicatorAdapter(final MSFCommonAdapter<ChartRowData> chartTechnicalAdapter) {
        // The listener reads rows from the adapter that was passed in, so positions match that
        // adapter and not the header/footer wrapper.
        idLvChartOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // Ignores the row whose position equals the CHART_VOLUME resource and any row at
                // or past the adapter count, which is the footer; for example with 8 indicator
                // rows the footer sits at position 8, and 8 >= 8 returns.
                if (pos == getResources().getInteger(R.integer.CHART_VOLUME) || pos >= chartTechnicalAdapter.getCount()) {
                    return;
                }
                ChartRowData clickedData = chartTechnicalAdapter.getItem(pos);
                moveToIndicatorFragment(clickedData.getTitle(), clickedData.getHeaderTitle());
            }
        });
        // The footer is added before setAdapter; on older platform versions ListView accepts
        // footers only before an adapter is set.
        if (isMainSettings) {
            idLvChartOptions.addFooterView(getUTSettingsView());
        }
        idLvChartOptions.setAdapter(chartTechnicalAdapter);
    }

    /**
     * Return View For UT Charts
     */
    private View getUTSettingsView() {
        // Inflated with the list as parent but not attached to it, so the caller decides where it
        // goes: the footer or chartTopLayout.
        View mCustomView = getActivity().getLayoutInflater().inflate(R.layout.chart_ut_type, idLvChartOptions, false);
        final UTChartHolder utChartHolder = new UTChartHolder(mCustomView);
        // Index stores false and Plot stores true in the same flag, and both also set the changed
        // flag before notifying the model.
        utChartHolder.tvIndexChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utIndexChartSelector(getActivity(), utChartHolder);
                view.setSelected(true);
                ChartOptionsUtil.setUTPlotType(getContext(), false);
                ChartOptionsUtil.setUTChartPlotTypeChanged(getContext(), true);
                setInputChanged();
            }
        });

        utChartHolder.tvPlotChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utPlotChartSelector(getActivity(), utChartHolder);
                view.setSelected(true);
                ChartOptionsUtil.setUTPlotType(getContext(), true);
                ChartOptionsUtil.setUTChartPlotTypeChanged(getContext(), true);
                setInputChanged();
            }
        });

        // The initial highlight comes from the stored flag, so a reopened screen shows the last
        // choice.
        if (ChartOptionsUtil.getUTPlotType(getContext())) { //Plot Selected
            utPlotChartSelector(getActivity(), utChartHolder);
            utChartHolder.tvPlotChart.setSelected(true);
        } else {
            utIndexChartSelector(getActivity(), utChartHolder);
            utChartHolder.tvIndexChart.setSelected(true);
        }
        return mCustomView;
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.chart_settings_options_screen;
    }

    /**
     * Opens the input screen for one indicator, passing its title and header title under the two
     * argument keys.
     */
    private void moveToIndicatorFragment(String title, String value) {
        TechnicalIndicatorInputFragment indicatorFragment = new TechnicalIndicatorInputFragment();
        Bundle args = new Bundle();
        args.putString("CHART_CHART_TYPE", title);
        args.putString("CHART_CHART_VALUE", value);
        indicatorFragment.setArguments(args);
        addFragment(indicatorFragment, true, false);
    }

    @Override
    public MSFCommonAdapter<ChartRowData> getIndicatorAdapter() {
        // Unchecked cast. If a footer was added, ListView returns a header/footer wrapper here,
        // so the adapter that was passed in is taken from inside it.
        ListAdapter adapter = idLvChartOptions.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return (MSFCommonAdapter<ChartRowData>) adapter;
    }


    /**
     * Gives Plot the selected style and Index the normal style. Index leaves the selected state;
     * the caller selects the clicked view.
     */
    private void utPlotChartSelector(Context mContext, UTChartHolder utChartHolder) {
        utChartHolder.tvPlotChart.setBackgroundResource(R.drawable.selector_chartsettings);
        utChartHolder.tvPlotChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
        utChartHolder.tvIndexChart.setSelected(false);
        utChartHolder.tvIndexChart.setBackgroundResource(R.drawable.normalselector_chart);
        utChartHolder.tvIndexChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBlue));
    }

    /**
     * Mirror of utPlotChartSelector: Index gets the selected style, and Plot loses its selected
     * state and gets the normal style.
     */
    private void utIndexChartSelector(Context mContext, UTChartHolder utChartHolder) {
        utChartHolder.tvIndexChart.setBackgroundResource(R.drawable.selector_chartsettings);
        utChartHolder.tvIndexChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
        utChartHolder.tvPlotChart.setSelected(false);
        utChartHolder.tvPlotChart.setBackgroundResource(R.drawable.normalselector_chart);
        utChartHolder.tvPlotChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBlue));
    }

    /**
     * Changes only backgrounds and text colours; onClick sets the selected state on the clicked
     * view.
     */
    private void lineChartSelector(Context mContext) {
        idTvLineChart.setBackgroundResource(R.drawable.selector_chartsettings);
        idTvLineChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
        idTvCandleStickChart.setBackgroundResource(R.drawable.normalselector_chart);
        idTvBarChart.setBackgroundResource(R.drawable.normalselector_chart);
        idTvCandleStickChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBlue));
        idTvBarChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBlue));
    }

    /**
     * Same as lineChartSelector with candlestick as the highlighted button.
     */
    private void candelChartSelector(Context mContext) {
        idTvCandleStickChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
        idTvCandleStickChart.setBackgroundResource(R.drawable.selector_chartsettings);
        idTvBarChart.setBackgroundResource(R.drawable.normalselector_chart);
        idTvLineChart.setBackgroundResource(R.drawable.normalselector_chart);
        idTvLineChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBlue));
        idTvBarChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBlue));
    }

    /**
     * Same pattern with bar highlighted; line and candlestick get the normal blue style.
     */
    private void barChartSelector(Context mContext) {
        idTvLineChart.setBackgroundResource(R.drawable.normalselector_chart);
        idTvCandleStickChart.setBackgroundResource(R.drawable.normalselector_chart);
        idTvLineChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBlue));
        idTvCandleStickChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorBlue));
        idTvBarChart.setTextColor(ContextCompat.getColor(mContext, com.brivibex.core.R.color.colorWhite));
        idTvBarChart.setBackgroundResource(R.drawable.selector_chartsettings);
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_SETTINGS_CHART);
    }

    /**
     * Wraps the shared toolbar title constant in dashes.
     */
    @Override
    public String getToolBarComponent() {
        return "-" + Constants.TAB_TOOLBAR_TITLE + "-";
    }
}
