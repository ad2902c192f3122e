package com.fenlaza.pmobile3.viewmodels.usso;

import static com.fenlaza.pmobile3.StandInServers.awaitValue;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.MutableLiveData;

import com.fenlaza.pmobile3.StandInServers;
import com.fenlaza.pmobile3.app.AppApplication;
import com.fenlaza.pmobile3.constant.TradeTicketAction;
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse;
import com.fenlaza.pmobile3.model.usso.response.OrderDetailsModel;
import com.fenlaza.pmobile3.model.usso.response.OrderItemModel;
import com.fenlaza.pmobile3.model.usso.response.TodayOrderModel;
import com.fenlaza.pmobile3.model.usso.response.TradeValidateResponse;
import com.fenlaza.pmobile3.network.ussoapi.Status;
import com.fenlaza.pmobile3.network.ussoapi.USSOResource;
import com.fenlaza.pmobile3.utils.EncryptUtil;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J36 US options orders as USSOLimitOrderTab places them (validate, then submit with the token):
 * a buy limit at the ask fills and is listed in today's options orders; a buy beyond the cash is
 * refused at validation.
 */
@RunWith(RobolectricTestRunner.class)
public class OptionOrderTest {
    private static final String CALL = "{\"product\":\"OPT\",\"exchange\":\"OPRA\",\"stockCode\":\"NVLT261218C00130000\"}";
    private static final String BUY = String.valueOf(TradeTicketAction.ACTION_BUY.getType());

    @Test
    public void limitBuyAtTheAskFillsAndIsListedOverTheCashIsRefused() throws Exception {
        AppApplication app = StandInServers.logIn();
        MarketViewModel market = new MarketViewModel();

        USSOResource<TradeValidateResponse> refused = validate(app, market, "1000");
        assertEquals(Status.ERROR, refused.getStatus());
        assertEquals("Insufficient funds for this order.", refused.getErrorMessage().getMessage());

        TradeValidateResponse valid = validate(app, market, "2").getData();
        assertEquals(Integer.valueOf(1), valid.getCode());
        market.postNewOrder(valid.getAuthToken(), "2", "{}", CALL, BUY, "2", "USD", "C", "3.3", "{}", "O", "0", "[]");
        USSOBaseResponse placed = settled(market.getPostPlaceOrderLiveData()).getData();
        assertEquals(Integer.valueOf(1), placed.getCode());

        TradingViewModel orders = new TradingViewModel();
        orders.getOrderToday("OPT", false, loading -> Unit.INSTANCE);
        TodayOrderModel today = settled(orders.getTodayOrderLiveData()).getData();
        OrderItemModel order = today.getOrders().get(0); // newest first
        assertEquals("NVLT261218C00130000", order.getContractCode());
        assertEquals("2", order.getSubmittedQty());
        assertEquals("Filled", order.getStatus());
        assertEquals("Filled", order.getOrderStatusDesc()); // the list's status cell

        // tapping the order (TabOptionsOrdersScreen) opens its detail
        orders.getOrderDetail(order.getOrderNo(), order.getExchange(), true, order.getOrderSource());
        OrderDetailsModel detail = settled(orders.getOrderDetailLiveData()).getData();
        assertEquals("Filled", detail.getOrderStatusDesc());
        assertEquals("2", detail.getSubmittedQty());

        // the Positions tab's row (OptionsPositionAdapter) reads the underlying's code as stockCode
        orders.getAccountPositionList(false, loading -> Unit.INSTANCE);
        assertEquals("NVLT", settled(orders.getAccountPositionList()).getData().get(0).getStockCode());
    }

    private static USSOResource<TradeValidateResponse> validate(AppApplication app, MarketViewModel market, String qty) throws Exception {
        market.postTradeValidate(EncryptUtil.INSTANCE.encryptPassWord(app, "Passw0rd!", null, null, null, null), "2", "{}",
                CALL, BUY, qty, "USD", "C", "3.3", "{}", "O", "0", "[]");
        return settled(market.getTradeValidateLiveData());
    }

    /** The next answer (not loading) in the LiveData, cleared for the following call. */
    private static <T> USSOResource<T> settled(MutableLiveData<USSOResource<T>> live) throws Exception {
        USSOResource<T> r = awaitValue(() -> {
            USSOResource<T> v = live.getValue();
            return v != null && v.getStatus() != Status.LOADING && v.getStatus() != Status.INIT ? v : null;
        });
        live.setValue(null);
        return r;
    }
}
