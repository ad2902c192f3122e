/*
 * Connects PortfolioFragment's view fields to views found by id under a given root view, and sends
 * disclaimer taps to the fragment's onClick. The constructor fills the fields and fails if a
 * required view is missing or has the wrong type. unbind clears the fields and the click listener,
 * and it can be called only once.
 */
package common.features.portfolio.portfoliodetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvivo.b2b.R;

import common.features.ui.HorizontalScrollCustomViewPager;

public class PortfolioFragment_ViewBinding implements Unbinder {
    private PortfolioFragment target;

    private View disclaimerView;

    @UiThread
    public PortfolioFragment_ViewBinding(final PortfolioFragment target, View source) {
        this.target = target;

        View view;
        target.mViewPagerPortfolioBalance = Utils.findRequiredViewAsType(source, R.id.viewPagerPortfolioBalance, "field 'mViewPagerPortfolioBalance'", HorizontalScrollCustomViewPager.class);
        target.mTabLayoutPortfolio = Utils.findRequiredViewAsType(source, R.id.tabLayoutPortfolio, "field 'mTabLayoutPortfolio'", TabLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
        target.mTvPortfolioDetailLastUpdated = Utils.findRequiredViewAsType(source, R.id.tvPortfolioDetailLastUpdated, "field 'mTvPortfolioDetailLastUpdated'", TextView.class);
        target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", FrameLayout.class);
        // The disclaimer view is both a field and a click target, so it is looked up once and then
        // cast, and the reference is kept in disclaimerView so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.tvPortfolioDetailDisclaimer, "field 'tvPortfolioDetailDisclaimer' and method 'onClick'");
        target.tvPortfolioDetailDisclaimer = Utils.castView(view, R.id.tvPortfolioDetailDisclaimer, "field 'tvPortfolioDetailDisclaimer'", TextView.class);
        disclaimerView = view;
        // DebouncingOnClickListener ignores taps that repeat in quick succession, so a rapid
        // double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PortfolioFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPagerPortfolioBalance = null;
        target.mTabLayoutPortfolio = null;
        target.rlBottom = null;
        target.mTvPortfolioDetailLastUpdated = null;
        target.shadowLayout = null;
        target.tvPortfolioDetailDisclaimer = null;

        // Removing the listener drops the anonymous class, which holds a reference to the
        // fragment, from the view.
        disclaimerView.setOnClickListener(null);
        disclaimerView = null;
    }
}
