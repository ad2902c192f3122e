/*
 * Turns the chat-screen layout into one object holding typed references to its views. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up each
 * child view by id and passes them all to the private constructor. Each reference is final and set
 * once, so callers reach views through these fields instead of repeated id lookups. Binding is
 * all-or-nothing: the first id not found under the root ends with a NullPointerException naming
 * it, and no partial object is returned. Seven of the ids are read from a second R class rather
 * than this app's R.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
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
 * Implements ViewBinding only through getRoot; every other public member is specific to this
 * layout.
 */
public final class FragmentConversationMessageChatScreenBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind casts the passed root to ConstraintLayout, so a
   * layout whose top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnBlockOrReport;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatImageView btnEmoji;

  @NonNull
  public final AppCompatImageView btnSendMessage;

  @NonNull
  public final LinearLayoutCompat ctContentImage;

  @NonNull
  public final CardView cvMultiImage;

  @NonNull
  public final AppCompatEditText edtContentMessage;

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
  public final ConstraintLayout imgAvatarUser;

  @NonNull
  public final AppCompatImageView imgMenuThreeDot;

  @NonNull
  public final FrameLayout layoutBottom;

  /**
   * Holds the ViewStub itself. ViewStub.inflate() replaces the stub in its parent with the
   * inflated view, so afterwards this field still points at the detached stub, not at the new
   * content.
   */
  @NonNull
  public final ViewStub layoutFileAttach;

  @NonNull
  public final ConstraintLayout layoutSendMessage;

  @NonNull
  public final ConstraintLayout layoutWaitingForRequest;

  @NonNull
  public final LinearLayoutCompat llContent1;

  @NonNull
  public final LinearLayoutCompat llContent2;

  @NonNull
  public final RecyclerView rcvChat;

  @NonNull
  public final ConstraintLayout toolbarMessage;

  @NonNull
  public final AppCompatTextView txtStatusLastTime;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   * Arguments arrive in the same order the lookups run.
   */
  private FragmentConversationMessageChatScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccept, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatButton btnBlockOrReport, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatImageView btnEmoji, @NonNull AppCompatImageView btnSendMessage,
      @NonNull LinearLayoutCompat ctContentImage, @NonNull CardView cvMultiImage,
      @NonNull AppCompatEditText edtContentMessage, @NonNull AppCompatImageView imgAvatar,
      @NonNull AppCompatImageView imgAvatar1, @NonNull AppCompatImageView imgAvatar2,
      @NonNull AppCompatImageView imgAvatar3, @NonNull AppCompatImageView imgAvatar4,
      @NonNull ConstraintLayout imgAvatarUser, @NonNull AppCompatImageView imgMenuThreeDot,
      @NonNull FrameLayout layoutBottom, @NonNull ViewStub layoutFileAttach,
      @NonNull ConstraintLayout layoutSendMessage,
      @NonNull ConstraintLayout layoutWaitingForRequest, @NonNull LinearLayoutCompat llContent1,
      @NonNull LinearLayoutCompat llContent2, @NonNull RecyclerView rcvChat,
      @NonNull ConstraintLayout toolbarMessage, @NonNull AppCompatTextView txtStatusLastTime,
      @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnBack = btnBack;
    this.btnBlockOrReport = btnBlockOrReport;
    this.btnDelete = btnDelete;
    this.btnEmoji = btnEmoji;
    this.btnSendMessage = btnSendMessage;
    this.ctContentImage = ctContentImage;
    this.cvMultiImage = cvMultiImage;
    this.edtContentMessage = edtContentMessage;
    this.imgAvatar = imgAvatar;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgAvatar4 = imgAvatar4;
    this.imgAvatarUser = imgAvatarUser;
    this.imgMenuThreeDot = imgMenuThreeDot;
    this.layoutBottom = layoutBottom;
    this.layoutFileAttach = layoutFileAttach;
    this.layoutSendMessage = layoutSendMessage;
    this.layoutWaitingForRequest = layoutWaitingForRequest;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.rcvChat = rcvChat;
    this.toolbarMessage = toolbarMessage;
    this.txtStatusLastTime = txtStatusLastTime;
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the view given to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater ignores the root's
   * layout_ attributes, so the returned root has no layout params until something adds it to a
   * container.
   */
  @NonNull
  public static FragmentConversationMessageChatScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView lets parent still supply layout
   * params built from the XML, while bind receives the layout's own root. Inflating with true
   * would return the parent instead.
   */
  @NonNull
  public static FragmentConversationMessageChatScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_message_chat_screen, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one made by inflate. Lookups run in field order,
   * so when several ids are missing only the first is reported. For example, with both btnAccept
   * and txtUserName absent, the message names btnAccept.
   */
  @NonNull
  public static FragmentConversationMessageChatScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight past the return, with id still
    // holding the failing id. The success path returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.btnAccept;
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      // Like cvMultiImage and the five avatar ids, btnBack's id comes from the second R class, not
      // com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBlockOrReport;
      AppCompatButton btnBlockOrReport = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockOrReport == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEmoji;
      AppCompatImageView btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      AppCompatImageView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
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

      id = R.id.edtContentMessage;
      AppCompatEditText edtContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtContentMessage == null) {
        break missingId;
      }

      // The five avatar ids also come from the other R class, not com.fenlaza.pmobile3.R.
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

      id = R.id.imgAvatarUser;
      ConstraintLayout imgAvatarUser = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarUser == null) {
        break missingId;
      }

      id = R.id.imgMenuThreeDot;
      AppCompatImageView imgMenuThreeDot = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuThreeDot == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutFileAttach;
      // Succeeds only while the stub is still in the tree. Once inflated, a ViewStub removes
      // itself from its parent, so binding a root after that ends at this check.
      ViewStub layoutFileAttach = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileAttach == null) {
        break missingId;
      }

      id = R.id.layoutSendMessage;
      ConstraintLayout layoutSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendMessage == null) {
        break missingId;
      }

      id = R.id.layoutWaitingForRequest;
      ConstraintLayout layoutWaitingForRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitingForRequest == null) {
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

      id = R.id.rcvChat;
      RecyclerView rcvChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvChat == null) {
        break missingId;
      }

      id = R.id.toolbarMessage;
      ConstraintLayout toolbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMessage == null) {
        break missingId;
      }

      id = R.id.txtStatusLastTime;
      AppCompatTextView txtStatusLastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusLastTime == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast is checked only at run time and comes after all lookups, so a
      // non-ConstraintLayout root gets through every lookup and then throws ClassCastException
      // here.
      return new FragmentConversationMessageChatScreenBinding((ConstraintLayout) rootView, btnAccept,
          btnBack, btnBlockOrReport, btnDelete, btnEmoji, btnSendMessage, ctContentImage,
          cvMultiImage, edtContentMessage, imgAvatar, imgAvatar1, imgAvatar2, imgAvatar3,
          imgAvatar4, imgAvatarUser, imgMenuThreeDot, layoutBottom, layoutFileAttach,
          layoutSendMessage, layoutWaitingForRequest, llContent1, llContent2, rcvChat,
          toolbarMessage, txtStatusLastTime, txtUserName);
    }
    // getResourceName gives the package:type/entry form. A missing btnEmoji yields "Missing
    // required view with ID: <package>:id/btnEmoji". If the id is unknown to these resources,
    // getResourceName throws Resources.NotFoundException before the intended message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
