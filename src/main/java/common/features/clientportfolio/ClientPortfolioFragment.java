/*
 * Shows the client portfolio as a fixed-header table with a total line, on phone or tablet.
 * initVariables creates a ClientPortfolioModel, binds the toolbar holder for the host activity,
 * sets the title and asks the model for data. The model then drives the screen through the
 * IClientPortfolioViewPresenter callbacks, such as updateToHorizontalList, updateTotal and
 * showErrorScreen. Pull-to-refresh sends the same request again, and the table's scroll listener
 * switches the refresh gesture on and off so it is enabled after reaching the top. Messages from
 * other screens arrive in onDataReceived and open further fragments.
 */
package common.features.clientportfolio;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.brivibex.poems.watchlistgetgroups.WatchlistGetGroupsResponse;
import com.renvivo.b2b.R;

import common.features.adapter.MSFCommonHorizontalListAdapter;
import common.features.alerts.pricealerts.editpricelist.PriceListListUpdateFragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.outstandingposition.outstandingdetails.OutStandingDetailsfragment;
import common.features.portfolio.common.MSFHorizontalCellData;
import common.features.tableFixHeaders.TableFixHeaders;
import common.features.two2fa.TwoFAFragment;
import common.utils.PoemsMobileUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import utils.Constants;
import utils.MSFLog;
import utils.PoemsUtils;

public class ClientPortfolioFragment extends CommonFragment
		implements IClientPortfolioViewPresenter, TwoFAFragment.ITwoFAResultListener {

	@BindView(R.id.tfProfitLoss)
	TableFixHeaders tfProfitLoss;
	@BindView(R.id.swipeRefresh_ospayments_Screen)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.tvProfitTotalHeader)
	TextView tvProfitTotalHeader;
	@BindView(R.id.tvProfitTotalValue)
	TextView idTvProfitTotalValue;
	/**
	 * Holds the inflated empty or error view; it and tfProfitLoss are shown alternately by
	 * showErrorScreen and hideErrorScreen.
	 */
	@BindView(R.id.container_profitloss)
	RelativeLayout container_empty;
	@BindView(R.id.lnShowProfitTable)
	LinearLayout lnShowProfitTable;

	private String mCounterId;
	private Dialog mdialog;
	/**
	 * Set in initVariables; onFragmentResume and the refresh listener call it and rely on that
	 * having run first.
	 */
	private IClientPortfolioModelPresenter iOutStandingPositionModelPresenter = null;

	@Override
	protected void initVariables(View baseView) {
		// The model gets this fragment as its view, so its results come back through the callback
		// methods below.
		iOutStandingPositionModelPresenter = new ClientPortfolioModel(getActivity(), this);
		// Any host that is not MainMobileActivity is cast to MainTabletAcivity, so the fragment
		// must live in one of those two activities; only one of toolBarHolder and tabToolBarHolder
		// gets set.
		if (getActivity() instanceof MainMobileActivity)
			toolBarHolder = new ToolBarHolder(((MainMobileActivity) getActivity()).getToolBar());
		else
			tabToolBarHolder = new TabToolBarHolder(((MainTabletAcivity) getActivity()).getToolbar());

		setToolBarTitle(getString(com.brivibex.core.R.string.CLIENT_PORTFOLIO));
		iOutStandingPositionModelPresenter.sendDetailRequest();
		setUpUi();
	}

	private void setUpUi(){
		swipeRefreshLayout.setOnRefreshListener(swipreRefreshListener);
		swipeRefreshLayout.setColorSchemeColors(
				ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
		swipeRefreshLayout.setEnabled(true);
		// The scroll listener decides when pull-to-refresh is allowed; see calculatePullToRefresh.
		tfProfitLoss.setonScrollListener(tableFixHeaderScrollListner);
	}

	@Override
	protected int setContentViewLayout() {
		return R.layout.profit_loss_screen;
	}

	@Override
	public void onFragmentResume() {
		// Only on a phone whose activity has a toolbar are the phone header views updated; on any
		// tablet, or without a toolbar, just the title is set.
		if( !PoemsMobileUtils.isTablet( getActivity( ) ) && getActivity( ).findViewById( R.id.toolbar ) != null) {
			final Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
			if (toolbar != null) {
				updateToolBarContentWhileIntoScreen();
				toolbar.findViewById(R.id.toolbarProductIcon).setVisibility(View.GONE);
			}
		}else{
			setToolBarTitle( PoemsMobileUtils.getString(getActivity(),com.brivibex.core.R.string.CLIENT_PORTFOLIO));
		}
		// The orientation sensor is switched on only on phones.
		if(!PoemsMobileUtils.isTablet(getActivity()))
			iOutStandingPositionModelPresenter.enableOrientationSensor();
	}

	@Override
	public void onFragmentPause() {
		// Puts the phone toolbar back to its plain title so the header block does not stay visible
		// after this screen.
		updateToolBarContentWhileLeavingScreen();
	}


	@Override
	public void showProgress() {
		// While the refresh spinner turns it serves as the progress indicator, so the activity
		// loader is not shown. Example: a pull sets isRefreshing to true, showProgress does
		// nothing, and hideProgress later stops the spinner.
		if (!swipeRefreshLayout.isRefreshing() && isFragmentAvailable()) {
			((CommonActivity) getActivity()).showProgressLoader();
		}
	}

	@Override
	public void hideProgress() {
		// Only one indicator is cleared per call: the spinner if it is turning, otherwise the
		// activity loader.
		if (swipeRefreshLayout.isRefreshing() && isFragmentAvailable()) {
			swipeRefreshLayout.setRefreshing(false);
		} else if (isFragmentAvailable()) {
			((CommonActivity) getActivity()).hideProgressLoader();
		}
	}

	@Override
	public void onDataReceived(String message, Object obj) {
		// The message is compared case-insensitively with resource strings and the first match
		// wins; any other message does nothing beyond the super call.
		super.onDataReceived(message, obj);
		Map<String, Object> childArray = new LinkedHashMap<>();
		if (getActivity().getResources().getString(R.string.EDITWATCHLIST_TO_WATCHLIST).equalsIgnoreCase(message)) {
			// obj must be a Bundle here; its WATCHLISTID entry is JSON that Gson turns into a
			// WatchlistGetGroupsResponse, which is then only logged.
			Bundle mBundle = (Bundle) obj;
			String productName = mBundle.getString("counterID");
			String mDetailData = mBundle.getString("WATCHLISTID");
			WatchlistGetGroupsResponse data = new Gson().fromJson(mDetailData, WatchlistGetGroupsResponse.class);
			MSFLog.msg("COUNTER_ID:" + data);
		} else if (getActivity().getResources().getString(com.brivibex.core.R.string.WAT_LIST_CTX_MNU_SETALERT).equalsIgnoreCase(message)) {
			// The Bundle received is passed unchanged as the arguments of the price alert
			// fragment.
			PriceListListUpdateFragment fragment = new PriceListListUpdateFragment();
			fragment.setArguments((Bundle) obj);
			addFragment(fragment, true, false);
		} else if (getActivity().getResources().getString(com.brivibex.core.R.string.CLIENT_PORTFOLIO).equalsIgnoreCase(message)) {
			Bundle mBundle = (Bundle) obj;
			// Only the BUNDLE_FRAGMENT string from the Bundle is forwarded to the details screen.
			moveToDetailsScreen(mBundle.getString("BUNDLE_FRAGMENT"));
		}
	}

	/**
	 * Opens OutStandingDetailsfragment with the given name under the key BUNDLE_FRAGMENT, using
	 * the same addFragment flags as the alert screen.
	 */
	private void moveToDetailsScreen(String mFragmentName) {
		OutStandingDetailsfragment mFragment = new OutStandingDetailsfragment();
		Bundle mExtras = new Bundle();
		mExtras.putString("BUNDLE_FRAGMENT", mFragmentName);
		mFragment.setArguments(mExtras);
		addFragment(mFragment, true, false);
	}

	/**
	 * Views of the phone tool bar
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

		/**
		 * Binding runs in the constructor, so the holder is ready once built and construction
		 * fails if the toolbar lacks any of the four ids.
		 */
		ToolBarHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Views of the tablet tool bar
	 */
	static class TabToolBarHolder {
		@BindView(R.id.iconTextTitle)
		TextView tabToolBarLeftTitleDropDown;
		@BindView(R.id.tab_Group_spinner_toolbar_font)
		TextView tabGroupSpinnerToolbarFont;

		/**
		 * Same as the phone holder: both views are bound at construction and must exist in the
		 * given toolbar.
		 */
		TabToolBarHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Only one of these is set, chosen by the host activity; the null checks below use the other
	 * being null to tell phone from tablet.
	 */
	private ToolBarHolder toolBarHolder;
	private TabToolBarHolder tabToolBarHolder;

	private void updateToolBarContentWhileIntoScreen() {
		if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
			// The header is changed only while this fragment is on top, so a fragment above it
			// keeps its own toolbar.
			if(((CommonActivity)getActivity( )).isTopFragment(this)) {
				toolBarHolder.mTvToolBarHeader.setText(getActivity().getResources().getString(com.brivibex.core.R.string.CLIENT_PORTFOLIO));
				toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
				toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);
				toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);
				toolBarHolder.mTvToolBarHeader.setVisibility(View.GONE);
			}
		}else {
			if (getActivity() instanceof MainTabletAcivity) {
				setTitleText(getActivity().getResources().getString(com.brivibex.core.R.string.CLIENT_PORTFOLIO));
			}
		}
	}

	private void updateToolBarContentWhileLeavingScreen() {
		// Shows the plain title again and hides the header block and its description.
		if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
			toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
			toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
			toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);
		}
	}

	@Override
	public String getFlurryEventName() {
		return getString(com.brivibex.core.R.string.FLURRY_OUTSTANDING_POSITIONS);
	}

	@Override
	public String getToolBarComponent() {
		// Builds a dash-delimited list with each component wrapped in dashes: "-", title constant,
		// "-", drop-down icon constant, "-".
		return "-" + Constants.TAB_TOOLBAR_TITLE.toString()
				+ "-" + Constants.TAB_TOOLBAR_DROP_DOWN_ICON
				+ "-";
	}

	/**
	 * On tablets, removes the click listener from the left title, puts productName into it, and
	 * hides it together with the group spinner text.
	 */
	private void setUpTabToolBar(String productName) {
		if (PoemsMobileUtils.isTablet(getActivity())) {
			if (tabToolBarHolder != null) {
				tabToolBarHolder.tabToolBarLeftTitleDropDown.setOnClickListener(null);
				tabToolBarHolder.tabToolBarLeftTitleDropDown.setText(productName);
				tabToolBarHolder.tabToolBarLeftTitleDropDown.setVisibility(View.GONE);
				tabToolBarHolder.tabGroupSpinnerToolbarFont.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void showErrorScreen(String errorMessage, String mTotalValue, String base_currency) {
		tfProfitLoss.setVisibility(View.GONE);
		container_empty.setVisibility(View.VISIBLE);
		// The container is emptied first so repeated errors do not stack empty views on top of
		// each other.
		container_empty.removeAllViews();
		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with attachToRoot false and added by hand only after its header is hidden and
		// the message set.
		View emptyContainer = inflater.inflate(R.layout.empty_view, container_empty, false);
		emptyContainer.findViewById(R.id.tv_header_empty_view).setVisibility(View.GONE);
		((TextView) emptyContainer.findViewById(R.id.tv_detailedMessage_empty_view)).setText(errorMessage);
		emptyContainer.findViewById(R.id.tv_detailedMessage_empty_view).setVisibility(View.VISIBLE);
		container_empty.addView(emptyContainer);
		// The header still shows the base currency, for example "<total label> (SGD Base)" for
		// SGD; the total value text is left as it was.
		String totalHeader = String.format("%s (%s Base)", getString(com.brivibex.core.R.string.PORTFOLIO_TOTAL), base_currency);
		tvProfitTotalHeader.setText(totalHeader);
	}

	@Override
	public void hideErrorScreen() {
		container_empty.setVisibility(View.GONE);
		tfProfitLoss.setVisibility(View.VISIBLE);
	}

	@Override
	public void updateToHorizontalList(MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter) {
		// Setting a new adapter always hides the error view first, so the table becomes visible
		// again.
		hideErrorScreen();
		tfProfitLoss.setAdapter(adapter);
	}

	@Override
	public MSFCommonHorizontalListAdapter<MSFHorizontalCellData> getHorizontalListAdapter() {
		// Returns null before the first updateToHorizontalList; otherwise the table's adapter with
		// an unchecked cast.
		return tfProfitLoss.getAdapter() != null
				? (MSFCommonHorizontalListAdapter<MSFHorizontalCellData>)tfProfitLoss.getAdapter()
				: null;
	}

	@Override
	public void showHorizontalList() {
		// Returns quietly when the table view is not bound.
		if (tfProfitLoss == null) {
			return;
		}
		tfProfitLoss.setVisibility(View.VISIBLE);
	}

	@Override
	public void updateTotal(String mBaseCurrency, String mTotalValue) {
		// Nothing changes when isFragmentAvailable is false. Example: with "SGD" and "1,234.50"
		// the header reads "<total label> (SGD Base)", and the value's text color comes from
		// PoemsUtils.updateColorBasedOnChange applied to the same string.
		if (isFragmentAvailable()) {
			tfProfitLoss.setVisibility(View.VISIBLE);
			String totalHeader = String.format("%s (%s Base)", getString(com.brivibex.core.R.string.PORTFOLIO_TOTAL), mBaseCurrency);
			tvProfitTotalHeader.setText(totalHeader);
			idTvProfitTotalValue.setText(mTotalValue);
			idTvProfitTotalValue.setTextColor(PoemsUtils.updateColorBasedOnChange(getActivity(), mTotalValue));
		}
	}

	SwipeRefreshLayout.OnRefreshListener swipreRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

		@Override
		public void onRefresh() {
			// Sends the same request as initVariables; because the spinner is turning,
			// showProgress leaves the activity loader hidden.
			iOutStandingPositionModelPresenter.sendDetailRequest();
		}
	};

	/**
	 * Scrolling up or sideways disables refresh, scrolling down or ending a scroll works it out
	 * again, and reaching the top enables it; the swipe callbacks do nothing.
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
		public void onScrollFinished(final int x, final int y) {
			if ( isFragmentAvailable( ) ) {
				calculatePullToRefresh();
			}
		}

		@Override
		public void onTopReached() {
			if(swipeRefreshLayout != null)
				swipeRefreshLayout.setEnabled(true);
		}

		@Override
		public void onHorizontalSwipeStarted() {
		}

		@Override
		public void onHorizontalSwipeCompleted() {

		}
	};

	@Override public boolean isFontChangeRequired() {
		return true;
	}

	private void disablePullToRefresh() {
		swipeRefreshLayout.setEnabled(false);
	}

	@SuppressWarnings("unchecked")
	private void calculatePullToRefresh() {
		MSFCommonHorizontalListAdapter<MSFHorizontalCellData> adapter =
				(MSFCommonHorizontalListAdapter<MSFHorizontalCellData>)tfProfitLoss.getAdapter();
		if (adapter == null) {
			return;
		}
		if (adapter.getLastPos() >= 1) {
			disablePullToRefresh();
		} else if (tfProfitLoss.getTop() >= 0) {
			pullToRefreshEnable();
		}
	}

	public void pullToRefreshEnable() {
		// setEnabled is called only when refresh is currently disabled.
		if (!swipeRefreshLayout.isEnabled()) {
			swipeRefreshLayout.setEnabled(true);
		}
	}

}
