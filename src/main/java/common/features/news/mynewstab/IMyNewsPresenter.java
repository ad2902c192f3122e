/*
 * Callbacks through which the model delivers a ready list adapter or an error text to the view.
 */
package common.features.news.mynewstab;

import common.features.base.IBasePresenter;

import ui.MSFCommonAdapter;

interface IMyNewsPresenter extends IBasePresenter {

    void setUpMyNewResponse(MSFCommonAdapter myNewsAdapter);

    void showErrorMsg(String path);
}
