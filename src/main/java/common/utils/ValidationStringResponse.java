package common.utils;

/**
 * Normalises price text from the server before it is shown or formatted: bid and ask without a
 * price (empty or zero) show "-", a last done price loses its thousand separators.
 */
public class ValidationStringResponse {

    private static String normaliseQuote(String value) {
        if (value == null) {
            return "-";
        }
        String plain = value.replace(",", "").trim();
        if (plain.isEmpty()) {
            return "-";
        }
        try {
            if (Double.parseDouble(plain) == 0) {
                return "-";
            }
        } catch (NumberFormatException e) {
            return value.trim();
        }
        return value.trim();
    }

    public String getBid(String bid) {
        return normaliseQuote(bid);
    }

    public String getAsk(String ask) {
        return normaliseQuote(ask);
    }

    public String getLastDone(String lastDone) {
        return lastDone == null ? null : lastDone.replace(",", "").trim();
    }
}
