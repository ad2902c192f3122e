/*
 * Exercises global search at two levels. The first is the view models' search calls, made after
 * StandInServers.logIn. The second is the news tab fragment attached to a running dashboard.
 * Results arrive asynchronously, so they are read through StandInServers.awaitValue or await
 * rather than right after each call.
 */
package com.fenlaza.pmobile3.ui.screens.globalsearch;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.ui.screens.globalsearch.comunitySearch.SearchCommunityTab;
import com.fenlaza.pmobile3.viewmodels.news.NewsViewModel;
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Global search: a keyword finds the counters of every product (the tab's "all" filter) and the news headlines that name it. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchTest {

    @Test
    public void keywordFindsCountersOfAllProductsAndMatchingNews() throws Exception {
        // logIn returns the application that the counter search takes as its context.
        AppApplication app = StandInServers.logIn();
        CounterViewModel counters = new CounterViewModel();
        counters.getSearchCounter(app, "harbour", 0, 0, null); // as SearchCounterTab: no filter chosen, module 0
        // The LiveData value is read through awaitValue because the search fills it
        // asynchronously.
        List<CounterDetail> found = awaitValue(() -> counters.getMSearchListCounter().getValue());
        // The list comparison checks both which three IDs came back and their order.
        assertEquals(Arrays.asList("SG_HRB", "CFD/SG/SGX/HRB.CFD", "BO_HRB30"),
                found.stream().map(CounterDetail::getCounterID).collect(Collectors.toList()));

        NewsViewModel news = new NewsViewModel();
        // The second argument is the loading callback. Returning Unit satisfies the Kotlin
        // function type, and the loading state itself is ignored.
        news.getMyNews("chip", loading -> kotlin.Unit.INSTANCE); // as SearchNewsTab
        List<NewsHeadline> headlines = awaitValue(() -> {
            // The lambda returns null for a missing or unsuccessful resource, so only a successful
            // resource's data is handed back as the headlines.
            Resource<? extends List<NewsHeadline>> r = news.getMListNewsHeadLineLiveData().getValue();
            return r != null && r.isSuccess() ? r.data() : null;
        });
        // Exactly one headline matches "chip", and its title is checked verbatim.
        assertEquals(1, headlines.size());
        assertEquals("Chip makers rally after strong guidance", headlines.get(0).getTitle());
    }

    /** The news and community tabs' factories build those tabs (they built other screens); the news tab shows the news of its query. */
    @Test
    public void tabFactoriesBuildTheirTabsAndTheNewsTabSearchesItsQuery() throws Exception {
        // getClass() is compared exactly, so a factory that returned a subclass or another screen
        // would fail.
        assertEquals(SearchCommunityTab.class, SearchCommunityTab.newInstance().getClass());
        Fragment news = SearchNewsTab.newInstance("chip");
        assertEquals(SearchNewsTab.class, news.getClass());
        ActivityController<MainActivity> main = StandInServers.dashboard();
        try {
            // commitNow attaches the fragment synchronously to the activity's content root, so
            // requireView() works on the next line.
            main.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
            RecyclerView rows = news.requireView().findViewById(R.id.rvSearchNews);
            // One row matches the single headline that the view-model search found for the same
            // query.
            StandInServers.await(() -> rows.getAdapter().getItemCount() == 1);
        } finally {
            // The teardown sits in finally, so the dashboard is destroyed even when the wait for
            // the row fails.
            main.get().finish();
            main.pause().stop().destroy();
        }
    }
}
