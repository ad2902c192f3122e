/*
 * Callbacks the news fragment implements: show headlines from an adapter, show or handle an error,
 * and report its news code.
 */
package common.features.news.newtabcommonfragment;

import common.features.base.IBasePresenter;

import ui.MSFCommonAdapter;

interface INewsTabCommonPresenter extends IBasePresenter
{
    void setStHeadlinesResponse(MSFCommonAdapter stAdapter);
    void setNewsErrorMsg(String msg);
    void handleErrorMsg();
    String getNewsCode();
}
