/*
 * Wires HotLineContactUsFragment to its inflated layout. The constructor looks up each required
 * view by resource id in the source view, stores it in the matching fragment field, and gives the
 * stocks, international stocks and submit buttons debounced click listeners that call the
 * fragment's handler methods. Those three button views are also kept here so that unbind can
 * detach their listeners later. The constructor runs once per binding and unbind may follow once.
 * A second unbind throws, because the cleared target field marks the binding as finished.
 */
package common.features.hotline;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class HotLineContactUsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, then null; unbind checks it to detect a repeated
     * call.
     */
    private HotLineContactUsFragment target;

    /**
     * Holds the view found for R.id.stocks_btn only so unbind can remove its click listener; the
     * same holds for the next two fields.
     */
    private View view7f090299;

    private View view7f0902a1;

    private View view7f0902bb;

    @UiThread
    public HotLineContactUsFragment_ViewBinding(final HotLineContactUsFragment target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws an IllegalStateException naming the description
        // string when the id is absent, so a layout without this button fails here rather than
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.stocks_btn, "field 'get_Stocks_btn' and method 'onStocksButtonClick'");
        target.get_Stocks_btn = Utils.castView(view, R.id.stocks_btn, "field 'get_Stocks_btn'", Button.class);
        view7f090299 = view;
        // DebouncingOnClickListener drops taps that arrive before the previous click has been
        // re-enabled on the main thread, so a fast double tap calls onStocksButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStocksButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.stocks_btn_international, "field 'stocks_btn_international' and method 'onStocksButtonInternationalClick'");
        target.stocks_btn_international = Utils.castView(view, R.id.stocks_btn_international, "field 'stocks_btn_international'", Button.class);
        view7f0902a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStocksButtonInternationalClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.Submit_btn, "field 'get_Submit_btn' and method 'onSubmitButtonClick'");
        target.get_Submit_btn = Utils.castView(view, R.id.Submit_btn, "field 'get_Submit_btn'", Button.class);
        view7f0902bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitButtonClick();
            }
        });
        // These views get no click handler, so only the fragment fields hold them and unbind has
        // no listener to detach.
        target.msg_editTxt = Utils.findRequiredViewAsType(source, R.id.Msg_edittxt, "field 'msg_editTxt'", EditText.class);
        target.msg_name = Utils.findRequiredViewAsType(source, R.id.name, "field 'msg_name'", EditText.class);
        target.msg_email = Utils.findRequiredViewAsType(source, R.id.email, "field 'msg_email'", EditText.class);
        target.HotLine_spinner = Utils.findRequiredViewAsType(source, R.id.contactUsCategories_Spinner, "field 'HotLine_spinner'", Spinner.class);
        target.moneyText = Utils.findRequiredViewAsType(source, R.id.number, "field 'moneyText'", TextView.class);
        target.guest_detail = Utils.findRequiredViewAsType(source, R.id.guest_user_detail, "field 'guest_detail'", LinearLayout.class);
        target.hotLine_progressBar = Utils.findRequiredViewAsType(source, R.id.hotline_progressBar, "field 'hotLine_progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotLineContactUsFragment target = this.target;
        // Guards against a second unbind, which would otherwise null fields on a fragment that may
        // already be bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding is marked finished even if a later
        // step throws.
        this.target = null;

        target.get_Stocks_btn = null;
        target.stocks_btn_international = null;
        target.get_Submit_btn = null;
        target.msg_editTxt = null;
        target.msg_name = null;
        target.msg_email = null;
        target.HotLine_spinner = null;
        target.moneyText = null;
        target.guest_detail = null;
        target.hotLine_progressBar = null;

        // Removing the anonymous listeners drops their captured reference to the fragment, so the
        // button views no longer keep it reachable.
        view7f090299.setOnClickListener(null);
        view7f090299 = null;
        view7f0902a1.setOnClickListener(null);
        view7f0902a1 = null;
        view7f0902bb.setOnClickListener(null);
        view7f0902bb = null;
    }
}
