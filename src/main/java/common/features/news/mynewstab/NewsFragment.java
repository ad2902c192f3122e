/*
 * Checking for an existing child before adding one lets a child the fragment manager has restored
 * stay in place, instead of a second list being stacked over it. The toolbar title is set at init
 * and again on every resume, so it returns after another screen has changed it. Pausing does
 * nothing here.
 */
package common.features.news.mynewstab;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.features.news.tablet.NewsNestedFragment;
import common.utils.PoemsMobileUtils;

/**
 * The news menu screen. It holds the user's news list: MyNewsFragment on phones, the split
 * NewsNestedFragment (list and article) on tablets. When the news settings are saved
 * ("SETTING_NEWS_SETTING" through sendDataToStackFragment) the list is requested again.
 */
public class NewsFragment extends CommonFragment {

    private static final String SETTING_NEWS_SETTING = "SETTING_NEWS_SETTING";

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_legacy_news;
    }

    @Override
    protected void initVariables(View parent) {
        if (getChildFragmentManager().findFragmentById(R.id.fl_legacy_news) == null) {
            Fragment newsList = PoemsMobileUtils.isTablet(getActivity()) ? new NewsNestedFragment() : new MyNewsFragment();
            getChildFragmentManager().beginTransaction().replace(R.id.fl_legacy_news, newsList).commit();
        }
        setToolBarTitle(getString(com.brivibex.core.R.string.MENU_ITEM_NEWS));
    }

    @Override
    public void onDataReceived(String key, Object data) {
        super.onDataReceived(key, data);
        // The key is matched ignoring case; any other key only gets the base handling above.
        if (SETTING_NEWS_SETTING.equalsIgnoreCase(key)) {
            Fragment newsList = getChildFragmentManager().findFragmentById(R.id.fl_legacy_news);
            // Whichever list type is in the frame is asked to reload; if the frame holds neither,
            // nothing happens.
            if (newsList instanceof MyNewsFragment) {
                ((MyNewsFragment) newsList).sendRequest();
            } else if (newsList instanceof NewsNestedFragment) {
                ((NewsNestedFragment) newsList).sendRequest();
            }
        }
    }

    @Override
    public void onFragmentResume() {
        setToolBarTitle(getString(com.brivibex.core.R.string.MENU_ITEM_NEWS));
    }

    @Override
    public void onFragmentPause() {
    }
}
