/*
 * Hosts two pager pages, today's orders at index 0 and order history at index 1, and sends
 * toolbar, menu, filter and sort actions to the ISearchFilterListener set through
 * setmSearchFilterListener. On handhelds a filter bar with a text field replaces the action bar.
 * On tablets the host activity's toolbar switch, spinners and search box drive the same listener
 * calls. Each page change refreshes that page's filter binding, pushes the stored column
 * selection, switches the tablet date spinner and starts or stops the today page's repeating task.
 * Column selections arriving through onDataReceived are compacted into mColumnValues and forwarded
 * to the listener.
 */
package common.features.orderstatus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.renvivo.b2b.R;

import common.features.adapter.SpinnerAdapter;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.ui.NonSwipeableViewPager;
import common.utils.PoemsMobileUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.MSFCommonAdapter;
import ui.MSFCommonViewPagerAdapter;
import ui.MSFPopupWindow;

import utils.MSFLog;
import utils.PoemsUtils;

/**
 * Acts as the presenter's view and, on handhelds, as the drawer listener. The host activity is
 * cast to MainMobileActivity or MainTabletAcivity throughout, so it must be one of those for most
 * paths to work.
 */
public class OrderStatusFragment extends CommonFragment implements
		IOrderStatusBaseViewPresenter, MainMobileActivity.DrawerListener {
	@BindView(R.id.tab_elevation)
	View elevation;

	@BindView(R.id.tabLayout)
	TabLayout tabLayout;

	@BindView(R.id.viewPager)
	NonSwipeableViewPager orderStatusViewPager;

	/**
	 * Looked up from the activity toolbar in initializeToolBar; it stays null when the activity
	 * has no toolbar view.
	 */
	TextView productIcon;
	/**
	 * Created first in initVariables, because setUpTabHeader and the menu click handlers call it
	 * and need it to be non-null.
	 */
	private IOrderStatusBaseModelPresenter mOrderStatusBaseModelPresenter;
	@BindView(R.id.container_filter)
	RelativeLayout sortContainer;

	@BindView(R.id.et_order_filtertext)
	EditText filterText;

	/**
	 * Assigned in onPrepareOptionsMenu and used as the anchor of the sort popup, so the popup can
	 * only be shown after the options menu has been prepared.
	 */
	TextView orderStatusSort;
	TextView toolBarTitle;

	@BindView(R.id.tv_ordersratus_closefilter)
	TextView backText;

	@BindView(R.id.delayText)
	TextView delayText;

	/**
	 * Receiver of every filter, sort, column and repeat-task call. Many paths skip or return while
	 * it is null. The tablet search, date spinner, scroll and order-details paths call it
	 * directly, so they depend on it having been set.
	 */
	private ISearchFilterListener mSearchFilterListener;

	/**
	 * Label of the last grouping applied. It stays empty until a sort is chosen, and
	 * setUpTabHeader builds the grouping spinner adapter only while it is still empty. Page scroll
	 * events apply it again to the newly shown page.
	 */
	private String lastSelectedMenuItem = "";
	/**
	 * Keys of the selected columns, indexed 0 to n-1 in the order they were received.
	 * onDataReceived replaces it with a new map on every call, including calls that are not about
	 * columns.
	 */
	private LinkedHashMap<Integer, String> mColumnValues = new LinkedHashMap<>();

	/**
	 * Last tablet search text. It stays null until the toolbar search reports text;
	 * isFilterEnabled and the scroll handler pass it on as is.
	 */
	private String tabFilterText;

	/**
	 * Kept so setTextWatcher can remove the previous watcher before adding a new one; without it,
	 * each tap on the sort icon would stack another watcher and send the filter several times per
	 * edit.
	 */
	private TextWatcher mFilterTextWatcher;

	@Override
	protected int setContentViewLayout() {
		return R.layout.fragment_orderstatus;
	}

	@Override
	protected void initVariables(View view) {
		// The presenter must exist before setUpTabHeader runs, which is why it is created ahead of
		// the pager and header setup.
		mOrderStatusBaseModelPresenter = new OrderStatusBaseModel(this, getActivity());

		setUpViewPager();
		initializeUI();
		initializeToolBar();
		logFlurryEvent(getFlurryEventName());

		// The tablet header hides the tab strip, because on tablets the toolbar switch chooses the
		// page instead.
		if (getActivity() instanceof MainTabletAcivity) {
			setUpTabHeader();
		}
		setPropertyForDelayPriceLabel(delayText);
	}


	/**
	 * set up rutine UI for the view initialization
	 */
	private void initializeUI() {
		// The casts to the host activity type may throw; the exception is logged so the
		// close-filter setup below still runs.
		try {
			((AppCompatActivity) getActivity()).getSupportActionBar()
			.setDisplayShowTitleEnabled(false);
			// Check if it is handheld set the drawer list to watch list
			if (!PoemsMobileUtils.isTablet(getActivity())) {
				((MainMobileActivity) getActivity()).setmDrawerListener(this);
			} else {
				((MainTabletAcivity) getActivity()).setLeftSwitchSelected();
			}

		} catch (Exception e) {
			MSFLog.error(Log.getStackTraceString(e));
		}
		// Set the typeface
		backText.setText("e");
		setTextViewTypeFace(backText);
		backText.setOnClickListener(closeFilterListner);
	}

	/**
	 * initialize the tool bar views (product icon and title)
	 */
	private void initializeToolBar() {
		// Initialize the toolbar views
		if (getActivity().findViewById(R.id.toolbar) != null) {
			// Both toolbar views stay null when the activity has no toolbar view.
			Toolbar mToolBar = (Toolbar) getActivity().findViewById(R.id.toolbar);
			if (mToolBar != null) {
				productIcon = (TextView) mToolBar
						.findViewById(R.id.toolbarProductIcon);
				toolBarTitle = (TextView) mToolBar
						.findViewById(R.id.toolbar_title);
			}
		}
	}

	/* Order History filter implementation of listener */
	private void initializeFragment() {
		// Runs only while no listener is set. It asks the page at the current index to run
		// updateSearchFileter; pages of any other type are left alone.
		if (mSearchFilterListener == null) {
			if (orderStatusViewPager.getAdapter() != null) {
				MSFCommonViewPagerAdapter pagerAdapter = (MSFCommonViewPagerAdapter) orderStatusViewPager
						.getAdapter();

				CommonFragment commonFragment = (CommonFragment) pagerAdapter
						.getItem(orderStatusViewPager.getCurrentItem());

				// Same pagerAdapter as above
				// if the fragment inside tabs is order status
				if (pagerAdapter.getItem(orderStatusViewPager.getCurrentItem()) instanceof TodayOrderFragment) {
					((TodayOrderFragment) commonFragment).updateSearchFileter();

				} else if (pagerAdapter.getItem(orderStatusViewPager
						.getCurrentItem()) instanceof OrderHistoryFragment) {
					((OrderHistoryFragment) commonFragment).updateSearchFileter();
				}
			}
		}
	}

	//To receive a callback when a new page has been scrolled
	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(int i, float v, int i1) {

		}

		// Worked case: selecting position 1 runs the history page's updateSearchFileter, pushes
		// the columns if any are stored, shows the history date spinner on tablets, and stops the
		// today page's repeating task through handleRepeatingTask.
		@Override
		public void onPageSelected(int position) {
			if (orderStatusViewPager.getAdapter() != null) {
				MSFCommonViewPagerAdapter pagerAdapter = (MSFCommonViewPagerAdapter) orderStatusViewPager
						.getAdapter();
				CommonFragment commonFragment = (CommonFragment) pagerAdapter
						.getItem(position);
				//update the filter value
				if (pagerAdapter.getItem(position) instanceof TodayOrderFragment) {
					((TodayOrderFragment) commonFragment).updateSearchFileter();

					// The column map is pushed only when it is non-empty, so a page keeps its own
					// columns until a selection has been received.
					if (mSearchFilterListener != null
							&& mColumnValues.size() > 0)
						mSearchFilterListener.updateColumsS(mColumnValues);
					setToolBarDateSpinner(false);

				} else if (pagerAdapter.getItem(position) instanceof OrderHistoryFragment) {
					((OrderHistoryFragment) commonFragment)
							.updateSearchFileter();

					if (mSearchFilterListener != null
							&& mColumnValues.size() > 0)
						mSearchFilterListener.updateColumsS(mColumnValues);
					setToolBarDateSpinner(true);
				}
				handleRepeatingTask(position);
			}
		}

		// Fires on every scroll state change. If the handheld filter bar is open, the current
		// filter text is sent again; otherwise the last grouping label is applied again, so the
		// page now shown gets the same state.
		@Override
		public void onPageScrollStateChanged(int i) {
			if (sortContainer.getVisibility() == View.VISIBLE) {
				handleMenuEventsOnScrolled();
			} else {
				setSortAction(lastSelectedMenuItem);
			}
		}
	};

	//initialize ViewPager with adapter
	private void setUpViewPager() {
		// Held in a local so the delayed runnable below can reach the same instance.
		TodayOrderFragment todays = new TodayOrderFragment();

		// The order of addFragment fixes the page indices: 0 is today and 1 is history.
		// handleRepeatingTask, the switch handlers and onFragmentResume depend on this order.
		MSFCommonViewPagerAdapter vpAdapter = new MSFCommonViewPagerAdapter(
				getChildFragmentManager());
		vpAdapter.addFragment(todays, getResources().getString(com.brivibex.core.R.string.TODAY_ORDER));
		vpAdapter.addFragment(new OrderHistoryFragment(), getResources().getString(com.brivibex.core.R.string.ORDER_HISTORY));
		orderStatusViewPager.setAdapter(vpAdapter);

		tabLayout.setupWithViewPager(orderStatusViewPager);
		tabLayout.setTabMode(TabLayout.MODE_FIXED);

		orderStatusViewPager.addOnPageChangeListener(pageChangeListener);

		//delay used for setting up filterListener value
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				todays.updateSearchFileter();
				pageChangeListener.onPageSelected(0);
			}
		}, 200);

	}


	/*to show today order date spinner*/
	private void setToolBarDateSpinner(boolean isHistoryOrderShowing){
		//sending true for order history
		//Sending false for Today Order
		if (PoemsMobileUtils.isTablet(getActivity())){
			((MainTabletAcivity) getActivity()).setUpSpinnerFirstVisibility(isHistoryOrderShowing);
		}
	}

	/*handle orderstatus repeat task*/
	private void handleRepeatingTask(int position){
		// getRegisteredFragment(0) can be null when page 0 has no registered instance; in that
		// case nothing is started or stopped.
		TodayOrderFragment fragment = (TodayOrderFragment)
				((MSFCommonViewPagerAdapter) orderStatusViewPager.getAdapter())
						.getRegisteredFragment(0);
		// Position 0 starts the today page's repeating task and any other position stops it, so
		// the task runs only while the today page is selected.
		if (position == 0 && fragment != null){
			fragment.startRepeatingTask();
		}else{
			if (fragment != null)
				fragment.stopRepeatTask();
		}
	}

	// Restore the toolbar and the repeat task when the fragment resumes
	@Override
	public void onFragmentResume() {
		if (getActivity() instanceof MainMobileActivity) {
			try {
				// While the handheld filter bar is open, the action bar stays hidden instead of
				// being shown.
				if (sortContainer.getVisibility() != View.VISIBLE) {
					((MainMobileActivity) getActivity()).showToolBar();
					((MainMobileActivity) getActivity()).setmDrawerListener(null);
				} else {
					((AppCompatActivity) getActivity())
					.getSupportActionBar().hide();
				}
				// Java parses this as isTopFragment || (parent exists && listener set). A
				// top-level fragment therefore reaches startRepeatTask even when the listener is
				// null, and any exception falls through to the catch below.
				if (((CommonActivity) getActivity()).isTopFragment(this)
						|| getParentFragment() != null
						&& mSearchFilterListener != null) {
					mSearchFilterListener.startRepeatTask();
					setToolBarTitle();
				}
			} catch (Exception e) {
				// On any failure the error is logged and the title is set again, both through
				// setToolBarTitle and directly on the mobile activity.
				MSFLog.error(Log.getStackTraceString(e));
				setToolBarTitle();
				((MainMobileActivity) getActivity()).setToolBarTitle(getActivity().getResources().getString(com.brivibex.core.R.string.MENU_ITEM_ORD_STS));
			}
		}else if (getActivity() instanceof MainTabletAcivity){
			((MainTabletAcivity) getActivity()).updateAlertCount();

			//decide which date spinner to show
			if (orderStatusViewPager.getCurrentItem() == 1){
				setToolBarDateSpinner(true);
			}else{
				setToolBarDateSpinner(false);
			}
			// This only installs the done-action listener on the filter field; it does not hide
			// the keyboard by itself.
			hideKeyBoard();
			((MainTabletAcivity) getActivity()).setUpSpinnerSecondVisibility(true);
			((MainTabletAcivity) getActivity()).setToolBarTitle(getResources().getString(com.brivibex.core.R.string.MENU_ITEM_ORD_STS));
			if (mSearchFilterListener != null && (((CommonActivity) getActivity())
					.isTopFragment(this) || getParentFragment() != null)){
				mSearchFilterListener.startRepeatTask();
			}
		}
	}

	/* used to prepare the tablet toolbar header (switch and spinners) */
	private void setUpTabHeader() {

		// Called for the base class's toolbar setup; the returned string is not kept here.
		getToolBarComponent();
		tabLayout.setVisibility(View.GONE);

		elevation.setVisibility(View.GONE);
		((MainTabletAcivity) getActivity()).setVisibilityOfToolBarSwitch(true);

		((MainTabletAcivity) getActivity()).setUpSpinnerSecondVisibility(true);

		//initialize adapter only if it is empty
		if (lastSelectedMenuItem.isEmpty()){
			// The grouping adapter is built only on first setup, while no grouping has yet been
			// chosen.
			mOrderStatusBaseModelPresenter.setUpTabGroupSpinnerAdapter();
		}
		//set switch label
		((MainTabletAcivity) getActivity()).setSwitchLeft(getActivity().getResources().getString(com.brivibex.core.R.string.TODAY_ORDER));
		((MainTabletAcivity) getActivity()).setSwitchRight(getActivity().getResources().getString(com.brivibex.core.R.string.ORDER_HISTORY));
		((MainTabletAcivity) getActivity()).setVisibilityOfToolBarSwitch(true);
		((MainTabletAcivity) getActivity()).setToolBarTitle(getResources().getString(com.brivibex.core.R.string.MENU_ITEM_ORD_STS));
	}

	/**
	 * Set the Order Status title in tool bar
	 */
	private void setToolBarTitle() {
		if (getActivity().findViewById(R.id.toolbar) != null) {
			Toolbar mToolBar = (Toolbar) getActivity().findViewById(R.id.toolbar);
			if (mToolBar != null) {
				// This local shadows the productIcon field and is hidden on each call; the cast
				// below requires the mobile activity.
				TextView productIcon = (TextView) mToolBar
						.findViewById(R.id.toolbarProductIcon);
				productIcon.setVisibility(View.GONE);
				((MainMobileActivity) getActivity()).setToolBarTitle(
						getActivity().getResources().getString(com.brivibex.core.R.string.MENU_ITEM_ORD_STS));
			}
		}
	}

	// Stop the repeat task and reset the toolbar
	@Override
	public void onFragmentPause() {
		// The listener's repeat task is stopped before the toolbar is restored, so nothing keeps
		// running while the fragment is paused.
		if (mSearchFilterListener != null) {
			mSearchFilterListener.stopRepeatTask();
		}
		// showToolBar catches its own cast failure, so on tablets this call only hides the
		// keyboard.
		showToolBar();
		// Tablets also close the order filter and clear the toolbar search text.
		if (PoemsMobileUtils.isTablet(getActivity())){
			((MainTabletAcivity) getActivity()).
					setUpOrderFilterVisibility(false,getString(com.brivibex.core.R.string.FILTERORDERSTATUS));
			((MainTabletAcivity) getActivity()).clearToolBarSearch();
		}
	}

	private void showContextMenuForSortData(MSFCommonAdapter sortStateGroup) {

		LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Reuses the group list layout with its title hidden, so only the sort options appear.
		View oRderSortView = inflater.inflate(R.layout.watchlist_group, null);
		// txt_title
		TextView txtTitle = (TextView) oRderSortView
				.findViewById(R.id.tv_groupmenu_title);
		txtTitle.setVisibility(View.GONE);
		// Load the content adapter
		ListView listView = (ListView) oRderSortView
				.findViewById(R.id.listView_watchlistGroup);
		listView.setAdapter(sortStateGroup);

		// Anchored to the sort icon set in onPrepareOptionsMenu, and placed above or below it.
		final MSFPopupWindow groupDropDownPopUp = new MSFPopupWindow(
				getActivity(), orderStatusSort, oRderSortView,
				MSFPopupWindow.POPUP_DIRECTION.TOP_OR_BOTTOM);

		DisplayMetrics displayMetrics = PoemsUtils.getScreenSize();
		LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Half the screen width; for example, a 1080 px wide screen gives a 540 px popup whose
		// height wraps its content.
		layout.width = displayMetrics.widthPixels / 2;

		oRderSortView.setLayoutParams(new LinearLayout.LayoutParams(layout.width,
		                                                          ViewGroup.LayoutParams.WRAP_CONTENT));
		listView.setOnItemClickListener(new ListView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				// Same fallback as initializeFragment: with no listener set, the current page is
				// asked to update its filter binding first.
				if (mSearchFilterListener == null) {
					if (orderStatusViewPager.getAdapter() != null) {
						MSFCommonViewPagerAdapter pagerAdapter = (MSFCommonViewPagerAdapter) orderStatusViewPager
								.getAdapter();

						CommonFragment commonFragment = (CommonFragment) pagerAdapter
								.getItem(orderStatusViewPager.getCurrentItem());

						// Same pagerAdapter as above
						// if the fragment inside tabs is order status
						if (pagerAdapter.getItem(orderStatusViewPager
								.getCurrentItem()) instanceof TodayOrderFragment) {
							((TodayOrderFragment) commonFragment)
									.updateSearchFileter();

						} else if (pagerAdapter.getItem(orderStatusViewPager
								.getCurrentItem()) instanceof OrderHistoryFragment) {
							((OrderHistoryFragment) commonFragment)
									.updateSearchFileter();
						}
					}
				}
				// The position is recorded in the presenter whether or not a listener exists.
				mOrderStatusBaseModelPresenter.setLastSelectedPosition(position);

				// Without a listener, the popup stays open and no sort is sent.
				if (mSearchFilterListener == null) {
					return;
				}
				// The item's text is the grouping label that setSortAction compares against the
				// string resources.
				setSortAction(parent.getAdapter().getItem(position).toString());
				groupDropDownPopUp.dismiss();

			}
		});
		groupDropDownPopUp
				.setOnDismissListener(popUpDismissListener);

		groupDropDownPopUp.show();

	}

	/**
	 * Each dismissal resets the toolbar background to transparent.
	 */
	PopupWindow.OnDismissListener popUpDismissListener = new PopupWindow.OnDismissListener() {

		@Override
		public void onDismiss() {
			Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
			toolbar.setBackgroundColor(Color.TRANSPARENT);

		}
	};

	/**
	 * Filter the tab in the window and send the filter option to the component
	 * @param mSelectedMenuItem  IMP for mobile(Selected menuItem)
	 */
	public void setSortAction(String mSelectedMenuItem) {

		// This is a no-op while no listener is set, and in that case lastSelectedMenuItem is not
		// updated.
		if (mSearchFilterListener == null) {
			return;
		}
		lastSelectedMenuItem = mSelectedMenuItem;
		// The no-group label sends ("", true, 1) and the status label sends (STATUS, true, 3). Any
		// other label is stored but sends nothing.
		if (mSelectedMenuItem.equals(getActivity().getResources().
				getString(com.brivibex.core.R.string.ORDER_STATUS_GROUPING_NOGROUP))) {
			mSearchFilterListener.sortOrderStatus("", true,
			                                      1);
		} else if (mSelectedMenuItem.equals(getActivity().getResources()
				.getString(com.brivibex.core.R.string.ORDER_STATUS_GROUPING_STATUS))) {
			mSearchFilterListener.sortOrderStatus(
				      getActivity().getResources().getString(com.brivibex.core.R.string.STATUS),
				      true, 3
			);
		}


	}

	/**
	 * hide keyboard, if shown
	 *
	 * @param context context
	 */
	private void hideKeyboard(Context context) {
		// Check if no view has focus:

		InputMethodManager inputManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// A window token is needed to hide the keyboard, so the method returns when no view has
		// focus.
		View view = ((Activity) context).getCurrentFocus();
		if (view == null)
			return;
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	// Inflate the menu with action items
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_orderstatus, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	// Implementation of the actions associated with each MenuItem
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		MenuItem sortItem = menu.findItem(R.id.action_context_menu);
		// set the filter action
		MenuItem filterItem = menu.findItem(R.id.action_filter);
		// Both menu items expose a TextView with the same id inside their action views, and each
		// gets its own literal and typeface.
		TextView menuItem = (TextView) MenuItemCompat.getActionView(filterItem)
				.findViewById(R.id.menuIcon);
		
		menuItem.setText("6");
		setTextViewTypeFace(menuItem);
		
		// The filter item is visible only when the host is the mobile activity.
		if ((getActivity() instanceof MainMobileActivity)) {
			filterItem.setVisible(true);
		} else {
			filterItem.setVisible(false);
		}
		menuItem.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The choice of action is left to the presenter; updateContextMenu is how a sort
				// adapter comes back to be shown.
				mOrderStatusBaseModelPresenter.handleContextMenu();

			}
		});

		// Set the sort action

		orderStatusSort = (TextView) MenuItemCompat.getActionView(sortItem)
				.findViewById(R.id.menuIcon);
		orderStatusSort.setText("o");
		setTextViewTypeFace(orderStatusSort);
		// On handhelds a tap hides the action bar, opens the filter bar, shows the keyboard and
		// attaches a fresh watcher. On tablets it opens the activity's order filter instead.
		orderStatusSort.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// In case of handheld
				if (!PoemsMobileUtils.isTablet(getActivity())) {
					((AppCompatActivity) getActivity()).getSupportActionBar().hide();
					sortContainer.setVisibility(View.VISIBLE);
					// To open the keyboard, when the filter is open
					try {
						PoemsMobileUtils.showKeyBoard(getActivity(),
								filterText);
					} catch (Exception e) {
						MSFLog.error(Log.getStackTraceString(e));
					}
					setTextWatcher();
				} else {
					//only used for tablet now
					((MainTabletAcivity) getActivity()).
							setUpOrderFilterVisibility(true,getString(com.brivibex.core.R.string.FILTERORDERSTATUS));
				}
			}
		});
		super.onPrepareOptionsMenu(menu);
	}

	private void setTextWatcher() {
		if (mFilterTextWatcher != null) {
			filterText.removeTextChangedListener(mFilterTextWatcher);
		}
		// Only afterTextChanged acts: each edit sends the full current text, and clearing the
		// field sends an empty string.
		mFilterTextWatcher = new TextWatcher() {
			public void afterTextChanged(Editable arg0) {
				if (mSearchFilterListener != null) {
					mSearchFilterListener.filterOrderstatus(arg0.toString());
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}
		};
		filterText.addTextChangedListener(mFilterTextWatcher);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the handheld filter bar first, then an open tablet filter. Returning true
		// consumes the key; in any other case the base class handles it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// if in case of handheld
			if (sortContainer.getVisibility() == View.VISIBLE) {
				// Clearing the field fires the watcher with an empty string, which resets the list
				// filter before the bar is hidden.
				filterText.getText().clear();
				sortContainer.setVisibility(View.GONE);
				((MainMobileActivity) getActivity()).showToolBar();
				return true;
			} else {
				if (PoemsMobileUtils.isTablet(getActivity())){
					RelativeLayout tabOrderFilterContainer =
							((MainTabletAcivity) getActivity()).getTabOrderFilterContainer();
					if (tabOrderFilterContainer != null
							&& tabOrderFilterContainer.getVisibility() == View.VISIBLE){
						((MainTabletAcivity) getActivity()).
								setUpOrderFilterVisibility(false,getString(com.brivibex.core.R.string.FILTERORDERSTATUS));
						return true;
					}
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Call from presenter called in Order History
	 * @param mGroupMenuAdapter to show menu on context menu click
	 */
	@Override
	public void updateContextMenu(MSFCommonAdapter mGroupMenuAdapter) {
		showContextMenuForSortData(mGroupMenuAdapter);
	}

	private void showToolBar() {
		// The keyboard is hidden before the mobile-only cast, so it still happens when the cast
		// fails on tablets.
		try {
			hideKeyboard(getActivity());
			((MainMobileActivity) getActivity()).showToolBar();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	View.OnClickListener closeFilterListner = new View.OnClickListener() {

		@Override
		public void onClick(View arg0) {
			// The bar is hidden before the text is cleared; clearing still fires the watcher and
			// resets the filter.
			sortContainer.setVisibility(View.GONE);
			// show the tool bar
			if (getActivity() instanceof MainMobileActivity) {
				((MainMobileActivity) getActivity()).showToolBar();
			}
			// Remove the filter text
			try {
				filterText.getText().clear();
				hideKeyboard(getActivity());
			} catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
			}

		}
	};

	/**
	 * The drawer callbacks are all empty; the registration made in initializeUI is cleared again
	 * in onFragmentResume.
	 */
	@Override
	public void onDrawerOpened(View drawerView) {

	}

	@Override
	public void onDrawerClosed(View drawerView) {

	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {

	}

	@Override
	public void onDrawerStateChanged(int newState) {

	}

	public void setmSearchFilterListener(
			ISearchFilterListener mSearchFilterListener) {
		this.mSearchFilterListener = mSearchFilterListener;
	}

	/**
	 * Implemented by the pager pages. State values 1 and 3 for sortOrderStatus come only from
	 * setSortAction.
	 */
	public interface ISearchFilterListener {
		void filterOrderstatus(String filterText);

		void startRepeatTask();

		void stopRepeatTask();

		void refresh();

		public void sortOrderStatus(String sortType, boolean isAscending, int state);

		void updateColumsS(LinkedHashMap mColumnValues);

		void sendSelectedDate(String s, int position);
	}
	@Override
	// Check to see if the order status is created or revived from order details
	public void onDataReceived(String inTransactionId, Object inData) {
		super.onDataReceived(inTransactionId, inData);
		// Reset on every call before the transaction id is checked, so data that is not about
		// columns also clears the stored selection.
		mColumnValues = new LinkedHashMap<Integer, String>();

		if (mSearchFilterListener == null) {
			initializeFragment();
		}
		//column selection data
		if (getActivity().getResources().getString(R.string.column_position_key)
				.equalsIgnoreCase(inTransactionId)) {
			// The count only advances for selected entries. For example, {A=true, B=false, C=true}
			// becomes {0=A, 1=C}, keeping the input order.
			int count = 0;
			LinkedHashMap hashMap = (LinkedHashMap) inData;
			Iterator iterator = hashMap.entrySet().iterator();
			//storing selected data (from 0 to count)
			while (iterator.hasNext()) {
				Map.Entry mapEntry = (Map.Entry) iterator.next();
				// Unboxing requires Boolean values: any other type throws ClassCastException, and
				// a null value throws NullPointerException.
				if ((boolean) mapEntry.getValue()) {
					((LinkedHashMap) mColumnValues).put(count, mapEntry.getKey());
					count++;
				}
			}

			if (mSearchFilterListener != null)
				mSearchFilterListener.updateColumsS(mColumnValues);
		}
		else if (getActivity().getResources().getString(com.brivibex.core.R.string.ORDER_DETAILS).equalsIgnoreCase(inTransactionId)) {
			//Refresh the orderstatus screen since changes are done in modifying the order
			mSearchFilterListener.refresh();
		}

		// On tablets the alert count is refreshed after any data arrival.
		if (getActivity() != null
				&& PoemsMobileUtils.isTablet(getActivity())) {
			((MainTabletAcivity) getActivity()).updateAlertCount();
		}
		//to check the value
		MSFLog.msg("Data sending" + mColumnValues);
	}

	@Override
	public void onPause() {
		super.onPause();

		InputMethodManager inputManager = (InputMethodManager) OrderStatusFragment.this.getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the filter field's window token, so the keyboard is hidden even if another view
		// holds focus.
		inputManager.hideSoftInputFromWindow(filterText.getWindowToken(), 0);
	}

	/**
	 * re-apply the current filter text after the pager scroll state changes
	 */
	private void handleMenuEventsOnScrolled() {
		//handheld uses the filter text field
		if (!PoemsMobileUtils.isTablet(getActivity())) {
			// Refresh the filter
			if (mSearchFilterListener != null
					&& filterText.getText().toString().length() > 0) {
				// Whenever a listener is set, the handheld path sends the current text, including
				// an empty string.
				mSearchFilterListener.filterOrderstatus(filterText.getText()
						.toString());
			} else if (mSearchFilterListener != null) {
				mSearchFilterListener.filterOrderstatus(filterText.getText()
						.toString());
			}
		}else{
			//sending tab filter text here only for tablet
			mSearchFilterListener.filterOrderstatus(tabFilterText);
		}
	}

	/**
	 * Returns the handheld field's text only while its bar is open; otherwise it returns
	 * tabFilterText, which may be null.
	 */
	public String isFilterEnabled() {
		//handheld filter text when the filter bar is open, otherwise the tablet filter text
		return !PoemsMobileUtils.isTablet(getActivity()) && sortContainer.getVisibility() == View.VISIBLE ?
				filterText.getText().toString():tabFilterText;
	}
	@Override
	public String getFlurryEventName() {
		// The event name logged once in initVariables.
		return getString(com.brivibex.core.R.string.FLURRY_ORDER_STATUS);
	}

	@Override
	public void toolbarSwitchLeftClicked(View view) {
		super.toolbarSwitchLeftClicked(view);
		// Setting the spinner here as well keeps it correct when the pager is already on that
		// page, because then setCurrentItem fires no page-selected event.
		orderStatusViewPager.setCurrentItem(0);
		setToolBarDateSpinner(false);
	}

	@Override
	public void toolbarSwitchRightClicked(View view) {
		super.toolbarSwitchRightClicked(view);
		orderStatusViewPager.setCurrentItem(1);
		setToolBarDateSpinner(true);
	}

	@Override
	public void setTabGroupingAdapter(SpinnerAdapter mAdapter){
		((MainTabletAcivity) getActivity()).setSpinnerSecond(mAdapter);
		((MainTabletAcivity) getActivity()).setUpSpinnerSecondVisibility(true);
	}

	@Override
	public void toolBarFirstSpinnerClicked(AdapterView<?> adapterView, View view, int position, long l) {
		super.toolBarFirstSpinnerClicked(adapterView, view, position, l);
		// Passes both the chosen date label and its position to the listener.
		mSearchFilterListener.sendSelectedDate(adapterView.getAdapter().getItem(position).toString(), position);
	}

	@Override
	public void toolbarSpinnerSecondSelected(AdapterView<?> adapterView, View view, int position, long l) {
		super.toolBarFirstSpinnerClicked(adapterView, view, position, l);
		// Stored here even without a listener, because setSortAction returns before storing it
		// when no listener is set.
		lastSelectedMenuItem = adapterView.getAdapter().getItem(position).toString();
		setSortAction(adapterView.getAdapter().getItem(position).toString());
	}

	@Override
	public void toolbarOrderSearchClicked(View view) {
		((MainTabletAcivity) getActivity()).
				setUpOrderFilterVisibility(false,getString(com.brivibex.core.R.string.FILTERORDERSTATUS));
		((MainTabletAcivity) getActivity()).clearToolBarSearch();
		// Closing the tablet search clears the stored text and sends an empty filter, so the list
		// shows all orders again.
		tabFilterText = "";
		mSearchFilterListener.filterOrderstatus("");
	}

	@Override
	public void toolbarSearchRightafterTextChanged(Editable editable) {
		super.toolbarSearchRightafterTextChanged(editable);
		// Stored before sending, so later scroll events and isFilterEnabled use the same text.
		tabFilterText = editable.toString();
		mSearchFilterListener.filterOrderstatus(editable.toString());
	}

	public void sendFilterText(String filterText){
		// Same path as the toolbar search, for callers outside this class.
		tabFilterText = filterText;
		mSearchFilterListener.filterOrderstatus(filterText);
	}

	/**
	 * Hide the keyboard when the done action is pressed in the filter field
	 */
	private void hideKeyBoard() {
		// Returning true consumes the done action after hiding the keyboard; every other action
		// returns false and gets default handling.
		filterText.setOnEditorActionListener(new EditText.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public String getToolBarComponent() {
		// toolbar component flags
		return "-1-7-8-9-";
	}
	@Override
	public boolean isFontChangeRequired() {
		return true;
	}
}
