/*
 * Groups analyst data in a Response: a list of Recommendation entries, a TargetPrice and a
 * lastUpdated string.
 */
package b2b.android.lib.pojo.stockanalytics;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class AnalystEstimateResult extends Response
{
	/**
	 * Starts as an empty string rather than null, so getLastUpdated returns non-null unless
	 * setLastUpdated is given null.
	 */
	private String lastUpdated = "";
	private List<Recommendation> recommendations;
	private TargetPrice targetPrice;

	public AnalystEstimateResult()
	{
	}

	public String getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}
	public List<Recommendation> getRecommendations() {
		return recommendations;
	}

	public void setRecommendations(List<Recommendation> recommendations) {
		this.recommendations = recommendations;
	}

	public TargetPrice getTargetPrice() {
		return targetPrice;
	}

	public void setTargetPrice(TargetPrice targetPrice) {
		this.targetPrice = targetPrice;
	}

	@Override
	public String toString() {
		// recommendations and targetPrice rely on their own toString, and a null one prints as
		// "null".
		return "AnalystEstimateResult{" +
				"lastUpdated='" + lastUpdated + '\'' +
				", recommendations=" + recommendations +
				", targetPrice=" + targetPrice +
				'}';
	}
}
