/*
 * Shows a table of past orders for one chosen date and keeps it in sync with the user's date,
 * sort, filter and refresh actions. initVariables builds an OrderHistoryModel presenter, which
 * fetches the list of order dates. The presenter then calls back into this fragment to set up the
 * date spinner, fill the table or show an empty message, and show or hide progress. Choosing a
 * date stores it in mCurrentDate and asks the presenter for that date's orders. On phones the date
 * comes from the local spinner; on tablets it comes from the activity's toolbar spinner or
 * sendSelectedDate. Refresh and pull-to-refresh reuse the stored date, and the table's scroll
 * events switch pull-to-refresh on and off.
 */
package common.features.orderstatus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.adapter.OrderHistoryHorizontalScrollAdapter;
import common.features.adapter.SpinnerAdapter;
import common.features.alerts.pricealerts.editpricelist.PriceListListUpdateFragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.tableFixHeaders.TableFixHeaders;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import tablet.MainTabletAcivity;

public class OrderHistoryFragment extends CommonFragment implements IOrderHistoryViewPresenter,
		OrderStatusFragment.ISearchFilterListener, OrderStatusContextMenuDialog.OrderStatusDialogListener {

	@BindView(R.id.lvHorizontalOrderList)
	TableFixHeaders tableFixHeaders;
	@BindView(R.id.swipeRefresh_orderhistory_Screen)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.spinner_OrderHistoryBasedOn)
	AppCompatSpinner dateHistorySpinner;
	@BindView(R.id.container_emptyview)
	RelativeLayout emptyContainer;
	/**
	 * Created in initVariables. Every request, sort, filter and column change from this fragment
	 * goes through it.
	 */
	private IOrderHistoryModelPresenter mOrderHistoryModelPresenter;
	/**
	 * Date whose orders are shown. It stays null until a date is picked, and both refresh paths
	 * send nothing while it is null or empty.
	 */
	private String mCurrentDate;
	/**
	 * Position of the tablet's chosen date. refresh() uses it on tablets in place of the phone
	 * spinner's position.
	 */
	private int tabDateSelectedPos;
	/**
	 * groupBy and groupValue hold the last sort passed through sortOrderStatus, for getGroupBy and
	 * getGroupValue. groupValue stays null until that first call.
	 */
	private int groupBy = 0;
	private String groupValue;
	private boolean isUserHintCalled = false;


	@Override
	protected void initVariables(View view) {
		// Phones ask for the date list at once. Tablets ask here only if the page was already made
		// visible, otherwise they wait for setUserVisibleHint, so that hidden pages do not send the request.
		mOrderHistoryModelPresenter = new OrderHistoryModel(this, getActivity());
		if (!PoemsMobileUtils.isTablet(getActivity()) || isUserHintCalled) {
			mOrderHistoryModelPresenter.sendPastOrderDatesRequest();
		}
		swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
		swipeRefreshLayout.setEnabled(true);
		swipeRefreshLayout.setOnRefreshListener(swipreRefreshListener);
		// The table reports its scrolling through this listener, which decides whether the
		// swipe-to-refresh gesture is allowed.
		tableFixHeaders.setonScrollListener(tableFixHeaderScrollListner);
		logFlurryEvent(getFlurryEventName());
	}

	/*On tablets the date list is requested once the visible fragment has its view*/
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The flag is set whenever the page becomes visible, even before its view exists. The date
		// request itself needs the view, so without it the request is sent from initVariables.
		if (isVisibleToUser && getView() != null) {
			isUserHintCalled = true;
			if (PoemsMobileUtils.isTablet(getActivity())) {
				mOrderHistoryModelPresenter.sendPastOrderDatesRequest();
			}
		} else if (isVisibleToUser && getView() == null) {
			isUserHintCalled = true;
		} else {
			isUserHintCalled = false;
		}
	}

	/**
	 * Registers this fragment as the parent OrderStatusFragment's search filter listener, so the
	 * parent can call it back. Nothing happens when the fragment is not nested.
	 */
	public void updateSearchFileter() {
		if (getParentFragment() != null) {
			((OrderStatusFragment) getParentFragment()).setmSearchFilterListener(this);
		}
	}

	@Override
	public void onFragmentResume() {
		// Resume sets pan mode for the soft keyboard, and onFragmentPause switches to another mode
		// when the page leaves.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		mOrderHistoryModelPresenter.enableOrientationSensor();
	}

	@Override
	public void onFragmentPause() {
		getActivity().getWindow().setSoftInputMode(39);
	}

	@Override
	public void startRepeatTask() {

	}

	@Override
	public void updateTodaysOrderList(OrderHistoryHorizontalScrollAdapter adapter) {
		// A table with at least one row replaces the empty view and is sorted with an empty group
		// value, ascending, grouping 1. That sort call goes straight to the presenter, so the
		// groupBy and groupValue fields are left unchanged.
		if (adapter.getRowCount() >= 1) {
			removeEmptyView();
			tableFixHeaders.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			mOrderHistoryModelPresenter.sortBasedOnMenuSelection("", true, 1);
		} else {
			// The empty title reads "<NOTHINGFOR text> (<date>) Orders". Phones take the date from
			// their own spinner, while tablets use mCurrentDate because their local spinner is
			// hidden.
			if (!PoemsMobileUtils.isTablet(getActivity())) {
				updateEmptyOrderView(getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_NOTHINGFOR) + " (" +
						dateHistorySpinner.getSelectedItem().toString() + ") " + "Orders", getActivity().getResources()
						.getString(com.brivibex.core.R.string.ORDERSTATUS_TODAYORDERMSG));
			} else {
				updateEmptyOrderView(getActivity().getResources().getString(com.brivibex.core.R.string.POEMS_NOTHINGFOR) + " ("
								+ mCurrentDate + ") " + "Orders"
						, getActivity().getResources().getString(com.brivibex.core.R.string.ORDERSTATUS_TODAYORDERMSG));
			}
		}
	}

	@Override
	public void removeEmptyView() {
		emptyContainer.setVisibility(View.GONE);
		tableFixHeaders.setVisibility(View.VISIBLE);
	}

	@Override
	public TableFixHeaders getTableFixHeader() {
		return tableFixHeaders;
	}

	@SuppressLint("SetTextI18n")
	private void updateEmptyOrderView(String msg, String detailedMsg) {
		tableFixHeaders.setVisibility(View.GONE);
		emptyContainer.setVisibility(View.VISIBLE);
		// The container is cleared before inflating, so repeated calls keep one empty_view instead
		// of stacking them.
		emptyContainer.removeAllViews();
		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		int layout = R.layout.empty_view;
		View v = inflater.inflate(layout, emptyContainer, false);
		emptyContainer.addView(v);

		TextView errorIcon = v.findViewById(R.id.tv_orderstatus_erroricon);
		errorIcon.setText("y");
		setTextViewTypeFace((TextView) v.findViewById(R.id.tv_orderstatus_erroricon));

		TextView messageText = v.findViewById(R.id.tv_header_empty_view);
		messageText.setText(msg);

		TextView detailedMessage = v.findViewById(R.id.tv_detailedMessage_empty_view);
		detailedMessage.setText(detailedMsg);
	}

	@SuppressLint("NewApi")
	@Override
	public void setUpSpinnerAdapter(SpinnerAdapter dateAdapter, ArrayList<String> dateList) {
		// Tablets hand the adapter to the activity's toolbar spinner and hide the local one; picks
		// come back through toolBarFirstSpinnerClicked. Phones attach the adapter and listener
		// here.
		if (PoemsMobileUtils.isTablet(getActivity())) {
			((MainTabletAcivity) getActivity()).setSpinnerFirst(dateAdapter);
			dateHistorySpinner.setVisibility(View.GONE);
		} else {
			dateHistorySpinner.setAdapter(dateAdapter);
			dateHistorySpinner.setOnItemSelectedListener(spinnerdateHistorySelection);
		}
	}

	@Override
	public void updateEmptyView(String msg, String detailedMessage) {
		updateEmptyOrderView(msg, detailedMessage);
	}

	@Override
	public FragmentManager getchildManager() {
		return getChildFragmentManager();
	}

	AdapterView.OnItemSelectedListener spinnerdateHistorySelection = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			mCurrentDate = (String) dateHistorySpinner.getSelectedItem();
			sendRequestBasedOnDateSelection(mCurrentDate, position);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	};

	private void sendRequestBasedOnDateSelection(String mCurrentDate, int position) {
		// Columns are updated even when the date is null or empty, but the order request needs a
		// non-empty date.
		mOrderHistoryModelPresenter.updateColumns();
		if (mCurrentDate != null && !mCurrentDate.isEmpty()) {
			mOrderHistoryModelPresenter.sendPastOrderHistoryRequest(mCurrentDate, position, false);
		}
	}

	SwipeRefreshLayout.OnRefreshListener swipreRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			if (mCurrentDate != null && !mCurrentDate.isEmpty()) {
				// Pull-to-refresh passes position 0 and false. refresh() passes the real position
				// and true.
				mOrderHistoryModelPresenter.sendPastOrderHistoryRequest(mCurrentDate, 0, false);
			} else {
				// No request is sent without a date, so the swipe indicator is stopped here
				// directly.
				swipeRefreshLayout.setRefreshing(false);
			}
		}
	};

	@Override
	public void showProgress() {
		// If the user's pull already shows the swipe indicator, the activity's full-screen loader
		// is skipped. hideProgress mirrors this by stopping whichever of the two is showing.
		if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
			((CommonActivity) getActivity()).showProgressLoader();
		}
	}

	@Override
	public void hideProgress() {
		if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(false);
		} else {
			((CommonActivity) getActivity()).hideProgressLoader();
		}
	}

	@Override
	public void sortOrderStatus(String groupValue, boolean isAscending, int groupBy) {
		this.groupBy = groupBy;
		this.groupValue = groupValue;
		mOrderHistoryModelPresenter.sortBasedOnMenuSelection(groupValue, isAscending, groupBy);
	}

	@Override
	public int getGroupBy() {
		return this.groupBy;
	}

	@Override
	public String getGroupValue() {
		return this.groupValue;
	}

	@Override
	public void filterOrderstatus(String KeyWord) {
		mOrderHistoryModelPresenter.setFilterOrderHistory(KeyWord);
	}

	@Override
	public void updateColumsS(LinkedHashMap mHmap) {
		mOrderHistoryModelPresenter.updateColumnMap(mHmap);
	}

	private void disablePullToRefresh() {
		swipeRefreshLayout.setEnabled(false);
	}

	private void calculatePullToRefresh() {
		// Nothing changes until the table has an adapter. Otherwise pull-to-refresh is disabled
		// when the adapter's getLastPos is 1 or more. It is enabled when that value is below 1 and
		// the table's top is at 0 or more. For example, getLastPos 3 disables it, while 0 with top
		// 0 enables it.
		if (tableFixHeaders != null && tableFixHeaders.getAdapter() != null) {
			if (((OrderHistoryHorizontalScrollAdapter) tableFixHeaders.getAdapter()).getLastPos() >= 1) {
				disablePullToRefresh();
			} else {
				if (tableFixHeaders.getTop() >= 0) {
					pullToRefreshEnable();
				}
			}
		}
	}

	/**
	 * Upward and horizontal scrolls always disable pull-to-refresh. Downward scrolls and finished
	 * scrolls re-run calculatePullToRefresh, and onTopReached enables it outright.
	 */
	TableFixHeaders.onScrollListener tableFixHeaderScrollListner = new TableFixHeaders.onScrollListener() {
		@Override
		public void onVerticalScrollUp() {
			disablePullToRefresh();
		}

		@Override
		public void onVerticalScrollDown() {
			calculatePullToRefresh();
		}

		@Override
		public void onHorizontalScrollRight() {
			disablePullToRefresh();

		}

		@Override
		public void onHorizontalScrollLeft() {
			disablePullToRefresh();

		}

		@Override
		public void onHorizontalSwipeStarted() {

		}

		@Override
		public void onHorizontalSwipeCompleted() {

		}

		@Override
		public void onScrollFinished(int scrollX, int scrollY) {

			calculatePullToRefresh();
		}

		@Override
		public void onTopReached() {
			swipeRefreshLayout.setEnabled(true);
		}

	};

	public void pullToRefreshEnable() {
		// Only switches the layout on when it is currently disabled.
		if (!swipeRefreshLayout.isEnabled()) {
			swipeRefreshLayout.setEnabled(true);
		}
	}

	@Override
	public void moveToChartFragment(String counterId, String counterType,
	                                String counterName, String currency, String decimal) {

	}

	@Override
	public void dataPassDataBackToFragment(String action, Bundle bundle) {

		// Actions are matched case-insensitively: the localized TRADE and ALERT_EDIT strings
		// first, then the literals "Chart" and "CONTEXTMENU". The first three need a bundle, while
		// CONTEXTMENU reloads the date list.
		if (getActivity().getResources().getString(com.brivibex.core.R.string.TRADE).equalsIgnoreCase(action) && bundle != null) {
			moveToTradeFragment(bundle.getString("counterID"), bundle.getString("counter_name"), null, null, -1, false, true, null);
		} else if (getActivity().getResources().getString(com.brivibex.core.R.string.ALERT_EDIT).equalsIgnoreCase(action)
				&& bundle != null) {
			PriceListListUpdateFragment fragment = new PriceListListUpdateFragment();
			fragment.setArguments(bundle);
			addFragment(fragment, true, false);
		} else if ("Chart".equalsIgnoreCase(action) && bundle != null) {
			moveToChartFragment(bundle.getString("counterID"), bundle.getString("counter_type"), bundle.getString("counter_name"), "SGD", bundle.getString("*"));
		} else if ("CONTEXTMENU".equalsIgnoreCase(action)) {
			mOrderHistoryModelPresenter.sendPastOrderDatesRequest();
		}

	}

	@Override
	public void stopRepeatingTask() {

	}

	@Override
	public void refresh() {
		// Phones re-read the date and position from their spinner and overwrite mCurrentDate.
		// Tablets reuse the date and position stored by the toolbar or sendSelectedDate.
		if (!PoemsMobileUtils.isTablet(getActivity()) && dateHistorySpinner != null) {
			mCurrentDate = dateHistorySpinner.getSelectedItem().toString();
			if (mCurrentDate != null && !mCurrentDate.isEmpty()) {
				mOrderHistoryModelPresenter.sendPastOrderHistoryRequest(mCurrentDate, dateHistorySpinner.getSelectedItemPosition(), true);
			}
		} else {
			if (mCurrentDate != null && !mCurrentDate.isEmpty()) {
				mOrderHistoryModelPresenter.sendPastOrderHistoryRequest(mCurrentDate, tabDateSelectedPos, true);
			}
		}
	}

	@Override
	public String getFilterValue() {
		OrderStatusFragment mParentfrag = (OrderStatusFragment) getParentFragment();
		// Returns the parent's filter text, or an empty string when there is no parent or its
		// value is empty.
		if (mParentfrag != null && !"".equalsIgnoreCase(mParentfrag.isFilterEnabled())) {
			return mParentfrag.isFilterEnabled();
		} else {
			return "";
		}
	}


	@Override
	public boolean getIsPasswordRequired() {
		return mOrderHistoryModelPresenter.isPasswordRequired();
	}

	@Override
	public void stopRepeatTask() {
		stopRepeatingTask();
	}

	@Override
	public String getFlurryEventName() {
		return getString(com.brivibex.core.R.string.FLURRY_ORDER_HISTORY);
	}

	@Override
	protected int setContentViewLayout() {
		return R.layout.fragment_orderhistory;
	}

	@Override
	public void toolbarSwitchLeftClicked(View view) {
		super.toolbarSwitchLeftClicked(view);
		((OrderStatusFragment) getParentFragment()).toolbarSwitchLeftClicked(view);
	}

	@Override
	public void toolbarSwitchRightClicked(View view) {
		super.toolbarSwitchRightClicked(view);
		((OrderStatusFragment) getParentFragment()).toolbarSwitchRightClicked(view);
	}

	@Override
	public void toolBarFirstSpinnerClicked(AdapterView<?> parent, View view, int position, long id) {
		super.toolBarFirstSpinnerClicked(parent, view, position, id);
		// The request takes the date as an argument, so storing mCurrentDate and
		// tabDateSelectedPos after it does not change what is sent. sendSelectedDate follows the
		// same order.
		sendRequestBasedOnDateSelection(parent.getAdapter().getItem(position).toString(), position);
		mCurrentDate = parent.getAdapter().getItem(position).toString();
		tabDateSelectedPos = position;
	}

	@Override
	public void toolbarSpinnerSecondSelected(AdapterView<?> parent, View view, int position, long id) {

		((OrderStatusFragment) getParentFragment()).setSortAction(parent.getAdapter().getItem(position).toString());
	}

	@Override
	public void toolbarOrderSearchClicked(View view) {

		/**
		 * To disable search edit box based on click event
		 */
		((MainTabletAcivity) getActivity()).setUpOrderFilterVisibility(false, getString(com.brivibex.core.R.string.FILTERORDERSTATUS));
		/**
		 * To clear search edit box text based on click event
		 */
		((MainTabletAcivity) getActivity()).clearToolBarSearch();
	}

	@Override
	public void toolbarSearchRightafterTextChanged(Editable s) {
		super.toolbarSearchRightafterTextChanged(s);
		((OrderStatusFragment) getParentFragment()).sendFilterText(s.toString());
	}

	@Override
	public void sendSelectedDate(String mCurrentDate, int tabDateSelectedPos) {

		sendRequestBasedOnDateSelection(mCurrentDate, tabDateSelectedPos);
		this.mCurrentDate = mCurrentDate;
		this.tabDateSelectedPos = tabDateSelectedPos;
	}

	@Override
	public boolean isFontChangeRequired() {
		return true;
	}
}
