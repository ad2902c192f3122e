/*
 * Binds the item_group_statement layout: two nested LinearLayouts and two text views under a
 * LinearLayout root. inflate creates the root from the layout resource in this package's R,
 * attaches it only on request, and passes it to bind. bind finds each child by id in order and
 * throws a NullPointerException naming the first that is absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemGroupStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both nested containers are typed as LinearLayout, so the views with these ids in the layout
   * must be LinearLayouts or a subclass.
   */
  @NonNull
  public final LinearLayout llEStatement;

  @NonNull
  public final LinearLayout llStatementDate;

  @NonNull
  public final TextView tvTitleDateStatement;

  @NonNull
  public final TextView tvTitleIDStatement;

  private ItemGroupStatementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEStatement, @NonNull LinearLayout llStatementDate,
      @NonNull TextView tvTitleDateStatement, @NonNull TextView tvTitleIDStatement) {
    this.rootView = rootView;
    this.llEStatement = llEStatement;
    this.llStatementDate = llStatementDate;
    this.tvTitleDateStatement = tvTitleDateStatement;
    this.tvTitleIDStatement = tvTitleIDStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from this package's R while bind reads ids from the other R class. A layout
    // whose views carry ids with different values still inflates, but bind then returns null for
    // them and throws.
    View root = inflater.inflate(R.layout.item_group_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On any miss, control jumps past the return with id holding the failed lookup's value, which
    // the message below reports.
    missingId: {
      // All ids in this method come from au.com.poems.b2b.R, not the imported com.fenlaza.pmobile3.R,
      // so they must match the ids in the inflated layout.
      id = au.com.poems.b2b.R.id.llEStatement;
      LinearLayout llEStatement = ViewBindings.findChildViewById(rootView, id);
      if (llEStatement == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.llStatementDate;
      LinearLayout llStatementDate = ViewBindings.findChildViewById(rootView, id);
      if (llStatementDate == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleDateStatement;
      TextView tvTitleDateStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDateStatement == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitleIDStatement;
      TextView tvTitleIDStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIDStatement == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type throws
      // ClassCastException after all four children were found.
      return new ItemGroupStatementBinding((LinearLayout) rootView, llEStatement, llStatementDate,
          tvTitleDateStatement, tvTitleIDStatement);
    }
    // The name is resolved through the root view's resources, so the message shows the id as those
    // resources know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
