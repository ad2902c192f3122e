/*
 * Makes three checks on transaction history. The first loads this month's cash movements through
 * the view model, with a logged-in app and waits on LiveData. The second checks that the unit
 * trust history model survives Java serialization. The third checks how TransactionHistoryAdapter
 * draws a CFD group flagged as collapsed. The last two build their input by hand, from JSON or
 * constructors, and make no network calls.
 */
package com.fenlaza.pmobile3.viewmodels.details;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.adapter.TransactionHistoryAdapter;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.databinding.ItemGroupTransactionHistoryBinding;
import com.fenlaza.pmobile3.model.TransactionHistoryCFDModifyModel;
import com.fenlaza.pmobile3.model.responseapimodel.TransHistoryModel;
import com.fenlaza.pmobile3.model.responseapimodel.TransHistoryModifyModel;
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryCashPlusUTModel;
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryCurrencyCFD;
import com.fenlaza.pmobile3.utils.TimeUtils;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Transaction history: this month's cash movements, grouped by currency as the stock tab
 * shows them; the seed's filled sale (SG_HRB 200 at 35.10) is an SGD credit.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {
    @Test
    public void filledSaleIsCreditedInItsCurrencyGroup() throws Exception {
        AppApplication app = StandInServers.logIn();
        TransactionHistoryViewModel vm = new TransactionHistoryViewModel();
        // The period comes from convertDateStringToYYYYMMEnglish(null), which this test relies on
        // to mean the current month. The loading callback does nothing.
        vm.getTransactionHistory(app, "", TimeUtils.INSTANCE.convertDateStringToYYYYMMEnglish(null), true, false,
                loading -> Unit.INSTANCE);
        ArrayList<TransHistoryModifyModel> groups = awaitValue(() -> vm.getMListTransactionHistoryLiveData().getValue());
        // The currency list is read without a wait of its own, after the group list has arrived.
        // Four entries are expected: an all-currencies entry, then the account's currencies.
        assertEquals("all currencies, then the account's", 4, vm.getMListCurrencyLiveData().getValue().size());
        TransHistoryModel sale = null;
        for (TransHistoryModifyModel g : groups) {
            for (TransHistoryModel t : g.getListCurrency()) {
                // Every row must sit in the group of its own currency.
                assertEquals(g.getCurrency(), t.getCurrency());
                if (t.getDescription().startsWith("Sold 200 HRB")) sale = t;
            }
        }
        assertNotNull(sale);
        assertEquals("SGD", sale.getCurrency());
        // 200 × 35.10 = 7020.00, credited in SGD.
        assertEquals("7020.00", sale.getCredit());
    }

    /** The unit trust history (TransactionHistoryCashPlusUTModel) with its rows can be serialized, as a Bundle does. */
    @Test
    public void unitTrustHistoryWithRowsIsSerializable() throws Exception {
        // Gson builds the model with one row, so serialization covers the row type too, not only
        // an empty list.
        TransactionHistoryCashPlusUTModel history = new Gson().fromJson(
                "{\"transHistory\":[{\"fundCode\":\"F1\"}]}", TransactionHistoryCashPlusUTModel.class);
        // writeObject throws NotSerializableException if any object it reaches is not
        // Serializable, and that fails the test.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(history);
    }

    /** The CFD tab (TransactionHistoryAdapter): a group the user collapsed stays collapsed when its row is drawn afresh. */
    @Test
    public void collapsedCfdGroupIsDrawnCollapsed() {
        // A real activity with the app theme gives the row layouts a themed context to inflate in.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        TransactionHistoryAdapter history = new TransactionHistoryAdapter();
        TransactionHistoryCurrencyCFD day = new TransactionHistoryCurrencyCFD("SGD", "02-May-2024", "10.00", new ArrayList<>(), true);
        // The group's false flag is the collapsed state the adapter must respect. The day entry
        // inside has its own flag set to true.
        history.setList(new ArrayList<>(Collections.singletonList(new TransactionHistoryCFDModifyModel("SGD", new ArrayList<>(Collections.singletonList(day)), false))));
        // Creating and binding the holder by hand takes the place of a RecyclerView layout pass.
        TransactionHistoryAdapter.TransactionHistoryViewHolder row = history.onCreateViewHolder(list, 0);
        history.onBindViewHolder(row, 0);
        ItemGroupTransactionHistoryBinding group = (ItemGroupTransactionHistoryBinding) row.getItemViewBinding();
        // Collapsed means that both the item list and the control row are GONE.
        assertEquals(View.GONE, group.llTransactionHistoryItem.getVisibility());
        assertEquals(View.GONE, group.iclTransactionHistoryControl.getRoot().getVisibility());
    }
}
