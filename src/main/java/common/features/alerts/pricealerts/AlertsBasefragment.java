package common.features.alerts.pricealerts;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b2b.android.lib.pojo.counter.CounterBasicInfo;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brivibex.poems.alertcount.AlertCountResponse;
import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.accountalerts.AccountAlertFragment;
import common.features.alerts.pricealerts.alertsetting.AlertSettingsFragment;
import common.features.alerts.pricealerts.announcementalerts.AnnouncementAlertsFragment;
import common.features.alerts.pricealerts.orderalerts.OrderAlertsFragment;
import common.features.alerts.pricealerts.pricealerts.PriceAlertsFragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.search.SearchFragment;
import common.features.searchcomponent.SearchComponentView;
import common.features.two2fa.TwoFAFragment;
import common.utils.PoemsMobileUtils;

import java.util.List;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.MSFCommonViewPagerAdapter;

import utils.Constants;
import utils.MSFSharedPreference;
import utils.PoemsUtils;

public class AlertsBasefragment extends CommonFragment implements IAlertsBaseViewPresenter,
                                                                  TwoFAFragment.ITwoFAResultListener, SearchComponentView.ISearchResultListener {

    @BindView(R.id.tabLayout_alert)
    TabLayout tabLayout;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.viewPage_alert)
    ViewPager alertsViewPager;

    private TextView             mTabOneIcon;
    private TextView             mTabThreeIcon;
    private TextView             mTabFourTitle;
    private TextView             mTabOneTitle;
    private TextView             mTabTwoTitle;
    private TextView             mTabThreeTitle;
    private TextView             mTabTwoIcon;
    private TextView             mTabFourIcon;
    private boolean              isBackNavigated = false;
    private MenuItem             menuItemSetting;
    private IEditListener        iEditListener;
    private TextView             tvEdit;
    private IAlertsBaseModelPresenter iAlertsBaseModelPresenter = null;

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            MSFSharedPreference msfSharedPreference = new MSFSharedPreference(getActivity());
            if (null != iEditListener) {
                iEditListener.isUnreadAlerts(true);
            }
            // Every page switch asks the model for fresh alert counts, so the tab badges are
            // refreshed on each selection.
            iAlertsBaseModelPresenter.sendAlertCountRequest(true);
            if (null != alertsViewPager.getAdapter()) {
                MSFCommonViewPagerAdapter msfCommonViewPagerAdapter = (MSFCommonViewPagerAdapter) alertsViewPager
                        .getAdapter();
                // The adapter item is fetched as both CommonFragment and Fragment; the instanceof
                // chain below decides which concrete alert fragment it is, and each branch stores
                // a different saved index.
                CommonFragment commonFragment = (CommonFragment) msfCommonViewPagerAdapter.getItem(position);
                Fragment fragment = msfCommonViewPagerAdapter.getItem(position);
                if (msfCommonViewPagerAdapter.getItem(position) instanceof PriceAlertsFragment) {
                    // On tablets the toolbar click target follows the visible tab; the cast to
                    // MainTabletAcivity holds only because tablet layouts use that activity.
                    if (PoemsMobileUtils.isTablet(AlertsBasefragment.this.getActivity()))
                        ((MainTabletAcivity) getActivity()).setiToolBarClickListener((PriceAlertsFragment) fragment);
                    // Remembers the selected tab per account number as its index string ("0" here)
                    // so setLastSelectedPage can reopen it; the value must match the tab order
                    // added in setUpViewPager.
                    msfSharedPreference.putString(PoemsUtils.getAccountNo(getActivity()), String.valueOf(0));
                    ((PriceAlertsFragment) commonFragment).updateEditPriceAlertList();
                } else if (msfCommonViewPagerAdapter.getItem(position) instanceof OrderAlertsFragment) {
                    if (PoemsMobileUtils.isTablet(AlertsBasefragment.this.getActivity()))
                        ((MainTabletAcivity) getActivity()).setiToolBarClickListener((OrderAlertsFragment) fragment);
                    msfSharedPreference.putString(PoemsUtils.getAccountNo(getActivity()), String.valueOf(1));
                    ((OrderAlertsFragment) commonFragment).updateEditPriceAlertList();
                } else if (msfCommonViewPagerAdapter.getItem(position) instanceof AccountAlertFragment) {
                    if (PoemsMobileUtils.isTablet(AlertsBasefragment.this.getActivity()))
                        ((MainTabletAcivity) getActivity()).setiToolBarClickListener((AccountAlertFragment) fragment);
                    msfSharedPreference.putString(PoemsUtils.getAccountNo(getActivity()), String.valueOf(2));
                    ((AccountAlertFragment) commonFragment).updateEditPriceAlertList();
                } else if (msfCommonViewPagerAdapter.getItem(position) instanceof AnnouncementAlertsFragment) {
                    if (PoemsMobileUtils.isTablet(AlertsBasefragment.this.getActivity()))
                        ((MainTabletAcivity) getActivity()).setiToolBarClickListener((AnnouncementAlertsFragment) fragment);
                    msfSharedPreference.putString(PoemsUtils.getAccountNo(getActivity()), String.valueOf(3));
                    ((AnnouncementAlertsFragment) commonFragment).updateEditPriceAlertList();
                }
            }
            // The preference helper is opened per selection and closed here after any write from
            // the branches above.
            msfSharedPreference.close();
            getActivity().invalidateOptionsMenu();
            if (PoemsMobileUtils.isTablet(AlertsBasefragment.this.getActivity())) {
                setToolBarContentBasedOnSelection();
                ((MainTabletAcivity) getActivity()).updateAlertCount();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The Account tab (index 2) uses its badge text to decide edit mode once scrolling
            // settles: a positive number turns editing on, an empty or zero badge turns it off.
            // updateAccAlertCount writes "0" rather than clearing the text, so parseInt sees a
            // number whenever the badge was filled by that method.
            if (alertsViewPager.getCurrentItem() == 2 && state == ViewPager.SCROLL_STATE_IDLE) {
                if (!("").equalsIgnoreCase(mTabThreeIcon.getText().toString()) &&
                        Integer.parseInt(mTabThreeIcon.getText().toString()) > 0) {
                    if (null != iEditListener)
                        iEditListener.editPriceList(true);
                } else {
                    if (null != iEditListener)
                        iEditListener.editPriceList(false);
                }
            }
            // Runs on every scroll state change, so tvEdit must already be set by
            // onPrepareOptionsMenu before the user can swipe.
            enableEditMenu();
        }
    };

    private boolean isNeedSetToolBarListener = false;

    @Override
    protected void initVariables(View view) {
        progressBar.setVisibility(View.GONE);
        iAlertsBaseModelPresenter = new AlertsBaseModel(this, getActivity());
        // The pager is not built here; it is built in updateAlertCount once the first count
        // response arrives, so views that depend on the adapter are empty until then.
        iAlertsBaseModelPresenter.sendAlertCountRequest(false);
        logFlurryEvent(getFlurryEventName());
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_pricebaselayout;
    }

    /**
     * Tab order is fixed: 0 price, 1 order, 2 account, 3 announcement. Index checks throughout
     * this class, the saved preference values and setCurrentFragmentClickListener all depend on
     * this order.
     */
    private void setUpViewPager(AlertCountResponse alertCountResponse) {

        progressBar.setVisibility(View.GONE);
        MSFCommonViewPagerAdapter<CommonFragment> adapter = new MSFCommonViewPagerAdapter<CommonFragment>(
                getChildFragmentManager());
        adapter.addFragment(new PriceAlertsFragment(), getResources().getString(com.brivibex.core.R.string.ALERT_PRICEALERT));
        adapter.addFragment(new OrderAlertsFragment(), getResources().getString(com.brivibex.core.R.string.ALERT_ORDERALERT));

        AccountAlertFragment accountAlertFragment = new AccountAlertFragment();
        AnnouncementAlertsFragment announcementAlertsFragment = new AnnouncementAlertsFragment();

        // Only the account and announcement tabs receive the launch arguments, because
        // notification launches select only those two tabs.
        if (null != getArguments()) {
            accountAlertFragment.setArguments(getArguments());
            announcementAlertsFragment.setArguments(getArguments());
        }
        adapter.addFragment(accountAlertFragment, getResources().getString(com.brivibex.core.R.string.ALERT_ACCOUNT));
        adapter.addFragment(announcementAlertsFragment, getResources().getString(com.brivibex.core.R.string.ALERT_ANNOUNCEMENT));

        alertsViewPager.setAdapter(adapter);
        // ViewPager raises limits below 1 to its default, so neighbouring pages stay alive rather
        // than being dropped.
        alertsViewPager.setOffscreenPageLimit(0);

        // setupWithViewPager recreates the tabs, so the custom tab views must be set after it,
        // which setupTabIcons does below.
        tabLayout.setupWithViewPager(alertsViewPager);
        alertsViewPager.addOnPageChangeListener(pageChangeListener);
        if (!PoemsMobileUtils.isTablet(getActivity()))
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The four counts are boxed Integers and are unboxed in the update methods; a null count
        // from the response would throw there.
        setupTabIcons(alertCountResponse.getPrice(),
                      alertCountResponse.getOrder(),
                      alertCountResponse.getAccount(),
                      alertCountResponse.getAnnouncement(),
                      tabLayout);

        initializeFragment();
        setLastSelectedPage();

    }

    /**
     * Each tab gets the same custom layout with a title and a count badge; the badge TextViews are
     * kept so later count updates can change them without rebuilding the tabs.
     */
    private void setupTabIcons(Integer countTabOne, Integer countTabTwo, Integer countTabThree, Integer countTabFour,
                               TabLayout tabLayout) {

        RelativeLayout tabOne = (RelativeLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.customtablayout, tabLayout, false);
        mTabOneTitle = (TextView) tabOne.findViewById(R.id.tab_title);
        mTabOneIcon = (TextView) tabOne.findViewById(R.id.tab_icon);
        updatePriceAlertCount(countTabOne);
        mTabOneTitle.setText(getResources().getString(com.brivibex.core.R.string.ALERT_PRICEALERT));
        if (null != tabLayout.getTabAt(0))
            tabLayout.getTabAt(0).setCustomView(tabOne);


        RelativeLayout tabTwo = (RelativeLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.customtablayout, tabLayout, false);
        mTabTwoTitle = (TextView) tabTwo.findViewById(R.id.tab_title);
        mTabTwoIcon = (TextView) tabTwo.findViewById(R.id.tab_icon);
        updateOrderAlertCount(countTabTwo);
        mTabTwoTitle.setText(getResources().getString(com.brivibex.core.R.string.ALERT_ORDERALERT));
        if (null != tabLayout.getTabAt(1))
            tabLayout.getTabAt(1).setCustomView(tabTwo);

        RelativeLayout tabThree = (RelativeLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.customtablayout, tabLayout, false);
        mTabThreeTitle = (TextView) tabThree.findViewById(R.id.tab_title);
        mTabThreeIcon = (TextView) tabThree.findViewById(R.id.tab_icon);
        updateAccAlertCount(countTabThree);
        mTabThreeTitle.setText(getResources().getString(com.brivibex.core.R.string.ALERT_ACCOUNT));
        if (null != tabLayout.getTabAt(2))
            tabLayout.getTabAt(2).setCustomView(tabThree);

        RelativeLayout tabFour = (RelativeLayout) LayoutInflater.from(getActivity())
                .inflate(R.layout.customtablayout, tabLayout, false);
        mTabFourTitle = (TextView) tabFour.findViewById(R.id.tab_title);
        mTabFourIcon = (TextView) tabFour.findViewById(R.id.tab_icon);
        updateAnnounceAlertCount(countTabFour);
        mTabFourTitle.setText(getResources().getString(com.brivibex.core.R.string.ALERT_ANNOUNCEMENT));
        if (null != tabLayout.getTabAt(3))
            tabLayout.getTabAt(3).setCustomView(tabFour);
    }

    /**
     * Runs only while no edit listener has been set, and only touches the price tab, to prime its
     * edit list.
     */
    private void initializeFragment() {

        if (null == iEditListener && null != alertsViewPager.getAdapter()) {
            MSFCommonViewPagerAdapter msfCommonViewPagerAdapter = (MSFCommonViewPagerAdapter) alertsViewPager
                    .getAdapter();
            CommonFragment commonFragment = (CommonFragment) msfCommonViewPagerAdapter
                    .getItem(alertsViewPager.getCurrentItem());
            if (msfCommonViewPagerAdapter.getItem(alertsViewPager.getCurrentItem()) instanceof PriceAlertsFragment) {
                ((PriceAlertsFragment) commonFragment).updateEditPriceAlertList();
            }
        }
    }

    @Override
    public void onFragmentResume() {
        if ((getActivity()) instanceof MainMobileActivity) {
            if (null != getActivity().findViewById(R.id.toolbar)) {
                Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);

                if (null != toolbar) {
                    setToolBarTitle(getActivity().getResources().getString(com.brivibex.core.R.string.MENU_ITEM_ALERT));
                    TextView toolbarProductIcon = (TextView) toolbar.findViewById(R.id.toolbarProductIcon);
                    toolbarProductIcon.setVisibility(View.GONE);
                }
            }
        } else {
            setToolBarTitle(getActivity().getResources().getString(com.brivibex.core.R.string.MENU_ITEM_ALERT));
            setToolBarContentBasedOnSelection();
            // isNeedSetToolBarListener becomes true after a pause or returned data, so the toolbar
            // listener is re-bound to the current tab only when returning to this screen.
            if (isNeedSetToolBarListener)
                setCurrentFragmentClickListener(alertsViewPager.getCurrentItem());
        }

        // Returning to the Announcement tab (index 3) forces a refresh of its alerts.
        if (null != iEditListener && alertsViewPager.getCurrentItem() == 3) {
            iEditListener.isRefreshAlerts(true);
        }
    }

    @Override
    public void onFragmentPause() {
        if (PoemsMobileUtils.isTablet(getActivity()))
            dismissTabPopUp();
        // A pause clears the back-navigation flag, so the next returned data in onDataReceived is
        // processed again.
        isBackNavigated = false;
        isNeedSetToolBarListener = true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_alerts, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menuItemSetting = menu.findItem(R.id.action_alertsettings);
        MenuItem menuItem = menu.findItem(R.id.action_alertsedit);
        View menuItemView = MenuItemCompat.getActionView(menuItem);
        tvEdit = (TextView) menuItemView.findViewById(R.id.menuIcon);
        tvEdit.setText(getString(com.brivibex.core.R.string.WATCHLIST_TITLE_EDIT));
        // The Edit action is shown and enabled only on the price tab (index 0).
        if (alertsViewPager.getCurrentItem() != 0) {
            tvEdit.setEnabled(false);
            menuItem.setVisible(false);
        } else {
            menuItem.setVisible(true);
            tvEdit.setEnabled(true);
        }

        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initializeFragment();
                // The button label holds the mode: showing "Edit" means entering edit mode, which
                // hides settings; otherwise updateEditActions leaves edit mode and restores them.
                if (getString(com.brivibex.core.R.string.WATCHLIST_TITLE_EDIT).equalsIgnoreCase(tvEdit.getText().toString())) {

                    iEditListener.editPriceList(true);
                    tvEdit.setText(getString(com.brivibex.core.R.string.SETTING_DONE));
                    menuItemSetting.setVisible(false);
                } else {
                    updateEditActions();
                }
            }
        });
        MenuItem menuItemSettings = menu.findItem(R.id.action_alertsettings);
        TextView tvSettings = (TextView) MenuItemCompat.getActionView(menuItemSettings).findViewById(R.id.menuIcon);
        // The text is a glyph shown by the typeface set on the next line rather than a count.
        tvSettings.setText("5");
        setTextViewTypeFace(tvSettings);

        tvSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertSettingsFragment alertSettingsFragment = new AlertSettingsFragment();
                addFragment(alertSettingsFragment, true, false);
            }
        });
        if (isBackNavigated)
            enableEditMenu();
        super.onPrepareOptionsMenu(menu);
    }

    public void updateEditActions() {
        iEditListener.editPriceList(false);
        tvEdit.setText(getString(com.brivibex.core.R.string.WATCHLIST_TITLE_EDIT));
        menuItemSetting.setVisible(true);
    }

    @Override
    public void updateAlertCount(AlertCountResponse alertCountResponse) {
        setUpViewPager(alertCountResponse);
    }

    @Override
    public void updateOrderAlertCount(Integer orderAlertCount) {
        // Counts of zero or below hide the badge; a null count throws on unboxing.
        if (orderAlertCount > 0) {
            mTabTwoIcon.setText(orderAlertCount.toString());
            mTabTwoIcon.setVisibility(View.VISIBLE);
        } else {
            mTabTwoIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateAccAlertCount(Integer accountAlertCount) {
        if (accountAlertCount > 0) {
            mTabThreeIcon.setText(accountAlertCount.toString());
            mTabThreeIcon.setVisibility(View.VISIBLE);
        } else {
            // The badge text is reset to "0" so onPageScrollStateChanged and isUnreadNotification
            // see a parsable value when it is hidden.
            mTabThreeIcon.setText("0");
            mTabThreeIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateAnnounceAlertCount(Integer accannouncementAlertCount) {
        if (accannouncementAlertCount > 0) {
            mTabFourIcon.setText(accannouncementAlertCount.toString());
            mTabFourIcon.setVisibility(View.VISIBLE);
        } else {
            mTabFourIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void updatePriceAlertCount(Integer countTabOne) {
        if (countTabOne > 0) {
            mTabOneIcon.setText(countTabOne.toString());
            mTabOneIcon.setVisibility(View.VISIBLE);
        } else {
            mTabOneIcon.setVisibility(View.GONE);
        }
    }

    public void setiEditListener(IEditListener iEditListener) {
        this.iEditListener = iEditListener;
    }

    @Override
    public void showProgress() {
        if (this.isFragmentAvailable()) {
            ((CommonActivity) getActivity()).showProgressLoader();
        }
    }

    @Override
    public void hideProgress() {
        if (this.isFragmentAvailable()) {
            ((CommonActivity) getActivity()).hideProgressLoader();
        }
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Only index 2 (Account) reports unread state, read from its badge visibility; every other
     * index returns false.
     */
    public boolean isUnreadNotification(int index) {
        boolean isUnread = false;
        if (index == 2) {
            if (mTabThreeIcon.getVisibility() == View.VISIBLE)
                isUnread = true;
        }
        return isUnread;
    }

    private void setLastSelectedPage() {

        if(PoemsMobileUtils.isTablet(getContext())){
            removeSearchFragmentForTablet();
        }

        if (null != getArguments()) {
            String assetTypeToBeSelected = getArguments().getString("NotifyType");
            // The "NotifyType" argument picks the opening tab: "4" opens Account (index 2) and "1"
            // opens Announcement (index 3); any other value keeps the default page. The arguments
            // are always handed to the listener afterwards, so iEditListener must already be set
            // when the view pager is built from an argument-carrying launch.
            if (String.valueOf(0x4).equalsIgnoreCase(assetTypeToBeSelected)) {
                setDelayForCurrentItem(2);
            } else if (String.valueOf(0x1).equalsIgnoreCase(assetTypeToBeSelected)) {
                setDelayForCurrentItem(3);
            }
            iEditListener.selectedAssetType(getArguments());
        } else {
            // Without arguments, the last tab saved per account number in onPageSelected is
            // restored; the value is the tab index as a string, "0" to "3". A missing or unknown
            // value leaves the pager on its first page.
            MSFSharedPreference msfSharedPreference = new MSFSharedPreference(getActivity());
            if (String.valueOf(0).equalsIgnoreCase(msfSharedPreference.getStringValue(PoemsUtils.getAccountNo(getActivity())))) {
                setDelayForCurrentItem(0);
            } else if (String.valueOf(1).equalsIgnoreCase(msfSharedPreference.getStringValue(PoemsUtils.getAccountNo(getActivity())))) {
                enableEditMenu();
                setDelayForCurrentItem(1);
            } else if (String.valueOf(2).equalsIgnoreCase(msfSharedPreference.getStringValue(PoemsUtils.getAccountNo(getActivity())))) {
                setDelayForCurrentItem(2);
            } else if (String.valueOf(3).equalsIgnoreCase(msfSharedPreference.getStringValue(PoemsUtils.getAccountNo(getActivity())))) {
                setDelayForCurrentItem(3);
            }
            msfSharedPreference.close();
        }
        if (PoemsMobileUtils.isTablet(getActivity()))
            setToolBarContentBasedOnSelection();
    }

    /**
     * Tablets delay the page change by 100 ms before it is applied, while phones switch at once.
     */
    public void setDelayForCurrentItem(final int position) {
        if (PoemsMobileUtils.isTablet(getActivity())) {
            alertsViewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    alertsViewPager.setCurrentItem(position);
                }
            }, 100);
        } else {
            alertsViewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onDataReceived(String fromFragmentTag, Object obj) {
        super.onDataReceived(fromFragmentTag, obj);
        isNeedSetToolBarListener = true;
        // Once the flag is set, later returned data is ignored until onFragmentPause or a new
        // search clears it.
        if (isBackNavigated) {
            return;
        }
        if (getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_PRICEALERT).equalsIgnoreCase(fromFragmentTag)) {
            iEditListener.isRefreshAlerts(true);
        } else if (getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_ALLALERTS).equalsIgnoreCase(fromFragmentTag)) {
            isBackNavigated = true;
            if (null != iEditListener) {
                iEditListener.isUnreadAlerts(true);
            }

        } else if (getActivity().getResources().getString(R.string.FROMALERTCHILDTOPARENT)
                .equalsIgnoreCase(fromFragmentTag)) {

            // A return from a child screen refreshes counts for price, order and announcement
            // tabs; the account tab (index 2) only gets the listener refresh below.
            if (alertsViewPager.getCurrentItem() == 0) {
                if (null != tvEdit) {
                    tvEdit.setEnabled(true);
                    if (null != getActivity() && PoemsMobileUtils.isTablet(getActivity()))
                        ((MainTabletAcivity) getActivity()).updateAlertCount();
                    iAlertsBaseModelPresenter.sendAlertCountRequest(true);
                }
            } else if (alertsViewPager.getCurrentItem() == 1 || alertsViewPager.getCurrentItem() == 3) {
                iAlertsBaseModelPresenter.sendAlertCountRequest(true);
                if (null != getActivity() && PoemsMobileUtils.isTablet(getActivity()))
                    ((MainTabletAcivity) getActivity()).updateAlertCount();
            }
            if (null != iEditListener) {
                iEditListener.isRefreshAlerts(true);
            }
        } else if (getActivity().getResources().getString(R.string.SEARCH_TO_WATCHLIST).equalsIgnoreCase(fromFragmentTag)) {
            // Search results are forwarded only while the price tab is showing; on other tabs they
            // are dropped.
            CounterBasicInfo counterBasicInfo = (CounterBasicInfo) obj;
            if (alertsViewPager.getCurrentItem() == 0) {
                isBackNavigated = true;
                iEditListener.passCountersForTab(counterBasicInfo);
            }
        }
    }

    public void enableEditMenu() {
        tvEdit.setEnabled(true);
    }

    @Override
    public void onSuccessDialog(CommonDialogFragment commonDialogFragment, Bundle bundle) {
        super.onSuccessDialog(commonDialogFragment, bundle);
        iEditListener.moveToTrade(bundle);

    }

    @Override
    public void receivedSearchResults(List<CounterBasicInfo> results) {

    }

    @Override
    public void clearPreviousResults() {

    }

    public int getCurrentPosition() {
        return alertsViewPager.getCurrentItem();
    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_ALERTS);
    }

    public interface IEditListener {

        void editPriceList(boolean isEdit);

        void isRefreshAlerts(boolean isRefresh);

        void isUnreadAlerts(boolean isUnread);

        void selectedAssetType(Bundle assetType);

        void moveToTrade(Bundle bundle);

        void passCountersForTab(CounterBasicInfo counterBasicInfo);

    }

    public void sendAlertCountRefreshRequest() {
        iAlertsBaseModelPresenter.sendAlertCountRequest(true);
    }

    @Override
    public void receivedCounterAfterClick(CounterBasicInfo counterBasicInfo) {
        if (alertsViewPager.getCurrentItem() == 0)
            iEditListener.passCountersForTab(counterBasicInfo);
    }

    @Override
    public void sendSearchDataValueToSearchFragment(String searchText) {

        Bundle bundle = new Bundle();
        SearchFragment searchFragment = new SearchFragment();
        bundle.putString("EDITVALUE", searchText);
        bundle.putBoolean("SUBSCREENT_TOSEARCH", true);
        bundle.putBoolean("SUBSCREENT_TOSEARCH", true);
        searchFragment.setArguments(bundle);
        isBackNavigated = false;
        addFragment(searchFragment, true, false);
    }

    /**
     * Index 0 calls the tablet activity directly without a tablet check, so this must only run on
     * tablets; every caller here checks isTablet first or runs on the non-mobile path.
     */
    private void setToolBarContentBasedOnSelection() {
        if (alertsViewPager.getCurrentItem() == 0) {
            setUpsearchFragmentWithoutSpinnerForTablet();
            ((MainTabletAcivity) getActivity()).setUpSearchRightVisibility(false);
            ((MainTabletAcivity) getActivity()).setUpSpinnerFirstVisibility(false);
        } else if (alertsViewPager.getCurrentItem() == 1) {
            if (PoemsMobileUtils.isTablet(getContext())) {
                removeSearchFragmentForTablet();
                ((MainTabletAcivity) getActivity()).setSearchTitle(getString(com.brivibex.core.R.string.ALERT_FILTERORDERS));
                ((MainTabletAcivity) getActivity()).setUpSearchRightVisibility(true);
                ((MainTabletAcivity) getActivity()).setUpSpinnerFirstVisibility(false);
            }
        } else if (alertsViewPager.getCurrentItem() == 2 || alertsViewPager.getCurrentItem() == 3) {
            if(PoemsMobileUtils.isTablet(getContext())) {
                removeSearchFragmentForTablet();
                ((MainTabletAcivity) getActivity()).setUpSearchRightVisibility(false);
                ((MainTabletAcivity) getActivity()).setUpSpinnerFirstVisibility(true);
            }
        }
    }

    @Override
    public String getToolBarComponent() {
        return "-"+ Constants.TAB_TOOLBAR_TITLE.toString() +"-"+ Constants.TAB_TOOLBAR_CENTRE_CNTR +"-";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Bundle bundle = new Bundle();
            // A back key press is reported to the listener as a bundle holding "KeyEventKeyCode" =
            // 1 before the default handling continues.
            bundle.putInt("KeyEventKeyCode", 1);
            iEditListener.selectedAssetType(bundle);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each index is cast to the fragment type added at that position in setUpViewPager; reordering
     * tabs would make these casts fail.
     */
    private void setCurrentFragmentClickListener(int position) {
        Fragment fragment = ((MSFCommonViewPagerAdapter) alertsViewPager.getAdapter()).getItem(position);
        if (position == 0) {
            ((MainTabletAcivity) getActivity()).setiToolBarClickListener((PriceAlertsFragment) fragment);
        } else if (position == 1) {
            ((MainTabletAcivity) getActivity()).setiToolBarClickListener((OrderAlertsFragment) fragment);
        } else if (position == 3) {
            ((MainTabletAcivity) getActivity()).setiToolBarClickListener((AnnouncementAlertsFragment) fragment);
        } else if (position == 2) {
            ((MainTabletAcivity) getActivity()).setiToolBarClickListener((AccountAlertFragment) fragment);
        }
    }

    public void setCurrentItemListener() {
        setCurrentFragmentClickListener(alertsViewPager.getCurrentItem());
    }
}
