/*
 * Runs options activation through one USSOViewModel after logging in, and checks the account's
 * status before and after each acknowledgement. Each request fills a MutableLiveData, and answer()
 * waits on it until the result is finished. The steps go in this order: status, W-8BEN form, risk
 * warning acknowledgement, status again, RDS status, RDS acknowledgement, RDS status again.
 */
package com.fenlaza.pmobile3.viewmodels.usso;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.model.usso.response.RDSStatusModel;
import com.fenlaza.pmobile3.model.usso.response.StatusAccountModel;
import com.fenlaza.pmobile3.network.ussoapi.Status;
import com.fenlaza.pmobile3.network.ussoapi.USSOResource;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Options activation as OptionActivationScreen and FormsSubmitScreen run it: the W-8BEN form's page opens; the risk warning
 * statement is acknowledged ("Y"); then the risk disclosure statement is shown unacknowledged, and
 * the options sub-account is active only once the client acknowledges it too.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionActivationTest {
    @Test
    public void riskStatementsAcknowledgedActivateOptions() throws Exception {
        StandInServers.logIn();
        USSOViewModel vm = new USSOViewModel();

        vm.getStatusAccount(null, loading -> Unit.INSTANCE);
        StatusAccountModel before = answer(vm.getStatusAccountLiveData());
        // The three form statuses start active, while the risk warning statement starts
        // unacknowledged.
        assertTrue(before.isW8BenActive() && before.isCarActive() && before.isEstatementStatusActive());
        assertFalse(before.isRwsActive());
        assertTrue("the screen offers the forms", before.isShowProceed());
        vm.getW8BenForm();
        assertTrue("FormsScreen opens the W-8BEN page", answer(vm.getW8BenFormLiveData()).getUrl().contains("web/w8ben"));

        vm.postRWSAcknowLedge("Y");
        answer(vm.getMessageSubmitRDSandRWSLiveData());
        // Status is fetched again because the model read earlier predates the acknowledgement, and
        // answer() cleared the LiveData, so only the new result can be read.
        vm.getStatusAccount(null, loading -> Unit.INSTANCE);
        assertTrue(answer(vm.getStatusAccountLiveData()).isRwsActive());

        vm.getRDSStatus(false, loading -> Unit.INSTANCE);
        RDSStatusModel rds = answer(vm.getRdsStatusLiveData());
        assertFalse("not active before the disclosure is acknowledged", rds.getStatusAccount());
        assertFalse(rds.getRdsInd());
        // This posts to the same message LiveData as the risk warning acknowledgement, and it was
        // cleared after that one, so answer() waits for this call's own result.
        vm.postRDSAcknowLedge(true, loading -> Unit.INSTANCE);
        answer(vm.getMessageSubmitRDSandRWSLiveData());
        vm.getRDSStatus(false, loading -> Unit.INSTANCE);
        RDSStatusModel after = answer(vm.getRdsStatusLiveData());
        assertTrue(after.getRdsInd());
        assertTrue("the Options tab trades", after.getStatusAccount());
    }

    /** The next successful answer in the LiveData (cleared for the following call). */
    private static <T> T answer(MutableLiveData<USSOResource<T>> live) throws Exception {
        // awaitValue keeps evaluating the lambda until it returns non-null, so returning null for
        // an empty, LOADING or INIT value makes it wait past the in-flight states.
        USSOResource<T> r = awaitValue(() -> {
            USSOResource<T> v = live.getValue();
            return v != null && v.getStatus() != Status.LOADING && v.getStatus() != Status.INIT ? v : null;
        });
        // Clearing stops a later answer() on the same LiveData from returning this stale result.
        live.setValue(null);
        // The error message becomes the failure text, so a non-SUCCESS answer stops the test and
        // says why, or shows "null" when there is none.
        assertEquals(String.valueOf(r.getErrorMessage()), Status.SUCCESS, r.getStatus());
        return r.getData();
    }
}
