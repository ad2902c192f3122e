/*
 * Binds a dialog layout whose FrameLayout root holds a ConstraintLayout container, a title, an OK
 * text view, a divider View and three content text views. The inflate overloads inflate
 * layout_dialog_perferred_counter and hand the view to bind. bind fetches the seven children by id
 * in a fixed order and throws a NullPointerException naming the first one it does not find. A
 * binding is built only when every child is present.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutDialogPerferredCounterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so the view at this id must be a TextView or a subclass. The lookup's
   * generic result is cast on assignment, so a view of another type would fail there.
   */
  @NonNull
  public final TextView btnOkDialog;

  @NonNull
  public final ConstraintLayout containerDialogAlert;

  /**
   * Typed as plain View, so a widget of any type at this id satisfies the lookup.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final TextView tvContentFirst;

  @NonNull
  public final TextView tvContentSecond;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogPerferredCounterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnOkDialog, @NonNull ConstraintLayout containerDialogAlert,
      @NonNull View horizontalLine, @NonNull TextView tvContentFirst,
      @NonNull TextView tvContentSecond, @NonNull TextView tvFirst, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOkDialog = btnOkDialog;
    this.containerDialogAlert = containerDialogAlert;
    this.horizontalLine = horizontalLine;
    this.tvContentFirst = tvContentFirst;
    this.tvContentSecond = tvContentSecond;
    this.tvFirst = tvFirst;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPerferredCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPerferredCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and attaching happens in the next step. With
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog_perferred_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPerferredCounterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from au.com.poems.b2b.R, as does tvTitle's, while the rest come from
      // com.fenlaza.pmobile3.R; each must match the id the layout declares.
      id = au.com.poems.b2b.R.id.btnOkDialog;
      TextView btnOkDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialog == null) {
        break missingId;
      }

      // A missing view here stops the block, and the message reports it by its resource name. For
      // example, if btnOkDialog was found and this lookup failed, the message names
      // containerDialogAlert.
      id = R.id.containerDialogAlert;
      ConstraintLayout containerDialogAlert = ViewBindings.findChildViewById(rootView, id);
      if (containerDialogAlert == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.tvContentFirst;
      TextView tvContentFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvContentFirst == null) {
        break missingId;
      }

      id = R.id.tvContentSecond;
      TextView tvContentSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSecond == null) {
        break missingId;
      }

      id = R.id.tvFirst;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogPerferredCounterBinding((FrameLayout) rootView, btnOkDialog,
          containerDialogAlert, horizontalLine, tvContentFirst, tvContentSecond, tvFirst, tvTitle);
    }
    // getResourceName works from the int value alone, so it names the failed id whichever R class
    // it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
