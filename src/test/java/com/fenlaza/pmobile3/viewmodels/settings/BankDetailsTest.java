/*
 * Checks that CPF investment details submitted through BankACInformationViewModel are read back by
 * a new view model and shown among the bank information. It reads the current CPF details and
 * picks the last agent bank. It then submits a bank account number, that bank's key and a CPF
 * account number, and reloads both the CPF details and the bank details.
 */
package com.fenlaza.pmobile3.viewmodels.settings;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.settingbankacinfo.AgentBankModel;
import com.fenlaza.pmobile3.model.settingbankacinfo.BankInfoModel;
import com.fenlaza.pmobile3.model.settingbankacinfo.BankInfos;
import com.fenlaza.pmobile3.model.settingbankacinfo.InformationBankModel;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bank and CPF details: new CPF investment account details, chosen from the agent banks, read back and shown as the bank information. */
@RunWith(RobolectricTestRunner.class)
public class BankDetailsTest {

    @Test
    public void updatedCpfAccountIsReadBackWithItsBankSelected() throws Exception {
        AppApplication app = StandInServers.logIn();
        BankACInformationViewModel details = new BankACInformationViewModel();
        // Loads the CPF details with a null second argument, and waits for them.
        details.getCpfOaInfo(app, null);
        InformationBankModel before = awaitValue(() -> details.getInformationCPFOALiveData().getValue());
        // Takes the last agent bank, so the list must hold at least one bank or get throws.
        AgentBankModel bank = before.getBankInfos().get(before.getBankInfos().size() - 1);

        AtomicReference<String> done = new AtomicReference<>();
        // The arguments run bank account number, bank key, then CPF account number, as the
        // read-back checks below confirm.
        details.submitCPFOATab(app, "5566778899", bank.getKey(), "9988776655", msg -> {
            done.set(msg);
            return Unit.INSTANCE;
        });
        // Waits until the callback has delivered a message. The message text itself is not
        // checked.
        awaitValue(done::get);

        // A new view model reloads from the server, so earlier LiveData values cannot satisfy the
        // checks.
        BankACInformationViewModel again = new BankACInformationViewModel();
        again.getCpfOaInfo(app, null);
        InformationBankModel cpf = awaitValue(() -> again.getInformationCPFOALiveData().getValue());
        assertEquals("9988776655", cpf.getCPFOAAccNo());
        assertEquals("5566778899", cpf.getBankAccNo());
        for (AgentBankModel b : cpf.getBankInfos()) {
            // Each bank's selected flag must equal whether its key is the chosen one.
            // Boolean.TRUE.equals treats a null flag as not selected, and the key becomes the
            // failure message.
            assertEquals(b.getKey(), bank.getKey().equals(b.getKey()), Boolean.TRUE.equals(b.getSelected()));
        }
        // More than one bank must still be listed, so the choices were not narrowed to the saved
        // bank.
        assertTrue(cpf.getBankInfos().size() > 1);

        again.getBankACInfo(app, null);
        BankInfoModel shown = awaitValue(() -> again.getBankACInfoLiveData().getValue());
        StringBuilder values = new StringBuilder();
        // Joins the row values with '|' so one contains check covers every row. The chosen bank's
        // display value and the bank account number must both appear.
        for (BankInfos row : shown.getBankInfos()) values.append(row.getValue()).append('|');
        assertTrue(values.toString(), values.toString().contains(bank.getValue()) && values.toString().contains("5566778899"));
    }
}
