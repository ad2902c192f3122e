/*
 * The headline list goes through three stages: sendMyNewsRequest shows progress and sends a single
 * headline request with the app language and a fixed count. The response callback filters the
 * result by the query and either shows the empty-news message or hands the presenter a ready
 * adapter. An error shows that same message and passes the code on to handleReponseError.
 * createAdapter binds each row's title, published time and logo, and hides the row's fourth view.
 */
package common.features.news.mynewstab;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STNewsCall;
import b2b.android.lib.pojo.news.NewsHeadLine;
import b2b.android.lib.pojo.news.NewsHeadLineResult;

import com.brivibex.core.R;
import com.squareup.picasso.Picasso;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

/**
 * Loads the user's news headlines (the categories chosen in the news settings) and builds the list
 * adapter. A non-empty query keeps only headlines whose title contains it, ignoring case. Results
 * go to the view only while its fragment is still available.
 */
public class MyNewsModel extends BaseModel implements IMyNewsModelPresenter {

    /**
     * This is the count passed with the headline request.
     */
    private static final int NEWS_COUNT = 30;

    private final IMyNewsPresenter mMyNewsPresenter;
    private final Context mContext;

    public MyNewsModel(IMyNewsPresenter myNewsPresenter, Context context) {
        this.mMyNewsPresenter = myNewsPresenter;
        this.mContext = context;
    }

    @Override
    public void sendMyNewsRequest(final String query) {
        // Progress is hidden in either callback, but only when the fragment is still available at
        // that time.
        mMyNewsPresenter.showProgress();
        // An empty category asks for the user's own news selection.
        new STNewsCall().sendGetNewsHeadlinesRequest(PoemsMobileUtils.getLanguage(mContext), "", NEWS_COUNT, "", new ResponseCallback<NewsHeadLineResult>() {
            @Override
            protected void onResponse(NewsHeadLineResult result) {
                // When the fragment is gone, the callback does nothing at all, not even hiding
                // progress.
                if (mMyNewsPresenter.isFragmentAvailable()) {
                    mMyNewsPresenter.hideProgress();
                    // A null result or a null headline list gives an empty list here, so it ends
                    // in the empty-news message.
                    List<NewsHeadLine> headLines = filter(result != null ? result.getNewsHeadLine() : null, query);
                    // An empty server list and a query that matches nothing both show the same
                    // empty-news message.
                    if (headLines.isEmpty()) {
                        mMyNewsPresenter.showErrorMsg(mContext.getResources().getString(R.string.NEWS_EMPTYMSG));
                    } else {
                        mMyNewsPresenter.setUpMyNewResponse(createAdapter(headLines));
                    }
                }
            }

            @Override
            protected void onError(int errorCode, Throwable error) {
                if (mMyNewsPresenter.isFragmentAvailable()) {
                    mMyNewsPresenter.hideProgress();
                    mMyNewsPresenter.showErrorMsg(mContext.getResources().getString(R.string.NEWS_EMPTYMSG));
                    // The error code and throwable go to the handler inherited from BaseModel,
                    // after the message is shown.
                    handleReponseError(errorCode, error, mContext);
                }
            }
        });
    }

    private List<NewsHeadLine> filter(List<NewsHeadLine> headLines, String query) {
        List<NewsHeadLine> filtered = new ArrayList<>();
        if (headLines == null) {
            return filtered;
        }
        // The query is trimmed and lower-cased, so " Fed " becomes "fed" and matches the title
        // "FED raises rates". A null or blank query keeps every headline.
        String key = query == null ? "" : query.trim().toLowerCase(Locale.getDefault());
        for (NewsHeadLine headLine : headLines) {
            // A headline with a null title is kept only when there is no query.
            if (key.isEmpty() || (headLine.getTitle() != null && headLine.getTitle().toLowerCase(Locale.getDefault()).contains(key))) {
                filtered.add(headLine);
            }
        }
        return filtered;
    }

    private MSFCommonAdapter<NewsHeadLine> createAdapter(List<NewsHeadLine> headLines) {
        MSFCommonAdapter<NewsHeadLine> adapter = new MSFCommonAdapter<NewsHeadLine>(mContext, headLines);
        // The four ids fill views[0] to views[3] in this order: headline, time, logo, related-news
        // message.
        adapter.setLayoutTextViews(com.renvivo.b2b.R.layout.mynews_row, new int[]{
                com.renvivo.b2b.R.id.news_hesd_line, com.renvivo.b2b.R.id.news_time,
                com.renvivo.b2b.R.id.news_font, com.renvivo.b2b.R.id.tv_relatednews_msg
        });
        adapter.setPopulationListener(new IMSFPopulationListener<NewsHeadLine>() {
            @Override
            public void populateFrom(View convertView, int position, NewsHeadLine newsHeadLine, View[] views) {
                ((TextView) views[0]).setText(newsHeadLine.getTitle());
                ((TextView) views[1]).setText(newsHeadLine.getPublishedTime());
                // A null or empty logo URL cancels any pending load for this reused ImageView and
                // clears it, so the row does not show a logo loaded for an earlier headline.
                if (newsHeadLine.getLogoURL() != null && !newsHeadLine.getLogoURL().isEmpty()) {
                    Picasso.with(mContext).load(newsHeadLine.getLogoURL()).into((ImageView) views[2]);
                } else {
                    Picasso.with(mContext).cancelRequest((ImageView) views[2]);
                    ((ImageView) views[2]).setImageDrawable(null);
                }
                // The related-news message is hidden on every row.
                views[3].setVisibility(View.GONE);
            }

            @Override
            public void onRowCreate(View rowView, int position, NewsHeadLine data, View[] views) {
            }
        });
        return adapter;
    }
}
