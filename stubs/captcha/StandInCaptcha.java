/*
 * Stand-in for the captcha provider's client SDK behind adapter.utils.CaptchaUtils (no such SDK can
 * be had here, and no captcha server exists). A challenge opened on an activity passes at once and
 * hands back a payload token; the stand-in server takes any non-empty X-Captcha payload.
 */
package captcha;

import android.app.Activity;

public final class StandInCaptcha {

    public interface Listener {
        void onSuccess(String payload);

        void onFailure();
    }

    private static final String PAYLOAD = "stand-in-captcha-payload";

    private Activity activity;
    private boolean showing;

    public StandInCaptcha(Activity activity) {
        this.activity = activity;
    }

    /** Runs a challenge; with no activity left (destroyed) it fails. */
    public void verify(Listener listener) {
        if (activity == null || activity.isFinishing()) {
            listener.onFailure();
            return;
        }
        showing = true;
        activity.runOnUiThread(() -> {
            showing = false;
            listener.onSuccess(PAYLOAD);
        });
    }

    public void dismiss() {
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public void destroy() {
        dismiss();
        activity = null;
    }
}
