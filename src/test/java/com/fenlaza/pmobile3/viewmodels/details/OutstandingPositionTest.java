/*
 * Loads outstanding stock positions with AccountDetailUnsettledViewModel and finds the seed sale
 * in the grouped rows. It then opens that sale's contract detail and checks that a BUY-filtered
 * load holds only buys. The load helper fills mUnsettledPositionModelLiveData. getListUnsettled
 * then builds the rows read from mListUnsettledLiveData, so it must run after a load has finished.
 * The trading account number is stored in PrefUtil before any load.
 */
package com.fenlaza.pmobile3.viewmodels.details;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.OutStandingContracts;
import com.fenlaza.pmobile3.constant.OutStandingSortType;
import com.fenlaza.pmobile3.local.PrefUtil;
import com.fenlaza.pmobile3.model.DueDateDetailModel;
import com.fenlaza.pmobile3.model.DueDateModel;
import com.fenlaza.pmobile3.model.UnsettledPositionItemModel;
import com.fenlaza.pmobile3.model.responseapimodel.OutstandingPositionDetailModel;
import com.fenlaza.pmobile3.model.responseapimodel.UnsettledExpanseModel;
import com.fenlaza.pmobile3.model.responseapimodel.UnsettledModel;
import com.fenlaza.pmobile3.ui.screens.profiles.tabaccountdetail.OutstandingPositionTabProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Outstanding positions: the seed's filled sale (SG_HRB 200 at 35.10) is due for settlement,
 * listed under its due date with the amount due; the BUY filter leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class OutstandingPositionTest {
    @Test
    public void filledSaleIsOutstandingUntilDueAndFilteredByContractType() throws Exception {
        AppApplication app = StandInServers.logIn();
        // The key is used exactly as written. Its value matches the account passed to the detail
        // request.
        PrefUtil.Companion.getInstance(app).putValue("TRADING_ACCOUNT_NUMBER", "1000001");

        AccountDetailUnsettledViewModel vm = load(app, OutStandingContracts.ALL);
        // The rows are read right after this call with no wait, so this call is expected to fill
        // mListUnsettledLiveData at once from the loaded model.
        vm.getListUnsettled();
        ArrayList<UnsettledExpanseModel> rows = vm.getMListUnsettledLiveData().getValue();
        UnsettledPositionItemModel sale = null;
        // Rows nest three deep: due date, then currency group, then position items. The sale is
        // found by its contract id.
        for (UnsettledExpanseModel row : rows) {
            for (DueDateDetailModel ccy : row.dateDue.getList()) {
                for (UnsettledPositionItemModel i : ccy.getList()) if ("SO0000102".equals(i.getId())) sale = i;
            }
        }
        assertEquals("SELL", sale.getTradeType());
        assertEquals("200", sale.getQuantity());
        // 200 × 35.10 = 7020.00, the amount due for the sale.
        assertEquals("7020.00", sale.getAmountDue());

        // tapping the row (OutstandingPositionTabProfile) opens the contract from its detailURI
        assertEquals("/" + OutstandingPositionTabProfile.DETAIL_URL_OUTSTANDING_POSITION, sale.getDetailURI());
        AtomicReference<OutstandingPositionDetailModel> contract = new AtomicReference<>();
        // The detail path is the detailURI with its leading slash removed. "C" and the account
        // number complete the request.
        vm.getOutstandingPositionDetail(app, sale.getDetailURI().replaceFirst("/", ""), sale.getId(), "C", "1000001", d -> {
            contract.set(d);
            return Unit.INSTANCE;
        });
        assertEquals("7020.00", awaitValue(contract::get).getSettlementAmount());

        // Every item at every nesting level of the BUY-filtered load must be a buy. An empty
        // result also passes.
        for (DueDateModel due : load(app, OutStandingContracts.BUY).getMUnsettledPositionModelLiveData().getValue().getOsposition()) {
            for (DueDateDetailModel ccy : due.getList()) {
                for (UnsettledPositionItemModel i : ccy.getList()) assertEquals("BUY", i.getTradeType());
            }
        }
    }

    /** The stock tab's load: sorted by due date, filtered by contract type. */
    private static AccountDetailUnsettledViewModel load(AppApplication app, OutStandingContracts type) throws Exception {
        AccountDetailUnsettledViewModel vm = new AccountDetailUnsettledViewModel();
        // "ST" selects the stock tab and the positions are sorted by due date. The loading
        // callback does nothing.
        vm.getSortDataUnsettledPosition(app, "ST", OutStandingSortType.DUE_DATE.getValue(), type.getValue(), false,
                loading -> Unit.INSTANCE);
        UnsettledModel model = awaitValue(() -> vm.getMUnsettledPositionModelLiveData().getValue());
        assertTrue(model.getOsposition() != null);
        return vm;
    }
}
