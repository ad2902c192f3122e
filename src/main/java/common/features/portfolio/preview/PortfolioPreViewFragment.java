/*
 * Shows a portfolio holding preview on phones and tablets and acts as the view side of a presenter
 * pair. initVariables creates a PortfolioPreviewModel with this fragment and hands it the
 * arguments; the fragment's IPortfolioPreViewPresenter methods fill the toolbar, the header
 * fragment, the detail rows or grid, and the buttons. The device decides which holder exists:
 * tabletHolder on tablets, mobileHolder otherwise, and toolBarHolder only under
 * MainMobileActivity. So the row builders need the phone layout and setGridAdapter needs the
 * tablet one. Taps open the TwoFa dialog before trading, a quote detail screen, or a disclaimer
 * screen, and mHeaderTitle carries the title across resumes.
 */
package common.features.portfolio.preview;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.portfolio.disclaimer.PortfolioDisclaimerFragment;
import common.features.portfolio.tablet.preview.PreviewAdapter;
import common.features.quotes.quotesheader.QuotesHeaderFragment;
import common.features.two2fa.TwoFAFragment;
import common.utils.PoemsMobileUtils;
import common.utils.ThemeChanger;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.MSFButton;

import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

/**
 * This class provides the portfolio preview fragment view for both mobile and tab view
 */
public class PortfolioPreViewFragment extends CommonFragment implements IPortfolioPreViewPresenter,QuotesHeaderFragment.IHeaderNameChange, TwoFAFragment.ITwoFAResultListener {

    private static final String TAG = PortfolioPreViewFragment.class.getSimpleName();


    @BindView(R.id.btnPortfolioTrade)
    MSFButton idBtnPortfolioTrade;
    @BindView(R.id.tvHoldingPreviewDisclaimer)
    TextView idTvHoldingPreviewDisclaimer;
    @BindView(R.id.btnPortfolioViewInstrumentDetail)
    MSFButton idBtnPortfolioViewInstrumentDetail;
    @BindView(R.id.tv_preview_header)
    TextView tvPreviewHeader;
    @BindView(R.id.tvLastUpdatedValue)
    TextView idTvLastUpdatedValue;
    @BindView(R.id.quoteFragment)
    FrameLayout idQuoteFragment;

    /**
     * Created in initVariables. The click handlers and onSuccessDialog read counter data from it,
     * so they rely on initVariables having run first.
     */
    private IPortfolioPreviewModelPresenter mPortfolioModelPresenter;
    /**
     * Last known title. setHeadersToToolBar sets it when a toolbar exists, and headerReceived sets
     * it for any value other than null or "-". It is written back into the toolbar title each time
     * the screen resumes on a phone.
     */
    private String mHeaderTitle;
    /**
     * Null until initVariables loads it; createDynamicRow applies it to every value cell.
     */
    private Typeface typefaceBold = null;
    /**
     * Set only when the host is MainMobileActivity. When it is null, setHeadersToToolBar falls
     * back to the tablet activity and the toolbar update on resume does nothing.
     */
    ToolBarHolder toolBarHolder;
    /**
     * initVariables creates exactly one of tabletHolder and mobileHolder, based on
     * PoemsMobileUtils.isTablet.
     */
    private TabletHolder tabletHolder;

    /**
     * Non-null only on phones; createDynamicRow and createDynamicRowWithLine use it directly, so
     * they must only be called there.
     */
    private  MobileHolder mobileHolder;


    public PortfolioPreViewFragment() {
        // Required empty public constructor
    }


    /**
     * Method is used to initialize the variables
     * @param view
     */
    @Override
    protected void initVariables(View view) {
        // The bold font is loaded before any row can be built, because createDynamicRow applies it
        // to each value cell.
        typefaceBold = Typeface.createFromAsset(getActivity().getAssets(), getResources().getString(R.string.fontPathBold));
        // Toolbar views belong to the activity's toolbar, not this fragment's layout, so the
        // holder is bound against getToolBar().
        if(getActivity() instanceof MainMobileActivity){
            toolBarHolder = new ToolBarHolder(((MainMobileActivity)getActivity()).getToolBar());
        }
        if (PoemsMobileUtils.isTablet(getActivity())) {
            tabletHolder = new TabletHolder(view);
        }else {
            mobileHolder = new MobileHolder(view);
        }
        // The holders are created before the model receives the arguments, so any presenter calls
        // made during handleInputData find the holder fields already set.
        mPortfolioModelPresenter=new PortfolioPreviewModel(getActivity(),this);
        mPortfolioModelPresenter.handleInputData(getArguments());
        logFlurryEvent(getFlurryEventName());
    }




    @Override
    protected int setContentViewLayout() {
        return R.layout.portfolio_preview_screen ;
    }

    /**
     * Method to set the header fragment of the portfolio preview screen
     * @param args
     */
    @Override
    public void insertHeaderFragment(Bundle args) {
        // The header fragment gets the caller's arguments unchanged. On tablets, placement is left
        // to setUpHeaderFragmentForTablet; on phones it goes into the quoteFragment container.
        QuotesHeaderFragment quotesHeaderFragment = new QuotesHeaderFragment();
        quotesHeaderFragment.setArguments(args);
        if (PoemsMobileUtils.isTablet(getActivity())) {
            setUpHeaderFragmentForTablet(quotesHeaderFragment);
        }else {
            getChildFragmentManager().beginTransaction().add(R.id.quoteFragment, quotesHeaderFragment).commit();
            // Runs the add at once, so the header fragment is attached by the time this method
            // returns rather than on a later frame.
            getChildFragmentManager().executePendingTransactions();
        }
    }

    /**
     * To update the toolbar when coming into screen
     */
    private void updateToolBarContentWhileIntoScreen(){
        // The toolbar belongs to the activity, so on each resume only the plain title is shown,
        // the two-line header views are hidden and the title is reset from mHeaderTitle. A null
        // title leaves whatever text is already there.
        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {

            toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
            toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
            toolBarHolder.mTvToolBarHeader.setVisibility(View.GONE);
            toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);

            if (mHeaderTitle != null) {
                toolBarHolder.toolBarTitle.setText(mHeaderTitle);

            }
        }
    }

    /**
     * To update the toolbar while leaving the screen
     */
    private void updateToolBarContentWhileLeavingScreen(){
        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {

        }
    }

    @Override
    public void onFragmentResume() {
        // Resume is forwarded to the nested quotes header fragment found by getQuotesHeader, but
        // only while that fragment still has a host. The toolbar is touched only on phones, since
        // tablets set their title through MainTabletAcivity.
        CommonFragment commonFragment = PoemsMobileUtils.getQuotesHeader(this,true);
        if(commonFragment !=null && commonFragment.getHost()!=null) {
            commonFragment.onResume();
        }
        if(!PoemsMobileUtils.isTablet(getActivity())){
            updateToolBarContentWhileIntoScreen();
        }

    }


    @Override
    public void onFragmentPause(){
        // Mirrors onFragmentResume: pause is forwarded to the quotes header only while it is still
        // hosted.
        CommonFragment commonFragment = PoemsMobileUtils.getQuotesHeader(this,true);
        if(commonFragment !=null && commonFragment.getHost()!=null) {
            commonFragment.onPause();
        }
        if(!PoemsMobileUtils.isTablet(getActivity())){
            updateToolBarContentWhileLeavingScreen();
        }

    }

    @Override
    public FragmentManager getChildFragmentManagerFromFragment() {
        return getChildFragmentManager();
    }

    @Override
    public void setHeadersToToolBar(String headerTitle, String subHeaderTitle) {
        // With a phone toolbar, the title is stored for later resumes and shown in place of the
        // header view. Otherwise, on tablets, it goes to MainTabletAcivity.setIconTextTitle, and
        // on any other host nothing happens.
        if (toolBarHolder != null) {
            mHeaderTitle = headerTitle;
            toolBarHolder.mTvToolBarHeader.setVisibility(View.GONE);
            toolBarHolder.toolBarTitle.setText(headerTitle);
            toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
        } else if (PoemsMobileUtils.isTablet(getActivity())) {
            ((MainTabletAcivity) getActivity()).setIconTextTitle(headerTitle);
        }

    }

    @Override
    public void setBottomValues(String time_not_found) {
        // Joins the localized TRANS_LASTUPDATE label and the value with one space; for example, a
        // value of "10:30" is shown as that label followed by " 10:30".
        idTvLastUpdatedValue.setText(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.TRANS_LASTUPDATE) +" "+ time_not_found);
    }

    @OnClick({R.id.btnPortfolioTrade, R.id.btnPortfolioViewInstrumentDetail, R.id.tvHoldingPreviewDisclaimer})
    public void onClick(View view){
        PoemsMobileUtils.preventMultiClick(view);
        switch (view.getId()){
            case R.id.btnPortfolioTrade:
                // Trading goes through the TwoFa dialog first, started with an empty bundle. In
                // this class the trade screen opens only from onSuccessDialog.
                openTwoFaDialog(new Bundle());
                break;
            case R.id.btnPortfolioViewInstrumentDetail:
                moveToQuote();
                break;
            case R.id.tvHoldingPreviewDisclaimer:
                moveToDisclaimer();
                break;
        }
    }

    /**
     * This takes to the disclaimer screen for portfolio on tap of the disclaimer text
     */
    private void moveToDisclaimer() {
        // The disclaimer screen gets PORTFOLIO_IS_DISABLE_AGREE_CANCEL set to true, the model's
        // product type and the type "Portfolio".
        Bundle bundle = new Bundle();
        bundle.putBoolean("PORTFOLIO_IS_DISABLE_AGREE_CANCEL",true);
        bundle.putString("PORTFOLIO_PRODUCT", mPortfolioModelPresenter.getProductType());
        bundle.putString("PORTFOLIO_DISCLAIMER_TYPE", "Portfolio");
        // Without a PORTFOLIO_PREVIEW argument the bundle is built but no fragment is added, so
        // the tap has no visible effect.
        if (getArguments() != null && getArguments().containsKey("PORTFOLIO_PREVIEW")) {
            // The disclaimer text is parsed again from the JSON argument string rather than taken
            // from the model.
            PortfolioPreviewInput portfolioPreviewInput = PortfolioPreviewInput.getTradeGsonString(getArguments().getString("PORTFOLIO_PREVIEW"));
            bundle.putString("PORTFOLIO_DISCLAIMER_CONTENT", portfolioPreviewInput.getDisclaimerContent());
            PortfolioDisclaimerFragment portfolioDisclaimerFragment = new PortfolioDisclaimerFragment();
            portfolioDisclaimerFragment.setArguments(bundle);
            addFragment(portfolioDisclaimerFragment,true,false);
        }
    }

    /**
     * This takes to the single quote screen  on tap of View Instrument
     */
    private void moveToQuote() {
        // A CounterList is filled from the model's counter data, and its name, counter ID and
        // symbol are passed on to the quote screen.
        CounterList counterList = new CounterList();
        counterList.setMarket(mPortfolioModelPresenter.getMarket());
        counterList.setProductIcon(mPortfolioModelPresenter.getProductIcon());
        counterList.setProduct(mPortfolioModelPresenter.getProductType());
        counterList.setCounterID(mPortfolioModelPresenter.getCounterID());
        counterList.setSymbol(mPortfolioModelPresenter.getSymbol());
        counterList.setName(mPortfolioModelPresenter.getCounterName());
        Bundle bundle = new Bundle();
        bundle.putString("counterObj", new Gson().toJson(counterList));
        // The quote screen goes into the tablet's content_middle container or the phone's
        // fl_contentLayout container. Both branches cast the host to CommonActivity.
        if(PoemsMobileUtils.isTablet(getActivity())){
            ((CommonActivity)(getActivity())).moveToQuoteDetailsScreen(R.id.content_middle,counterList.getName(),counterList.getCounterID(),counterList.getSymbol(),true,false);
        }else{
            ((CommonActivity)(getActivity())).moveToQuoteDetailsScreen(R.id.fl_contentLayout,counterList.getName(),counterList.getCounterID(),counterList.getSymbol(),true,false);
        }

    }



    /**
     * Interface implemented which receives the header value from the header fragment
     *
     * @param mHeaderValue
     */
    @Override
    public void headerReceived(String mHeaderValue) {
        // Retaining the value of the header
        if (mHeaderValue != null && !mHeaderValue.equalsIgnoreCase("-")) {
            // Reached only for a value that is neither null nor "-" (compared case-insensitively),
            // so a "-" placeholder never overwrites a title already stored.
            MSFLog.msg("HEADER VALUE::::" + mHeaderValue);
            mHeaderTitle = mHeaderValue;
        }
    }


    /**
     * This method is used to create the a dynamic row
     *
     * @param name
     * @param value
     */
    public void createDynamicRow(String name, String value, boolean colouredRow) {

        // Each call appends one two-column row to the phone's details table: the label at size 14,
        // and the value right-aligned at size 18 in the bold font. Rows appear in call order, so
        // the caller's sequence is the display order.
        TableRow tableRow = new TableRow(getActivity());

        TextView textViewOne = new TextView(getActivity());
        TextView textViewTwo = new TextView(getActivity());

        textViewOne.setTextSize(14);
        textViewTwo.setGravity(Gravity.RIGHT);
        textViewTwo.setTextSize(18);
        textViewTwo.setTypeface(typefaceBold);


        textViewOne.setText(name);
        textViewTwo.setText(value);


        // When colouring is requested, the value text itself picks the color through
        // PoemsUtils.updateColorBasedOnChange. A null value keeps the default color.
        if (colouredRow && value != null) {
            int color = PoemsUtils.updateColorBasedOnChange(getActivity(), value);
            textViewTwo.setTextColor(color);
        }

        tableRow.addView(textViewOne);
        tableRow.addView(textViewTwo);

        mobileHolder.idDetails.addView(tableRow);

    }

    /**
     * This method is used to create the row with line at fixed place
     */
    public void createDynamicRowWithLine() {
        // Appends a separator row made of two views, 1 pixel high with the search_gray_text color,
        // one per column, so the line spans both columns of the table.
        TableRow tableRow = new TableRow(getActivity());
        View viewOne = new View(getActivity());
        viewOne.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 1));
        viewOne.setBackgroundColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.search_gray_text));

        View viewTwo = new View(getActivity());
        viewTwo.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 1));
        viewTwo.setBackgroundColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.search_gray_text));

        tableRow.addView(viewOne);
        tableRow.addView(viewTwo);
        mobileHolder.idDetails.addView(tableRow);
    }

    /**
     * This  method is used to change the trade button name
     *
     * @param name
     */
    public void changeTheTradeKey(String name) {
        if (idBtnPortfolioTrade != null) {
            idBtnPortfolioTrade.setText(name);
        }
    }

    /**
     * This method is used to change the header name
     *
     * @param name
     */
    public void changeTheHeaderName(String name) {
        if (tvPreviewHeader != null) {
            tvPreviewHeader.setText(name);
        }

    }

    /**
     * This method is used to change the button name of view instrument details
     *
     * @param viewInstrumentDetail
     */
    @Override
    public void changeDetailButtonName(String viewInstrumentDetail) {
        idBtnPortfolioViewInstrumentDetail.setText(viewInstrumentDetail);
    }


    @Override
    public void setShowCounterDetail(boolean showIt) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        if(showIt){
            idBtnPortfolioViewInstrumentDetail.setVisibility(View.VISIBLE);
        }else{
            idBtnPortfolioViewInstrumentDetail.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used to set the data to the details holder in the case of tablet
     *
     * @param previewAdapter
     */
    @Override
    public void setGridAdapter(PreviewAdapter previewAdapter) {
        // Tablet only, since it uses tabletHolder. It sets the adapter and the theme backgrounds,
        // then after a 10 ms delay copies the grid's height onto view_height so that view matches
        // the grid.
        tabletHolder.gridView.setAdapter(previewAdapter);
        applyThemeBackColorForDetails(tabletHolder.gridView);
        applyThemeBackColor(tabletHolder.backgroundTop);
        tabletHolder.gridView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int height = tabletHolder.gridView.getHeight();
                // A height of 0 means the grid was not laid out within the delay. view_height then
                // keeps its current visibility and size, and there is no retry.
                if (height != 0) {
                    tabletHolder.view_height.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = tabletHolder.view_height.getLayoutParams();
                    layoutParams.height = height;
                    tabletHolder.view_height.setLayoutParams(layoutParams);
                }
            }
        }, 10);
    }

    @Override
    public void manageDisclaimer(boolean isNeedToShow) {
        // GONE removes the disclaimer text from the layout entirely rather than leaving a blank
        // gap.
        if(isNeedToShow) {
            idTvHoldingPreviewDisclaimer.setVisibility(View.VISIBLE);
        }else{
            idTvHoldingPreviewDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideTrade() {
        // There is no matching show method, so once hidden the trade button stays GONE for this
        // view.
        idBtnPortfolioTrade.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessDialog(CommonDialogFragment dialog, Bundle bundles) {
        // After the base handling, it opens the trade screen for the model's counter ID and name,
        // with the remaining trade arguments fixed as null, null, -1, true, false and null.
        super.onSuccessDialog(dialog,bundles);
        moveToTradeFragment(mPortfolioModelPresenter.getCounterID(), mPortfolioModelPresenter.getCounterName(), null, null, -1, true, false, null);
    }

    @Override
    public String getFlurryEventName(){
        return getString(com.brivibex.core.R.string.FLURRY_PORTFOLIO_HOLDING_DETAILS);
    }

    @Override
    public String getToolBarComponent(){
        // Each of the three toolbar constants is prefixed with "-"; for example, constants A, B
        // and C give "-A-B-C".
        return "-"+Constants.TAB_TOOLBAR_ICON_TXT+"-"+Constants.TAB_TOOLBAR_ICON_LEFT+"-"+Constants.TAB_TOOLBAR_CONTAINER_FRAGMENT;
    }

    private void applyThemeBackColorForDetails(View view) {
        // Theme 1 is the dark theme
        if (ThemeChanger.getsTheme(getActivity()) == 1) {
            view.setBackgroundResource(R.drawable.rounded_corner_transparent);
        } else {
            view.setBackgroundResource(R.drawable.rounded_corner_light);
        }
    }

    /**
     * Uses the same theme check as applyThemeBackColorForDetails but sets a plain color instead of
     * a drawable: the dark border color for theme 1, white for any other theme.
     */
    private void applyThemeBackColor(View view) {
        if (ThemeChanger.getsTheme(getActivity()) == 1) {
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.tab_order_status_border_dark));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorWhite));
        }
    }

    /**
     * Static, so it holds no reference to the fragment. It binds the four toolbar views from
     * whatever View it is given, which here is the activity's toolbar.
     */
    static class ToolBarHolder {
        @BindView(R.id.rlToolBarHeader)
        RelativeLayout mRlToolBarHeader;
        @BindView(R.id.toolbar_title)
        TextView toolBarTitle;
        @BindView(R.id.tvToolBarHeader)
        TextView mTvToolBarHeader;
        @BindView(R.id.tvToolBarHeaderDescription)
        TextView mTvToolBarHeaderDescription;

        ToolBarHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Bound to this fragment's root view. It holds the grid, the spacer view that setGridAdapter
     * resizes, and the top background recoloured by theme.
     */
    class TabletHolder {
        @BindView(R.id.grid)
        GridView gridView;
        @BindView(R.id.view)
        View view_height;
        @BindView(R.id.backgroundTop)
        LinearLayout backgroundTop;
        public TabletHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the table that createDynamicRow and createDynamicRowWithLine append rows to.
     */
    class MobileHolder {
        @BindView(R.id.details)
        TableLayout idDetails;

        public MobileHolder(View view) {

            ButterKnife.bind(this,view);
        }

    }

}
