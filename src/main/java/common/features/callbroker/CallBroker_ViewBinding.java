/*
 * Connects the CallBroker fragment's annotated fields to views in an inflated layout and routes
 * button clicks to its onClick. The constructor looks up every view by id in the source tree and
 * writes it into the fragment's package-visible fields. For the eight buttons it also keeps its
 * own reference and attaches a listener. unbind reverses this by nulling the fragment's fields and
 * detaching each listener, and it may run only once per binding. The constructor must run on the
 * UI thread before any of the fragment's view fields are used.
 */
package common.features.callbroker;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class CallBroker_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CallBroker target;

  /**
   * The button views are kept here so that unbind can remove their listeners after the fragment's
   * own fields have been cleared.
   */
  private View  callofficeView;
  private View  callofficeView1;
  private View  callmobileView;
  private View  msgView;

  private View  callofficeAeView;
  private View  callofficeAeView1;
  private View  callmobileAeView;
  private View  msgAeView;

  /**
   * source is the root of the inflated layout, and every id below must exist in it.
   */
  @UiThread
  public CallBroker_ViewBinding(CallBroker target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type, so the layout and the fields must match.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.call_broker_progressBar, "field 'progressBar'", ProgressBar.class);
    target.layoutTr = Utils.findRequiredViewAsType(source, R.id.layout_tr, "field 'layoutTr'", ConstraintLayout.class);
    target.trProduct = Utils.findRequiredViewAsType(source, R.id.tr_product, "field 'trProduct'", RelativeLayout.class);
    target.txtEq = Utils.findRequiredViewAsType(source, R.id.txt_eq, "field 'txtEq'", TextView.class);
    target.txtCfd = Utils.findRequiredViewAsType(source, R.id.txt_cfd, "field 'txtCfd'", TextView.class);
    target.txtUt = Utils.findRequiredViewAsType(source, R.id.txt_ut, "field 'txtUt'", TextView.class);
    target.txtTrNameValue = Utils.findRequiredViewAsType(source, R.id.txt_tr_name_value, "field 'txtTrNameValue'", TextView.class);
    target.txtTrCodeValue = Utils.findRequiredViewAsType(source, R.id.txt_tr_code_value, "field 'txtTrCodeValue'", TextView.class);
    target.txtTrEmailValue = Utils.findRequiredViewAsType(source, R.id.txt_tr_email_value, "field 'txtTrEmailValue'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can get a listener and also be
    // cast into the typed field. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.btn_calloffice, "field 'btnCalloffice' and method 'onClick'");
    target.btnCalloffice = Utils.castView(view, R.id.btn_calloffice, "field 'btnCalloffice'", Button.class);
    callofficeView = view;
    // DebouncingOnClickListener calls doClick, which forwards the clicked view to target.onClick,
    // where the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_calloffice1, "field 'btnCalloffice1' and method 'onClick'");
    target.btnCalloffice1 = Utils.castView(view, R.id.btn_calloffice1, "field 'btnCalloffice1'", Button.class);
    callofficeView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_callmobile, "field 'btnCallmobile' and method 'onClick'");
    target.btnCallmobile = Utils.castView(view, R.id.btn_callmobile, "field 'btnCallmobile'", Button.class);
    callmobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onClick'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", Button.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The AE panel views are bound the same way as the TR ones. Each lookup is independent of the
    // others.
    target.layoutAe = Utils.findRequiredViewAsType(source, R.id.layout_ae, "field 'layoutAe'", ConstraintLayout.class);
    target.aeProduct = Utils.findRequiredViewAsType(source, R.id.ae_product, "field 'aeProduct'", RelativeLayout.class);
    target.txtFx = Utils.findRequiredViewAsType(source, R.id.txt_fx, "field 'txtFx'", TextView.class);
    target.txtFut = Utils.findRequiredViewAsType(source, R.id.txt_fut, "field 'txtFut'", TextView.class);
    target.txtTrNameValueAe = Utils.findRequiredViewAsType(source, R.id.txt_tr_name_value_ae, "field 'txtTrNameValueAe'", TextView.class);
    target.txtTrCodeValueAe = Utils.findRequiredViewAsType(source, R.id.txt_tr_code_value_ae, "field 'txtTrCodeValueAe'", TextView.class);
    target.txtTrEmailValueAe = Utils.findRequiredViewAsType(source, R.id.txt_tr_email_value_ae, "field 'txtTrEmailValueAe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_calloffice_ae, "field 'btnCallofficeAe' and method 'onClick'");
    target.btnCallofficeAe = Utils.castView(view, R.id.btn_calloffice_ae, "field 'btnCallofficeAe'", Button.class);
    callofficeAeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_calloffice_ae1, "field 'btnCallofficeAe1' and method 'onClick'");
    target.btnCallofficeAe1 = Utils.castView(view, R.id.btn_calloffice_ae1, "field 'btnCallofficeAe1'", Button.class);
    callofficeAeView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_callmobile_ae, "field 'btnCallmobileAe' and method 'onClick'");
    target.btnCallmobileAe = Utils.castView(view, R.id.btn_callmobile_ae, "field 'btnCallmobileAe'", Button.class);
    callmobileAeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msg_ae, "field 'btnMsgAe' and method 'onClick'");
    target.btnMsgAe = Utils.castView(view, R.id.btn_msg_ae, "field 'btnMsgAe'", Button.class);
    msgAeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallBroker target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the check above trips on any later call.
    this.target = null;

    // After this the fragment's view fields are null, so any code that uses them after unbind gets
    // a NullPointerException.
    target.progressBar = null;
    target.layoutTr = null;
    target.trProduct = null;
    target.txtEq = null;
    target.txtCfd = null;
    target.txtUt = null;
    target.txtTrNameValue = null;
    target.txtTrCodeValue = null;
    target.txtTrEmailValue = null;
    target.btnCalloffice = null;
    target.btnCalloffice1 = null;
    target.btnCallmobile = null;
    target.btnMsg = null;
    target.layoutAe = null;
    target.aeProduct = null;
    target.txtFx = null;
    target.txtFut = null;
    target.txtTrNameValueAe = null;
    target.txtTrCodeValueAe = null;
    target.txtTrEmailValueAe = null;
    target.btnCallofficeAe = null;
    target.btnCallofficeAe1 = null;
    target.btnCallmobileAe = null;
    target.btnMsgAe = null;

    // Each anonymous listener holds target, so it is detached from its view before the stored
    // reference is dropped.
    callofficeView.setOnClickListener(null);
    callofficeView = null;
    callofficeView1.setOnClickListener(null);
    callofficeView1 = null;
    callmobileView.setOnClickListener(null);
    callmobileView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    callofficeAeView.setOnClickListener(null);
    callofficeAeView = null;
    callofficeAeView1.setOnClickListener(null);
    callofficeAeView1= null;
    callmobileAeView.setOnClickListener(null);
    callmobileAeView = null;
    msgAeView.setOnClickListener(null);
    msgAeView = null;

  }
}
