/*
 * Holds one world index entry: its id, name and pmpTopic as text, with change and lastDone kept as
 * float numbers and changePercent kept as text.
 */
package b2b.android.lib.pojo.counter;

public class WorldIndices {
    private String counterID, name, changePercent;
    /**
     * These are raw floats, unlike the formatted strings in STTopCounter, so no trimming or
     * grouping happens, and a field that is never set reads as 0.0.
     */
    private float change, lastDone;
    private String pmpTopic;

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

    public float getChange() {
        return change;
    }

    public void setChange(float change) {
        this.change = change;
    }

    public String getChangePercent() {
        return changePercent;
    }

    public void setChangePercent(String changePercent) {
        // Stored exactly as given; no "%" is added here, unlike STTopCounter.setChangePercent.
        this.changePercent = changePercent;
    }

    public float getLastDone() {
        return lastDone;
    }

    public void setLastDone(float lastDone) {
        this.lastDone = lastDone;
    }

    public String getPmpTopic() {
        return pmpTopic;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    @Override
    public String toString() {
        // The floats print through Java's default float-to-string conversion, with no thousands
        // grouping.
        return "WorldIndices{" +
                "counterID='" + counterID + '\'' +
                ", name='" + name + '\'' +
                ", change=" + change +
                ", changePercent='" + changePercent + '\'' +
                ", lastDone=" + lastDone +
                ", pmpTopic='" + pmpTopic + '\'' +
                '}';
    }
}
