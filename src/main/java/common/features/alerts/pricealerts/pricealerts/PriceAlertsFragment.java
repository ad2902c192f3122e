/*
 * Shows the user's price alerts in an expandable list with every group expanded, and lets the user
 * refresh, select and delete alerts or open the trade, chart, search and alert-edit screens.
 * PriceAlertsModel, created as the presenter, is asked to fetch, rebuild and delete alerts, while
 * methods such as setUpAdapter, updateEmptyView, setPriceListAdapter and updateAdapterItem update
 * the screen. The state shared across methods is customModelHashMap, which holds the alerts
 * selected for deletion, and isEditMode, which turns pull-to-refresh on and off. Setup runs either
 * from initVariables or from a delayed task in setUserVisibleHint, and isUserHintCalled decides
 * which one. The parent fragment is cast to AlertsBasefragment to pass on alert counts, edit-menu
 * state and progress.
 */
package common.features.alerts.pricealerts.pricealerts;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2b.android.lib.pojo.counter.CounterBasicInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivibex.poems.alertcount.AlertCountResponse;
import com.brivibex.poems.searchgetsearchlist.CounterList;
import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.alerts.pricealerts.editpricelist.PriceListListUpdateFragment;
import common.features.alerts.pricealerts.pricealerts.alertcontextmenu.AlertContextMenuDialog;
import common.features.charts.ChartInputData;
import common.features.charts.ChartInputValidaterRequest;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.menu.MSFExpandableListAdapter;
import common.features.search.SearchFragment;
import common.features.searchcomponent.SearchComponentView;
import common.features.two2fa.TwoFAFragment;
import common.features.ui.MSFToast;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import mobile.MainMobileActivity;

import org.json.JSONException;

import utils.MSFLog;

/**
 * This is home page for showing price list and Trigered list
 */

public class PriceAlertsFragment extends CommonFragment implements IPriceAlertsViewPresenter,
        AlertsBasefragment.IEditListener, MainMobileActivity.DrawerListener, SearchComponentView.ISearchResultListener,
        AlertContextMenuDialog.AlertDialogListener, TwoFAFragment.ITwoFAResultListener {

    /**
     * The views below are bound by ButterKnife from the layout given by setContentViewLayout, so
     * they are usable only after the view is created; several methods null-check them before
     * touching them.
     */
    @BindView(R.id.app_pre_list_view)
    ExpandableListView expandableListView;
    @BindView(R.id.rl_alert_emptyview)
    RelativeLayout emptyContainer;
    @BindView(R.id.swipeRefresh_pricealerts_Screen)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_alert_delete)
    TextView deleteAlert;
    @BindView(R.id.progressBar_alert)
    ProgressBar alertProgressBar;
    @BindView(R.id.tv_search)
    TextView searchIcon;
    @BindView(R.id.parent_priceAlert)
    RelativeLayout parentPriceAlert;
    @BindView(R.id.container_search)
    RelativeLayout container_search;
    /**
     * Alerts selected for deletion. A row picked from the list is keyed by its counter ID with the
     * group position appended as text, so counter "ABC" in group 1 gives "ABC1". An alert picked
     * from the context menu is keyed by its bare counter ID. The map's size sets the delete button
     * label and the count in the delete dialog. Hashtable throws on a null key, so a bare null
     * counter ID would fail in put.
     */
    private Hashtable<String, PriceListCustomModel> customModelHashMap = new Hashtable<>();
    /**
     * Stays null until initVariables runs, which is why setUserVisibleHint and setUpRefresh check
     * it before sending a request.
     */
    private IPriceAlertsModelPresenter iPriceAlertsModelPresenter = null;
    /**
     * True while the parent's edit toggle has put the list into selection mode. Refresh is ignored
     * and the swipe gesture is disabled while it is set.
     */
    private boolean isEditMode = false;
    /**
     * Set by a visible hint and cleared by an invisible one. When it is true as initVariables
     * runs, initialSetUp is skipped there because the delayed task in setUserVisibleHint runs it
     * instead.
     */
    private boolean isUserHintCalled = false;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_pricealerts;
    }

    @Override
    protected void initVariables(View eachView) {

        // On tablets the search container in this layout is hidden, and search is set up through
        // setUpsearchFragmentWithoutSpinnerForTablet when the tab becomes visible.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            container_search.setVisibility(View.GONE);
        }

        // The presenter is always created; without an earlier visible hint the full setup also
        // runs here.
        iPriceAlertsModelPresenter = new PriceAlertsModel(this, getActivity());
        if (!isUserHintCalled) {
            initialSetUp();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        /* The fragment can become visible before its view exists; in that case the
           setup and the price list request are retried after 0.5 seconds. */

        if (isVisibleToUser && getView() != null) {

            // The view already exists here, so only the list is fetched; initialSetUp is not
            // repeated on this path.
            isUserHintCalled = true;
            if (iPriceAlertsModelPresenter != null) {
                iPriceAlertsModelPresenter.sendGetPriceListRequest();
            }

            if (PoemsMobileUtils.isTablet(getActivity())) {
                setUpsearchFragmentWithoutSpinnerForTablet();
            }

        } else if (isVisibleToUser && getView() == null) {
            isUserHintCalled = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (getView() != null && getParentFragment() != null) {
                        // The list is fetched only when the parent's current position is 0, while
                        // initialSetUp runs whenever a view and a parent exist. If either is still
                        // missing after 500 ms, nothing runs and no retry is scheduled.
                        int pos = ((AlertsBasefragment) getParentFragment()).getCurrentPosition();
                        if (pos == 0) {
                            iPriceAlertsModelPresenter.sendGetPriceListRequest();
                        }
                        initialSetUp();

                        Log.v("SEARCHTAG", "isVisibleToUsergetViewnull");
                    }

                }
            }, 500);
        } else {
            // An invisible hint clears the flag, so a later initVariables runs the setup itself.
            isUserHintCalled = false;

        }

    }

    /**
     * The progress bar is shown before the first load and is hidden again by setUpAdapter,
     * removeProgress or updateEmptyView. The method then prepares the views, wires the listeners
     * and logs the event named by getFlurryEventName.
     */
    private void initialSetUp() {
        alertProgressBar.setVisibility(View.VISIBLE);
        setUpUi();
        initializeListner();
        logFlurryEvent(getFlurryEventName());

    }

    /**
     * This is to Initialise Listener
     */
    private void initializeListner() {
        // These are the listener fields declared below. editPriceList detaches the refresh and
        // scroll listeners in edit mode and reattaches them when edit mode ends.
        swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener);
        expandableListView.setOnScrollListener(scrollListner);
        expandableListView.setOnChildClickListener(childClickListener);
        expandableListView.setOnItemLongClickListener(childLongClickListener);

        // getSupportActionBar can return null, and the cast fails for other activity types. Any
        // such exception is logged and ignored so that setup still completes.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
    }

    /**
     * This is to initilialise MenuBar palcement Text
     */
    private void setUpUi() {
        // The text is drawn as an icon through the font that setTextViewTypeFace applies next.
        searchIcon.setText("4");
        setTextViewTypeFace(searchIcon);


        SearchComponentView searchFragment = null;
        // Looks through the child fragments for the search component, and the last match wins. If
        // none is attached yet, the add-alert title is not set.
        List<Fragment> frgList = getChildFragmentManager().getFragments();
        for (int i = 0; i < frgList.size(); i++) {
            if (frgList.get(i) instanceof SearchComponentView) {
                searchFragment = (SearchComponentView) frgList.get(i);
            }

        }
        if (searchFragment != null) {

            searchFragment.setAlertTitle("+" + getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_ADDALERT));
        }


        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        swipeRefreshLayout.setEnabled(true);
    }

    /**
     * This is to initialise SwipeRefresh
     */
    SwipeRefreshLayout.OnRefreshListener swipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Pulls are ignored in edit mode because a reload ends in setUpAdapter, which would
            // clear the selection held in customModelHashMap.
            if (!isEditMode)
                setUpRefresh();
        }
    };

    /**
     * this is to get RefreshRequest
     */
    private void setUpRefresh() {
        // A refresh does two things: the parent reloads its alert counts, and the presenter
        // fetches the price list again.
        if (getParentFragment() != null) {
            ((AlertsBasefragment) getParentFragment()).sendAlertCountRefreshRequest();
        }
        if (iPriceAlertsModelPresenter != null) {
            iPriceAlertsModelPresenter.sendGetPriceListRequest();
        }
    }

    /**
     * This has to register Edit Listener
     */
    public void updateEditPriceAlertList() {
        // Registers this fragment as the parent's edit listener, so the parent's edit toggle
        // reaches editPriceList.
        if (getParentFragment() != null) {
            ((AlertsBasefragment) getParentFragment()).setiEditListener(this);
        }
    }

    /**
     * The initial scroller intializer
     */
    AbsListView.OnScrollListener scrollListner = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Swipe refresh is enabled only when the list sits at its very top. For example,
            // firstVisibleItem 0 with a first-row top of -12 disables it, so a downward drag
            // scrolls the list instead of refreshing. An empty list counts as a top of 0 and keeps
            // the gesture enabled. editPriceList removes this listener so that scrolling cannot
            // re-enable swipe during edit mode.
            int topRowVerticalPosition = (expandableListView == null || expandableListView.getChildCount() == 0) ? 0 : expandableListView.getChildAt(0).getTop();
            swipeRefreshLayout.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
        }
    };

    /**
     * This is to move to PriceUpdateFragment Fragment
     */
    private void moveToUpdateFragment(Bundle value) {
        // Opens the alert editor with the given bundle. Callers pass either WATCHLISTID holding a
        // counter as JSON, or PRICELIST with an empty counterID for an existing alert.
        PriceListListUpdateFragment priceListListUpdateFragment = new PriceListListUpdateFragment();
        priceListListUpdateFragment.setArguments(value);
        addFragment(priceListListUpdateFragment, true, false);
    }

    /**
     * The fragment life cycle method
     */
    @Override
    public void onFragmentResume() {

        // The method returns early when the fragment is detached. Otherwise it sets the toolbar
        // title, sets the keyboard to pan mode and registers as the drawer listener so that
        // onDrawerSlide can close the search popup. On tablets it also asks the parent to set its
        // current-item listener, which casts the parent without a null check.
        if(getActivity() == null){
            return;
        }
        if (getActivity() instanceof MainMobileActivity) {
            if (getActivity().findViewById(R.id.toolbar) != null) {
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                if (toolbar != null) {
                    TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
                    toolbarTitle.setText(getActivity().getResources().getString(com.brivibex.core.R.string.MENU_ITEM_ALERT));
                }

            }

            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            ((MainMobileActivity) getActivity()).setmDrawerListener(this);

        }

        if (PoemsMobileUtils.isTablet(getActivity())) {
            ((AlertsBasefragment) getParentFragment()).setCurrentItemListener();
        }

    }


    @Override
    public void onFragmentPause() {
        // Restores a soft-input mode given as a raw constant. Inside MainMobileActivity it also
        // unregisters the drawer listener and closes the search popup; in any other activity it
        // removes the tablet search fragment instead.
        getActivity().getWindow().setSoftInputMode(39);
        if (getActivity() instanceof MainMobileActivity) {
            ((MainMobileActivity) getActivity()).setmDrawerListener(null);
            checkPopupIsOpen();
        } else {
            removeSearchFragmentForTablet();
        }
    }


    /**
     * This is to update EmptyView whenver is required.
     */
    @Override
    public void updateEmptyView(String error) {
        // Hides the list and rebuilds the empty container from a newly inflated view.
        // removeAllViews runs first, so repeated errors do not stack. The error text becomes the
        // header and a fixed message becomes the detail line.
        if (expandableListView != null) {
            expandableListView.setVisibility(View.GONE);
        }
        if (emptyContainer != null) {
            emptyContainer.removeAllViews();

            emptyContainer.setVisibility(View.VISIBLE);

            removeProgress();
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View emptyView = inflater.inflate(R.layout.empty_view, emptyContainer, false);//setting the nodata icon
            ((TextView) emptyView.findViewById(R.id.tv_orderstatus_erroricon)).setText("a");
            setTextViewTypeFace(((TextView) emptyView.findViewById(R.id.tv_orderstatus_erroricon)));
            ((TextView) emptyView.findViewById(R.id.tv_detailedMessage_empty_view))
                    .setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_PRICEALERTERRORMSG));
            ((TextView) emptyView.findViewById(R.id.tv_header_empty_view)).setText(error);
            emptyContainer.addView(emptyView);

        }
    }

    /**
     * Expects emptyContainer to be bound, since it is used without a null check. It is called when
     * an adapter is set and when a group is selected.
     */
    private void removeEmptyView() {
        emptyContainer.removeAllViews();
        emptyContainer.setVisibility(View.GONE);
    }

    /**
     * This is to clear Progressbar on swiperefresh
     */
    @Override
    public void removeProgress() {
        // Clears only one indicator per call. If the swipe spinner is running, only the spinner
        // stops; otherwise the progress bar is hidden. If both are showing, the progress bar stays
        // visible after this call.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            alertProgressBar.setVisibility(View.GONE);
        }
    }

    /*****************Listener******************/

    /**
     * this is Edit Listner for price List
     *
     * @param isEditMode
     */

    @Override
    public void editPriceList(boolean isEditMode) {

        // Both branches first close the search popup. Entering edit mode shows the delete button,
        // stops and disables the swipe, and removes both the refresh and the scroll listeners,
        // since the scroll listener would otherwise re-enable the swipe at the top of the list.
        // Leaving edit mode restores both listeners and empties the selection. In either case the
        // presenter then rebuilds the adapter for the new mode, and a JSONException from it is
        // only logged.
        this.isEditMode = isEditMode;
        try {
            checkPopupIsOpen();
            if (isEditMode) {
                visibleDeleteButton();
                if (swipeRefreshLayout != null) {

                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.setEnabled(false);
                    swipeRefreshLayout.setOnRefreshListener(null);
                    expandableListView.setOnScrollListener(null);
                }
                iPriceAlertsModelPresenter.setUpEditPriceListAdapter(isEditMode);

            } else {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setEnabled(true);
                    expandableListView.setOnScrollListener(scrollListner);
                    swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener);
                }


                customModelHashMap.clear();


                iPriceAlertsModelPresenter.setUpEditPriceListAdapter(isEditMode);


            }
        } catch (JSONException e) {
            MSFLog.error(Log.getStackTraceString(e));
        }


    }

    /**
     * This is to send the delete request for the selected alerts
     */
    private void openDeleteConfirmDialog() {
        // Sends the whole selection for deletion without asking for confirmation, then empties the
        // map.
        iPriceAlertsModelPresenter.sendDeleteRequest(customModelHashMap);
        customModelHashMap.clear();

    }


    /**
     * This is to close the search popup and refresh the alerts
     */
    @Override
    public void isUnreadAlerts(boolean isUnreadAlerts) {
        // The flag argument is not read. Any call, as long as the fragment is available, closes
        // the search popup, re-enables the parent's edit menu, hides the delete button and
        // refreshes both the counts and the list.
        if (isFragmentAvailable()) {
            checkPopupIsOpen();
            if (getParentFragment() != null) {
                ((AlertsBasefragment) getParentFragment()).enableEditMenu();
            }
            if (deleteAlert != null) deleteAlert.setVisibility(View.GONE);
            setUpRefresh();
        }


    }

    @Override
    public void isRefreshAlerts(boolean isRefreshAlert) {
        // Only true shows the progress bar and fetches the list again; false does nothing.
        if (isRefreshAlert) {
            if (alertProgressBar != null) alertProgressBar.setVisibility(View.VISIBLE);
            iPriceAlertsModelPresenter.sendGetPriceListRequest();
        }
    }

    /**
     * This is to update to delete response
     *
     * @param msg
     */
    @Override
    public void updateDeleteResponse(String msg) {
        // Shows a fixed "deleted" message rather than msg, then lets the parent update its edit
        // actions.
        MSFToast.showToast(getActivity(), getActivity().getResources().getString(com.brivibex.core.R.string.UT_BASKET_DELETED_MSG));
        if (getParentFragment() != null) {
            ((AlertsBasefragment) getParentFragment()).updateEditActions();
        }

    }

    @Override
    public void receivedCounterAfterClick(CounterBasicInfo response) {
        // Leaves edit mode first, so any selection is dropped. It then opens the editor with the
        // chosen counter serialised to JSON under WATCHLISTID.
        refreshToNormalMode();
        String result = new Gson().toJson(response);
        Bundle bundle = new Bundle();
        bundle.putString("WATCHLISTID", result);
        moveToUpdateFragment(bundle);


    }

    @Override
    public void sendSearchDataValueToSearchFragment(String value) {
        // Passes the typed text to a full SearchFragment, with a flag marking that it was opened
        // from a sub-screen.
        Bundle bundle = new Bundle();
        SearchFragment searchFragment = new SearchFragment();
        bundle.putString("EDITVALUE", value);
        bundle.putBoolean("SUBSCREENT_TOSEARCH", true);
        searchFragment.setArguments(bundle);
        addFragment(searchFragment, true, false);
    }

    /**
     * Expandable list View child ClickListener
     */

    private ExpandableListView.OnChildClickListener childClickListener = new ExpandableListView.OnChildClickListener() {
        @Override
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                    int childPosition, long id) {


            // On tablets, a click that closes an open tab popup is consumed by returning true and
            // goes no further.
            if (PoemsMobileUtils.isTablet(getActivity())) {
                if (dismissTabPopUp())
                    return true;
            }


            Bundle value = new Bundle();
            PriceListCustomModel priceListCustomModel = (PriceListCustomModel) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
            String counterObj = new Gson().toJson(priceListCustomModel);
            value.putString("counterObj", counterObj);

            // Returning false leaves the click to the list's default child handling.
            return false;
        }
    };

    /**
     * Expandable Item longClick Listener
     */
    private AdapterView.OnItemLongClickListener childLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // Converts the flat row position into a packed group/child position. For example, a
            // child at group 1, child 2 opens openContextMenu(1, 2). Long presses on group rows do
            // nothing but are still consumed, because true is always returned.
            long packedPosition = ((ExpandableListView) parent).getExpandableListPosition(position);
            int type = ExpandableListView.getPackedPositionType(packedPosition);
            int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
            int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);

            if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                openContextMenu(groupPosition, childPosition);

            }
            return true;
        }
    };

    /**
     * Open ContextMenu Menu List
     *
     * @param groupPosition
     * @param childPosition
     */

    private void openContextMenu(int groupPosition, int childPosition) {

        // The chosen alert model is sent to the context-menu dialog as JSON under key "2". The
        // dialog is shown through the child fragment manager with tag CONTEXT_FG.
        PriceListCustomModel priceListCustomModel = (PriceListCustomModel) expandableListView.
                getExpandableListAdapter().getChild(groupPosition, childPosition);
        String counterObj = new Gson().toJson(priceListCustomModel);

        final FragmentManager fm = getChildFragmentManager();
        AlertContextMenuDialog chartTimelyMenuDialog = new AlertContextMenuDialog();
        Bundle bundle = new Bundle();
        bundle.putString("2", counterObj);
        chartTimelyMenuDialog.setArguments(bundle);

        chartTimelyMenuDialog.show(fm, "CONTEXT_FG");


    }


    @Override
    public void setUpAdapter(MSFExpandableListAdapter<Integer, PriceListCustomModel> adapters) {
        // Every new adapter starts with an empty selection, so a reload drops any alerts that were
        // picked but not yet deleted.
        customModelHashMap.clear();
        removeEmptyView();
        expandableListView.setVisibility(View.VISIBLE);
        expandableListView.setAdapter(adapters);
        adapters.notifyDataSetChanged();

        // Expands each group, so every child row is visible at once; with 3 groups, groups 0, 1
        // and 2 are expanded.
        for (int i = 0; i < adapters.getGroupCount(); i++)
            expandableListView.expandGroup(i);

        alertProgressBar.setVisibility(View.GONE);
        if (!isEditMode) {
            swipeRefreshLayout.setEnabled(true);
            deleteAlert.setVisibility(View.GONE);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }

        // After a swipe-driven load only the spinner stops. Otherwise the progress bar and the
        // parent's progress are hidden. Both the parent casts here assume getParentFragment is not
        // null.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            alertProgressBar.setVisibility(View.GONE);
            ((AlertsBasefragment) getParentFragment()).hideProgress();
        }
        ((AlertsBasefragment) getParentFragment()).enableEditMenu();
    }


    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_PRICE_ALERTS);
    }


    /**
     * Selects or deselects all children of a group
     *
     * @param isEdit
     */
    @Override
    public void setPriceListAdapter(boolean isEdit, int position) {
        // Called with a group position when the group's select-all is toggled. The group model's
        // triggered flag and every child's triggered and checked flags are set to isEdit.
        removeEmptyView();
        removeProgress();
        if (expandableListView.getExpandableListAdapter() != null) {
            PriceListCustomModel priceListCustomModel = (PriceListCustomModel) expandableListView.getExpandableListAdapter().getGroup(position);

            priceListCustomModel.setIsTriggered(isEdit);
        }
        // The group model's triggered flag stands for its select-all state; here every child in
        // the group is forced to the same checked state and the delete map follows it.
        for (int i = 0; i < (expandableListView.getExpandableListAdapter().getChildrenCount(position)); i++) {

            PriceListCustomModel priceListCustomModel1 = (PriceListCustomModel) expandableListView.getExpandableListAdapter().getChild(position, i);
            priceListCustomModel1.setIsTriggered(isEdit);
            priceListCustomModel1.setmIsChecked(isEdit);
            customModelHashMap.put(priceListCustomModel1.getCounterID() + position, priceListCustomModel1);

            // The net effect for each child is that its key stays in the map when isEdit is true
            // and is removed when isEdit is false. Deselecting a group of 3 children therefore
            // removes 3 keys, and with nothing else selected the delete button falls back to its
            // disabled look.
            if (isEdit) {
                customModelHashMap.put(priceListCustomModel1.getCounterID() + position, priceListCustomModel1);
            } else {
                customModelHashMap.remove(priceListCustomModel1.getCounterID() + position);
            }
        }
        // Refreshes the delete button's count before redrawing the list.
        visibleDeleteButton();
        (((MSFExpandableListAdapter) expandableListView.getExpandableListAdapter())).notifyDataSetChanged();

    }

    @Override
    public void updateAdapterItem(String position1, boolean isEdit) {
        // position1 has the form "group,child"; for example, "1,3" means group 1, child 3. Text
        // without a comma throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
        // NumberFormatException.
        String[] positions = position1.split(",");
        int groupPosition = Integer.parseInt(positions[0]);
        int childPosition = Integer.parseInt(positions[1]);
        List<String> data = new ArrayList<>();
        if (expandableListView.getExpandableListAdapter() != null) {
            PriceListCustomModel priceListCustomModel = (PriceListCustomModel) expandableListView.getExpandableListAdapter().getChild(groupPosition, childPosition);

            priceListCustomModel.setIsTriggered(isEdit);
            priceListCustomModel.setmIsChecked(isEdit);
            // This flag flips on every call, whatever the value of isEdit.
            priceListCustomModel.setmEditOrDelete(!priceListCustomModel.ismEditOrDelete());
            if (isEdit) {

                // Uses the same key form as setPriceListAdapter, so selecting a group and
                // selecting its children address the same map entries.
                customModelHashMap.put(priceListCustomModel.getCounterID() + groupPosition, priceListCustomModel);
            } else {
                customModelHashMap.remove(priceListCustomModel.getCounterID() + groupPosition);
            }

            PriceListCustomModel priceListCustomModel1 = (PriceListCustomModel) expandableListView.getExpandableListAdapter().getGroup(groupPosition);


            // Records the checked state of each child in the group as text. Afterwards only
            // whether "false" appears in the list is used.
            for (int i = 0; i < (expandableListView.getExpandableListAdapter().getChildrenCount(groupPosition)); i++) {
                PriceListCustomModel modelData = (PriceListCustomModel) expandableListView.getExpandableListAdapter().getChild(groupPosition, i);

                if (modelData.ismIsChecked()) {
                    data.add(String.valueOf(modelData.ismIsChecked()));
                } else {
                    data.add(String.valueOf(modelData.ismIsChecked()));
                }
            }

            // Keeps the group header in step with its children. A header that was marked as
            // all-selected is cleared on any child change. Otherwise it is marked once no child is
            // unchecked: children [true, true, false] leave it unmarked, and checking the last
            // child marks it. A group with no children contains no "false", so it would be marked
            // as well.
            if (priceListCustomModel1.isTriggered()) {
                priceListCustomModel1.setIsTriggered(false);

                (((MSFExpandableListAdapter) expandableListView.getExpandableListAdapter())).notifyDataSetChanged();
            } else if (!data.contains("false")) {

                priceListCustomModel1.setIsTriggered(true);

                (((MSFExpandableListAdapter) expandableListView.getExpandableListAdapter())).notifyDataSetChanged();
            }



        }
        visibleDeleteButton();
    }

    @OnClick(R.id.tv_alert_delete)
    public void setDeleteAlert() {
        // The dialog opens only while the selection map is non-empty; its text shows the map size, which
        // is the real number of entries to delete.
        if (customModelHashMap.size() > 0) {

            MSFDialog.alertDialog(getActivity(), 0, getResources().getString(com.brivibex.core.R.string.DELETE_TITLE),
                    getResources().getString(com.brivibex.core.R.string.EDITWATCHLIST_DELETEMSG) + " selected (" + customModelHashMap.size() + ") alerts?", getActivity().getResources().getString(com.brivibex.core.R.string.DELETE),
                    getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_BTN_CANCEL), true, new MSFDialog.DialogListener() {
                        @Override
                        public void alertDialogAction(MSFDialog.Action action, Object... params) {
                            // On OK the progress bar is shown, the selection is sent for deletion
                            // and the map is emptied. On Cancel the dialog passed in params[1] is
                            // dismissed.
                            if (action == MSFDialog.Action.OK) {
                                alertProgressBar.setVisibility(View.VISIBLE);
                                iPriceAlertsModelPresenter.sendDeleteRequest(customModelHashMap);
                                customModelHashMap.clear();
                            } else {
                                ((DialogInterface) params[1]).dismiss();
                            }
                        }
                    });
        }

    }


    /**
     * This id to visible Delete Button
     */
    private void visibleDeleteButton() {

        // With at least one selected alert, the button is enabled in dark red at full opacity and
        // labelled with the count; 3 selections show the delete text followed by " (3)". With
        // none, it shows the plain label in light red and is disabled but still visible. Hiding it
        // is left to callers that set it to GONE.
        if (customModelHashMap.size() > 0 && isFragmentAvailable()) {

            deleteAlert.setEnabled(true);
            deleteAlert.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorRed_dark));
            deleteAlert.setAlpha(1);

            deleteAlert.setText(getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_DELETE) + " (" + customModelHashMap.size() + ")");
            deleteAlert.setVisibility(View.VISIBLE);
        } else {

            if (isFragmentAvailable() && deleteAlert != null) {
                deleteAlert.setText(getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_DELETE));
                deleteAlert.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorRed_light));
                deleteAlert.setEnabled(false);
                deleteAlert.setVisibility(View.VISIBLE);

            }
        }


    }


    /**
     * This is to pass the price alert count to the parent fragment
     *
     * @param response
     */
    @Override
    public void updateAlertCount(AlertCountResponse response) {

        // Only the price count from the response is passed to the parent.
        if (getParentFragment() != null) {
            ((AlertsBasefragment) getParentFragment()).updatePriceAlertCount(response.getPrice());
        }

    }

    /**
     * This is to check PopUp is open or not
     */
    @Override
    public void checkPopupIsOpen() {

        // Acts on phones only. The child fragment manager throws when the fragment is not
        // attached, so the activity and isAdded are checked first. The first search component
        // found has its text cleared and its popup dismissed.
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            if (getActivity() != null && isAdded()) {
                SearchComponentView searchFragment = null;
                List<Fragment> frgList = getChildFragmentManager().getFragments();
                if (frgList != null) {
                    for (int i = 0; i < frgList.size(); i++) {
                        if (frgList.get(i) instanceof SearchComponentView) {
                            searchFragment = (SearchComponentView) frgList.get(i);
                            break;
                        }

                    }
                }
                if (searchFragment != null) {
                    searchFragment.clearEditText();
                    searchFragment.dismissPopUp();

                }
            }
        }
    }

    @Override
    public void clearPreviousResults() {

    }

    @Override
    public void receivedSearchResults(List<CounterBasicInfo> counterBasicInfos) {

    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        // Any drawer movement closes the search popup and hides the keyboard. The last search
        // component in the list is the one used.
        List<Fragment> fragmentsList = getChildFragmentManager().getFragments();
        if (fragmentsList == null)
            return;
        SearchComponentView searchFragment = null;
        for (int i = 0; i < fragmentsList.size(); i++) {
            if (fragmentsList.get(i) instanceof SearchComponentView) {
                searchFragment = (SearchComponentView) fragmentsList.get(i);
            }

        }
        if (searchFragment != null) {
            searchFragment.dismissPopUp();

            searchFragment.hideKeyBoard();

        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onDataReceived(String from, Object data) {
        super.onDataReceived(from, data);
        // Only data sent under SEARCH_TO_WATCHLIST is handled, and it must be a CounterList or the
        // cast throws. The edit mode is reset first. Products FT, FX and FXMN are refused with a
        // message; any other product opens the editor after a 300 ms delay.
        if (getActivity().getResources().getString(R.string.SEARCH_TO_WATCHLIST).equalsIgnoreCase(from)) {
            refreshToNormalMode();
            CounterList selectedObj = (CounterList) data;
            String watchListIdObj = new Gson().toJson(selectedObj);
            final Bundle bundle = new Bundle();
            bundle.putString("WATCHLISTID", watchListIdObj);
            if ("FT".equalsIgnoreCase(selectedObj.getProduct())
                    || "FX".equalsIgnoreCase(selectedObj.getProduct())
                    || "FXMN".equalsIgnoreCase(selectedObj.getProduct())) {
                MSFToast.showToast(getActivity(), getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_PRICEALERTNAERROR));
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveToUpdateFragment(bundle);
                    }
                }, 300);

            }

        }

    }


    /**
     * Rebuilds the adapter in normal mode, empties the selection and hides the delete button. It
     * does not reset isEditMode and does not reattach the refresh or scroll listeners.
     */
    private void refreshToNormalMode() {
        try {
            iPriceAlertsModelPresenter.setUpEditPriceListAdapter(false);
            customModelHashMap.clear();
            deleteAlert.setVisibility(View.GONE);
        } catch (JSONException e) {
            MSFLog.error(Log.getStackTraceString(e));
        }

    }

    @Override
    public void passCountersForTab(CounterBasicInfo response) {
        // Follows the same path as receivedCounterAfterClick: edit mode is reset, then the counter
        // is sent to the editor as JSON.
        refreshToNormalMode();
        String result = new Gson().toJson(response);
        Bundle bundle = new Bundle();
        bundle.putString("WATCHLISTID", result);
        moveToUpdateFragment(bundle);

    }

    /**
     * Get the bundle data from cONtext menu
     *
     * @param data
     */
    @Override
    public void dataPassDataBackToFragment(String fromFragment, Bundle data) {

        // Chooses an action by comparing fromFragment, ignoring case, with the resource strings
        // and "Context_menu". TRADE opens trading for the counter, ALERT_PRICEALERT deletes one
        // alert at once, ALERT_EDIT opens the editor, Context_menu opens the chart, and
        // ALERT_DELETEALERT asks for confirmation before deleting. Any other value is ignored.
        if (getActivity().getResources().getString(com.brivibex.core.R.string.TRADE).equalsIgnoreCase(fromFragment)) {

            moveToTradeFragment(data.getString("counterID"), data.getString("counter_name"),
                    null, null, -1, false, true, null);
        } else if (getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_PRICEALERT).equalsIgnoreCase(fromFragment)) {
            String value = data.getString("counter_name");
            PriceListCustomModel priceListCustomModel = new Gson().fromJson(value, PriceListCustomModel.class);
            // The map is replaced by the single alert from the context menu before the delete
            // request is sent.
            customModelHashMap.clear();
            // This key is the bare counter ID with no group suffix, unlike keys for alerts
            // selected from the list.
            customModelHashMap.put(priceListCustomModel.getCounterID(), priceListCustomModel);
            iPriceAlertsModelPresenter.sendDeleteRequest(customModelHashMap);

        } else if (getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_EDIT).equalsIgnoreCase(fromFragment)) {
            Bundle value = new Bundle();
            value.putString("PRICELIST", data.getString("PRICELIST"));
            // The alert is identified by PRICELIST, so counterID is passed as an empty string.
            value.putString("counterID", "");
            moveToUpdateFragment(value);

        } else if ("Context_menu".equalsIgnoreCase(fromFragment)) {
            // The market and delay arguments are read from the "SG" and "*" keys of the returned
            // bundle.
            moveToChartFragment(data.getString("counterID"), data.getString("counter_name"), data.getString("counter_type"), data.getString("SG"), data.getString("*"));

        } else if (getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_DELETEALERT).equalsIgnoreCase(fromFragment)) {
            String value = data.getString("counter_name");
            customModelHashMap.clear();
            PriceListCustomModel priceListCustomModel = new Gson().fromJson(value, PriceListCustomModel.class);
            // The map is replaced by this single alert before the dialog opens. After OK, the
            // entry stays in the map until a later call such as setUpAdapter or editPriceList
            // clears it.
            customModelHashMap.put(priceListCustomModel.getCounterID(), priceListCustomModel);
            MSFDialog.alertDialog(getActivity(), 0, getResources().getString(com.brivibex.core.R.string.DELETE_TITLE),
                    getResources().getString(com.brivibex.core.R.string.ALERT_DELETESINGLEITEM), getActivity().getResources().getString(com.brivibex.core.R.string.DELETE),
                    getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_BTN_CANCEL), true, new MSFDialog.DialogListener() {
                        @Override
                        public void alertDialogAction(MSFDialog.Action actionType, Object... params) {
                            // OK sends the single-alert map for deletion; Cancel dismisses the
                            // dialog passed in params[1].
                            if (actionType == MSFDialog.Action.OK) {
                                iPriceAlertsModelPresenter.sendDeleteRequest(customModelHashMap);

                            } else {
                                ((DialogInterface) params[1]).dismiss();
                            }
                        }
                    });

        }
    }

    @Override
    public void moveToChartFragment(String counterID, String counterName, String product, String market, String delay) {
        // Packs the counter into a full-screen ChartInputData and hands it, with this fragment, to
        // ChartInputValidaterRequest, which performs the request.
        ChartInputData data = new ChartInputData();
        data.setReceivedCounterId(counterID);
        data.setReceivedProductType(product);
        data.setReceivedProductName(counterName);
        data.setReceivedMarket(market);
        data.setFullScreen(true);
        data.setReceivedDelayIndicator(delay);

        new ChartInputValidaterRequest(this, getActivity(), data).request();
    }


    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    public void onFailure(CommonDialogFragment fragmentDialog) {

    }

    @Override
    public void onSuccessDialog(CommonDialogFragment fragmentDialog, Bundle data) {

    }


    @Override
    public void moveToTrade(Bundle data) {
        // Opens trading for the counter from the bundle, with the same fixed arguments that the
        // TRADE branch of dataPassDataBackToFragment uses.
        moveToTradeFragment(data.getString("counterID"), data.getString("counter_name"),
                null, null, -1, false, true, null);

    }


    @Override
    public void selectedAssetType(Bundle data) {

        // Only bundles that carry KeyEventKeyCode are handled. They close an open search popup,
        // and the early return ends the method whether or not a popup was closed.
        if (data.containsKey("KeyEventKeyCode")) {
            SearchComponentView searchFragment = null;
            List<Fragment> frgList = getChildFragmentManager().getFragments();
            for (int i = 0; i < frgList.size(); i++) {
                if (frgList.get(i) instanceof SearchComponentView) {
                    searchFragment = (SearchComponentView) frgList.get(i);
                }

            }

            if (searchFragment != null) {

                if (searchFragment.dismissPoPUp())
                    return;

            }
        }

    }

    @OnClick(R.id.parent_priceAlert)
    public void checkIsPopUpOpen() {
        // A click on the root layout closes the tab popup on tablets; on phones it does nothing.
        if (PoemsMobileUtils.isTablet(getActivity()))
            dismissTabPopUp();


    }




}
