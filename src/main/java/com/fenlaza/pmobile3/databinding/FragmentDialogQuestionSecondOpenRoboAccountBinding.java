/*
 * Binds a card-rooted dialog layout to typed references for its two text views, either by
 * inflating the layout or by wrapping a view that is already inflated. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and builds the immutable binding only
 * when every lookup succeeds. Otherwise it throws with the resource name of the first id it could
 * not find.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentDialogQuestionSecondOpenRoboAccountBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts it to CardView, so getRoot returns that type without a
   * further cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvReAttempt;

  private FragmentDialogQuestionSecondOpenRoboAccountBinding(@NonNull CardView rootView,
      @NonNull TextView tvContact, @NonNull TextView tvReAttempt) {
    this.rootView = rootView;
    this.tvContact = tvContact;
    this.tvReAttempt = tvReAttempt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogQuestionSecondOpenRoboAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogQuestionSecondOpenRoboAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the parent only supplies layout params and the
    // returned root is the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_question_second_open_robo_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogQuestionSecondOpenRoboAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource id, so the code after the block can report exactly which view was absent.
    missingId: {
      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvReAttempt;
      TextView tvReAttempt = ViewBindings.findChildViewById(rootView, id);
      if (tvReAttempt == null) {
        break missingId;
      }

      return new FragmentDialogQuestionSecondOpenRoboAccountBinding((CardView) rootView, tvContact,
          tvReAttempt);
    }
    // getResourceName turns the int id into its readable package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
