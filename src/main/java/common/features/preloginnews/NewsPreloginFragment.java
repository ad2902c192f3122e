/*
 * Shows a list of news headlines, either a general feed for a guest user or, for a logged-in user,
 * news related to one counter whose ID comes from the fragment arguments. initVariables creates a
 * NewsPreloginModel and picks the request by isGuestUser. The model calls back through
 * INewsPreLoginPresenter with a ready adapter or an empty-state signal, and drives the progress
 * indicators through showProgress and hideProgress. On a tablet, a tapped headline, or the first
 * loaded one, opens NewsDetailsFragment in the parent PreLoginNewsNestedFragment's right pane. On
 * a phone, a tap adds the detail fragment instead. Pull-to-refresh repeats the same guest or
 * logged-in choice, but setup leaves it disabled.
 */
package common.features.preloginnews;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b2b.android.lib.pojo.counter.CounterID;
import b2b.android.lib.pojo.news.NewsHeadLine;

import butterknife.BindView;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonActivity;
import common.features.commonviews.CommonFragment;
import common.features.news.newtabcommonfragment.NewsTabCommonFragment;
import common.features.preloginnews.newsdetails.NewsDetailsFragment;
import common.features.preloginnews.tablet.PreLoginNewsNestedFragment;
import common.utils.PoemsMobileUtils;

import ui.MSFCommonAdapter;

import utils.MSFLog;

public class NewsPreloginFragment extends CommonFragment implements INewsPreLoginPresenter {

    @BindView(R.id.news_listview_prelogin)
    ListView News_listView;
    @BindView(R.id.container_relatednews)
    RelativeLayout emptyContainer;
    @BindView(R.id.news_parent)
    LinearLayout topWatchlistView;
    @BindView(R.id.rl_pre_watchlist)
    RelativeLayout preLoginHeader;
    @BindView(R.id.swipeRefresh_news_Screen)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Hidden as soon as any list of headlines arrives, in both the guest and the logged-in path.
     */
    @BindView(R.id.factiva_imageView_layout)
    LinearLayout factiva_imageView_layout;

    /**
     * Created in initVariables; sendQuoteNewsRequest() checks it for null, so a call made before
     * setup does nothing.
     */
    private INewsPreLoginModelPresenter iNewsPreLoginModelPresenter;

    /**
     * Builds the detail screen for the tapped row: the content URI goes under "News", the logo URL
     * under "url", and LOGO is true so the detail shows the logo.
     */
    private final AdapterView.OnItemClickListener newsClickListner = new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(final AdapterView<?> parent, final View view,
                                      final int position, final long id) {

            NewsHeadLine newsHeadLine = (NewsHeadLine) parent.getAdapter().getItem(position);


            String url = newsHeadLine.getContentURI();
            Bundle data = new Bundle();

            NewsDetailsFragment fragment = new NewsDetailsFragment();
            data.putString("News", url);
            data.putString("url", newsHeadLine.getLogoURL());
            data.putBoolean("LOGO", true);
            fragment.setArguments(data);
            // The tablet branch requires the parent fragment to be a PreLoginNewsNestedFragment,
            // because the cast and loadRightFragment call depend on it.
            if (PoemsMobileUtils.isTablet(getActivity())) {
                PreLoginNewsNestedFragment fragment1 = (PreLoginNewsNestedFragment) getParentFragment();
                fragment1.loadRightFragment(fragment);
            } else {
                addFragment(fragment, true, false);
            }

        }
    };

    /**
     * Reruns the same request choice as initVariables, but it only fires while the layout is
     * enabled, and initVariables disables it.
     */
    private final SwipeRefreshLayout.OnRefreshListener swipeRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (((CommonActivity) getActivity()).isGuestUser()) {
                iNewsPreLoginModelPresenter.sendNewsPreLoginRequest();
                // The guest branch hides the action bar, sets the header title and re-attaches the
                // login click handler on every refresh.
                initializeViewsForGuestUser();
            } else {
                preLoginHeader.setVisibility(View.GONE);
                // The related-news request reads "counterID" from these arguments; if there are no
                // arguments at all, the model sends nothing.
                iNewsPreLoginModelPresenter.sendQuoteNewsRequest(getArguments());
            }
        }
    };
    /**
     * Static, so the value read from the tablet arguments is shared by every instance of this
     * fragment.
     */
    private static String mProductType;

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.new_prelogin;
    }

    @Override
    protected void initVariables(View rootView) {

        // The model holds this fragment as its callback target, so every result reaches the
        // INewsPreLoginPresenter methods below.
        iNewsPreLoginModelPresenter = new NewsPreloginModel(this, getContext());
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        // Pull-to-refresh starts disabled, so swipeRefreshListener does not fire from a swipe
        // until something enables the layout.
        swipeRefreshLayout.setEnabled(false);
        if (((CommonActivity) getActivity()).isGuestUser()) {
            iNewsPreLoginModelPresenter.sendNewsPreLoginRequest();
            initializeViewsForGuestUser();
            // The pre-login header with the login link is visible only for guests; the logged-in
            // branch and refreshes hide it.
            preLoginHeader.setVisibility(View.VISIBLE);
        } else {
            if (PoemsMobileUtils.isTablet(getActivity())) {
                Bundle bundle = getArguments();
                if (bundle != null) {
                    mProductType = bundle.getString("product");
                }
            }
            preLoginHeader.setVisibility(View.GONE);
            iNewsPreLoginModelPresenter.sendQuoteNewsRequest(getArguments());
            // Taps are wired only in the logged-in branch, so rows in the guest feed have no click
            // handler.
            News_listView.setOnItemClickListener(newsClickListner);
        }

        swipeRefreshLayout.setOnRefreshListener(swipeRefreshListener);

    }


    /**
     * Stores the counter's string ID under "counterID", the key NewsPreloginModel reads for
     * related news; counterID must be non-null.
     */
    public static NewsPreloginFragment newInstance(CounterID counterID) {
        NewsPreloginFragment f = new NewsPreloginFragment();
        Bundle args = new Bundle();

        args.putString("counterID", counterID.getStrCounterID());
        f.setArguments(args);
        return f;
    }

    /**
     * Returns a NewsTabCommonFragment, not this class, configured only by the fixed values placed
     * in the bundle below.
     */
    public static Fragment newInstance(String news) {
        Bundle args = new Bundle();
        NewsTabCommonFragment fragment = new NewsTabCommonFragment();
        args.putString("EQUITY_BUNDLE", "2");
        args.putBoolean("LOGO", false);
        args.putString("BUNDLE_FRAGMENT", "FRAGMENT_FX");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The model's message is not displayed; both empty callbacks just swap the list for the empty
     * container.
     */
    @Override
    public void updateEmptyViewForPreLogin(String errormessage) {
        updateEmptyOrderView();
    }

    /**
     * Undoes updateEmptyOrderView, so a later successful load, such as the model's retry, brings
     * the list back.
     */
    private void removeEmptyView() {
        factiva_imageView_layout.setVisibility(View.GONE);
        News_listView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);

    }

    /**
     * Receives related-news results; if the fragment is gone or the list is unbound, it returns
     * before touching any view.
     */
    @Override
    public void updatePostLoginRelatedNewsResponse(MSFCommonAdapter<NewsHeadLine> adapter) {
        if (isFragmentAvailable() && News_listView != null) {
            News_listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            factiva_imageView_layout.setVisibility(View.GONE);
        } else {
            return;
        }
        removeEmptyView();

        // On a tablet the first headline is loaded into the right pane at once; getItem(0) relies
        // on the model calling this only with a non-empty list.
        if (PoemsMobileUtils.isTablet(getActivity())) {
            NewsHeadLine newsHeadLine = adapter.getItem(0);
            String url = newsHeadLine.getContentURI();
            Bundle data = new Bundle();

            NewsDetailsFragment fragment = new NewsDetailsFragment();
            data.putString("News", url);
            data.putString("url", newsHeadLine.getLogoURL());
            data.putBoolean("LOGO", true);
            fragment.setArguments(data);
            PreLoginNewsNestedFragment fragment1 = (PreLoginNewsNestedFragment) getParentFragment();
            fragment1.loadRightFragment(fragment);
        }
    }

    @Override
    public void setUpEmptyView(String errormessage) {
        updateEmptyOrderView();
    }

    /**
     * Receives the guest feed, which the model may pass even when the list is empty; that case
     * shows an empty list, not the empty container.
     */
    @Override
    public void setUpPreLoginNewResponse(MSFCommonAdapter<NewsHeadLine> adapter) {
        if (isFragmentAvailable() && News_listView != null) {
            News_listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            removeEmptyView();
        } else {
            return;
        }
        if (PoemsMobileUtils.isTablet(getActivity()) && adapter.getCount() > 0) {
            // The guest path only checks the list for null, so an empty list is skipped here
            // before getItem(0).
            NewsHeadLine newsHeadLine = adapter.getItem(0);
            String url = newsHeadLine.getContentURI();
            Bundle data = new Bundle();

            NewsDetailsFragment fragment = new NewsDetailsFragment();
            data.putString("News", url);
            data.putString("url", newsHeadLine.getLogoURL());
            data.putBoolean("LOGO", true);
            fragment.setArguments(data);
            PreLoginNewsNestedFragment fragment1 = (PreLoginNewsNestedFragment) getParentFragment();
            fragment1.loadRightFragment(fragment);
        }
    }

    /**
     * Shared by both empty callbacks from the model.
     */
    private void updateEmptyOrderView() {
        if (News_listView != null) {
            News_listView.setVisibility(View.GONE);
        }
        // emptyContainer is null-checked like the list, since views are null after unbind.
        if (emptyContainer != null) {
            emptyContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hides the action bar and titles the pre-login header. The try/catch logs and continues if
     * the activity is not an AppCompatActivity or has no support action bar.
     */
    private void initializeViewsForGuestUser() {
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        TextView loginTV = topWatchlistView.findViewById(R.id.login_watchlist_txt);
        TextView headerText = topWatchlistView.findViewById(R.id.prelogin_title_txt);
        headerText.setText(com.brivibex.core.R.string.MENU_ITEM_NEWS);

        loginTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login link only finishes the hosting activity.
                getActivity().finish();

            }
        });
    }


    /**
     * Shows the activity's loader only when the swipe spinner is not already running, so a
     * pull-to-refresh shows a single indicator.
     */
    @Override
    public void showProgress() {
        if (null != swipeRefreshLayout) {
            if (!swipeRefreshLayout.isRefreshing()) {
                ((CommonActivity) getActivity()).showProgressLoader();
            }
        }
    }


    /**
     * Stops whichever indicator is active: the swipe spinner if it is refreshing, otherwise the
     * activity loader. Any exception while hiding the loader is ignored.
     */
    @Override
    public void hideProgress() {
        if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        } else {
            try {
                ((CommonActivity) getActivity()).hideProgressLoader();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Lets other code trigger the same reload as a swipe refresh once initVariables has run.
     */
    public void sendQuoteNewsRequest() {
        if (iNewsPreLoginModelPresenter != null) {
            if (((CommonActivity) getActivity()).isGuestUser()) {
                iNewsPreLoginModelPresenter.sendNewsPreLoginRequest();
                initializeViewsForGuestUser();
            } else {
                preLoginHeader.setVisibility(View.GONE);
                iNewsPreLoginModelPresenter.sendQuoteNewsRequest(getArguments());
            }
        }
    }


    /**
     * No work is needed on resume or pause; loading happens only in initVariables and on refresh.
     */
    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }

}
