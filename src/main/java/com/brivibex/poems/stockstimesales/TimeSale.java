/*
 * Holds one time-and-sales entry as three strings set and read through accessors. Nothing is
 * parsed or checked, so time, price and volume keep the exact text they were given, and toString
 * prints all three.
 */
package com.brivibex.poems.stockstimesales;

/**
 * One time-and-sales record.
 */
public class TimeSale {

    private String time;
    private String price;
    private String vol;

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

    @Override
    public String toString() {
        return "TimeSale{" + "time=" + time + ", " + "price=" + price + ", " + "vol=" + vol + "}";
    }
}
