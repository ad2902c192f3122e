/*
 * Runs an eNETS deposit end to end for a logged-in session. It loads the accounts to pay into,
 * builds and sends a deposit request for the first one, waits for the completion callback, and
 * reads the response model the dialog is built from. The test expects a refused result and checks
 * the dialog's formatted date line. It then reads the deposit history, whose first entry must be
 * this deposit, still pending.
 */
package com.fenlaza.pmobile3.viewmodels.profile.depositfunds;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.responseapimodel.EnetHistoryModel;
import com.fenlaza.pmobile3.model.responseapimodel.EnetResponseCustomModel;
import com.fenlaza.pmobile3.model.responseapimodel.TransftoAcctsContainerModel;
import com.fenlaza.pmobile3.model.responseapimodel.TransftoAcctsModel;
import com.fenlaza.pmobile3.ui.common.DialogUiUtilKt;
import com.fenlaza.pmobile3.viewmodels.profile.EnetHistoryViewModel;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Deposit by eNETS: the server signs the request, the payment gateway (not reachable; it
 * refuses) answers, and the app shows the refusal; the deposit's history shows it pending, never paid.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    @Test
    public void refusedPaymentIsShownAsRefusedAndTheDepositStaysPending() throws Exception {
        AppApplication app = StandInServers.logIn();
        // A plain Activity serves as the context both for building the request and for showing the
        // dialog.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ENETSViewModel enets = new ENETSViewModel();
        enets.getTradePositionTransferIntoAccount(app, false);
        TransftoAcctsContainerModel accounts = awaitValue(() -> enets.getMListTransferToAccount().getValue());
        // The first account supplies the account number and the product, which is parsed to an int
        // for the request.
        TransftoAcctsModel to = accounts.getTransferToAccts().get(0);

        boolean[] finished = {false};
        // The amount is sent as the string "1500"; it comes back as 150000 cents in the response
        // and as "1500.00" in the history.
        enets.buildTxnRequestDeposit(activity, to.getAcctNo(), "1500", Integer.parseInt(to.getProduct()), () -> {
            finished[0] = true;
            return Unit.INSTANCE;
        });
        await(() -> finished[0]);
        EnetResponseCustomModel shown = enets.getMCurrentEnetModelForDialogLiveData().getValue();
        assertFalse("not paid", shown.isSuccess());
        assertEquals("the gateway's refusal code", "69005", shown.getErrorCode());
        assertEquals(accounts.getMerchantName(), shown.getMerChangeName());
        assertEquals("the amount sent, in cents", 150000.0, shown.getTxnResp().getMsg().getNetsAmountDeducted(), 0.001);
        // the gateway's time of day (24-hour) is shown as it is
        shown.setDateTime("20261219 13:45:00.000");
        Dialog dialog = DialogUiUtilKt.showEnetsDialogResponse(activity, shown, null);
        assertEquals("Date and time: 19/12/2026 13:45:00", ((TextView) dialog.findViewById(R.id.tvDateTime)).getText().toString());

        EnetHistoryViewModel history = new EnetHistoryViewModel();
        history.getEnetHistory(app, to.getAcctNo(), loading -> Unit.INSTANCE);
        List<EnetHistoryModel> list = awaitValue(() -> history.getMEnetHistoryLiveData().getValue());
        EnetHistoryModel deposit = list.get(0);
        // The history row is tied to this request by the merchant reference shown in the response.
        assertEquals(shown.getMerChangeRef(), deposit.getMerchantTxnRef());
        assertEquals("1500.00", deposit.getAmount());
        assertEquals("Pending", deposit.getStatus());
        // A pending deposit has no completed time.
        assertNull(deposit.getCompletedTime());
    }
}
