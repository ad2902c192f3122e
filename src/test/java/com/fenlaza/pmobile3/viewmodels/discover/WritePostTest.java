/*
 * Covers the write-post flow through FollowViewModel: tag suggestions, creating and editing posts
 * with text, privacy and a photo, and editing through the real write-post screen in MainActivity.
 * It also covers PreviewLinkCustom's link previews. Results are read with loaded, which waits for
 * a finished Resource and requires success. Reads after an edit wait for the edit to finish first,
 * and use a new view model wherever the old LiveData would still hold an earlier success. Follow
 * state and the local page server are restored or stopped in finally blocks.
 */
package com.fenlaza.pmobile3.viewmodels.discover;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.constant.FollowUser;
import com.fenlaza.pmobile3.constant.TypeOfWritePost;
import com.fenlaza.pmobile3.model.MetaData;
import com.fenlaza.pmobile3.model.TagUser;
import com.fenlaza.pmobile3.model.TagUserModel;
import com.fenlaza.pmobile3.model.responseapimodel.posts.CreatePostModel;
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostDetailResponse;
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel;
import com.fenlaza.pmobile3.model.responseapimodel.posts.ResourceModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.request.EditPostRequest;
import com.fenlaza.pmobile3.network.request.FollowUserRequest;
import com.fenlaza.pmobile3.network.request.PostDetailRequest;
import com.fenlaza.pmobile3.ui.customview.PreviewLinkCustom;
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import com.sun.net.httpserver.HttpServer;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Write or edit a post: "@" offers the people one follows to tag; a post written and then edited on the
 * write-post screen shows the edited text and privacy.
 */
@RunWith(RobolectricTestRunner.class)
public class WritePostTest {
    /**
     * The member tagged and followed in the first test.
     */
    private static final String SAM = "U20003";

    @Test
    public void followedPeopleOfferedForTagsAndAnEditedPostShowsTheEdit() throws Exception {
        Context ctx = logIn();
        FollowViewModel write = new FollowViewModel();
        // SAM is followed first, since the tag suggestions offer only people the user follows.
        follow(FollowUser.FOLLOW.getValue());
        try {
            write.getTagUser("sam");
            List<TagUser> offered = ((TagUserModel) loaded(write.getTagUserLiveData())).getData().getResponse();
            // Exactly one suggestion, SAM, must come back for "sam".
            assertEquals(List.of(SAM), offered.stream().map(TagUser::getUserId).collect(Collectors.toList()));
        } finally {
            // Unfollows in finally so the follow state does not leak into other tests.
            follow(FollowUser.UNFOLLOW.getValue());
        }

        CreatePostModel draft = new CreatePostModel();
        draft.setContent("First take on $KPL");
        // An empty list means the post has no photos.
        write.createNewPost(ctx, Collections.emptyList(), draft, true, "");
        String postId = ((PostDetailResponse) loaded(write.getCreatePostLiveData())).getData().getPostId();
        String edited = "Second take on $KPL " + System.nanoTime();
        // Sets the privacy "private" and the new text in one edit; the other request fields are
        // left null.
        write.editPost(ctx, new EditPostRequest(null, postId, "private", null, null, null, edited, null), null, 0, null);
        // Waits for the edit to finish, so the detail read below sees the edited post.
        loaded(write.getEditPostPrivacyLiveData());

        write.getPostDetail(new PostDetailRequest(postId, ""), null, loading -> Unit.INSTANCE);
        PostModel post = ((PostDetailResponse) loaded(write.getPostDetailLiveData())).getData();
        assertEquals(edited, post.getContent());
        assertEquals("private", post.getPrivacy());
    }

    /** A post written with a photo lists it (the stand-in serves its JPEG); an edit that removes it drops it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoPostedIsListedAndAnEditRemovingItDropsIt() throws Exception {
        Context ctx = logIn();
        File photo = new File(ctx.getCacheDir(), "photo.png");
        // A 160 by 120 bitmap; the height of 120 is checked after the server's copy is decoded.
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The file is written as PNG, and only the decoded height is compared, so the check
            // holds if the served copy is in another format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FollowViewModel write = new FollowViewModel();
        CreatePostModel draft = new CreatePostModel();
        draft.setContent("Site visit photo");
        write.createNewPost(ctx, List.of(Uri.fromFile(photo)), draft, true, "");
        String postId = ((PostDetailResponse) loaded(write.getCreatePostLiveData())).getData().getPostId();
        write.getPostDetail(new PostDetailRequest(postId, ""), null, loading -> Unit.INSTANCE);
        List<ResourceModel> resources = ((PostDetailResponse) loaded(write.getPostDetailLiveData())).getData().getResources();
        // Exactly one resource must be listed for the single photo.
        assertEquals(1, resources.size());
        try (InputStream in = new URL(resources.get(0).getUrl()).openStream()) {
            byte[] jpeg = in.readAllBytes();
            // decodeByteArray returns null for data it cannot decode, so unusable bytes fail here
            // with an exception.
            assertEquals(120, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getHeight());
        }

        // Passes the photo's resource id along with new text; the detail must then list no
        // resources.
        write.editPost(ctx, new EditPostRequest(null, postId, null, null, resources.get(0).getResourceId(), null, "Site visit", null), null, 0, null);
        loaded(write.getEditPostPrivacyLiveData());
        // A new view model is used because write's detail LiveData still holds the earlier success
        // with one resource, which loaded would return at once.
        FollowViewModel read = new FollowViewModel();
        read.getPostDetail(new PostDetailRequest(postId, ""), null, loading -> Unit.INSTANCE);
        assertEquals(0, ((PostDetailResponse) loaded(read.getPostDetailLiveData())).getData().getResources().size());
    }

    /** A private post edited on the write-post screen (Edit post) stays private. */
    @Test
    public void aPrivatePostEditedOnTheWritePostScreenStaysPrivate() throws Exception {
        ActivityController<MainActivity> main = StandInServers.dashboard();
        try {
            Context ctx = main.get();
            FollowViewModel write = new FollowViewModel();
            CreatePostModel draft = new CreatePostModel();
            draft.setContent("Quiet note on $KPL");
            write.createNewPost(ctx, Collections.emptyList(), draft, true, "");
            String postId = ((PostDetailResponse) loaded(write.getCreatePostLiveData())).getData().getPostId();
            // The post is made private before the screen opens, so the test checks that the screen
            // keeps that privacy.
            write.editPost(ctx, new EditPostRequest(null, postId, "private", null, null, null, "Quiet note on $KPL", null), null, 0, null);
            loaded(write.getEditPostPrivacyLiveData());
            write.getPostDetail(new PostDetailRequest(postId, ""), null, loading -> Unit.INSTANCE);
            PostModel post = ((PostDetailResponse) loaded(write.getPostDetailLiveData())).getData();

            // The post and the EDIT_POST type are passed under the argument keys this screen
            // reads.
            Bundle args = new Bundle();
            args.putParcelable("ARG_MODEL_POST", post);
            args.putString("ARG_TYPE_WRITE_POST", TypeOfWritePost.EDIT_POST.name());
            Navigation.findNavController(main.get(), R.id.nav_host_fragment).navigate(R.id.toWritePostCommunity, args);
            // settle is called after each UI step so that pending work finishes before the next
            // step.
            StandInServers.settle();
            String edited = "Quiet note on $KPL, edited " + System.nanoTime();
            ((EditText) main.get().findViewById(R.id.edtWritePost)).setText(edited);
            StandInServers.settle();
            // Tapping this button submits the edit from the screen.
            main.get().findViewById(R.id.btnPostComment).performClick();
            StandInServers.settle();

            // A new view model reads what the server saved, not state left on write.
            FollowViewModel reader = new FollowViewModel();
            reader.getPostDetail(new PostDetailRequest(postId, ""), null, loading -> Unit.INSTANCE);
            PostModel read = ((PostDetailResponse) loaded(reader.getPostDetailLiveData())).getData();
            assertEquals(edited, read.getContent());
            // The screen's save must not reset the privacy, even though only the text was changed.
            assertEquals("private", read.getPrivacy());
        } finally {
            // The activity is finished and taken through its lifecycle to destroy even when an
            // assertion fails.
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    /** A post's link that is not a valid URI (a space in it) gets its preview with the fetched host (its parse crashed the app). */
    @Test
    public void aLinkWithASpaceIsPreviewedWithTheFetchedHost() {
        PreviewLinkCustom preview = new PreviewLinkCustom(RuntimeEnvironment.getApplication());
        MetaData fetched = new MetaData();
        fetched.setUrl("www.example.com");
        // The space makes the link an invalid URI; the preview must still use the fetched
        // metadata's url.
        preview.setLinkData("https://example.com/market news", fetched, false, () -> Unit.INSTANCE);
        // Runs the UI work posted to the main looper before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("www.example.com", preview.getMBinding().iclPreviewOtherLink.tvLink.getText().toString());
    }

    /** A link typed over another while the first's page still loads: the preview shows the second page, not the first's late answer. */
    @Test
    public void aLateAnswerForAnEarlierLinkDoesNotReplaceThePreview() throws Exception {
        // The latches mark three steps: the /old request reached the server, the test lets it be
        // answered, and its answer has been sent.
        CountDownLatch oldAsked = new CountDownLatch(1);
        CountDownLatch answerOld = new CountDownLatch(1);
        CountDownLatch oldAnswered = new CountDownLatch(1);
        HttpServer pages = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached thread pool lets /new be answered while the /old handler is blocked; with a
        // single thread /new would wait behind /old.
        pages.setExecutor(Executors.newCachedThreadPool());
        pages.createContext("/", exchange -> {
            boolean old = exchange.getRequestURI().getPath().equals("/old");
            if (old) {
                oldAsked.countDown();
                try {
                    // Holds the /old answer until the test has already shown the new page.
                    answerOld.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag that catching InterruptedException cleared.
                    Thread.currentThread().interrupt();
                }
            }
            byte[] page = ("<html><head><title>" + (old ? "Old page" : "New page") + "</title></head></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
            // Counted only after close, so the test knows the old answer was fully sent.
            if (old) oldAnswered.countDown();
        });
        pages.start();
        try {
            PreviewLinkCustom preview = new PreviewLinkCustom(RuntimeEnvironment.getApplication());
            String site = "http://127.0.0.1:" + pages.getAddress().getPort();
            preview.setLinkPreview(site + "/old", false, null);
            // Waits until /old has reached the server, so the second link really is typed while
            // the first page is still loading.
            oldAsked.await();
            preview.setLinkPreview(site + "/new", false, null);
            TextView title = preview.getMBinding().iclPreviewOtherLink.tvTitleLink;
            // The new page must appear even though the old request has not been answered yet.
            await(() -> title.getText().toString().equals("New page"));
            // Releases the old answer only now, so it arrives late.
            answerOld.countDown();
            oldAnswered.await();
            // Lets any UI work from the late answer run before the final check.
            StandInServers.settle();
            assertEquals("New page", title.getText().toString());
        } finally {
            pages.stop(0);
        }
    }

    /**
     * Follows or unfollows SAM and waits until the call has succeeded.
     */
    private static void follow(String type) throws InterruptedException {
        AccountInfoTabViewModel vm = new AccountInfoTabViewModel();
        vm.clickFollowUser(new FollowUserRequest(type, SAM), null);
        loaded(vm.getMFollowUserLiveData());
    }

    /**
     * Waits past loading, then requires success and returns the data for callers to cast.
     */
    private static Object loaded(LiveData<? extends Resource<?>> live) throws InterruptedException {
        await(() -> live.getValue() != null && (live.getValue().isSuccess() || live.getValue().isError()));
        assertTrue(String.valueOf(live.getValue()), live.getValue().isSuccess());
        return live.getValue().data();
    }
}
