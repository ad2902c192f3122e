/*
 * Declares the operations a trade-entry presenter offers on its model side. Incoming data arrives
 * as an Android Bundle, and exchange, market, currency, index multiplier and validity key come
 * back as strings. Prices and quantities are passed in as text, and the presenter builds
 * SpinnerAdapter instances from string lists.
 */
package common.features.trade;

import android.os.Bundle;

import common.features.adapter.SpinnerAdapter;

import java.util.List;

public interface ITradeModelPresenter {

	/**
	 * Returns a raw List, so the compiler gives callers no element type and each element must be
	 * cast.
	 */
	public List getReceivedOrderTypesID();

	public void handleReceivedData(Bundle bundle);

	public void ShowCalendarDialog();

	public void updateScreenBasedOnProductType();

	public void tradeBuyActionSelected();

	public void tradeSellActionSelected();

	public void tradeShortSellSelected();

	public void removeDate();

	public boolean isGTDEnabled(int value);

	public String getExchange();

	public String getMarket();

	public String getCurrency();

	/**
	 * Both values arrive as strings, not numbers, so parsing them is left to the implementer.
	 */
	public void calculateIndicativeLimit(String indicativeLimit, String quantity);

	public void updateDate();

	public String getIndexMultiplier();

	public void setDefaultPriceST(String lastTradedPrice, String bidPrice, String askPrice);

	public void updateBidAndSellPrice(String lastTradedPrice, String bidPrice);

	public void showProgress();

	public void hideProgress();

	public void validateTrade();

	public SpinnerAdapter createSpinnerAdapter(List<String> values, boolean initial);

	public void sendSTProductRequests();

	public void sendTradeInfoRequest(String orderNumber);

	public String getValidityKey();

}
