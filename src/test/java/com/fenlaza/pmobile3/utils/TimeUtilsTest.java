package com.fenlaza.pmobile3.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.util.TimeZone;

import org.junit.Test;

/** Dates from the API parsed and shown by their patterns; bad input takes each function's own fallback. */
public class TimeUtilsTest {

    private static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    @Test
    public void parsesByPatternAndZone() {
        assertEquals(1704425400000L, TimeUtilsKt.parseCreateGroupDate("2024-01-05T03:30:00.000Z", GMT).getTime());
        // A timestamp read back through a date-only pattern is midnight of its day.
        assertEquals(1704412800000L, TimeUtilsKt.parseDate(1704425400000L, "yyyy-MM-dd", GMT).getTime());
        assertEquals("05 Jan 2024", TimeUtilsKt.convertToDateStr("20240105", "yyyyMMdd", "dd MMM yyyy"));
        assertEquals(-1, TimeUtilsKt.compareDates("01-Jan-2024", "05-Jan-2024"));
    }

    @Test
    public void badInputTakesTheFallbackOfEachFunction() throws Exception {
        assertNull(TimeUtilsKt.parseDate("20240105", "yyyy-MM-dd", GMT));
        assertNull(TimeUtilsKt.parseDate("2024", "qq", GMT)); // no such pattern
        assertEquals("n/a", TimeUtilsKt.convertToDateStr("n/a", "yyyyMMdd", "dd MMM yyyy"));
        assertEquals(-2, TimeUtilsKt.compareDates("01/01/2024", "05-Jan-2024"));
        try {
            TimeUtilsKt.formatDate("n/a", "yyyyMMdd", "dd MMM yyyy");
            fail("formatDate must throw on input that does not match");
        } catch (Exception expected) {
            assertEquals(ParseException.class, expected.getClass());
        }
    }
}
