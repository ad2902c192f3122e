/*
 * Fetches news headlines for the fragment and turns them into list adapters.
 * sendNewsPreLoginRequest loads the general guest feed. sendQuoteNewsRequest loads up to
 * NEWS_COUNT headlines related to one counter ID. Both go through STNewsCall with the app's
 * language and report back through INewsPreLoginPresenter. On success, an MSFCommonAdapter is
 * built on the mynews_row layout to fill each row's title, time and logo, then handed to the
 * presenter. Both success paths and the guest error path return early when isFragmentAvailable is
 * false.
 */
package common.features.preloginnews;

import android.content.Context;
import android.os.Bundle;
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

import java.util.List;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

public class NewsPreloginModel extends BaseModel implements INewsPreLoginModelPresenter {
    /**
     * The fragment that receives progress, adapter and empty-state callbacks.
     */
    private final INewsPreLoginPresenter iNewsPreLoginPresenter;
    private final Context mContext;

    /**
     * Caps the related-news request; the guest feed passes its own count of 30 inline.
     */
    private static final int NEWS_COUNT = 10;
    /**
     * Allows one automatic retry of an empty related-news reply; it is cleared after that retry
     * and never reset, so each model retries at most once.
     */
    boolean isReload = true;

    public NewsPreloginModel(final INewsPreLoginPresenter iNewsPreLoginPresenter, final Context mContext) {
        this.iNewsPreLoginPresenter = iNewsPreLoginPresenter;
        this.mContext = mContext;
    }

    @Override
    public void sendNewsPreLoginRequest() {
        // Only the guest path calls showProgress; the related-news path only hides it when a reply
        // arrives.
        iNewsPreLoginPresenter.showProgress();

        new STNewsCall().sendGetPreloginNews(PoemsMobileUtils.getLanguage(mContext),30,new ResponseCallback<NewsHeadLineResult>() {
            @Override
            protected void onResponse(NewsHeadLineResult newsHeadLineResult) {
                if(iNewsPreLoginPresenter.isFragmentAvailable()){
                    iNewsPreLoginPresenter.hideProgress();
                    // A null list shows the empty state. An empty but non-null list still builds
                    // an adapter, which the fragment shows as an empty list.
                    if (newsHeadLineResult.getNewsHeadLine() != null) {
                        setAdapterForListView(newsHeadLineResult.getNewsHeadLine());
                    } else {
                        iNewsPreLoginPresenter.updateEmptyViewForPreLogin(mContext.getResources().getString(R.string.NEWS_EMPTYMSG));
                    }
                }
            }

            @Override
            protected void onError(int errorCode, Throwable errorMsg) {
                if(iNewsPreLoginPresenter.isFragmentAvailable()){
                    iNewsPreLoginPresenter.hideProgress();
                    handleReponseError(errorCode,errorMsg,mContext);
                }
            }
        });

    }

    @Override
    public void sendQuoteNewsRequest(Bundle bundle) {
        // Without a bundle no request is sent and no callback ever reaches the fragment.
        if (null != bundle) {
            final String key = bundle.getString("counterID");
            sendQuoteNewsRequest(key);
        }

    }

    private void sendQuoteNewsRequest(final String key) {

        new STNewsCall().sendGetRelatedNews(PoemsMobileUtils.getLanguage(mContext), key, NEWS_COUNT, new ResponseCallback<NewsHeadLineResult>() {
            @Override
            protected void onResponse(NewsHeadLineResult newsHeadLineResult) {
                if(iNewsPreLoginPresenter.isFragmentAvailable()){
                    iNewsPreLoginPresenter.hideProgress();
                    // A null result, a null list or a list of size 0 all count as empty and take
                    // the retry branch.
                    if (newsHeadLineResult != null && newsHeadLineResult.getNewsHeadLine() != null &&
                            newsHeadLineResult.getNewsHeadLine().size() > 0) {
                        handleQuoteLoginResponse(newsHeadLineResult);
                    } else {
                        // On the first empty reply isReload is true, so the same key is requested
                        // again and the flag cleared. setUpEmptyView still runs now, and if the
                        // second reply has headlines, updatePostLoginRelatedNewsResponse brings
                        // the list back through removeEmptyView.
                        if(isReload){
                            sendQuoteNewsRequest(key);
                            isReload = false;
                        }
                        iNewsPreLoginPresenter.setUpEmptyView(mContext.getResources().getString(R.string.NEWS_EMPTYMSG));
                    }
                }
            }

            @Override
            protected void onError(int errorCode, Throwable Error) {
                iNewsPreLoginPresenter.hideProgress();
                handleReponseError(errorCode,Error,mContext);
            }
        });

    }


    /**
     * Called only with a non-empty headline list. The four IDs map in order to views[0] to
     * views[3] in populateFrom: title text, time text, logo image and the related-news message.
     */
    private void handleQuoteLoginResponse(NewsHeadLineResult data) {

        MSFCommonAdapter<NewsHeadLine> adapter = new MSFCommonAdapter<NewsHeadLine>(mContext, data.getNewsHeadLine());
        adapter.setLayoutTextViews(com.renvivo.b2b.R.layout.mynews_row, new int[]{
                com.renvivo.b2b.R.id.news_hesd_line, com.renvivo.b2b.R.id.news_time,
                com.renvivo.b2b.R.id.news_font,com.renvivo.b2b.R.id.tv_relatednews_msg
        });
        adapter.setPopulationListener(new IMSFPopulationListener<NewsHeadLine>() {
            @Override
            public void populateFrom(View convertView, int position, NewsHeadLine newsHeadLine,
                                     View[] views) {
                // Each row is filled from its own headline, and the related-news message view
                // always ends up hidden.
                for (int i = 0; i < data.getNewsHeadLine().size(); i++) {


                    ((TextView) views[0]).setText(newsHeadLine.getTitle());
                    views[3].setVisibility(View.VISIBLE);
                    views[3].setVisibility(View.GONE);

                    ((TextView) views[1]).setText(newsHeadLine.getPublishedTime());
                    // The logo is loaded only for a non-empty URL; otherwise the ImageView is
                    // cleared.
                    if (newsHeadLine.getLogoURL() != null&&!newsHeadLine.getLogoURL().isEmpty()) {
                        Picasso.with(mContext).load(newsHeadLine.getLogoURL())
                                .into(((ImageView) views[2]));

                    } else {
                        // List rows are recycled, so cancelling the pending Picasso load stops an
                        // earlier headline's logo from landing in a row whose headline has none.
                        Picasso.with(mContext).cancelRequest((ImageView) views[2]);
                        ((ImageView) views[2]).setImageDrawable(null);
                    }
                }


            }

            @Override
            public void onRowCreate(View rowView, int position, NewsHeadLine data,
                                    View[] views) {

            }
        });


        // Hands the adapter to the fragment, which shows it and, on a tablet, opens the first
        // headline.
        iNewsPreLoginPresenter.updatePostLoginRelatedNewsResponse(adapter);

    }


    /**
     * Builds the guest-feed adapter with the same row layout and view IDs as the related-news one;
     * the list may be empty here.
     */
    private void setAdapterForListView(List<NewsHeadLine> newsHeadlineList) {
        MSFCommonAdapter<NewsHeadLine> myAdapter = new MSFCommonAdapter<NewsHeadLine>(mContext, newsHeadlineList);
        myAdapter.setLayoutTextViews(com.renvivo.b2b.R.layout.mynews_row, new int[]{
                com.renvivo.b2b.R.id.news_hesd_line, com.renvivo.b2b.R.id.news_time,
                com.renvivo.b2b.R.id.news_font,com.renvivo.b2b.R.id.tv_relatednews_msg
        });
        myAdapter.setPopulationListener(new IMSFPopulationListener<NewsHeadLine>() {
            @Override
            public void populateFrom(View convertView, int position, NewsHeadLine newsHeadLine,
                                     View[] views) {
                for (int i = 0; i < newsHeadlineList.size(); i++) {
                    ((TextView) views[0]).setText(newsHeadLine.getTitle());
                    ((TextView) views[1]).setText(newsHeadLine.getPublishedTime());

                    if (newsHeadLine.getLogoURL() != null && !newsHeadLine.getLogoURL().isEmpty()) {
                        Picasso.with(mContext).load(newsHeadLine.getLogoURL()).into(((ImageView) views[2]));
                    } else {
                        Picasso.with(mContext).cancelRequest((ImageView) views[2]);
                        ((ImageView) views[2]).setImageDrawable(null);
                    }
                    views[3].setVisibility(View.GONE);

                }


            }

            @Override
            public void onRowCreate(View rowView, int position, NewsHeadLine data,
                                    View[] views) {

            }
        });

        // The fragment sets this adapter even for an empty list, and skips the tablet preview when
        // it has no items.
        iNewsPreLoginPresenter.setUpPreLoginNewResponse(myAdapter);

    }
}
