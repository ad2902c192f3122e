/*
 * Response subtype with one payload, a list of TextValuePair items; the code and msg fields come
 * from Response.
 */
package b2b.android.lib.pojo.acctmgt;

import b2b.android.lib.pojo.Response;
import java.util.List;

/**
 * Exchange rates, currency and rate.
 */
public class ExchangeRateResult extends Response {

    private List<b2b.android.lib.pojo.TextValuePair> exchangeRates;

    public List<b2b.android.lib.pojo.TextValuePair> getExchangeRates() {
        return exchangeRates;
    }

    public void setExchangeRates(List<b2b.android.lib.pojo.TextValuePair> exchangeRates) {
        this.exchangeRates = exchangeRates;
    }

    @Override
    public String toString() {
        // Response's own text is appended after the closing brace, so code and msg appear at the
        // end.
        return "ExchangeRateResult{" + "exchangeRates=" + exchangeRates + "}" + super.toString();
    }
}
