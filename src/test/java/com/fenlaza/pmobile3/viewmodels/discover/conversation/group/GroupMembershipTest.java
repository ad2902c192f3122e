/*
 * Drives GroupListViewModel through a join, request and leave cycle for a logged-in user, then
 * checks how a creation time is rendered as relative text. The groups helper gives the view model
 * a fresh ResourceLiveData before each fetch, so each wait ends only on that fetch's Success. The
 * click helper waits on the callback given to clickJoinLeaveGroup, so every step sees the result
 * of the one before it. The first test uses one view model instance for every fetch and click.
 */
package com.fenlaza.pmobile3.viewmodels.discover.conversation.group;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.constant.TypeTabGroupListCommunity;
import com.fenlaza.pmobile3.model.DataGroup;
import com.fenlaza.pmobile3.model.ResponseGroup;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.helper.ResourceLiveData;
import com.fenlaza.pmobile3.utils.TimeUtilsCallFormsKt;

import java.text.SimpleDateFormat;
import java.util.Date;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Groups: joining a public group from Browse makes it one of your groups (one more member); a private
 * group only gets a request; leaving takes the group off your groups.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupMembershipTest {
    /**
     * The action strings come from the same enum that supplies the tab types, so the view model
     * gets the values it compares against.
     */
    private static final String JOIN = TypeTabGroupListCommunity.JOIN.getValue();
    private static final String LEAVE = TypeTabGroupListCommunity.LEAVE.getValue();

    @Test
    public void joinedPublicGroupIsYoursUntilLeftPrivateOneIsRequested() throws Exception {
        logIn();
        GroupListViewModel vm = new GroupListViewModel();
        List<ResponseGroup> browse = groups(vm, TypeTabGroupListCommunity.POPULAR_GROUP.getValue());
        // orElseThrow fails the test at once if the browse list has no public group, and the next
        // line does the same when it has no private group.
        ResponseGroup open = browse.stream().filter(g -> "public".equals(g.getPrivacy())).findFirst().orElseThrow();
        ResponseGroup closed = browse.stream().filter(g -> "private".equals(g.getPrivacy())).findFirst().orElseThrow();

        click(vm, JOIN, open.getGroupId());
        click(vm, JOIN, closed.getGroupId());
        // This is read after both joins have finished. Only the public group is expected, because
        // joining the private one gives a pending request instead.
        List<ResponseGroup> yours = groups(vm, TypeTabGroupListCommunity.YOUR_GROUP.getValue());
        assertEquals(List.of(open.getGroupId()), ids(yours));
        // The listed count should be the browse count plus this user: 12 before the join gives 13
        // here. Long.valueOf boxes the sum so that assertEquals compares two Longs.
        assertEquals(Long.valueOf(open.getTotalMember() + 1), yours.get(0).getTotalMember());
        // The private group appears only under the joining tab, as a request.
        assertEquals(List.of(closed.getGroupId()), ids(groups(vm, TypeTabGroupListCommunity.JOINING_GROUP.getValue())));

        // Both groups are left, so nothing this test added remains. Only the your-groups tab is
        // checked afterwards.
        click(vm, LEAVE, open.getGroupId());
        click(vm, LEAVE, closed.getGroupId());
        assertTrue(groups(vm, TypeTabGroupListCommunity.YOUR_GROUP.getValue()).isEmpty());
    }

    private static List<ResponseGroup> groups(GroupListViewModel vm, String type) throws InterruptedException {
        // The new ResourceLiveData drops any earlier Success, so a value from the previous fetch
        // cannot end the wait below.
        vm.setGroupLiveData(new ResourceLiveData<>());
        // Asks for page 1 with empty search text and 30 groups per page. The loading callback does
        // nothing.
        vm.getSuggestedGroupList(type, 1, "", 30, loading -> kotlin.Unit.INSTANCE);
        await(() -> vm.getGroupLiveData().getValue() instanceof Resource.Success);
        // The Success data is cast to DataGroup, whose response list holds the groups of the
        // requested tab.
        return ((DataGroup) vm.getGroupLiveData().getValue().data()).getResponse();
    }

    private static void click(GroupListViewModel vm, String type, String groupId) throws InterruptedException {
        // The one-element array lets the lambda set a flag the method can read, because locals
        // captured by a lambda must be effectively final.
        boolean[] done = {false};
        vm.clickJoinLeaveGroup(type, groupId, () -> {
            done[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        // Waits until the completion callback has run, so a later fetch sees the join or leave.
        await(() -> done[0]);
    }

    /**
     * Only ids are compared, so member counts and other fields cannot affect the list assertions.
     */
    private static List<String> ids(List<ResponseGroup> groups) {
        return groups.stream().map(ResponseGroup::getGroupId).collect(Collectors.toList());
    }

    /** About a group: a group made five minutes ago reads as made five minutes ago. */
    @Test
    public void groupMadeMinutesAgoReadsInMinutes() {
        // Formats timestamps in the server's pattern, with milliseconds and a literal Z, in GMT.
        // Locale.US keeps the digits independent of the machine's locale.
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        server.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The timestamp is 5 * 60_000 = 300000 ms before now.
        String created = server.format(new Date(System.currentTimeMillis() - 5 * 60_000));
        assertEquals("Created 5 Min ago", TimeUtilsCallFormsKt.distanceToNowLong(created, RuntimeEnvironment.getApplication()));
    }
}
