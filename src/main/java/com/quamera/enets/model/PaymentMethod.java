/*
 * In-memory holder that pairs a Bitmap image with a name string. Unlike the other models, it has
 * no Gson annotations and isn't Serializable.
 */
package com.quamera.enets.model;

import android.graphics.Bitmap;

public final class PaymentMethod {
    private Bitmap payImg;
    private String name;

    public Bitmap getPayImg() {
        return payImg;
    }

    public void setPayImg(Bitmap payImg) {
        this.payImg = payImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
