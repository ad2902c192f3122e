/*
 * Binds the views of a chart layout to the fields of a ChartFragmentNew and wires their click
 * handlers, then undoes both in unbind. The constructor looks up each view by resource ID under
 * the source view and casts it to the field's declared type. For a clickable view it keeps the
 * view in a private field and installs a DebouncingOnClickListener that forwards to
 * target.onClick, or to target.navigateToMainChart for the error text. unbind clears the target
 * reference, nulls every bound fragment field, then detaches each stored listener. A second unbind
 * on the same binding throws.
 */
package common.features.charts;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

import ui.MSFButton;
import ui.MSFHorizontalScrollView;
import ui.autofit.AutofitTextView;

public class ChartFragmentNew_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null in unbind, which is how a repeated unbind
   * is detected.
   */
  private ChartFragmentNew target;

  /**
   * This field and the eight like it each hold one view that got a click listener, so unbind can
   * remove that listener; views bound without a listener are not kept here.
   */
  private View view2131364065;

  private View view2131362745;

  private View view2131363201;

  private View view2131364368;

  private View view2131364369;

  private View view2131364615;

  private View view2131364616;

  private View view2131362108;

  private View view2131363580;

  @UiThread
  public ChartFragmentNew_ViewBinding(final ChartFragmentNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from the description string when the ID is absent
    // from the source view, so every listed ID must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.progressBar, "field 'idProgressBar' and method 'onClick'");
    // castView checks the found view against the field's type and fails with a message naming the
    // field on a mismatch.
    target.idProgressBar = Utils.castView(view, R.id.progressBar, "field 'idProgressBar'", ProgressBar.class);
    view2131364065 = view;
    // The debouncing listener drops further clicks that arrive while one click is still being
    // handled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the single shared onClick can tell which of the
        // controls fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.progressBarLayout, "field 'progressBarLayout' and method 'onClick'");
    target.progressBarLayout = Utils.castView(view, R.id.progressBarLayout, "field 'progressBarLayout'", RelativeLayout.class);
    view2131362745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chartErrorTxt, "field 'idChartErrorTxt' and method 'navigateToMainChart'");
    target.idChartErrorTxt = Utils.castView(view, R.id.chartErrorTxt, "field 'idChartErrorTxt'", TextView.class);
    view2131362108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler ignores the clicked view and always goes to navigateToMainChart instead of
        // onClick.
        target.navigateToMainChart();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it is used for views that
    // get no listener, so nothing is kept for unbind.
    target.idChartLayout = Utils.findRequiredViewAsType(source, R.id.chartLayout, "field 'idChartLayout'", LinearLayout.class);
    target.chartWebView = Utils.findRequiredViewAsType(source, R.id.chartWebview, "field 'chartWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tvChartSettings, "field 'idTvChartSettings' and method 'onClick'");
    target.idTvChartSettings = Utils.castView(view, R.id.tvChartSettings, "field 'idTvChartSettings'", TextView.class);
    view2131364615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCrossHairSelection, "field 'idTvCrossHairSelection' and method 'onClick'");
    target.idTvCrossHairSelection = Utils.castView(view, R.id.tvCrossHairSelection, "field 'idTvCrossHairSelection'", TextView.class);
    view2131364616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeftArrowIcon, "field 'idTvLeftArrowIcon' and method 'onClick'");
    target.idTvLeftArrowIcon = Utils.castView(view, R.id.tvLeftArrowIcon, "field 'idTvLeftArrowIcon'", TextView.class);
    view2131363201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the ViewStub itself is bound here; anything it later inflates is not bound by this
    // class.
    target.idVsChartSTBottomBar = Utils.findRequiredViewAsType(source, R.id.vsChartSTBottomBar, "field 'idVsChartSTBottomBar'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.tvRightArrowIcon, "field 'idTvRightArrowIcon' and method 'onClick'");
    target.idTvRightArrowIcon = Utils.castView(view, R.id.tvRightArrowIcon, "field 'idTvRightArrowIcon'", TextView.class);
    view2131364368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idRlChartBottomBar = Utils.findRequiredViewAsType(source, R.id.rlChartBottomBar, "field 'idRlChartBottomBar'", RelativeLayout.class);
    target.vsChartBottomBar = Utils.findRequiredViewAsType(source, R.id.vsChartBottomBar, "field 'vsChartBottomBar'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.chartTradeText, "field 'idChartTradeText' and method 'onClick'");
    target.idChartTradeText = Utils.castView(view, R.id.chartTradeText, "field 'idChartTradeText'", MSFButton.class);
    view2131363580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idChartTradeTopicName = Utils.findRequiredViewAsType(source, R.id.chartTradeTopicName, "field 'idChartTradeTopicName'", AutofitTextView.class);
    target.chartTradeHorizontalLayout = Utils.findRequiredViewAsType(source, R.id.chartTradeHorizontalLayout, "field 'chartTradeHorizontalLayout'", LinearLayout.class);
    target.idBottomValues = Utils.findRequiredViewAsType(source, R.id.bottomValues, "field 'idBottomValues'", LinearLayout.class);
    target.idHsvChartBottomDurationSelector = Utils.findRequiredViewAsType(source, R.id.hsvChartBottomDurationSelector, "field 'idHsvChartBottomDurationSelector'", MSFHorizontalScrollView.class);
    target.idRlTopBarForHSV = Utils.findRequiredViewAsType(source, R.id.rlTopBarForHSV, "field 'idRlTopBarForHSV'", RelativeLayout.class);
    target.hsvChartContainerLayout = Utils.findRequiredViewAsType(source, R.id.hsvChartContainerLayout, "field 'hsvChartContainerLayout'", LinearLayout.class);
    target.chartMainLayout = Utils.findRequiredViewAsType(source, R.id.chartMainLayout, "field 'chartMainLayout'", LinearLayout.class);
    target.chartCounterName = Utils.findRequiredViewAsType(source, R.id.chartCounterName, "field 'chartCounterName'", TextView.class);
    target.chartTradeProductIcon = Utils.findRequiredViewAsType(source, R.id.chartTradeProductIcon, "field 'chartTradeProductIcon'", TextView.class);
    // The view at this ID must be a ChartInterceptScrollView or the cast fails.
    target.chartPrimaryLayout = Utils.findRequiredViewAsType(source, R.id.chartScreenPrimaryLayout, "field 'chartPrimaryLayout'", ChartInterceptScrollView.class);
    view = Utils.findRequiredView(source, R.id.chartExpandButon, "field 'chartExpandButton' and method 'onClick'");
    target.chartExpandButton = Utils.castView(view, R.id.chartExpandButon, "field 'chartExpandButton'", ImageView.class);
    view2131364369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared before any other work, so a second call meets null and
    // throws instead of nulling fields twice.
    ChartFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the fragment's references to views of a layout that is no
    // longer shown.
    target.idProgressBar = null;
    target.progressBarLayout = null;
    target.idChartErrorTxt = null;
    target.idChartLayout = null;
    target.chartWebView = null;
    target.idTvChartSettings = null;
    target.idTvCrossHairSelection = null;
    target.idTvLeftArrowIcon = null;
    target.idVsChartSTBottomBar = null;
    target.idTvRightArrowIcon = null;
    target.idRlChartBottomBar = null;
    target.vsChartBottomBar = null;
    target.idChartTradeText = null;
    target.idChartTradeTopicName = null;
    target.chartTradeHorizontalLayout = null;
    target.idBottomValues = null;
    target.idHsvChartBottomDurationSelector = null;
    target.idRlTopBarForHSV = null;
    target.hsvChartContainerLayout = null;
    target.chartMainLayout = null;
    target.chartCounterName = null;
    target.chartTradeProductIcon = null;
    target.chartPrimaryLayout = null;
    target.chartExpandButton = null;

    // Each listener is an anonymous class that captures the fragment, so removing it stops the
    // views from keeping the fragment reachable.
    view2131364065.setOnClickListener(null);
    view2131364065 = null;
    view2131362745.setOnClickListener(null);
    view2131362745 = null;
    view2131362108.setOnClickListener(null);
    view2131362108 = null;
    view2131364615.setOnClickListener(null);
    view2131364615 = null;
    view2131364616.setOnClickListener(null);
    view2131364616 = null;
    view2131363201.setOnClickListener(null);
    view2131363201 = null;
    view2131364368.setOnClickListener(null);
    view2131364368 = null;
    view2131363580.setOnClickListener(null);
    view2131363580 = null;
    view2131364369.setOnClickListener(null);
    view2131364369 = null;
  }
}
