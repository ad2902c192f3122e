package com.fenlaza.pmobile3.viewmodels.help;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.model.HotlineModel;
import com.google.gson.JsonObject;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help: the hotline screen lists the numbers to call, and a message sent under a category reaches support. */
@RunWith(RobolectricTestRunner.class)
public class HelpContactTest {

    @Test
    public void contactUsMessageReachesSupportUnderTheChosenCategory() throws Exception {
        Context ctx = logIn();
        CallHotlineViewModel vm = new CallHotlineViewModel();
        vm.getListContact(ctx);
        HotlineModel hotline = StandInServers.awaitValue(() -> vm.getMListContactLiveData().getValue());
        assertFalse(hotline.getCallHotlineCategories().isEmpty());
        assertEquals("App feedback", hotline.getContactUsCategories().get(2).getText());

        String message = "The chart freezes on rotation " + System.nanoTime();
        boolean[] sent = {false};
        vm.setContactUs(ctx, 2, message, "", "", false, () -> { // logged in: CallHotLineScreen hides name and e-mail
            sent[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> sent[0]);
        List<JsonObject> received = StandInServers.start().contactMessages();
        JsonObject last = received.get(received.size() - 1);
        assertEquals(message, last.get("message").getAsString());
        assertEquals("APP", last.get("category").getAsString());
        assertEquals("the e-mail on file", "alex.tan@example.com", last.get("email").getAsString());
    }
}
