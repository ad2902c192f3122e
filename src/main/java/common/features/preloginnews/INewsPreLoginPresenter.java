/*
 * Callbacks the model uses to give the fragment a ready headline adapter, or to switch it to its
 * empty state when no headlines come back.
 */
package common.features.preloginnews;

import b2b.android.lib.pojo.news.NewsHeadLine;

import common.features.base.IBasePresenter;

import ui.MSFCommonAdapter;

interface INewsPreLoginPresenter extends IBasePresenter {
    void setUpEmptyView(String error);

    void setUpPreLoginNewResponse(MSFCommonAdapter<NewsHeadLine> adapter);

    void updateEmptyViewForPreLogin(String string);

    void updatePostLoginRelatedNewsResponse(MSFCommonAdapter<NewsHeadLine> myAdapter);
}
