/*
 * Shows the account's outstanding positions as a grouped list with every group expanded, and
 * manages the screen around it: the toolbar title, swipe-to-refresh, an empty state, a disclaimer
 * screen, a details screen and adding a counter to a watchlist group. A model presenter created in
 * initVariables sends the list request and calls back into this view through setUpAdapter,
 * updateEmptyView, showProgress, hideProgress and setWatchlistGroupAdapter. The presenter also
 * reads state back through getGridRows and groupExpandPositions. The mobile activity gets a
 * ToolBarHolder and any other activity a TabToolBarHolder, so only one holder is set. Results from
 * screens opened over this one come back through onDataReceived, which picks a route by comparing
 * the sender string with resource strings.
 */
package common.features.outstandingposition;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2b.android.lib.pojo.acctmgt.outstanding.PositionsList;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivibex.poems.watchlistgetgroups.WatchlistDataList;
import com.brivibex.poems.watchlistgetgroups.WatchlistGetGroupsResponse;
import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.editpricelist.PriceListListUpdateFragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.menu.MSFExpandableListAdapter;
import common.features.outstandingposition.outstandingdetails.OutStandingDetailsfragment;
import common.features.two2fa.TwoFAFragment;
import common.utils.PoemsMobileUtils;

import java.util.LinkedHashMap;
import java.util.List;

import mobile.MainMobileActivity;

import requests.disclaimer.DisclaimerResponse;

import tablet.MainTabletAcivity;

import ui.MSFCommonAdapter;

import utils.Constants;
import utils.MSFLog;

public class OutStandingPositionFragment extends CommonFragment implements
        IOutStandingPositionViewPresenter, TwoFAFragment.ITwoFAResultListener {

    /**
     * Holds one group per header model; setUpAdapter attaches an adapter on each load and expands
     * all of its groups.
     */
    @BindView(R.id.app_pre_list_view)
    ExpandableListView paymentExpandapleListview;
    @BindView(R.id.tv_os_lastupdated)
    TextView lastUpdate;
    @BindView(R.id.tv_discalimer)
    TextView disClaimer;
    /**
     * Shown instead of the list when there is nothing to show; updateEmptyView rebuilds its
     * content on every call.
     */
    @BindView(R.id.container_osposition)
    RelativeLayout emptyContainer;
    /**
     * Whether this layout is refreshing decides if showProgress and hideProgress use the pull
     * indicator or the activity's loader.
     */
    @BindView(R.id.swipeRefresh_ospayments_Screen)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set in initVariables; every callback below dereferences it, so none of them may run before
     * that.
     */
    private IOutStandingPositionModelPresenter iOutStandingPositionModelPresenter = null;
    /**
     * Watchlist group picker; it is created only when setWatchlistGroupAdapter gets a non-null
     * adapter, and groupClickListner dismisses it.
     */
    private Dialog mdialog;
    /**
     * Keeps the counter between opening the watchlist dialog and the user picking a group, because
     * the item click listener receives only the picked group.
     */
    private String mCounterId;
    /**
     * Only one of the two holders is set, chosen by activity type in initVariables; code that uses
     * either one checks it for null first.
     */
    private TabToolBarHolder tabToolBarHolder;
    private ToolBarHolder toolBarHolder;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_outstandingposition;
    }

    @Override
    protected void initVariables(final View mview) {
        // The presenter gets this fragment as its view and the activity as context, and it must
        // exist before the list request below.
        iOutStandingPositionModelPresenter = new OutStandingPositionModel(this, getActivity());
        // Any activity that is not the mobile one is cast to the tablet activity.
        if (getActivity() instanceof MainMobileActivity) {
            toolBarHolder = new ToolBarHolder(((MainMobileActivity) getActivity()).getToolBar());
        } else {
            tabToolBarHolder = new TabToolBarHolder(((MainTabletAcivity) getActivity()).getToolbar());
        }
        // The request is sent before the listeners and swipe colours are set up; its result comes
        // back through setUpAdapter or updateEmptyView.
        iOutStandingPositionModelPresenter.sendGetOutStandingPositionList();

        initializeListner();
        setUpUi();
        logFlurryEvent(getFlurryEventName());
    }

    private void setUpUi() {
        // Shows the bare label until a load supplies a time.
        updateLastUpdate("");

        swipeRefreshLayout.setOnRefreshListener(swipreRefreshListener);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R
                .color.colorOrange));
        // Enabled here, but the scroll listener turns it off whenever the list is not scrolled to
        // its top.
        swipeRefreshLayout.setEnabled(true);
    }

    private void initializeListner() {
        paymentExpandapleListview
                .setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(final ExpandableListView parent, final View v,
                                                final int groupPosition, final long id) {


                        ((MSFExpandableListAdapter) parent.getExpandableListAdapter())
                                .setmGroupSelectedPos(groupPosition);
                        // Returning false still lets the list expand or collapse the group after
                        // the adapter records the clicked position; groupExpandPositions reads
                        // that position back.
                        return false;
                    }
                });

        paymentExpandapleListview.setOnScrollListener(onScrollListener);
    }


    /**
     * When fragment gets into forFront fragment will update toolbar content like Title,Icons
     */
    @Override
    public void onFragmentResume() {

        // Tablets, and phones whose activity has no toolbar view, take the tab toolbar path;
        // setUpTabToolBar changes nothing unless the device is a tablet and a tab holder exists.
        if (PoemsMobileUtils.isTablet(getActivity()) || (getActivity().findViewById(R.id.toolbar) == null)) {
            setToolBarTitle(PoemsMobileUtils.getString(getActivity(), com.brivibex.core.R.string.OS_OUTSTANDINGPOSITIONS));
            // The subtitle is the masked account number, a hyphen and the menu label, the same
            // text the phone header uses.
            setUpTabToolBar(new StringBuilder().append
                    (PoemsMobileUtils.getAccountNumberWithMask(getActivity())).append
                    ("-").append(getActivity().getResources().getString(R.string.OSP_MENU)).toString());

        } else {
            Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
            if (toolbar != null) {
                updateToolBarContentWhileIntoScreen();
                // The product icon is hidden only on this path;
                // updateToolBarContentWhileLeavingScreen does not show it again.
                toolbar.findViewById(R.id.toolbarProductIcon).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFragmentPause() {
        // Restores the plain toolbar title for whichever screen comes next.
        updateToolBarContentWhileLeavingScreen();

    }

    @Override
    public void setUpAdapter(MSFExpandableListAdapter<Integer,
            OutstandingPositionHeaderModel> payOutGroupAdapter, final String lastUpdate) {
        // The list is shown again here because updateEmptyView may have hidden it earlier. The
        // empty container is hidden again as well.
        paymentExpandapleListview.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
        // The group selection recorded by the group click listener lives in whichever adapter is
        // attached here.
        paymentExpandapleListview.setAdapter(payOutGroupAdapter);
        payOutGroupAdapter.notifyDataSetChanged();
        updateLastUpdate(lastUpdate);
        // Every group is expanded after attaching; with three groups, positions 0, 1 and 2 are
        // opened, so all rows show without a tap.
        int count = payOutGroupAdapter.getGroupCount();
        for (int position = 0; position < count; position++) {
            paymentExpandapleListview.expandGroup(position);
        }
    }

    @Override
    public void updateLastUpdate(final String lastUpdate) {
        this.lastUpdate.setVisibility(View.VISIBLE);
        // With a value X the label reads as the last-update string, a space, then X; otherwise
        // only the label is shown.
        if (!"".equalsIgnoreCase(lastUpdate)) {
            this.lastUpdate.setText(new StringBuilder().append(getActivity()
                    .getResources().getString(com.brivibex.core.R.string.TRANS_LASTUPDATE)).append(" ").
                    append(lastUpdate).toString());
        } else {
            this.lastUpdate.setText(getActivity().getResources()
                    .getString(com.brivibex.core.R.string.TRANS_LASTUPDATE));
        }
    }

    @Override
    public void updateEmptyView() {
        paymentExpandapleListview.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.VISIBLE);
        // Old content is cleared so that repeated empty results never stack several empty views.
        emptyContainer.removeAllViews();
        LayoutInflater inflator = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false and added explicitly at the end, after its texts are
        // set.
        View emptyView = inflator.inflate(R.layout.empty_view, emptyContainer, false);
        ((TextView) emptyView.findViewById(R.id.tv_orderstatus_erroricon))
                .setText("z");
        setTextViewTypeFace(
                (TextView) emptyView.findViewById(R.id.tv_orderstatus_erroricon));
        // Only the icon and the detailed message are shown; the header text is hidden.
        emptyView.findViewById(R.id.tv_header_empty_view)
                .setVisibility(View.GONE);
        ((TextView) emptyView.findViewById(R.id.tv_detailedMessage_empty_view))
                .setText(getActivity().getResources().getString(com.brivibex.core.R.string.OS_ERRORMESSAGE));
        emptyContainer.addView(emptyView);
    }

    @Override
    public void showProgress() {
        // During a pull refresh the swipe indicator already shows progress, so the activity loader
        // is skipped to avoid two indicators at once.
        if (!swipeRefreshLayout.isRefreshing()) {
            if (this.isFragmentAvailable()) {
                ((CommonActivity) this.getActivity()).showProgressLoader();
            }
        }
    }

    @Override
    public void hideProgress() {
        // Ends whichever indicator showProgress used, guarded by isFragmentAvailable as
        // showProgress is.
        if (swipeRefreshLayout.isRefreshing()) {
            if (this.isFragmentAvailable()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            if (this.isFragmentAvailable()) {
                ((CommonActivity) this.getActivity()).hideProgressLoader();
            }
        }
    }

    @OnClick(R.id.tv_discalimer)
    public void showDisclaimer() {

        OutStandingPositionsDisclaimerFragment disclaimerFragment = new OutStandingPositionsDisclaimerFragment();
        Bundle bundle = new Bundle();
        // Passes the presenter's disclaimer lines under the same BUNDLE_FRAGMENT key that the
        // details screen uses for its counter id.
        bundle.putStringArrayList("BUNDLE_FRAGMENT", iOutStandingPositionModelPresenter.getDisClaimer());
        disclaimerFragment.setArguments(bundle);
        addFragment(disclaimerFragment, true, false);
    }

    @Override
    public List<OutstandingPositionHeaderModel> getGridRows() {

        // Returns null before the first setUpAdapter, so callers must allow for a null list.
        if (paymentExpandapleListview.getAdapter() == null) {
            return null;
        }

        return ((MSFExpandableListAdapter<Integer,
                OutstandingPositionHeaderModel>) paymentExpandapleListview
                .getExpandableListAdapter())
                .getItems();
    }

    @Override
    public Integer groupExpandPositions() {

        // Returns the group last clicked, as stored in the adapter by the group click listener.
        return ((MSFExpandableListAdapter<Integer,
                OutstandingPositionHeaderModel>) paymentExpandapleListview
                .getExpandableListAdapter()).getmGroupSelectedPos();
    }

    @Override
    public void handleChildClick(final String counterId,
                                 final PositionsList positionsList) {
        // Only the counter id is passed on; the positions list is not used.
        moveToDetailsScreen(counterId);
    }

    @Override
    public void onDataReceived(final String serviceToFrom, final Object collected) {
        // The base class sees every result first; then the sender string, compared
        // case-insensitively, picks one of three routes, and any other sender is ignored here.
        super.onDataReceived(serviceToFrom, collected);
        LinkedHashMap<String, Object> collectedData = new LinkedHashMap<>();
        if (getActivity().getResources().getString(R.string.EDITWATCHLIST_TO_WATCHLIST).equalsIgnoreCase(serviceToFrom)) {

            // The watchlist result carries the counter id and the group list as a JSON string,
            // which Gson turns back into the response object before both go to the presenter.
            String counterID = ((Bundle) collected).getString("counterID");
            String watchlistResponse = ((Bundle) collected).getString("WATCHLISTID");
            WatchlistGetGroupsResponse watchlistGetGroupsResponse = new Gson().fromJson(watchlistResponse, WatchlistGetGroupsResponse.class);
            iOutStandingPositionModelPresenter.handleWatchListGroupResponse(watchlistGetGroupsResponse, counterID);
            MSFLog.msg("COUNTER_ID:" + watchlistGetGroupsResponse);
        } else if (getActivity().getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_SETALERT).equalsIgnoreCase(serviceToFrom)) {

            PriceListListUpdateFragment productListFragment = new PriceListListUpdateFragment();
            // The incoming bundle is passed unchanged as the alert screen's arguments.
            productListFragment.setArguments((Bundle) collected);
            addFragment(productListFragment, true, false);

        } else if (getActivity().getResources().getString(com.brivibex.core.R.string.OS_OUTSTANDINGPOSITIONSDETAILS).equalsIgnoreCase(serviceToFrom)) {
            // Reads the counter id under BUNDLE_FRAGMENT, the same key moveToDetailsScreen writes
            // it under.
            String counterId = ((Bundle) collected).getString("BUNDLE_FRAGMENT");
            moveToDetailsScreen(counterId);
        }
    }

    @Override
    public void setWatchlistGroupAdapter(MSFCommonAdapter watchlistAdapter, String counterId) {
        // Stored even when the adapter is null, so mCounterId always holds the last counter
        // requested.
        this.mCounterId = counterId;
        if (watchlistAdapter != null) {
            // A new dialog is built on each call with a non-null adapter, and the group listener
            // dismisses only the one currently held in mdialog.
            mdialog = new Dialog(getActivity());
            mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mdialog.setContentView(R.layout.item_editwatchgroup);
            ListView listView = mdialog.findViewById(R.id.alert_watchListgroup);
            listView.setAdapter(watchlistAdapter);
            listView.setOnItemClickListener(groupClickListner);
            mdialog.show();
        }
    }

    /**
     * Swipe Refresh layout when refresh it will call getOutStandingPosition List
     */
    SwipeRefreshLayout.OnRefreshListener swipreRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Sends the same request as initVariables; since the layout is already refreshing,
            // showProgress skips the activity loader for this load.
            iOutStandingPositionModelPresenter.sendGetOutStandingPositionList();
        }
    };

    AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        }

        @Override
        public void onScroll(final AbsListView view, final int firstVisibleItem,
                             final int visibleItemCount, final int totalItemCount) {

            // getChildAt(0) is null while the list has no rows, and in that case the refresh state
            // stays as it was.
            if (paymentExpandapleListview.getChildAt(0) != null) {
                // Pull-to-refresh is allowed only when the first row is position 0 and its top
                // edge is at 0; after scrolling down even one pixel, a pull scrolls the list
                // instead of refreshing.
                swipeRefreshLayout.setEnabled(paymentExpandapleListview.getFirstVisiblePosition() == 0 && paymentExpandapleListview
                        .getChildAt(0).getTop() == 0);
            }

        }
    };

    public AdapterView.OnItemClickListener groupClickListner = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Adds the remembered counter to the chosen group by name and id, then closes the
            // picker.
            WatchlistDataList entityGroup = (WatchlistDataList) parent.getAdapter().getItem(position);
            iOutStandingPositionModelPresenter.sendAddWatchlistRequest(mCounterId, entityGroup.getName(), entityGroup.getWatchlistID());
            mdialog.dismiss();
        }
    };

    private void moveToDetailsScreen(final String counterId) {
        OutStandingDetailsfragment outStandingDetailsfragment = new OutStandingDetailsfragment();
        Bundle bundle = new Bundle();
        // The details screen receives the counter id under BUNDLE_FRAGMENT.
        bundle.putString("BUNDLE_FRAGMENT", counterId);
        outStandingDetailsfragment.setArguments(bundle);
        addFragment(outStandingDetailsfragment, true, false);
    }

    private void updateToolBarContentWhileIntoScreen() {
        // Phone path: the header texts are set only while this fragment is the activity's top
        // fragment, so a screen above it keeps its own toolbar.
        if (null != toolBarHolder && null !=
                toolBarHolder.toolBarTitle) {
            if (((CommonActivity) getActivity()).isTopFragment(this)) {
                toolBarHolder.mTvToolBarHeader.setText(this.getActivity().getResources()
                        .getString(com.brivibex.core.R.string.OS_OUTSTANDINGPOSITIONS));
                toolBarHolder.mTvToolBarHeader.setVisibility(View.VISIBLE);
                toolBarHolder.toolBarTitle.setVisibility(View.GONE);
                // Subtitle at 12 sp: masked account number, a hyphen, then the menu label.
                toolBarHolder.mTvToolBarHeaderDescription.setText(new StringBuilder().append
                        (PoemsMobileUtils.getAccountNumberWithMask(this.getActivity())).append
                        ("-").append(this.getActivity().getResources().getString(R.string.OSP_MENU)).toString());
                toolBarHolder.mRlToolBarHeader.setVisibility(View.VISIBLE);
                toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.VISIBLE);
                toolBarHolder.mTvToolBarHeaderDescription.setTextSize(12);

            }

        } else if (getActivity() instanceof MainTabletAcivity) {
            // Tablet fallback, reached when no phone holder exists; it sets only the title text.
            setTitleText(getActivity().getResources().getString(com.brivibex.core.R.string.OS_OUTSTANDINGPOSITIONS));
        }

    }

    private void updateToolBarContentWhileLeavingScreen() {
        // Undoes the phone header set on entry: the plain title comes back and the header block
        // and description are hidden; without a phone holder nothing changes.
        if (null != toolBarHolder && null !=
                toolBarHolder.toolBarTitle) {
            toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
            toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
            toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);

        }

    }


    @Override
    public void updateDisclaimerResponse(DisclaimerResponse disclaimerResponse) {

    }

    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_OUTSTANDING_POSITIONS);
    }

    @Override
    public String getToolBarComponent() {
        // Yields a hyphen, the title constant, a hyphen, the drop-down icon constant and a closing
        // hyphen.
        return new StringBuilder().append
                ("-").append(Constants.TAB_TOOLBAR_TITLE.toString()).append("-").append(Constants.TAB_TOOLBAR_DROP_DOWN_ICON).append("-").toString();
    }

    private void setUpTabToolBar(String title) {

        if (PoemsMobileUtils.isTablet(getActivity()) && null != tabToolBarHolder) {
            // The click listener is cleared so that the title acts only as a label, and the group
            // spinner view is hidden.
            tabToolBarHolder.tabToolBarLeftTitleDropDown.setOnClickListener(null);
            tabToolBarHolder.tabToolBarLeftTitleDropDown.setText(title);
            tabToolBarHolder.tabGroupSpinnerToolbarFont.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }


    /**
     * Binds the phone toolbar's title and header views when constructed, from the view returned by
     * the mobile activity's getToolBar.
     */
    static class ToolBarHolder {

        @BindView(R.id.toolbar_title)
        TextView toolBarTitle;
        @BindView(R.id.tvToolBarHeader)
        TextView mTvToolBarHeader;
        @BindView(R.id.tvToolBarHeaderDescription)
        TextView mTvToolBarHeaderDescription;
        @BindView(R.id.rlToolBarHeader)
        RelativeLayout mRlToolBarHeader;

        ToolBarHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds the tablet toolbar's title and spinner views when constructed, from the view returned
     * by the tablet activity's getToolbar.
     */
    static class TabToolBarHolder {

        @BindView(R.id.iconTextTitle)
        TextView tabToolBarLeftTitleDropDown;
        @BindView(R.id.tab_Group_spinner_toolbar_font)
        TextView tabGroupSpinnerToolbarFont;

        TabToolBarHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }
}
