/*
 * Extends IBasePresenter with callbacks for app preference settings: list item clicks, expandable
 * list setup, theme, font, checkbox and language changes, and a successful settings update.
 */
package common.features.settingapppreference;

import common.features.base.IBasePresenter;
import common.features.menu.MSFExpandableListAdapter;

import requests.settings.SettingLoginPasswordListIterms;

public interface IAppPreferencePresenter extends IBasePresenter{

    void setItemsclicklisthiner(int pos);

    void setUplistitems(MSFExpandableListAdapter<Integer, SettingLoginPasswordListIterms> adapter);

    void themeChange(int pos);

    void fontChanged(boolean isChinese);

    void checkBoxFlag(boolean isChecked);

    void changeLanguage(int langOption);

    void onSuccessfullupdateSettingResponse(String clickedItems);
}
