/*
 * Shows a portfolio screen as a tabbed view pager whose pages, header and group list arrive
 * through IPortfolioViewPresenter callbacks, with a PortfolioModel presenter created around this
 * fragment. initVariables must run first, since it builds that presenter from the fragment
 * arguments and attaches the page listener. Reported last-update times and disclaimer flags are
 * cached per page kind and shown in the bottom bar for the visible page; for product ST with
 * account type T, holdings move to page 0 and foreign holdings to page 1. On phones the toolbar
 * header opens a group drop-down whose choice pushes new data into the first two pages and renames
 * their tabs.
 */
package common.features.portfolio.portfoliodetail;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.brivibex.core.R;
import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;

import common.features.commonviews.CommonFragment;
import common.features.portfolio.accountdetails.PortfolioAccountDetailsFragment;
import common.features.portfolio.disclaimer.PortfolioDisclaimerFragment;
import common.features.portfolio.holdings.PortfolioHoldingsFragment;
import common.features.ui.HorizontalScrollCustomViewPager;
import common.utils.PoemsMobileUtils;

import mobile.MainMobileActivity;

import ui.MSFCommonAdapter;
import ui.MSFCommonViewPagerAdapter;
import ui.MSFPopupWindow;

import utils.MSFLog;
import utils.PoemsUtils;

public class PortfolioFragment extends CommonFragment implements IPortfolioViewPresenter, PortfolioAccountDetailsFragment.IPortfolioChildUpdated {
    private final static String TAG = "PortfolioFragment";
    private String headerName;
    @BindView(com.renvivo.b2b.R.id.tabLayoutPortfolio)
    TabLayout mTabLayoutPortfolio;
    @BindView(com.renvivo.b2b.R.id.viewPagerPortfolioBalance)
    HorizontalScrollCustomViewPager mViewPagerPortfolioBalance;
    @BindView(com.renvivo.b2b.R.id.tvPortfolioDetailLastUpdated)
    TextView mTvPortfolioDetailLastUpdated;
    @BindView(com.renvivo.b2b.R.id.tvPortfolioDetailDisclaimer)
    TextView tvPortfolioDetailDisclaimer;
    @BindView(com.renvivo.b2b.R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(com.renvivo.b2b.R.id.shadowLayout)
    FrameLayout shadowLayout;
    /**
     * Created in initVariables. The page listener, the disclaimer click and the group handling
     * call it without a null check.
     */
    IPortfolioModelPresenter mPortfolioModelPresenter;
    /**
     * Both stay null until showGroupData runs. The popup also stays null when toolBarHolder is
     * null, so groupClickListener then does nothing.
     */
    private MSFPopupWindow groupDropDownPopUp = null;
    private MSFCommonAdapter groupDropDownAdapter = null;
    /**
     * Only created on phones. The toolbar methods check it for null, so on tablets they change
     * nothing.
     */
    private PortfolioFragment.ToolBarHolder toolBarHolder;
    /**
     * Whether each page kind currently offers a disclaimer. manageDisclaimer sets these, and the
     * page listener reads them.
     */
    private boolean isDisclaimerForDetails = false;
    private boolean isDisclaimerForHoldings = false;
    private boolean isDisclaimerForFRHoldings = false;
    /**
     * Last-update text per page kind. The "-" default is shown as " -" with the bottom bar visible
     * until a real value replaces it.
     */
    private String mLastUpdatedTimeFromFRHoldings = "-";
    private String mLastUpdatedTimeFromHoldings = "-";
    private String mLastUpdatedTimeFromDetail = "-";
    private String defaultproductIcon = null;
    private String defaultproductType = null;
    /**
     * Shows the group drop-down, reveals the shadow overlay and dims the activity toolbar. It is a
     * no-op until showGroupData has built the popup.
     */
    View.OnClickListener groupClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (groupDropDownPopUp != null) {
                groupDropDownPopUp.show();
                shadowLayout.setVisibility(View.VISIBLE);
                Toolbar toolBar = (Toolbar) getActivity().findViewById(com.renvivo.b2b.R.id.toolbar);
                toolBar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dim_toolbar));
            }
        }
    };
    /**
     * Undoes what groupClickListener did whenever the popup closes: it hides the overlay and makes
     * the toolbar transparent again.
     */
    PopupWindow.OnDismissListener popUpDismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            shadowLayout.setVisibility(View.GONE);
            Toolbar toolBar = (Toolbar) getActivity().findViewById(com.renvivo.b2b.R.id.toolbar);
            toolBar.setBackgroundColor(Color.TRANSPARENT);
        }
    };

    @Override
    protected void initVariables(View return_view) {
        // Tablets get no toolbar holder. On phones the cast requires the host to be a
        // MainMobileActivity.
        if (!PoemsMobileUtils.isTablet(getActivity())) {

            toolBarHolder = new PortfolioFragment.ToolBarHolder(((MainMobileActivity) getActivity()).getToolBar());
            toolBarHolder.mTvToolBarHeader.setTextSize(20f);
            toolBarHolder.mTvToolBarHeaderDescription.setTextSize(18f);
        }
        mPortfolioModelPresenter = new PortfolioModel(getActivity(), this);
        mPortfolioModelPresenter.handleInputData(getArguments());
        mTabLayoutPortfolio.setTabMode(TabLayout.MODE_FIXED);
        initializeViewPagerChangeListener();
    }

    /**
     * True only for product "ST" with account type "T". The constant-first equals calls return
     * false instead of throwing if the presenter returns null.
     */
    private boolean isST_TAccount() {
        if ("ST".equals(mPortfolioModelPresenter.getProduct()) &&
                "T".equals(mPortfolioModelPresenter.getAccountType())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The bar and disclaimer are recomputed on every scroll callback, not on selection, so they
     * follow the leftmost visible page while swiping. For example, dragging from page 0 toward
     * page 1 keeps position 0 until page 1 has settled.
     */
    private void initializeViewPagerChangeListener() {
        mViewPagerPortfolioBalance.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Defaults, kept unless a branch below replaces them.
                boolean pageOpen = true;
                String pageReceivedTime = "-";
                String disclaimerType = "PORTFOLIO_DISCLAIMER_TYPE";

                // Page 0 shows holdings data for ST/T accounts and account details otherwise, so
                // its flag, time and disclaimer type follow that split.
                if (position == 0) {  // for Details page

                    if (isST_TAccount()) {

                        pageOpen = isDisclaimerForHoldings;
                        pageReceivedTime = mLastUpdatedTimeFromHoldings;
                        disclaimerType = "Portfolio";

                    } else {

                        pageOpen = isDisclaimerForDetails;
                        pageReceivedTime = mLastUpdatedTimeFromDetail;
                        disclaimerType = "PORTFOLIO_DISCLAIMER_TYPE";

                    }
                } else if (position == 1) {  // for holding page
                    // Page 1 holds foreign holdings for ST/T accounts and ordinary holdings
                    // otherwise.
                    if (isST_TAccount()) {

                        pageOpen = isDisclaimerForFRHoldings;
                        pageReceivedTime = mLastUpdatedTimeFromFRHoldings;
                        disclaimerType = "Portfolio";

                    } else {

                        pageOpen = isDisclaimerForHoldings;
                        pageReceivedTime = mLastUpdatedTimeFromHoldings;
                        disclaimerType = "Portfolio";

                    }
                } else {

                    mPortfolioModelPresenter.setDisclaimerType("Portfolio");
                    setTextForUpdatedText(mLastUpdatedTimeFromHoldings);
                    if (isDisclaimerForHoldings) {
                        showDisclaimer();
                    } else {
                        hideDisclaimer();
                    }
                }
                // Handed to the presenter. The disclaimer click later asks the presenter for
                // getDisclaimerType when it builds its arguments.
                mPortfolioModelPresenter.setDisclaimerType(disclaimerType);
                setTextForUpdatedText(pageReceivedTime);
                if (pageOpen) {
                    showDisclaimer();
                } else {
                    hideDisclaimer();
                }


            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Switches the phone toolbar to the two-line header. It restores the saved headerName, hides
     * the plain title, and shows the description only when its trimmed text is non-empty. Both
     * header lines are then set to open the group drop-down.
     */
    private void updateToolBarContentWhileIntoScreen() {
        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
            if(headerName!=null) {
                toolBarHolder.mTvToolBarHeader.setText(headerName);
            }
            toolBarHolder.toolBarTitle.setVisibility(View.GONE);
            toolBarHolder.mRlToolBarHeader.setVisibility(View.VISIBLE);
            toolBarHolder.mTvToolBarHeaderDescription.setVisibility(!toolBarHolder.mTvToolBarHeaderDescription.getText().toString().trim().equalsIgnoreCase("") ? View.VISIBLE : View.GONE);
            toolBarHolder.mTvToolBarHeader.setVisibility(View.VISIBLE);
            toolBarHolder.mTvToolBarHeaderDescription.setOnClickListener(groupClickListener);
            toolBarHolder.mTvToolBarHeader.setOnClickListener((groupClickListener));
        }
    }

    /**
     * Reverses the header setup on pause. Other screens get the plain title back, and the header
     * lines stop opening this fragment's popup.
     */
    private void updateToolBarContentWhileLeavingScreen() {
        if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
            toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
            toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
            toolBarHolder.mTvToolBarHeaderDescription.setOnClickListener(null);
            toolBarHolder.mTvToolBarHeader.setOnClickListener(null);
        }
    }

    @Override
    public void setHeadersToToolBar(String header) {

    }

    @Override
    public void onFragmentResume() {

        updateToolBarContentWhileIntoScreen();

    }

    @Override
    public void onFragmentPause() {
        updateToolBarContentWhileLeavingScreen();
    }


    @Override
    public FragmentManager getChildFragmentManagerFromFragment() {
        return getChildFragmentManager();
    }

    /**
     * Links the tabs to the pager once the adapter is set. The tab mode ends up fixed, as in
     * initVariables.
     */
    @Override
    public void setUpViewPagerAdapter(MSFCommonViewPagerAdapter adapter) {
        mViewPagerPortfolioBalance.setAdapter(adapter);
        mTabLayoutPortfolio.setupWithViewPager(mViewPagerPortfolioBalance);
        mTabLayoutPortfolio.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayoutPortfolio.setTabMode(TabLayout.MODE_FIXED);

    }

    /**
     * headerName is kept so that a later resume can restore it. On tablets nothing is stored or
     * shown.
     */
    @Override
    public void setHeadersToToolBar(String headerName, String subHeader, String description, String defaultproductType) {
        if (toolBarHolder != null) {
            this.headerName = headerName;
            toolBarHolder.mTvToolBarHeader.setText(headerName);
            toolBarHolder.mTvToolBarHeaderDescription.setText(description);
            this.defaultproductType = defaultproductType;
        }
    }

    /**
     * A null or empty time leaves the previous text unchanged, whereas setTextForUpdatedText
     * blanks the text and hides the bar.
     */
    @Override
    public void setBottomValues(String updatedTime) {
        if (updatedTime != null && updatedTime.length() > 0) {

            mTvPortfolioDetailLastUpdated.setText(" " + updatedTime);
        }
    }

    @Override
    public void onSuccess(MSFCommonAdapter adapter) {
        showGroupData(adapter);

    }


    /**
     * Opens the disclaimer screen for the visible page with agree/cancel disabled. It passes the
     * product, the presenter's disclaimer type and the current page fragment's name. Each pager
     * item must be a CommonFragment; with no adapter the click does nothing.
     */
    @OnClick(com.renvivo.b2b.R.id.tvPortfolioDetailDisclaimer)
    public void onClick() {
        PoemsMobileUtils.preventMultiClick(tvPortfolioDetailDisclaimer);
        Bundle b = new Bundle();
        b.putBoolean("PORTFOLIO_IS_DISABLE_AGREE_CANCEL", true);
        b.putString("PORTFOLIO_PRODUCT", mPortfolioModelPresenter.getProduct());
        b.putString("PORTFOLIO_DISCLAIMER_TYPE", mPortfolioModelPresenter.getDisclaimerType());

        MSFCommonViewPagerAdapter adapter = (MSFCommonViewPagerAdapter) mViewPagerPortfolioBalance.getAdapter();

        if (adapter != null) {
            String currentPageName = ((CommonFragment) adapter.getItem(mViewPagerPortfolioBalance.getCurrentItem())).getName();
            b.putString("PORTFOLIO_DISCLAIMER_CONTENT", currentPageName);
            PortfolioDisclaimerFragment disclaimer = new PortfolioDisclaimerFragment();
            disclaimer.setArguments(b);
            addFragment(disclaimer, true, false);

        }
    }

    /**
     * Ignored entirely while the view is unbound. Otherwise the time is cached, and it is shown at
     * once only while page 0 is current.
     */
    @Override
    public void receivedLastUpdateDate(String updateDate) {

        if (mTvPortfolioDetailLastUpdated != null) {

            mLastUpdatedTimeFromDetail = updateDate;
            if (mViewPagerPortfolioBalance != null && mViewPagerPortfolioBalance.getCurrentItem() == 0)
                setTextForUpdatedText(updateDate);
        }
    }

    /**
     * Null or empty input blanks the text and hides the bottom bar; any other text is shown with a
     * leading space. On tablets the bar is hidden regardless, though the text is still set.
     */
    private void setTextForUpdatedText(String updatedTime) {
        if (updatedTime != null && !updatedTime.isEmpty()) {
            mTvPortfolioDetailLastUpdated.setText(" " + updatedTime);
            rlBottom.setVisibility(View.VISIBLE);
        } else {
            mTvPortfolioDetailLastUpdated.setText("");
            rlBottom.setVisibility(View.GONE);
        }

        if (PoemsMobileUtils.isTablet(getActivity())) {
            rlBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Shown at once only when the holdings page is current: page 1 normally and page 0 for ST/T
     * accounts, the same mapping the page listener uses.
     */
    @Override
    public void receivedLastUpdateDateFromHoldings(String updateDate) {

        if (mTvPortfolioDetailLastUpdated != null) {

            mLastUpdatedTimeFromHoldings = updateDate;

            if (mViewPagerPortfolioBalance != null && ((mViewPagerPortfolioBalance.getCurrentItem() == 1 && !isST_TAccount()) ||
                    (mViewPagerPortfolioBalance.getCurrentItem() == 0 && isST_TAccount())))
                setTextForUpdatedText(updateDate);
        }
    }

    /**
     * Foreign holdings live only on page 1 of ST/T accounts, so only that case updates the bar at
     * once.
     */
    @Override
    public void receivedLastUpdateDateFromFRHoldings(String updateDate) {

        if (mTvPortfolioDetailLastUpdated != null) {

            mLastUpdatedTimeFromFRHoldings = updateDate;
            if (mViewPagerPortfolioBalance != null && (mViewPagerPortfolioBalance.getCurrentItem() == 1 && isST_TAccount()))
                setTextForUpdatedText(updateDate);
        }
    }

    @Override
    public void hideDisclaimer() {
        if (tvPortfolioDetailDisclaimer != null)
            tvPortfolioDetailDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void showDisclaimer() {
        if (tvPortfolioDetailDisclaimer != null)
            tvPortfolioDetailDisclaimer.setVisibility(View.VISIBLE);
    }


    /**
     * Builds the group list from the adapter and keeps the adapter for onGroupClick. Without a
     * toolbar holder it stops before creating the popup. The popup is anchored to the header line
     * and is half the screen width, e.g. 540 px on a 1080 px wide screen, with its height wrapping
     * the list.
     */
    private void showGroupData(MSFCommonAdapter commonAdapter) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View watchlistGroupHeader = inflater.inflate(com.renvivo.b2b.R.layout.watchlist_group, null);
        TextView tvGroupTitle = (TextView) watchlistGroupHeader.findViewById(com.renvivo.b2b.R.id.tv_groupmenu_title);
        tvGroupTitle.setText(getString(R.string.MENU_ITEM_PORTFOLIO));
        ListView lvWatchlistGroup = (ListView) watchlistGroupHeader.findViewById(com.renvivo.b2b.R.id.listView_watchlistGroup);
        lvWatchlistGroup.setAdapter(commonAdapter);

        groupDropDownAdapter = commonAdapter;

        if (toolBarHolder == null)
            return;

        groupDropDownPopUp = new MSFPopupWindow(getActivity(), toolBarHolder.mTvToolBarHeader, watchlistGroupHeader, MSFPopupWindow.POPUP_DIRECTION.TOP_OR_BOTTOM);

        DisplayMetrics screenSize = PoemsUtils.getScreenSize();
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayoutParams.width = screenSize.widthPixels / 2;
        LinearLayout.LayoutParams linearLayoutParams2 = new LinearLayout.LayoutParams(linearLayoutParams.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        watchlistGroupHeader.setLayoutParams(linearLayoutParams2);
        MSFLog.msg(TAG, "MSFPopupWindow" + linearLayoutParams.width);
        groupDropDownPopUp.setArrowImage(ContextCompat.getDrawable(getActivity(), R.drawable.popup_arrow), PoemsMobileUtils.rotateImage(getActivity(), R.drawable.popup_arrow, 0));
        // Choosing a row applies that group as a user choice. Closing the popup afterwards fires
        // popUpDismissListener, which undoes the dimming.
        lvWatchlistGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onGroupClick(position, true);
                groupDropDownPopUp.dismiss();
            }
        });

        groupDropDownPopUp.setOnDismissListener(popUpDismissListener);

    }

    /**
     * Asks the presenter to switch to group i and passes its response to pages 0 and 1. Needs a
     * non-empty pager and a groupDropDownAdapter set by showGroupData. A null response skips all
     * page and title updates, but the disclaimer is hidden in every case.
     */
    private void onGroupClick(int i, boolean isUserOpted) {

        MSFCommonViewPagerAdapter adapter = (MSFCommonViewPagerAdapter) mViewPagerPortfolioBalance.getAdapter();
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }

        String selectedGroup = (String) groupDropDownAdapter.getItem(i);
        EquityPortfolioBalanceResponse response = mPortfolioModelPresenter.onProductGroupChange(selectedGroup, getArguments(), i, isUserOpted);


        if (response != null)

        {
            String groupName = (String) groupDropDownAdapter.getItem(i);
            String accountType = response.getAccountType();
            boolean isForeignRestricted = false;
            String stockAlerts = PoemsMobileUtils.getString(getContext(), R.string.ALERT_STOCK);
            String unitTrust = PoemsMobileUtils.getString(getContext(), R.string.NEWS_UNIT_TREST);

            // A stock-alert group on an account of type T counts as foreign-restricted, and then
            // both pages are treated as holdings fragments. Otherwise page 0 is treated as account
            // details. The casts throw ClassCastException if the pages are of other types.
            if ((groupName.equals(stockAlerts)) && (accountType.equals("T")))


                isForeignRestricted = true;

            MSFCommonViewPagerAdapter adap = (MSFCommonViewPagerAdapter) mViewPagerPortfolioBalance.getAdapter();
            if (isForeignRestricted) {
                ((PortfolioHoldingsFragment) adap.getItem(0)).handleDataAccordingToResponse(response, i);
                ((PortfolioHoldingsFragment) adap.getItem(1)).handleDataAccordingToResponse(response, i);
            } else {

                ((PortfolioAccountDetailsFragment) adap.getItem(0)).showAccordingToResponseData(response, i);
                ((PortfolioHoldingsFragment) adap.getItem(1)).handleDataAccordingToResponse(response, i);
            }
            // Tab titles are chosen by case: foreign-restricted gets scrap book and foreign
            // holdings; stock alerts or unit trust get account detail and holdings; the CFD group
            // gets account summary and positions; any other group gets account detail and
            // positions.
            if (isForeignRestricted) {

                adap.setPageTitle(0, getActivity().getString(R.string.PORTFOLIO_SCRAP_BOOK));
                adap.setPageTitle(1, getActivity().getString(R.string.PORTFOLIO_FOREIGN_HOLDINGS));
            } else if (groupName.equals(stockAlerts) || groupName.equals(unitTrust)) {

                adap.setPageTitle(0, getActivity().getString(R.string.PORTFOLIO_ACCOUNT_DETAIL_HEADER));
                adap.setPageTitle(1, getActivity().getString(R.string.PORTFOLIO_HOLDINGS));
            } else if (groupName.equals(PoemsMobileUtils.getString(getActivity(), R.string.WAT_LIST_CTX_MNU_CFD))) {

                adap.setPageTitle(0, getActivity().getString(R.string.PORTFOLIO_ACCOUNT_SUMMARY));
                adap.setPageTitle(1, getActivity().getString(R.string.PORTFOLIO_POSITIONS));
            } else {
                adap.setPageTitle(0, getActivity().getString(R.string.PORTFOLIO_ACCOUNT_DETAIL_HEADER));
                adap.setPageTitle(1, getActivity().getString(R.string.PORTFOLIO_POSITIONS));
            }
            // Refreshes the pager so the new tab titles appear, then marks row i as selected in
            // the drop-down.
            adap.notifyDataSetChanged();
            groupDropDownAdapter.setmSelectedPos(i);


        }
        hideDisclaimer();
    }

    /**
     * Reapplies the first group as a non-user choice. It does nothing while the pager has no
     * pages.
     */
    private void refresh() {
        MSFCommonViewPagerAdapter adapter = (MSFCommonViewPagerAdapter) mViewPagerPortfolioBalance.getAdapter();
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        onGroupClick(0, false);
    }

    /**
     * Only the header container's listener is cleared here. The header text listeners are removed
     * in updateToolBarContentWhileLeavingScreen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (toolBarHolder != null) {
            toolBarHolder.mRlToolBarHeader.setOnClickListener(null);
        }
    }

    /**
     * Records one disclaimer flag, and changes the visible disclaimer only if that flag's page is
     * current. isHoldings is checked first and sets the details flag for page 0. Otherwise
     * isForeignHoldings sets the foreign flag for page 1 of ST/T accounts, and failing both the
     * holdings flag is set, whose page is 1 normally and 0 for ST/T. For example, (false, true,
     * true) on a non-ST/T account stores the flag but leaves the screen unchanged.
     */
    @Override
    public void manageDisclaimer(boolean isHoldings, boolean isForeignHoldings, boolean isEnabled) {
        if (isHoldings) {
            isDisclaimerForDetails = isEnabled;
            if (mViewPagerPortfolioBalance.getCurrentItem() == 0) {
                if (isEnabled) {
                    showDisclaimer();
                } else {
                    hideDisclaimer();
                }
            }
        } else if (isForeignHoldings) {
            isDisclaimerForFRHoldings = isEnabled;
            if (mViewPagerPortfolioBalance.getCurrentItem() == 1 && isST_TAccount()) {
                if (isEnabled) {
                    showDisclaimer();
                } else {
                    hideDisclaimer();
                }
            }
        } else {

            isDisclaimerForHoldings = isEnabled;
            if ((mViewPagerPortfolioBalance.getCurrentItem() == 1 && !isST_TAccount()) ||
                    (mViewPagerPortfolioBalance.getCurrentItem() == 0 && isST_TAccount())) {
                if (isEnabled) {
                    showDisclaimer();
                } else {
                    hideDisclaimer();
                }
            }
        }
    }

    /**
     * Returns the foreign or the ordinary holdings flag; the details flag is never returned here.
     */
    @Override
    public boolean getHoldingDisclaimerEnabled(boolean isForeignHoldings) {
        return isForeignHoldings ? isDisclaimerForFRHoldings : isDisclaimerForHoldings;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.renvivo.b2b.R.menu.menu_portfolio, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Runs each time the menu is prepared, so the refresh action's text, typeface, colour and
     * click listener are applied again each time. Tapping the action calls refresh.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(com.renvivo.b2b.R.id.action_portfolio_refresh);
        TextView action = (TextView) MenuItemCompat.getActionView(item).findViewById(com.renvivo.b2b.R.id.menuIcon);
        action.setText("3");
        setTextViewTypeFace(action);
        action.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorOrange));
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();

            }
        });

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    protected int setContentViewLayout() {

        return com.renvivo.b2b.R.layout.portfolio_fragment;
    }

    /**
     * Wraps views inside the activity toolbar. ButterKnife.bind fills the four fields from that
     * view and throws if any of them is missing.
     */
    static class ToolBarHolder {
        @BindView(com.renvivo.b2b.R.id.tvToolBarHeaderDescription)
        TextView mTvToolBarHeaderDescription;
        @BindView(com.renvivo.b2b.R.id.tvToolBarHeader)
        TextView mTvToolBarHeader;
        @BindView(com.renvivo.b2b.R.id.rlToolBarHeader)
        RelativeLayout mRlToolBarHeader;
        @BindView(com.renvivo.b2b.R.id.toolbar_title)
        TextView toolBarTitle;

        ToolBarHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
