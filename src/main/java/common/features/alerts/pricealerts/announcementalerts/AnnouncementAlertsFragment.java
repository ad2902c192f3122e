/*
 * Shows announcement alerts for one product in a swipe-refreshable list. On phones the product
 * comes from this fragment's own spinner; on tablets, while the page is visible, it comes from the
 * host activity's toolbar spinner. A model presenter is built in initVariables or
 * setUserVisibleHint and asked for spinner data and for alert lists. Results come back through the
 * view methods here, which set the adapter, show an empty view or pass the alert count to the
 * parent fragment. initialSetUp runs only once the views exist and the page has been reported
 * visible, and item taps open a details fragment for the tapped announcement.
 */
package common.features.alerts.pricealerts.announcementalerts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2b.android.lib.pojo.counter.CounterBasicInfo;

import butterknife.BindView;

import com.brivibex.poems.alertcount.AlertCountResponse;
import com.brivibex.poems.alertsannouncementalerts.Announcement;
import com.brivibex.poems.alertsfxannouncementalerts.Data;
import com.renvivo.b2b.R;

import common.features.adapter.SpinnerAdapter;
import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.announcementDetails.AnnouncementDetailsFragment;
import common.features.commonviews.CommonFragment;
import common.utils.PoemsMobileUtils;

import tablet.MainTabletAcivity;

import ui.MSFCommonAdapter;

public class AnnouncementAlertsFragment extends CommonFragment implements IAnnouncementAlertsViewPresenter, AlertsBasefragment.IEditListener {


    @BindView(R.id.list_announcementListview)
    ListView announcementListView;

    @BindView(R.id.spinner_announcementProduct)
    AppCompatSpinner productSpinner ;

    @BindView(R.id.swipeRefresh_announcementalerts_Screen)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.rl_alert_emptyview)
    RelativeLayout emptyContainer;

    @BindView(R.id.progressBar)
    ProgressBar progressBar ;

    /**
     * Set by the first call to setAnnouncementListAdapter, so that call always reports
     * isUnreadAlerts(true).
     */
    private boolean isViewUpdated = false;
    /**
     * Read only in setAnnouncementListAdapter: when true, every later adapter also reports
     * isUnreadAlerts(true).
     */
    private boolean isCurrentlySelected = false;
    /**
     * Tracks the last visibility hint; it gates sendRequest, toolbar spinner clicks and whether
     * the spinner adapter goes to the tablet toolbar.
     */
    private boolean isUserHintCalled = false ;
    private boolean ifGetViewNull = false ;//true when the user hint was called before the view was created.
    private IAnnouncementAlertsModelPresenter iAnnouncementAlertsModelPresenter = null;
    /**
     * Set only by toolBarFirstSpinnerClicked and null until a toolbar item is picked; tablets use
     * it for refresh, reload and item clicks.
     */
    private String selectedProductFromToolbar ;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_announcementalerts;
    }

    @Override
    protected void initVariables(View contentView) {

        // The presenter must exist before initialSetUp, because setUpUi immediately asks it for
        // spinner data.
        iAnnouncementAlertsModelPresenter = new AnnouncementAlertsModel(this,getActivity());
        // With no hint yet, or with a hint that came before the view existed, setup runs here; a
        // hint received while the view existed already ran it.
        if (!isUserHintCalled) {
            initialSetUp();
        }else {
            if (ifGetViewNull) {
                initialSetUp();
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visible hint with a live view builds a new presenter and repeats setup, which
        // re-attaches the listeners and logs the event again.
        if (isVisibleToUser && getView() != null) {
            isUserHintCalled = true;
            iAnnouncementAlertsModelPresenter = new AnnouncementAlertsModel(this,getActivity());
            initialSetUp();

        } else if (isVisibleToUser && getView() == null) {
            iAnnouncementAlertsModelPresenter = new AnnouncementAlertsModel(this,getActivity());
            isUserHintCalled = true;
            ifGetViewNull = true;
            // Makes sure initialSetUp gets called once the view is created.
        } else {

            // A hidden page stops sendRequest and toolbar clicks from fetching.
            isUserHintCalled = false;
        }
    }

    /**
     * The order matters: spinner data and refresh styling come first, then listeners are attached,
     * then the screen event is logged.
     */
    private void initialSetUp() {
        setUpUi();
        initializeListner();
        logFlurryEvent(getFlurryEventName());
    }


    private void initializeListner() {
        // Any spinner selection triggers sendRequest with the selected item's text as the product
        // key.
        productSpinner.setOnItemSelectedListener(productTypeListener);
        announcementListView.setOnItemClickListener(announcementListClickListener);
        swipeRefreshLayout.setOnRefreshListener(swipreRefreshListener);
        announcementListView.setOnScrollListener(scrollListener);
    }


    private void setUpUi() {
        iAnnouncementAlertsModelPresenter.setSpinnerData();
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        // Pull-to-refresh starts enabled; scrollListener then toggles it as the list scrolls.
        swipeRefreshLayout.setEnabled(true);
    }

    /**
     * Method to send request to get announcement alert list
     *
     * @param productKey
     */
    private void sendRequest(String productKey) {
        // Nothing is cleared or sent unless the page was last reported visible.
        if (isUserHintCalled) {
            // A pull-to-refresh already shows its own indicator, so the progress bar appears only
            // for other loads; hideProgressbar undoes whichever one was shown.
            if (!swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            //Clears the list of the previously selected product before the new one is loaded
            if (announcementListView.getAdapter() != null) {
                ((MSFCommonAdapter) announcementListView.getAdapter()).clear();
                ((MSFCommonAdapter) announcementListView.getAdapter()).notifyDataSetChanged();
            }
            iAnnouncementAlertsModelPresenter.sendGetAnnouncementAlertList(productKey);
        }
    }


    /**
     * Forex items in the list are Data objects carrying getId; every other product's items are
     * Announcement objects carrying getAnnouncementID. Either ID goes into the bundle under
     * "counterID", and the product goes under "PRODUCT_ACCESS_KEY". The product key is compared to
     * the ALERT_FOREX string without regard to case.
     */
    private void moveToDetailsFragment(AdapterView<?> parent, String productKey, int position) {

        Bundle bundle = new Bundle();

        if (productKey.equalsIgnoreCase(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_FOREX))) {
            Data announcementObject = (Data) parent.getAdapter().getItem(position);
            bundle.putString("counterID", announcementObject.getId());
            bundle.putString("PRODUCT_ACCESS_KEY", announcementObject.getProduct());

        } else {
            Announcement announcementObject = (Announcement) parent.getAdapter().getItem(position);
            bundle.putString("counterID", announcementObject.getAnnouncementID());
            bundle.putString("PRODUCT_ACCESS_KEY", announcementObject.getProduct());
        }
        AnnouncementDetailsFragment announcementDetailsFragment = new AnnouncementDetailsFragment();
        announcementDetailsFragment.setArguments(bundle);
        addFragment(announcementDetailsFragment, true, false);
    }
    /**
     * Preselects the phone spinner from the "ProductKey" argument: "ST" selects the equity
     * position, "CFD" the cfd position and "UT" the ut position. Any other key, or a listed key
     * whose position is -1, selects the fx position when that is set. A null key selects index 0,
     * and a bundle holding "KeyEventKeyCode" is ignored. For example, "cfd" with getCfdPos()
     * returning 2 selects index 2.
     */
    @Override
    public void selectedAssetType(Bundle bundle){

        if (bundle != null ) {

            if(bundle.containsKey("KeyEventKeyCode")) {

                return;
            }
            String productKey = bundle.getString("ProductKey");
            // j only bounds the loop; each pass repeats the same checks, so a selection happens on
            // the first pass or not at all.
            int j = 0;


            if (productKey != null) {
                while (j < productSpinner.getAdapter().getCount()) {
                    if (productKey.equalsIgnoreCase("ST") && iAnnouncementAlertsModelPresenter.getEqPos() != -1) {
                        productSpinner.setSelection(iAnnouncementAlertsModelPresenter.getEqPos());
                        break;
                    } else if (productKey.equalsIgnoreCase("CFD") && iAnnouncementAlertsModelPresenter.getCfdPos() != -1) {
                        productSpinner.setSelection(iAnnouncementAlertsModelPresenter.getCfdPos());
                        break;
                    } else if (productKey.equalsIgnoreCase("UT") && iAnnouncementAlertsModelPresenter.getUtPos() != -1) {
                        productSpinner.setSelection(iAnnouncementAlertsModelPresenter.getUtPos());
                        break;
                    } else if (iAnnouncementAlertsModelPresenter.getFxPos() != -1) {
                        productSpinner.setSelection(iAnnouncementAlertsModelPresenter.getFxPos());
                        break;
                    }
                    j++;
                }
            }
            else {
                productSpinner.setSelection(0);
            }

        }
    }


    /**
     * On tablets the refresh goes through sendRequest with the toolbar product, so it is gated and
     * clears the list first. On phones it asks the parent to refresh the alert count, then fetches
     * the spinner's product directly.
     */
    SwipeRefreshLayout.OnRefreshListener swipreRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (PoemsMobileUtils.isTablet(getActivity())) {
                sendRequest(selectedProductFromToolbar);
            }
            else {
                if (getParentFragment() != null) {


                    ((AlertsBasefragment) getParentFragment()).sendAlertCountRefreshRequest();
                }
                iAnnouncementAlertsModelPresenter.sendGetAnnouncementAlertList(productSpinner.getSelectedItem().toString());
            }
        }
    };

    AdapterView.OnItemSelectedListener productTypeListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The product key is the selected item's text, not its position.
            sendRequest(productSpinner.getSelectedItem().toString());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };


    /**
     * On tablets this casts the parent to AlertsBasefragment, so the fragment must be hosted
     * inside one.
     */
    @Override
    public void onFragmentResume() {
        if (PoemsMobileUtils.isTablet(getActivity())) {
            ((AlertsBasefragment) getParentFragment()).setCurrentItemListener();
        }
    }

    @Override
    public void onFragmentPause() {
        // On tablets the toolbar spinner is hidden on pause only if this page is no longer the
        // visible one.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            if (!isUserHintCalled) {
                ((MainTabletAcivity) getActivity()).setUpSpinnerFirstVisibility(false);
            }
        }
    }


    /**
     * Sets the announcement list adapter on the view
     *
     * @param msfCommonAdapter
     */
    @Override
    public void setAnnouncementListAdapter(MSFCommonAdapter msfCommonAdapter) {
        // Clears the empty view and loading indicator before showing the new adapter, which
        // replaces any earlier one.
        removeProgressBar();
        announcementListView.setVisibility(View.VISIBLE);
        announcementListView.setAdapter(msfCommonAdapter);
        msfCommonAdapter.notifyDataSetInvalidated();

        // The first adapter always reports unread alerts; later adapters report them only while
        // isCurrentlySelected is true.
        if(!isViewUpdated){

            isUnreadAlerts(true);
            isViewUpdated = true;
        }
        else{

            if(isCurrentlySelected){

                isUnreadAlerts(true);
                isViewUpdated = true;
            }
        }


    }


    /**
     * Tablets take the product from the toolbar choice, phones from the fragment's own spinner.
     */
    private AdapterView.OnItemClickListener announcementListClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (PoemsMobileUtils.isTablet(getActivity())) {
                moveToDetailsFragment(parent, selectedProductFromToolbar, position);
            } else {
                moveToDetailsFragment(parent, productSpinner.getSelectedItem().toString(), position);
            }
        }
    };

    @Override
    public void removeProgressBar() {
        // After unbind the bound fields are null, so this returns before touching any view.
        if(emptyContainer == null ){
            return;
        }
        emptyContainer.setVisibility(View.GONE);
        hideProgressbar();
    }


    @Override
    public void hideProgressbar() {
        // Stops whichever indicator sendRequest started: the refresh spinner if it is running,
        // otherwise the progress bar.
        if(swipeRefreshLayout != null &&swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }else{
            progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void setUpSpinnerAdapter(SpinnerAdapter response) {

        // On a visible tablet page the adapter goes to the activity's toolbar spinner, toolbar
        // search is hidden and the fragment's own spinner is hidden. Otherwise the own spinner
        // gets the adapter, and the fragment arguments pick the starting product.
        if (PoemsMobileUtils.isTablet(getActivity()) && isUserHintCalled) {

            ((MainTabletAcivity) getActivity()).setSpinnerFirst(response);

            ((MainTabletAcivity) getActivity()).setUpSpinnerFirstVisibility(true);

            ((MainTabletAcivity) getActivity()).setUpSearchRightVisibility(false);

            productSpinner.setVisibility(View.GONE);
        } else {
            productSpinner.setAdapter(response);
            if(getArguments()!=null)
            selectedAssetType(getArguments());
        }
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    /**
     * Method will update empty view if alert list empty
     */
    @Override
    public void updateEmptyView(String detailMessage) {
        // Rebuilds the empty view on each call; removeAllViews stops views from stacking up. The
        // header shows detailMessage and the body shows a fixed resource string.
        removeProgressBar();
        announcementListView.setVisibility(View.GONE);
        emptyContainer.removeAllViews();
        emptyContainer.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.empty_view, emptyContainer, false);
        ((TextView) view.findViewById(R.id.tv_orderstatus_erroricon)).setText("a");
        // The typeface is applied after the text is set on the same icon view.
        setTextViewTypeFace((TextView) view.findViewById(R.id.tv_orderstatus_erroricon));
        ((TextView) view.findViewById(R.id.tv_header_empty_view)).setText(detailMessage);
        ((TextView) view.findViewById(R.id.tv_detailedMessage_empty_view)).setText(getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_ANNOUNCEMENT_EMPTY_MSG));
        emptyContainer.addView(view);
    }

    /**
     * Registers this fragment as the parent's edit listener and shows the toolbar spinner on tablets
     */
    public void updateEditPriceAlertList() {
        if (getParentFragment() != null) {

            ((AlertsBasefragment) getParentFragment()).setiEditListener(this);
        }
        if (getActivity() != null) {
            if (PoemsMobileUtils.isTablet(getActivity())) {
                ((MainTabletAcivity) getActivity()).setUpSpinnerFirstVisibility(true);
            }
        }


    }

    @Override
    public void editPriceList(boolean isEditing) {

    }

    /**
     * Phones reload only when the spinner has a selection; tablets reload the toolbar product.
     * Neither path clears the list or shows the progress bar.
     */
    @Override
    public void isRefreshAlerts(boolean isRefresh) {
        if (!PoemsMobileUtils.isTablet(getActivity())) {
            if (isRefresh) {
                if (productSpinner != null && productSpinner.getSelectedItem() != null) {
                    iAnnouncementAlertsModelPresenter.sendGetAnnouncementAlertList(productSpinner.getSelectedItem().toString());
                }
            }
        } else {
            if (isRefresh) {
                iAnnouncementAlertsModelPresenter.sendGetAnnouncementAlertList(selectedProductFromToolbar);
            }
        }
    }


    @Override
    public void moveToTrade(Bundle bundle) {

    }

    @Override
    public void isUnreadAlerts(boolean isUnread) {

    }


    @Override
    public void passCountersForTab(CounterBasicInfo counterBasicInfo) {

    }

    /**
     * Passes only the announcement count to the parent; alertCountResponse is dereferenced without
     * a null check.
     */
    @Override
    public void updateAlertCount(AlertCountResponse alertCountResponse) {
        if (getParentFragment() != null) {

            ((AlertsBasefragment) getParentFragment()).updateAnnounceAlertCount(alertCountResponse.getAnnouncement());

        }
    }

    /**
     * Returns the flurry event name for the screen.
     *
     * @return
     */
    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_ANNOUNCEMENT_ALERT);
    }

    @Override
    public void toolBarFirstSpinnerClicked(AdapterView<?> parent, View view, int position, long id) {
        // Toolbar clicks are ignored while the page is hidden, and the chosen product is stored
        // first so that refreshes and item taps use it.
        if (isUserHintCalled) {
            selectedProductFromToolbar = parent.getAdapter().getItem(position).toString();

            sendRequest(parent.getAdapter().getItem(position).toString());
        }
    }

    /**
     * Enables pull-to-refresh only while the list is scrolled to the top.
     */

    AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Uses the top edge of the first visible child, or 0 when no rows exist, so an empty
            // list can still be refreshed. For example, a first row scrolled 10px up has a top of
            // -10, which disables refresh.
            int topRowVerticalPosition =
                    (announcementListView == null || announcementListView.getChildCount() == 0) ?
                            0 : announcementListView.getChildAt(0).getTop();
            swipeRefreshLayout.setEnabled(firstVisibleItem == 0 && topRowVerticalPosition >= 0);
        }
    };
}
