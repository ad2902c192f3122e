/*
 * Callbacks the login-and-password model uses to drive its fragment. They install the list
 * adapter, open the change-password screen, toggle or collapse list groups, and store a checkbox
 * state. They also react to setting responses and password errors.
 */
package common.features.settingloginandpassword;

import b2b.android.lib.pojo.TextValuePair;

import common.features.base.IBasePresenter;
import common.features.menu.MSFExpandableListAdapter;

public interface ILoginandPasswordPresenter extends IBasePresenter {

    void setUploginpasswordlistitems(MSFExpandableListAdapter<Integer, TextValuePair> loginandPasswordlistAdapter);

    void setmovetochangepassword();

    void setadapterlisthiner();

    void setsessionclicklisthiner();

    void checkBoxFlag(boolean isChecked);

    void collapseGroup(int groupPosition);

    void onSettingOptionResponce();

    void onSuccessLoginandPassResponce();

    void onPasswordError();
}
