/*
 * Wraps a list of STMarketSettings entries inside a Response, with one getter and one setter.
 */
package b2b.android.lib.pojo.settings;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class ExchangeSettingsResult extends Response
{
	private List<STMarketSettings> exchanges;
	
	public ExchangeSettingsResult()
	{
		super();
	}

	public List<STMarketSettings> getExchanges() {
		return exchanges;
	}

	public void setExchanges(List<STMarketSettings> exchanges) {
		this.exchanges = exchanges;
	}

	@Override
	public String toString() {
		// Appends super.toString() after the closing brace, so the output ends with the Response
		// text.
		return "ExchangeSettingsResult{" +
				"exchanges=" + exchanges +
				"} " + super.toString();
	}
}
