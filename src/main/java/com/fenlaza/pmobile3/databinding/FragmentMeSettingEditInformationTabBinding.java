/*
 * Binds the views of the fragment_me_setting_edit_information_tab layout to typed final fields,
 * one object per inflated layout. Both inflate methods end in bind, which looks up each required
 * child by id in a fixed order and builds the object only when every lookup succeeds. The first
 * absent view stops the search and is reported by resource name in a NullPointerException. The
 * root, cast to ConstraintLayout, is kept privately for getRoot and is also exposed as layoutRoot.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.TextFieldBankACInfoView;

public final class FragmentMeSettingEditInformationTabBinding implements ViewBinding {
  /**
   * Same object as layoutRoot, since both come from the one rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLabelNote;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final TextFieldBankACInfoView tvAccountNo;

  @NonNull
  public final TextFieldBankACInfoView tvAgentBank;

  @NonNull
  public final TextFieldBankACInfoView tvDateOfBirth;

  @NonNull
  public final TextFieldBankACInfoView tvInvAccountNo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextFieldBankACInfoView tvNricNo;

  private FragmentMeSettingEditInformationTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLabelNote, @NonNull ConstraintLayout layoutRoot,
      @NonNull LinearLayout llLine1, @NonNull TextFieldBankACInfoView tvAccountNo,
      @NonNull TextFieldBankACInfoView tvAgentBank, @NonNull TextFieldBankACInfoView tvDateOfBirth,
      @NonNull TextFieldBankACInfoView tvInvAccountNo, @NonNull TextView tvLabel,
      @NonNull TextFieldBankACInfoView tvNricNo) {
    this.rootView = rootView;
    this.ivLabelNote = ivLabelNote;
    this.layoutRoot = layoutRoot;
    this.llLine1 = llLine1;
    this.tvAccountNo = tvAccountNo;
    this.tvAgentBank = tvAgentBank;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvInvAccountNo = tvInvAccountNo;
    this.tvLabel = tvLabel;
    this.tvNricNo = tvNricNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeSettingEditInformationTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeSettingEditInformationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater apply the parent's layout
    // params while attaching is left to the check below. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_me_setting_edit_information_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeSettingEditInformationTabBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    // Each lookup writes id before searching, so a break leaves id set to the absent view. Views
    // are checked in the listed order and only the first missing one is reported.
    missingId: {
      id = R.id.ivLabelNote;
      ImageView ivLabelNote = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelNote == null) {
        break missingId;
      }

      // layoutRoot is the root itself, not a child. This cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, and it runs only after ivLabelNote was found.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.llLine1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextFieldBankACInfoView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAgentBank;
      TextFieldBankACInfoView tvAgentBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentBank == null) {
        break missingId;
      }

      id = R.id.tvDateOfBirth;
      TextFieldBankACInfoView tvDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOfBirth == null) {
        break missingId;
      }

      id = R.id.tvInvAccountNo;
      TextFieldBankACInfoView tvInvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNricNo;
      TextFieldBankACInfoView tvNricNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNricNo == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null, so every @NonNull field holds
      // a view.
      return new FragmentMeSettingEditInformationTabBinding((ConstraintLayout) rootView, ivLabelNote,
          layoutRoot, llLine1, tvAccountNo, tvAgentBank, tvDateOfBirth, tvInvAccountNo, tvLabel,
          tvNricNo);
    }
    // Example: if tvAgentBank is absent, the break leaves id equal to R.id.tvAgentBank.
    // getResourceName then yields a name of the form package:id/tvAgentBank, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
