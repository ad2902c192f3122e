/*
 * Gives typed access to the fragment_self_assessment_question layout: a header, a question with
 * three answer texts, a note, and the next and preview controls. Both inflate overloads inflate
 * the layout and hand its root to bind. bind resolves the nine required views in a fixed order and
 * stops at the first one that is absent, throwing with that view's resource name. If all nine are
 * found, it builds a single immutable instance. getRoot returns the ConstraintLayout root, which
 * the owner uses as the view for this page.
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

public final class FragmentSelfAssessmentQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentHeader;

  @NonNull
  public final TextView tvHeader;

  /**
   * tvNext and tvPreview are AppCompatTextView, unlike the other text fields, so the layout must
   * declare them as that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final AppCompatTextView tvPreview;

  @NonNull
  public final TextView tvQuestion;

  /**
   * tvQuestion1 to tvQuestion3 are three fixed answer views; the layout must contain all three for
   * bind to succeed.
   */
  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion3;

  private FragmentSelfAssessmentQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentHeader, @NonNull TextView tvHeader, @NonNull AppCompatTextView tvNext,
      @NonNull TextView tvNote, @NonNull AppCompatTextView tvPreview, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestion1, @NonNull TextView tvQuestion2, @NonNull TextView tvQuestion3) {
    this.rootView = rootView;
    this.tvContentHeader = tvContentHeader;
    this.tvHeader = tvHeader;
    this.tvNext = tvNext;
    this.tvNote = tvNote;
    this.tvPreview = tvPreview;
    this.tvQuestion = tvQuestion;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion3 = tvQuestion3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root uses only its own XML layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, and any given parent
    // still provides layout params. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_self_assessment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfAssessmentQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so tvContentHeader is the first id checked and the first one
      // reported if several are absent.
      id = R.id.tvContentHeader;
      TextView tvContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHeader == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNext;
      // findChildViewById's generic result is typed by the variable it is assigned to, so a view
      // with this id that is not an AppCompatTextView fails with ClassCastException, not with the
      // missing-view message.
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      AppCompatTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestion1;
      TextView tvQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion1 == null) {
        break missingId;
      }

      id = R.id.tvQuestion2;
      TextView tvQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion2 == null) {
        break missingId;
      }

      id = R.id.tvQuestion3;
      TextView tvQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion3 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new FragmentSelfAssessmentQuestionBinding((ConstraintLayout) rootView, tvContentHeader,
          tvHeader, tvNext, tvNote, tvPreview, tvQuestion, tvQuestion1, tvQuestion2, tvQuestion3);
    }
    // This point is reached only by a break, so id is the first failed lookup; getResourceName
    // gives a package:id/name string, such as one ending in ":id/tvQuestion2", for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
