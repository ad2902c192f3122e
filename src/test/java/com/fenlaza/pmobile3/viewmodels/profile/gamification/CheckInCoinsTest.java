/*
 * Checks the daily check-in and coin flow for a logged-in session, and the promotions link of the
 * pre-login session. A fresh user id makes the check-in new. The test reads the balance, checks in
 * and runs the handler the Me tab runs. It then expects the balance and the history to show ten
 * coins, and expects a second check-in the same day to leave both unchanged. The loaded helper
 * waits until a Resource is a success or an error and fails on error.
 */
package com.fenlaza.pmobile3.viewmodels.profile.gamification;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static com.fenlaza.pmobile3.StandInServers.presession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.fenlaza.pmobile3.local.PrefUser;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.model.profileModel.CoinHistoryResponseModel;
import com.fenlaza.pmobile3.model.profileModel.CoinTransactionModel;
import com.fenlaza.pmobile3.model.profileModel.UserCoinResponseModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.ui.screens.profiles.StreakCheckInHandler;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Check-in and coins: the day's check-in earns coins shown in the balance and history, once a day; Promotions' page. */
@RunWith(RobolectricTestRunner.class)
public class CheckInCoinsTest {

    @Test
    public void dailyCheckInEarnsCoinsOnce() throws Exception {
        Context ctx = logIn();
        // nanoTime makes the id differ on every run, so the server holds no check-in for it yet.
        PrefUser.INSTANCE.saveUserId("U10001-" + System.nanoTime(), ctx); // a user who has not checked in today
        GamificationViewModel coins = new GamificationViewModel();
        int before = balance(coins);

        StreakCheckInViewModel checkIn = new StreakCheckInViewModel();
        checkIn.getUsersStreakCheckIn();
        loaded(checkIn.getMStreakCheckInLiveData());
        StreakCheckInHandler.INSTANCE.invoke(null); // as the Me tab does with the answer

        // Ten coins are expected: a balance of 40 before must read 50 after.
        assertEquals(before + 10, balance(coins));
        coins.getCoinHistory();
        CoinTransactionModel latest = ((CoinHistoryResponseModel)
                loaded(coins.getMCoinHistoryLiveData())).getCoinTransactions().get(0);
        assertEquals("Daily check-in", latest.getActivity().getName());
        assertEquals(Integer.valueOf(10), latest.getPointValue().getPoints());

        StreakCheckInViewModel again = new StreakCheckInViewModel();
        again.getUsersStreakCheckIn();
        // A second check-in should leave the LiveData at Initialize, so there is no value to
        // await. The test sleeps 300 ms and idles the main looper instead, then checks that the
        // value is still the Initialize singleton.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertSame("no second check-in the same day", Resource.Initialize.INSTANCE, again.getMStreakCheckInLiveData().getValue());
        assertEquals(before + 10, balance(coins));
    }

    private static int balance(GamificationViewModel vm) throws InterruptedException {
        // Resetting to Initialize first keeps loaded from returning the previous balance, which is
        // already a success.
        vm.getMCoinUserLiveData().setValue(Resource.Initialize.INSTANCE);
        vm.getCoinUser(null);
        return ((UserCoinResponseModel) loaded(vm.getMCoinUserLiveData()))
                .getPoint().getPoints();
    }

    private static Object loaded(LiveData<? extends Resource<?>> live) throws InterruptedException {
        // The wait ends on an error as well as on success, so a failed call does not hang; the
        // assert below then shows the error value as its message.
        await(() -> live.getValue() != null && (live.getValue().isSuccess() || live.getValue().isError()));
        assertTrue(String.valueOf(live.getValue()), live.getValue().isSuccess());
        return live.getValue().data();
    }

    @Test
    public void promotionsPageOfThePresessionListsThePromotions() throws Exception {
        // The pre-login session stores the promotion URL in preferences, and the test reads it
        // from there.
        Context ctx = presession(); // as the start page; PromotionsScreen loads this address
        String url = PrefUtil.Companion.getInstance(ctx).getValue("KEY_PROMOTION_URL", "");
        // The URL itself is the assertion message, so a wrong value is shown when the check fails.
        assertTrue(url, url.startsWith("http"));
        // The page is fetched with a plain URL stream, closed by try-with-resources, and its whole
        // body is read as UTF-8 before the text is searched.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Zero commission on US trades this month"));
        }
    }
}
