package com.fenlaza.pmobile3.viewmodels.discover;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.fenlaza.pmobile3.constant.FollowUser;
import com.fenlaza.pmobile3.model.TagUser;
import com.fenlaza.pmobile3.model.TagUserModel;
import com.fenlaza.pmobile3.model.responseapimodel.posts.CreatePostModel;
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse;
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.request.EditPostRequest;
import com.fenlaza.pmobile3.network.request.FollowUserRequest;
import com.fenlaza.pmobile3.network.request.PostDetailRequest;
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J60 write or edit a post: "@" offers the people one follows to tag; a post written and then edited on the
 * write-post screen shows the edited text and privacy.
 */
@RunWith(RobolectricTestRunner.class)
public class WritePostTest {
    private static final String SAM = "U20003";

    @Test
    public void followedPeopleOfferedForTagsAndAnEditedPostShowsTheEdit() throws Exception {
        Context ctx = logIn();
        FollowViewModel write = new FollowViewModel();
        follow(FollowUser.FOLLOW.getValue());
        try {
            write.getTagUser("sam");
            List<TagUser> offered = ((TagUserModel) loaded(write.getTagUserLiveData())).getData().getResponse();
            assertEquals(List.of(SAM), offered.stream().map(TagUser::getUserId).collect(Collectors.toList()));
        } finally {
            follow(FollowUser.UNFOLLOW.getValue());
        }

        CreatePostModel draft = new CreatePostModel();
        draft.setContent("First take on $KPL");
        write.createNewPost(ctx, Collections.emptyList(), draft, true, "");
        String postId = ((PostDetailResponse) loaded(write.getCreatePostLiveData())).getData().getPostId();
        String edited = "Second take on $KPL " + System.nanoTime();
        write.editPost(ctx, new EditPostRequest(null, postId, "private", null, null, null, edited, null), null, 0, null);
        loaded(write.getEditPostPrivacyLiveData());

        write.getPostDetail(new PostDetailRequest(postId, ""), null, loading -> Unit.INSTANCE);
        PostModel post = ((PostDetailResponse) loaded(write.getPostDetailLiveData())).getData();
        assertEquals(edited, post.getContent());
        assertEquals("private", post.getPrivacy());
    }

    private static void follow(String type) throws InterruptedException {
        AccountInfoTabViewModel vm = new AccountInfoTabViewModel();
        vm.clickFollowUser(new FollowUserRequest(type, SAM), null);
        loaded(vm.getMFollowUserLiveData());
    }

    private static Object loaded(LiveData<? extends Resource<?>> live) throws InterruptedException {
        await(() -> live.getValue() != null && (live.getValue().isSuccess() || live.getValue().isError()));
        assertTrue(String.valueOf(live.getValue()), live.getValue().isSuccess());
        return live.getValue().data();
    }
}
