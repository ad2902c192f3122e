/*
 * Holds a secret key string and a base64 image string side by side, and nothing here decodes the
 * image or checks the key.
 */
package b2b.android.lib.pojo.twofa;

import b2b.android.lib.pojo.Response;

/**
 * Secret key and its QR image (base64 PNG) for linking an authenticator.
 */
public class TwoFAQR extends Response {

    private String secretKey;
    /**
     * Kept as encoded text, and decoding it into an image happens outside this class.
     */
    private String based64QRImg;

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getBased64QRImg() {
        return based64QRImg;
    }

    public void setBased64QRImg(String based64QRImg) {
        this.based64QRImg = based64QRImg;
    }

    @Override
    public String toString() {
        return "TwoFAQR{" + "secretKey=" + secretKey + ", " + "based64QRImg=" + based64QRImg + "}" + super.toString();
    }
}
