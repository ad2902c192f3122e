package b2b.android.lib.pojo.counter;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** A top-counters row kept up to date from the price stream's field-id maps. */
public class STTopCounterTest {

    @Test
    public void streamedPricesAreTrimmedAndGroupedAndAGapKeepsTheLastValue() {
        STTopCounter row = new STTopCounter();
        Map<String, String> tick = new HashMap<>();
        tick.put("9", "1234567.500");  // last done
        tick.put("11", "-12.50");      // change: trimmed, never grouped
        tick.put("17", "1.50");        // change percent
        tick.put("5", "2.00");         // bid
        tick.put("10", "1500000");     // volume
        tick.put("13", "1,234.50");    // open, already grouped by the server
        tick.put("99", "7");           // a field the row does not show
        row.update(tick);
        assertEquals("1,234,567.5", row.getLastDone());
        assertEquals("-12.5", row.getChange());
        assertEquals("1.5%", row.getChangePercent());
        assertEquals("2", row.getBid());
        assertEquals("1,500,000", row.getVolK());
        assertEquals("1,234.5", row.getOpen());

        Map<String, String> next = new HashMap<>();
        next.put("9", null);   // no new last done
        next.put("17", "-");   // no percentage yet
        next.put("5", "2.10");
        row.update(next);
        assertEquals("1,234,567.5", row.getLastDone());
        assertEquals("1.5%", row.getChangePercent());
        assertEquals("2.1", row.getBid());
    }
}
