/*
 * Binds the views of a preview fragment's layout to fields on that fragment and sends clicks on
 * three of them to the fragment's onClick, then undoes all of it in unbind. The constructor looks
 * up each view by id under the given root and fails at once if a required view is missing or has
 * the wrong type. It also keeps its own references to the three clickable views so that unbind can
 * detach their listeners later. unbind may run only once after construction, because a second call
 * throws.
 */
package common.features.portfolio.preview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.MSFButton;

public class PortfolioPreViewFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so it also works as the flag that tells unbind
     * whether the bindings are already cleared.
     */
    private PortfolioPreViewFragment target;
    /**
     * These three raw view references are kept apart from the target's typed fields so unbind can
     * still reach the views after it has nulled those fields.
     */
    private View viewHoldingPreviewDisclaimer;
    private View viewPortfolioViewInstrumentDetail;
    private View viewPortfolioTrade;

    @UiThread
    public PortfolioPreViewFragment_ViewBinding(final PortfolioPreViewFragment target, View source) {
        this.target = target;
        View view;
        target.idQuoteFragment = Utils.findRequiredViewAsType(source, R.id.quoteFragment, "field 'idQuoteFragment'",
                FrameLayout.class);
        target.tvPreviewHeader = Utils.findRequiredViewAsType(source, R.id.tv_preview_header,
                "field 'tvPreviewHeader'",
                TextView.class);
        target.idTvLastUpdatedValue = Utils.findRequiredViewAsType(source, R.id.tvLastUpdatedValue,
                "field 'idTvLastUpdatedValue'", TextView.class);
        // findRequiredView followed by castView is used here, rather than findRequiredViewAsType,
        // because the untyped view is also needed to register and store the click listener.
        view = Utils.findRequiredView(source, R.id.tvHoldingPreviewDisclaimer, "field 'idTvHoldingPreviewDisclaimer' and method 'onClick'");
        target.idTvHoldingPreviewDisclaimer = Utils.castView(view,
                R.id.tvHoldingPreviewDisclaimer, "field 'idTvHoldingPreviewDisclaimer'", TextView.class);
        viewHoldingPreviewDisclaimer = view;
        // The debouncing listener ignores rapid repeat clicks. All three views call the same
        // onClick on the target, so the target must tell them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPortfolioViewInstrumentDetail,
                "field 'idBtnPortfolioViewInstrumentDetail' and method 'onClick'");
        target.idBtnPortfolioViewInstrumentDetail = Utils.castView(view,
                R.id.btnPortfolioViewInstrumentDetail, "field 'idBtnPortfolioViewInstrumentDetail'",
                MSFButton.class);
        viewPortfolioViewInstrumentDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPortfolioTrade, "field 'idBtnPortfolioTrade' and method 'onClick'");
        target.idBtnPortfolioTrade = Utils.castView(view,
                R.id.btnPortfolioTrade, "field 'idBtnPortfolioTrade'", MSFButton.class);
        viewPortfolioTrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PortfolioPreViewFragment target = this.target;
        // The target is read into a local before the check so its fields can still be cleared
        // after this.target is set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.idQuoteFragment = null;
        target.tvPreviewHeader = null;
        target.idTvLastUpdatedValue = null;
        target.idTvHoldingPreviewDisclaimer = null;
        target.idBtnPortfolioViewInstrumentDetail = null;
        target.idBtnPortfolioTrade = null;
        // The listeners are removed because each anonymous listener holds the target fragment.
        // Leaving them on the views would keep the fragment reachable after unbind.
        this.viewHoldingPreviewDisclaimer.setOnClickListener(null);
        this.viewHoldingPreviewDisclaimer = null;
        this.viewPortfolioViewInstrumentDetail.setOnClickListener(null);
        this.viewPortfolioViewInstrumentDetail = null;
        this.viewPortfolioTrade.setOnClickListener(null);
        this.viewPortfolioTrade = null;
    }
}
