package com.fenlaza.pmobile3.viewmodels.discover;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.standin.ApiServer;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J64 ideas: the recommended stocks of the Ideas tab are listed with their price of the moment. */
@RunWith(RobolectricTestRunner.class)
public class IdeasRecommendedTest {

    @Test
    public void recommendedStocksCarryTheLatestPrice() throws Exception {
        Context ctx = logIn();
        ApiServer server = StandInServers.start();
        server.setPrice("SG_HRB", "36.00", "35.98", "36.02");
        try {
            DiscoverIdeasViewModel vm = new DiscoverIdeasViewModel();
            vm.getDisCoverRecommended(ctx, loading -> Unit.INSTANCE);
            await(() -> vm.getMListCounterResponseLiveData().getValue() instanceof Resource.Success);
            List<CounterDetail> list = vm.getMListCounterResponseLiveData().getValue().data();
            assertEquals(List.of("SG_HRB", "SG_KPL"),
                    list.stream().map(CounterDetail::getCounterID).collect(Collectors.toList()));
            assertEquals("36.00", list.get(0).getPrice().getPrice());
            assertTrue(list.get(1).getPrice() != null);
        } finally {
            server.setPrice("SG_HRB", "35.20", "35.18", "35.22");
        }
    }
}
