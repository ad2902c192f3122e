/*
 * Fetches a page of news headlines for a subject and turns the result into a list adapter that it
 * hands back to the fragment acting as presenter. sendHeadlinesRequest builds the request from the
 * device language and the page number. Its callback either calls setAdapterForListView or sets an
 * error message on the presenter. Each adapter binds rows of one shared row layout through a
 * population listener, so all row binding happens lazily when the list view asks for rows. The
 * presenter reference is the only state shared between the request callback and the adapter
 * builders.
 */
package common.features.news.newtabcommonfragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STNewsCall;
import b2b.android.lib.pojo.news.NewsHeadLine;
import b2b.android.lib.pojo.news.NewsHeadLineResult;

import com.brivibex.core.R;
import com.brivibex.poems.newsforexheadlines.Data;
import com.squareup.picasso.Picasso;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

import java.util.List;

import ui.IMSFPopulationListener;
import ui.MSFCommonAdapter;

public class NewsTabCommonModel extends BaseModel implements INewsTabCommonModelPresenter {

  private String mNewsURL;

  private final Context mContext;
  /**
   * The fragment passed to the constructor is stored here as the presenter interface; all
   * progress, error and adapter results flow back through it.
   */
  private final INewsTabCommonPresenter iNewsTabCommonPresenter;

  public NewsTabCommonModel(final NewsTabCommonFragment iNewsTabCommonPresenter, final Context mContext) {
    this.iNewsTabCommonPresenter = iNewsTabCommonPresenter;
    this.mContext = mContext;
  }

  @Override
  public void sendHeadlinesRequest(final String subject, final String pageNo, final String seq) {
    final STNewsCall stNewsCall = new STNewsCall();
    final int language = PoemsMobileUtils.getLanguage(mContext);
    final ResponseCallback<NewsHeadLineResult> newsHeadlinesCall = new ResponseCallback<NewsHeadLineResult>() {
      @Override
      protected void onResponse(final NewsHeadLineResult value) {
        // The response can arrive after the fragment has gone, so UI updates happen only while the
        // presenter reports the fragment as available.
        if (iNewsTabCommonPresenter.isFragmentAvailable()) {
          iNewsTabCommonPresenter.hideProgress();
          // A null or empty list is treated as no results; an empty subject means a plain listing,
          // so the generic empty message is shown, while a non-empty subject means a search and
          // gets the search error instead.
          if (value.getNewsHeadLine() != null && value.getNewsHeadLine().size() > 0) {
            setAdapterForListView(value.getNewsHeadLine(), pageNo, seq);
          } else {
            if (subject.isEmpty()) {
              iNewsTabCommonPresenter.setNewsErrorMsg(PoemsMobileUtils.getString(mContext, R.string.NEWS_EMPTY_ERROR));
            } else {
              iNewsTabCommonPresenter.setNewsErrorMsg(PoemsMobileUtils.getString(mContext, R.string.NEWS_SEARCH_ERROR));
            }
          }
        }
      }

      @Override
      protected void onError(final int errorCode, final Throwable e) {
        // Unlike the success path, this hides progress before the base model handles the error
        // code and exception with the stored context.
        iNewsTabCommonPresenter.hideProgress();
        handleReponseError(errorCode, e, mContext);
      }
    };

    // Page size is fixed at 30 items per request, and pageNo is forwarded as the caller's string.
    stNewsCall.sendGetNewsHeadlinesRequest(language, pageNo, 30, subject,
                                           newsHeadlinesCall);
  }


  private void setAdapterForListView(final List<NewsHeadLine> newsHeadlineList, final String pageNo, final String seq) {

    // The four view ids map by index to the subviews array in populateFrom: 0 title, 1 published
    // time, 2 logo image, 3 related-news message.
    final MSFCommonAdapter<NewsHeadLine> adapter = new MSFCommonAdapter<NewsHeadLine>(mContext, newsHeadlineList);
    adapter.setLayoutTextViews(com.renvivo.b2b.R.layout.mynews_row,
                               new int[]{com.renvivo.b2b.R.id.news_hesd_line, com.renvivo.b2b.R.id.news_time,
                                   com.renvivo.b2b.R.id.news_font, com.renvivo.b2b.R.id.tv_relatednews_msg});
    adapter.setPopulationListener(new IMSFPopulationListener<NewsHeadLine>() {
      @Override
      public void onRowCreate(final View row, final int position, final NewsHeadLine value, final View[] subviews) {
      }

      @Override
      public void populateFrom(final View row, final int position, final NewsHeadLine value, final View[] subviews) {
        for (int AIndex = 0; AIndex < newsHeadlineList.size(); AIndex++) {
          ((TextView) subviews[0]).setText(value.getTitle());
          ((TextView) subviews[1]).setText(value.getPublishedTime());
          // The related-news message is hidden in every headline row.
          subviews[3].setVisibility(View.GONE);
          // The logo is loaded only when a URL is present and not empty; otherwise the image view
          // is cleared.
          if (value.getLogoURL() != null && !value.getLogoURL().equals("")) {
            Picasso.with(mContext)
              .load(value.getLogoURL()).into(((ImageView) subviews[2]));
          } else {
            // Cancelling matters because a load started earlier for this same image view would
            // otherwise still finish into it and show another item's logo.
            Picasso.with(mContext).cancelRequest((ImageView) subviews[2]);
            ((ImageView) subviews[2]).setImageDrawable(null);
          }
        }
      }
    });

    // The presenter receives the finished adapter and is responsible for attaching it to its list.
    iNewsTabCommonPresenter.setStHeadlinesResponse(adapter);
  }

  /**
   * Builds the same row layout for Data items, filling only title and time; no logo is loaded and
   * the image view is left untouched.
   */
  private void setAdapterForFxListView(final List<Data> newsHeadlineList) {

    final MSFCommonAdapter<Data> adapter = new MSFCommonAdapter<Data>(mContext, newsHeadlineList);
    adapter.setLayoutTextViews(com.renvivo.b2b.R.layout.mynews_row,
                               new int[]{com.renvivo.b2b.R.id.news_hesd_line, com.renvivo.b2b.R.id.news_time,
                                   com.renvivo.b2b.R.id.news_font, com.renvivo.b2b.R.id.tv_relatednews_msg});
    adapter.setPopulationListener(new IMSFPopulationListener<Data>() {
      @Override
      public void onRowCreate(final View row, final int position, final Data value, final View[] subviews) {
      }

      @Override
      public void populateFrom(final View row, final int position, final Data data, final View[] subviews) {
        for (int AIndex = 0; AIndex < newsHeadlineList.size(); AIndex++) {
          ((TextView) subviews[0]).setText(data.getTitle());
          ((TextView) subviews[1]).setText(data.getPublishedTime());
          ((TextView) subviews[3]).setVisibility(View.GONE);
        }
      }
    });

    iNewsTabCommonPresenter.setStHeadlinesResponse(adapter);
  }

}
