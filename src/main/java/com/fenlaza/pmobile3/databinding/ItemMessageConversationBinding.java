/*
 * Holds direct references to every view of one conversation row in the item_message_conversation
 * layout: the name, last-message, time and counter texts, a main avatar, four more avatars, a card
 * and the containers around them. Callers get an instance from inflate or bind. bind looks up the
 * thirteen children in a fixed order, stops at the first missing one and reports it, and otherwise
 * passes all of them to the private constructor in one step. Once construction succeeds no field
 * is null, so callers can use them without checks.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class ItemMessageConversationBinding implements ViewBinding {
  /**
   * This is the inflated ConstraintLayout itself, and getRoot returns it. Callers add this view to
   * a list or parent, not the individual children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ctContentImage;

  @NonNull
  public final CardView cvMultiImage;

  @NonNull
  public final AppCompatImageView imgAvatar;

  /**
   * imgAvatar1 to imgAvatar4 are four separate fields rather than an array, so code that fills
   * them by position must address each field by name.
   */
  @NonNull
  public final AppCompatImageView imgAvatar1;

  @NonNull
  public final AppCompatImageView imgAvatar2;

  @NonNull
  public final AppCompatImageView imgAvatar3;

  @NonNull
  public final AppCompatImageView imgAvatar4;

  @NonNull
  public final LinearLayoutCompat llContent1;

  @NonNull
  public final LinearLayoutCompat llContent2;

  @NonNull
  public final AppCompatTextView txtCounterMessage;

  @NonNull
  public final AppCompatTextView txtMsgLastMessageConversation;

  @NonNull
  public final AppCompatTextView txtNameConversation;

  @NonNull
  public final AppCompatTextView txtTimeAgoConversation;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which makes
   * sure every argument was found.
   */
  private ItemMessageConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ctContentImage, @NonNull CardView cvMultiImage,
      @NonNull AppCompatImageView imgAvatar, @NonNull AppCompatImageView imgAvatar1,
      @NonNull AppCompatImageView imgAvatar2, @NonNull AppCompatImageView imgAvatar3,
      @NonNull AppCompatImageView imgAvatar4, @NonNull LinearLayoutCompat llContent1,
      @NonNull LinearLayoutCompat llContent2, @NonNull AppCompatTextView txtCounterMessage,
      @NonNull AppCompatTextView txtMsgLastMessageConversation,
      @NonNull AppCompatTextView txtNameConversation,
      @NonNull AppCompatTextView txtTimeAgoConversation) {
    this.rootView = rootView;
    this.ctContentImage = ctContentImage;
    this.cvMultiImage = cvMultiImage;
    this.imgAvatar = imgAvatar;
    this.imgAvatar1 = imgAvatar1;
    this.imgAvatar2 = imgAvatar2;
    this.imgAvatar3 = imgAvatar3;
    this.imgAvatar4 = imgAvatar4;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.txtCounterMessage = txtCounterMessage;
    this.txtMsgLastMessageConversation = txtMsgLastMessageConversation;
    this.txtNameConversation = txtNameConversation;
    this.txtTimeAgoConversation = txtTimeAgoConversation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout params without
    // attaching the view. Attaching happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageConversationBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Each lookup below overwrites id before it searches, so after a break id still names the view
    // that failed, and the later lookups are skipped. For example, if imgAvatar2 is absent, the
    // first four searches succeed, the fifth breaks, and the message names imgAvatar2 rather than
    // any later view.
    missingId: {
      id = R.id.ctContentImage;
      // findChildViewById returns a generic type inferred from the variable. A view of another
      // class under this id therefore fails with ClassCastException at the assignment.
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

      id = R.id.txtCounterMessage;
      AppCompatTextView txtCounterMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtCounterMessage == null) {
        break missingId;
      }

      id = R.id.txtMsgLastMessageConversation;
      AppCompatTextView txtMsgLastMessageConversation = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgLastMessageConversation == null) {
        break missingId;
      }

      id = R.id.txtNameConversation;
      AppCompatTextView txtNameConversation = ViewBindings.findChildViewById(rootView, id);
      if (txtNameConversation == null) {
        break missingId;
      }

      id = R.id.txtTimeAgoConversation;
      AppCompatTextView txtTimeAgoConversation = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeAgoConversation == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeed. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new ItemMessageConversationBinding((ConstraintLayout) rootView, ctContentImage,
          cvMultiImage, imgAvatar, imgAvatar1, imgAvatar2, imgAvatar3, imgAvatar4, llContent1,
          llContent2, txtCounterMessage, txtMsgLastMessageConversation, txtNameConversation,
          txtTimeAgoConversation);
    }
    // This runs only after a break. It converts the numeric id into its resource name for the
    // message, so a failure points at the layout element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
