/*
 * Attaches StepTwoTOTPFragment to its layout. It sets the key text and QR image fields, sends QR
 * taps to directGoogleAutheticator and copy-button taps to copy, and keeps both clickable views so
 * unbind can detach their listeners.
 */
package common.features.totp.link_totp.step_two;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class StepTwoTOTPFragment_ViewBinding implements Unbinder {
  private StepTwoTOTPFragment target;

  /**
   * view7f0902e0 and view7f0900ca hold the QR image and the copy button for unbind.
   */
  private View view7f0902e0;

  private View view7f0900ca;

  @UiThread
  public StepTwoTOTPFragment_ViewBinding(final StepTwoTOTPFragment target, View source) {
    this.target = target;

    View view;
    target.textViewKey = Utils.findRequiredViewAsType(source, R.id.txt_key, "field 'textViewKey'", TextView.class);
    // The QR view is looked up once and serves both as the imageViewQR field and as a click
    // source; castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_qr_code, "field 'imageViewQR' and method 'directGoogleAutheticator'");
    target.imageViewQR = Utils.castView(view, R.id.img_qr_code, "field 'imageViewQR'", ImageView.class);
    view7f0902e0 = view;
    // Debouncing listeners drop a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.directGoogleAutheticator();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'copy'");
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StepTwoTOTPFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind lands on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewKey = null;
    target.imageViewQR = null;

    // The listeners are removed so the views stop referencing the fragment.
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
