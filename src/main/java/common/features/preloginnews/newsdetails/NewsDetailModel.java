/*
 * Fetches one news item's content and pushes the result into the view. The fragment passes its
 * argument Bundle to handleInput, which reads the news id and logo URL, starts an STNewsCall
 * request, then sets the logo-layout visibility. The response callback hides progress and, only
 * while the view reports its fragment available, either forwards the content or shows the error
 * message. Network errors go to the BaseModel handler.
 */
package common.features.preloginnews.newsdetails;

import android.content.Context;
import android.os.Bundle;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.st.STNewsCall;
import b2b.android.lib.pojo.news.NewsContentResult;

import common.features.base.BaseModel;
import common.utils.PoemsMobileUtils;

public class NewsDetailModel extends BaseModel implements INewsDetailModelPresenter {
    private Context mContext = null;
    private final INewsDetailsViewPresenter mINewsDetailsViewPresenter;

    public NewsDetailModel(INewsDetailsViewPresenter newsDetailsViewPresenter, Context context) {
        mINewsDetailsViewPresenter = newsDetailsViewPresenter;
        mContext = context;
    }


    /**
     * The request language comes from the app's current language setting, and logoUri is carried
     * through the callback unchanged to the view.
     */
    private void sendNewsDetailsRequest(final String newsId,final String logoUri,String fragment) {
        mINewsDetailsViewPresenter.showProgress();
        STNewsCall stNewsCall  = new STNewsCall();
        stNewsCall.sendGetNewsContent(PoemsMobileUtils.getLanguage(mContext), newsId, new ResponseCallback<NewsContentResult>() {
            @Override
            protected void onResponse(NewsContentResult response) {
                mINewsDetailsViewPresenter.hideProgress();
                if(mINewsDetailsViewPresenter.isFragmentAvailable()) {
                    // A response without content counts as a failure, so the on-screen error is
                    // shown instead of an empty article.
                    if (response.getContent() != null) {
                        handleNewsDetailResponse(response,logoUri);
                    } else{
                        mINewsDetailsViewPresenter.showErrorMsgOnscreen();
                    }
                }
            }

            @Override
            protected void onError(int errorCode, Throwable throwable) {
                mINewsDetailsViewPresenter.hideProgress();
                handleReponseError(errorCode, throwable, mContext);
            }
        });
    }

    private void handleNewsDetailResponse(NewsContentResult newsContentResult, final String logoUri) {
        mINewsDetailsViewPresenter.updateNewsDetailResponse(newsContentResult,logoUri);

    }


    @Override
    public void handleInput(Bundle bundle) {
        // Missing keys yield null for the strings and false for LOGO, so the logo layout is hidden
        // unless LOGO is set to true.
        String newsId = bundle.getString("News");
        boolean logoVisibility = bundle.getBoolean("LOGO");
        sendNewsDetailsRequest(newsId,bundle.getString("url"),bundle.getString("BUNDLE_FRAGMENT_DETAIL"));
        mINewsDetailsViewPresenter.factivaLogo(logoVisibility);
    }



}
