/*
 * Binds the fields of AccountSummaryFragment.HeaderView to views inside an inflated header layout,
 * and clears them again on unbind. The constructor looks up each id under source and stores the
 * view in the matching field. unbind releases the target and nulls every field. One instance
 * serves one bind/unbind cycle.
 */
package common.features.portfolio.accountsummary;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.renvivo.b2b.R;

public class AccountSummaryFragment$HeaderView_ViewBinding implements Unbinder {
  /**
   * The bound HeaderView; it becomes null once unbind has run, and that null is what marks the
   * binding as cleared.
   */
  private AccountSummaryFragment.HeaderView target;

  @UiThread
  public AccountSummaryFragment$HeaderView_ViewBinding(AccountSummaryFragment.HeaderView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that failure message.
    target.rlTopRowView = Utils.findRequiredViewAsType(source, R.id.rlTopRowView, "field 'rlTopRowView'", RelativeLayout.class);
    target.mPieChartPortfolio = Utils.findRequiredViewAsType(source, R.id.pieChartPortfolio, "field 'mPieChartPortfolio'", PieChart.class);
    target.mTvPortfolioAsset = Utils.findRequiredViewAsType(source, R.id.tvPortfolioAsset, "field 'mTvPortfolioAsset'", TextView.class);
    target.mTvPortfolioHeaderFirstLeftValue = Utils.findRequiredViewAsType(source, R.id.tvPortfolioHeaderFirstLeftValue, "field 'mTvPortfolioHeaderFirstLeftValue'", TextView.class);
    target.mTvPortfolioHeaderSecondLeftValue = Utils.findRequiredViewAsType(source, R.id.tvPortfolioHeaderSecondLeftValue, "field 'mTvPortfolioHeaderSecondLeftValue'", TextView.class);
    // The four stubs are looked up by the ids first, Second, Third and fourth. They stay as
    // ViewStub objects here and are inflated later by the fragment.
    target.idVsFirstRowForChartEntryLabel = Utils.findRequiredViewAsType(source, R.id.first, "field 'idVsFirstRowForChartEntryLabel'", ViewStub.class);
    target.idVsSecondRowForChartEntryLabel = Utils.findRequiredViewAsType(source, R.id.Second, "field 'idVsSecondRowForChartEntryLabel'", ViewStub.class);
    target.idVsThirdRowForChartEntryLabel = Utils.findRequiredViewAsType(source, R.id.Third, "field 'idVsThirdRowForChartEntryLabel'", ViewStub.class);
    target.idVsFourthRowForChartEntryLabel = Utils.findRequiredViewAsType(source, R.id.fourth, "field 'idVsFourthRowForChartEntryLabel'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSummaryFragment.HeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are nulled, so a second unbind hits the check above
    // and throws instead of running again.
    this.target = null;

    target.rlTopRowView = null;
    target.mPieChartPortfolio = null;
    target.mTvPortfolioAsset = null;
    target.mTvPortfolioHeaderFirstLeftValue = null;
    target.mTvPortfolioHeaderSecondLeftValue = null;
    target.idVsFirstRowForChartEntryLabel = null;
    target.idVsSecondRowForChartEntryLabel = null;
    target.idVsThirdRowForChartEntryLabel = null;
    target.idVsFourthRowForChartEntryLabel = null;
  }
}
