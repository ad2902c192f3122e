/*
 * Drives the chat view models from status and chat token through contact selection, a direct room,
 * sending a message and the conversation list. The steps must run in this order: the chat token is
 * requested only after the user status call has returned, and later calls wait until the token is
 * stored. The tests also open the group-creation screen and check the file-preview URL and the
 * group-info update. Waits use await or awaitValue on LiveData, and the follow made at the start
 * is undone in finally.
 */
package com.fenlaza.pmobile3.viewmodels.discover.conversation;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.MainActivity;
import com.fenlaza.pmobile3.constant.FollowUser;
import com.fenlaza.pmobile3.extensions.ExtensionsKt;
import com.fenlaza.pmobile3.local.PrefChatToken;
import com.fenlaza.pmobile3.local.PrefUser;
import com.fenlaza.pmobile3.model.conversation.ChatMessage;
import com.fenlaza.pmobile3.model.conversation.ChatSender;
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel;
import com.fenlaza.pmobile3.model.conversation.UpdateRoomModelRequest;
import com.fenlaza.pmobile3.model.conversation.UserMessageModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.request.FollowUserRequest;
import com.fenlaza.pmobile3.ui.screens.discover.conversation.create.ConversationCreateGroupDescriptionScreen;
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel;
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * Chat: a followed member picked as a contact gets a direct room; a message sent there shows as sent by
 * the user and is the room's last message in the conversation list.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The member made a contact here; the room list must show this member's name, Jamie Lim.
     */
    private static final String JAMIE = "U20002";

    @Test
    public void messageToAFollowedContactIsSentAndListed() throws Exception {
        Context ctx = logIn();
        // Followed first, because contacts are followed members; undone in finally.
        follow(FollowUser.FOLLOW.getValue());
        try {
            CommunityViewModel community = new CommunityViewModel();
            boolean[] status = {false};
            // Only the callback being called is awaited; its argument is not checked.
            community.getUserStatus(ctx, PrefUser.INSTANCE.getUserId(ctx), "", "", s -> {
                status[0] = true;
                return kotlin.Unit.INSTANCE;
            }, false, null);
            await(() -> status[0]);
            new MessageListViewModel().getChatToken();
            // Later chat calls start only after a chat token is stored in PrefChatToken.
            await(() -> PrefChatToken.INSTANCE.getChatToken(ctx) != null);

            ConversationSelectContactViewModel contacts = new ConversationSelectContactViewModel();
            contacts.getListUser(null);
            List<UserMessageModel> list = awaitValue(() -> contacts.getMArrContactLiveData().getValue());
            // orElseThrow fails the test if the contact list lacks JAMIE.
            UserMessageModel jamie = list.stream().filter(u -> JAMIE.equals(u.getId())).findFirst().orElseThrow();
            contacts.createChatSingle(jamie);
            // The returned room id ties together the message and the conversation-list lookup
            // below.
            String roomId = awaitValue(() -> contacts.getMCreateChatSingleSuccess().getValue()).getRoomId();

            String text = "See you at the AGM " + System.nanoTime();
            MessageChatViewModel chat = new MessageChatViewModel();
            // nanoTime in the text makes it unique, so the room's last message cannot match a
            // message from an earlier run.
            chat.addChat(roomId, text, null);
            List<ChatMessage> shown = awaitValue(() -> chat.getMCreateMessage().getValue());
            // The newest message is the last element of the shown list.
            ChatMessage last = shown.get(shown.size() - 1);
            assertTrue("shown as sent by the user", last instanceof ChatSender);
            assertEquals(text, ((ChatSender) last).getChat().getTextZ());

            MessageListViewModel rooms = new MessageListViewModel();
            rooms.getAllConversation();
            await(() -> rooms.getMResourceListConversation().getValue() instanceof Resource.Success);
            // The room is found by the id created above, not by its position in the list.
            ConversationDialogModel room = rooms.getMResourceListConversation().getValue().data().getData().stream()
                    .filter(r -> roomId.equals(r.getRoomId())).findFirst().orElseThrow();
            assertEquals("Jamie Lim", room.getDialogNameZ());
            assertEquals(text, room.getLastMessageZ().getMess());
        } finally {
            // The unfollow runs even if an assertion fails, leaving JAMIE unfollowed for other
            // tests.
            follow(FollowUser.UNFOLLOW.getValue());
        }
    }

    /** A chat's file previews (sent with the chat token) are asked for over https. */
    @Test
    public void chatFilePreviewsAreAskedForOverHttps() {
        // F1 is only a file id for building the URL; the test checks its scheme alone.
        assertTrue(ExtensionsKt.getUrlLoadImagePreview(RuntimeEnvironment.getApplication(), "F1").startsWith("https://"));
    }

    /** A new group's name entered and Next tapped asks for the group's room (nothing was asked, the group never made). */
    @Test
    public void newGroupNamedAndNextTappedAsksForItsRoom() throws Exception {
        ActivityController<MainActivity> main = StandInServers.dashboard();
        try {
            NavController nav = Navigation.findNavController(main.get(), R.id.nav_host_fragment);
            nav.navigate(R.id.nav_conversation);
            Bundle args = new Bundle();
            // An empty JSON array: the group is created with no contacts selected.
            args.putString("ARG_LIST_CONTACT", "[]");
            args.putInt("ARG_TYPE_DIRECT_GROUP", 1); // create, as the group chat screen's Next opens it
            nav.navigate(R.id.conversationCreateGroupDescription, args);
            StandInServers.settle();
            // Looks up the screen that the navigation above added to the activity's fragment
            // manager.
            ConversationCreateGroupDescriptionScreen screen = StandInServers.find(main.get().getSupportFragmentManager(), ConversationCreateGroupDescriptionScreen.class);
            ((EditText) screen.requireView().findViewById(R.id.edtGroupName)).setText("Dividend chat");
            screen.requireView().findViewById(R.id.fabNextStepCreateGroup).performClick();
            StandInServers.settle();
            // The view model is read from the screen's own ViewModelStore; the check passes as
            // long as its room LiveData holds anything other than the Initialize singleton.
            assertNotSame("room asked for", Resource.Initialize.INSTANCE, new ViewModelProvider(screen).get(ConversationCreateMessageViewModel.class).getMCreateRoomLivedata().getValue());
        } finally {
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    /** A group's info updated through the group-creation view model: the screen it observes for is told how it went. */
    @Test
    public void groupInfoUpdateTellsHowItWent() throws Exception {
        Context ctx = logIn();
        ConversationCreateMessageViewModel vm = new ConversationCreateMessageViewModel();
        // Sends a group-info update for room R1 with a name and description.
        vm.updateGroupInfo(ctx, "", new UpdateRoomModelRequest("R1", "Dividend chat", "Yields", null));
        // Waits until a state exists that is no longer loading; success and error both end the
        // test.
        await(() -> vm.getStateResourceLiveData().getValue() != null && !vm.getStateResourceLiveData().getValue().isLoading());
    }

    private static void follow(String type) throws InterruptedException {
        AccountInfoTabViewModel vm = new AccountInfoTabViewModel();
        vm.clickFollowUser(new FollowUserRequest(type, JAMIE), null);
        // This follow helper waits only for Success, so a failed follow never ends the wait.
        await(() -> vm.getMFollowUserLiveData().getValue() instanceof Resource.Success);
    }
}
