/*
 * Wraps a list of CounterBasicInfo records on top of the fields inherited from Response. The list
 * stays null until setCounterList is called, and toString prints it through each element's
 * toString.
 */
package b2b.android.lib.pojo.counter;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class CounterListResult extends Response {

    private List<CounterBasicInfo> counterList;

    public CounterListResult() {
    }

    public List<CounterBasicInfo> getCounterList() {
        return counterList;
    }

    public void setCounterList(List<CounterBasicInfo> counterList) {
        this.counterList = counterList;
    }

    @Override
    public String toString() {
        return "CounterListResult{" +
                "counterList=" + counterList +
                '}';
    }
}
