/*
 * Binds the fragment_conversation_info_group_screen layout to typed fields, so callers reach its
 * 24 child views without repeated lookups. The two inflate methods build the view tree from the
 * layout resource and hand its root to bind. bind looks up each required child by id, stops at the
 * first absent one and reports it by resource name. Otherwise it passes every view to the private
 * constructor. Instances hold only final references, so a binding always reflects the tree it was
 * built from; a new tree needs a new bind call.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot. Every public field
 * is non-null because bind builds an instance only after all of its lookups have succeeded.
 */
public final class FragmentConversationInfoGroupScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatTextView btnDeleteGroup;

  @NonNull
  public final AppCompatTextView btnExitGroup;

  @NonNull
  public final AppCompatTextView btnGroupImages;

  @NonNull
  public final LinearLayoutCompat ctContentImage;

  @NonNull
  public final CardView cvMultiImage;

  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgAvatar1;

  @NonNull
  public final AppCompatImageView imgAvatar2;

  @NonNull
  public final AppCompatImageView imgAvatar3;

  @NonNull
  public final AppCompatImageView imgAvatar4;

  @NonNull
  public final ConstraintLayout imgAvatarGroup;

  @NonNull
  public final AppCompatImageView imgEditGroup;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final LinearLayoutCompat llContent1;

  @NonNull
  public final LinearLayoutCompat llContent2;

  @NonNull
  public final RecyclerView rcvMemberGroup;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtAddMembers;

  @NonNull
  public final AppCompatTextView txtDescribeConversation;

  @NonNull
  public final AppCompatTextView txtMembersConversation;

  @NonNull
  public final AppCompatTextView txtMembersLabel;

  @NonNull
  public final AppCompatTextView txtNameConversation;

  @NonNull
  public final AppCompatTextView txtViewAllMember;

  @NonNull
  public final View viewLineBottomLabelMember;

  /**
   * Private, so the only way to get a binding is through bind or inflate, which ensure that each
   * argument was found; the constructor only stores references and checks nothing.
   */
  private FragmentConversationInfoGroupScreenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatTextView btnDeleteGroup,
      @NonNull AppCompatTextView btnExitGroup, @NonNull AppCompatTextView btnGroupImages,
      @NonNull LinearLayoutCompat ctContentImage, @NonNull CardView cvMultiImage,
      @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatImageView imgAvatar1,
      @NonNull AppCompatImageView imgAvatar2, @NonNull AppCompatImageView imgAvatar3,
      @NonNull AppCompatImageView imgAvatar4, @NonNull ConstraintLayout imgAvatarGroup,
      @NonNull AppCompatImageView imgEditGroup, @NonNull AppCompatImageView imvBack,
      @NonNull LinearLayoutCompat llContent1, @NonNull LinearLayoutCompat llContent2,
      @NonNull RecyclerView rcvMemberGroup, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView txtAddMembers, @NonNull AppCompatTextView txtDescribeConversation,
      @NonNull AppCompatTextView txtMembersConversation,
      @NonNull AppCompatTextView txtMembersLabel, @NonNull AppCompatTextView txtNameConversation,
      @NonNull AppCompatTextView txtViewAllMember, @NonNull View viewLineBottomLabelMember) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeleteGroup = btnDeleteGroup;
    this.btnExitGroup = btnExitGroup;
    this.btnGroupImages = btnGroupImages;
    this.ctContentImage = ctContentImage;
    this.cvMultiImage = cvMultiImage;
    this.imgAvatar = imgAvatar;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgAvatar4 = imgAvatar4;
    this.imgAvatarGroup = imgAvatarGroup;
    this.imgEditGroup = imgEditGroup;
    this.imvBack = imvBack;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.rcvMemberGroup = rcvMemberGroup;
    this.toolbar = toolbar;
    this.txtAddMembers = txtAddMembers;
    this.txtDescribeConversation = txtDescribeConversation;
    this.txtMembersConversation = txtMembersConversation;
    this.txtMembersLabel = txtMembersLabel;
    this.txtNameConversation = txtNameConversation;
    this.txtViewAllMember = txtViewAllMember;
    this.viewLineBottomLabelMember = viewLineBottomLabelMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, unchanged; every field refers to a view beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentConversationInfoGroupScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the result stays detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationInfoGroupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching because LayoutInflater.inflate returns the parent rather
    // than the new view when asked to attach, and bind needs the inflated root; passing the parent
    // still lets the root's layout parameters be built from it.
    View root = inflater.inflate(R.layout.fragment_conversation_info_group_screen, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentConversationInfoGroupScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup break past the return straight to the throw, with
    // id still holding the id that was not found. Lookups run in field order, so only the first
    // missing view is reported. For example, if btnBack and btnDeleteGroup are found but
    // btnExitGroup is not, the block exits at that check, id equals the btnExitGroup id and the
    // later views are never searched.
    missingId: {
      id = au.com.poems.b2b.R.id.btnBack;
      // findChildViewById searches beneath rootView for a view with this id and returns null when
      // none exists. The result is cast to the declared type on assignment, so a view of another
      // class under this id fails with ClassCastException rather than taking the null path.
      AppCompatTextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeleteGroup;
      AppCompatTextView btnDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteGroup == null) {
        break missingId;
      }

      id = R.id.btnExitGroup;
      AppCompatTextView btnExitGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnExitGroup == null) {
        break missingId;
      }

      id = R.id.btnGroupImages;
      AppCompatTextView btnGroupImages = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupImages == null) {
        break missingId;
      }

      id = R.id.ctContentImage;
      LinearLayoutCompat ctContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ctContentImage == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.cvMultiImage;
      CardView cvMultiImage = ViewBindings.findChildViewById(rootView, id);
      if (cvMultiImage == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.imgAvatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.imgAvatar1;
      AppCompatImageView imgAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar1 == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.imgAvatar2;
      AppCompatImageView imgAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar2 == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.imgAvatar3;
      AppCompatImageView imgAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar3 == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.imgAvatar4;
      AppCompatImageView imgAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar4 == null) {
        break missingId;
      }

      id = R.id.imgAvatarGroup;
      ConstraintLayout imgAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarGroup == null) {
        break missingId;
      }

      id = R.id.imgEditGroup;
      AppCompatImageView imgEditGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgEditGroup == null) {
        break missingId;
      }

      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.llContent1;
      LinearLayoutCompat llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.llContent2;
      LinearLayoutCompat llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.rcvMemberGroup;
      // Only the reference is bound here; this class sets no adapter or layout manager on the
      // list.
      RecyclerView rcvMemberGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcvMemberGroup == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAddMembers;
      AppCompatTextView txtAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtAddMembers == null) {
        break missingId;
      }

      id = R.id.txtDescribeConversation;
      AppCompatTextView txtDescribeConversation = ViewBindings.findChildViewById(rootView, id);
      if (txtDescribeConversation == null) {
        break missingId;
      }

      id = R.id.txtMembersConversation;
      AppCompatTextView txtMembersConversation = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersConversation == null) {
        break missingId;
      }

      id = R.id.txtMembersLabel;
      AppCompatTextView txtMembersLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersLabel == null) {
        break missingId;
      }

      id = R.id.txtNameConversation;
      AppCompatTextView txtNameConversation = ViewBindings.findChildViewById(rootView, id);
      if (txtNameConversation == null) {
        break missingId;
      }

      id = R.id.txtViewAllMember;
      AppCompatTextView txtViewAllMember = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAllMember == null) {
        break missingId;
      }

      id = R.id.viewLineBottomLabelMember;
      View viewLineBottomLabelMember = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottomLabelMember == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root is cast to LinearLayout only at this
      // point, so a wrong root type surfaces after every child has been found.
      return new FragmentConversationInfoGroupScreenBinding((LinearLayout) rootView, btnBack,
          btnDeleteGroup, btnExitGroup, btnGroupImages, ctContentImage, cvMultiImage, imgAvatar,
          imgAvatar1, imgAvatar2, imgAvatar3, imgAvatar4, imgAvatarGroup, imgEditGroup, imvBack,
          llContent1, llContent2, rcvMemberGroup, toolbar, txtAddMembers, txtDescribeConversation,
          txtMembersConversation, txtMembersLabel, txtNameConversation, txtViewAllMember,
          viewLineBottomLabelMember);
    }
    // getResourceName turns the recorded id into package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/btnExitGroup"; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives no partial binding: either every field is set or this exception
    // propagates.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
