/*
 * Shows a searchable, pull-to-refresh list of news headlines and opens a details screen for the
 * headline the user taps. On setup it reads the fragment arguments, builds a NewsTabCommonModel
 * with itself as the callback, and asks that model for headlines through sendHeadlinesRequest. The
 * model answers through setStHeadlinesResponse, setNewsErrorMsg, showProgress and hideProgress. A
 * new request is sent at setup, on each swipe refresh and after each edit of the search field, and
 * every request needs mNewsURL to be set first. On tablets the parent nested fragment shows
 * details in its right pane, and each new list response loads the first headline there
 * automatically.
 */
package common.features.news.newtabcommonfragment;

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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2b.android.lib.pojo.news.NewsHeadLine;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.commonviews.NestedCommonFragment;
import common.features.news.tablet.SubNewsNestedFragment;
import common.features.preloginnews.newsdetails.NewsDetailsFragment;
import common.features.preloginnews.tablet.PreLoginNewsNestedFragment;
import common.utils.PoemsMobileUtils;

import java.util.List;

import ui.MSFCommonAdapter;

import utils.MSFLog;

/**
 * Implements the presenter callback interface so the model can push results, errors and progress
 * state back into these views.
 */
public class NewsTabCommonFragment extends CommonFragment implements INewsTabCommonPresenter
{
    /**
     * mNewsURL is the EQUITY_BUNDLE argument, copied in by getTheCorrespondingFragmentTag;
     * headline requests at setup and after text edits are only sent when it is non-null. mFragment
     * is the BUNDLE_FRAGMENT code, where "FRAGMENT_ST" turns the details logo on and "FRAGMENT_UT"
     * affects the image layout on tablets.
     */
    private String mNewsURL, mFragment;

    private INewsTabCommonModelPresenter iEquitiesHeadlinesModelPresenter;
    /**
     * Holds the same argument value as mNewsURL; getNewsCode returns it to callers of the
     * presenter interface.
     */
    private String newsURLString;

    @BindView(R.id.my_news_listview)
    ListView News_listView;

    @BindView(R.id.root_relativeLayout)
    RelativeLayout root_relativeLayout;

    @BindView(R.id.error_msg_layout)
    RelativeLayout error_msg_txt_layout;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.List_progressBar)
    ProgressBar List_progressBar;

    @BindView(R.id.news_searchInput_edtxt)
    AutoCompleteTextView news_search_edit_text;

    @BindView(R.id.search_icon)
    TextView search_icon;

    @BindView(R.id.Search_text_layout)
    RelativeLayout Search_layout;

    @BindView(R.id.swipeRefresh_news_Screen)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.news_imageView_layout_layout)
    RelativeLayout news_imageView_layout_layout;

    @BindView(R.id.errorMSG)
    TextView tvNewsError;


    /**
     * Created only on tablets, so it stays null on phones; the code that uses it sits behind the
     * same isTablet check.
     */
    private TabFactivaLayoutHolder tabFactivaLayoutHolder;



    @Override
    public String getNewsCode()
    {
        return newsURLString;
    }

    /**
     * Clearing the text fires afterTextChanged with an empty field, which resends an unfiltered
     * request and hides the keyboard. Both branches put the icon back to its empty-field text "4".
     */
    @OnClick(R.id.search_icon)
    void searchIcon()
    {
        if(news_search_edit_text.length()>0)
        {
            news_search_edit_text.setText("");
            search_icon.setText("4");
            setTextViewTypeFace(search_icon);
        }
        else if(news_search_edit_text.length()==0)
        {
            search_icon.setText("4");
            setTextViewTypeFace(search_icon);
        }
    }

    @Override
    protected int setContentViewLayout()
    {
        return R.layout.fragment_common_newstab;
    }

    /**
     * Arguments must be read before the model is built and the first request is sent, because that
     * request depends on mNewsURL.
     */
    @Override
    protected void initVariables(View baseView)
    {
        search_icon.setText("4");
        setTextViewTypeFace(search_icon);

        if(PoemsMobileUtils.isTablet(getActivity()))
        {
            tabFactivaLayoutHolder = new TabFactivaLayoutHolder(baseView);
        }

        Bundle bundle = getArguments();
        if(bundle !=null)
        {
            newsURLString = bundle.getString("EQUITY_BUNDLE");
            MSFLog.error("ST_BUNDLE YES----->" + bundle.getString("BUNDLE_FRAGMENT"));
            mFragment = bundle.getString("BUNDLE_FRAGMENT");
            getTheCorrespondingFragmentTag(newsURLString);

            // The later LOGO boolean decides the final visibility of the image layout and
            // overrides the settings just before it. Only the tablet branch also hides the logo
            // inside the holder.
            if(bundle.containsKey("LOGO"))
            {
                news_imageView_layout_layout.setVisibility(View.VISIBLE);

                // The holder is non-null here because it was created under the same isTablet check
                // above.
                if(PoemsMobileUtils.isTablet(getActivity()) && bundle.containsKey("LEFT_FRAGMENT"))
                {
                    if(mFragment != null && mFragment.equals("FRAGMENT_UT")) {
                        news_imageView_layout_layout.setVisibility(View.GONE);
                    }
                    tabFactivaLayoutHolder.newsFactivaLogo.setVisibility(View.GONE);
                }

                if(bundle.getBoolean("LOGO"))
                {
                    news_imageView_layout_layout.setVisibility(View.VISIBLE);
                }
                else
                {
                    news_imageView_layout_layout.setVisibility(View.GONE);
                }

            }
            else
            {
                news_imageView_layout_layout.setVisibility(View.GONE);
            }
        }

        MSFLog.error("BUNDLE URL----->" + mNewsURL);

        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        // The model keeps this fragment as its callback, so it must exist before the text watcher
        // or refresh listener can send requests.
        iEquitiesHeadlinesModelPresenter = new NewsTabCommonModel(this,getContext());

        // The first load uses an empty query. When there is no URL on a tablet, the search bar is
        // hidden and an error is shown instead of sending a request.
        if (news_search_edit_text.length() == 0 && mNewsURL != null)
        {

            iEquitiesHeadlinesModelPresenter.sendHeadlinesRequest("", mNewsURL, mFragment);
            progressBar.setVisibility(View.GONE);

            search_icon.setText("4");
            setTextViewTypeFace(search_icon);
        } else if (mNewsURL == null)
        {
            if(PoemsMobileUtils.isTablet(getActivity()))
            {
                Search_layout.setVisibility(View.GONE);
                setNewsErrorMsg("No results found");
            }


        }

        setTextWatcher();

        swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener);


    }

    /**
     * Both branches send the current search text as the query, which is "" when the field is
     * empty. The second branch also hides the inline progress bar.
     */
    private final SwipeRefreshLayout.OnRefreshListener swipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener()
    {
        @Override
        public void onRefresh()
        {
            if (news_search_edit_text.length() == 0 && mNewsURL != null)
            {
                iEquitiesHeadlinesModelPresenter.sendHeadlinesRequest(news_search_edit_text.getText().toString(), mNewsURL, mFragment);

            } else {
                iEquitiesHeadlinesModelPresenter.sendHeadlinesRequest(news_search_edit_text.getText().toString(), mNewsURL, mFragment);
                progressBar.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Each view is null-checked before use. The response hides both spinners and the error layout,
     * then shows the list with the new adapter.
     */
    @Override
    public void setStHeadlinesResponse(MSFCommonAdapter stAdapter)
    {

        if(progressBar != null)
        {
            progressBar.setVisibility(View.GONE);
        }

        if(List_progressBar != null)
        {
            List_progressBar.setVisibility(View.GONE);
        }

        if(root_relativeLayout != null)
        {
            root_relativeLayout.setVisibility(View.VISIBLE);
        }

        if(error_msg_txt_layout != null)
        {
            error_msg_txt_layout.setVisibility(View.GONE);
        }

        if(News_listView != null)
        {
            News_listView.setVisibility(View.VISIBLE);

            News_listView.setAdapter(stAdapter);
            stAdapter.notifyDataSetChanged();

            // A new click listener is attached on every response; it always reads the adapter
            // currently set on the list.
            News_listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l)
                {
                    NewsDetailsFragment newsDetailsFragment = new NewsDetailsFragment();
                    NewsDetailsFragment fragment = loadDetailsScreen(newsDetailsFragment, adapterView, position);

                    // On tablets the parent must be a NestedCommonFragment: a
                    // SubNewsNestedFragment parent gets the details screen, and any other parent
                    // is cast to PreLoginNewsNestedFragment. loadDetailsScreen runs again on the
                    // same instance and rebuilds identical arguments.
                    if(PoemsMobileUtils.isTablet(getActivity()))
                    {
                        NestedCommonFragment fragment1 = (NestedCommonFragment) getParentFragment();
                        if(fragment1 instanceof SubNewsNestedFragment)
                        {
                            ((SubNewsNestedFragment)getParentFragment()).loadRightFragment(loadDetailsScreen(fragment,adapterView,position));
                        }else
                        {
                            ((PreLoginNewsNestedFragment)getParentFragment()).loadRightFragment(loadDetailsScreen(fragment,adapterView,position));
                        }
                    }
                    else
                        {
                        addFragment(fragment,true,false);
                    }

                    try
                    {
                        hideKeyBoard();
                    } catch (Exception e)
                    {
                        MSFLog.error(Log.getStackTraceString(e));
                    }
                }
            });

            // Sets the icon to match the field, "4" when empty and "]" with the icon typeface when
            // text is present. This also makes the icon visible again after afterTextChanged hid
            // it during a search.
            if (news_search_edit_text.length() == 0) {
                if(search_icon != null)
                {
                    search_icon.setVisibility(View.VISIBLE);
                }

                search_icon.setVisibility(View.VISIBLE);
                search_icon.setText("4");

            } else if (news_search_edit_text.length() > 0) {
                if(search_icon != null)
                {
                    search_icon.setVisibility(View.VISIBLE);
                }

                search_icon.setText("]");
                setTextViewTypeFace(search_icon);

            }
        }

        // On tablets the first headline is opened in the right pane straight away. This needs a
        // non-empty adapter whose item 0 is a NewsHeadLine, and a non-null mFragment. The bundle
        // keys match those built in loadDetailsScreen.
        if(PoemsMobileUtils.isTablet(getActivity()))
        {
            Bundle bundle = new Bundle();
            NewsDetailsFragment fragment = new NewsDetailsFragment();
            NewsHeadLine newsItem = (NewsHeadLine) stAdapter.getItem(0);
            bundle.putString("News", newsItem.getContentURI());
            bundle.putString("url", newsItem.getLogoURL());
            if(mFragment.equals("FRAGMENT_ST"))
            {
                bundle.putBoolean("LOGO",true);
            }else
            {
                bundle.putBoolean("LOGO",false);
            }

            fragment.setArguments(bundle);
            NestedCommonFragment fragment1 = (NestedCommonFragment) getParentFragment();
            if(fragment1 instanceof SubNewsNestedFragment)
            {
                ((SubNewsNestedFragment)getParentFragment()).loadRightFragment(fragment);
            }else
            {
                ((PreLoginNewsNestedFragment)getParentFragment()).loadRightFragment(fragment);
            }
        }

    }


    /**
     * Hides the list and shows the message text. Under a PreLoginNewsNestedFragment parent, swipe
     * refresh is disabled and the error layout is made INVISIBLE, so it keeps its space but shows
     * nothing.
     */
    @Override
    public void setNewsErrorMsg(String errorMsg)
    {
        if(News_listView != null)
        {
            News_listView.setVisibility(View.GONE);
        }

        if(error_msg_txt_layout != null)
        {
            tvNewsError.setText(errorMsg);
            error_msg_txt_layout.setVisibility(View.VISIBLE);
            if(getParentFragment() != null && getParentFragment() instanceof PreLoginNewsNestedFragment)
            {
                swipeRefreshLayout.setEnabled(false);
                error_msg_txt_layout.setVisibility(View.INVISIBLE);
            }

        }

        if(List_progressBar != null)
        {
            List_progressBar.setVisibility(View.GONE);
        }

        if(progressBar != null)
        {
            progressBar.setVisibility(View.GONE);
        }

        // On tablets the loop stops at the first NewsDetailsFragment in this fragment manager and
        // asks it to hide its layout, so the right pane no longer shows the previous article. It
        // then hides the keyboard and the image layout.
        if(PoemsMobileUtils.isTablet(getActivity())) {
            List<Fragment> fragments = getFragmentManager().getFragments();
            if (fragments != null && !fragments.isEmpty()) {
                for (int position = 0; position < fragments.size(); position++) {
                    Fragment fragment = fragments.get(position);
                    if (fragment != null && fragment instanceof NewsDetailsFragment) {
                        ((NewsDetailsFragment) fragment).hideLayoutFromTabsCommonFg();
                        break;
                    }
                }
            }
            hideKeyBoard();
            news_imageView_layout_layout.setVisibility(View.GONE);

        }
    }

    @Override
    public boolean isFontChangeRequired()
    {
        return true;
    }

    /**
     * Each edit sends a request with the full current text. For example, typing "abc" sends three
     * requests, for "a", "ab" and "abc". Emptying the field sends an unfiltered request and closes
     * the keyboard.
     */
    private void setTextWatcher()
    {
        news_search_edit_text.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                // onTextChanged only switches the icon text: "]" while there is text and "4" when
                // the field is empty.
                if (charSequence.length() > 0) {
                    if(search_icon != null)
                    {
                        search_icon.setText("]");
                    }

                    setTextViewTypeFace(search_icon);
                } else if (news_search_edit_text.length() == 0) {
                    if(search_icon != null)
                    {
                        search_icon.setVisibility(View.VISIBLE);
                    }

                    search_icon.setText("4");
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {
                if (editable.length() > 0 && mNewsURL != null)
                {
                    iEquitiesHeadlinesModelPresenter.sendHeadlinesRequest(news_search_edit_text.getText().toString(), mNewsURL, mFragment);
                    // The icon is hidden while the filtered request runs; the next
                    // setStHeadlinesResponse makes it visible again.
                    search_icon.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);

                } else if (editable.length() == 0 && mNewsURL != null)
                {
                    iEquitiesHeadlinesModelPresenter.sendHeadlinesRequest("", mNewsURL, mFragment);
                    hideKeyBoard();
                    if(progressBar != null)
                    {
                        progressBar.setVisibility(View.GONE);
                    }

                }
            }
        });

        // Returning false lets the editor's default action handling carry on after the keyboard is
        // hidden.
        news_search_edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE)
                {
                    hideKeyBoard();

                }
                return false;
            }
        });

    }
    /**
     * Needs the fragment to be attached, because it reads the input method service from
     * getActivity().
     */
    private void hideKeyBoard()
    {

        if(news_search_edit_text != null)
        {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(news_search_edit_text.getWindowToken(), 0);
        }

    }

    /**
     * The activity-wide loader is shown only when the swipe spinner is not already running, so a
     * pull-to-refresh never shows both indicators at once.
     */
    @Override
    public void showProgress()
    {
        if(swipeRefreshLayout != null)
        {
            if (!swipeRefreshLayout.isRefreshing())
            {
                ((CommonActivity) getActivity()).showProgressLoader();
            }
        }

    }

    /**
     * Stops the swipe spinner if it is running, and otherwise hides the activity loader. Any
     * exception from the cast or the call, such as a host that is not a CommonActivity, is caught
     * and ignored.
     */
    @Override
    public void hideProgress()
    {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
        {
            swipeRefreshLayout.setRefreshing(false);
        }
        else {
            try {
                ((CommonActivity) getActivity()).hideProgressLoader();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onFragmentResume()
    {

    }

    @Override
    public void onFragmentPause()
    {

    }

    /**
     * Only stores its argument as mNewsURL; it does no lookup.
     */
    private void getTheCorrespondingFragmentTag(String fragTag) {


        mNewsURL = fragTag;

    }

    /**
     * Hides only the list; unlike setNewsErrorMsg it shows no message and leaves the progress bars
     * as they are.
     */
    @Override
    public void handleErrorMsg()
    {
        News_listView.setVisibility(View.GONE);
    }

    /**
     * Reads the NewsHeadLine at the given position and puts its content URI under "News" and its
     * logo URL under "url". LOGO is true only when mFragment is "FRAGMENT_ST", so "FRAGMENT_UT"
     * gives false. It fills in the passed instance and returns that same instance.
     */
    public NewsDetailsFragment loadDetailsScreen(NewsDetailsFragment fragment, AdapterView<?> adapterView, int position)
    {

        NewsHeadLine newsItem = (NewsHeadLine) adapterView.getAdapter().getItem(position);
        String contentURI = newsItem.getContentURI();

        Bundle bundle = new Bundle();
        bundle.putString("News", contentURI);
        bundle.putString("url", newsItem.getLogoURL());
        if(mFragment.equals("FRAGMENT_ST"))
        {
            bundle.putBoolean("LOGO",true);
        }else
        {
            bundle.putBoolean("LOGO",false);
        }
        fragment.setArguments(bundle);
        return fragment;
    }


     /**
      * Binds the tablet-only logo view from the fragment's root view, which lets the tablet path
      * hide it when the arguments contain LEFT_FRAGMENT.
      */
     static class TabFactivaLayoutHolder {
        @BindView(R.id.news_factiva_logo)
        ImageView newsFactivaLogo;

         TabFactivaLayoutHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
