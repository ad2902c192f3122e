/*
 * Checks two Me settings: the session timeout and the font size. The timeout test saves 15 minutes
 * through SettingsViewModel, reads the SessionExpire options back and checks the idle time in
 * SessionPrefData, then saves 30 again in a finally block. The font-size test opens the general
 * settings screen in MainActivity and taps the first option of its radio group. Through a new view
 * model it then checks that the language option with value 1 is still checked.
 */
package com.fenlaza.pmobile3.viewmodels.settings;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static com.fenlaza.pmobile3.StandInServers.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.navigation.Navigation;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.MainActivity;

import com.fenlaza.pmobile3.local.SessionPrefData;
import com.fenlaza.pmobile3.model.SettingOption;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.helper.ResourceLiveData;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** General settings: a session timeout chosen on the Me settings screen is saved, read back and applied. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsTest {

    @Test
    public void chosenSessionTimeoutIsCheckedAndApplied() throws Exception {
        Context ctx = logIn();
        SettingsViewModel vm = new SettingsViewModel();
        try {
            // choose returns only once the client settings have reloaded, so the options read next
            // reflect the saved value.
            choose(ctx, vm, "15");
            vm.getListSettingOption("SessionExpire", loading -> Unit.INSTANCE);
            await(() -> vm.getListChildSettingLiveData().getValue() instanceof Resource.Success);
            List<SettingOption> options = vm.getListChildSettingLiveData().getValue().data();
            assertTrue(options.stream().anyMatch(o -> o.isChecked() && "15".equals(o.getValue())));
            // 15 minutes is 15 × 60,000 = 900,000 milliseconds.
            assertEquals("the app's idle timeout", 15 * 60_000L, SessionPrefData.INSTANCE.getTimeSetting());
        } finally {
            // Saves 30 again even when a check fails, so later tests start with that timeout.
            choose(ctx, vm, "30");
        }
    }

    /** Me > Settings > Font size: tapping Regular leaves the app language as it was (English). */
    @Test
    public void fontSizeChoiceLeavesTheLanguage() throws Exception {
        ActivityController<MainActivity> main = StandInServers.dashboard();
        try {
            settle();
            Bundle font = new Bundle();
            // Screen type 1 opens the general settings screen in the font-size mode this test
            // needs.
            font.putInt("ARG_SCREEN_TYPE", 1);
            Navigation.findNavController(main.get(), R.id.nav_host_fragment).navigate(R.id.meSettingsGeneralCommon, font);
            settle();
            RadioGroup sizes = main.get().findViewById(R.id.rgGroupSetting);
            // Clicks the first radio option, taken here as Regular.
            sizes.getChildAt(0).performClick();
            settle();
            // A new view model reads the language options after the tap, rather than reusing any
            // earlier value.
            SettingsViewModel vm = new SettingsViewModel();
            vm.getListSettingOption("language", loading -> Unit.INSTANCE);
            await(() -> vm.getListChildSettingLiveData().getValue() instanceof Resource.Success);
            List<SettingOption> options = vm.getListChildSettingLiveData().getValue().data();
            assertTrue(options.stream().anyMatch(o -> o.isChecked() && "1".equals(o.getValue())));
        } finally {
            main.get().finish();
            main.pause().stop().destroy();
        }
    }

    /** Saves the timeout as the screen does; the view model then reloads the client settings. */
    private static void choose(Context ctx, SettingsViewModel vm, String minutes) throws InterruptedException {
        boolean[] done = {false};
        // A fresh LiveData drops any Success left by an earlier choose call, so the wait below
        // ends only on this update's reload.
        vm.setMClientSettingLivaData(new ResourceLiveData<>());
        // The nulls, false and ignored loading callback follow what the screen passes. Only the
        // lambda matters, and it sets done.
        vm.updateClientSetting(ctx, "SessionExpire", minutes, null, null, loading -> Unit.INSTANCE, false,
                () -> {
                    done[0] = true;
                    return Unit.INSTANCE;
                }, null);
        // Both the update callback and the reloaded client settings must be in before choose
        // returns.
        await(() -> done[0] && vm.getMClientSettingLivaData().getValue() instanceof Resource.Success);
    }
}
