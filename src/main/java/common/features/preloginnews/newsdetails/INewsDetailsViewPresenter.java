/*
 * Callbacks the model uses to drive the news detail screen: progress, article content, the error
 * message and logo-layout visibility.
 */
package common.features.preloginnews.newsdetails;

import b2b.android.lib.pojo.news.NewsContentResult;

import common.features.base.IBasePresenter;

interface INewsDetailsViewPresenter extends IBasePresenter {
    void updateNewsDetailResponse(NewsContentResult newsContentResult,String logoUri);
    void showErrorMsgOnscreen();
    void factivaLogo(boolean visible);
}
