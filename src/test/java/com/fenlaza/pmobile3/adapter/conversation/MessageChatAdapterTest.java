/*
 * The first test submits four chat items (a system label, an own message, another user's message
 * and the unread divider), binds each one by hand, and checks the holder class and the texts
 * shown. It then checks that getLastMessage skips the divider and moves to a newly appended
 * message. The second test calls MessageChatDiff directly to fix which items count as the same row
 * and when their contents differ.
 */
package com.fenlaza.pmobile3.adapter.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.adapter.conversation.diff.MessageChatDiff;
import com.fenlaza.pmobile3.adapter.conversation.viewholder.ChatReceiverVH;
import com.fenlaza.pmobile3.adapter.conversation.viewholder.ChatSenderVH;
import com.fenlaza.pmobile3.adapter.conversation.viewholder.ChatSystemVH;
import com.fenlaza.pmobile3.adapter.conversation.viewholder.ChatUnreadVH;
import com.fenlaza.pmobile3.adapter.conversation.viewholder.ConversationChatVH;
import com.fenlaza.pmobile3.model.conversation.ChatMessage;
import com.fenlaza.pmobile3.model.conversation.ChatReceiver;
import com.fenlaza.pmobile3.model.conversation.ChatSender;
import com.fenlaza.pmobile3.model.conversation.ChatSystem;
import com.fenlaza.pmobile3.model.conversation.ChatUnread;
import com.fenlaza.pmobile3.model.conversation.MessageChatModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Chat: each kind of message gets its own row, the newest own/other message is found, diffing keys on the message id. */
@RunWith(RobolectricTestRunner.class)
public class MessageChatAdapterTest {

    private static MessageChatModel msg(String id, String text, String user) {
        // Only the id, text and user name vary between messages; the timestamp, user id and room
        // are fixed, and the other fields are null.
        return new MessageChatModel(id, text, null, 1_700_000_000_000L, "u1", null, null, user, "room1");
    }

    private ConversationChatVH bound(MessageChatAdapter adapter, RecyclerView list, int position) {
        // The holder is created for the position's own view type, so the cast done by each caller
        // checks that the adapter chose the right row kind.
        ConversationChatVH holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void eachKindOfMessageHasItsRowAndTheLastRealMessageIsFound() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        MessageChatAdapter adapter = new MessageChatAdapter();
        // Group mode is set before submitting, and the receiver's time line below depends on it.
        adapter.setSingleChat(false);
        MessageChatModel mine = msg("m1", "hi", "Me");
        MessageChatModel theirs = msg("m2", "hello", "Anna");
        // The list order is: system label, own message, other message, unread divider (positions 0
        // to 3).
        adapter.submitList(Arrays.<ChatMessage>asList(new ChatSystem("Today"), new ChatSender(mine, true, true),
                new ChatReceiver(theirs, true), ChatUnread.INSTANCE));

        ChatSystemVH system = (ChatSystemVH) bound(adapter, list, 0);
        assertEquals("Today", system.getBinding().txtSystemLabel.getText().toString());
        ChatSenderVH sender = (ChatSenderVH) bound(adapter, list, 1);
        assertEquals("hi", sender.getBinding().txtContentMessage.getText().toString());
        ChatReceiverVH receiver = (ChatReceiverVH) bound(adapter, list, 2);
        assertEquals("hello", receiver.getBinding().txtContentMessage.getText().toString());
        // In a group chat, the time text starts with the sender's user name followed by a comma
        // and a space.
        assertTrue("a group chat names the sender", receiver.getBinding().txtTime.getText().toString().startsWith("Anna, "));
        assertEquals(View.VISIBLE, receiver.getBinding().imgAvatarReceiver.getVisibility());
        assertTrue(bound(adapter, list, 3) instanceof ChatUnreadVH);

        // the unread divider after the newest message is skipped
        assertSame(theirs, adapter.getLastMessage());
        // addLastItem does not update the count at once. The loop idles the looper and sleeps 20
        // ms for at most 100 rounds, until the fifth item appears.
        adapter.addLastItem(new ChatSender(msg("m3", "bye", "Me"), false, false));
        for (int i = 0; i < 100 && adapter.getItemCount() < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        assertEquals(5, adapter.getItemCount());
        // The appended own message is now the newest real message, so getLastMessage returns it.
        assertEquals("m3", adapter.getLastMessage().getIdZ());
    }

    @Test
    public void rowsAreTheSameMessageByIdAndChangeWithTheirContent() {
        MessageChatModel first = msg("m1", "hi", "Me");
        MessageChatModel edited = msg("m1", "hi (edited)", "Me");
        // Same id with different flags and different text still counts as the same row.
        assertTrue(MessageChatDiff.INSTANCE.areItemsTheSame(new ChatSender(first, false, false), new ChatSender(edited, true, true)));
        // Same id with different text means the contents differ, so the row would be rebound.
        assertFalse(MessageChatDiff.INSTANCE.areContentsTheSame(new ChatSender(first, false, false), new ChatSender(edited, false, false)));
        // The receiver's boolean flag is not part of the content comparison, so a flag change
        // alone does not rebind the row.
        assertTrue(MessageChatDiff.INSTANCE.areContentsTheSame(new ChatReceiver(first, false), new ChatReceiver(first, true)));
        assertFalse(MessageChatDiff.INSTANCE.areItemsTheSame(new ChatReceiver(msg("m2", "hi", "A"), false), new ChatReceiver(first, false)));
        assertFalse("own and other messages never match", MessageChatDiff.INSTANCE.areItemsTheSame(new ChatSender(first, false, false), new ChatReceiver(first, false)));
        // System rows match each other when they carry equal labels.
        assertTrue(MessageChatDiff.INSTANCE.areItemsTheSame(new ChatSystem("Today"), new ChatSystem("Today")));
        // The unread divider never matches, even the same singleton with itself, so each diff
        // treats it as a new item.
        assertFalse(MessageChatDiff.INSTANCE.areItemsTheSame(ChatUnread.INSTANCE, ChatUnread.INSTANCE));
    }
}
