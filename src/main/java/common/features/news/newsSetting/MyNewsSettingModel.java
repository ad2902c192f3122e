/*
 * Backs a news-settings screen. It loads the user's current news settings, shows them in a
 * seven-group expandable list, and sends the edited choices back to the server.
 * sendNewsSettingRequest fetches the settings. Its callback calls updateNewsSettingModel, which
 * builds an adapter of NewsSettingInfo rows and hands it to the presenter. Row listeners then
 * change those rows in place and tell the presenter to enable its button. validations turns the
 * seven selection strings into request values and calls sendNewsSettingUpdateRequest.
 * handleArguments sets the first-time flag, so it has to run before the list binds its checkbox
 * rows for that flag to have any effect.
 */
package common.features.news.newsSetting;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.NewsCall;
import b2b.android.lib.pojo.news.NewsSettingInfo;
import b2b.android.lib.pojo.news.NewsSettingResult;

import com.brivibex.core.R;

import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.features.menu.MSFExpandableListAdapter;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.IMSFExpandableChildListener;
import ui.IMSFExpandablePopulationListener;

import utils.MSFLog;
import utils.MSFSharedPreference;

/**
 * Model half of the news-settings presenter pair. It owns the network calls and builds the list
 * adapter, and reports back only through INewsSettingPresenter.
 */
public class MyNewsSettingModel extends BaseModel implements INewsSettingModelPresenter {

    // Context
    private final Context mContext;
    /**
     * Receives the progress, error, enable-button and adapter callbacks. In this class it is
     * always the fragment passed to the constructor.
     */
    private final INewsSettingPresenter iNewsSettingPresenter;
    /**
     * Set by handleArguments. While true, the next checkbox row that gets bound is forced to
     * checked, and then the flag is cleared.
     */
    private boolean isFirstTimeNewsSettings;
    private HashMap<String, Boolean> checkedRowHashMap = new HashMap<>();

    /**
     * The fragment serves as the presenter. The context is also cast to CommonActivity when header
     * rows are drawn, so it must be that activity.
     */
    public MyNewsSettingModel(NewsSettingFragment newsSettingFragment, Context context) {
        this.iNewsSettingPresenter = newsSettingFragment;
        this.mContext = context;
    }

    @Override
    public void sendNewsSettingRequest() {
        iNewsSettingPresenter.showProgress();
        // The request carries the app's current language. The callback hides the progress
        // indicator and passes a non-null result on to build the list.
        new NewsCall().sendGetNewsSettingsRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<NewsSettingResult>() {
            @Override
            protected void onResponse(NewsSettingResult newsSettingResult) {
                iNewsSettingPresenter.hideProgress();
                if (newsSettingResult != null) {
                    updateNewsSettingModel(newsSettingResult);
                } else {
                    // A null result is reported the same way as a failed request, and no adapter
                    // is built.
                    iNewsSettingPresenter.sendErrorMsg();
                }
            }

            @Override
            protected void onError(int errorCode, Throwable throwable) {
                // sendErrorMsg hides the progress bar and itself checks that the fragment is still
                // available.
                iNewsSettingPresenter.sendErrorMsg();
                // Called after sendErrorMsg, so the presenter's error message comes first and the
                // shared BaseModel error handling follows.
                handleReponseError(errorCode, throwable,mContext);
            }
        });
    }

    @Override
    public void sendNewsSettingUpdateRequest(String auto_detect, String language, String asset,
                                             String sources, String subject, String industry, String country) {
        // The progress indicator is hidden only if the fragment is still available when the reply
        // arrives.
        iNewsSettingPresenter.showProgress();

        // NewsCall takes the values in a different order from this method's parameters: country,
        // auto-detect, language, subject, industry, sources, asset. Keep that mapping when editing
        // either signature.
        new NewsCall().sendNewsSettingsUpdateRequest(PoemsMobileUtils.getLanguage(mContext), country, auto_detect,
                language, subject, industry, sources, asset, new ResponseCallback<b2b.android.lib.pojo.Response>() {
                    // The response body is never examined. Any successful reply makes the
                    // presenter apply the updated setting.
                    @Override
                    protected void onResponse(b2b.android.lib.pojo.Response response) {

                        //after successful newsSettingUpdate
                        if (iNewsSettingPresenter.isFragmentAvailable()) {
                            iNewsSettingPresenter.hideProgress();
                            iNewsSettingPresenter.setupUpdateSetting();
                        }
                    }

                    @Override
                    protected void onError(int errorCode, Throwable throwable) {
                        if (iNewsSettingPresenter.isFragmentAvailable()) {
                            iNewsSettingPresenter.hideProgress();
                            handleReponseError(errorCode, throwable,mContext);
                        }
                    }
                });
    }

    /**
     * Every argument must be non-null, since isEmpty is called on each one before any other check.
     */
    @Override
    public void validations(String auto_detect, String language, String asset,
                            String sources, String subject, String industry, String country) {

        String autoDetectFinalVal = auto_detect;
        String languageFinalVal = language;
        String assetFinalVal = asset;
        String sourceFinalVal = sources;
        String subjectFinalVal = subject;
        String IndustryFinalVal = industry;
        String countryFinalVal = country;

        /* drop the first character of each non-empty value */
        if (!autoDetectFinalVal.isEmpty()) {
            // For example, "x12" becomes "12". A one-character value becomes empty here and then
            // gets its default in the next block.
            autoDetectFinalVal = autoDetectFinalVal.substring(1);
        }
        if (!languageFinalVal.isEmpty()) {
            languageFinalVal = languageFinalVal.substring(1);
        }
        if (!assetFinalVal.isEmpty()) {
            assetFinalVal = assetFinalVal.substring(1);
        }
        if (!sourceFinalVal.isEmpty()) {
            sourceFinalVal = sourceFinalVal.substring(1);
        }
        if (!subjectFinalVal.isEmpty()) {
            subjectFinalVal = subjectFinalVal.substring(1);
        }
        if (!IndustryFinalVal.isEmpty()) {
            IndustryFinalVal = IndustryFinalVal.substring(1);
        }
        if (!countryFinalVal.isEmpty()) {
            countryFinalVal = countryFinalVal.substring(1);
        }

        /* default values ("0" or "-1") when no checkbox selected */
        if (autoDetectFinalVal.isEmpty()) {
            // Auto-detect, language and country fall back to "0", while asset, source, subject and
            // industry fall back to "-1".
            autoDetectFinalVal = String.valueOf(0);
        }
        if (languageFinalVal.isEmpty()) {
            languageFinalVal = String.valueOf(0);
        }
        if (assetFinalVal.isEmpty()) {
            assetFinalVal = "-1";
        }
        if (sourceFinalVal.isEmpty()) {
            sourceFinalVal = "-1";
        }
        if (subjectFinalVal.isEmpty()) {
            subjectFinalVal = "-1";
        }
        if (IndustryFinalVal.isEmpty()) {
            IndustryFinalVal = "-1";
        }
        if (countryFinalVal.isEmpty()) {
            countryFinalVal = String.valueOf(0);
        }

        // The SETTING_NEWS_UPDATE marker is written only when no value is stored yet. The update
        // request below is sent either way.
        MSFSharedPreference my = new MSFSharedPreference(mContext);
        String Setting_News_Update = null;
        try {
            Setting_News_Update = my.getStringValue("SETTING_NEWS_UPDATE");
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        if (Setting_News_Update == null) {
            my.putString("SETTING_NEWS_UPDATE", "SETTING_UPDATED");
            my.close();
        }
        // The arguments are passed in this method's own parameter order.
        // sendNewsSettingUpdateRequest then reorders them for NewsCall.
        sendNewsSettingUpdateRequest(autoDetectFinalVal, languageFinalVal, assetFinalVal, sourceFinalVal, subjectFinalVal, IndustryFinalVal, countryFinalVal);
    }

    @Override
    public void handleArguments(Bundle arguments) {
        // If the key is missing, the flag keeps its current value, which starts as false.
        if (arguments != null && arguments.containsKey("FIRST_TIME")) {
            isFirstTimeNewsSettings = arguments.getBoolean("FIRST_TIME");
        }
    }

    /**
     * News Settings List Update
     *
     * @param newsSettingResult is newsSettingResult object
     */
    private void updateNewsSettingModel(NewsSettingResult newsSettingResult) {

        // Each header's value "0" to "6" matches the key of its child list in childData. The
        // adapter links header rows to child rows through that index, so the order of the seven
        // add calls matters.
        List<NewsSettingInfo> parentArray = new ArrayList<>();//Parent Array - Auto Detector,Language, Asset, Source, Subject, Industry, Country
        NewsSettingInfo newsSettingInfo = new NewsSettingInfo();
        newsSettingInfo.setTitle(mContext.getResources().getString(R.string.NEWS_SET_AUTODETECT));
        newsSettingInfo.setValue(String.valueOf(0));
        NewsSettingInfo newsSettingInfo2 = new NewsSettingInfo();
        newsSettingInfo2.setTitle(mContext.getResources().getString(R.string.NEWS_SET_LANGUAGE));
        newsSettingInfo2.setValue(String.valueOf(1));
        NewsSettingInfo newsSettingInfo3 = new NewsSettingInfo();
        newsSettingInfo3.setTitle(mContext.getResources().getString(R.string.NEWS_SET_ASSET));
        newsSettingInfo3.setValue(String.valueOf(2));
        NewsSettingInfo newsSettingInfo4 = new NewsSettingInfo();
        newsSettingInfo4.setTitle(mContext.getResources().getString(R.string.NEWS_SET_SOURCE));
        newsSettingInfo4.setValue(String.valueOf(3));
        NewsSettingInfo newsSettingInfo5 = new NewsSettingInfo();
        newsSettingInfo5.setTitle(mContext.getResources().getString(R.string.NEWS_SET_SUBJECT));
        newsSettingInfo5.setValue(String.valueOf(4));
        NewsSettingInfo newsSettingInfo6 = new NewsSettingInfo();
        newsSettingInfo6.setTitle(mContext.getResources().getString(R.string.NEWS_SET_INDUSTRY));
        newsSettingInfo6.setValue(String.valueOf(5));
        NewsSettingInfo newsSettingInfo7 = new NewsSettingInfo();
        newsSettingInfo7.setTitle(mContext.getResources().getString(R.string.NEWS_SET_COUNTRY));
        newsSettingInfo7.setValue(String.valueOf(6));

        parentArray.add(newsSettingInfo);
        parentArray.add(newsSettingInfo2); //language
        parentArray.add(newsSettingInfo3);
        parentArray.add(newsSettingInfo4);
        parentArray.add(newsSettingInfo5);
        parentArray.add(newsSettingInfo6);
        parentArray.add(newsSettingInfo7);

        HashMap<Integer, List<NewsSettingInfo>> childData = new HashMap<>();

        List<NewsSettingInfo> childAutoDetector = new ArrayList<>();
        // Auto-detect counts as on only when the server list exists, is non-empty and its first
        // item is checked. In every other case the "off" pair is used.
        if (newsSettingResult.getAutoDetect() != null && !newsSettingResult.getAutoDetect().isEmpty() && newsSettingResult.getAutoDetect().get(0).isChecked()) {
            //Enabled
            childAutoDetector.addAll(getAutoDetectValues(true));
        } else {
            childAutoDetector.addAll(getAutoDetectValues(false));
        }


        // Any group the server leaves null becomes an empty child list, so the group still appears
        // with no rows.
        List<NewsSettingInfo> childLanguage = new ArrayList<>();
        if (newsSettingResult.getLanguage() != null) {
            childLanguage.addAll(newsSettingResult.getLanguage());
        }
        List<NewsSettingInfo> childAsset = new ArrayList<>();
        if (newsSettingResult.getAsset() != null) {
            childAsset.addAll(newsSettingResult.getAsset());
        }
        List<NewsSettingInfo> childSource = new ArrayList<>();
        if (newsSettingResult.getSource() != null) {
            childSource.addAll(newsSettingResult.getSource());
        }
        List<NewsSettingInfo> childSubject = new ArrayList<>();
        if (newsSettingResult.getSubject() != null) {
            childSubject.addAll(newsSettingResult.getSubject());
        }
        List<NewsSettingInfo> childIndustry = new ArrayList<>();
        if (newsSettingResult.getIndustry() != null) {
            childIndustry.addAll(newsSettingResult.getIndustry());
        }
        List<NewsSettingInfo> childCountry = new ArrayList<>();
        if (newsSettingResult.getCountry() != null) {
            childCountry.addAll(newsSettingResult.getCountry());
        }

        childData.put(0, childAutoDetector);
        childData.put(1, childLanguage);
        childData.put(2, childAsset);
        childData.put(3, childSource);
        childData.put(4, childSubject);
        childData.put(5, childIndustry);
        childData.put(6, childCountry);

        //Setting News Settings List and Given child element to ExpandableListAdapter
        final MSFExpandableListAdapter<Integer, NewsSettingInfo> menuMSFExpandableListAdapter = new MSFExpandableListAdapter<>(mContext, parentArray, childData);
        // Header rows use three views: title text, expand arrow and the row root, at indexes 0, 1
        // and 2. Child rows use checkbox then radio button, at indexes 0 and 1. The listeners
        // below rely on these indexes.
        menuMSFExpandableListAdapter.setLayoutTextViews(com.renvivo.b2b.R.layout.news_header_list_item, com.renvivo.b2b.R.layout.news_setting_child_item,
                new int[]{com.renvivo.b2b.R.id.news_header_item, com.renvivo.b2b.R.id.news_header_arrow, com.renvivo.b2b.R.id.layoutNewSettingsRoot},
                new int[]{com.renvivo.b2b.R.id.news_check_list, com.renvivo.b2b.R.id.radioButton});

        menuMSFExpandableListAdapter.setPopulationListener(new IMSFExpandablePopulationListener<NewsSettingInfo>() {

            @Override
            public void onRowCreate(int groupPosition, boolean isExpanded, View layout,
                                    ViewGroup parent, NewsSettingInfo data, View[] textViews) {

                // The arrow shows one icon glyph when expanded and another when collapsed. Both
                // are drawn in the activity's icon typeface.
                if (isExpanded) {
                    ((TextView) textViews[1]).setText("-");
                    ((CommonActivity) mContext).setTypefaceForIcon(((TextView) textViews[1]));
                } else {
                    ((TextView) textViews[1]).setText("8");
                    ((CommonActivity) mContext).setTypefaceForIcon(((TextView) textViews[1]));
                }

            }

            @Override
            public void populateFrom(int groupPosition, boolean isExpanded, View layout,
                                     ViewGroup parent, NewsSettingInfo data, View[] textViews) {

                ((TextView) textViews[0]).setText(data.getTitle());

                if (isExpanded) {
                    ((TextView) textViews[1]).setText("-");
                    ((CommonActivity) mContext).setTypefaceForIcon(((TextView) textViews[1]));
                } else {
                    ((TextView) textViews[1]).setText("8");
                    ((CommonActivity) mContext).setTypefaceForIcon(((TextView) textViews[1]));
                }
                // Each header row gets its background from the shared table-colour helper, with
                // the flag set to true.
                PoemsMobileUtils.changeBackgroundColorForTable(textViews[2], true, mContext);//Alternate row Color for News Setup
            }

        }, new IMSFExpandableChildListener<NewsSettingInfo>() {
            @Override
            public void onRowCreate(final int groupPosition, final int childPosition, boolean isExpanded, View layout,
                                    ViewGroup parent, NewsSettingInfo data, View[] textViews) {

            }

            public void populateFrom(final int groupPosition, final int childPosition, boolean isExpanded, final View layout,
                                     ViewGroup parent, final NewsSettingInfo data, View[] childTextViews) {

                // Group 0 holds the two auto-detect options, shown as radio buttons. Every other
                // group shows checkboxes.
                if (groupPosition == 0) {
                    ((CheckBox) childTextViews[0]).setVisibility(View.GONE);
                    ((RadioButton) childTextViews[1]).setVisibility(View.VISIBLE);

                    ((RadioButton) childTextViews[1]).setText(data.getTitle());
                    //Prevent listener update, for scrolling activity
                    ((RadioButton) childTextViews[1]).setOnCheckedChangeListener(null);
                    ((RadioButton) childTextViews[1]).setChecked(data.isChecked());
                    ((RadioButton) childTextViews[1]).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Keeps the two auto-detect items mutually exclusive. Checking item 0
                            // unchecks item 1 and the reverse, and notifyDataSetChanged redraws
                            // both rows from the updated items.
                            if (groupPosition == 0) {
                                if (childPosition == 0) {
                                    menuMSFExpandableListAdapter.getChildItems().get(0).get(1).setChecked(!isChecked);
                                    menuMSFExpandableListAdapter.getChildItems().get(0).get(0).setChecked(isChecked);
                                } else {
                                    menuMSFExpandableListAdapter.getChildItems().get(0).get(0).setChecked(!isChecked);
                                    menuMSFExpandableListAdapter.getChildItems().get(0).get(1).setChecked(isChecked);
                                }
                                menuMSFExpandableListAdapter.notifyDataSetChanged();
                            }
                            // Any change of the radio buttons counts as an edit, and the presenter
                            // enables its button.
                            iNewsSettingPresenter.checkBoxFlag(true);
                            iNewsSettingPresenter.enablebutton();
                        }
                    });
                } else {
                    ((CheckBox) childTextViews[0]).setVisibility(View.VISIBLE);
                    ((RadioButton) childTextViews[1]).setVisibility(View.GONE);
                    ((CheckBox) childTextViews[0]).setTag(groupPosition + " " + childPosition);
                    ((CheckBox) childTextViews[0]).setText(data.getTitle());

                    //Prevent listener update,  for scrolling activity
                    ((CheckBox) childTextViews[0]).setOnCheckedChangeListener(null);
                    // The flag is cleared after the first bound checkbox, so only that row is
                    // shown as checked; its model item is checked as well.
                    if (isFirstTimeNewsSettings) {
                        //First-time setup: check this box and clear the flag
                        ((CheckBox) childTextViews[0]).setChecked(true);
                        // The model item is checked too, so the row stays checked on later rebinds
                        // after the flag has been cleared.
                        data.setChecked(true);
                        isFirstTimeNewsSettings = false;
                    } else {
                        ((CheckBox) childTextViews[0]).setChecked(data.isChecked());
                    }

                    ((CheckBox) childTextViews[0]).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            String tag = (String) buttonView.getTag();
                            // Splitting "3 0" on the space gives group 3 and child 0.
                            String indexSet[] = tag.split(" ");

                            final int rowGroupPos = Integer.parseInt(indexSet[0]);
                            final int rowPos = Integer.parseInt(indexSet[1]);

                            NewsSettingInfo newsSettingInfo1 = menuMSFExpandableListAdapter.getChild(rowGroupPos, rowPos);
                            List<NewsSettingInfo> newsSettingInfoList = menuMSFExpandableListAdapter.getChildItems().get(rowGroupPos);

                            if (newsSettingInfo1 != null) {
                                // In groups 1 and 2, a tap just sets that item's own checked
                                // state.
                                if (rowGroupPos != 1 && rowGroupPos != 2) {
                                    // In the other checkbox groups, item 0 works as "all":
                                    // checking it checks every item and unchecking it unchecks
                                    // every item.
                                    if (rowPos == 0) {
                                        //Checkbox child pos 0 - works as for checkbox mark entire child list
                                        for (int index = 0; index < newsSettingInfoList.size(); index++) {
                                            if (isChecked) {
                                                newsSettingInfoList.get(index).setChecked(true);
                                            } else {
                                                newsSettingInfoList.get(index).setChecked(false);
                                            }
                                        }
                                    }
                                    // Item 0 is cleared before the tapped item is set. If getChild
                                    // returns the same element stored in getChildItems, tapping
                                    // item 0 leaves it in the tapped state, and tapping any other
                                    // item leaves "all" unchecked. For example, in a four-item
                                    // group, checking item 2 ends with item 2 checked and item 0
                                    // unchecked.
                                    newsSettingInfoList.get(0).setChecked(false);
                                }
                                newsSettingInfo1.setChecked(isChecked);
                            }


                            buttonView.setChecked(isChecked);
                            // Marks the settings as changed and enables the presenter's button,
                            // the same as for the radio buttons.
                            iNewsSettingPresenter.checkBoxFlag(true);
                            iNewsSettingPresenter.enablebutton();
                            // Redraws the whole list so the select-all changes show on every
                            // visible row of the group.
                            menuMSFExpandableListAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        // The presenter gets the finished adapter only after both listeners are attached.
        iNewsSettingPresenter.setupNewsSettingResponse(menuMSFExpandableListAdapter);
    }

    /**
     * Auto Detect child list values based on given condition
     *
     * @param b is boolean value
     */

    private List<NewsSettingInfo> getAutoDetectValues(boolean b) {
        // Always returns two items with exactly one of them checked. The first has value "1" and
        // is checked when b is true. The second has value "0" and is checked when b is false.
        List<NewsSettingInfo> autoDetectList = new ArrayList<>();

        NewsSettingInfo one = new NewsSettingInfo();
        one.setTitle(mContext.getResources().getString(R.string.AUTO_DETECT_ONE));
        one.setValue(String.valueOf(1));
        if (b) {
            one.setChecked(true);
        } else {
            one.setChecked(false);
        }
        NewsSettingInfo two = new NewsSettingInfo();
        two.setTitle(mContext.getResources().getString(R.string.AUTO_DETECT_TWO));
        two.setValue(String.valueOf(0));
        if (b) {
            two.setChecked(false);
        } else {
            two.setChecked(true);
        }
        autoDetectList.add(one);
        autoDetectList.add(two);

        return autoDetectList;
    }

}
