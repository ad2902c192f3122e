/*
 * Declares model-side calls for landing-page requests, list adapter setup and settings updates.
 */
package common.features.settingapppreference;

public interface IAppPreferenceModelPresenter {

    void sendSettingOptionLandingPageRequest(String optionid);

    void setAdapterforlistview();

    void callUpdateSetting(Boolean isProgressEnabled);
}
