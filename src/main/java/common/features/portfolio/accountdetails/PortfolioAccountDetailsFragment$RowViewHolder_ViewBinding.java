/*
 * Wires PortfolioAccountDetailsFragment.RowViewHolder to a layout holding nine rows of two
 * TextViews and nine row LinearLayouts, all looked up by id under a source view. In each row the
 * first-column view also gets a debouncing click listener that forwards to the holder's onClick,
 * and the binding keeps its own reference to each of those nine views. unbind() reverses this: it
 * nulls every holder field, then removes each click listener through the saved references, which
 * still exist after the holder's fields are gone. A binding can be unbound only once.
 */
package common.features.portfolio.accountdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvivo.b2b.R;

public class PortfolioAccountDetailsFragment$RowViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and unbind() clears it, and null here means
   * the binding is already spent.
   */
  private PortfolioAccountDetailsFragment.RowViewHolder target;

  /**
   * The binding's own reference to the clickable first-column view of row 0, kept so unbind() can
   * remove its listener after the holder's field is null. The eight fields below do the same for
   * rows 1 to 8.
   */
  private View viewTvRow0Column0;

  private View viewTvRow1Column0;

  private View viewTvRow2Column0;

  private View viewTvRow3Column0;

  private View viewTvRow4Column0;

  private View viewTvRow5Column0;

  private View viewTvRow6Column0;

  private View viewTvRow7Column0;

  private View viewTvRow8Column0;

  @UiThread
  public PortfolioAccountDetailsFragment$RowViewHolder_ViewBinding(
      PortfolioAccountDetailsFragment.RowViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, and the message names both so a
    // failure says what needed the view. findRequiredView throws if tvRow0Column0 is absent.
    view = Utils.findRequiredView(source, R.id.tvRow0Column0, "field 'idTvRow0Column0' and method 'onClick'");
    // castView checks that the found view is a TextView before storing it, and throws otherwise.
    target.idTvRow0Column0 = Utils.castView(view, R.id.tvRow0Column0, "field 'idTvRow0Column0'", TextView.class);
    viewTvRow0Column0 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another before the main
    // thread has run its queued re-enable, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed along so that one onClick in the holder can tell the rows
        // apart by view id.
        target.onClick(p0);
      }
    });
    // The second column has no click binding, so a single call finds it and checks its type, and
    // it needs no saved reference.
    target.idTvRow0Column1 = Utils.findRequiredViewAsType(source, R.id.tvRow0Column1, "field 'idTvRow0Column1'", TextView.class);
    // Rows 1 to 8 repeat row 0's steps in the same order: lookup, cast, save the reference, attach
    // the listener, then bind the second column.
    view = Utils.findRequiredView(source, R.id.tvRow1Column0, "field 'idTvRow1Column0' and method 'onClick'");
    target.idTvRow1Column0 = Utils.castView(view, R.id.tvRow1Column0, "field 'idTvRow1Column0'", TextView.class);
    viewTvRow1Column0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idTvRow1Column1 = Utils.findRequiredViewAsType(source, R.id.tvRow1Column1, "field 'idTvRow1Column1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRow2Column0, "field 'idTvRow2Column0' and method 'onClick'");
    target.idTvRow2Column0 = Utils.castView(view, R.id.tvRow2Column0, "field 'idTvRow2Column0'", TextView.class);
    viewTvRow2Column0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idTvRow2Column1 = Utils.findRequiredViewAsType(source, R.id.tvRow2Column1, "field 'idTvRow2Column1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRow3Column0, "field 'idTvRow3Column0' and method 'onClick'");
    target.idTvRow3Column0 = Utils.castView(view, R.id.tvRow3Column0, "field 'idTvRow3Column0'", TextView.class);
    viewTvRow3Column0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idTvRow3Column1 = Utils.findRequiredViewAsType(source, R.id.tvRow3Column1, "field 'idTvRow3Column1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRow4Column0, "field 'idTvRow4Column0' and method 'onClick'");
    target.idTvRow4Column0 = Utils.castView(view, R.id.tvRow4Column0, "field 'idTvRow4Column0'", TextView.class);
    viewTvRow4Column0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idTvRow4Column1 = Utils.findRequiredViewAsType(source, R.id.tvRow4Column1, "field 'idTvRow4Column1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRow5Column0, "field 'idTvRow5Column0' and method 'onClick'");
    target.idTvRow5Column0 = Utils.castView(view, R.id.tvRow5Column0, "field 'idTvRow5Column0'", TextView.class);
    viewTvRow5Column0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idTvRow5Column1 = Utils.findRequiredViewAsType(source, R.id.tvRow5Column1, "field 'idTvRow5Column1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRow6Column0, "field 'idTvRow6Column0' and method 'onClick'");
    target.idTvRow6Column0 = Utils.castView(view, R.id.tvRow6Column0, "field 'idTvRow6Column0'", TextView.class);
    viewTvRow6Column0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idTvRow6Column1 = Utils.findRequiredViewAsType(source, R.id.tvRow6Column1, "field 'idTvRow6Column1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRow7Column0, "field 'idTvRow7Column0' and method 'onClick'");
    target.idTvRow7Column0 = Utils.castView(view, R.id.tvRow7Column0, "field 'idTvRow7Column0'", TextView.class);
    viewTvRow7Column0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idTvRow7Column1 = Utils.findRequiredViewAsType(source, R.id.tvRow7Column1, "field 'idTvRow7Column1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRow8Column0, "field 'idTvRow8Column0' and method 'onClick'");
    target.idTvRow8Column0 = Utils.castView(view, R.id.tvRow8Column0, "field 'idTvRow8Column0'", TextView.class);
    viewTvRow8Column0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idTvRow8Column1 = Utils.findRequiredViewAsType(source, R.id.tvRow8Column1, "field 'idTvRow8Column1'", TextView.class);
    // The nine row containers are plain lookups with no listeners; the holder's constructor later
    // collects them into its rows array.
    target.idFirstRow = Utils.findRequiredViewAsType(source, R.id.firstRow, "field 'idFirstRow'", LinearLayout.class);
    target.idSecondRow = Utils.findRequiredViewAsType(source, R.id.secondRow, "field 'idSecondRow'", LinearLayout.class);
    target.idThirdRow = Utils.findRequiredViewAsType(source, R.id.thirdRow, "field 'idThirdRow'", LinearLayout.class);
    target.idFourthRow = Utils.findRequiredViewAsType(source, R.id.fourthRow, "field 'idFourthRow'", LinearLayout.class);
    target.idFifthRow = Utils.findRequiredViewAsType(source, R.id.fifthRow, "field 'idFifthRow'", LinearLayout.class);
    target.idSixthRow = Utils.findRequiredViewAsType(source, R.id.sixthRow, "field 'idSixthRow'", LinearLayout.class);
    target.idSeventhRow = Utils.findRequiredViewAsType(source, R.id.seventhRow, "field 'idSeventhRow'", LinearLayout.class);
    target.idEighthRow = Utils.findRequiredViewAsType(source, R.id.eighthRow, "field 'idEighthRow'", LinearLayout.class);
    target.idNinthRow = Utils.findRequiredViewAsType(source, R.id.ninthRow, "field 'idNinthRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortfolioAccountDetailsFragment.RowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so any later unbind() stops at the check
    // above.
    this.target = null;

    // Nulling these fields drops the holder's references to every bound view.
    target.idTvRow0Column0 = null;
    target.idTvRow0Column1 = null;
    target.idTvRow1Column0 = null;
    target.idTvRow1Column1 = null;
    target.idTvRow2Column0 = null;
    target.idTvRow2Column1 = null;
    target.idTvRow3Column0 = null;
    target.idTvRow3Column1 = null;
    target.idTvRow4Column0 = null;
    target.idTvRow4Column1 = null;
    target.idTvRow5Column0 = null;
    target.idTvRow5Column1 = null;
    target.idTvRow6Column0 = null;
    target.idTvRow6Column1 = null;
    target.idTvRow7Column0 = null;
    target.idTvRow7Column1 = null;
    target.idTvRow8Column0 = null;
    target.idTvRow8Column1 = null;
    target.idFirstRow = null;
    target.idSecondRow = null;
    target.idThirdRow = null;
    target.idFourthRow = null;
    target.idFifthRow = null;
    target.idSixthRow = null;
    target.idSeventhRow = null;
    target.idEighthRow = null;
    target.idNinthRow = null;

    // Listeners are removed through the binding's saved views because the holder's fields are
    // already null. This also drops each anonymous listener's captured reference to the holder.
    viewTvRow0Column0.setOnClickListener(null);
    viewTvRow0Column0 = null;
    viewTvRow1Column0.setOnClickListener(null);
    viewTvRow1Column0 = null;
    viewTvRow2Column0.setOnClickListener(null);
    viewTvRow2Column0 = null;
    viewTvRow3Column0.setOnClickListener(null);
    viewTvRow3Column0 = null;
    viewTvRow4Column0.setOnClickListener(null);
    viewTvRow4Column0 = null;
    viewTvRow5Column0.setOnClickListener(null);
    viewTvRow5Column0 = null;
    viewTvRow6Column0.setOnClickListener(null);
    viewTvRow6Column0 = null;
    viewTvRow7Column0.setOnClickListener(null);
    viewTvRow7Column0 = null;
    viewTvRow8Column0.setOnClickListener(null);
    // After this last step the binding holds no views and no target.
    viewTvRow8Column0 = null;
  }
}
