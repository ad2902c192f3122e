/*
 * Exercises NewsViewModel's news settings and category pages after logging in through
 * StandInServers. Settings are first written with updateNewsSetting, whose completion callback
 * sets a flag that await waits on, then read back with getNewsSetting. The checked helper reduces
 * each choice list to the values marked checked. The category test reads the equities and
 * unit-trust categories and follows the first UT category's headline address. The last test opens
 * the dashboard, shows the settings screen and leaves it at once, then checks that the choices
 * saved earlier survive.
 */
package com.fenlaza.pmobile3.viewmodels.news;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static com.fenlaza.pmobile3.StandInServers.settle;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.NewsSettingInfo;
import com.fenlaza.pmobile3.model.apirequestmodel.UpdateNewsSettingRequest;
import com.fenlaza.pmobile3.model.responseapimodel.NewsCategoryModel;
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline;
import com.fenlaza.pmobile3.model.responseapimodel.NewsSettingModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * News preferences: choices saved as MarketNewsSettingScreen sends them (comma lists, "-1" for
 * none, that is every one) come back checked, and the groups' "select all" rows stay out of the choice
 * lists. The Equities and UT news pages: their categories, each with the address of its headlines.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsSettingTest {

    @Test
    public void savedSubjectAndCountryComeBackCheckedAndSelectAllRowsAreNotChoices() throws Exception {
        AppApplication app = StandInServers.logIn();
        NewsViewModel vm = new NewsViewModel();
        // A one-element array, so the Kotlin completion lambda can set the flag.
        boolean[] saved = {false};
        // The request carries subject 202, -1 for no industry and countries 65 and 852 as one
        // comma list.
        vm.updateNewsSetting(app, new UpdateNewsSettingRequest("1", "1", "1", "All", "202", "-1", "65,852", "15", 1),
                () -> {
                    saved[0] = true;
                    return Unit.INSTANCE;
                }, false, null);
        await(() -> saved[0]);

        vm.getNewsSetting(app, false, null);
        NewsSettingModel model = awaitValue(() -> vm.getMListNewsSettingLiveData().getValue());
        assertEquals(List.of("202"), checked(model.getSubjectList()));
        assertEquals(List.of("65", "852"), checked(model.getCountryList()));
        assertEquals("no industry chosen: every one, each ticked", List.of("11", "12", "13"), checked(model.getIndustryList()));
        // The full industry list has three rows, the same three that are checked, so no select-all
        // row is among the choices.
        assertEquals(3, model.getIndustryList().size());
    }

    @Test
    public void equitiesAndUnitTrustNewsPagesListTheirNews() throws Exception {
        AppApplication app = StandInServers.logIn();
        NewsViewModel vm = new NewsViewModel();
        vm.getCategoryNewsByName(app, "st", false, null); // as MarketEquitiesScreen
        List<NewsCategoryModel> equities = awaitValue(() -> vm.getMListCategoryEquitiesLiveData().getValue());
        assertEquals(List.of("Singapore", "United States", "Hong Kong"),
                equities.stream().map(NewsCategoryModel::getDescription).collect(Collectors.toList()));
        vm.getCategoryNewsByName(app, "ut", false, null); // as MarketUTNewsScreen
        List<NewsCategoryModel> funds = awaitValue(() -> vm.getMListCategoryUTLiveData().getValue());
        // The headline address is taken from the first UT category itself rather than fixed in the
        // test.
        vm.getHeadLinesEquities(app, funds.get(0).getHeadlineURI(), loading -> Unit.INSTANCE); // its page, MarketMyNewsScreen
        List<NewsHeadline> headlines = awaitValue(() -> {
            // Headlines arrive as a Resource; the lambda gives null until a successful one is
            // held.
            Resource<? extends List<NewsHeadline>> r = vm.getMListNewsHeadLineLiveData().getValue();
            return r != null && r.isSuccess() ? r.data() : null;
        });
        assertEquals(List.of("Global equity funds draw inflows for a third month"),
                headlines.stream().map(NewsHeadline::getTitle).collect(Collectors.toList()));
    }

    /** The news settings screen left before its choices have loaded keeps the saved choices (it sent every default, and the answer to that crashed the app). */
    @Test
    public void newsSettingsLeftBeforeLoadingKeepTheSavedChoices() throws Exception {
        ActivityController<MainActivity> controller = StandInServers.dashboard();
        try {
            // Lets the dashboard's start-up work run before anything else is queued.
            settle();
            MainActivity activity = controller.get();
            NewsViewModel vm = new NewsViewModel();
            boolean[] saved = {false};
            vm.updateNewsSetting(activity, new UpdateNewsSettingRequest("1", "1", "1", "All", "202", "-1", "65,852", "15", 1),
                    () -> {
                        saved[0] = true;
                        return Unit.INSTANCE;
                    }, false, null);
            await(() -> saved[0]);

            // The settings screen is shown inside nav_host_fragment, so its transactions run in
            // that fragment's child fragment manager.
            NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
            FragmentManager screens = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
            nav.navigate(R.id.marketNewsSettingScreen);
            screens.executePendingTransactions(); // shown: its choices are asked for
            nav.popBackStack(); // and left before they answer
            screens.executePendingTransactions();
            // Gives the settings request, answered after the screen has gone, time to come back
            // and be handled.
            settle();

            // A new read: subject 202 still checked shows that leaving the screen did not
            // overwrite the saved choices.
            vm.getNewsSetting(activity, false, null);
            NewsSettingModel model = awaitValue(() -> vm.getMListNewsSettingLiveData().getValue());
            assertEquals(List.of("202"), checked(model.getSubjectList()));
        } finally {
            // Teardown sits in finally, so a failed assertion still finishes and destroys the
            // activity.
            controller.get().finish();
            controller.pause().stop().destroy();
        }
    }

    private static List<String> checked(List<NewsSettingInfo> items) {
        List<String> values = new ArrayList<>();
        // Values stay in list order, so expectations such as 65 then 852 depend on the order of
        // the items.
        for (NewsSettingInfo i : items) if (i.getChecked()) values.add(i.getValue());
        return values;
    }
}
