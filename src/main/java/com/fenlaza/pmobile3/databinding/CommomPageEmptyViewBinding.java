/*
 * Binds the commom_page_empty_view layout under a ConstraintLayout root: two TextViews, an
 * AppCompatTextView and a nested binding for an included progress layout. Callers either inflate
 * the layout or call bind on a root they already have. bind finds each child in order, wraps the
 * include in FragmentProgressDialogBinding, and throws, naming the first view it cannot find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class CommomPageEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddCounter;

  /**
   * A binding of an included layout, not a view; its root and children come from
   * FragmentProgressDialogBinding.
   */
  @NonNull
  public final FragmentProgressDialogBinding prgEmptyView;

  @NonNull
  public final TextView tvCommonPageEmptyViewActionButton;

  /**
   * Typed as AppCompatTextView, so the matching view in the layout must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvEmptyView;

  private CommomPageEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddCounter, @NonNull FragmentProgressDialogBinding prgEmptyView,
      @NonNull TextView tvCommonPageEmptyViewActionButton,
      @NonNull AppCompatTextView tvEmptyView) {
    this.rootView = rootView;
    this.btnAddCounter = btnAddCounter;
    this.prgEmptyView = prgEmptyView;
    this.tvCommonPageEmptyViewActionButton = tvCommonPageEmptyViewActionButton;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommomPageEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommomPageEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root and attaches nothing; if attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.commom_page_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommomPageEmptyViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error below.
    int id;
    // Lookups stop at the first absent view; if btnAddCounter and tvEmptyView are both missing,
    // only btnAddCounter is named.
    missingId: {
      id = R.id.btnAddCounter;
      TextView btnAddCounter = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCounter == null) {
        break missingId;
      }

      id = R.id.prgEmptyView;
      // The include is null-checked as a plain View before wrapping, so its absence is reported by
      // the include's id.
      View prgEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (prgEmptyView == null) {
        break missingId;
      }
      FragmentProgressDialogBinding binding_prgEmptyView = FragmentProgressDialogBinding.bind(prgEmptyView);

      id = R.id.tvCommonPageEmptyViewActionButton;
      TextView tvCommonPageEmptyViewActionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonPageEmptyViewActionButton == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      AppCompatTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new CommomPageEmptyViewBinding((ConstraintLayout) rootView, btnAddCounter,
          binding_prgEmptyView, tvCommonPageEmptyViewActionButton, tvEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
