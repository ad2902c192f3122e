/*
 * Drives TradeViewModel's account-opening calls in order: an account check in sensitive mode, then
 * two password requests on the same LiveData, first a wrong password and then the right one. The
 * helper settled waits until a LiveData holds a Resource that is a success or an error, then
 * resets it to null. Without that reset, the right-password request could be satisfied by the
 * wrong password's earlier error.
 */
package com.fenlaza.pmobile3.viewmodels.trade;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.constant.PageTradeStatus;
import com.fenlaza.pmobile3.constant.StatusSensitive;
import com.fenlaza.pmobile3.model.responseapimodel.phase1.AccountOpeningResponseModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Account opening: the trade tab's account check (global/aop/details) finds the client's
 * account approved; the opening form's link (global/aop/password) is given only for the right
 * password, as AccountOpeningScreen asks it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountOpeningTest {
    @Test
    public void approvedAccountAndOpeningFormOnlyForTheRightPassword() throws Exception {
        StandInServers.logIn();
        TradeViewModel vm = new TradeViewModel();

        vm.getAccountOpening(StatusSensitive.MODE_API_SENSITIVE.getValue(), loading -> Unit.INSTANCE);
        Resource<? extends AccountOpeningResponseModel> check = settled(vm.getMAccountOpeningLiveData());
        // Only the first account in the check's list is compared with the approval status.
        assertEquals(PageTradeStatus.STATUS_APPROVAL.getStatus(), check.data().getAccounts().get(0).getAccountStatus());

        vm.getAccountOpeningPw("wrong-password");
        // The wrong password must settle as an error Resource, and settled leaves the LiveData at
        // null for the next request.
        assertTrue(settled(vm.getMAccountOpeningPwLiveData()).isError());

        vm.getAccountOpeningPw("Passw0rd!");
        Resource<? extends AccountOpeningResponseModel> form = settled(vm.getMAccountOpeningPwLiveData());
        // The whole Resource is the assertion message, so a failure shows what came back.
        assertTrue(String.valueOf(form), form.isSuccess());
        assertFalse(form.data().getAopURL().isEmpty());
    }

    /** Waits for the LiveData's answer (past Initialize/Loading) and clears it for the next call. */
    private static <T> Resource<? extends T> settled(LiveData<Resource<? extends T>> live) throws Exception {
        Resource<? extends T> r = awaitValue(() -> {
            Resource<? extends T> v = live.getValue();
            return v != null && (v.isSuccess() || v.isError()) ? v : null;
        });
        ((androidx.lifecycle.MutableLiveData<Resource<? extends T>>) live).setValue(null);
        return r;
    }
}
