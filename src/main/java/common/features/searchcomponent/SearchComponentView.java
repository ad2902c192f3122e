package common.features.searchcomponent;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import b2b.android.lib.pojo.counter.CounterBasicInfo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.alerts.pricealerts.AlertsBasefragment;
import common.features.alerts.pricealerts.pricealerts.PriceAlertsFragment;
import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.search.AddToRecents;
import common.features.trade.tablet.TradeTabletActivity;
import common.utils.PoemsMobileUtils;

import java.util.List;

import ui.MSFCommonAdapter;

import utils.Constants;
import utils.MSFLog;

/**
 * 
 * SearchComponentView is a View Class  which loads any fragment which wants to include 
 * search which searches and gives you the complete details of the search items that are 
 * needed.
 *
 *         /form
 * ----------------------		   
 * |search text box +
 * ----------------------	 
 * |>search list	 +
 * ----------------------
 * |>search list	 +
 * ----------------------
 */
public class SearchComponentView extends CommonFragment implements
        ISearchViewPresenter {

    /**
     * Bound by ButterKnife in initVariables; every bound field stays null until that call and
     * again after unbind, so code that can run later (hideProgress, setHint, hideKeyBoard) checks
     * for null first.
     */
    @BindView(R.id.searchInput_edtxt)
    AutoCompleteTextView searchEditText;
    /**
     * Created in initVariables, so the setRequest..., initPeerComparison and setShowTheResults
     * forwarders throw a NullPointerException if called before the view is initialised.
     */
    private ISearchModelPresenter mSearchModel;
    /**
     * Set only when a parent fragment exists; with no parent it stays null and the result
     * callbacks that use it without a check would throw.
     */
    private ISearchResultListener mSearchResultListener;
    @BindView(R.id.search_topLayout)
    LinearLayout search_topLayout;
    @BindView(R.id.tv_back_searchComponent)
    TextView tv_back_searchComponent;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.searchFontIcon)
    TextView searchFontIcon;
    private String mGeography;
    @BindView(R.id.tv_clearSearch)
    TextView clearSearchText;

    /**
     * Together with NFXSearch this decides in onClick whether a picked counter is added to
     * recents.
     */
    private boolean UTSwitch = false;
    private boolean NFXSearch = false;
    private int fundSource;

    private boolean isPeerComparison = false;

    private boolean recentRequired = true;

    public boolean isRecentRequired() {
        return recentRequired;
    }

    public void setUTSwitch(boolean UTSwitch) {
        this.UTSwitch = UTSwitch;
    }

    public void setNFXSearch(boolean NFXSearch) {
        this.NFXSearch = NFXSearch;
    }

    public void setFundSource(int fundSource) {
        this.fundSource = fundSource;
    }

    public void setRecentRequired(boolean val) {
        this.recentRequired = val;
    }

    /**
     * Sends the peer comparison request at once and marks the view so that clearing the text later
     * sends it again for the same geography.
     */
    public void initPeerComparison(String geography) {
        mGeography = geography;
        mSearchModel.sendPeerComparison(mGeography);
        isPeerComparison = true;
    }

    PopupWindow mPopupWindow = null;


    /**
     * Tablet trade screens go through onBackPressed; other screens get a synthetic KEYCODE_BACK
     * key-up with a null event, so the activity's onKeyUp must accept a null event.
     */
    @OnClick(R.id.tv_back_searchComponent)
    public void backKeyEvent() {
        // A failure while hiding the keyboard is logged and must not stop the back navigation.
        try {
            hideKeyBoard();
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        if (getActivity() instanceof TradeTabletActivity) {
            getActivity().onBackPressed();
        } else {
            getActivity().onKeyUp(KeyEvent.KEYCODE_BACK, null);
        }
    }

    @Override
    protected void initVariables(View pView) {
        ButterKnife.bind(this, pView);

        // Full width is read here but applied only on tablets below, and only when the activity is
        // not TradeTabletActivity.
        if (getArguments() != null
                && getArguments().containsKey(Constants.SEARCH_FULL_WIDTH)) {
            searchComponentFullWidth = getArguments().getBoolean(
                    Constants.SEARCH_FULL_WIDTH);
        }


        if(getArguments() != null
                && getArguments().containsKey(Constants.TAB_WATCHLIST))
        {
            searchEditText.setHint("+" + getContext().getResources().getString(com.brivibex.core.R.string.WATCHLIST_SEARCH_HINT));

        }

        // The "KEY" flag decides whether Show More looks for a PriceAlertsFragment to receive the
        // data when this view has no parent fragment.
        if(getArguments() != null
                && getArguments().containsKey("KEY"))
        {
            hasKey = getArguments().getBoolean("KEY");
        }

        //Pass the reference of the ISearchViewPresenter to the SearchModel to
        //communicate between the Presenter and the Model.
        mSearchModel = new SearchModel(this, getContext());

        //Get the parent fragment(any fragment might use this as a inner data
        //fragment) of the SearchComponentView and initiate the communicator
        //between Search View and the Fragment which called the Search View
        Fragment parentFragment = getParentFragment();

        // The parent must implement ISearchResultListener; otherwise
        // onAttachListenerToParentFragment throws a ClassCastException and initialisation stops.
        if (null != parentFragment) {
            MSFLog.msg("Attaching the searchListener to fragment : " + parentFragment.getClass().getSimpleName());
            onAttachListenerToParentFragment(parentFragment);
        }

        //Pass the TextChangeListener to get the Typed text from the Search text box.
        setTextWatcher();

        //Pass the Call Back to the Model for Initialization of Product Type Spinner
        //for populating the data.
        initializeSpinner();

        initializeTheEditTextAdapter();
        mSearchModel.updateSearchList();

        searchFontIcon.setText("4");
        setTextViewTypeFace(searchFontIcon);

        // Both tablet branches end with MATCH_PARENT FrameLayout params; the weighted LinearLayout
        // params built in the second branch are never applied.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            if (getActivity() instanceof TradeTabletActivity) {
                search_topLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else if (searchComponentFullWidth) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        0, LinearLayout.LayoutParams.MATCH_PARENT);
                param.weight = 0.2f;
                param.setMargins(5, 0, 0, 0);
                search_topLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    private void setTextWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text sends a search on every edit, with no debounce. Empty text
                // clears the results, closes the popup and, in peer mode, sends the peer
                // comparison again.
                if (s.length() > 0) {
                    updateClearSearchCharactors();
                    mSearchModel.sendSearchRequest(s.toString());
                } else if (s.length() == 0) {
                    hideClearSearchCharactors();
                    mSearchModel.clearPreviousResults();
                    dismissPopUp();

                        if(isPeerComparison) {

                            mSearchModel.sendPeerComparison(mGeography);
                        }
                }
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the editor still run its default handling for the action
                // after the keyboard is hidden.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    SearchComponentView.this.hideKeyBoard();
                }
                return false;
            }
        });
    }

    /**
     * The "]" glyph only shows as an icon after the icon typeface is set; this needs the host
     * activity to be a CommonActivity.
     */
    private void updateClearSearchCharactors() {
        clearSearchText.setText("]");
        ((CommonActivity) getActivity())
                .setTypefaceForIcon(clearSearchText);

        clearSearchText.setTextColor(ContextCompat.getColor(getActivity(),
                com.brivibex.core.R.color.colorOrange_dark));
        clearSearchText.setVisibility(View.VISIBLE);
    }

    private void hideClearSearchCharactors() {
        clearSearchText.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_clearSearch)
    public void clearSearchCharactors() {
        // Clearing the text fires afterTextChanged with an empty value, which resets the results
        // and the popup.
        searchEditText.getText().clear();
    }

    /**
     * Asks the Model to initialize the Product Type Spinner.
     */
    private void initializeSpinner() {
        mSearchModel.initializeTheProductTypeSpinner();
    }

    /**
     * Initialize the interface for communicating between the fragments with each other.
     *
     */
    public void onAttachListenerToParentFragment(Fragment getFragment) {

        // Turns a bad parent into a ClassCastException that names the fragment that does not
        // implement the interface.
        try {
            mSearchResultListener = (ISearchResultListener) getFragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(getFragment.toString()
                    + " must implement ISearchResultListener");
        }
    }

    @Override
    protected int setContentViewLayout() {
        return (R.layout.search_component);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        if (null != progressBar) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Pass over the Search text box value to search for the counters in all the
     * services we have in our application.
     *
     * @param searchValue value passed from the Search Fragment if the searchEditText is
     *                    empty to search for the passed value for search which will be
     *                    initiated by the parent fragments when the user selects the
     *                    suggested fragment result while searching.
     */
    public void sendSearchRequest(String searchValue) {
        // Typed text takes priority over searchValue, which is used only when the box is empty and
        // searchValue is non-null and non-empty.
        if (searchEditText.getText().length() > 0) {
            mSearchModel.sendSearchRequest(searchEditText.getText().toString());
        } else if (null != searchValue && !searchValue.equals("")) {
            mSearchModel.sendSearchRequest(searchValue);
        }
    }

    /**
     * A null key throws at setSelection. Setting the text fires the watcher, so a non-empty key
     * also sends a search.
     */
    public void setNFXSearchKeyword(String key) {

        searchEditText.setText(key);
        searchEditText.setSelection(key.length());
    }

    public void sendSearchRequestUTSwitch() {
        // Does nothing when the box is empty; fundSource defaults to 0 unless setFundSource was
        // called.
        if (searchEditText.getText().length() > 0) {
            mSearchModel.sendUTSwitchInRequest(searchEditText.getText().toString(), fundSource);
        }
    }

    /**
     * Override the method from ISearchViewPresenter
     * <br>It prepares us to give the same counter object
     * that was received in response from services in to our search suggestion list
     */
    @Override
    public void receivedSearchResults(List<CounterBasicInfo> searchResults) {
        mSearchResultListener.receivedSearchResults(searchResults);
    }

    /**
     * Override the method from ISearchViewPresenter
     *
     * @param counterBasicInfo <b>counterBasicInfo</b> received the counter from the adapter
     *                         that has been clicked and the fragments having implemented
     *                         ISearchResultListener can intercept the moment and perform
     *                         specific operations on it
     */
    @Override
    public void receivedCounterAfterClick(CounterBasicInfo counterBasicInfo) {
        // The popup is dismissed before the listener is called, and its dismiss listener clears
        // the result adapter.
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        }
        mSearchResultListener.receivedCounterAfterClick(counterBasicInfo);
        if (isRecentRequired())
            new AddToRecents().addToRecents(getActivity(), counterBasicInfo);
    }

    @Override
    public void updateAdapter(MSFCommonAdapter adapter) {
        popupWindowsort(adapter);
    }

    /**
     * Override the method from the ISearchViewPresenter, in turn called from AdapterModel
     * to show the popup window with the refreshed results.
     *
     * @param adapter, Adapter after manipulation.
     */
    @Override
    public void updateAdapterWithResults(MSFCommonAdapter adapter) {
        // The popup is shown only when it exists and is hidden, and never for empty text, so
        // results that arrive late after a clear do not reopen it.
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            // Avoid show more button show up when there is no content to show.
            if (searchEditText.getText().toString().length() == 0) {
                dismissPopUp();
                return;
            }
            if (null != mPopupWindow)
                mPopupWindow.showAsDropDown(search_topLayout);
        }
        // Throws if results arrive before updateAdapter has built the popup and stored the
        // adapter.
        mSearchedResulstAdapter.notifyDataSetChanged();
        // After 100 ms the item count is checked again; an empty list hides Show More and closes
        // the popup.
        btnShowMore.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSearchedResulstAdapter.getCount() == 0) {
                    btnShowMore.setVisibility(View.GONE);
                    if (null != mPopupWindow) {
                        mPopupWindow.dismiss();
                    }
                } else {
                    btnShowMore.setVisibility(View.VISIBLE);
                }
            }
        }, 100);
    }

    @Override
    public void clearPreviousResults() {
        if (null != mSearchResultListener)
            mSearchResultListener.clearPreviousResults();
    }

    /**
     * The text is cleared only while the popup is showing, so the clear also resets the results
     * through the watcher.
     */
    public void clearEditText() {
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            searchEditText.setText("");
        }
    }

    @Override
    public void disableListeningItemClick() {
        if (null != searchEditText) {
            searchEditText.setOnItemClickListener(null);
        }
    }

    MSFCommonAdapter mSearchedResulstAdapter = null;

    /**
     * Builds the popupWindow listing the search results along with a show more button.
     *
     * @param mSearchedResulstAdapter, Adapter for setting the adapter to the list
     *                                 that is inflated in popupwindow.
     */
    private void popupWindowsort(MSFCommonAdapter mSearchedResulstAdapter) {
        // Initialize a new instance of LayoutInflater service
        LayoutInflater inflater = getActivity()
                .getLayoutInflater();

        // Inflate the custom layout/view
        View customView = inflater.inflate(
                R.layout.search_pop_results, null);

        // A new popup is built every time the adapter updates; the old instance is dropped without
        // being dismissed.
        mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        if (PoemsMobileUtils.isTablet(getActivity())) {
            Fragment fragment = getParentFragment();
        }
        this.mSearchedResulstAdapter = mSearchedResulstAdapter;

        ListView lstView_sort = (ListView) customView
                .findViewById(R.id.listViewSearchResults);

        btnShowMore = (Button) customView.findViewById(R.id.btn_SearchShowMore);
        // The text is saved before the box is cleared, because clearing fires the watcher and
        // resets the results.
        btnShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopUp();
                hideKeyBoard();
                String textTransfer = searchEditText.getText().toString();
                searchEditText.setText("");
                // Picks which fragment receives the event data: the parent if there is one,
                // otherwise, when hasKey is set, the first PriceAlertsFragment inside the first
                // AlertsBasefragment.
                if (null != getParentFragment()) {
                    try {
                        ((CommonActivity) getActivity()).setEventDataTransfer((CommonFragment) getParentFragment());
                    } catch (Exception e) {
                        MSFLog.error(Log.getStackTraceString(e));
                    }
                } else {
                    if (hasKey) {
                        List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
                        for (int i = 0; i < fragments.size(); i++) {
                            if (fragments.get(i).getChildFragmentManager() != null && fragments.get(i) instanceof AlertsBasefragment) {
                                List<Fragment> fragment = fragments.get(i).getChildFragmentManager().getFragments();
                                for (int j = 0; j < fragment.size(); j++) {
                                    Fragment f = fragment.get(j);
                                    if (f instanceof PriceAlertsFragment) {
                                        ((CommonActivity) getActivity()).setEventDataTransfer((PriceAlertsFragment) f);
                                        break;
                                    }
                                }
                                // Stops after the first AlertsBasefragment, whether or not it
                                // holds a PriceAlertsFragment.
                                break;
                            }
                        }
                    }
                }

                // Runs after all the routing above; it throws if no listener was attached.
                mSearchResultListener.sendSearchDataValueToSearchFragment(textTransfer);
            }
        });

        lstView_sort.setAdapter(mSearchedResulstAdapter);
        lstView_sort.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                onClick(view, position);
            }
        });

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorBgLight)));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Every dismissal clears the shared adapter, so a later getItem call or
                // notifyDataSetChanged sees an empty list.
                SearchComponentView.this.mSearchedResulstAdapter.clear();
            }
        });
        // INPUT_METHOD_NEEDED keeps the keyboard usable while the popup covers the search box.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setOutsideTouchable(false);
    }

    /**
     * Common OnClick View that will be called when an item is selected in the list.
     *
     */
    @Override
    public void onClick(View view, int position) {

        // Reads the item before the text is cleared, because clearing empties the adapter through
        // the watcher and popup dismissal.
        CounterBasicInfo mCounterbasic = (CounterBasicInfo) mSearchedResulstAdapter
                .getItem(position);

        MSFLog.msg("Data: " + mCounterbasic.getName());
        mSearchResultListener.receivedCounterAfterClick(mCounterbasic);
        searchEditText.setText("");

        // Recents are skipped when exactly one of NFXSearch and UTSwitch is set.
        if ((NFXSearch && !UTSwitch) || (!NFXSearch && UTSwitch)) {

        } else {
            // Recents are added only when NFXSearch and UTSwitch are equal and isRecentRequired is
            // true.
            if(isRecentRequired())
            new AddToRecents().addToRecents(getActivity(), mCounterbasic);
        }

        try {
            hideKeyBoard();
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }

        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowPeersTitle() {
        return showPeersTitle;
    }

    /**
     * Sets whether the peers title is to be shown.
     *
     * @param showPeersTitle, it will be set to the list in presenter
     *                        for promting the user for peers title.
     */
    @Override
    public void setPeersTitle(boolean showPeersTitle) {
        this.showPeersTitle = showPeersTitle;
    }

    public void setShowTheResults(boolean value) {
        mSearchModel.showTheResults(value);
    }

    public void setHint(String searchTitle) {
        if (null != searchEditText)
            searchEditText.setHint(searchTitle);
    }

    public void addViewHorizontally(View view) {
        search_topLayout.addView(view);
    }

    public void setOutsideTouchable(boolean touchable) {
        if (null != mPopupWindow)
            mPopupWindow.setOutsideTouchable(touchable);
    }

    public void setRequestProductType(int requestProductType) {
        mSearchModel.setRequestProductType(requestProductType);
    }

    public void setRequestModule(int requestModule) {
        mSearchModel.setRequestModule(requestModule);
    }

    public void setRequestMarket(String requestMarket) {
        mSearchModel.setRequestMarket(requestMarket);
    }

    public void setRequestExchange(String requestExchange) {
        mSearchModel.setRequestExchange(requestExchange);
    }

    public void setRequestKeyword(String requestKeyword) {
        mSearchModel.setRequestKeyword(requestKeyword);
    }

    public void setRequestCount(int requestCount) {
        mSearchModel.setRequestCount(requestCount);
    }

    /**
     * Method to set the specified string in the search text box and place the
     * selection at the end of the string.
     *
     * @param position position of the item selected by the user (not used)
     * @param value    value is the string that needs to be searched from all the
     *                 products as configured in server
     */
    public void setSpinnerSelection(int position, String value) {
        // A null value throws here and is logged as missing product types instead of being passed
        // on.
        try {
            searchEditText.setText(value);
            searchEditText.setSelection(value.length());
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
            MSFLog.msg("Product Types are missing");
        }
    }

    private boolean hasKey;

    public void setSubScreen() {
        tv_back_searchComponent.setText("e");
        ((CommonActivity) getActivity())
                .setTypefaceForIcon(tv_back_searchComponent);

        tv_back_searchComponent.setTextColor(ContextCompat.getColor(getActivity(),
                com.brivibex.core.R.color.colorOrange_dark));
        tv_back_searchComponent.setVisibility(View.VISIBLE);
    }

    /**
     * The return value tells the caller whether a visible popup took the back action.
     */
    public boolean dismissPoPUp() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return true;
        }
        return false;
    }

    public boolean dismissTabPoPUp() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return true;
        }
        return false;
    }

    public void dismissPopUp() {
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public void hideKeyBoard() {
        if (searchEditText != null) {
            InputMethodManager mgr = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    }


    private Button btnShowMore;
    private boolean showPeersTitle;
    private boolean searchComponentFullWidth = false;

    /**
     * Note: Check search text field is empty,
     * if not make search request.
     *
     * @return boolean value.
     */
    public boolean isCheckSearchTextBoxIsEmpty() {
        // Returns false for empty text. Otherwise it sends a search as a side effect and returns
        // true.
        if (searchEditText.getText().toString().equals("")) {
            return false;
        } else {
            mSearchModel.sendSearchRequest(searchEditText.getText().toString());
            return true;
        }
    }

    public void setAlertTitle(final String title) {
        // Delayed by 50 ms and checked against isFragmentAvailable, so a title set before or
        // during view creation is applied once the view exists.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFragmentAvailable()) {
                    if (null != searchEditText) {
                        searchEditText.setHint(title);
                    }

                }
            }
        }, 50);
    }

    @Override
    public void setTradeRequestProductType(String tradeRequestProductType) {
        mSearchModel.setTradeRequestProductType(tradeRequestProductType);
    }

    public void setTradeExchange(String mSelectedExchange) {
        mSearchModel.setRequestExchange(mSelectedExchange);
    }

    @Override
    public boolean isNFX() {
        return NFXSearch;
    }

    public void setFXProductType(String productType) {
        mSearchModel.setTradeRequestProductType(productType);
    }

    /**
     * Interface used for communicating between the required fragments, So that when
     * the Fragment implements the ISearchResultListener, will use the call back function
     * {@link ISearchResultListener#receivedSearchResults(List)} for passing the results
     * over to the same ; when the call back function {@link ISearchResultListener#receivedCounterAfterClick(CounterBasicInfo)}
     * is used by the search component to return the counter that was clicked by the user,
     * We shall use {@link ISearchResultListener#sendSearchDataValueToSearchFragment(String)}
     * for sending the search text box value in the Search to the Parent Fragment based on
     * which the SearchFragment can use the value to get the list of search results and put
     * them in to the list of fragments.
     */
    public interface ISearchResultListener {
        void receivedSearchResults(List<CounterBasicInfo> searchResults);

        void receivedCounterAfterClick(CounterBasicInfo counterBasicInfo);

        /**
         * Pass the Typed Value from the Search Text box to the newFragment for
         * searching and pass results as ArrayList<CounterBasicInfo> objects
         * for populating ListView for showing the same.
         *
         * @param searchValue Pass the Value typed into the Search text box to be
         *                    passed to the new fragment for Search.
         */
        void sendSearchDataValueToSearchFragment(String searchValue);

        void clearPreviousResults();
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onResume() {
        super.onResume();
        callOnResumeToSkip();
        setFragmentInOnResumeState(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        callOnPauseToSkip();
        setFragmentInOnResumeState(false);
    }

    /**
     * Left empty; initVariables still calls it before updateSearchList.
     */
    private void initializeTheEditTextAdapter() {
    }
}
