/*
 * Binds the account summary fragment's views into its fields and sends list-row taps and
 * disclaimer taps back to the fragment; unbind undoes all of it. The constructor must run first,
 * and unbind may run only once after it. The constructor looks up each required view in the source
 * view, casts it to the field's widget type and attaches the listeners. unbind clears the fields
 * and detaches the listeners.
 */
package common.features.portfolio.accountsummary;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class AccountSummaryFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how it detects a second call.
   */
  private AccountSummaryFragment target;

  /**
   * Kept so unbind can take the item listener back off this view.
   */
  private View view7f0a01dd;

  /**
   * Kept so unbind can take the click listener back off this view.
   */
  private View view7f0a00aa;

  @UiThread
  public AccountSummaryFragment_ViewBinding(final AccountSummaryFragment target, View source) {
    this.target = target;

    View view;
    target.mTvPortfolioTotalHeader = Utils.findRequiredViewAsType(source, R.id.tvPortfolioTotalHeader, "field 'mTvPortfolioTotalHeader'", TextView.class);
    target.mTvPortfolioTotalValue = Utils.findRequiredViewAsType(source, R.id.tvPortfolioTotalValue, "field 'mTvPortfolioTotalValue'", TextView.class);
    target.mRlPortfolioBottom = Utils.findRequiredViewAsType(source, R.id.rlPortfolioBottom, "field 'mRlPortfolioBottom'", RelativeLayout.class);
    // Fetched as a plain View first so the same reference can be cast into the field, stored for
    // unbind and given the item listener.
    view = Utils.findRequiredView(source, R.id.lvPortfolioHoldingsOrPositions, "field 'mLvPortfolioHoldingsOrPositions' and method 'onItemClick'");
    target.mLvPortfolioHoldingsOrPositions = Utils.castView(view, R.id.lvPortfolioHoldingsOrPositions, "field 'mLvPortfolioHoldingsOrPositions'", ListView.class);
    view7f0a01dd = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.mRlPortfolioHoldingsOrPositionsMainLayout = Utils.findRequiredViewAsType(source, R.id.rlPortfolioHoldingsOrPositionsMainLayout, "field 'mRlPortfolioHoldingsOrPositionsMainLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvPortfolioDisclaimer, "field 'idTvPortfolioDisclaimer' and method 'onClick'");
    target.idTvPortfolioDisclaimer = Utils.castView(view, R.id.tvPortfolioDisclaimer, "field 'idTvPortfolioDisclaimer'", TextView.class);
    view7f0a00aa = view;
    // A DebouncingOnClickListener drops clicks that follow too closely after one it has already
    // passed on.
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
    AccountSummaryFragment target = this.target;
    // A second unbind call ends here with an exception rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled and both listeners removed so the fragment and its views stop
    // referring to each other.
    target.mTvPortfolioTotalHeader = null;
    target.mTvPortfolioTotalValue = null;
    target.mRlPortfolioBottom = null;
    target.mLvPortfolioHoldingsOrPositions = null;
    target.mRlPortfolioHoldingsOrPositionsMainLayout = null;
    target.idTvPortfolioDisclaimer = null;

    ((AdapterView<?>) view7f0a01dd).setOnItemClickListener(null);
    view7f0a01dd = null;
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
  }
}
