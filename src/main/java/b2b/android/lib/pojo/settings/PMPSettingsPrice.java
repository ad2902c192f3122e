/*
 * Describes the URL settings for one exchange: a primary URL with a list of alternatives, and a
 * second primary-and-alternatives set labelled delayed. PMPSettingsResult holds a list of these,
 * and nothing here checks or picks a URL.
 */
package b2b.android.lib.pojo.settings;

import java.util.List;

public class PMPSettingsPrice
{
	private String exchange;
    private String primaryURL;
    /**
     * Stored by reference and null until set, so callers must check before iterating;
     * alternativeDelayedURLs is the same.
     */
    private List<String> alternativeURLs;
    private String primaryDelayedURL;
    private List<String> alternativeDelayedURLs;
    
    public PMPSettingsPrice()
    {
    }

	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}

	public String getPrimaryURL() {
		return primaryURL;
	}

	public void setPrimaryURL(String primaryURL) {
		this.primaryURL = primaryURL;
	}

	public List<String> getAlternativeURLs() {
		return alternativeURLs;
	}

	public void setAlternativeURLs(List<String> alternativeURLs) {
		this.alternativeURLs = alternativeURLs;
	}

	public String getPrimaryDelayedURL() {
		return primaryDelayedURL;
	}

	public void setPrimaryDelayedURL(String primaryDelayedURL) {
		this.primaryDelayedURL = primaryDelayedURL;
	}

	public List<String> getAlternativeDelayedURLs() {
		return alternativeDelayedURLs;
	}

	public void setAlternativeDelayedURLs(List<String> alternativeDelayedURLs) {
		this.alternativeDelayedURLs = alternativeDelayedURLs;
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes and lists are not. A null URL therefore
		// prints as primaryURL='null', while a null list prints as alternativeURLs=null.
		return "PMPSettingsPrice{" +
				"exchange='" + exchange + '\'' +
				", primaryURL='" + primaryURL + '\'' +
				", alternativeURLs=" + alternativeURLs +
				", primaryDelayedURL='" + primaryDelayedURL + '\'' +
				", alternativeDelayedURLs=" + alternativeDelayedURLs +
				'}';
	}
}
