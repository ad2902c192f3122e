/*
 * Declares what the news-settings model offers: reading launch arguments, fetching the saved
 * settings, and turning seven selection strings into an update request sent to the server.
 */
package common.features.news.newsSetting;

import android.os.Bundle;

/**
 * Interface to Handle NewsSetting Model
 */

interface INewsSettingModelPresenter {

    void validations(String autodect, String lang, String asset, String sources, String subject, String industry, String country);

    void sendNewsSettingRequest();

    void handleArguments(Bundle bundle);

    void sendNewsSettingUpdateRequest(String auto_detect, String language, String asset, String sources, String subject,
                                      String industry, String country);
}
