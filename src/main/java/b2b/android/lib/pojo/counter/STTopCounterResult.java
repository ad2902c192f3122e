/*
 * Groups a list of STTopCounter rows with a pmpTopic string in a Response subclass, and makes the
 * object cloneable.
 */
package b2b.android.lib.pojo.counter;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class STTopCounterResult extends Response implements Cloneable {

    /**
     * Category codes; nothing in this class reads them.
     */
    public static final int VOLUME = 1, GAINERS = 2, LOSERS = 3;
	private List<STTopCounter> topCounters;
    private String pmpTopic;

	public List<STTopCounter> getTopCounters() {
		return topCounters;
	}

	public void setTopCounters(List<STTopCounter> topCounters) {
		this.topCounters = topCounters;
	}

    public String getPmpTopic() {
        return pmpTopic;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    @Override
    public String toString() {
        return "STTopCounterResult{" +
                "topCounters=" + topCounters +
                ", pmpTopic='" + pmpTopic + '\'' +
                '}';
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Makes clone public; the copy is only as deep as the superclass clone makes it, and
        // nothing here copies the topCounters list.
        return super.clone();
    }
}
