/*
 * Binds the chart summary note layout, giving direct access to three LinearLayoutCompat containers
 * and to the root ConstraintLayout. bind looks up layoutASK, layoutBid and layoutBlocks by ID, and
 * throws NullPointerException naming the first one that is absent. layoutNote is not looked up; it
 * is the root itself, so getRoot and layoutNote return the same object.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutNoteChartSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutASK;

  @NonNull
  public final LinearLayoutCompat layoutBid;

  @NonNull
  public final LinearLayoutCompat layoutBlocks;

  /**
   * Same object as rootView, so a change made through one, such as visibility, shows through the
   * other.
   */
  @NonNull
  public final ConstraintLayout layoutNote;

  private LayoutNoteChartSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutASK, @NonNull LinearLayoutCompat layoutBid,
      @NonNull LinearLayoutCompat layoutBlocks, @NonNull ConstraintLayout layoutNote) {
    this.rootView = rootView;
    this.layoutASK = layoutASK;
    this.layoutBid = layoutBid;
    this.layoutBlocks = layoutBlocks;
    this.layoutNote = layoutNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteChartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteChartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true requires a non-null parent because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.layout_note_chart_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteChartSummaryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Order matters for the error. If both layoutBid and layoutBlocks are missing, the message
      // names layoutBid, because the break happens at its check.
      id = R.id.layoutASK;
      LinearLayoutCompat layoutASK = ViewBindings.findChildViewById(rootView, id);
      if (layoutASK == null) {
        break missingId;
      }

      id = R.id.layoutBid;
      LinearLayoutCompat layoutBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutBid == null) {
        break missingId;
      }

      id = R.id.layoutBlocks;
      LinearLayoutCompat layoutBlocks = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlocks == null) {
        break missingId;
      }

      // Taken from the root itself and not by ID lookup, so this step cannot fail and leaves id
      // unchanged. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutNote = (ConstraintLayout) rootView;

      return new LayoutNoteChartSummaryBinding((ConstraintLayout) rootView, layoutASK, layoutBid,
          layoutBlocks, layoutNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
