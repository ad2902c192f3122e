/*
 * Binds the screen's views to fields of an AnalystEstimates target and wires the disclaimer tap,
 * then undoes both on unbind. The constructor looks up each view by resource id inside the given
 * root and stores it on the target, cast to the field's type. The disclaimer view is also kept
 * here so its listener can be removed later. unbind may run only once after construction. It
 * clears the target reference, nulls every bound field and detaches the listener, so the target
 * keeps no views and the view no longer reaches the target.
 */
package common.features.quotes.stockanalytics.analystEstimates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class AnalystEstimates_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run, which is how a second unbind is detected and rejected.
     */
    private AnalystEstimates target;

    /**
     * Holds the view that carries the disclaimer listener, kept only so unbind can clear that
     * listener.
     */
    private View view2131362294;

    /**
     * Must run on the main thread. The source view has to contain every id looked up below, or
     * construction fails.
     */
    @UiThread
    public AnalystEstimates_ViewBinding(final AnalystEstimates target, View source) {
        this.target = target;

        // This local is used only for the disclaimer view, which needs a listener as well as a
        // lookup.
        View view;
        // Each lookup throws if the id is absent from source, and the quoted description names the
        // field in that error. The class argument casts the found view, so the layout must use a
        // matching widget type for each id.
        target.tvColumn11 = Utils.findRequiredViewAsType(source, R.id.tvColumn11, "field 'tvColumn11'", TextView.class);
        target.tvColumn21 = Utils.findRequiredViewAsType(source, R.id.tvColumn21, "field 'tvColumn21'", TextView.class);
        target.tvColumn31 = Utils.findRequiredViewAsType(source, R.id.tvColumn31, "field 'tvColumn31'", TextView.class);
        target.tvColumn41 = Utils.findRequiredViewAsType(source, R.id.tvColumn41, "field 'tvColumn41'", TextView.class);
        target.tvColumn51 = Utils.findRequiredViewAsType(source, R.id.tvColumn51, "field 'tvColumn51'", TextView.class);
        target.tvColumn61 = Utils.findRequiredViewAsType(source, R.id.tvColumn61, "field 'tvColumn61'", TextView.class);
        // The six progress bars are the only ProgressBar fields here. Together with the twelve
        // tvColumn text fields they make eighteen bindings whose ids match their field names one
        // to one.
        target.pbColumn12 = Utils.findRequiredViewAsType(source, R.id.pbColumn12, "field 'pbColumn12'", ProgressBar.class);
        target.pbColumn22 = Utils.findRequiredViewAsType(source, R.id.pbColumn22, "field 'pbColumn22'", ProgressBar.class);
        target.pbColumn32 = Utils.findRequiredViewAsType(source, R.id.pbColumn32, "field 'pbColumn32'", ProgressBar.class);
        target.pbColumn42 = Utils.findRequiredViewAsType(source, R.id.pbColumn42, "field 'pbColumn42'", ProgressBar.class);
        target.pbColumn52 = Utils.findRequiredViewAsType(source, R.id.pbColumn52, "field 'pbColumn52'", ProgressBar.class);
        target.pbColumn62 = Utils.findRequiredViewAsType(source, R.id.pbColumn62, "field 'pbColumn62'", ProgressBar.class);
        target.tvColumn13 = Utils.findRequiredViewAsType(source, R.id.tvColumn13, "field 'tvColumn13'", TextView.class);
        target.tvColumn23 = Utils.findRequiredViewAsType(source, R.id.tvColumn23, "field 'tvColumn23'", TextView.class);
        target.tvColumn33 = Utils.findRequiredViewAsType(source, R.id.tvColumn33, "field 'tvColumn33'", TextView.class);
        target.tvColumn43 = Utils.findRequiredViewAsType(source, R.id.tvColumn43, "field 'tvColumn43'", TextView.class);
        target.tvColumn53 = Utils.findRequiredViewAsType(source, R.id.tvColumn53, "field 'tvColumn53'", TextView.class);
        target.tvColumn63 = Utils.findRequiredViewAsType(source, R.id.tvColumn63, "field 'tvColumn63'", TextView.class);
        // From here on, several field names differ from their ids. The id, not the name, decides
        // which view a field gets; for example, consensus_txt_sgd_lastTradedPrice receives
        // consensus_targetPrice_value_textView.
        target.consensus_txt_recommendation_value = Utils.findRequiredViewAsType(source, R.id.consensus_recommendation_value_textView, "field 'consensus_txt_recommendation_value'", TextView.class);
        target.consensus_txt_sgd_lastTradedPrice = Utils.findRequiredViewAsType(source, R.id.consensus_targetPrice_value_textView, "field 'consensus_txt_sgd_lastTradedPrice'", TextView.class);
        target.phillip_txt_recommendation_value = Utils.findRequiredViewAsType(source, R.id.phillip_research_Recommendation_value_textview, "field 'phillip_txt_recommendation_value'", TextView.class);
        target.date_text = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'date_text'", TextView.class);
        target.phillip_txt_buy_traget_price = Utils.findRequiredViewAsType(source, R.id.phillip_research_TargetPrice_value_txt, "field 'phillip_txt_buy_traget_price'", TextView.class);
        target.txt_consensus_icon = Utils.findRequiredViewAsType(source, R.id.consensus_icon_textview, "field 'txt_consensus_icon'", TextView.class);
        target.txt_consensus_change_value = Utils.findRequiredViewAsType(source, R.id.consensus_change_value_text, "field 'txt_consensus_change_value'", TextView.class);
        target.txt_consensus_date_value = Utils.findRequiredViewAsType(source, R.id.consensus_date_value_textview, "field 'txt_consensus_date_value'", TextView.class);
        target.consensus_lastTradedPrice_valuetxt_txt = Utils.findRequiredViewAsType(source, R.id.consensus_lastTradedPrice_value_txt, "field 'consensus_lastTradedPrice_valuetxt_txt'", TextView.class);
        target.tvLabelConsensusPotentialUpside = Utils.findRequiredViewAsType(source, R.id.PotentialUpside_textview, "field 'tvLabelConsensusPotentialUpside'", TextView.class);
        target.tvLabelCOnsensusLTP = Utils.findRequiredViewAsType(source, R.id.lastTradedPrice_textview, "field 'tvLabelCOnsensusLTP'", TextView.class);
        target.txt_phllip_res_icon = Utils.findRequiredViewAsType(source, R.id.phllip_res_icon_txt, "field 'txt_phllip_res_icon'", TextView.class);
        target.txt_phllip_res_change_value = Utils.findRequiredViewAsType(source, R.id.phllip_res_change_value_txt, "field 'txt_phllip_res_change_value'", TextView.class);
        target.txt_phllip_res_date = Utils.findRequiredViewAsType(source, R.id.phllip_res_date_txt, "field 'txt_phllip_res_date'", TextView.class);
        target.txt_phllip_res_lastTradedPrice_value = Utils.findRequiredViewAsType(source, R.id.phllip_res_lastTradedPrice_value_txt, "field 'txt_phllip_res_lastTradedPrice_value'", TextView.class);
        target.tvLabelPhilipLastTradedPrice = Utils.findRequiredViewAsType(source, R.id.phllip_res_LastTradedPrice_txt, "field 'tvLabelPhilipLastTradedPrice'", TextView.class);
        target.tvLabelPhilipPotenitalUpside = Utils.findRequiredViewAsType(source, R.id.phllip_res_PotentialUpside_txt, "field 'tvLabelPhilipPotenitalUpside'", TextView.class);
        // These two update layouts and the two left layouts below are cast to RelativeLayout, so
        // their ids must be declared with that widget type.
        target.consensusPotentialUpdateLayout = Utils.findRequiredViewAsType(source, R.id.consensusPotentialUpdateLayout, "field 'consensusPotentialUpdateLayout'", RelativeLayout.class);
        target.PhilipPotentialUpdateLayout = Utils.findRequiredViewAsType(source, R.id.PhilipPotentialUpdateLayout, "field 'PhilipPotentialUpdateLayout'", RelativeLayout.class);
        target.leftTop = Utils.findRequiredViewAsType(source, R.id.consensus_left_layout, "field 'leftTop'", RelativeLayout.class);
        target.leftBottom = Utils.findRequiredViewAsType(source, R.id.phillip_research_layout_left, "field 'leftBottom'", RelativeLayout.class);
        // Six row containers, cast to the percent-layout library's PercentRelativeLayout.
        target.percentRelativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout_row1, "field 'percentRelativeLayout1'", PercentRelativeLayout.class);
        target.percentRelativeLayout2 = Utils.findRequiredViewAsType(source, R.id.relativeLayout_row2, "field 'percentRelativeLayout2'", PercentRelativeLayout.class);
        target.percentRelativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout_row3, "field 'percentRelativeLayout3'", PercentRelativeLayout.class);
        target.percentRelativeLayout4 = Utils.findRequiredViewAsType(source, R.id.relativeLayout_row4, "field 'percentRelativeLayout4'", PercentRelativeLayout.class);
        target.percentRelativeLayout5 = Utils.findRequiredViewAsType(source, R.id.relativeLayout_row5, "field 'percentRelativeLayout5'", PercentRelativeLayout.class);
        target.percentRelativeLayout6 = Utils.findRequiredViewAsType(source, R.id.relativeLayout_row6, "field 'percentRelativeLayout6'", PercentRelativeLayout.class);
        // Two separate text views are bound for empty states, one per id.
        target.tvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.noDataAvailable, "field 'tvNoDataAvailable'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        // Cast to LinearLayout, so the svAnalystEstimate id must be declared as one.
        target.svAnalystEstimate = Utils.findRequiredViewAsType(source,R.id.svAnalystEstimate,"field 'svAnalystEstimate'", LinearLayout.class);

        // The disclaimer view is looked up but not stored on the target. Its description names the
        // method it triggers, for the lookup's error message.
        view = Utils.findRequiredView(source, R.id.Disclaimer_txt, "method 'disclaimer'");
        view2131362294 = view;
        // The debouncing listener ignores taps that come in quick succession, so one burst of taps
        // runs disclaimer() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls through the final target captured here, so the listener keeps a reference
                // to the target until unbind removes it.
                target.disclaimer();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalystEstimates target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared first, and the local copy still lets every field below be nulled.
        this.target = null;

        // Nulling each field means a target that outlives its views holds no references to them.
        target.tvColumn11 = null;
        target.tvColumn21 = null;
        target.tvColumn31 = null;
        target.tvColumn41 = null;
        target.tvColumn51 = null;
        target.tvColumn61 = null;
        target.pbColumn12 = null;
        target.pbColumn22 = null;
        target.pbColumn32 = null;
        target.pbColumn42 = null;
        target.pbColumn52 = null;
        target.pbColumn62 = null;
        target.tvColumn13 = null;
        target.tvColumn23 = null;
        target.tvColumn33 = null;
        target.tvColumn43 = null;
        target.tvColumn53 = null;
        target.tvColumn63 = null;
        target.consensus_txt_recommendation_value = null;
        target.consensus_txt_sgd_lastTradedPrice = null;
        target.phillip_txt_recommendation_value = null;
        target.date_text = null;
        target.phillip_txt_buy_traget_price = null;
        target.txt_consensus_icon = null;
        target.txt_consensus_change_value = null;
        target.txt_consensus_date_value = null;
        target.consensus_lastTradedPrice_valuetxt_txt = null;
        target.tvLabelConsensusPotentialUpside = null;
        target.tvLabelCOnsensusLTP = null;
        target.txt_phllip_res_icon = null;
        target.txt_phllip_res_change_value = null;
        target.txt_phllip_res_date = null;
        target.txt_phllip_res_lastTradedPrice_value = null;
        target.tvLabelPhilipLastTradedPrice = null;
        target.tvLabelPhilipPotenitalUpside = null;
        target.consensusPotentialUpdateLayout = null;
        target.PhilipPotentialUpdateLayout = null;
        target.leftTop = null;
        target.leftBottom = null;
        target.percentRelativeLayout1 = null;
        target.percentRelativeLayout2 = null;
        target.percentRelativeLayout3 = null;
        target.percentRelativeLayout4 = null;
        target.percentRelativeLayout5 = null;
        target.percentRelativeLayout6 = null;
        target.tvNoDataAvailable = null;
        target.tvEmpty = null;
        target.svAnalystEstimate= null;

        // Removing the listener breaks the link from the view back to the target, and the view
        // reference is dropped after it.
        view2131362294.setOnClickListener(null);
        view2131362294 = null;
    }
}
