/*
 * Subclass of EquityPortfolioBalanceResponse that adds two static helpers: one turns an instance
 * into a JSON string and the other parses such a string back. Each call builds a new default Gson.
 */
package requests.portfolio;

import com.google.gson.Gson;
import com.brivibex.poems.equityportfoliobalance.EquityPortfolioBalanceResponse;

public class PortfolioUniqueBalanceResponse extends EquityPortfolioBalanceResponse {

    public static String convertToGsonString(PortfolioUniqueBalanceResponse tradeEntriesPojo) {
        Gson gson = new Gson();
        return gson.toJson(tradeEntriesPojo);
    }

    public static PortfolioUniqueBalanceResponse getTradeGsonString(String tradeEntriesPojo) {
        Gson gson = new Gson();
        return gson.fromJson(tradeEntriesPojo, PortfolioUniqueBalanceResponse.class);
    }
}
