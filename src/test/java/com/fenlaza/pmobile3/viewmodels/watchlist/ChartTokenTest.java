package com.fenlaza.pmobile3.viewmodels.watchlist;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.model.GenerateTokenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Full chart (the WebView page itself is not run): the token call the quotes tab makes
 * before opening the chart gives a token and the counter's codes, and a counter the server
 * cannot chart gives the "could not generate" message and no token.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartTokenTest {

    @Test
    public void chartTokenForACounterAndTheMessageWhenRefused() throws Exception {
        AppApplication app = StandInServers.logIn();
        ChartPhillipViewModel chart = new ChartPhillipViewModel();
        chart.getPhillipChart(app, "SG_HRB");
        String token = awaitValue(() -> chart.getMChartTokenLiveData().getValue());
        assertFalse(token.isEmpty());
        GenerateTokenModel codes = chart.getMPhillipChartLiveData().getValue();
        assertEquals("HRB", codes.getContractCode());
        assertEquals("SGX", codes.getExchangeCode());

        ChartPhillipViewModel refused = new ChartPhillipViewModel();
        refused.getPhillipChart(app, "SG_NONE");
        GenerateTokenModel message = awaitValue(() -> refused.getMPhillipChartLiveData().getValue());
        assertEquals(app.getString(R.string.messageWhenGenerateFail), message.getMsg());
        assertNull(refused.getMChartTokenLiveData().getValue());
    }
}
