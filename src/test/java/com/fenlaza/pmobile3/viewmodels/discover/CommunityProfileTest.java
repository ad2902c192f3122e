/*
 * Exercises the profile, follow, post-listing, avatar, search, report and block view models after
 * logIn(), and reads each asynchronous result through loaded. loaded waits until a LiveData holds
 * a finished Resource and fails unless it succeeded. The helpers follow and wall each build a new
 * AccountInfoTabViewModel, so each read reflects the server's state at that moment rather than an
 * earlier value held by a view model. The follower check depends on calling FOLLOW and then
 * UNFOLLOW in that order. Changes that outlast a test, such as blocking, are undone in a finally
 * block.
 */
package com.fenlaza.pmobile3.viewmodels.discover;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.fenlaza.pmobile3.constant.FollowUser;
import com.fenlaza.pmobile3.constant.ReportUserAction;
import com.fenlaza.pmobile3.model.ResponseUser;
import com.fenlaza.pmobile3.model.UserModel;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.DataUserWall;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserProfileModel;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserWallModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.request.FollowUserRequest;
import com.fenlaza.pmobile3.network.request.UpdateUserProfileRequest;
import com.fenlaza.pmobile3.network.request.UserProfileRequest;
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel;
import com.fenlaza.pmobile3.viewmodels.community.group.displayIngroup.OtherUserViewModel;
import com.fenlaza.pmobile3.viewmodels.discover.conversation.group.DetailGroupViewModel;
import com.fenlaza.pmobile3.viewmodels.settings.UnblockUserViewModel;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Community profile: the description saved on the edit-profile tab is the profile's bio; following a
 * member shows on their wall (following, one more follower) until unfollowed. Members are found by name, reported
 * once, and the blocked-users list holds only those the user blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityProfileTest {
    /**
     * The member these tests follow, list posts of and block; the search test expects a different
     * id, U20003.
     */
    private static final String OTHER = "U20002";

    @Test
    public void editedBioIsShownAndAFollowCountsOnTheirWall() throws Exception {
        logIn();
        // The nanoTime suffix makes the bio differ on each run, so the equality below cannot pass
        // on a bio saved by an earlier run.
        String bio = "Dividend investor " + System.nanoTime();
        CommunityProfileViewModel edit = new CommunityProfileViewModel();
        // The callback only returns Unit; whether the save worked is read from getMUserLiveData on
        // the next line.
        edit.updateUserProfile(new UpdateUserProfileRequest(null, "Alex Tan", null, bio), () -> Unit.INSTANCE);
        // Called only for its wait and success check, so the profile read below happens after the
        // update has finished.
        loaded(edit.getMUserLiveData());
        AccountInfoTabViewModel account = new AccountInfoTabViewModel();
        // The profile is read through a separate view model, so the bio compared comes from a
        // fresh request and not from the editing view model's state.
        account.getDataUserProfile(new UserProfileRequest(null, null), false, loading -> Unit.INSTANCE);
        assertEquals(bio, ((UserProfileModel) loaded(account.getMDataUserProfileLiveData())).getData().getBio());

        // The baseline is taken first so the test holds whatever the starting count is, for
        // example 12 before following, 13 after following and 12 again after unfollowing.
        int followers = wall(OTHER).getSum_follower();
        follow(FollowUser.FOLLOW.getValue());
        DataUserWall followed = wall(OTHER);
        assertTrue(followed.is_following());
        assertEquals(followers + 1, followed.getSum_follower());
        // Unfollowing must bring the count back to the baseline, which also leaves the follow
        // state as it was for later tests.
        follow(FollowUser.UNFOLLOW.getValue());
        assertEquals(followers, wall(OTHER).getSum_follower());
    }

    /** A member's Posts page (TabPostsProfile: community/v1/posts by userId) lists that member's posts only. */
    @Test
    public void profilePostsAreTheMembersOwn() throws Exception {
        logIn();
        DetailGroupViewModel vm = new DetailGroupViewModel();
        // Besides the two leading numbers, only OTHER is set in the request; the test's own
        // comment calls it the userId filter.
        vm.getPostInGroup(new com.fenlaza.pmobile3.network.request.SearchPostRequest(1, 30, null, null, null, OTHER, null), loading -> Unit.INSTANCE);
        List<com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel> posts =
                ((com.fenlaza.pmobile3.model.responseapimodel.posts.PostResponse) loaded(vm.getPostLiveData())).getData().getResponse();
        // Comparing the mapped author ids with List.of(OTHER) also requires exactly one post; two
        // posts by OTHER would give [U20002, U20002] and fail.
        assertEquals(List.of(OTHER), posts.stream().map(p -> p.getAuthor().getUserId()).collect(Collectors.toList()));
    }

    /** A photo uploaded as the avatar (edit profile's Save: updateAvatarUser) is the profile's avatar, its URL serving the photo. */
    @Test
    public void anUploadedAvatarIsTheProfilesAvatar() throws Exception {
        android.content.Context ctx = logIn();
        java.io.File photo = new java.io.File(ctx.getCacheDir(), "avatar.png");
        // The bytes are written unchanged and later compared byte for byte with the download, so
        // their content only has to survive the round trip.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, (byte) 0xFF, 13, 10};
        java.nio.file.Files.write(photo.toPath(), bytes);
        CommunityProfileViewModel edit = new CommunityProfileViewModel();
        // setFileMultipartByUri builds the upload part from the file URI, and updateAvatarUser
        // sends it.
        edit.updateAvatarUser(edit.setFileMultipartByUri(ctx, android.net.Uri.fromFile(photo)));
        // The avatar response's data is the URL string that the profile's avatar must equal.
        String url = ((com.fenlaza.pmobile3.model.responseapimodel.phase1.UpdateAvatarModel) loaded(edit.getMAvatarLiveData())).getData();
        AccountInfoTabViewModel account = new AccountInfoTabViewModel();
        account.getDataUserProfile(new UserProfileRequest(null, null), false, loading -> Unit.INSTANCE);
        assertEquals(url, ((UserProfileModel) loaded(account.getMDataUserProfileLiveData())).getData().getAvatar());
        // Opening the URL directly checks that the server really serves the uploaded bytes, not
        // only that it returned a matching URL.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            org.junit.Assert.assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /**
     * Sends a follow or unfollow of OTHER and waits until it has succeeded, so the next wall read
     * sees the change.
     */
    private static void follow(String type) throws InterruptedException {
        AccountInfoTabViewModel vm = new AccountInfoTabViewModel();
        vm.clickFollowUser(new FollowUserRequest(type, OTHER), null);
        loaded(vm.getMFollowUserLiveData());
    }

    /**
     * Loads the wall of userId through a new view model and returns its data after a successful
     * load.
     */
    private static DataUserWall wall(String userId) throws InterruptedException {
        AccountInfoTabViewModel vm = new AccountInfoTabViewModel();
        vm.getDataUserWall(new UserProfileRequest(userId, null), false, loading -> Unit.INSTANCE);
        return ((UserWallModel) loaded(vm.getMDataUserWallLiveData())).getData();
    }

    /**
     * The wait also keeps going while the Resource is still loading. The assertion message is the
     * Resource's string form, so a failure shows the error it carried. Callers cast the returned
     * data to the model they expect.
     */
    private static Object loaded(LiveData<? extends Resource<?>> live) throws InterruptedException {
        await(() -> live.getValue() != null && (live.getValue().isSuccess() || live.getValue().isError()));
        assertTrue(String.valueOf(live.getValue()), live.getValue().isSuccess());
        return live.getValue().data();
    }

    @Test
    public void memberFoundByNameReportedOnceAndOnlyTheBlockedListed() throws Exception {
        logIn();
        OtherUserViewModel search = new OtherUserViewModel();
        // The query "sam" must match exactly one member, U20003, out of a page of up to 50.
        search.getSearchUser("sam", 1, 50, loading -> Unit.INSTANCE); // as CommunitySearchUser
        assertEquals(List.of("U20003"), ids((UserModel) loaded(search.getMUserLiveData())));

        // Array elements can be set from inside the lambdas, where local variables must stay
        // effectively final. Index 0 records acceptance and index 1 records refusal.
        boolean[] report = {false, false}; // accepted, refused
        ReportPostViewModel reports = new ReportPostViewModel();
        reports.reportUser("U20003", ReportUserAction.DO.getAction(), "", "Fake account", () -> {
            report[0] = true;
            return Unit.INSTANCE;
        }, message -> {
            report[1] = true;
            return Unit.INSTANCE;
        });
        // Waiting for either callback lets a refusal end the wait at once; the assertion then
        // tells the two outcomes apart.
        await(() -> report[0] || report[1]);
        assertTrue("report accepted", report[0]);

        UnblockUserViewModel blocks = new UnblockUserViewModel();
        // OTHER is blocked before the list is requested, so the list must contain that member.
        block("block");
        try {
            blocks.getListBlockedUser(FollowUser.BLOCKED.getValue(), 1); // as UnblockUserScreen
            assertEquals(List.of(OTHER), ids((UserModel) loaded(blocks.getMListBlockedUser())));
        } finally {
            // Runs in finally so OTHER is unblocked even when the assertion above fails.
            block("unblock"); // as it was, for other tests
        }
    }

    /**
     * Passes action ("block" or "unblock") to unBlockUser for OTHER. Only the success callback
     * sets done, so await ends only after the call has succeeded.
     */
    private static void block(String action) throws InterruptedException {
        boolean[] done = {false};
        new UnblockUserViewModel().unBlockUser(action, OTHER, () -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> done[0]);
    }

    /**
     * Maps the response users to their ids in server order, so the comparisons check both
     * membership and order.
     */
    private static List<String> ids(UserModel users) {
        return users.getData().getResponseUser().stream().map(ResponseUser::getUserId).collect(Collectors.toList());
    }
}
