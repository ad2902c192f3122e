/*
 * Wraps the daily/monthly tab layout and gives typed, non-null references to its views. Both
 * inflate overloads end in bind. bind looks up each required child by id in a fixed order, hands
 * the included day-statement layout to that layout's own binding, and only then builds the
 * instance through the private constructor. A missing view stops binding with a
 * NullPointerException naming the first absent id, so callers get either every field filled or no
 * object at all.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton;
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup;

public final class FragmentDailyMonthlyTabBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view; the included layout's children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutDayStatementBinding layoutChoseDateStatement;

  @NonNull
  public final SingleSelectToggleGroup layoutHeader;

  @NonNull
  public final RecyclerView rvDailyMontLyStatement;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutDailyMonthly;

  @NonNull
  public final CustomMaterialToggleButton tvDailyStatement;

  @NonNull
  public final CustomMaterialToggleButton tvMontLyStatement;

  @NonNull
  public final AppCompatTextView tvPageNotData;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private FragmentDailyMonthlyTabBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDayStatementBinding layoutChoseDateStatement,
      @NonNull SingleSelectToggleGroup layoutHeader, @NonNull RecyclerView rvDailyMontLyStatement,
      @NonNull ShimmerFrameLayout shimmerLayoutDailyMonthly,
      @NonNull CustomMaterialToggleButton tvDailyStatement,
      @NonNull CustomMaterialToggleButton tvMontLyStatement,
      @NonNull AppCompatTextView tvPageNotData) {
    this.rootView = rootView;
    this.layoutChoseDateStatement = layoutChoseDateStatement;
    this.layoutHeader = layoutHeader;
    this.rvDailyMontLyStatement = rvDailyMontLyStatement;
    this.shimmerLayoutDailyMonthly = shimmerLayoutDailyMonthly;
    this.tvDailyStatement = tvDailyStatement;
    this.tvMontLyStatement = tvMontLyStatement;
    this.tvPageNotData = tvPageNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyMonthlyTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyMonthlyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, with parent used only to build LayoutParams.
    // Attaching is done by hand below, so the returned root is the layout's own top view rather
    // than the parent. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_daily_monthly_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyMonthlyTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. When a lookup returns null and breaks out of this
    // block, id still names the view that was missing, and the later lookups are skipped.
    missingId: {
      id = R.id.layoutChoseDateStatement;
      View layoutChoseDateStatement = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoseDateStatement == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then given to its own bind, which checks
      // that layout's children and can throw on its own.
      LayoutDayStatementBinding binding_layoutChoseDateStatement = LayoutDayStatementBinding.bind(layoutChoseDateStatement);

      id = R.id.layoutHeader;
      SingleSelectToggleGroup layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.rvDailyMontLyStatement;
      RecyclerView rvDailyMontLyStatement = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyMontLyStatement == null) {
        break missingId;
      }

      id = R.id.shimmerLayoutDailyMonthly;
      ShimmerFrameLayout shimmerLayoutDailyMonthly = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutDailyMonthly == null) {
        break missingId;
      }

      // These two ids come from the au.com.poems.b2b R class, not com.fenlaza.pmobile3.R, so both must
      // still resolve in the merged resources or the lookup returns null and bind fails.
      id = au.com.poems.b2b.R.id.tvDailyStatement;
      CustomMaterialToggleButton tvDailyStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyStatement == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvMontLyStatement;
      CustomMaterialToggleButton tvMontLyStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvMontLyStatement == null) {
        break missingId;
      }

      id = R.id.tvPageNotData;
      AppCompatTextView tvPageNotData = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNotData == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentDailyMonthlyTabBinding((LinearLayout) rootView,
          binding_layoutChoseDateStatement, layoutHeader, rvDailyMontLyStatement,
          shimmerLayoutDailyMonthly, tvDailyStatement, tvMontLyStatement, tvPageNotData);
    }
    // Example: if only tvPageNotData is absent, id still holds R.id.tvPageNotData, and
    // getResourceName returns a name of the form package:id/tvPageNotData for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
