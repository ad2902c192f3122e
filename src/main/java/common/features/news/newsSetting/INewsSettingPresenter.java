/*
 * Declares the callbacks the settings model uses to drive its screen: an error message, the built
 * list adapter, change notices and the after-update step, plus base presenter calls.
 */
package common.features.news.newsSetting;

import b2b.android.lib.pojo.news.NewsSettingInfo;

import common.features.base.IBasePresenter;
import common.features.menu.MSFExpandableListAdapter;

/**
 * Interface to Handle NewsSetting Presenter
 */

interface INewsSettingPresenter extends IBasePresenter {

    void sendErrorMsg();

    void setupNewsSettingResponse(MSFExpandableListAdapter<Integer, NewsSettingInfo> menuMSFExpandableListAdapter);

    void checkBoxFlag(boolean b);

    void setupUpdateSetting();

    void enablebutton();
}
