/*
 * Inflates or wraps a ConstraintLayout-rooted layout and exposes 23 required children. Twenty-two
 * are views: image buttons, a SuggestionTextView input, text views, two RecyclerViews, two linear
 * layouts, a NestedScrollView, a link preview, a multi-image preview and two plain spacer views.
 * The last, layoutRepost, is a nested binding built from an included layout rather than a raw
 * view. Both inflate overloads hand their root to bind, which checks every id in a fixed order and
 * then calls the private constructor. On the first missing id, bind instead throws with that id's
 * resource name. Every field is final and non-null once construction succeeds.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.PreviewLinkCustom;
import com.fenlaza.pmobile3.ui.customview.SuggestionTextView;
import com.fenlaza.pmobile3.ui.customview.preview_image.PreviewMultipleImageView;

public final class FragmentWritePostScreenBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; its ConstraintLayout type is guaranteed only by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnPostComment;

  @NonNull
  public final CardView cvHairStyleMen;

  /**
   * Declared as SuggestionTextView, so the layout must use that exact class under this id or the
   * assignment in bind fails at runtime.
   */
  @NonNull
  public final SuggestionTextView edtWritePost;

  @NonNull
  public final AppCompatImageView imgProfileCircle;

  @NonNull
  public final AppCompatImageView imvChooseGallery;

  @NonNull
  public final AppCompatImageView imvDollar;

  @NonNull
  public final AppCompatImageView imvTakePicture;

  @NonNull
  public final AppCompatImageView ivClosePostPhoto;

  @NonNull
  public final AppCompatImageView ivWritePostPhoto;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutPostAndPrivacy;

  /**
   * Holds the binding created from the found child view, not that view itself; its children are
   * reached through this object.
   */
  @NonNull
  public final ItemFollowRepostShareRadius8Binding layoutRepost;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PreviewLinkCustom previewLink;

  @NonNull
  public final PreviewMultipleImageView pvMultipleImage;

  @NonNull
  public final RecyclerView rvWritePostMention;

  @NonNull
  public final RecyclerView rvWritePostPhoto;

  @NonNull
  public final AppCompatTextView spOptionsPostPrivacy;

  @NonNull
  public final TextView tvExceededContentPost;

  @NonNull
  public final AppCompatTextView tvWritePost;

  /**
   * viewSpace and viewSpace2 are typed as plain View, so bind accepts any view class under these
   * ids and callers get only View methods without a cast.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewSpace2;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private FragmentWritePostScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatButton btnPostComment,
      @NonNull CardView cvHairStyleMen, @NonNull SuggestionTextView edtWritePost,
      @NonNull AppCompatImageView imgProfileCircle, @NonNull AppCompatImageView imvChooseGallery,
      @NonNull AppCompatImageView imvDollar, @NonNull AppCompatImageView imvTakePicture,
      @NonNull AppCompatImageView ivClosePostPhoto, @NonNull AppCompatImageView ivWritePostPhoto,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutPostAndPrivacy,
      @NonNull ItemFollowRepostShareRadius8Binding layoutRepost,
      @NonNull NestedScrollView nestedScrollView, @NonNull PreviewLinkCustom previewLink,
      @NonNull PreviewMultipleImageView pvMultipleImage,
      @NonNull RecyclerView rvWritePostMention, @NonNull RecyclerView rvWritePostPhoto,
      @NonNull AppCompatTextView spOptionsPostPrivacy, @NonNull TextView tvExceededContentPost,
      @NonNull AppCompatTextView tvWritePost, @NonNull View viewSpace, @NonNull View viewSpace2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPostComment = btnPostComment;
    this.cvHairStyleMen = cvHairStyleMen;
    this.edtWritePost = edtWritePost;
    this.imgProfileCircle = imgProfileCircle;
    this.imvChooseGallery = imvChooseGallery;
    this.imvDollar = imvDollar;
    this.imvTakePicture = imvTakePicture;
    this.ivClosePostPhoto = ivClosePostPhoto;
    this.ivWritePostPhoto = ivWritePostPhoto;
    this.layoutAction = layoutAction;
    this.layoutPostAndPrivacy = layoutPostAndPrivacy;
    this.layoutRepost = layoutRepost;
    this.nestedScrollView = nestedScrollView;
    this.previewLink = previewLink;
    this.pvMultipleImage = pvMultipleImage;
    this.rvWritePostMention = rvWritePostMention;
    this.rvWritePostPhoto = rvWritePostPhoto;
    this.spOptionsPostPrivacy = spOptionsPostPrivacy;
    this.tvExceededContentPost = tvExceededContentPost;
    this.tvWritePost = tvWritePost;
    this.viewSpace = viewSpace;
    this.viewSpace2 = viewSpace2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWritePostScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWritePostScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back for bind; parent, if given,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_write_post_screen, parent, false);
    // attachToParent true needs a non-null parent, since addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWritePostScreenBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the throw at the end; id
    // always holds the id that was last assigned, which is the missing one.
    missingId: {
      // This id and several others below are read from au.com.poems.b2b.R; the rest come from
      // com.fenlaza.pmobile3.R. Both kinds are searched under the same rootView.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.btnPostComment;
      AppCompatButton btnPostComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.cvHairStyleMen;
      CardView cvHairStyleMen = ViewBindings.findChildViewById(rootView, id);
      if (cvHairStyleMen == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.edtWritePost;
      SuggestionTextView edtWritePost = ViewBindings.findChildViewById(rootView, id);
      if (edtWritePost == null) {
        break missingId;
      }

      id = R.id.imgProfileCircle;
      AppCompatImageView imgProfileCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileCircle == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.imvChooseGallery;
      AppCompatImageView imvChooseGallery = ViewBindings.findChildViewById(rootView, id);
      if (imvChooseGallery == null) {
        break missingId;
      }

      id = R.id.imvDollar;
      AppCompatImageView imvDollar = ViewBindings.findChildViewById(rootView, id);
      if (imvDollar == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.imvTakePicture;
      AppCompatImageView imvTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (imvTakePicture == null) {
        break missingId;
      }

      id = R.id.ivClosePostPhoto;
      AppCompatImageView ivClosePostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePostPhoto == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.ivWritePostPhoto;
      AppCompatImageView ivWritePostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivWritePostPhoto == null) {
        break missingId;
      }

      id = R.id.layoutAction;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layoutPostAndPrivacy;
      LinearLayout layoutPostAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostAndPrivacy == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.layoutRepost;
      // Only the presence of this child is checked here, so it is fetched as a plain View before
      // being wrapped on the next line.
      View layoutRepost = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepost == null) {
        break missingId;
      }
      // The included layout's own bind runs here, in the middle of the sequence, before
      // nestedScrollView and the later ids are checked; its behaviour on a missing child is
      // decided by that class, not by the missingId path below.
      ItemFollowRepostShareRadius8Binding binding_layoutRepost = ItemFollowRepostShareRadius8Binding.bind(layoutRepost);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.previewLink;
      PreviewLinkCustom previewLink = ViewBindings.findChildViewById(rootView, id);
      if (previewLink == null) {
        break missingId;
      }

      id = R.id.pvMultipleImage;
      PreviewMultipleImageView pvMultipleImage = ViewBindings.findChildViewById(rootView, id);
      if (pvMultipleImage == null) {
        break missingId;
      }

      id = R.id.rvWritePostMention;
      RecyclerView rvWritePostMention = ViewBindings.findChildViewById(rootView, id);
      if (rvWritePostMention == null) {
        break missingId;
      }

      id = R.id.rvWritePostPhoto;
      RecyclerView rvWritePostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvWritePostPhoto == null) {
        break missingId;
      }

      id = R.id.spOptionsPostPrivacy;
      AppCompatTextView spOptionsPostPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (spOptionsPostPrivacy == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.tvExceededContentPost;
      TextView tvExceededContentPost = ViewBindings.findChildViewById(rootView, id);
      if (tvExceededContentPost == null) {
        break missingId;
      }

      id = R.id.tvWritePost;
      AppCompatTextView tvWritePost = ViewBindings.findChildViewById(rootView, id);
      if (tvWritePost == null) {
        break missingId;
      }

      // The lookup order follows the field names alphabetically. Example: if both imvDollar and
      // viewSpace are absent, the break happens at imvDollar, so the message names imvDollar and
      // viewSpace is never searched.
      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.viewSpace2;
      View viewSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace2 == null) {
        break missingId;
      }

      // Passes binding_layoutRepost rather than the raw view found for it; the cast requires the
      // layout root to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentWritePostScreenBinding((ConstraintLayout) rootView, btnBack, btnPostComment,
          cvHairStyleMen, edtWritePost, imgProfileCircle, imvChooseGallery, imvDollar,
          imvTakePicture, ivClosePostPhoto, ivWritePostPhoto, layoutAction, layoutPostAndPrivacy,
          binding_layoutRepost, nestedScrollView, previewLink, pvMultipleImage,
          rvWritePostMention, rvWritePostPhoto, spOptionsPostPrivacy, tvExceededContentPost,
          tvWritePost, viewSpace, viewSpace2);
    }
    // Builds the message from the full resource name of the first missing id, not from its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
