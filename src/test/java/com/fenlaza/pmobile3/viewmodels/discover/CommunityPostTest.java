/*
 * Writes a post through FollowViewModel, searches for it, comments on it and likes it. It then
 * reloads the post's detail and comments to check that the counts persisted. A second test checks
 * how PostDetailCommentAdapter handles an edit for an id it does not hold. Every network step is
 * followed by loaded, which waits on that step's LiveData and returns its data, so the steps run
 * strictly in order.
 */
package com.fenlaza.pmobile3.viewmodels.discover;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenlaza.pmobile3.adapter.PostDetailCommentAdapter;
import com.fenlaza.pmobile3.model.responseapimodel.posts.CommentModel;
import com.fenlaza.pmobile3.model.responseapimodel.posts.CreatePostModel;
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse;
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.request.CommentPostRequest;
import com.fenlaza.pmobile3.network.request.LikeRequest;
import com.fenlaza.pmobile3.network.request.PostDetailRequest;
import com.fenlaza.pmobile3.network.request.SearchPostRequest;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Community posts: a post written is found by a search for its words; a comment and a like on it persist. */
@RunWith(RobolectricTestRunner.class)
public class CommunityPostTest {

    @Test
    public void postWrittenIsListedAndItsCommentAndLikePersist() throws Exception {
        Context ctx = logIn();
        // The nanoTime suffix ties each search to this run's post and keeps posts from earlier
        // runs out of the results.
        String word = "watchtest" + System.nanoTime();
        FollowViewModel follow = new FollowViewModel();
        CreatePostModel draft = new CreatePostModel();
        draft.setContent("Watching $MLT " + word);
        follow.createNewPost(ctx, Collections.emptyList(), draft, true, "");
        PostDetailResponse created = loaded(follow.getCreatePostLiveData());
        // The server's post id links every later request to this post.
        String postId = created.getData().getPostId();

        follow.getSearchPosts(new SearchPostRequest(1, 30, word, null, null, null, null), loading -> Unit.INSTANCE);
        List<PostModel> found = loaded(follow.getPostListLiveData());
        assertTrue("the post is listed", found.stream().anyMatch(p -> postId.equals(p.getPostId())));
        // Every result must contain the word, so the search must filter by content rather than
        // return all posts.
        assertTrue("only posts with the words", found.stream().allMatch(p -> p.getContent().contains(word)));

        CommentViewModel comments = new CommentViewModel();
        // The like is sent only after loaded has seen the add-comment answer succeed.
        comments.addComment(new CommentPostRequest(postId, "", null, "Nice call " + word), null);
        loaded(comments.getMAddCommentLiveData());
        // The like is checked only through the post detail reloaded below.
        follow.like(LikeRequest.Companion.likePost(postId, "", -1), loading -> Unit.INSTANCE);
        loaded(follow.getLikePostLiveData());

        follow.getPostDetail(new PostDetailRequest(postId, ""), null, loading -> Unit.INSTANCE);
        PostModel post = ((PostDetailResponse) loaded(follow.getPostDetailLiveData())).getData();
        assertEquals(Boolean.TRUE, post.isLiked());
        // The counts are Long, so the expected values are boxed with Long.valueOf. A Long 1 does
        // not equal an Integer 1.
        assertEquals(Long.valueOf(1), post.getTotalLike());
        assertEquals(Long.valueOf(1), post.getTotalComment());
        comments.getPostComments(1, postId, "", loading -> Unit.INSTANCE);
        List<CommentModel> list = loaded(comments.getMCommentListLiveData());
        // The single comment is expected at the top of the list.
        assertEquals("Nice call " + word, list.get(0).getContent());
    }

    /** Post detail's comments (PostDetailCommentAdapter): an edit of a comment not among those loaded changes none of them. */
    @Test
    public void editOfACommentNotLoadedLeavesTheListAlone() {
        Context ctx = RuntimeEnvironment.getApplication();
        PostDetailCommentAdapter comments = new PostDetailCommentAdapter(false, new LinearLayoutManager(ctx), null);
        CommentModel shown = new CommentModel("c1", "Nice call", false, null, null, null, 0, 0, null, false);
        comments.addItems(Collections.singletonList(shown));
        // c2 is not held by the adapter, so this update must leave c1's content unchanged.
        comments.updateComment(new CommentModel("c2", "Edited elsewhere", false, null, null, null, 0, 0, null, false));
        assertEquals("Nice call", comments.getListComment().get(0).getContent());
    }

    /** Waits for the view model's answer and returns its data; fails on an error answer. */
    @SuppressWarnings("unchecked")
    private static <T> T loaded(LiveData<? extends Resource<?>> live) throws InterruptedException {
        // The wait ends on either success or error, so an error answer reaches the assertion,
        // which fails with the Resource's text.
        await(() -> live.getValue() != null && (live.getValue().isSuccess() || live.getValue().isError()));
        assertTrue(String.valueOf(live.getValue()), live.getValue().isSuccess());
        // The unchecked cast returns data() as whatever type the caller assigns it to. A mismatch
        // surfaces as a ClassCastException at the caller.
        return (T) live.getValue().data();
    }
}
