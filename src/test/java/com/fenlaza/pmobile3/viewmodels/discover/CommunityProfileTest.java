package com.fenlaza.pmobile3.viewmodels.discover;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.fenlaza.pmobile3.constant.FollowUser;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.DataUserWall;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserProfileModel;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserWallModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.request.FollowUserRequest;
import com.fenlaza.pmobile3.network.request.UpdateUserProfileRequest;
import com.fenlaza.pmobile3.network.request.UserProfileRequest;
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J61 community profile: the description saved on the edit-profile tab is the profile's bio; following a
 * member shows on their wall (following, one more follower) until unfollowed.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityProfileTest {
    private static final String OTHER = "U20002";

    @Test
    public void editedBioIsShownAndAFollowCountsOnTheirWall() throws Exception {
        logIn();
        String bio = "Dividend investor " + System.nanoTime();
        CommunityProfileViewModel edit = new CommunityProfileViewModel();
        edit.updateUserProfile(new UpdateUserProfileRequest(null, "Alex Tan", null, bio), () -> Unit.INSTANCE);
        loaded(edit.getMUserLiveData());
        AccountInfoTabViewModel account = new AccountInfoTabViewModel();
        account.getDataUserProfile(new UserProfileRequest(null, null), false, loading -> Unit.INSTANCE);
        assertEquals(bio, ((UserProfileModel) loaded(account.getMDataUserProfileLiveData())).getData().getBio());

        int followers = wall(OTHER).getSum_follower();
        follow(FollowUser.FOLLOW.getValue());
        DataUserWall followed = wall(OTHER);
        assertTrue(followed.is_following());
        assertEquals(followers + 1, followed.getSum_follower());
        follow(FollowUser.UNFOLLOW.getValue());
        assertEquals(followers, wall(OTHER).getSum_follower());
    }

    private static void follow(String type) throws InterruptedException {
        AccountInfoTabViewModel vm = new AccountInfoTabViewModel();
        vm.clickFollowUser(new FollowUserRequest(type, OTHER), null);
        loaded(vm.getMFollowUserLiveData());
    }

    private static DataUserWall wall(String userId) throws InterruptedException {
        AccountInfoTabViewModel vm = new AccountInfoTabViewModel();
        vm.getDataUserWall(new UserProfileRequest(userId, null), false, loading -> Unit.INSTANCE);
        return ((UserWallModel) loaded(vm.getMDataUserWallLiveData())).getData();
    }

    private static Object loaded(LiveData<? extends Resource<?>> live) throws InterruptedException {
        await(() -> live.getValue() != null && (live.getValue().isSuccess() || live.getValue().isError()));
        assertTrue(String.valueOf(live.getValue()), live.getValue().isSuccess());
        return live.getValue().data();
    }
}
