/*
 * Shows one trading counter as a header plus a tabbed pager of detail pages, with trade,
 * add-to-watchlist and search actions. initVariables reads the counter from the arguments, picks
 * the first tab, inserts the header and hands the counter to quotesModel, whose view callbacks
 * here install the adapter and tab mode. Page selection, the first delayed load and the
 * resume/pause hooks then start or stop work on the pages. counterID, symbol and counterName are
 * shared by every action and are replaced together when a search result arrives. Trade market,
 * column and bid/ask are stored through setter callbacks and only read when the trade button is
 * tapped.
 */
package common.features.quotes;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import b2b.android.lib.pojo.counter.CounterBasicInfo;
import b2b.android.lib.pojo.counter.CounterID;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonDialogFragment;
import common.features.commonviews.CommonFragment;
import common.features.indices.timeandsales.TimeAndSalesFragment;
import common.features.preloginnews.NewsPreloginFragment;
import common.features.preloginnews.tablet.PreLoginNewsNestedFragment;
import common.features.quotes.marketdepth.IDepthToQuoteTrade;
import common.features.quotes.marketdepth.MarketDepthFragment;
import common.features.quotes.quotesdetails.QuotesDetailsFragment;
import common.features.quotes.quotesheader.QuotesHeaderFragment;
import common.features.quotes.stockanalytics.StockAnalyticsFragment;
import common.features.search.SearchFragment;
import common.features.two2fa.TwoFAFragment;
import common.features.ui.HorizontalScrollCustomViewPager;
import common.utils.PoemsMobileUtils;
import common.utils.UIEnum;

import mobile.MainMobileActivity;

import tablet.MainTabletAcivity;

import ui.MSFButton;
import ui.MSFCommonViewPagerAdapter;

import utils.AppCache;
import utils.Constants;
import utils.MSFLog;

public class QuotesFragment extends CommonFragment implements IQuotesViewPresenter,
		TwoFAFragment.ITwoFAResultListener, IDepthToQuoteTrade, QuotesHeaderFragment.IHeaderNameChange {

	@BindView(R.id.tabLayout) TabLayout tabLayout;
	@BindView(R.id.viewPager) HorizontalScrollCustomViewPager viewPager;
	@BindView(R.id.btnTrade) Button bTrade;
	@BindView(R.id.btnAddToWatchlist) MSFButton bAddToWatchlist;

	/**
	 * Counter shown on screen; stays null when the fragment starts without arguments, so the
	 * button handlers and pager setup need arguments to have been given.
	 */
	private CounterID counterID;
	private String symbol;
	/**
	 * Toolbar title text; headerReceived and setHeader store it and changeHeaderName pushes it
	 * out.
	 */
	private String header = "";
	private String counterName;
	/**
	 * Stays -1 until setTradeAction stores a bid/ask choice, and is passed as is to
	 * moveToTradeFragment.
	 */
	private int tradeAction = -1;
	/**
	 * tradeValue and tradeMarket stay null until setTradeValue and setTradeMarket store them.
	 */
	private String tradeValue = null;
	private String tradeMarket = null;
	/**
	 * Tab index to open first; set in initVariables and read again by the delayed runnables in
	 * isNewsEnable when they fire.
	 */
	private int pagerPosition;
	IQuotesModelPresenter quotesModel;
	/**
	 * Kept so gotoTradeScreen can dismiss an open watchlist dialog before leaving.
	 */
	private AddToWatchListDialog watchListContextMenuDialog;

	/**
	 * Only created when the host is MainMobileActivity; when it is null, changeHeaderName updates
	 * only the tablet title.
	 */
	private ToolBarHolder toolBarHolder;
	public QuotesFragment() {
	}

	@Override
	public boolean isFontChangeRequired() {
		return true;
	}

	@OnClick(R.id.btnAddToWatchlist) public void addToWatchListListener() {
		if (isFragmentAvailable()) {
			// Blocks double taps for 800 ms; the re-enable is posted before the symbol check, so
			// it runs even when no dialog is shown.
			bAddToWatchlist.setClickable(false);
			bAddToWatchlist.postDelayed(new Runnable() {
				@Override public void run() {
					bAddToWatchlist.setClickable(true);
				}
			}, 800);
			final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
			watchListContextMenuDialog = new AddToWatchListDialog();
			Bundle dataBundle = new Bundle();
			dataBundle.putString("counterID", counterID.getStrCounterID());
			if (symbol != null && !"".equalsIgnoreCase(symbol)) {
				dataBundle.putString("symbol", symbol);
			} else {
				// The dialog is only shown when a symbol is known
				return;
			}
			watchListContextMenuDialog.setArguments(dataBundle);
			watchListContextMenuDialog.show(fragmentManager, "DIALOG_ADDTO");
		}
	}

	@OnClick(R.id.btnTrade) public void tradeClickListener() {
		if (isFragmentAvailable()) {
			// With nothing reported by the callbacks, the trade screen gets a null market, a null
			// column and -1 for bid/ask.
			gotoTradeScreen();
			bAddToWatchlist.setClickable(false);
			bTrade.postDelayed(new Runnable() {
				@Override public void run() {
					// The runnable fires 5 s later, when the view may no longer be bound.
					if(bAddToWatchlist != null) {
						bAddToWatchlist.setClickable(true);
					}
				}
			}, 5000);
		}
	}

	private void gotoTradeScreen() {
		// Dismisses the watchlist dialog so it does not stay on top of the trade screen.
		if (watchListContextMenuDialog != null && watchListContextMenuDialog.isVisible()) {
			watchListContextMenuDialog.dismiss();
		}
		// The moveToTradeFragment call below does not pass this bundle. It passes the counter id
		// and name with the stored market, column and bid/ask.
		Bundle dataBundle = new Bundle();

		dataBundle.putString("TRADE_TWOFA_COUNTERID", counterID.getStrCounterID());
		dataBundle.putString("TRADE_TWOFA_PRODUCT", counterID.getProduct());
		dataBundle.putString("TRADE_TWOFA_NAME", counterName);
		dataBundle.putString("TRADE_TWOFA_MARKET", tradeMarket);
		dataBundle.putString("TRADE_TWOFA_COLUMN", tradeValue);
		dataBundle.putInt("TRADE_TWOFA_ISBID_ASK", tradeAction);
		// The last argument is an empty string here; onSuccessDialog passes the counterObj string
		// in that place.
		moveToTradeFragment(counterID.getStrCounterID(), counterName, tradeMarket, tradeValue, tradeAction, true, false, "");
	}

	@Override
	protected void initVariables(View view) {

		// Only the phone activity exposes a toolbar to bind.
		if (getActivity() instanceof MainMobileActivity) {
			toolBarHolder = new ToolBarHolder(((MainMobileActivity) getActivity()).getToolBar());

		}
		setHasOptionsMenu(true);
		// The model gets this fragment as its view, so it can call setUpAdapter, tabModeFixed and
		// tabModeScrollable.
		quotesModel = new QuotesModel(this, getContext());

		// Without arguments the method returns early: no header, no pager setup, no listeners.
		Bundle bundle = getArguments();
		if (bundle != null) {
			counterName = bundle.getString("counter_name");
			symbol = bundle.getString("symbol");
			counterID = CounterID.fromString(bundle.getString("counterID"));
			// Maps the module that was tapped to a tab: DETAILS→0, MARKETDEPTH→1, TIMEANDSALES→2,
			// STOCKANALYTICS→3, anything else or missing→0. When the news tab is enabled, every
			// index after DETAILS moves up by one.
			UIEnum.WatchlistModule moduleClicked = (UIEnum.WatchlistModule) bundle.get("module");
			if (null != moduleClicked) {
				if (moduleClicked == UIEnum.WatchlistModule.DETAILS) {
					pagerPosition = 0;
				} else if (moduleClicked == UIEnum.WatchlistModule.MARKETDEPTH) {
					pagerPosition = 1;
				} else if (moduleClicked == UIEnum.WatchlistModule.TIMEANDSALES) {
					pagerPosition = 2;
				} else if (moduleClicked == UIEnum.WatchlistModule.STOCKANALYTICS) {
					pagerPosition = 3;
				} else {
					pagerPosition = 0;
				}
			} else {
				pagerPosition = 0;
			}
			// With the news flag set, MARKETDEPTH becomes 2 and STOCKANALYTICS becomes 4, which
			// matches the five-page order used in isNewsMenuEnable.
			if (pagerPosition > 0
					&& AppCache.getInstance(getContext()).contains("IS_NEWS_MENU_ENABLE")) {
				pagerPosition++;
			}
			// The header is in place before the pager is built.
			insertHeaderFragment(counterID, counterName);

		} else {
			return;
		}
		quotesModel.setupViewPager(counterID, symbol);
		// Runs after setupViewPager because setCurrentItem needs the adapter in place.
		viewPager.setCurrentItem(pagerPosition);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override public void onPageScrolled(int i, float v, int i1) {

			}

			// Each newly selected page sends its own request; see isNewsMenuEnable for which page
			// gets which call.
			@Override public void onPageSelected(final int position) {
				isNewsMenuEnable(position);
			}

			@Override public void onPageScrollStateChanged(int state) {
				// Only runs when a drag or settle starts, not when scrolling returns to idle.
				if (state != ViewPager.SCROLL_STATE_IDLE) {
					int end = viewPager.getChildCount();
					for (int i = 0; i < end; i++) {
						viewPager.getChildAt(i).setLayerType(View.LAYER_TYPE_NONE, null);
					}
					final MSFCommonViewPagerAdapter adapter =
							(MSFCommonViewPagerAdapter) viewPager.getAdapter();
					if (adapter == null) {
						return;
					}
					// Pause streaming on pages that are not shown and resume it on the current one
					for (int i = 0; i < adapter.getCount(); i++) {
						if (adapter.getItem(i) instanceof MarketDepthFragment) {
							MarketDepthFragment commonFragment =
									(MarketDepthFragment) adapter.getItem(i);
							if (commonFragment != null) {
								// Pages not yet attached to a host are skipped.
								if (commonFragment.getHost() == null) {
									continue;
								}
								if (i != viewPager.getCurrentItem() && commonFragment.isVisible()) {
									MSFLog.msg("Stream pausing for MarketDepthFragment Deteail");
								} else {
									MSFLog.msg("Stream onResume for MarketDepthFragment Deteail");
								}
							}
						} else if (adapter.getItem(i) instanceof QuotesDetailsFragment) {
							QuotesDetailsFragment commonFragment =
									(QuotesDetailsFragment) adapter.getItem(i);
							if (commonFragment != null) {
								if (commonFragment.getHost() == null) {
									continue;
								}
								// A details page is paused only when it is off the current index
								// yet still visible; in every other case, including the current
								// page, UI updates resume.
								if (i != viewPager.getCurrentItem() && commonFragment.isVisible()) {
									commonFragment.doNotUpdateOnUI();
									MSFLog.msg("Stream pausing for Quote Deteail");
								} else {
									commonFragment.udpateToUI();
									MSFLog.msg("Stream resume for Quote Detail");
								}
							}
						}
					}
				}
			}
		});

		// Reads the adapter set up above, so it must follow setupViewPager.
		isNewsEnable();
		setFullScreenTabLayoutForThreeSize();
		// Records an analytics event tagged with the counter's product.
		sendFlurryEventParams(Constants.FLURRY_PARAMS, counterID.getProduct());
	}

	@Override
	protected int setContentViewLayout() {
		return R.layout.quotes_fragment;
	}

	@Override
	public void onFragmentResume() {
		Fragment headerFragment;
		// On tablet the header is looked up in the parent fragment manager; on phone it is looked
		// up in this fragment's child manager, where insertHeaderFragment puts it.
		if (PoemsMobileUtils.isTablet(getActivity())) {
			headerFragment = getFragmentManager().findFragmentByTag("HEADER_FG");
		} else {
			headerFragment = getChildFragmentManager().findFragmentByTag("HEADER_FG");
		}
		// Header resume, toolbar refresh and page resumes all need a visible, attached header; if
		// it is not, only the options menu is refreshed.
		if (headerFragment != null && headerFragment.isVisible()) {
			if (headerFragment.getHost() != null) {
				headerFragment.onResume();
				MSFLog.msg(getClass().getSimpleName(), "onFragmentResume isVisible");

				updateToolBarContentWhileIntoScreen();
				// Resume the current page and its direct neighbours
				if (viewPager.getAdapter() != null) {
					MSFCommonViewPagerAdapter adapter =
							((MSFCommonViewPagerAdapter) viewPager.getAdapter());
					if (adapter != null && adapter.getCount() > 0) {
						// Resumes the current page and its direct neighbours: current item 2 of 5
						// resumes pages 1, 2 and 3, and item 0 resumes pages 0 and 1.
						if (adapter.getItem(viewPager.getCurrentItem()).getHost() != null) {
							if (adapter.getItem(viewPager.getCurrentItem()).getChildFragmentManager()
									!= null) {
								adapter.getItem(viewPager.getCurrentItem()).onResume();
							}
						}
						if (viewPager.getCurrentItem() > 0) {
							if (adapter.getItem(viewPager.getCurrentItem() - 1).getHost() != null) {
								if (adapter.getItem(viewPager.getCurrentItem() - 1).getChildFragmentManager()
										!= null) {
									adapter.getItem(viewPager.getCurrentItem() - 1).onResume();
								}
							}
							// Bound check so the last page does not look for a page past the end.
							if (viewPager.getCurrentItem() + 1 < adapter.getCount()) {
								if (adapter.getItem(viewPager.getCurrentItem() + 1).getHost() != null) {
									if (adapter.getItem(viewPager.getCurrentItem() + 1)
											.getChildFragmentManager() != null) {
										adapter.getItem(viewPager.getCurrentItem() + 1).onResume();
									}
								}
							}
						} else if (viewPager.getCurrentItem() == 0) {
							if (viewPager.getCurrentItem() + 1 < adapter.getCount()) {
								if (adapter.getItem(viewPager.getCurrentItem() + 1).getHost() != null) {
									if (adapter.getItem(viewPager.getCurrentItem() + 1)
											.getChildFragmentManager() != null) {
										adapter.getItem(viewPager.getCurrentItem() + 1).onResume();
									}
								}
							}
						}
					}
				}
			}
		}

		// Rebuilds the menu so onPrepareOptionsMenu binds the search icon again.
		if (getActivity() != null) getActivity().invalidateOptionsMenu();
	}

	@Override
	public void onFragmentPause() {
		// A detached fragment has nothing to pause.
		if(getHost() == null){
			return;
		}
		Fragment headerFragment;
		if (PoemsMobileUtils.isTablet(getActivity())) {
			headerFragment = getFragmentManager().findFragmentByTag("HEADER_FG");
		} else {
			headerFragment = getChildFragmentManager().findFragmentByTag("HEADER_FG");
		}
		if (headerFragment != null) {
			// Same neighbour pattern as onFragmentResume, but calling onPause: the current page
			// and the pages at index minus one and plus one when they exist.
			if (headerFragment.isAdded() && headerFragment.isVisible()) {
				if (headerFragment.getHost() == null) {
					return;
				}
				// Pause the current page and its direct neighbours
				if (viewPager.getAdapter() != null) {
					MSFCommonViewPagerAdapter adapter =
							(MSFCommonViewPagerAdapter) viewPager.getAdapter();
					if (adapter != null && adapter.getCount() > 0) {
						if (adapter.getItem(viewPager.getCurrentItem()).getHost() != null) {
							if (adapter.getItem(viewPager.getCurrentItem()).getChildFragmentManager()
									!= null) {
								adapter.getItem(viewPager.getCurrentItem()).onPause();
							}
						}
						if (viewPager.getCurrentItem() > 0) {
							if (adapter.getItem(viewPager.getCurrentItem() - 1).getHost() != null) {
								if (adapter.getItem(viewPager.getCurrentItem() - 1)
										.getChildFragmentManager() != null) {
									adapter.getItem(viewPager.getCurrentItem() - 1).onPause();
								}
							}
							if (viewPager.getCurrentItem() + 1 < adapter.getCount()) {
								if (adapter.getItem(viewPager.getCurrentItem() + 1).getHost()
										!= null) {
									if (adapter.getItem(viewPager.getCurrentItem() + 1)
											.getChildFragmentManager() != null) {
										adapter.getItem(viewPager.getCurrentItem() + 1).onPause();
									}
								}
							}
						} else if (viewPager.getCurrentItem() == 0) {
							if (viewPager.getCurrentItem() + 1 < adapter.getCount()) {
								if (adapter.getItem(viewPager.getCurrentItem() + 1).getHost()
										!= null) {
									if (adapter.getItem(viewPager.getCurrentItem() + 1)
											.getChildFragmentManager() != null) {
										adapter.getItem(viewPager.getCurrentItem() + 1).onPause();
									}
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void tabModeScrollable() {
		tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
	}

	@Override
	public void tabModeFixed() {
		tabLayout.setTabMode(TabLayout.MODE_FIXED);
	}

	@Override
	public void setUpAdapter(MSFCommonViewPagerAdapter adapter) {
		if (viewPager != null) {
			viewPager.setAdapter(adapter);
			// A limit of 4 keeps up to four pages on each side alive, so a pager of five pages
			// keeps all of them instantiated.
			viewPager.setOffscreenPageLimit(4);
			// TabLayout builds its tabs from the adapter's page titles and follows the pager's
			// position.
			tabLayout.setupWithViewPager(viewPager);
		}
	}

	@Override
	public FragmentManager getChildFragmentManagerFromFragment() {
		return getChildFragmentManager();
	}

	/**
	 * Builds a header for the given counter. On phone it commits and runs the transaction at once,
	 * so the "HEADER_FG" tag can be found right away, for example by onDataReceived.
	 */
	private void insertHeaderFragment(CounterID chartDataIN, String counterName) {
		QuotesHeaderFragment headerFragment = new QuotesHeaderFragment();
		Bundle bundle = new Bundle();
		bundle.putString("counterID", chartDataIN.getStrCounterID());
		bundle.putString("counter_name", counterName);

		headerFragment.setArguments(bundle);

		if(PoemsMobileUtils.isTablet(getActivity())){
			setUpHeaderFragmentForTablet(headerFragment);
		} else {
			getChildFragmentManager().beginTransaction()
					.replace(R.id.placeHolderLayout, headerFragment, "HEADER_FG").commit();
			getChildFragmentManager().executePendingTransactions();
		}
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_quote, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override public void onPrepareOptionsMenu(Menu menu) {
		// The search menu item uses an action view; its inner TextView shows an icon-font glyph
		// and acts as the tap target.
		TextView mImgLogo =
				(TextView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search))
						.findViewById(R.id.menuIcon);
		// Glyph of the icon font set by setTextViewTypeFace
		mImgLogo.setText("4");
		setTextViewTypeFace(mImgLogo);
		mImgLogo.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				// Tapping the glyph opens search.
				moveToSearch();
			}
		});
		super.onPrepareOptionsMenu(menu);
	}

	private void moveToSearch() {
		try {
			((CommonActivity) getActivity()).setEventDataTransfer(this);
		} catch (Exception e) {
			MSFLog.error(Log.getStackTraceString(e));
		}
		Bundle args = new Bundle();
		SearchFragment search = new SearchFragment();
		// Passes the current counter name under the key "HEADER_FG", with an empty edit value and
		// spinner value "0".
		args.putString("HEADER_FG", counterName);
		args.putString("EDITVALUE", "");
		args.putString("SPINNVALUE", "0");
		args.putBoolean("SUBSCREENT_TOSEARCH", true);
		if(PoemsMobileUtils.isTablet(getActivity())){
			args.putBoolean(Constants.SEARCH_FULL_WIDTH, true);
		}

		search.setArguments(args);
		addFragment(search, true, false);
	}

	@Override public void onDataReceived(String key, Object data) {
		super.onDataReceived(key, data);
		// Only the SEARCH_TO_WATCHLIST key switches the counter; any other key is handled only by
		// super.
		if (getActivity().getResources().getString(R.string.SEARCH_TO_WATCHLIST)
				.equalsIgnoreCase(key)) {
			CounterBasicInfo counterBasicInfo = (CounterBasicInfo) data;
			counterName = counterBasicInfo.getName();
			counterID = CounterID.fromString(counterBasicInfo.getCounterID());
			symbol = counterBasicInfo.getSymbol();

			if(PoemsMobileUtils.isTablet(getActivity())){
				removeHeaderFragmentForTablet();
				setHeader(counterBasicInfo.getName());
			} else {
				// On phone the old header is removed from the child manager before a new one is
				// inserted.
				getChildFragmentManager().beginTransaction().remove(
						getChildFragmentManager().findFragmentByTag("HEADER_FG")).commit();
			}

			insertHeaderFragment(CounterID.fromString(counterBasicInfo.getCounterID()),
					counterBasicInfo.getName());
			// Rebuilds the pages for the new counter and returns to tab 0, which is the details
			// page in both page orders.
			quotesModel.refreshViewPagerAdapter(counterID, symbol);
			viewPager.setCurrentItem(0);

		}
	}

	@Override
	public void onSuccessDialog(CommonDialogFragment dialogFragment, Bundle dataBundle) {
		super.onSuccessDialog(dialogFragment, dataBundle);
		// A null bundle leaves the screen as it is.
		if (dataBundle == null) {
			return;
		}
		String tempCounter = null;
		// counterObj is optional and passes null when absent; a missing counter id becomes "" and
		// a missing bid/ask becomes -1.
		if (dataBundle.containsKey("counterObj")) {
			tempCounter = dataBundle.getString("counterObj");
		}
		moveToTradeFragment(dataBundle.getString("TRADE_TWOFA_COUNTERID", ""),
				dataBundle.getString("TRADE_TWOFA_NAME"),
				dataBundle.getString("TRADE_TWOFA_MARKET"),
				dataBundle.getString("TRADE_TWOFA_COLUMN"),
				dataBundle.getInt("TRADE_TWOFA_ISBID_ASK", -1), true, false, tempCounter);
	}

	@Override
	public void onFailure(CommonDialogFragment dialogFragment) {
		super.onFailure(dialogFragment);
	}

	@Override
	public void setTradeValue(String columnName) {
		// These three setters only store values; gotoTradeScreen reads them when the trade button
		// is tapped.
		this.tradeValue = columnName;
	}

	@Override
	public void setTradeMarket(String market) {
		this.tradeMarket = market;
	}

	@Override
	public void setTradeAction(int value) {
		this.tradeAction = value;
	}

	private void setHeader(String header) {
		// Used on tablet after a search, while headerReceived takes the text from the header
		// fragment.
		this.header = header;
		changeHeaderName();
	}

	@Override
	public void headerReceived(String placeHolderHeaderText) {
		this.header = placeHolderHeaderText;
		changeHeaderName();
	}

	private void updateToolBarContentWhileIntoScreen() {
		// Without a bound toolbar, as on tablet, nothing is refreshed on resume.
		if (toolBarHolder == null || toolBarHolder.toolBarTitle == null) {
			return;
		}

		changeHeaderName();

	}

	private void changeHeaderName() {
		// On tablet the title and back button are set through the activity, which must be
		// MainTabletAcivity.
		if (getActivity() != null && PoemsMobileUtils.isTablet(getActivity())) {
			((MainTabletAcivity) getActivity()).setIconTextTitle(header);
			((MainTabletAcivity) getActivity()).setBackVisibility(true);
		}
		if (toolBarHolder == null) {
			return;
		}
		// Hides the header row and shows the plain title in its place.
		toolBarHolder.mRlToolBarHeader.setVisibility(View.GONE);
		toolBarHolder.toolBarTitle.setText(header);
		toolBarHolder.toolBarTitle.setVisibility(View.VISIBLE);
	}

	/**
	 * Binds views inside the activity's toolbar, not inside this fragment's layout.
	 */
	static class ToolBarHolder {
		@BindView(R.id.toolbar_title) TextView toolBarTitle;
		@BindView(R.id.tvToolBarHeader) TextView mTvToolBarHeader;
		@BindView(R.id.toolbarProductIcon) TextView toolbarProductIcon;
		@BindView(R.id.rlToolBarHeader) RelativeLayout mRlToolBarHeader;

		ToolBarHolder(View view) {
			ButterKnife.bind(this, view);

		}
	}

	/**
	 * Returns true when the current page's class is the given fragment's class or a subclass of
	 * it.
	 */
	public boolean isFragmentVisible(CommonFragment fragment) {
		if (viewPager != null && viewPager.getAdapter() != null) {

			CommonFragment commonFragment;
			try {
				commonFragment =
						(CommonFragment) ((MSFCommonViewPagerAdapter) viewPager.getAdapter()).getItem(
								viewPager.getCurrentItem());
				return fragment.getClass().isAssignableFrom(commonFragment.getClass());
			} catch (Exception e) {
				MSFLog.error(Log.getStackTraceString(e));
				// Returns true both when the pager or adapter is missing and when the lookup
				// throws, for example because the current page is not a CommonFragment.
				return true;
			}
		}
		return true;
	}

	@Override
	public String getFlurryEventName() {
		return getString(com.brivibex.core.R.string.FLURRY_QUOTE_DETAIL);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On back, the stacked AlertsBasefragment is sent the FROMALERTCHILDTOPARENT key with
		// empty data, and normal back handling still follows.
		if (KeyEvent.KEYCODE_BACK == keyCode) {
			((CommonActivity) getActivity()).sendDataToStackFragment(
					getActivity().getResources().getString(R.string.FROMALERTCHILDTOPARENT), "",
					AlertsBasefragment.class);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public String getToolBarComponent() {
		// Joins the three toolbar parts with "-".
		return Constants.TAB_TOOLBAR_ICON_LEFT
				+ "-" + Constants.TAB_TOOLBAR_ICON_TXT + "-" + Constants.TAB_TOOLBAR_CONTAINER_FRAGMENT;
	}

	private void setFullScreenTabLayoutForThreeSize() {
		if (viewPager != null) {

			// Expects the adapter to be set already. With three or fewer pages the tabs fill the
			// width in fixed mode; otherwise the mode set by the model stays.
			if (viewPager.getAdapter().getCount() <= 3) {
				tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
				tabLayout.setTabMode(TabLayout.MODE_FIXED);
			}
		}
	}

	// Page order depends on whether the news tab is part of the pager
	private void isNewsMenuEnable(int position) {
		final MSFCommonViewPagerAdapter adapter = (MSFCommonViewPagerAdapter) viewPager.getAdapter();
		// With the news flag the order is details, news, market depth, time and sales, analytics
		// (0 to 4); without it, news is absent and the rest shift down (0 to 3); other positions
		// send nothing.
		if (AppCache.getInstance(getContext()).contains("IS_NEWS_MENU_ENABLE")) {
			if (position == 0) {
				((QuotesDetailsFragment) adapter.getItem(position)).callSendRequest();
			} else if (position == 1) {
				if(PoemsMobileUtils.isTablet(getActivity())){
					PreLoginNewsNestedFragment mNewsPreloginFragment = (PreLoginNewsNestedFragment) adapter.getItem(position);
				} else {
					NewsPreloginFragment mNewsPreloginFragment = (NewsPreloginFragment) adapter.getItem(position);
					mNewsPreloginFragment.sendQuoteNewsRequest();
				}
			} else if (position == 2) {
				((MarketDepthFragment) adapter.getItem(position)).sendStockMarketDepthRequest();
			} else if (position == 3) {
				((TimeAndSalesFragment) adapter.getItem(position)).initialiseFromAndToTimeAndSendRequest();
			} else if (position == 4) {
				((StockAnalyticsFragment) adapter.getItem(position)).sendGetStockAnalyticsBasicInfo();
			}
		} else {
			if (position == 0) {
				((QuotesDetailsFragment) adapter.getItem(position)).callSendRequest();
			} else if (position == 1) {
				((MarketDepthFragment) adapter.getItem(position)).sendStockMarketDepthRequest();
			} else if (position == 2) {
				((TimeAndSalesFragment) adapter.getItem(position)).initialiseFromAndToTimeAndSendRequest();
			} else if (position == 3) {
				((StockAnalyticsFragment) adapter.getItem(position)).sendGetStockAnalyticsBasicInfo();
			}
		}
	}

	// Sends the first request of the initially selected page after a short delay
	private void isNewsEnable() {
		// Example: opened from TIMEANDSALES with the news flag set gives pagerPosition 3, so the
		// time and sales request goes out after 1000 ms.
		if (AppCache.getInstance(getContext()).contains("IS_NEWS_MENU_ENABLE")) {
			final MSFCommonViewPagerAdapter adapter = (MSFCommonViewPagerAdapter) viewPager.getAdapter();
			if (pagerPosition == 0) {
				// The runnable reads the pagerPosition field when it fires, not when it is posted.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((QuotesDetailsFragment) adapter.getItem(pagerPosition)).callSendRequest();
					}
				}, 1000);
			} else if (pagerPosition == 1) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((NewsPreloginFragment) adapter.getItem(pagerPosition)).sendQuoteNewsRequest();
					}
				}, 1000);
			} else if (pagerPosition == 2) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((MarketDepthFragment) adapter.getItem(pagerPosition)).sendStockMarketDepthRequest();
					}
				}, 1000);
			} else if (pagerPosition == 3) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((TimeAndSalesFragment) adapter.getItem(pagerPosition)).initialiseFromAndToTimeAndSendRequest();
					}
				}, 1000);
			} else if (pagerPosition == 4) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((StockAnalyticsFragment) adapter.getItem(pagerPosition)).sendGetStockAnalyticsBasicInfo();
					}
				}, 1000);
			}
		} else {
			// Same delayed first request, following the four-page order without news.
			final MSFCommonViewPagerAdapter adapter = (MSFCommonViewPagerAdapter) viewPager.getAdapter();
			if (pagerPosition == 0) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((QuotesDetailsFragment) adapter.getItem(pagerPosition)).callSendRequest();
					}
				}, 1000);
			} else if (pagerPosition == 1) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((MarketDepthFragment) adapter.getItem(pagerPosition)).sendStockMarketDepthRequest();
					}
				}, 1000);
			} else if (pagerPosition == 2) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((TimeAndSalesFragment) adapter.getItem(pagerPosition)).initialiseFromAndToTimeAndSendRequest();
					}
				}, 1000);
			} else if (pagerPosition == 3) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						((StockAnalyticsFragment) adapter.getItem(pagerPosition)).sendGetStockAnalyticsBasicInfo();
					}
				}, 1000);
			}
		}
	}
}
