/*
 * Declares the depth model that the fragment drives: it reads bundle arguments, takes in streamed
 * depth maps, refreshes the UI, sends depth requests, and handles taps and scroll ranges.
 */
package common.features.quotes.marketdepth;

import android.os.Bundle;

import java.util.Map;

public interface IMarketDepthModelPresenter {

    void handleBundleData(Bundle args);

    void handleDepthResponse(Map<String, String> response);

    void updateStreamingReponseToUI();

    void sendStockMarketDepthRequest(String counterId);

    boolean isST();

     String getCounterId();

     void moveToTrade(int position);

     void scrollListener(int firstVisible, int lastVisible);
}
