package com.fenlaza.pmobile3.viewmodels.news;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline;
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostData;
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.helper.ResourceLiveData;
import com.fenlaza.pmobile3.network.request.SearchPostsCounterRequest;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21 counter news tab: a counter's detail lists the news about it and the community posts tagged with it, and nothing else. */
@RunWith(RobolectricTestRunner.class)
public class CounterNewsTest {

    @Test
    public void counterNewsTabListsItsOwnNewsAndTaggedPosts() throws Exception {
        StandInServers.logIn();
        NewsViewModel news = new NewsViewModel();
        news.getNewsRelated("SG_HRB", loading -> Unit.INSTANCE); // as NewsSectionFragment
        List<NewsHeadline> related = awaitValue(() -> success(news.getMListNewsRelatedLiveData()));
        assertEquals(1, related.size());
        assertEquals("Regional banks edge higher on rate outlook", related.get(0).getTitle());

        // as PostsSectionFragment asks for the posts tagged with the counter
        news.getPostsCounter(new SearchPostsCounterRequest(1, 10, "\"id\":\"SG_HRB\""), loading -> Unit.INSTANCE);
        PostData posts = awaitValue(() -> success(news.getMPostsLiveDate()));
        List<String> ids = posts.getResponse().stream().map(PostModel::getPostId).collect(Collectors.toList());
        assertTrue("the post tagged with the counter", ids.contains("P1"));
        assertFalse("a post about another counter", ids.contains("P2"));
    }

    private static <T> T success(ResourceLiveData<T> live) {
        Resource<? extends T> r = live.getValue();
        return r != null && r.isSuccess() ? r.data() : null;
    }
}
