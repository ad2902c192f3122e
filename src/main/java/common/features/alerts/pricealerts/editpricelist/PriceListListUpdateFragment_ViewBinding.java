/*
 * Binds the fragment's views from an inflated layout into its fields, wires the save button to
 * saveAlerts, and clears everything again on unbind. The constructor looks up each id with
 * Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong type, so the
 * layout must contain every listed id. The save button's View is also kept here so unbind can
 * remove its listener. A binding is good for one unbind only, because a second call throws.
 */
package common.features.alerts.pricealerts.editpricelist;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PriceListListUpdateFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the binding as already cleared.
   */
  private PriceListListUpdateFragment target;

  /**
   * Kept separately because the fragment's field is nulled on unbind, yet the listener still has
   * to be detached from the same view.
   */
  private View saveAlertView;

  @UiThread
  public PriceListListUpdateFragment_ViewBinding(final PriceListListUpdateFragment target,
      View source) {
    this.target = target;

    target.priceAlertDownArrow = Utils
        .findRequiredViewAsType(source, R.id.tv_alert_downarrow, "field 'priceAlertDownArrow'", TextView.class);
    target.priceAlertUpArrow = Utils
        .findRequiredViewAsType(source, R.id.tv_alert_uparrow, "field 'priceAlertUpArrow'", TextView.class);
    target.changeAlertDownArrow = Utils
        .findRequiredViewAsType(source, R.id.tv_alert_changeperdownarrow, "field 'changeAlertDownArrow'", TextView.class);
    target.changeAlertUpArrow = Utils
        .findRequiredViewAsType(source, R.id.tv_alert_changeperuparrow, "field 'changeAlertUpArrow'", TextView.class);
    target.priceAlertValueDown = Utils
        .findRequiredViewAsType(source, R.id.et_alert_Price, "field 'priceAlertValueDown'", EditText.class);
    target.priceAlertValueUp = Utils
        .findRequiredViewAsType(source, R.id.et_alert_priceUp, "field 'priceAlertValueUp'", EditText.class);
    target.changeAlertValueDown = Utils
        .findRequiredViewAsType(source, R.id.et_alert_changepercentdown, "field 'changeAlertValueDown'", EditText.class);
    target.changeAlertValueUp = Utils
        .findRequiredViewAsType(source, R.id.et_alert_changepercentUp, "field 'changeAlertValueUp'", EditText.class);
    target.volumeAlertValueUp = Utils
        .findRequiredViewAsType(source, R.id.et_alert_volume, "field 'volumeAlertValueUp'", EditText.class);
    target.CheckPriceAlertDown = Utils
        .findRequiredViewAsType(source, R.id.cb_alert_pricetarget_down, "field 'CheckPriceAlertDown'", CheckBox.class);
    target.CheckPriceAlertUp = Utils
        .findRequiredViewAsType(source, R.id.cb_alert_pricetarget_up, "field 'CheckPriceAlertUp'", CheckBox.class);
    target.CheckChangeAlertDown = Utils
        .findRequiredViewAsType(source, R.id.cb_alert_changeper_down, "field 'CheckChangeAlertDown'", CheckBox.class);
    target.CheckChangeAlertUp = Utils
        .findRequiredViewAsType(source, R.id.cb_alert_changeper_up, "field 'CheckChangeAlertUp'", CheckBox.class);
    target.CheckVolumeAlertUp = Utils
        .findRequiredViewAsType(source, R.id.cb_alert_volume, "field 'CheckVolumeAlertUp'", CheckBox.class);
    // Looked up first as a plain View so the same reference can be cast to Button and also given
    // the click listener; the description names both the field and the method for the error
    // message.
    View view = Utils.findRequiredView(source, R.id.tv_alert_savealert, "field 'saveAlert' and method 'saveAlerts'");
    target.saveAlert = Utils.castView(view, R.id.tv_alert_savealert, "field 'saveAlert'", Button.class);
    saveAlertView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one quick double tap calls
    // saveAlerts once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveAlerts();
      }
    });
    target.triggerConditionSpinner = Utils
        .findRequiredViewAsType(source, R.id.spinner_alert_trigger_basedon, "field 'triggerConditionSpinner'", AppCompatSpinner.class);
    target.volumeContainer = Utils
        .findRequiredViewAsType(source, R.id.pr_volume_container, "field 'volumeContainer'", PercentRelativeLayout.class);
    target.alerttitle = Utils
        .findRequiredViewAsType(source, R.id.tv_alert_title, "field 'alerttitle'", TextView.class);
    target.alertChangetitle = Utils
        .findRequiredViewAsType(source, R.id.tv_alert_changetitle, "field 'alertChangetitle'", TextView.class);
    target.alertVolumetitle = Utils
        .findRequiredViewAsType(source, R.id.tv_alert_volumetitle, "field 'alertVolumetitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceListListUpdateFragment target = this.target;
    // A second unbind, or one after the target was released, fails here instead of silently
    // touching stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even if a later step throws, the
    // binding already counts as unbound.
    this.target = null;

    // Nulling every bound field releases the fragment's references to the view hierarchy, so the
    // fragment can outlive its views without keeping them alive.
    target.priceAlertDownArrow = null;
    target.priceAlertUpArrow = null;
    target.changeAlertDownArrow = null;
    target.changeAlertUpArrow = null;
    target.priceAlertValueDown = null;
    target.priceAlertValueUp = null;
    target.changeAlertValueDown = null;
    target.changeAlertValueUp = null;
    target.volumeAlertValueUp = null;
    target.CheckPriceAlertDown = null;
    target.CheckPriceAlertUp = null;
    target.CheckChangeAlertDown = null;
    target.CheckChangeAlertUp = null;
    target.CheckVolumeAlertUp = null;
    target.saveAlert = null;
    target.triggerConditionSpinner = null;
    target.volumeContainer = null;
    target.alerttitle = null;
    target.alertChangetitle = null;
    target.alertVolumetitle = null;

    // The anonymous listener captures target, so it is removed to drop that last reference from
    // the view back to the fragment.
    saveAlertView.setOnClickListener(null);
    saveAlertView = null;
  }
}
