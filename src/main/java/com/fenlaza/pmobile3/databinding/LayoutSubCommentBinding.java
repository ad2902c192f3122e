/*
 * Binds the sub-comment layout, whose root is a FrameLayout, to typed fields so callers can reach
 * each child without looking it up themselves. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up thirteen child ids in a fixed order and builds the binding only if every one
 * resolves. Otherwise it throws with the name of the first id it could not find. Once built, all
 * fields are final and refer to views inside that one inflated tree.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.socialtextview.SocialTextView;

public final class LayoutSubCommentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the given
   * view to FrameLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatCheckBox cbNumOfFavorite;

  @NonNull
  public final CardView cvImageComment;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgAvatarComment;

  @NonNull
  public final AppCompatImageView imgComment;

  @NonNull
  public final AppCompatTextView line;

  @NonNull
  public final AppCompatTextView lineViewStraight;

  @NonNull
  public final AppCompatTextView lineViewStraightSmall;

  @NonNull
  public final SocialTextView tvContentComment;

  @NonNull
  public final AppCompatTextView tvTimeAgoComment;

  @NonNull
  public final AppCompatTextView tvUserComment;

  @NonNull
  public final View viewDot;

  /**
   * The constructor is private, so every instance comes from bind after all thirteen lookups have
   * returned non-null views. It only stores the references it is given.
   */
  private LayoutSubCommentBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnEdit,
      @NonNull AppCompatCheckBox cbNumOfFavorite, @NonNull CardView cvImageComment,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imgAvatarComment,
      @NonNull AppCompatImageView imgComment, @NonNull AppCompatTextView line,
      @NonNull AppCompatTextView lineViewStraight, @NonNull AppCompatTextView lineViewStraightSmall,
      @NonNull SocialTextView tvContentComment, @NonNull AppCompatTextView tvTimeAgoComment,
      @NonNull AppCompatTextView tvUserComment, @NonNull View viewDot) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.cbNumOfFavorite = cbNumOfFavorite;
    this.cvImageComment = cvImageComment;
    this.guideline = guideline;
    this.imgAvatarComment = imgAvatarComment;
    this.imgComment = imgComment;
    this.line = line;
    this.lineViewStraight = lineViewStraight;
    this.lineViewStraightSmall = lineViewStraightSmall;
    this.tvContentComment = tvContentComment;
    this.tvTimeAgoComment = tvTimeAgoComment;
    this.tvUserComment = tvUserComment;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the root's own layout_ attributes are not turned into LayoutParams
   * and nothing is attached.
   */
  @NonNull
  public static LayoutSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies LayoutParams for that root, and any attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_sub_comment, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    // A freshly inflated tree takes the same path as a view the caller passes in, so every lookup
    // check in bind applies to it too.
    return bind(root);
  }

  @NonNull
  public static LayoutSubCommentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // id is assigned just before each lookup, so after a break it still holds the id that failed.
    // For example, if btnEdit and cbNumOfFavorite resolve but cvImageComment does not, id is
    // R.id.cvImageComment and the later ids are never searched.
    missingId: {
      id = R.id.btnEdit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cbNumOfFavorite;
      AppCompatCheckBox cbNumOfFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbNumOfFavorite == null) {
        break missingId;
      }

      id = R.id.cvImageComment;
      CardView cvImageComment = ViewBindings.findChildViewById(rootView, id);
      if (cvImageComment == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgAvatarComment;
      AppCompatImageView imgAvatarComment = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarComment == null) {
        break missingId;
      }

      id = R.id.imgComment;
      AppCompatImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineViewStraight;
      AppCompatTextView lineViewStraight = ViewBindings.findChildViewById(rootView, id);
      if (lineViewStraight == null) {
        break missingId;
      }

      id = R.id.lineViewStraightSmall;
      AppCompatTextView lineViewStraightSmall = ViewBindings.findChildViewById(rootView, id);
      if (lineViewStraightSmall == null) {
        break missingId;
      }

      id = R.id.tvContentComment;
      SocialTextView tvContentComment = ViewBindings.findChildViewById(rootView, id);
      if (tvContentComment == null) {
        break missingId;
      }

      id = R.id.tvTimeAgoComment;
      AppCompatTextView tvTimeAgoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgoComment == null) {
        break missingId;
      }

      id = R.id.tvUserComment;
      AppCompatTextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast needs the root to be a
      // FrameLayout.
      return new LayoutSubCommentBinding((FrameLayout) rootView, btnEdit, cbNumOfFavorite,
          cvImageComment, guideline, imgAvatarComment, imgComment, line, lineViewStraight,
          lineViewStraightSmall, tvContentComment, tvTimeAgoComment, tvUserComment, viewDot);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view surfaces as a NullPointerException
    // carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
