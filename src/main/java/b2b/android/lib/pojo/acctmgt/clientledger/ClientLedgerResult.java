/*
 * Response subtype carrying the ledger list; if the field is absent from the JSON, the list is
 * null rather than empty.
 */
package b2b.android.lib.pojo.acctmgt.clientledger;

import b2b.android.lib.pojo.Response;
import java.util.List;

/**
 * Ledger entries of the client.
 */
public class ClientLedgerResult extends Response {

    private List<Ledger> ledgers;

    public List<Ledger> getLedgers() {
        return ledgers;
    }

    public void setLedgers(List<Ledger> ledgers) {
        this.ledgers = ledgers;
    }

    @Override
    public String toString() {
        // The inherited code and msg follow the ledger list.
        return "ClientLedgerResult{" + "ledgers=" + ledgers + "}" + super.toString();
    }
}
