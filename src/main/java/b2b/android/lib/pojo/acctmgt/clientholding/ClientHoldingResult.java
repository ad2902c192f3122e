/*
 * Response subtype carrying a list of Holding items; the list stays null when the JSON omits it.
 */
package b2b.android.lib.pojo.acctmgt.clientholding;

import b2b.android.lib.pojo.Response;
import java.util.List;

/**
 * Holdings of the client.
 */
public class ClientHoldingResult extends Response {

    private List<Holding> holding;

    public List<Holding> getHolding() {
        return holding;
    }

    public void setHolding(List<Holding> holding) {
        this.holding = holding;
    }

    @Override
    public String toString() {
        // The inherited code and msg are printed after this class's part.
        return "ClientHoldingResult{" + "holding=" + holding + "}" + super.toString();
    }
}
