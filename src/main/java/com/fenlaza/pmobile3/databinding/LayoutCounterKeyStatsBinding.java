/*
 * Gives typed access to the views of R.layout.layout_counter_key_stats, whose root is a
 * LinearLayout. Either inflate overload builds the tree and calls bind, which finds 17 required
 * views by ID in field order. Only then does bind call the private constructor, so every public
 * field of a returned binding is non-null. If any lookup fails, bind stops at that view and throws
 * a NullPointerException carrying its resource name. The binding only holds references; it sets no
 * text, visibility or listeners.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlaza.pmobile3.R;

public final class LayoutCounterKeyStatsBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns it typed as LinearLayout, which matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final LinearLayoutCompat llFirstColumn;

  @NonNull
  public final LinearLayoutCompat llRemark;

  @NonNull
  public final LinearLayoutCompat llSecondColumn;

  @NonNull
  public final LinearLayoutCompat llThirdColumn;

  /**
   * The ProgressBar and the ShimmerFrameLayout below are both required views, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final ProgressBar prgKeyStatistics;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The tv52w entries come as label and value pairs, and both views of each pair must be present
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tv52wHighLabelCounter;

  @NonNull
  public final AppCompatTextView tv52wHighValueCounter;

  @NonNull
  public final AppCompatTextView tv52wLowLabelCounter;

  @NonNull
  public final AppCompatTextView tv52wLowValueCounter;

  @NonNull
  public final AppCompatTextView tvCloseValueCounter;

  @NonNull
  public final AppCompatTextView tvCpf;

  @NonNull
  public final AppCompatTextView tvHighValueCounter;

  @NonNull
  public final AppCompatTextView tvLowValueCounter;

  @NonNull
  public final AppCompatTextView tvOpenValueCounter;

  @NonNull
  public final AppCompatTextView tvRemarkValue;

  /**
   * Private, so a binding can only be obtained through bind after all lookups have passed.
   */
  private LayoutCounterKeyStatsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull LinearLayoutCompat llFirstColumn,
      @NonNull LinearLayoutCompat llRemark, @NonNull LinearLayoutCompat llSecondColumn,
      @NonNull LinearLayoutCompat llThirdColumn, @NonNull ProgressBar prgKeyStatistics,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull AppCompatTextView tv52wHighLabelCounter,
      @NonNull AppCompatTextView tv52wHighValueCounter,
      @NonNull AppCompatTextView tv52wLowLabelCounter,
      @NonNull AppCompatTextView tv52wLowValueCounter,
      @NonNull AppCompatTextView tvCloseValueCounter, @NonNull AppCompatTextView tvCpf,
      @NonNull AppCompatTextView tvHighValueCounter, @NonNull AppCompatTextView tvLowValueCounter,
      @NonNull AppCompatTextView tvOpenValueCounter, @NonNull AppCompatTextView tvRemarkValue) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.llFirstColumn = llFirstColumn;
    this.llRemark = llRemark;
    this.llSecondColumn = llSecondColumn;
    this.llThirdColumn = llThirdColumn;
    this.prgKeyStatistics = prgKeyStatistics;
    this.shimmerLayout = shimmerLayout;
    this.tv52wHighLabelCounter = tv52wHighLabelCounter;
    this.tv52wHighValueCounter = tv52wHighValueCounter;
    this.tv52wLowLabelCounter = tv52wLowLabelCounter;
    this.tv52wLowValueCounter = tv52wLowValueCounter;
    this.tvCloseValueCounter = tvCloseValueCounter;
    this.tvCpf = tvCpf;
    this.tvHighValueCounter = tvHighValueCounter;
    this.tvLowValueCounter = tvLowValueCounter;
    this.tvOpenValueCounter = tvOpenValueCounter;
    this.tvRemarkValue = tvRemarkValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, which leaves it to the caller where the
   * root is added.
   */
  @NonNull
  public static LayoutCounterKeyStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCounterKeyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only so the root's layout params can be built from it. Attach stays false so
    // that inflate returns the layout root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.layout_counter_key_stats, parent, false);
    // parent is dereferenced here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCounterKeyStatsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which one failed. For example, if
    // llRemark and tvCpf are both missing, the block breaks at llRemark, the third lookup, and
    // tvCpf is never checked.
    int id;
    missingId: {
      id = R.id.clGroup;
      // The generic lookup takes its view type from the variable. A view with this ID but of
      // another class fails at this assignment with ClassCastException and never reaches the null
      // check.
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.llFirstColumn;
      LinearLayoutCompat llFirstColumn = ViewBindings.findChildViewById(rootView, id);
      if (llFirstColumn == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayoutCompat llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.llSecondColumn;
      LinearLayoutCompat llSecondColumn = ViewBindings.findChildViewById(rootView, id);
      if (llSecondColumn == null) {
        break missingId;
      }

      id = R.id.llThirdColumn;
      LinearLayoutCompat llThirdColumn = ViewBindings.findChildViewById(rootView, id);
      if (llThirdColumn == null) {
        break missingId;
      }

      id = R.id.prgKeyStatistics;
      ProgressBar prgKeyStatistics = ViewBindings.findChildViewById(rootView, id);
      if (prgKeyStatistics == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv52wHighLabelCounter;
      AppCompatTextView tv52wHighLabelCounter = ViewBindings.findChildViewById(rootView, id);
      if (tv52wHighLabelCounter == null) {
        break missingId;
      }

      id = R.id.tv52wHighValueCounter;
      AppCompatTextView tv52wHighValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tv52wHighValueCounter == null) {
        break missingId;
      }

      id = R.id.tv52wLowLabelCounter;
      AppCompatTextView tv52wLowLabelCounter = ViewBindings.findChildViewById(rootView, id);
      if (tv52wLowLabelCounter == null) {
        break missingId;
      }

      id = R.id.tv52wLowValueCounter;
      AppCompatTextView tv52wLowValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tv52wLowValueCounter == null) {
        break missingId;
      }

      id = R.id.tvCloseValueCounter;
      AppCompatTextView tvCloseValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseValueCounter == null) {
        break missingId;
      }

      id = R.id.tvCpf;
      AppCompatTextView tvCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvCpf == null) {
        break missingId;
      }

      id = R.id.tvHighValueCounter;
      AppCompatTextView tvHighValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvHighValueCounter == null) {
        break missingId;
      }

      id = R.id.tvLowValueCounter;
      AppCompatTextView tvLowValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvLowValueCounter == null) {
        break missingId;
      }

      id = R.id.tvOpenValueCounter;
      AppCompatTextView tvOpenValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenValueCounter == null) {
        break missingId;
      }

      id = R.id.tvRemarkValue;
      AppCompatTextView tvRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkValue == null) {
        break missingId;
      }

      // Only reached after all 17 lookups returned non-null. The root cast requires the layout's
      // root to be a LinearLayout.
      return new LayoutCounterKeyStatsBinding((LinearLayout) rootView, clGroup, llFirstColumn,
          llRemark, llSecondColumn, llThirdColumn, prgKeyStatistics, shimmerLayout,
          tv52wHighLabelCounter, tv52wHighValueCounter, tv52wLowLabelCounter, tv52wLowValueCounter,
          tvCloseValueCounter, tvCpf, tvHighValueCounter, tvLowValueCounter, tvOpenValueCounter,
          tvRemarkValue);
    }
    // getResourceName gives the package-qualified name of the ID, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
