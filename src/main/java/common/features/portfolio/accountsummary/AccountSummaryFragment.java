/*
 * Shows an account summary: a pie chart of balance allocation in a list header, a list of
 * balances, a total value, and a name and description in the toolbar. initVariables hands this
 * fragment to AccountSummaryModel and asks it for the balance request; the overridden view methods
 * below are how results come back. The toolbar views belong to the host activity, so they are
 * switched on at resume and back off at pause. Tapping a balance row rebuilds a balance response
 * from the adapter's rows and opens the detail screen, either in a parent PortfolioNestedFragment
 * or as a new PortfolioFragment.
 */
package common.features.portfolio.accountsummary;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.brivibex.poems.equityportfoliobalance.BalanceInfo;
import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.portfolio.disclaimer.PortfolioDisclaimerFragment;
import common.features.portfolio.portfoliodetail.PortfolioFragment;
import common.features.portfolio.preference.PortfolioUtil;
import common.features.portfolio.tablet.PortfolioNestedFragment;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.List;

import mobile.MainMobileActivity;

import ui.MSFCommonAdapter;
import ui.PieChart;

public class AccountSummaryFragment extends CommonFragment implements
		IAccountSummaryViewPresenter {

	/**
	 * This is set only when the host is MainMobileActivity. Otherwise it stays null and every
	 * toolbar update is skipped.
	 */
	private ToolBarHolder toolBarHolder;
	IAccountSummaryModelPresenter mModel;

	@BindView(R.id.rlPortfolioBottom)
	RelativeLayout mRlPortfolioBottom;
	@BindView(R.id.lvPortfolioHoldingsOrPositions)
	ListView mLvPortfolioHoldingsOrPositions;
	@BindView(R.id.rlPortfolioHoldingsOrPositionsMainLayout)
	RelativeLayout mRlPortfolioHoldingsOrPositionsMainLayout;
	@BindView(R.id.tvPortfolioTotalHeader)
	TextView mTvPortfolioTotalHeader;
	@BindView(R.id.tvPortfolioTotalValue)
	TextView mTvPortfolioTotalValue;
	@BindView(R.id.tvPortfolioDisclaimer)
	TextView idTvPortfolioDisclaimer;

	/**
	 * header is the inflated view added to the list, and headerView holds its bound children. Each
	 * chart update replaces both.
	 */
	ViewGroup header;
	private HeaderView headerView;
	private String headerName;
	/**
	 * This starts as an empty string, so a tablet toolbar update that runs before
	 * setHeadersToToolBar passes "" rather than null.
	 */
	private String toolbarClientName = "";

	static class ToolBarHolder {
		@BindView(R.id.toolbar_title)
		TextView toolBarTitle;
		@BindView(R.id.tvToolBarHeader)
		TextView mTvToolBarHeader;
		@BindView(R.id.tvToolBarHeaderDescription)
		TextView mTvToolBarHeaderDescription;
		@BindView(R.id.rlToolBarHeader)
		RelativeLayout mRlToolBarHeader;
		ToolBarHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	@Override
	protected int setContentViewLayout() {
		return R.layout.account_summary_fragment;
	}

	@Override
	protected void initVariables(View view) {
		if (getActivity() instanceof MainMobileActivity) {
			// This binds to the activity's toolbar and not to view, so these fields point at views
			// shared with other screens.
			toolBarHolder = new ToolBarHolder(
					((MainMobileActivity) getActivity()).getToolBar());
		}
		mModel = new AccountSummaryModel(getActivity(), this);
		// The request uses this fragment's arguments. The phone refresh button later sends it
		// again with null.
		mModel.sendEquityBalanceRequest(getArguments());
		logFlurryEvent(getFlurryEventName());
	}

	private void updateToolBarContentWhileIntoScreen() {
		// Having toolBarTitle set is taken to mean the holder was bound.
		if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
			// headerName stays null until setHeadersToToolBar runs with a toolbar present; until
			// then the existing header text is kept.
			if(null != headerName){
				toolBarHolder.mTvToolBarHeader.setText(headerName);
			}
			toolBarHolder.toolBarTitle.setVisibility(View.GONE);
			toolBarHolder.mRlToolBarHeader.setVisibility(View.VISIBLE);
			toolBarHolder.mTvToolBarHeader.setVisibility(View.VISIBLE);
			// The description is shown only when its trimmed text is non-empty, so "  " ends up
			// GONE.
			toolBarHolder.mTvToolBarHeaderDescription
					.setVisibility(!toolBarHolder.mTvToolBarHeaderDescription
							.getText().toString().trim()
							.equalsIgnoreCase("") ? View.VISIBLE : View.GONE);
		}
	}

	private void updateToolBarContentWhileLeavingScreen() {
		// This undoes updateToolBarContentWhileIntoScreen: the activity's plain title returns and
		// the header block is hidden, so other screens do not show this account's header.
		if (toolBarHolder != null && toolBarHolder.toolBarTitle != null) {
			toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
			toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
			toolBarHolder.mTvToolBarHeader.setVisibility(View.GONE);
			toolBarHolder.mTvToolBarHeaderDescription.setVisibility(View.GONE);
		}
	}

	@Override
	public void onFragmentResume() {
		updateToolBarContentWhileIntoScreen();
		 updateTabletToolbar();
	}

	private void updateTabletToolbar() {
		if(PoemsMobileUtils.isTablet(getActivity())) {
			// On tablets, only a PortfolioNestedFragment in the content_middle pane receives the
			// client name.
			Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.content_middle);
			if(fragment instanceof PortfolioNestedFragment) {
				((PortfolioNestedFragment)fragment).updateToolbar(toolbarClientName);
			}
		}
	}

	@Override
	public void onFragmentPause() {
		updateToolBarContentWhileLeavingScreen();
	}

	private void addHeaderToListView(Bundle savedInstanceState) {
		// The first call inflates the header and adds it as a non-selectable list row. Later calls
		// only show the top row again after removeHeaderView hid it.
		if (headerView == null) {
			header = (ViewGroup) getLayoutInflater(savedInstanceState).inflate(
					R.layout.portfolio_holdings_positions_header,
					mLvPortfolioHoldingsOrPositions, false);
			headerView = new HeaderView(header);
			mLvPortfolioHoldingsOrPositions.addHeaderView(header, null, false);

		}else  {
			headerView.rlTopRowView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setHeadersToToolBar(String mHeaderName, String mHeaderDescription) {
		// The client name is stored even without a toolbar, so the tablet toolbar can still be
		// updated below.
		this.toolbarClientName = mHeaderDescription;
		if (toolBarHolder != null) {
			toolBarHolder.mTvToolBarHeader.setText(mHeaderName);
			this.headerName = mHeaderName;
			toolBarHolder.mTvToolBarHeaderDescription.setText(mHeaderDescription);
		}
		updateTabletToolbar();

	}

	@Override
	public void updateDataToScreen(String totalValue) {
		mTvPortfolioTotalValue.setText(String.valueOf(totalValue));

	}
	class HeaderView {
		@BindView(R.id.rlTopRowView)
		RelativeLayout rlTopRowView;
		@BindView(R.id.pieChartPortfolio)
		com.github.mikephil.charting.charts.PieChart mPieChartPortfolio;
		@BindView(R.id.tvPortfolioAsset)
		TextView mTvPortfolioAsset;
		@BindView(R.id.tvPortfolioHeaderFirstLeftValue)
		TextView mTvPortfolioHeaderFirstLeftValue;
		@BindView(R.id.tvPortfolioHeaderSecondLeftValue)
		TextView mTvPortfolioHeaderSecondLeftValue;

		@BindView(R.id.first)
		ViewStub idVsFirstRowForChartEntryLabel;
		@BindView(R.id.Second)
		ViewStub idVsSecondRowForChartEntryLabel;
		@BindView(R.id.Third)
		ViewStub idVsThirdRowForChartEntryLabel;
		@BindView(R.id.fourth)
		ViewStub idVsFourthRowForChartEntryLabel;

		public HeaderView(View view) {
			ButterKnife.bind(this, view);
		}
	}


	@Override
	public void updateDataToScreen(List<String> xAxis, List<Float> yAxis,
								   List<Integer> colorList, String asset, Double assetValue,
								   List<String> descriptions) {

		// The old header is removed and headerView is cleared so that a fresh header with fresh
		// ViewStubs is inflated. A ViewStub can be inflated only once.
		if(header != null){
			mLvPortfolioHoldingsOrPositions.removeHeaderView(header);
			headerView = null;
		}
		addHeaderToListView(null);


		// headerView is non-null here because addHeaderToListView has just rebuilt it.
		PieChart.setChartSettings(getActivity(), headerView.mPieChartPortfolio);
		PieChart.addChartValues(xAxis, yAxis, colorList, getActivity()
				.getResources().getString(com.brivibex.core.R.string.PORTFOLIO_ST_BALANCE_ALLOCATION),
				headerView.mPieChartPortfolio);

		// Only the size of yAxis decides how many label rows are inflated.
		showEntryLabelsForPieChart(yAxis, xAxis, assetValue, descriptions);

	}

	@Override
	public void updateDataToScreenForError(List<String> xAXis,
			List<Float> yAXis, List<Integer> colorList, String asset,
			Double assetValue, List<String> descriptions) {

		if(header != null){
			mLvPortfolioHoldingsOrPositions.removeHeaderView(header);
			headerView = null;
		}

		addHeaderToListView(null);

		PieChart.setChartSettings(getActivity(), headerView.mPieChartPortfolio);
		PieChart.addChartValues(xAXis, yAXis, colorList, getActivity()
				.getResources().getString(com.brivibex.core.R.string.PORTFOLIO_ST_BALANCE_ALLOCATION),
				headerView.mPieChartPortfolio);

		// After the chart has taken the real values, yAXis (the caller's list) is refilled with
		// one 0.0f per x label. For example, 3 labels give [0.0, 0.0, 0.0], so three label rows
		// are still inflated.
		yAXis.clear();
		for(int i = 0;i < xAXis.size();i++){
			yAXis.add(0.0f);
		}

		showEntryLabelsForPieChart(yAXis, xAXis, assetValue, descriptions);

	}

	private void showEntryLabelsForPieChart(List<Float> yAxis,
			List<String> xAxis, Double assetValue, List<String> descriptions) {

		// Indices 0 to 3 map to the four stubs, and entries from index 4 onward add no label row.
		for (int index = 0; index < yAxis.size(); index++) {
			switch (index) {
			case 0:
				if(headerView.idVsFirstRowForChartEntryLabel
						.getVisibility() != View.VISIBLE){
					headerView.idVsFirstRowForChartEntryLabel.inflate();
				}else{
					ViewStub viewStub=headerView.idVsFirstRowForChartEntryLabel;
				}
				break;
			case 1:
				if(headerView.idVsSecondRowForChartEntryLabel
						.getVisibility() != View.VISIBLE){
					headerView.idVsSecondRowForChartEntryLabel.inflate();
				}else{
					ViewStub viewStub= headerView.idVsSecondRowForChartEntryLabel;
				}
				break;
			case 2:
				if(headerView.idVsThirdRowForChartEntryLabel
						.getVisibility() != View.VISIBLE){
					headerView.idVsThirdRowForChartEntryLabel.inflate();
				}else{
					ViewStub viewStub= headerView.idVsThirdRowForChartEntryLabel;
				}
				break;
			case 3:
				if(headerView.idVsFourthRowForChartEntryLabel
						.getVisibility() != View.VISIBLE){
					headerView.idVsFourthRowForChartEntryLabel.inflate();
				}else{
					ViewStub viewStub= headerView.idVsFourthRowForChartEntryLabel;
				}
				break;
			}
		}
	}

	@Override
	public void updateAdapterToListView(MSFCommonAdapter<BalanceInfo> adapter) {

		mLvPortfolioHoldingsOrPositions.setAdapter(adapter);

		if(PoemsMobileUtils.isTablet(getActivity())){
			mLvPortfolioHoldingsOrPositions.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			// On tablets a single row stays highlighted, starting at list position 1, which
			// follows the header row once one has been added.
			mLvPortfolioHoldingsOrPositions.setItemChecked(1, true);
		}
	}

	@OnItemClick(R.id.lvPortfolioHoldingsOrPositions)
	public void onItemClick(final AdapterView<?> parent, final View view,
			int position, final long id) {
		// Every BalanceInfo row is collected in adapter order. position goes down once for each
		// row of another kind anywhere in the adapter. For example, with a header plus 3 balances,
		// tapping position 2 gives 1, which is the second balance.
		if(mLvPortfolioHoldingsOrPositions.getAdapter() != null){

			List<BalanceInfo> balanceList = new ArrayList<>();
			for(int i=0;i<mLvPortfolioHoldingsOrPositions.getAdapter().getCount();i++){
				if(mLvPortfolioHoldingsOrPositions.getAdapter().getItem(i) instanceof BalanceInfo){
					balanceList.add((BalanceInfo) mLvPortfolioHoldingsOrPositions.getAdapter().getItem(i));
				}else{
					// rows that are not balances (e.g. the list header) shift the index
					position--;
				}
			}

			EquityPortfolioBalanceResponse portfolio = new EquityPortfolioBalanceResponse();
			portfolio.setBalanceInfo(balanceList);
			portfolio.setAccountType(mModel.getAccountType());
			// The client name and total are copied from what the screen currently shows, not from
			// the model.
			if(toolBarHolder != null && toolBarHolder.mTvToolBarHeaderDescription.getText() !=null){
				portfolio.setClientName(toolBarHolder.mTvToolBarHeaderDescription.getText().toString());
			}

			if(mTvPortfolioTotalValue != null && mTvPortfolioTotalValue.getText() !=  null){
				portfolio.setTotal(mTvPortfolioTotalValue.getText().toString());
			}
			moveToPortfolioDetailScreen(portfolio,position);
		}
	}

	private void moveToPortfolioDetailScreen(EquityPortfolioBalanceResponse mEquityPortfolioBalanceResponse,int position) {
		Bundle bundle = new Bundle();
		// The response travels as a string under the key "Portfolio", together with the tapped
		// index; the receiving screen must read the same keys.
		bundle.putString(
				"Portfolio",
				PortfolioUtil
						.convertToGsonString(mEquityPortfolioBalanceResponse));
		bundle.putInt("PORTFOLIO_INDEX_POSITION",position);
		// If there is a parent fragment, it loads the detail screen itself. Otherwise a
		// PortfolioFragment is opened through addFragment.
		if(getParentFragment() != null){
			((PortfolioNestedFragment)getParentFragment()).loadRightFragment(bundle);
		}else {
			PortfolioFragment fragment = new PortfolioFragment();
			fragment.setArguments(bundle);
			addFragment(fragment, true, false);
		}
	}

	@Override
	public void removeHeaderView() {
		// Only the top row is hidden; the header stays in the list, and addHeaderToListView makes
		// the row visible again.
		if((headerView != null && headerView.rlTopRowView != null)){
				headerView.rlTopRowView.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.tvPortfolioDisclaimer)
	public void onClick() {

		// Repeated taps are blocked before the disclaimer screen is built.
		PoemsMobileUtils.preventMultiClick(idTvPortfolioDisclaimer);
		Bundle bundle = new Bundle();
		bundle.putBoolean("PORTFOLIO_IS_DISABLE_AGREE_CANCEL",
				true);
		bundle.putString("PORTFOLIO_PRODUCT",
				"ST");
		bundle.putString("PORTFOLIO_DISCLAIMER_TYPE",
				"Portfolio");
		bundle.putString("PORTFOLIO_DISCLAIMER_CONTENT",
				getName());
		PortfolioDisclaimerFragment portfolioActivityFragment = new PortfolioDisclaimerFragment();
		portfolioActivityFragment.setArguments(bundle);
		addFragment(portfolioActivityFragment, true, false);

	}

	@Override
	public void showProgress() {
		// The loader is shown only while isFragmentAvailable holds, because the host activity is
		// cast to CommonActivity.
		if(isFragmentAvailable()){
			((CommonActivity)getActivity()).showProgressLoader();
		}

	}

	@Override
	public void hideProgress() {
		if(isFragmentAvailable()){
			((CommonActivity)getActivity()).hideProgressLoader();
		}

	}
	public static AccountSummaryFragment newInstance(final Bundle bundle) {

		AccountSummaryFragment mPortfolioFragment = new AccountSummaryFragment();
		// A null bundle leaves the arguments unset, so initVariables passes null to
		// sendEquityBalanceRequest.
		if (bundle != null) {
			mPortfolioFragment.setArguments(bundle);
		}
		return mPortfolioFragment;
	}
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		inflater.inflate(R.menu.menu_portfolio, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		// The refresh item uses a custom action view, so its text, typeface, colour and click
		// listener are set on the TextView inside it.
		TextView menuRefresh = (TextView) MenuItemCompat.getActionView(menu.findItem(R.id.action_portfolio_refresh)).findViewById(R.id.menuIcon);
		menuRefresh.setText("3");
		setTextViewTypeFace(menuRefresh);
		menuRefresh.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
		menuRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// On tablets the parent PortfolioNestedFragment does the refresh. On phones the
				// model sends the request again with null arguments.
				if(PoemsMobileUtils.isTablet(getActivity())){
					Fragment fragment = getParentFragment();
					if(fragment != null && fragment instanceof PortfolioNestedFragment){
						((PortfolioNestedFragment)fragment).refreshData();
					}
				}else {
					mModel.sendEquityBalanceRequest(null);
				}
			}
		});
		super.onPrepareOptionsMenu(menu);

	}

	@Override
	public void manageDisclaimer(boolean isVisible) {

		if(isVisible){
			idTvPortfolioDisclaimer.setVisibility(View.VISIBLE);
		}else{
			idTvPortfolioDisclaimer.setVisibility(View.GONE);
		}
	}

	@Override
	public void handleParentDataifTablet() {
		// When nested, the first balance is opened at once: onItemClick gets position 1 with null
		// views, and the header row brings it down to index 0.
		if(this.getParentFragment() != null){
			onItemClick(null,null,1,0);
		}

	}

	@Override
	public String getFlurryEventName() {
		// This is the event name logged by initVariables, read from a string resource.
		return getString(com.brivibex.core.R.string.FLURRY_PORTFOLIO);
	}

}
