/*
 * Shows the user's news headlines in a list that can be filtered with a search box and refreshed
 * by swiping down. When no news setting has been saved, setup opens the settings screen on top. It
 * then creates a MyNewsModel with this fragment as its presenter and requests the unfiltered list.
 * After that, each text change in the search box sends a new request. The model reports back
 * through setUpMyNewResponse, showErrorMsg, showProgress and hideProgress. Tapping a headline
 * opens its details, in the parent's right pane on tablets or as a new fragment on phones.
 */
package common.features.news.mynewstab;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2b.android.lib.pojo.news.NewsHeadLine;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.features.news.newsSetting.NewsSettingFragment;
import common.features.news.tablet.NewsNestedFragment;
import common.features.preloginnews.newsdetails.NewsDetailsFragment;
import common.utils.PoemsMobileUtils;

import ui.MSFCommonAdapter;

import utils.MSFLog;
import utils.MSFSharedPreference;

public class MyNewsFragment extends CommonFragment implements IMyNewsPresenter {

    @BindView(R.id.news_searchInput_edtxt)
    AutoCompleteTextView news_search_edit_text;
    @BindView(R.id.root_relativeLayout)
    RelativeLayout root_relativeLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.my_news_listview)
    ListView News_listView;
    @BindView(R.id.List_progressBar)
    ProgressBar List_progressBar;
    @BindView(R.id.Search_text_layout)
    RelativeLayout Search_layout;
    @BindView(R.id.swipeRefresh_news_Screen)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.errorMSG)
    TextView tvErrorMSG;
    @BindView(R.id.search_icon)
    TextView search_icon;
    @BindView(R.id.error_msg_layout)
    RelativeLayout error_msg_txt_layout;
    /**
     * Created in initVariables; the text watcher, swipe refresh and sendRequest all use it, so
     * none of them may run before setup.
     */
    private IMyNewsModelPresenter iMyNewsModelPresenter;
    /**
     * Set in onAttach on tablets only and used by showErrorMsg only on tablets, so it stays null
     * on phones.
     */
    private MyNewsFragment.NewsNestedErrorListener listener;

    /**
     * Both branches leave the icon text at "4". When the box has text it is cleared first, and
     * that empty text makes afterTextChanged request the unfiltered list and hide the keyboard.
     */
    @OnClick(R.id.search_icon)
    void searchIcon(){
        if(news_search_edit_text.length() > 0){
            news_search_edit_text.setText("");
            search_icon.setText("4");
            setTextViewTypeFace(search_icon);
        }else if(news_search_edit_text.length() == 0){
            search_icon.setText("4");
            setTextViewTypeFace(search_icon);
        }
    }

    @Override
    protected void initVariables(View view) {
        // The search box is only visible on phones.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            Search_layout.setVisibility(View.GONE);
        } else {
            Search_layout.setVisibility(View.VISIBLE);
        }
        MSFSharedPreference mstSharedPreference = new MSFSharedPreference(getContext());
        String savedValue = null;
        try {
            // A missing value and a failed read both leave savedValue null, which counts as a
            // first run.
            savedValue = mstSharedPreference.getStringValue("SETTING_NEWS_UPDATE");
        }catch (Exception e){
            MSFLog.error(Log.getStackTraceString(e));
        }
        if(savedValue == null) {
            // A first run pushes the settings screen with FIRST_TIME true, and the list below it
            // is still set up and requested.
            NewsSettingFragment settingFragment = new NewsSettingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SETTING_NEWS_SETTING", "SETTING_NEWS_SETTING");
            bundle.putBoolean("FIRST_TIME", true);
            settingFragment.setArguments(bundle);
            addFragment(settingFragment,true, false);
        }
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        iMyNewsModelPresenter = new MyNewsModel(this, getContext());
        News_listView.setOnItemClickListener(newsClickListener);
        // On a fresh view the box is empty, so this sends the first, unfiltered request. The top
        // progress bar is kept for typed searches, which show it in afterTextChanged.
        if(news_search_edit_text.length() == 0) {
            search_icon.setText("4");
            setTextViewTypeFace(search_icon);
            iMyNewsModelPresenter.sendMyNewsRequest("");
            progressBar.setVisibility(View.GONE);
        }

        swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener);
        setTextWatcher();

    }

    @Override
    public void setUpMyNewResponse(MSFCommonAdapter myNewsAdapter) {
        if(progressBar!=null) {
            progressBar.setVisibility(View.GONE);
        }
        if(List_progressBar!=null) {
            List_progressBar.setVisibility(View.GONE);
        }
        if(root_relativeLayout!= null) {
            root_relativeLayout.setVisibility(View.VISIBLE);
        }
        if(error_msg_txt_layout!=null) {
            error_msg_txt_layout.setVisibility(View.GONE);
        }
        // The icon text follows the box: an empty box gives "4", and any text gives "]" with the
        // typeface reapplied.
        if (News_listView != null) {
            News_listView.setVisibility(View.VISIBLE);
            News_listView.setAdapter(myNewsAdapter);
            if (news_search_edit_text.length() == 0) {
                if(search_icon!= null) {
                    search_icon.setVisibility(View.VISIBLE);
                }
                search_icon.setVisibility(View.VISIBLE);
                search_icon.setText("4");
            }else if(news_search_edit_text.length() > 0) {
                if(search_icon!= null) {
                    search_icon.setVisibility(View.VISIBLE);
                }
                search_icon.setText("]");
                setTextViewTypeFace(search_icon);
            }

        }
        // On tablets the first item is shown in the detail pane
        if (PoemsMobileUtils.isTablet(getActivity())) {
            // Assumes the adapter holds a NewsHeadLine at position 0 and that the parent fragment
            // is a NewsNestedFragment; either cast throws ClassCastException otherwise.
            NewsHeadLine firstItem = (NewsHeadLine) myNewsAdapter.getItem(0);
            String contentUrl = firstItem.getContentURI();
            NewsDetailsFragment detailsFragment = new NewsDetailsFragment();
            detailsFragment = loadDetailsFragment(detailsFragment, firstItem, contentUrl);
            ((NewsNestedFragment) getParentFragment()).loadRightFragment(detailsFragment);
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        // The listener is set in onAttach under the same tablet check, so it is non-null here.
        if (PoemsMobileUtils.isTablet(getActivity()))
            listener.isErrorShown();
        if(progressBar!=null) {
            progressBar.setVisibility(View.GONE);
        }
        if(List_progressBar!=null) {
            List_progressBar.setVisibility(View.GONE);
        }
        // The message text is set before its layout is shown, and the list is then hidden so only
        // the error remains.
        if(error_msg_txt_layout!=null) {
            tvErrorMSG.setText(errorMsg);
            error_msg_txt_layout.setVisibility(View.VISIBLE);
        }
        if(News_listView!=null)
            News_listView.setVisibility(View.GONE);

    }

    /**
     * afterTextChanged sends the request, one per text change; an empty field requests the
     * unfiltered list.
     */
    public void setTextWatcher() {
        news_search_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Here s holds the text before the edit, so the icon switches to "]" whenever the
                // box already had text.
                if (s.length() > 0) {
                        if(search_icon != null) {
                            search_icon.setText("]");
                        }
                        setTextViewTypeFace(search_icon);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                        if(search_icon != null) {
                            search_icon.setText("]");
                        }
                        setTextViewTypeFace(search_icon);
                } else if (news_search_edit_text.length() == 0) {
                        if(search_icon != null) {
                            search_icon.setVisibility(View.VISIBLE);
                         }
                        search_icon.setText("4");
                    }
            }

            @Override
            public void afterTextChanged(Editable s) {


                // A non-empty search hides the icon and shows the top spinner, which
                // setUpMyNewResponse, showErrorMsg and hideProgress hide again. Typing "abc" one
                // letter at a time sends three requests, for "a", "ab" and "abc".
                if (s.length() > 0) {
                    iMyNewsModelPresenter.sendMyNewsRequest(news_search_edit_text.getText().toString());
                    search_icon.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                } else if (s.length() == 0) {
                    iMyNewsModelPresenter.sendMyNewsRequest("");
                    if(progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    hideKeyBoard();
                }
            }
        });

        news_search_edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the action unconsumed, so the default handling still runs
                // after the keyboard is hidden.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    hideKeyBoard();
                }
                return false;
            }
        });

    }



    private void hideKeyBoard() {
        if (news_search_edit_text != null) {
            // getActivity() must be non-null, so this only works while the fragment is attached.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(news_search_edit_text.getWindowToken(), 0);
        }
    }

    private final SwipeRefreshLayout.OnRefreshListener swipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Refreshes the list for the current search text (empty gives the unfiltered list).
            iMyNewsModelPresenter.sendMyNewsRequest(news_search_edit_text.getText().toString());
        }
    };

    @Override
    public void showProgress() {
        // The list spinner is skipped during a pull-to-refresh, because the swipe layout already
        // shows its own indicator.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            List_progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        // Ends whichever indicator is active: the swipe animation when refreshing, otherwise the
        // list spinner, and any exception from that is ignored.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            try {
                List_progressBar.setVisibility(View.GONE);
            }catch (Exception e){}
        }
        if (isFragmentAvailable() && PoemsMobileUtils.isTablet(getActivity())) {
            // On tablets the detail pane in second_layout is also told to stop its spinner;
            // whatever fragment sits there is cast to NewsDetailsFragment.
            NewsDetailsFragment fragment = (NewsDetailsFragment) getFragmentManager().findFragmentById(R.id.second_layout);
            if (fragment != null) {
                fragment.hideProgress();
            }
        }
        // Both spinners are then hidden in every case, so a list spinner shown before a refresh
        // began is cleared too.
        if(progressBar!=null) {
            progressBar.setVisibility(View.GONE);
        }
        if(List_progressBar!=null) {
            List_progressBar.setVisibility(View.GONE);
        }

    }


    /**
     * Always asks for the unfiltered list and ignores any text in the search box, unlike the swipe
     * refresh.
     */
    public void sendRequest() {
        iMyNewsModelPresenter.sendMyNewsRequest("");
    }

    private final AdapterView.OnItemClickListener newsClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The item comes from the adapter the list is showing, so positions match the rows on
            // screen.
            NewsHeadLine clickedNewsItem = (NewsHeadLine) parent.getAdapter().getItem(position);
            String contentUrl = clickedNewsItem.getContentURI();
            NewsDetailsFragment detailsFragment = new NewsDetailsFragment();
            detailsFragment = loadDetailsFragment(detailsFragment, clickedNewsItem, contentUrl);
            // Tablets show the details beside the list in the parent NewsNestedFragment; phones
            // push the details fragment on top.
            if (PoemsMobileUtils.isTablet(getActivity()))
                ((NewsNestedFragment) getParentFragment()).loadRightFragment(detailsFragment);
            else
                addFragment(detailsFragment, true, false);
            hideKeyBoard();
        }
    };



    @Override
    public String getFlurryEventName() {
        return getString(com.brivibex.core.R.string.FLURRY_NEWS_MYNEWS);
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_mynews;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only tablet hosts must implement NewsNestedErrorListener; any other host context there
        // fails at attach time with ClassCastException.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            if (context instanceof NewsNestedErrorListener) {
                listener = (MyNewsFragment.NewsNestedErrorListener) context;
            } else {
                throw new ClassCastException(context.toString() + " must implement MyNewsFragment.NewsNestedErrorListener");
            }
        }

    }

    /**
     * Fills the details fragment's arguments and returns that same instance. The article URL goes
     * under "News", the headline's logo URL under "url", and LOGO is false.
     */
    private NewsDetailsFragment loadDetailsFragment(NewsDetailsFragment detailsFragment, NewsHeadLine headLine, String contentUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("News", contentUrl);
        bundle.putString("url", headLine.getLogoURL());
        bundle.putBoolean("LOGO", false);
        detailsFragment.setArguments(bundle);
        return detailsFragment;
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentResume() {

    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    /**
     * Implemented by the host activity on tablets, which is told through it when this fragment
     * shows an error message.
     */
    public interface NewsNestedErrorListener {
        void isErrorShown();
    }
}
