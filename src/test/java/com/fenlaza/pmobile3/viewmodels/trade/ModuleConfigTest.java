/*
 * Fetches the module config through TradeViewModel and then reads it back through code that
 * depends on it having been stored. The first check looks up a section nested three levels deep.
 * The notification centre then builds its rows from the stored config, in config order, and the
 * test expects only alerts and inbox.
 */
package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.CommonQuotesSubModule;
import com.fenlaza.pmobile3.constant.CommonSubModule;
import com.fenlaza.pmobile3.constant.MainModule;
import com.fenlaza.pmobile3.constant.NotificationCentreType;
import com.fenlaza.pmobile3.model.b2b.ModuleConfigDataRetrieverKt;
import com.fenlaza.pmobile3.model.responseapimodel.NotificationCentreModel;
import com.fenlaza.pmobile3.viewmodels.profile.NotificationCentreViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The module config the screens build their tabs from: fetched and stored as the dashboard does, read back nested. */
@RunWith(RobolectricTestRunner.class)
public class ModuleConfigTest {
    @Test
    public void storedConfigGivesNestedSectionsAndTheNotificationRowsInSequence() throws Exception {
        AppApplication app = StandInServers.logIn();
        TradeViewModel vm = new TradeViewModel();
        vm.getModuleConfig(app, loading -> Unit.INSTANCE);
        // Waiting for the LiveData ensures the config is stored before the nested lookup and the
        // notification centre read it.
        awaitValue(() -> vm.getMModuleConfigLiveData().getValue());

        // The lookup walks main module, then sub-module, then the sub-module's entry, and is
        // expected to find the chart under common quotes.
        assertEquals(Boolean.TRUE, ModuleConfigDataRetrieverKt.hasContainInModuleConfigData(
                MainModule.COMMON, CommonSubModule.QUOTES, CommonQuotesSubModule.CHART));
        NotificationCentreViewModel centre = new NotificationCentreViewModel();
        centre.getListNotification(app); // no community station stored: its row is left out
        List<NotificationCentreType> rows = new ArrayList<>();
        // The sections are read synchronously right after the call, so the LiveData must already
        // hold them when getListNotification returns.
        for (NotificationCentreModel m : centre.getMNotificationSectionsLiveData().getValue()) rows.add(m.getNotifyType());
        assertEquals(Arrays.asList(NotificationCentreType.ALERTS, NotificationCentreType.INBOX), rows);
    }
}
