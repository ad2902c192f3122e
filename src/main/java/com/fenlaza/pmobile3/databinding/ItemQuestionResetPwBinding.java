/*
 * Wraps the item_question_reset_pw layout in one object with a typed field for each child that the
 * code needs. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing root view to bind. Both paths end in bind, which looks up six children by id and builds
 * the instance only when it finds every one of them. The instance holds nothing beyond those final
 * references, and the root must be a ConstraintLayout.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemQuestionResetPwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtAnswer;

  @NonNull
  public final LinearLayoutCompat llQuestion;

  @NonNull
  public final LinearLayoutCompat llQuestionDate;

  @NonNull
  public final EditText tvBirthDayValue;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so instances only come from bind, which passes a non-null value for every argument.
   */
  private ItemQuestionResetPwBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtAnswer, @NonNull LinearLayoutCompat llQuestion,
      @NonNull LinearLayoutCompat llQuestionDate, @NonNull EditText tvBirthDayValue,
      @NonNull TextView tvDateOfBirth, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.llQuestion = llQuestion;
    this.llQuestionDate = llQuestionDate;
    this.tvBirthDayValue = tvBirthDayValue;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionResetPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionResetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when the caller asked to attach, so the
    // returned view is the layout's own root rather than the parent, while the parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_question_reset_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionResetPwBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.edtAnswer;
      EditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      LinearLayoutCompat llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.llQuestionDate;
      LinearLayoutCompat llQuestionDate = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionDate == null) {
        break missingId;
      }

      id = R.id.tvBirthDayValue;
      EditText tvBirthDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDayValue == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemQuestionResetPwBinding((ConstraintLayout) rootView, edtAnswer, llQuestion,
          llQuestionDate, tvBirthDayValue, tvDateOfBirth, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
