/*
 * Holds one time-and-sales record as four text fields (time, price, volume and trade type) with
 * plain getters and setters; nothing is parsed or checked, so each value stays exactly as set,
 * including null.
 */
package b2b.android.lib.pojo.counter;

/**
 * One time-and-sales record.
 */
public class TimeSales {

    private String time;
    private String price;
    private String vol;
    private String tradeType;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    @Override
    public String toString() {
        // A field that was never set prints as the text null through string concatenation.
        return "TimeSales{" + "time=" + time + ", " + "price=" + price + ", " + "vol=" + vol + "}";
    }
}
