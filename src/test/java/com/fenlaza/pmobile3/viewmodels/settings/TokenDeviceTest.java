package com.fenlaza.pmobile3.viewmodels.settings;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.responseapimodel.AccountDeviceModel;
import com.fenlaza.pmobile3.network.BuildClient;
import com.fenlaza.pmobile3.network.factory.response.Resource;

import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The token device's accounts (PoemsDigitalAccountDeviceScreen), removing the device
 * (ManagerTokenScreen's delink), after which it makes codes for no account, and setting it up again
 * with a code (as the token setup the screen goes on to does).
 */
@RunWith(RobolectricTestRunner.class)
public class TokenDeviceTest {

    @Test
    public void delinkedDeviceServesNoAccountUntilSetUpAgain() throws Exception {
        AppApplication app = StandInServers.logIn();
        PoemsDigitalTokenSettingViewModel vm = new PoemsDigitalTokenSettingViewModel();
        assertTrue(deviceAccounts(vm).containsKey("1000001"));

        vm.initDelinkCall(loading -> Unit.INSTANCE);
        assertTrue(next(vm.getMDelinkLiveDate(), null).isSuccess());
        assertEquals(0, deviceAccounts(vm).size());

        vm.sendRegister2FADevice(false, app, "123456", "", "Robolectric", "", "");
        assertEquals(Boolean.TRUE, awaitValue(() -> vm.getMIsSuccessRegisterTwoFA().getValue()));
        assertTrue(deviceAccounts(vm).containsKey("1000001"));
    }

    /** The log-in page's "Log in with the digital token" (LoginScreen) lists the device's accounts before log-in. */
    @Test
    public void deviceAccountsAreListedBeforeLogIn() throws Exception {
        StandInServers.presession();
        assertTrue(deviceAccounts(new PoemsDigitalTokenSettingViewModel()).containsKey("1000001"));
    }

    /** The digital token check's log (SettingsService.authenticateDigitalTokenLog) is a request the client can send. */
    @Test
    public void tokenCheckLogIsARequest() throws Exception {
        AppApplication app = StandInServers.presession();
        assertEquals("POST", BuildClient.INSTANCE.getSettingsService(app, true).authenticateDigitalTokenLog("123456", "1000001", "", 1).request().method());
    }

    private static Map<String, String> deviceAccounts(PoemsDigitalTokenSettingViewModel vm) throws Exception {
        Resource<?> before = vm.getMAccountDeviceModel().getValue();
        vm.getDeviceAccount();
        Resource<?> r = next(vm.getMAccountDeviceModel(), before);
        assertTrue(String.valueOf(r.error()), r.isSuccess());
        return ((AccountDeviceModel) r.data()).getLoginIDs();
    }

    private static Resource<?> next(LiveData<? extends Resource<?>> live, Resource<?> before) throws Exception {
        return awaitValue(() -> {
            Resource<?> r = live.getValue();
            return r != before && r != null && (r.isSuccess() || r.isError()) ? r : null;
        });
    }
}
