/*
 * Runs the online forms screen: a toolbar drop-down picks a product group (stock, CFD or
 * futures/FX), and a tabbed pager shows that group's form pages. After initVariables creates the
 * model presenter, the model calls back showFX or showDefault, which lead through
 * initializeOnlineFormsUI to handleGroupData; the model then passes the group list to
 * setUpOnlineGroupAdapter. showGroupData builds the popup and selects a group automatically, and
 * onGroupClick updates the toolbar, stores the choice for the account, rebuilds the pager and asks
 * the model for fragments. Resume and pause switch the toolbar content and start or stop the edit
 * listener's repeating task.
 */
package common.features.onlineforms;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.brivibex.core.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.onlineforms.historyforms.OnlineFormsHistoryFragment;
import common.features.onlineforms.stockonlineforms.StockOnlineFormsFragment;
import common.features.onlineforms.withdraw.OnlineWithdrawFragment;
import common.features.ui.HorizontalScrollCustomViewPager;
import common.utils.PoemsMobileUtils;

import mobile.MainMobileActivity;

import tablet.IToolBarClickListener;
import tablet.MainTabletAcivity;

import ui.MSFCommonAdapter;
import ui.MSFCommonViewPagerAdapter;
import ui.MSFPopupWindow;

import utils.Constants;
import utils.MSFLog;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

public class OnlineFormsBaseFragment extends CommonFragment implements IOnlineFormsViewPresenter, IToolBarClickListener{

    /**
     * When true, the withdraw tab is built with the currency and balance from showFX. showFX sets
     * it, and showDefault and choosing stock or CFD clear it.
     */
    private boolean isFX = false;
    /**
     * Holds whether the model's last report was FX, so choosing the futures/FX group can restore
     * isFX.
     */
    private boolean fxReported = false;
    /**
     * Product code that picks the toolbar text, icon and pager contents. Selections set it to
     * "ST", "CFD" or "FT". The initial "EQ" matches none of the branches that test for those codes
     * until initVariables replaces it.
     */
    private String defaultProductIcon = "EQ";
    @BindView(com.renvivo.b2b.R.id.progressBar)
    ProgressBar progressBar;
    @BindView(com.renvivo.b2b.R.id.topView)
    RelativeLayout parentView;
    @BindView(com.renvivo.b2b.R.id.viewPage_alert)
    HorizontalScrollCustomViewPager viewPager;
    @BindView(com.renvivo.b2b.R.id.tabLayout_alert)
    TabLayout tabLayout;
    /**
     * Dimming overlay, shown while the group popup is open and hidden again by
     * popUpDismissListener.
     */
    @BindView(com.renvivo.b2b.R.id.shadowLayout)
    FrameLayout shadowLayout;

    /**
     * Created in initVariables. It reports back to this fragment through the view-presenter
     * callbacks below.
     */
    private IOnlineFormsModlePresenter iOnlineFormsModlePresenter = null;
    /**
     * Stays null until showGroupData runs, so groupClickListener ignores taps that come before the
     * group data.
     */
    MSFPopupWindow groupDropDownPopUp = null;
    /**
     * Kept so onGroupClick can look up the selected group label by position.
     */
    MSFCommonAdapter groupDropDownAdapter = null;
    /**
     * initVariables creates only one of the two holders, depending on the activity type, and the
     * other stays null. Code that uses them checks the device type or null first.
     */
    private ToolBarHolder toolBarHolder;
    private TabToolBarHolder tabToolBarHolder;
    /**
     * Set only by showFX and passed to the withdraw page when isFX is true.
     */
    private String mCurrency, mBalance;

    /**
     * Saved in onFragmentPause and restored on every pager rebuild. ViewPager clamps the index, so
     * a saved tab 2 becomes 0 when the FX pager has a single page.
     */
    private int current_selectedTab = 0;
    /**
     * Registered by the history fragment through setiEditListener. Resume, pause and
     * moveHistoryFragment call it.
     */
    private IEditListener iEditListener;

    @Override
    protected int setContentViewLayout() {
        return com.renvivo.b2b.R.layout.fragment_pricebaselayout;
    }

    @Override
    protected void initVariables(View rootView) {

        /**
         * Initialize the Toolbar Holder Instances for Mobile and Tab
         */
        if (getActivity() instanceof MainMobileActivity) {
            toolBarHolder = new ToolBarHolder(((MainMobileActivity)getActivity()).getToolBar());
        } else {
            tabToolBarHolder = new TabToolBarHolder(((MainTabletAcivity)getActivity()).getToolbar());
        }
        iOnlineFormsModlePresenter = new OnlineFormsModel(this, getActivity());
        defaultProductIcon = iOnlineFormsModlePresenter.getDefaultProduct();
        iOnlineFormsModlePresenter.handleBundleData(getArguments());
    }

    @Override
    public void onFragmentResume() {
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            if (getActivity().findViewById(com.renvivo.b2b.R.id.toolbar) != null) {
                updateToolBarContentWhileIntoScreen();
            }
        } else {
            ((MainTabletAcivity) getActivity()).setiToolBarClickListener(this);
            ((CommonActivity)getActivity()).setToolBarTitle(getString(R.string.MENU_ITEM_ONLINE_FORM));
            tabToolBarHolder.tabToolBarLeftTitleDropDown.setOnClickListener(groupClickListener);
            setUpTabDefaultProduct();
        }
        if (iEditListener != null) {
            iEditListener.startRepeatingTask();
        }
    }

    /**
     * The FX/FT branch only updates the toolbar, while the stock and CFD branches also rebuild the
     * pager. Any other code leaves both unchanged. FX takes priority over the stored product.
     */
    private void setUpTabDefaultProduct() {
        if (isFX || "FT".equalsIgnoreCase(defaultProductIcon)) {
            setUpTabToolBar("FUT/FX", PoemsMobileUtils.getAccountNumberWithMask(getActivity())+"-"+getActivity().getResources().getString(R.string.WAT_LIST_CTX_MNU_FX));
        } else if ("ST".equalsIgnoreCase(defaultProductIcon)) {
            setUpTabToolBar("EQ", PoemsMobileUtils.getAccountNumberWithMask(getActivity())+"-"+getString(R.string.ALERT_STOCK));
            setUpViewPager("EQ");
        } else if ("CFD".equalsIgnoreCase(defaultProductIcon)){
            setUpTabToolBar("CFD", PoemsMobileUtils.getAccountNumberWithMask(getActivity())+"-"+"CFD");
            setUpViewPager("CFD");
        }
    }

    /**
     * Does nothing on phones or when the tab holder is missing. The spinner view gets a fixed
     * glyph and the icon typeface, and the left icon shows the product label.
     */
    private void setUpTabToolBar(String productIcon, String title) {
        if (PoemsMobileUtils.isTablet(getActivity()) && tabToolBarHolder != null) {
            tabToolBarHolder.tabToolBarLeftTitleDropDown.setText(title);
            tabToolBarHolder.tabGroupSpinnerToolbarFont.setText("l");
            setTextViewTypeFace(tabToolBarHolder.tabGroupSpinnerToolbarFont);
            tabToolBarHolder.tabToolBarLeftIcon.setText(productIcon);
            PoemsMobileUtils.setProductIcon(getActivity(), productIcon, productIcon,tabToolBarHolder.tabToolBarLeftIcon);
        }
    }

    /**
     * Runs once the model reports FX or default mode. It hides the progress bar, removes the
     * placeholder layout from the parent, and requests group data, which returns later through
     * setUpOnlineGroupAdapter.
     */
    private void initializeOnlineFormsUI() {
        progressBar.setVisibility(View.GONE);
        RelativeLayout rlPreWatchlist = parentView.findViewById(com.renvivo.b2b.R.id.rl_pre_watchlist);
        parentView.removeView(rlPreWatchlist);
        updateToolBarContentWhileIntoScreen();
        iOnlineFormsModlePresenter.handleGroupData();
    }



    /**
     * Affects phones only, because toolBarHolder is null on tablets. It swaps the plain title for
     * header, description and product icon, and wires each to groupClickListener so that tapping
     * any of them opens the group popup. The description is the masked account number plus the
     * product label.
     */
    private void updateToolBarContentWhileIntoScreen() {
        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
            toolBarHolder.mTvToolBarHeader.setText(getActivity().getResources().getString(R.string.MENU_ITEM_ONLINE_FORM));
            toolBarHolder.mTvToolBarHeader.setOnClickListener(groupClickListener);
			toolBarHolder.productIcon.setVisibility(View.VISIBLE);
            toolBarHolder.toolBarTitle.setVisibility(View.GONE);
            toolBarHolder.onlineFormsGroupSpinnerFont.setVisibility(View.VISIBLE);
            toolBarHolder.onlineFormsGroupSpinnerFont.setText("l");
            ((CommonActivity) getActivity()).setTypefaceForIcon(toolBarHolder.onlineFormsGroupSpinnerFont);
            toolBarHolder.onlineFormsGroupSpinnerFont.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorOrange));
            toolBarHolder.onlineFormsGroupSpinnerFont.setOnClickListener(groupClickListener);
            if (isFX || "FT".equalsIgnoreCase(defaultProductIcon)) {
                toolBarHolder.mTvToolBarHeaderDescription.setText(PoemsMobileUtils.getAccountNumberWithMask(getActivity())+"-"+getActivity().getResources().getString(com.renvivo.b2b.R.string.OF_FXMENU));
				PoemsMobileUtils.setProductIcon(getActivity(), "FT", "FUT/FX", toolBarHolder.productIcon);
            } else if ("ST".equalsIgnoreCase(defaultProductIcon)) {
                toolBarHolder.mTvToolBarHeaderDescription.setText(PoemsMobileUtils.getAccountNumberWithMask(getActivity())+"-"+getString(R.string.ALERT_STOCK));
                PoemsMobileUtils.setProductIcon(getActivity(), "ST", "EQ", toolBarHolder.productIcon);
            } else if ("CFD".equalsIgnoreCase(defaultProductIcon)){
                toolBarHolder.mTvToolBarHeaderDescription.setText(PoemsMobileUtils.getAccountNumberWithMask(getActivity())+"-"+defaultProductIcon);
				PoemsMobileUtils.setProductIcon(getActivity(), "CFD", "CFD", toolBarHolder.productIcon);
            }
            toolBarHolder.mTvToolBarHeaderDescription.setOnClickListener(groupClickListener);
            toolBarHolder.mRlToolBarHeader.setVisibility(View.VISIBLE);
            toolBarHolder.mTvToolBarHeader.setVisibility(View.VISIBLE);
            toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes the phone toolbar changes and clears every click listener, so the activity's shared
     * toolbar no longer opens this fragment's popup once the screen is left.
     */
    private void updateToolBarContentWhileLeavingScreen() {
        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
			toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
            toolBarHolder.onlineFormsGroupSpinnerFont.setVisibility(View.GONE);
			toolBarHolder.productIcon.setVisibility(View.GONE);
            toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
            toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);
            toolBarHolder.toolBarTitle.setOnClickListener(null);
            toolBarHolder.mTvToolBarHeader.setOnClickListener(null);
            toolBarHolder.mTvToolBarHeaderDescription.setOnClickListener(null);
            toolBarHolder.onlineFormsGroupSpinnerFont.setOnClickListener(null);
        }
    }

    /**
     * Opens the group popup, shows the overlay and dims the activity toolbar. popUpDismissListener
     * reverses the dimming.
     */
    View.OnClickListener groupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (groupDropDownPopUp != null) {
                groupDropDownPopUp.show();
                shadowLayout.setVisibility(View.VISIBLE);
                ((Toolbar) getActivity().findViewById(com.renvivo.b2b.R.id.toolbar)).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dim_toolbar));
            }
        }
    };

    /**
     * Builds the popup from the group list layout and anchors it to the tab title on tablets or
     * the phone header description. Its width is a quarter of the screen on tablets and half on
     * phones, so a 1080 px wide phone gets 540 px. Tapping an item selects it and dismisses the
     * popup. With a non-empty list, one group is then chosen in this order: FX mode, then the
     * stored product if the model has a position for it, then the first available of stock, CFD
     * and FX. A position of -1 means that group is absent.
     */
    private void showGroupData(MSFCommonAdapter adapterNew) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View menuViewGroup = layoutInflater.inflate(com.renvivo.b2b.R.layout.watchlist_group, null);
        TextView tvTitle = menuViewGroup.findViewById(com.renvivo.b2b.R.id.tv_groupmenu_title);
        tvTitle.setText(getActivity().getResources().getString(R.string.MENU_ITEM_ONLINE_FORM) + "       ");
        ListView listView = menuViewGroup.findViewById(com.renvivo.b2b.R.id.listView_watchlistGroup);
        listView.setAdapter(adapterNew);
        groupDropDownAdapter = adapterNew;
        if (PoemsMobileUtils.isTablet(getActivity())) {
            groupDropDownPopUp = new MSFPopupWindow(getActivity(), tabToolBarHolder.tabToolBarLeftTitleDropDown, menuViewGroup, MSFPopupWindow.POPUP_DIRECTION.TOP_OR_BOTTOM);
            tabToolBarHolder.tabToolBarLeftTitleDropDown.setOnClickListener(groupClickListener);
        } else {
            groupDropDownPopUp = new MSFPopupWindow(getActivity(), toolBarHolder.mTvToolBarHeaderDescription, menuViewGroup, MSFPopupWindow.POPUP_DIRECTION.TOP_OR_BOTTOM);
        }
        DisplayMetrics deviceDisplay = PoemsUtils.getScreenSize();
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        if (PoemsMobileUtils.isTablet(getActivity())) {
            param.width = deviceDisplay.widthPixels / 4;
        } else {
            param.width = deviceDisplay.widthPixels / 2;
        }
        menuViewGroup.setLayoutParams(new LinearLayout.LayoutParams(param.width, LinearLayout.LayoutParams.WRAP_CONTENT));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onGroupClick(position);
                groupDropDownPopUp.dismiss();
            }
        });
        groupDropDownPopUp.setOnDismissListener(popUpDismissListener);
        if (adapterNew.getCount() > 0) {
            if (isFX) {
                // This call does not check getFxPos for -1. onGroupClick maps -1 to the first
                // item.
                onGroupClick(iOnlineFormsModlePresenter.getFxPos());
            } else if ("ST".equalsIgnoreCase(defaultProductIcon) && iOnlineFormsModlePresenter.getEqPos() != -1) {
                onGroupClick(iOnlineFormsModlePresenter.getEqPos());
            } else if ("CFD".equalsIgnoreCase(defaultProductIcon) && iOnlineFormsModlePresenter.getCfdPos() != -1) {
                onGroupClick(iOnlineFormsModlePresenter.getCfdPos());
            } else if ("FT".equalsIgnoreCase(defaultProductIcon) && iOnlineFormsModlePresenter.getFxPos() != -1) {
                onGroupClick(iOnlineFormsModlePresenter.getFxPos());
            } else if (iOnlineFormsModlePresenter.getEqPos() != -1){
                onGroupClick(iOnlineFormsModlePresenter.getEqPos());
            } else if (iOnlineFormsModlePresenter.getCfdPos() != -1){
                onGroupClick(iOnlineFormsModlePresenter.getCfdPos());
            } else if (iOnlineFormsModlePresenter.getFxPos() != -1){
                onGroupClick(iOnlineFormsModlePresenter.getFxPos());
            }

        }

    }

    /**
     * Switches the pager to the given page and tells the edit listener to refresh history.
     * iEditListener must already be registered.
     */
    public void moveHistoryFragment(int position) {
        viewPager.setCurrentItem(position);
        iEditListener.isRefreshHistory(true);
    }

    /**
     * Runs on every dismissal, including the one after an item tap. It hides the overlay, clears
     * the parent's background and makes the toolbar transparent.
     */
    PopupWindow.OnDismissListener popUpDismissListener = new PopupWindow.OnDismissListener(){
        @Override
        public void onDismiss() {
            shadowLayout.setVisibility(View.GONE);
            ColorDrawable transparent = new ColorDrawable(ContextCompat.getColor(getActivity(), android.R.color.transparent));
            PoemsUtils.setBackgroundDrawable(parentView, transparent);
            ((Toolbar) getActivity().findViewById(com.renvivo.b2b.R.id.toolbar)).setBackgroundColor(Color.TRANSPARENT);
        }
    };

    /**
     * Picks the tablet or phone icon and title views for the selection.
     */
    private void onGroupClick(int position){
        if(PoemsMobileUtils.isTablet(getActivity())){
            onGroupClick(position,tabToolBarHolder.tabToolBarLeftIcon,tabToolBarHolder.tabToolBarLeftTitleDropDown);
        }else{
            onGroupClick(position,toolBarHolder.productIcon,toolBarHolder.mTvToolBarHeaderDescription);
        }
    }

    private void setTextSize(TextView text, int size){
        PoemsMobileUtils.isTablet(getActivity());
    }
    /**
     * A position of -1 selects the first item and resets position to 0, so later lookups use that
     * row. The item label decides the group: the stock menu string or "ST" means stock, the CFD
     * menu string means CFD, and any other label means futures/FX. The choice is stored under the
     * account number plus the menu title string, so each account keeps its own product.
     */
    private void onGroupClick(int position, TextView leftIcon, TextView tvtitle) {
        MSFSharedPreference msfSharedPreference = new MSFSharedPreference(getActivity());
        if ( position != -1) {
            leftIcon.setText((String) groupDropDownAdapter.getItem(position));
			setTextSize(tvtitle,16);
        } else {
            leftIcon.setText((String) groupDropDownAdapter.getItem(0));
			setTextSize(tvtitle,16);
            position = 0;
        }
        // Any exception is logged and the remaining steps are skipped, which can leave the
        // selection only partly applied.
        try {
            if (groupDropDownAdapter.getItem(position).toString().equalsIgnoreCase(getActivity().getResources().getString(R.string.WAT_LIST_CTX_MNU_EQ)) || "ST".equalsIgnoreCase(groupDropDownAdapter.getItem(position).toString())) {
                defaultProductIcon = "ST";
                msfSharedPreference.putString(PoemsUtils.getAccountNo(getActivity()) + getActivity().getResources().getString(R.string.MENU_ITEM_ONLINE_FORM), "ST");
                tvtitle.setText(PoemsMobileUtils.getAccountNumberWithMask(getActivity()) + "-" + getString(R.string.ALERT_STOCK));
                setUpViewPager("EQ");
				isFX = false;
                PoemsMobileUtils.setProductIcon(getActivity(), defaultProductIcon, "EQ",leftIcon);
            } else if(groupDropDownAdapter.getItem(position).toString().equalsIgnoreCase(getActivity().getResources().getString(R.string.WAT_LIST_CTX_MNU_CFD))){
                defaultProductIcon = "CFD";
                msfSharedPreference.putString(PoemsUtils.getAccountNo(getActivity()) + getActivity().getResources().getString(R.string.MENU_ITEM_ONLINE_FORM), "CFD");
                tvtitle.setText(PoemsMobileUtils.getAccountNumberWithMask(getActivity()) + "-" + getString(R.string.ALERT_CFD));
                setUpViewPager("CFD");
                isFX = false;
                PoemsMobileUtils.setProductIcon(getActivity(), defaultProductIcon, "CFD",leftIcon);
            }else{
                defaultProductIcon = "FT";
                msfSharedPreference.putString(PoemsUtils.getAccountNo(getActivity()) + getActivity().getResources().getString(R.string.MENU_ITEM_ONLINE_FORM), "FT");
                tvtitle.setText(PoemsMobileUtils.getAccountNumberWithMask(getActivity()) + "-" + getActivity().getResources().getString(R.string.WAT_LIST_CTX_MNU_FX));
                // In this branch isFX is restored to the FX state last reported by the model. Only
                // the withdraw tab is built for "FX".
                isFX = fxReported;
                setUpViewPager("FX");
                setTextSize(tvtitle,12);
                // The icon label is passed split over two lines.
                PoemsMobileUtils.setProductIcon(getActivity(), defaultProductIcon, "FUT\r\nFX",leftIcon);
            }
            groupDropDownAdapter.setmSelectedPos(position);
            // Hands the chosen product code to the model to build its fragments.
            iOnlineFormsModlePresenter.setUpFragments(defaultProductIcon);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    /**
     * Builds a new adapter on each call. The first page is always withdraw, using the FX currency
     * and balance when isFX is true, or "SGD" in non-FX mode otherwise. "EQ" and "CFD" add the
     * stock forms and history pages, so "FX" gets only the withdraw page. On phones the tabs use
     * fixed mode.
     */
    private void setUpViewPager(String product) {
        MSFCommonViewPagerAdapter adapter = new MSFCommonViewPagerAdapter(getChildFragmentManager());
        if (isFX) {
            adapter.addFragment(OnlineWithdrawFragment.newInstance(mCurrency, true, mBalance), getResources().getString(R.string.WITHDRAWAL_TITLE));
        } else {
            adapter.addFragment(OnlineWithdrawFragment.newInstance("SGD", false, ""), getResources().getString(R.string.WITHDRAWAL_TITLE));
        }
        if ("EQ".equalsIgnoreCase(product)) {
            adapter.addFragment(new StockOnlineFormsFragment(), getResources().getString(R.string.OF_CURRENCY));
            adapter.addFragment(new OnlineFormsHistoryFragment(), getResources().getString(R.string.OF_HISTORY));
        } else if("CFD".equalsIgnoreCase(product)){
            adapter.addFragment(new StockOnlineFormsFragment(), getResources().getString(R.string.OF_CURRENCY));
            adapter.addFragment(new OnlineFormsHistoryFragment(), getResources().getString(R.string.OF_HISTORY));
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(current_selectedTab);
        viewPager.addOnPageChangeListener(pageChangeListener);
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    /**
     * When the history page is selected, it tells that page to refresh its list. Every page is
     * cast to CommonFragment.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (viewPager.getAdapter() != null) {
                MSFCommonViewPagerAdapter adapter = (MSFCommonViewPagerAdapter) viewPager.getAdapter();
                CommonFragment fragment = (CommonFragment) adapter.getItem(position);
                if (adapter.getItem(position) instanceof OnlineFormsHistoryFragment) {
                    ((OnlineFormsHistoryFragment) fragment).updateEditPriceAlertList();
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Saves the current tab, clears the tablet drop-down listener or the phone drawer listener,
     * and restores the toolbar before stopping the repeating task. If no edit listener is
     * registered, that last call throws and the exception is caught, after the toolbar has already
     * been restored.
     */
    @Override
    public void onFragmentPause() {
        try {
            current_selectedTab = viewPager.getCurrentItem();
            if (PoemsMobileUtils.isTablet(getActivity())) {
                tabToolBarHolder.tabToolBarLeftTitleDropDown.setOnClickListener(null);
            }
            if (!PoemsMobileUtils.isTablet(getActivity())) {
                ((MainMobileActivity) getActivity()).setmDrawerListener(null);
            }
            updateToolBarContentWhileLeavingScreen();
            iEditListener.stopRepeatTask();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showProgress() {
        isFragmentAvailable();
    }

    @Override
    public void hideProgress() {
        isFragmentAvailable();
    }

    @Override
    public void setUpOnlineGroupAdapter(MSFCommonAdapter adapterNew) {
        showGroupData(adapterNew);
    }

    @Override
    public FragmentManager getChildFragmentManagerFromFragment() {
        return getChildFragmentManager();
    }

    @Override
    public void showFX(String currency, String balance) {
        isFX = true;
        fxReported = true;
        mCurrency = currency;
        mBalance = balance;
        initializeOnlineFormsUI();
    }

    @Override
    public void showDefault() {
        isFX = false;
        fxReported = false;
        initializeOnlineFormsUI();
    }

    /**
     * Returns "ST", "CFD" or "FT" after a selection, or the model's default before one is made.
     */
    public String getCurrentProduct() {
        return defaultProductIcon;
    }

    /**
     * Binds the phone toolbar views taken from the mobile activity's toolbar.
     */
    static class ToolBarHolder {
        @BindView(com.renvivo.b2b.R.id.toolbar_title)
        TextView toolBarTitle;
        @BindView(com.renvivo.b2b.R.id.tvToolBarHeader)
        TextView mTvToolBarHeader;
        @BindView(com.renvivo.b2b.R.id.tvToolBarHeaderDescription)
        TextView mTvToolBarHeaderDescription;
        @BindView(com.renvivo.b2b.R.id.rlToolBarHeader)
        RelativeLayout mRlToolBarHeader;
        @BindView(com.renvivo.b2b.R.id.toolbarProductIcon)
        TextView productIcon;
        @BindView(com.renvivo.b2b.R.id.Group_spinner_toolbar_font)
        TextView onlineFormsGroupSpinnerFont;

        ToolBarHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the tablet toolbar's title drop-down, left icon and spinner glyph views.
     */
    static class TabToolBarHolder {
        @BindView(com.renvivo.b2b.R.id.iconTextTitle)
        TextView tabToolBarLeftTitleDropDown;
        @BindView(com.renvivo.b2b.R.id.iconTextLeft)
        TextView tabToolBarLeftIcon;
        @BindView(com.renvivo.b2b.R.id.tab_Group_spinner_toolbar_font)
        TextView tabGroupSpinnerToolbarFont;

        TabToolBarHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Accepts the history fragment as the listener. A later call replaces the previous one.
     */
    public void setiEditListener(OnlineFormsHistoryFragment onlineFormsHistoryFragment) {
        iEditListener = onlineFormsHistoryFragment;
    }

    /**
     * Lets the history page start and stop its periodic task and be told to refresh.
     */
    public interface IEditListener {
        void startRepeatingTask();

        void stopRepeatTask();

        void isRefreshHistory(boolean refresh);
    }

    @Override
    public String getFlurryEventName() {
        return getString(R.string.FLURRY_ONLINE_FORMS);
    }

    @Override
    public String getToolBarComponent() {
        return "-" + Constants.TAB_TOOLBAR_TITLE + "--" + Constants.TAB_TOOLBAR_ICON_LEFT + "-" + Constants.TAB_TOOLBAR_ICON_TXT+"-" + Constants.TAB_TOOLBAR_DROP_DOWN_ICON;
    }

    @Override
    public void toolbarIconTxtClicked(View view) {
        super.toolbarIconTxtClicked(view);
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }
}
