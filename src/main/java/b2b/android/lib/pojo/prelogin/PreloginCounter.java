/*
 * Holds one counter's identity and price figures as a mutable value object, with plain getters and
 * setters and a toString for debugging.
 */
package b2b.android.lib.pojo.prelogin;

public class PreloginCounter {
	
	private String counterID;
	private String name;
	/**
	 * change and lastDone are primitive doubles, so they read 0.0 when never set and cannot tell a
	 * missing value from a real zero. changePercent and volume are Strings that stay null until
	 * set.
	 */
	private double change;
	private String changePercent;
	private double lastDone;
	private String pmpTopic;	
	private String volume;
	private String productIcon;
	private String product;
	
	
	public String getCounterID() {
		return counterID;
	}
	public void setCounterID(String counterID) {
		this.counterID = counterID;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public double getChange() {
		return change;
	}
	public void setChange(double change) {
		this.change = change;
	}
	public String getChangePercent() {
		return changePercent;
	}
	public void setChangePercent(String changePercent) {
		this.changePercent = changePercent;
	}
	public double getLastDone() {
		return lastDone;
	}
	public void setLastDone(double lastDone) {
		this.lastDone = lastDone;
	}
	public String getPmpTopic() {
		return pmpTopic;
	}
	public void setPmpTopic(String pmpTopic) {
		this.pmpTopic = pmpTopic;
	}
	public String getVolume() {
		return volume;
	}
	public void setVolume(String volume) {
		this.volume = volume;
	}
	@Override
	public String toString() {
		// Prints only the first seven fields, leaving out productIcon and product. It also writes
		// volume without the quotes the other string fields get.
		return "PreloginCounter{" +
				"counterID='" + counterID + '\'' +
				", name='" + name + '\'' +
				", change=" + change +
				", changePercent='" + changePercent + '\'' +
				", lastDone=" + lastDone +
				", pmpTopic='" + pmpTopic + '\'' +
				", volume=" + volume +
				'}';
	}
	public String getProductIcon() {
		return productIcon;
	}
	public void setProductIcon(String productIcon) {
		this.productIcon = productIcon;
	}
	public String getProduct() {
		return product;
	}
	public void setProduct(String product) {
		this.product = product;
	}


}
