/*
 * Shows a chart for one counter as a server-built web page in a WebView, and acts as the view half
 * of a model/presenter that initVariables creates from the "CHARTS_INPUT" JSON argument. The model
 * drives the screen by calling back into view methods such as showProgress, showError,
 * handleChartData, handleLandscapeData and handlePortraitData. handleChartData turns the pre-auth
 * response into a URL that loadWebview opens. The same class serves as both the mini chart and the
 * full-screen chart: an expand or progress-area tap copies the current input with the full-screen
 * flag set and opens a new instance of this fragment. A JavaScript bridge reads the finished
 * page's HTML and, when it reports the chart as unavailable, asks the model once to re-request
 * chart info. The one-shot flag retry_chart_when_error and the shared "RELOAD_MINI_CHART" cache
 * entry coordinate that retry with resume and expand.
 */
package common.features.charts;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import b2b.android.lib.pojo.chart.ChartPreAuthResult;
import b2b.android.lib.pojo.counter.CounterBasicInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.alerts.pricealerts.editpricelist.PriceListListUpdateFragment;
import common.features.charts.chartsettings.ChartOptionsUtil;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.quotes.AddToWatchListDialog;
import common.features.search.SearchFragment;
import common.features.searchcomponent.SearchComponentView;
import common.features.settingapppreference.AppPreferenceGetData;
import common.features.two2fa.TwoFAFragment;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import java.util.List;
import java.util.Locale;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.MSFButton;
import ui.MSFHorizontalScrollView;
import ui.autofit.AutofitTextView;

import utils.AppCache;
import utils.Constants;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

/**
 * The view for the chart model. It also listens to scrolls of the duration selector, receives
 * search results and two-factor dialog results. The search-result callbacks have empty bodies, so
 * search results reach this screen only through onDataReceived.
 */
public class ChartFragmentNew extends CommonFragment implements IChartPreauthViewPresenterNew, MSFHorizontalScrollView.IMSFHorizontalScrollViewScrollDetector, SearchComponentView.ISearchResultListener, TwoFAFragment.ITwoFAResultListener {

    @BindView(R.id.chartLayout)
    LinearLayout idChartLayout;

    @BindView(R.id.chartWebview)
    WebView chartWebView;

    @BindView(R.id.chartTradeText)
    MSFButton idChartTradeText;

    @BindView(R.id.chartTradeProductIcon)
    TextView chartTradeProductIcon;

    @BindView(R.id.chartCounterName)
    TextView chartCounterName;

    @BindView(R.id.chartTradeTopicName)
    AutofitTextView idChartTradeTopicName;

    @BindView(R.id.chartTradeHorizontalLayout)
    LinearLayout chartTradeHorizontalLayout;

    @BindView(R.id.chartErrorTxt)
    TextView idChartErrorTxt;

    @BindView(R.id.chartExpandButon)
    ImageView chartExpandButton;

    @BindView(R.id.progressBarLayout)
    RelativeLayout progressBarLayout;

    @BindView(R.id.progressBar)
    ProgressBar idProgressBar;

    @BindView(R.id.chartScreenPrimaryLayout)
    ChartInterceptScrollView chartPrimaryLayout;

    @BindView(R.id.chartMainLayout)
    LinearLayout chartMainLayout;

    @BindView(R.id.tvChartSettings)
    TextView idTvChartSettings;

    @BindView(R.id.tvCrossHairSelection)
    TextView idTvCrossHairSelection;

    @BindView(R.id.hsvChartContainerLayout)
    LinearLayout hsvChartContainerLayout;

    @BindView(R.id.tvLeftArrowIcon)
    TextView idTvLeftArrowIcon;

    @BindView(R.id.tvRightArrowIcon)
    TextView idTvRightArrowIcon;

    @BindView(R.id.vsChartSTBottomBar)
    ViewStub idVsChartSTBottomBar;

    @BindView(R.id.hsvChartBottomDurationSelector)
    MSFHorizontalScrollView idHsvChartBottomDurationSelector;

    @BindView(R.id.rlChartBottomBar)
    RelativeLayout idRlChartBottomBar;

    @BindView(R.id.rlTopBarForHSV)
    RelativeLayout idRlTopBarForHSV;

    @BindView(R.id.bottomValues)
    LinearLayout idBottomValues;

    /**
     * Created in initVariables. Nearly every view callback below delegates to it, so it must exist
     * before any lifecycle or click method runs.
     */
    IChartPreAuthModelPresenterNew mChartAuthModel;

    @BindView(R.id.vsChartBottomBar)
    ViewStub vsChartBottomBar;
    /**
     * Set only when the host is MainMobileActivity. It stays null on other hosts, which is why
     * updateToolBarContentWhileIntoScreen checks it before use.
     */
    private ToolBarHolder toolBarHolder;
    /**
     * Created when vsChartBottomBar is first inflated and also stored as the stub's tag, so that
     * later calls to showBottomBar can recover it without inflating again.
     */
    private ChartBottomBarViewHolder chartBottomBarViewHolder;
    /**
     * Created once, on the first landscape pass that still finds the duration stub attached to its
     * parent.
     */
    private STViewHolder mSTHOLDER;
    /**
     * Reset to -1 whenever a duration tab in STViewHolder is tapped.
     */
    private int selection = -1;
    /**
     * Starts at 4. It is set to 2 on resume and to 0 on pause.
     */
    private int exceptionCount = 4;
    /**
     * Controls whether onPrepareOptionsMenu wires the menu icons. handleSubScreenInitialization
     * sets it to false for the mini chart, and handleFullScreenInitialization sets it back to
     * true.
     */
    private boolean showOptionMenu = true;
    /**
     * Copied from the input in initVariables. It is carried into the full-screen input and used as
     * the fallback symbol for add-to-watchlist.
     */
    private String symbol="";
    private String productType="";
    /**
     * Bound in onPrepareOptionsMenu from the cross-hair menu item's action view, and only when
     * showOptionMenu is true.
     */
    TextView crossHairIcon;

    @Override
    protected int setContentViewLayout() {
        return R.layout.phillipchart_fragment;
    }

    /**
     * Order matters here: the model must exist before it is handed the arguments, and the typeface
     * and visibility setup needs the model's mini-chart flag. With no arguments, the model is told
     * to show an empty view and nothing else is set up.
     */
    @Override
    protected void initVariables(View pView) {

        if (getActivity() instanceof MainMobileActivity) {
            toolBarHolder = new ToolBarHolder(((MainMobileActivity)getActivity()).getToolBar());
        }

        mChartAuthModel = new ChartModelNew(this, getActivity());
        Bundle bundle = getArguments();
        if (bundle != null) {
            mChartAuthModel.handleChartInputData(bundle);

            // Parses the same JSON the model just consumed, to keep the symbol and product type
            // locally for the expand and watchlist paths.
            ChartInputData chartInputData = ChartInputData.getChartGsonString(bundle.getString("CHARTS_INPUT", null));

            symbol = chartInputData.getSymbol();
            productType = chartInputData.getReceivedProductType();

            // On tablets the counter name ends up hidden in both branches. The mini-chart branch
            // still fills in the delay indicator, name and secondary text colour first, so later
            // code that shows the label finds it populated.
            if (PoemsMobileUtils.isTablet(getActivity()) && mChartAuthModel.isMiniChart()) {
                chartCounterName.setText(chartInputData.getReceivedDelayIndicator()+chartInputData.getReceivedProductName());
                chartCounterName.setTextColor(PoemsUtils.getCustomDefinedColor(getContext(),android.R.attr.textColorSecondary));
                chartCounterName.setVisibility(View.GONE);
            }else if(PoemsMobileUtils.isTablet(getActivity())){
                chartCounterName.setVisibility(View.GONE);
            }

            setTimerRequired(false);
            initializeTypeFace();
        } else {
            mChartAuthModel.onEmptyView("", "");
        }
    }


    /**
     * Applies the icon typeface to the settings and cross-hair labels, and hides cross-hair on the
     * tablet full-screen chart. It then attaches this fragment as the duration selector's scroll
     * listener. The left arrow starts hidden because the selector begins at its left edge.
     */
    private void initializeTypeFace() {

        setTextViewTypeFace(idTvChartSettings);
        setTextViewTypeFace(idTvCrossHairSelection);
        if(PoemsMobileUtils.isTablet(getActivity()) && !mChartAuthModel.isMiniChart()){
            idTvCrossHairSelection.setVisibility(View.GONE);
            idTvChartSettings.setVisibility(View.VISIBLE);
        }
        idHsvChartBottomDurationSelector.setmScrollListener(this);
        // Registers the listener first, so that this small scroll can reach onMSFScrollChanged.
        idHsvChartBottomDurationSelector.scrollBy(2, 0);
        idTvLeftArrowIcon.setVisibility(View.GONE);


    }

    /**
     * On resume, only while attached: update the toolbar title, redraw if chart options changed
     * elsewhere, re-enable the orientation sensor, sync the bottom bar, and finally apply the
     * current orientation. The orientation step runs last so the layout matches the device as it
     * is now.
     */
    @Override
    public void onFragmentResume() {
        if (getActivity() != null && isFragmentAvailable()) {
            exceptionCount = 2;

            updateToolBarContentWhileIntoScreen();
            checkAndReloadIfNeeded();

            mChartAuthModel.enableOrientationSensor();
            mChartAuthModel.showOrHideBottomBar();
            handleConfiguration();
        }
        PoemsMobileUtils.isTablet(getActivity());

        // "RELOAD_MINI_CHART" becomes "true" after the page reported the chart unavailable. While
        // it stays true, each resume re-requests chart info. The expand tap resets it to "false".
        if(AppCache.getInstance(getActivity()).get("RELOAD_MINI_CHART")!=null &&
                AppCache.getInstance(getActivity()).get("RELOAD_MINI_CHART").toString().equals("true"))
            mChartAuthModel.sendInfoRequestChartError();
    }

    /**
     * Has an effect only on the tablet host, where the product icon and the description go into
     * that activity's header.
     */
    @Override
    public void setToolBarProductIcon(String productType, String productIcon, String reqProductDesc) {
        if (getActivity() != null && getActivity() instanceof MainTabletAcivity) {
            PoemsMobileUtils.setProductIcon(getActivity(), productType, productIcon, ((MainTabletAcivity) getActivity()).getIconTextLeft());
            ((MainTabletAcivity) getActivity()).setIconTextTitle(reqProductDesc);

        }
    }

    /**
     * Runs only when the stored chart options are marked as changed. It reapplies indicators,
     * changes the chart type only if it differs from the model's type, and redraws. It then clears
     * the marker so that the next resume does not redraw again.
     */
    private void checkAndReloadIfNeeded() {
        if (ChartOptionsUtil.isChartInputChanged(getActivity())) {
            setChartTechnicalIndicatorInfo();
            int chartType = ChartOptionsUtil.getSelectedChartType(getActivity());
            if (checkWhetherChartTypeChanged(chartType)) {
                setChartSelectedType(chartType);
            }
            mChartAuthModel.reDrawChartWithDifferent();
            ChartOptionsUtil.removeChartInputChangedKey(getActivity());
        }
    }

    private boolean checkWhetherChartTypeChanged(int pChartType) {
        return mChartAuthModel.getCHART_TYPE() != pChartType;
    }

    /**
     * Restores the action bar, which landscape mode on phones hides. It also stops the orientation
     * sensor and reapplies the language preference to the resources.
     */
    @Override
    public void onFragmentPause() {
        if (getActivity() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        }

        mChartAuthModel.disableOrienationSensor();
        exceptionCount = 0;
        updateLanguage();
    }

    @Override
    public LinearLayout getChartLayout() {
        return idChartLayout;
    }

    @Override
    public LinearLayout getChartMainLayout() {
        return chartMainLayout;
    }

    /**
     * Switches to mini-chart mode. With showOptionMenu false, the invalidateOptionsMenu call makes
     * onPrepareOptionsMenu hide the search and cross-hair items. Tablets also show the cross-hair
     * label.
     */
    @Override
    public void handleSubScreenInitialization() {

        if (idTvChartSettings != null) {
            showOptionMenu = false;
            idTvChartSettings.setVisibility(View.VISIBLE);
            if(PoemsMobileUtils.isTablet(getActivity())) {
                idTvCrossHairSelection.setVisibility(View.VISIBLE);
            }
           getActivity().invalidateOptionsMenu();

        }

    }

    /**
     * The language is reapplied before layout work, and the unavailable-chart retry is re-armed,
     * so a reload after rotation may retry once more. Landscape, and also an undefined
     * orientation, go to landscape handling. Every other value goes to portrait handling.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLanguage();
        retry_chart_when_error = true;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
                newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE ||
                newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE ||
                newConfig.orientation == Configuration.ORIENTATION_UNDEFINED) {
            mChartAuthModel.handleLandscapeData();
        } else {
            mChartAuthModel.handlePortraitData();
        }
    }

    /**
     * Unlike onConfigurationChanged, this treats any orientation other than portrait as landscape.
     */
    private void handleConfiguration() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mChartAuthModel.handlePortraitData();
        } else {
            mChartAuthModel.handleLandscapeData();
        }
    }

    /**
     * The four scroll offsets are ignored. Position is read from the drawing rect, whose left edge
     * follows the horizontal scroll. For example, at scroll 10 the left arrow hides and the right
     * arrow shows. At 30 both arrows show. At 60 the left arrow shows and the right arrow hides.
     */
    @Override
    public void onMSFScrollChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {

        if (idHsvChartBottomDurationSelector == null) {
            return;
        }
        Rect scrollBounds = new Rect();
        idHsvChartBottomDurationSelector.getDrawingRect(scrollBounds);
        if (scrollBounds.left <= 15) {
            hideLeftArrow();
        } else {
            showLeftArrow();
        }
        if (idHsvChartBottomDurationSelector.getScrollX() > 50) {
            hideRightArrow();
        } else {
            showRightArrow();
        }
    }

    private void hideLeftArrow() {
        if (idTvLeftArrowIcon.getVisibility() != View.GONE) {
            idTvLeftArrowIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Hiding is immediate, but showing is posted 10 ms later on the calling thread's looper. The
     * runnable re-checks the view, because the fragment may have been unbound by then.
     */
    private void showLeftArrow() {

        final Handler firstHandler = new Handler();
        firstHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (idTvLeftArrowIcon != null &&
                        idTvLeftArrowIcon.getVisibility() != View.VISIBLE) {
                    idTvLeftArrowIcon.setVisibility(View.VISIBLE);
                }
            }
        },10);

    }

    private void showRightArrow() {
        final Handler firstHandler = new Handler();
        firstHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (idTvRightArrowIcon != null &&
                        idTvRightArrowIcon.getVisibility() != View.VISIBLE) {
                    idTvRightArrowIcon.setVisibility(View.VISIBLE);
                }
            }
        },10);
    }

    private void hideRightArrow() {
        if (idTvRightArrowIcon.getVisibility() != View.GONE) {
            idTvRightArrowIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Arrow taps scroll the selector fully to one end after 100 ms, then hide the tapped arrow.
     * Taps on the expand button or the progress area open a full-screen copy of this chart, but
     * only if the current chart is not already full screen.
     */
    @OnClick({R.id.chartExpandButon, R.id.tvLeftArrowIcon, R.id.tvRightArrowIcon, R.id.chartTradeText, R.id.progressBar,
            R.id.progressBarLayout, R.id.tvChartSettings, R.id.tvCrossHairSelection})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tvLeftArrowIcon:

                final Handler firstHandler = new Handler();
                firstHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        idHsvChartBottomDurationSelector.fullScroll(View.FOCUS_LEFT);
                        hideLeftArrow();
                    }
                }, 100);

                break;
            case R.id.tvRightArrowIcon:
                final Handler secondHandler = new Handler();
                secondHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        idHsvChartBottomDurationSelector.fullScroll(View.FOCUS_RIGHT);
                        hideRightArrow();
                    }
                }, 100);

                break;

            // Copies the current input field by field into a new object with full screen set. It
            // serializes that object under the same "CHARTS_INPUT" key that initVariables reads.
            // It also re-arms the retry and sets "RELOAD_MINI_CHART" to "false", so the mini chart
            // does not re-request on its next resume.
            case R.id.chartExpandButon:
                    if(mChartAuthModel != null && mChartAuthModel.getInputToChart()!=null && !mChartAuthModel.getInputToChart().isFullScreen()) {
                        ChartInputData chartInputData = new ChartInputData();
                        chartInputData.setFullScreen(true);
                        chartInputData.setReceivedProductName(mChartAuthModel.getInputToChart().getReceivedProductName());
                        chartInputData.setReceivedDelayIndicator(mChartAuthModel.getInputToChart().getReceivedDelayIndicator());
                        chartInputData.setPMPChartPreAuthInfoResponse(mChartAuthModel.getInputToChart().getPMPChartPreAuthInfoResponse());
                        chartInputData.setReceivedCounterId(mChartAuthModel.getInputToChart().getReceivedCounterId());
                        chartInputData.setReceivedMarket(mChartAuthModel.getInputToChart().getReceivedMarket());
                        chartInputData.setReceivedPMPTopics(mChartAuthModel.getInputToChart().getReceivedPMPTopics());
                        chartInputData.setReceivedProductType(mChartAuthModel.getInputToChart().getReceivedProductType());
                        chartInputData.setReceivedProductIcon(mChartAuthModel.getInputToChart().getReceivedProductIcon());
                        chartInputData.setSymbol(symbol);

                        String str = ChartInputData.convertToGsonString(chartInputData);

                        Bundle bundle = new Bundle();
                        bundle.putString("CHARTS_INPUT", str);
                        openChartInFullScreenMode(bundle);
                        retry_chart_when_error =  true;
                        AppCache.getInstance(getActivity()).put("RELOAD_MINI_CHART","false");
                    }
                break;

            // Same hand-off as the expand button. This path leaves the retry flag and the reload
            // cache entry as they are.
            case R.id.progressBar:
                case R.id.progressBarLayout:
                    if(mChartAuthModel != null && mChartAuthModel.getInputToChart()!=null && !mChartAuthModel.getInputToChart().isFullScreen()) {
                        ChartInputData chartInputData1 = new ChartInputData();
                        chartInputData1.setFullScreen(true);
                        chartInputData1.setReceivedProductName(mChartAuthModel.getInputToChart().getReceivedProductName());
                        chartInputData1.setReceivedDelayIndicator(mChartAuthModel.getInputToChart().getReceivedDelayIndicator());
                        chartInputData1.setPMPChartPreAuthInfoResponse(mChartAuthModel.getInputToChart().getPMPChartPreAuthInfoResponse());
                        chartInputData1.setReceivedCounterId(mChartAuthModel.getInputToChart().getReceivedCounterId());
                        chartInputData1.setReceivedMarket(mChartAuthModel.getInputToChart().getReceivedMarket());
                        chartInputData1.setReceivedPMPTopics(mChartAuthModel.getInputToChart().getReceivedPMPTopics());
                        chartInputData1.setReceivedProductType(mChartAuthModel.getInputToChart().getReceivedProductType());
                        chartInputData1.setReceivedProductIcon(mChartAuthModel.getInputToChart().getReceivedProductIcon());
                        chartInputData1.setSymbol(symbol);

                        String str = ChartInputData.convertToGsonString(chartInputData1);

                        Bundle bundle = new Bundle();
                        bundle.putString("CHARTS_INPUT", str);
                        openChartInFullScreenMode(bundle);
                    }

                break;

            case R.id.chartTradeText:
                gotoTradeScreen();
                break;

        }
    }

    /**
     * Only the progress bar is null-checked, on the basis that the other bound views are present
     * whenever it is. The chart container is hidden while loading.
     */
    @Override
    public void showProgress() {

        if (idProgressBar == null) {
            return;
        }
        idProgressBar.setVisibility(View.VISIBLE);
        progressBarLayout.setVisibility(View.VISIBLE);
        idChartLayout.setVisibility(View.GONE);
    }

    /**
     * Returns early when the error is already showing and no progress is visible. For example,
     * after a first call leaves progress GONE and the error VISIBLE, a second call does nothing
     * and does not clear the chart container again.
     */
    @Override
    public void showError() {
        if (idChartErrorTxt == null || (progressBarLayout.getVisibility() != View.VISIBLE &&
                idChartErrorTxt.getVisibility() == View.VISIBLE)) {
            return;
        }
        progressBarLayout.setVisibility(View.GONE);
        idChartLayout.removeAllViews();
        idChartLayout.setVisibility(View.GONE);
        chartMainLayout.setVisibility(View.VISIBLE);
        idChartErrorTxt.setVisibility(View.VISIBLE);



    }


    /**
     * A tap on the error text acts only for the mini chart, where the model handles it as a
     * sub-screen error.
     */
    @OnClick(R.id.chartErrorTxt)
    public void navigateToMainChart(){
        if(mChartAuthModel.isMiniChart())
            mChartAuthModel.handleSubScreenInitializationWthError();
    }


    /**
     * Reverses showError. The main layout is made visible again, and progress is hidden only if
     * its layout is currently visible.
     */
    @Override
    public void hideError() {
        if (idChartErrorTxt != null) {
            if (idChartErrorTxt.getVisibility() == View.VISIBLE) {
                idChartErrorTxt.setVisibility(View.GONE);
            }
        }
        if(chartMainLayout.getVisibility() != View.VISIBLE){
            chartMainLayout.setVisibility(View.VISIBLE);
        }

        if (progressBarLayout.getVisibility() == View.VISIBLE) {
            idProgressBar.setVisibility(View.GONE);
            progressBarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideProgress() {
        if (idProgressBar != null) {
            idProgressBar.setVisibility(View.GONE);
            progressBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Works whether or not the stub has been inflated, because a ViewStub passes visibility
     * changes on to the view it inflated.
     */
    @Override
    public void hideBottomBar() {
        vsChartBottomBar.setVisibility(View.GONE);
    }

    /**
     * The touch targets are disabled first, so repeated taps during the hand-off are ignored. A
     * new full-screen chart is added only while R.id.content_middle holds no fragment.
     */
    @Override
    public void openChartInFullScreenMode(Bundle pBundle) {

        chartPrimaryLayout.setEnabled(false);
        progressBarLayout.setEnabled(false);
        idChartLayout.setEnabled(false);
        chartExpandButton.setEnabled(false);
        if(getFragmentManager().findFragmentById(R.id.content_middle)==null) {
            ChartFragmentNew chartFragmentNew = new ChartFragmentNew();
            chartFragmentNew.setArguments(pBundle);
            addFragment(chartFragmentNew, true, false);
        }
        // Re-enable the views after a delay so repeated taps do not open several charts
        chartPrimaryLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(chartPrimaryLayout != null && progressBarLayout != null && idChartLayout != null && chartExpandButton != null) {
                    chartPrimaryLayout.setEnabled(true);
                    progressBarLayout.setEnabled(true);
                    idChartLayout.setEnabled(true);
                    chartExpandButton.setEnabled(true);
                }
            }
        },2000);

    }

    /**
     * Returns early when the views are unbound or the fragment is detached. On phones, the bottom
     * bar and action bar are hidden and the trade header row is shown with the model's header
     * name. The duration stub inflates only on the first pass, because after inflate() it no
     * longer has a parent.
     */
    @Override
    public void handleLandscapeData() {

        if (chartTradeHorizontalLayout == null || getActivity() == null)
            return;
        if(!PoemsMobileUtils.isTablet(getActivity()))
            hideBottomBar();
        idChartLayout.removeAllViews();
        // Invalidation is posted so that the main layout redraws after the container has been
        // emptied and laid out again.
        idChartLayout.post(new Runnable() {
            @Override
            public void run() {
                if(chartMainLayout!=null)
                    chartMainLayout.invalidate();
            }
        });
        idTvCrossHairSelection.setVisibility(View.VISIBLE);
        hideCrossHair();
        if(!(PoemsMobileUtils.isTablet(getActivity()))) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            chartTradeHorizontalLayout.setVisibility(View.VISIBLE);
        }
        idChartTradeTopicName.setText(mChartAuthModel.getHeaderName());
        // One weight-1 params object is shared by all nine duration tabs, so they get equal shares
        // of a weighted row.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight   = 1;
        if (idVsChartSTBottomBar.getParent() != null) {
            View view = idVsChartSTBottomBar.inflate();
            mSTHOLDER = new STViewHolder(view);
            mSTHOLDER.idTvChartOneDaySelection.setLayoutParams(layoutParams);
            mSTHOLDER.idTvChartOneWeekSelection.setLayoutParams(layoutParams);
            mSTHOLDER.idTvChartOneMonthSelection.setLayoutParams(layoutParams);
            mSTHOLDER.idTvChartThreeMonthSelection.setLayoutParams(layoutParams);
            mSTHOLDER.idTvChartSixMonthSelection.setLayoutParams(layoutParams);
            mSTHOLDER.idTvChartYTDSelection.setLayoutParams(layoutParams);
            mSTHOLDER.idTvChartOneYearSelection.setLayoutParams(layoutParams);
            mSTHOLDER.idTvChartThreeYearSelection.setLayoutParams(layoutParams);
            mSTHOLDER.idTvChartFiveYearSelection.setLayoutParams(layoutParams);
        }
    }

    /**
     * Undoes the landscape changes: clears the chart, hides the trade header and cross-hair, and
     * restores the action bar and hamburger menu. showBottomBar then does nothing unless the chart
     * is full screen.
     */
    @Override
    public void handlePortraitData() {

        if (chartTradeHorizontalLayout == null || getActivity() == null)
            return;

        idChartLayout.removeAllViews();
        chartTradeHorizontalLayout.setVisibility(View.GONE);
        idTvCrossHairSelection.setVisibility(View.GONE);
        idChartLayout.post(new Runnable() {
            @Override
            public void run() {
                if(chartMainLayout!=null)
                    chartMainLayout.invalidate();
            }
        });

        mChartAuthModel.showOrHideBottomBar();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        if (getActivity() instanceof MainMobileActivity)
            ((MainMobileActivity) getActivity()).syncHamburgerMenu(true);
        showBottomBar();
    }

    /**
     * The mini chart never shows this bar. The first call inflates the stub and keeps the holder
     * in the stub's tag. Later calls read the holder back from the tag. Any failure on that second
     * path, such as a missing stub or tag, is caught and logged.
     */
    @Override
    public void showBottomBar() {
        if (!mChartAuthModel.isFullScreen()) {
            return;
        }

        if (vsChartBottomBar != null && vsChartBottomBar.getParent() != null) {
            View view = vsChartBottomBar.inflate();
            initBottomBar(view);
            vsChartBottomBar.setTag(chartBottomBarViewHolder);
            hideSetAlertButton(chartBottomBarViewHolder);
        } else {
            try {
                chartBottomBarViewHolder = (ChartBottomBarViewHolder) vsChartBottomBar.getTag();
                hideSetAlertButton(chartBottomBarViewHolder);
                vsChartBottomBar.setVisibility(View.VISIBLE);
            } catch (Exception pE) {
                MSFLog.error(Log.getStackTraceString(pE));
            }
        }
    }

    /**
     * On every path that sets up or reshows the bottom bar, the set-alert button ends up hidden.
     */
    private void hideSetAlertButton(ChartBottomBarViewHolder chartBottomBarViewHolder) {
        chartBottomBarViewHolder.idBtnSetAlert.setVisibility(View.GONE);
    }

    private void initBottomBar(View pView) {
        chartBottomBarViewHolder = new ChartBottomBarViewHolder(pView);
        hideSetAlertButton(chartBottomBarViewHolder);

    }

    /**
     * On back, the alerts fragment on the stack is notified, the sensor is stopped and the bottom
     * bar is hidden. The key is then still passed to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ((CommonActivity) getActivity()).sendDataToStackFragment(getActivity().getResources().getString(R.string.FROMALERTCHILDTOPARENT), "", AlertsBasefragment.class);
            mChartAuthModel.disableOrienationSensor();
            hideBottomBar();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Full-screen mode: menus are enabled and rebuilt, the instance is retained across
     * configuration changes, the toolbar shows the header name, and the expand button is hidden
     * since the chart is already full screen.
     */
    @Override
    public void handleFullScreenInitialization() {

        showOptionMenu = true;
        idTvCrossHairSelection.setVisibility(View.VISIBLE);
        getActivity().invalidateOptionsMenu();

        setRetainInstance(true);
        updateToolBarContentWhileIntoScreen();

        chartExpandButton.setVisibility(View.GONE);


        hideCrossHair();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_chart, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }



    /**
     * The cross-hair item is hidden in both branches. In full screen, its action view's label is
     * still prepared, and the search action view's label is wired to open search. Both action
     * views are expected to contain an R.id.menuIcon text view.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_cross_hair);
        MenuItem searchMenu = menu.findItem(R.id.action_chart_search);
        menuItem.setVisible(false);
        if (showOptionMenu) {
            crossHairIcon =(TextView) MenuItemCompat.getActionView(menuItem).findViewById(R.id.menuIcon);
            crossHairIcon.setText(getString(R.string.CROSS_HAIR_ICON));
            setTextViewTypeFace(crossHairIcon);
            searchIcon =(TextView) MenuItemCompat.getActionView(searchMenu).findViewById(R.id.menuIcon);
            searchIcon.setText("4");
            setTextViewTypeFace(searchIcon);
            searchIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveToSearch();
                }
            });
        } else {
            menuItem.setVisible(false);
            searchMenu.setVisible(false);
        }
        super.onPrepareOptionsMenu(menu);

    }

    /**
     * Registers this fragment with the host as the receiver of event data, so a counter picked in
     * search can come back through onDataReceived. If the cast fails, it is only logged and search
     * still opens.
     */
    private void moveToSearch(){
        try {
            ((CommonActivity) getActivity()).setEventDataTransfer(this);
        }catch (Exception e){
            MSFLog.error(Log.getStackTraceString(e));
        }
        Bundle bundle = new Bundle();
        SearchFragment searchFragment = new SearchFragment();
        bundle.putString("EDITVALUE", "");
        bundle.putString("SPINNVALUE", "0");
        bundle.putBoolean("SUBSCREENT_TOSEARCH",true);

        searchFragment.setArguments(bundle);
        addFragment(searchFragment,true,false);
    }
    public TextView getSearchIcon(){
        return searchIcon;
    }
    TextView searchIcon;

    /**
     * Delegates to the model; used by checkAndReloadIfNeeded before a redraw.
     */
    public void setChartTechnicalIndicatorInfo() {
        mChartAuthModel.setChartTechnicalIndicatorInfo();
    }

    public void setChartSelectedType(int pChartType) {
        mChartAuthModel.setCHART_TYPE(pChartType);
    }

    @Override
    public void clearPreviousResults() {

    }

    @Override
    public void enableSetting() {

    }

    /**
     * Packs the counter as CounterList JSON together with the two-factor keys. When
     * openTwoFaDialog returns false, the trade screen opens at once. Otherwise the same bundle is
     * expected back through onSuccessDialog.
     */
    private void gotoTradeScreen() {
        ChartInputData chartInputData = mChartAuthModel.getInputToChart();

        Bundle pArgs = new Bundle();
        CounterList counterList = new CounterList();
        counterList.setCounterID(chartInputData.getReceivedCounterId());
        counterList.setProduct(chartInputData.getReceivedProductType());
        counterList.setProductIcon(chartInputData.getReceivedProductIcon());
        counterList.setName(chartInputData.getReceivedProductName());
        counterList.setMarket(chartInputData.getReceivedMarket());
        counterList.setDelayIndicator(chartInputData.getReceivedDelayIndicator());

        pArgs.putString("TRADE_TWOFA_COUNTERID", chartInputData.getReceivedCounterId());
        pArgs.putString("TRADE_TWOFA_PRODUCT", chartInputData.getReceivedProductType());
        pArgs.putString("TRADE_TWOFA_NAME", chartInputData.getReceivedProductName());
        pArgs.putString("TRADE_TWOFA_MARKET", chartInputData.getReceivedMarket());
        pArgs.putString("TRADE_TWOFA_COLUMN", null);
        pArgs.putInt("TRADE_TWOFA_ISBID_ASK", -1);

        Gson gson = new Gson();
        String chartInput = gson.toJson(counterList, CounterList.class);
        pArgs.putString("counterObj", chartInput);

        boolean isStatus = openTwoFaDialog(pArgs);
        if (!isStatus) {
            moveToTradeFragment(chartInputData.getReceivedCounterId(), chartInputData.getReceivedProductName(), null, null, -1, true, false, chartInput);
        }
    }
    /**
     * A null bundle stops here. The counter id defaults to an empty string and the bid/ask value
     * to -1. The counter JSON is passed only if the bundle holds it.
     */
    @Override
    public void onSuccessDialog(CommonDialogFragment dialog, Bundle pBundle) {
        super.onSuccessDialog(dialog, pBundle);
        if (pBundle == null) return;
        String chartInput=null;
        if(pBundle.containsKey("counterObj")) {
            chartInput = pBundle.getString("counterObj");
        }
        moveToTradeFragment(pBundle.getString("TRADE_TWOFA_COUNTERID", ""), pBundle.getString("TRADE_TWOFA_NAME"), pBundle.getString("TRADE_TWOFA_MARKET"), pBundle.getString("TRADE_TWOFA_COLUMN"), pBundle.getInt("TRADE_TWOFA_ISBID_ASK", -1), true, false, chartInput);

    }
    /**
     * One-shot guard for the unavailable-chart retry. It is cleared after the bridge retries, and
     * re-armed on configuration change and on the expand tap.
     */
    private boolean retry_chart_when_error = true;


    /**
     * Handles a counter picked from search under the SEARCH_TO_WATCHLIST key. Both branches build
     * a full-screen input, label the counter with any delay indicator prefixed, show progress, and
     * hand the new input to the model. CounterBasicInfo has no topics, product or icon, so those
     * fields are set to empty strings.
     */
    @Override
    public void onDataReceived(String key, Object value) {
        super.onDataReceived(key, value);
        if(getActivity().getResources().getString(R.string.SEARCH_TO_WATCHLIST).
                equalsIgnoreCase(key)){
            if(value instanceof CounterList) {

                CounterList counterList = (CounterList) value;

                ChartInputData chartInputData = new ChartInputData();
                chartInputData.setFullScreen(true);
                chartInputData.setReceivedPMPTopics(counterList.getPmpTopic());
                chartInputData.setReceivedMarket(counterList.getMarket());
                chartInputData.setReceivedProductType(counterList.getProduct());
                chartInputData.setReceivedCounterId(counterList.getCounterID());
                chartInputData.setReceivedDelayIndicator(counterList.getDelayIndicator());
                chartInputData.setReceivedProductName(counterList.getName());
                chartInputData.setReceivedProductIcon(counterList.getProductIcon());

                if(counterList.getDelayIndicator()!=null){
                    chartCounterName.setText(counterList.getDelayIndicator()+counterList.getName());
                }else{
                    chartCounterName.setText(counterList.getName());
                }
                chartPrimaryLayout.removeAllViews();
                showProgress();
                mChartAuthModel.setInputToChart(chartInputData);
                mChartAuthModel.handleInputChartData(chartInputData);
            }else if(value instanceof CounterBasicInfo){
                CounterBasicInfo counterList = (CounterBasicInfo) value;

                ChartInputData chartInputData = new ChartInputData();
                chartInputData.setFullScreen(true);
                chartInputData.setReceivedPMPTopics("");
                chartInputData.setReceivedMarket(counterList.getMarket());
                chartInputData.setReceivedProductType("");
                chartInputData.setReceivedCounterId(counterList.getCounterID());
                chartInputData.setReceivedDelayIndicator(counterList.getDelayIndicator());
                chartInputData.setReceivedProductName(counterList.getName());
                chartInputData.setReceivedProductIcon("");
                if(counterList.getDelayIndicator()!=null){
                    chartCounterName.setText(counterList.getDelayIndicator()+counterList.getName());
                }else{
                    chartCounterName.setText(counterList.getName());
                }
                chartPrimaryLayout.removeAllViews();
                showProgress();
                mChartAuthModel.setInputToChart(chartInputData);
                mChartAuthModel.handleInputChartData(chartInputData);
            }
        }
    }

    /**
     * Only the full-screen chart on a mobile host changes the toolbar: the product icon and header
     * block are hidden, and the title shows the model's header name.
     */
    private void updateToolBarContentWhileIntoScreen() {
        if (mChartAuthModel.isFullScreen()) {
            if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
                toolBarHolder.toolBarProductIcon.setVisibility(View.GONE);
                toolBarHolder.toolBarTitle.setText(mChartAuthModel.getHeaderName());
                toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
                toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public HorizontalScrollView getHSV() {
        return idHsvChartBottomDurationSelector;
    }

    /**
     * Has an effect only after the bottom bar has been inflated and tagged. It then sets the same
     * text on the bar's trade button and on the landscape trade button.
     */
    @Override
    public void showBuyNowTradeButton(String pResultText) {
        if (vsChartBottomBar != null && vsChartBottomBar.getTag() != null) {
            if (vsChartBottomBar.getTag() instanceof ChartBottomBarViewHolder) {
                ((ChartBottomBarViewHolder) vsChartBottomBar.getTag()).idBtnTrade.setText(pResultText);
                idChartTradeText.setText(pResultText);
            }
        }
    }

    /**
     * Forwarded to the host activity only while the fragment is available.
     */
    @Override
    public void showProgressLoader() {
        if (isFragmentAvailable()) {
            ((CommonActivity) getActivity()).showProgressLoader();
        }
    }

    @Override
    public void hideProgressLoader() {
        if (isFragmentAvailable()) {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
    }

    @Override
    public void receivedSearchResults(List<CounterBasicInfo> searchResults) {

    }

    @Override
    public void receivedCounterAfterClick(CounterBasicInfo counterBasicInfo) {

    }

    @Override
    public void sendSearchDataValueToSearchFragment(String data) {

    }

    @Override
    public void onEmptyView(String pTitle, String pDescription) {

    }

    @Override
    public void onRemoveEmptyView() {

    }


    @Override
    public ScrollView getChartMainScrollLayout() {
        return null;
    }

    /**
     * Returns the analytics event name from a string resource.
     */
    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_CHART);
    }

    @Override
    public String getToolBarComponent() {
        return "-2-3-" + Constants.TAB_TOOLBAR_CONTAINER_FRAGMENT;
    }

    @Override
    public boolean isStreamerComponentCanBeAdded() {
        return true;
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    /**
     * Ignored until initVariables has created the model.
     */
    public void setName(String name){
        if(mChartAuthModel!=null){
            mChartAuthModel.setReceivedProductName(name);
        }
    }

    /**
     * Binds the host toolbar's child views. This fragment uses only the title, the product icon
     * and the header layout.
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


        ToolBarHolder(View pView) {
            ButterKnife.bind(this, pView);
        }
    }

    /**
     * Declared as an inner class so its click handler can reach the model, symbol and fragment
     * navigation.
     */
    class ChartBottomBarViewHolder {
        @BindView(R.id.btnSetAlert)
        MSFButton idBtnSetAlert;

        @BindView(R.id.btnTrade)
        MSFButton idBtnTrade;

        @BindView(R.id.btnBuyNow)
        MSFButton idBtnBuyNow;

        @BindView(R.id.btnSubmit)
        MSFButton idBtnSubmit;

        @BindView(R.id.btnAddToWatchlist)
        TextView idBtnAddToWatchlist;

        ChartBottomBarViewHolder(View pView) {
            ButterKnife.bind(this, pView);
        }

        /**
         * Set alert sends the counter as JSON under "WATCHLISTID" to the price-list editor, and
         * only when the model has input. Add-to-watchlist prefers the input's symbol and falls
         * back to the fragment's symbol. Every other bound button goes to the trade flow.
         */
        @OnClick({R.id.btnAddToWatchlist, R.id.btnSetAlert, R.id.btnTrade, R.id.btnBuyNow, R.id.btnSubmit})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btnSetAlert:
                    if(mChartAuthModel.getInputToChart()!=null) {
                        ChartInputData chartInputData = mChartAuthModel.getInputToChart();
                        CounterList counterList = new CounterList();
                        counterList.setMarket(chartInputData.getReceivedMarket());
                        counterList.setProduct(chartInputData.getReceivedProductType());
                        counterList.setProductIcon(chartInputData.getReceivedProductIcon());
                        counterList.setName(chartInputData.getReceivedProductName());
                        counterList.setCounterID(chartInputData.getReceivedCounterId());
                        counterList.setPmpTopic(chartInputData.getReceivedPMPTopics());
                        Gson gson = new Gson();
                        String wlObj = gson.toJson(counterList);
                        Bundle bundle = new Bundle();
                        bundle.putString("WATCHLISTID", wlObj);
                        PriceListListUpdateFragment priceAlertsFragment = new PriceListListUpdateFragment();
                        priceAlertsFragment.setArguments(bundle);
                        addFragment(priceAlertsFragment, true, false);
                    }
                    break;
                case R.id.btnAddToWatchlist:
                    FragmentManager ft = getActivity().getSupportFragmentManager();
                    AddToWatchListDialog addToWatchListDialog = new AddToWatchListDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("counterID",mChartAuthModel.getInputToChart().getReceivedCounterId());
                    bundle.putString("symbol",mChartAuthModel.getInputToChart().getSymbol()!=null ? mChartAuthModel.getInputToChart().getSymbol():symbol);
                    addToWatchListDialog.setArguments(bundle);
                    addToWatchListDialog.show(ft, "DIALOG_ADDTO");
                    break;
                default:
                    gotoTradeScreen();
            }

        }
    }

    /**
     * Binds the nine duration tabs inflated from the landscape stub.
     */
    public class STViewHolder {

        @BindView(R.id.tvChartOneDaySelection)
        TextView idTvChartOneDaySelection;

        @BindView(R.id.tvChartOneWeekSelection)
        TextView idTvChartOneWeekSelection;

        @BindView(R.id.tvChartOneMonthSelection)
        TextView idTvChartOneMonthSelection;

        @BindView(R.id.tvChartThreeMonthSelection)
        TextView idTvChartThreeMonthSelection;

        @BindView(R.id.tvChartSixMonthSelection)
        TextView idTvChartSixMonthSelection;

        @BindView(R.id.tvChartYTDSelection)
        TextView idTvChartYTDSelection;

        @BindView(R.id.tvChartOneYearSelection)
        TextView idTvChartOneYearSelection;

        @BindView(R.id.tvChartThreeYearSelection)
        TextView idTvChartThreeYearSelection;

        @BindView(R.id.tvChartFiveYearSelection)
        TextView idTvChartFiveYearSelection;

        @BindView(R.id.stBottomBar)
        LinearLayout stBottomBar;

        STViewHolder(View pView) {
            ButterKnife.bind(this, pView);
        }

        /**
         * A tap guards against quick repeat clicks, clears the selection and asks the model to
         * reset its previous time. The tapped tab itself is not passed on.
         */
        @OnClick({R.id.tvChartOneDaySelection, R.id.tvChartOneWeekSelection, R.id.tvChartOneMonthSelection, R.id.tvChartThreeMonthSelection, R.id.tvChartSixMonthSelection, R.id.tvChartYTDSelection, R.id.tvChartOneYearSelection, R.id.tvChartThreeYearSelection, R.id.tvChartFiveYearSelection})
        public void onClick(View view) {
            PoemsMobileUtils.preventMultiClick(view);
            selection = -1;
            mChartAuthModel.reSetPreviousTime();
        }
    }

    /**
     * A missing response or missing contract info hides the page and the expand button and shows
     * the error. Otherwise the URL is built, for example as
     * base?g=G&c=CODE;EXCH&mobile=1&mini=1&theme=light. Theme 0 gives "light" and any other theme
     * gives "gray". mini is 1 only for the mini chart, which is also the only case that shows the
     * expand button.
     */
    @Override
    public void handleChartData(ChartPreAuthResult pMPChartPreAuthInfoResponse, String chartGroup) {

        if(pMPChartPreAuthInfoResponse == null || pMPChartPreAuthInfoResponse.getChartContractsInfo() == null){
            if (chartWebView != null){
                chartWebView.setVisibility(View.GONE);
            }
            if(chartExpandButton!=null)
                chartExpandButton.setVisibility(View.GONE);

            showError();

            return;
        }
        if(mChartAuthModel.isMiniChart()){
            if(chartExpandButton!=null)
                chartExpandButton.setVisibility(View.VISIBLE);
        }
        if (chartWebView != null){
            chartWebView.setVisibility(View.VISIBLE);
        }
        String type = (ThemeChanger.getsTheme(getActivity())==0)?"light":"gray";
        String mini_flag = mChartAuthModel.isMiniChart() ? "1" : "0";
         String url = pMPChartPreAuthInfoResponse.getUrl()+
                "?g="+chartGroup+
                "&c="+pMPChartPreAuthInfoResponse.getChartContractsInfo().getContractCode()+";"+
                pMPChartPreAuthInfoResponse.getChartContractsInfo().getExchangeCode()+
        "&mobile=1" +
                "&mini="+mini_flag +
                "&theme="+type;
        PoemsMobileUtils.isTablet(getActivity());
        chart_url = url;
        loadWebview(url);

    }

    /**
     * Holds the URL most recently built by handleChartData.
     */
    private String chart_url = "";
    /**
     * The page needs JavaScript and DOM storage. The "HTMLOUT" bridge is registered before
     * loading, because the script injected when the page finishes calls it by that name.
     */
    private  void loadWebview(String url){
        if(chartWebView==null){
            return;
        }
        chartWebView.getSettings().setLoadWithOverviewMode(true);
        chartWebView.getSettings().setUseWideViewPort(true);

        chartWebView.getSettings().setDomStorageEnabled(true);
        chartWebView.addJavascriptInterface(new MyJavaScriptInterface(),"HTMLOUT");
        chartWebView.getSettings().setJavaScriptEnabled(true);
        chartWebView.loadUrl(url);

        // Progress shows at page start and hides at page finish. Link navigation stays inside this
        // WebView. SSL errors go to the default WebViewClient handling, which cancels the load.
        chartWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if(idProgressBar!=null && progressBarLayout!=null){
                    idProgressBar.setVisibility(View.VISIBLE);
                    progressBarLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(idProgressBar!=null && progressBarLayout!=null){
                    idProgressBar.setVisibility(View.GONE);
                    progressBarLayout.setVisibility(View.GONE);
                }
                // Hands the page's HTML to MyJavaScriptInterface to detect an unavailable chart
                if(chartWebView!=null)
                    chartWebView.loadUrl("javascript:window.HTMLOUT.showHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
    }
    /**
     * showHTML is called from page script on a WebView background thread, so the UI work is posted
     * with runOnUiThread. Only a page containing the exact text "Chart is not available" triggers
     * anything.
     */
    class MyJavaScriptInterface
    {


        @JavascriptInterface
        public void showHTML(String html)
        {
            if(html.contains("Chart is not available")){
                final FragmentActivity activity = getActivity();
                if(activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The retry flag limits this to one re-request until it is re-armed.
                        // Setting "RELOAD_MINI_CHART" to "true" makes later resumes request again.
                        if(retry_chart_when_error) {
                            AppCache.getInstance(activity).put("RELOAD_MINI_CHART","true");
                            mChartAuthModel.sendInfoRequestChartError();
                            retry_chart_when_error = false;
                        }

                    }
                });
            }

        }
    }

    /**
     * A stored language value of "1" selects English. Any other value selects Chinese and also
     * clears the two saved column layouts. The locale is written into the fragment's resource
     * configuration on pause and on every configuration change.
     */
    private void updateLanguage(){
        Locale locale=null;
        Locale myLocale =null;
        if(AppPreferenceGetData.getLanguageValues(false, getContext()).equals("1")){
             locale = new Locale("en");
        }
        else{
            locale = new Locale("zh");
            MSFSharedPreference msfSharedPreference = new MSFSharedPreference(getContext());
            msfSharedPreference.clearString("ORDERSTATUS_COLUMNS");
            msfSharedPreference.clearString("TOPMOVERS_COLUMN");
        }
        myLocale = locale;
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);

    }
    /**
     * Only the tablet full-screen chart hides the cross-hair label. On other screens the
     * visibility set by the caller is kept.
     */
    private void hideCrossHair(){
        if(PoemsMobileUtils.isTablet(getActivity()) && !mChartAuthModel.isMiniChart()) {
            idTvCrossHairSelection.setVisibility(View.GONE);
        }
    }
}
