/*
 * Checks the SmartPark opt-in flow for the logged-in session: the indicator first reports not
 * opted in, the opt-in call then reports opted in, and a fresh indicator read reports opted in for
 * the account. All three calls publish into one shared LiveData. The answer helper therefore waits
 * for a success value and then clears it, so each later wait sees only the next call's result.
 */
package com.fenlaza.pmobile3.viewmodels.profile;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.model.OptInSmartParkModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SmartPark: the trade tab's indicator shows the account out, then in after the sheet's opt-in. */
@RunWith(RobolectricTestRunner.class)
public class SmartParkTest {
    @Test
    public void optInIsShownByTheIndicatorAfterwards() throws Exception {
        StandInServers.logIn();
        SmartParkViewModel vm = new SmartParkViewModel();
        vm.getSPOptInIndicator();
        assertEquals(Boolean.FALSE, answer(vm).getOptedInSmartPark());
        vm.getOptInSmartPark();
        assertEquals(Boolean.TRUE, answer(vm).getOptedInSmartPark());
        vm.getSPOptInIndicator();
        OptInSmartParkModel after = answer(vm);
        assertEquals(Boolean.TRUE, after.getOptedInSmartPark());
        assertEquals("1000001", after.getAccountNo());
    }

    private static OptInSmartParkModel answer(SmartParkViewModel vm) throws Exception {
        MutableLiveData<Resource<? extends OptInSmartParkModel>> live = vm.getMOptInSmartParkLiveData();
        OptInSmartParkModel m = awaitValue(() -> {
            Resource<? extends OptInSmartParkModel> r = live.getValue();
            // Loading, error and null values all map to null, so awaitValue keeps polling until a
            // success arrives.
            return r != null && r.isSuccess() ? r.data() : null;
        });
        // Without this reset, the next awaitValue would return the previous success at once, and
        // the assertion would read a stale answer.
        live.setValue(null);
        return m;
    }
}
