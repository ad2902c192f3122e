/*
 * Connects the chart screen's short-term duration selector holder to an inflated layout. The
 * constructor assigns a container LinearLayout and nine duration TextViews, from one day to five
 * years, to the holder's fields. Every duration view gets a debouncing click listener that passes
 * the clicked view to the holder's single onClick, so that one handler serves all nine. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind clears
 * the ten holder fields and the nine listeners, and throws IllegalStateException if it is called a
 * second time.
 */
package common.features.charts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class ChartFragmentNew$STViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, so a later unbind call detects that it has
   * already run.
   */
  private ChartFragmentNew.STViewHolder target;

  private View view2131297731;

  private View view2131297735;

  private View view2131297734;

  private View view2131297742;

  private View view2131297739;

  private View view2131297746;

  private View view2131297736;

  private View view2131297743;

  private View view2131297730;

  @UiThread
  public ChartFragmentNew$STViewHolder_ViewBinding(final ChartFragmentNew.STViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The container is only looked up and cast. It gets no listener, so it needs no stored view
    // field for cleanup.
    target.stBottomBar = Utils.findRequiredViewAsType(source, R.id.stBottomBar, "field 'stBottomBar'", LinearLayout.class);
    // The view is found once and then cast, because the same reference serves both the typed field
    // and the listener registration. A missing id throws, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tvChartOneDaySelection, "field 'idTvChartOneDaySelection' and method 'onClick'");
    target.idTvChartOneDaySelection = Utils.castView(view, R.id.tvChartOneDaySelection, "field 'idTvChartOneDaySelection'", TextView.class);
    // Stored so unbind can remove the listener even after the holder's field has been set to null.
    view2131297731 = view;
    // All nine listeners call the same target.onClick. Each view registers its own listener
    // instance, but they share the library's debounce gate, so a burst of taps across durations is
    // reduced to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChartOneWeekSelection, "field 'idTvChartOneWeekSelection' and method 'onClick'");
    target.idTvChartOneWeekSelection = Utils.castView(view, R.id.tvChartOneWeekSelection, "field 'idTvChartOneWeekSelection'", TextView.class);
    view2131297735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChartOneMonthSelection, "field 'idTvChartOneMonthSelection' and method 'onClick'");
    target.idTvChartOneMonthSelection = Utils.castView(view, R.id.tvChartOneMonthSelection, "field 'idTvChartOneMonthSelection'", TextView.class);
    view2131297734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChartThreeMonthSelection, "field 'idTvChartThreeMonthSelection' and method 'onClick'");
    target.idTvChartThreeMonthSelection = Utils.castView(view, R.id.tvChartThreeMonthSelection, "field 'idTvChartThreeMonthSelection'", TextView.class);
    view2131297742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChartSixMonthSelection, "field 'idTvChartSixMonthSelection' and method 'onClick'");
    target.idTvChartSixMonthSelection = Utils.castView(view, R.id.tvChartSixMonthSelection, "field 'idTvChartSixMonthSelection'", TextView.class);
    view2131297739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChartYTDSelection, "field 'idTvChartYTDSelection' and method 'onClick'");
    target.idTvChartYTDSelection = Utils.castView(view, R.id.tvChartYTDSelection, "field 'idTvChartYTDSelection'", TextView.class);
    view2131297746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChartOneYearSelection, "field 'idTvChartOneYearSelection' and method 'onClick'");
    target.idTvChartOneYearSelection = Utils.castView(view, R.id.tvChartOneYearSelection, "field 'idTvChartOneYearSelection'", TextView.class);
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChartThreeYearSelection, "field 'idTvChartThreeYearSelection' and method 'onClick'");
    target.idTvChartThreeYearSelection = Utils.castView(view, R.id.tvChartThreeYearSelection, "field 'idTvChartThreeYearSelection'", TextView.class);
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the nine duration views. Adding a tenth would need its own stored field, an
    // assignment here, and matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tvChartFiveYearSelection, "field 'idTvChartFiveYearSelection' and method 'onClick'");
    target.idTvChartFiveYearSelection = Utils.castView(view, R.id.tvChartFiveYearSelection, "field 'idTvChartFiveYearSelection'", TextView.class);
    view2131297730 = view;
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
    ChartFragmentNew.STViewHolder target = this.target;
    // A second call finds the target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder fields are cleared before the listeners. The listeners are removed through the
    // stored view fields, so that order does not matter for them.
    target.stBottomBar = null;
    target.idTvChartOneDaySelection = null;
    target.idTvChartOneWeekSelection = null;
    target.idTvChartOneMonthSelection = null;
    target.idTvChartThreeMonthSelection = null;
    target.idTvChartSixMonthSelection = null;
    target.idTvChartYTDSelection = null;
    target.idTvChartOneYearSelection = null;
    target.idTvChartThreeYearSelection = null;
    target.idTvChartFiveYearSelection = null;

    // Detaching each listener breaks the reference chain from the view back to the holder; each
    // stored field is then nulled as well.
    view2131297731.setOnClickListener(null);
    view2131297731 = null;
    view2131297735.setOnClickListener(null);
    view2131297735 = null;
    view2131297734.setOnClickListener(null);
    view2131297734 = null;
    view2131297742.setOnClickListener(null);
    view2131297742 = null;
    view2131297739.setOnClickListener(null);
    view2131297739 = null;
    view2131297746.setOnClickListener(null);
    view2131297746 = null;
    view2131297736.setOnClickListener(null);
    view2131297736 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
    view2131297730.setOnClickListener(null);
    view2131297730 = null;
  }
}
