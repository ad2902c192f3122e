/*
 * Loads a counter's related news, research reports and tagged posts the way the counter detail's
 * sections ask for them, each through its own view model call, and checks the counts and items
 * that come back. Results arrive as Resource values in ResourceLiveData. The success helper turns
 * a missing or failed Resource into null, so only a successful payload is taken as the value.
 */
package com.fenlaza.pmobile3.viewmodels.news;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.model.DataFeature;
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline;
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostData;
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.helper.ResourceLiveData;
import com.fenlaza.pmobile3.network.request.RePortListRequest;
import com.fenlaza.pmobile3.network.request.SearchPostsCounterRequest;
import com.fenlaza.pmobile3.viewmodels.discover.ArticlesViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Counter news tab: a counter's detail lists the news about it, its research reports and the community posts tagged with it, and nothing else. */
@RunWith(RobolectricTestRunner.class)
public class CounterNewsTest {

    @Test
    public void counterNewsTabListsItsOwnNewsAndTaggedPosts() throws Exception {
        StandInServers.logIn();
        NewsViewModel news = new NewsViewModel();
        List<Boolean> loadingOnMain = new ArrayList<>();
        news.getNewsRelated("SG_HRB", loading -> { // as NewsSectionFragment, whose loading callback shows views
            // One entry per call of the loading callback: true when that call ran on the main
            // looper.
            loadingOnMain.add(Looper.myLooper() == Looper.getMainLooper());
            return Unit.INSTANCE;
        });
        List<NewsHeadline> related = awaitValue(() -> success(news.getMListNewsRelatedLiveData()));
        assertEquals(1, related.size());
        assertEquals("Regional banks edge higher on rate outlook", related.get(0).getTitle());
        assertEquals("loading shown and hidden on the main thread", List.of(true, true), loadingOnMain);

        // as ArticlesSectionFragment asks for the counter's research reports
        ArticlesViewModel articles = new ArticlesViewModel();
        articles.getRePortList(new RePortListRequest("SG_HRB", 1, 30), loading -> Unit.INSTANCE);
        DataFeature reports = awaitValue(() -> success(articles.getMDataFeatureLiveData()));
        assertEquals(2, reports.getReports().size());

        // as PostsSectionFragment asks for the posts tagged with the counter
        news.getPostsCounter(new SearchPostsCounterRequest(1, 10, "\"id\":\"SG_HRB\""), loading -> Unit.INSTANCE);
        PostData posts = awaitValue(() -> success(news.getMPostsLiveDate()));
        // The post ids are collected so the test can check both that P1 is present and that P2 is
        // absent.
        List<String> ids = posts.getResponse().stream().map(PostModel::getPostId).collect(Collectors.toList());
        assertTrue("the post tagged with the counter", ids.contains("P1"));
        assertFalse("a post about another counter", ids.contains("P2"));
    }

    private static <T> T success(ResourceLiveData<T> live) {
        // Null when nothing has arrived yet or when the last Resource failed.
        Resource<? extends T> r = live.getValue();
        return r != null && r.isSuccess() ? r.data() : null;
    }
}
