/*
 * Binds the views of the item_follow_repost_share_radius_8 layout, whose root is a CardView, to
 * typed fields so callers can reach ten child views without repeated lookups. Callers either use
 * inflate, which inflates the layout and passes its root to bind, or call bind on a root they
 * already hold. bind looks up each child id in turn and builds the instance only when all of them
 * are found. The first missing id ends the lookup and is reported by resource name in a
 * NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;
import com.fenlaza.pmobile3.ui.customview.PreviewLinkCustom;
import com.fenlaza.pmobile3.ui.customview.preview_image.PreviewMultipleImageView;
import com.fenlaza.pmobile3.ui.customview.socialtextview.SocialTextView;

public final class ItemFollowRepostShareRadius8Binding implements ViewBinding {
  /**
   * Root of the inflated item and the view getRoot returns; bind casts it from the view it was
   * given.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below holds the view found under the root by the id of the same name, and
   * none can be null once construction succeeds.
   */
  @NonNull
  public final PreviewMultipleImageView imgFirst;

  @NonNull
  public final AppCompatImageView imgUserShare;

  @NonNull
  public final LinearLayoutCompat layoutHeader;

  @NonNull
  public final LinearLayout layoutItemRepost;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final PreviewLinkCustom previewLinkRepost;

  @NonNull
  public final SocialTextView tvContentRepost;

  @NonNull
  public final AppCompatTextView tvTimeAgoShare;

  @NonNull
  public final AppCompatTextView tvUserShare;

  @NonNull
  public final View viewDot;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemFollowRepostShareRadius8Binding(@NonNull CardView rootView,
      @NonNull PreviewMultipleImageView imgFirst, @NonNull AppCompatImageView imgUserShare,
      @NonNull LinearLayoutCompat layoutHeader, @NonNull LinearLayout layoutItemRepost,
      @NonNull LinearLayout layoutUser, @NonNull PreviewLinkCustom previewLinkRepost,
      @NonNull SocialTextView tvContentRepost, @NonNull AppCompatTextView tvTimeAgoShare,
      @NonNull AppCompatTextView tvUserShare, @NonNull View viewDot) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.imgUserShare = imgUserShare;
    this.layoutHeader = layoutHeader;
    this.layoutItemRepost = layoutItemRepost;
    this.layoutUser = layoutUser;
    this.previewLinkRepost = previewLinkRepost;
    this.tvContentRepost = tvContentRepost;
    this.tvTimeAgoShare = tvTimeAgoShare;
    this.tvUserShare = tvUserShare;
    this.viewDot = viewDot;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowRepostShareRadius8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowRepostShareRadius8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so layout params for the root can be built.
    // attachToRoot is false so the inflater returns the layout root, not parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.item_follow_repost_share_radius_8, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowRepostShareRadius8Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id that failed. For example, if imgFirst and imgUserShare are found but
    // layoutHeader is not, id equals R.id.layoutHeader at the break and the message names that
    // resource.
    missingId: {
      // id is assigned before each lookup so the error path reports the right view. The checks run
      // in this order, so only the first missing view is reported.
      id = R.id.imgFirst;
      PreviewMultipleImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgUserShare;
      AppCompatImageView imgUserShare = ViewBindings.findChildViewById(rootView, id);
      if (imgUserShare == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayoutCompat layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutItemRepost;
      LinearLayout layoutItemRepost = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemRepost == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      LinearLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.previewLinkRepost;
      PreviewLinkCustom previewLinkRepost = ViewBindings.findChildViewById(rootView, id);
      if (previewLinkRepost == null) {
        break missingId;
      }

      id = R.id.tvContentRepost;
      SocialTextView tvContentRepost = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRepost == null) {
        break missingId;
      }

      id = R.id.tvTimeAgoShare;
      AppCompatTextView tvTimeAgoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAgoShare == null) {
        break missingId;
      }

      id = R.id.tvUserShare;
      AppCompatTextView tvUserShare = ViewBindings.findChildViewById(rootView, id);
      if (tvUserShare == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the given
      // root is not a CardView.
      return new ItemFollowRepostShareRadius8Binding((CardView) rootView, imgFirst, imgUserShare,
          layoutHeader, layoutItemRepost, layoutUser, previewLinkRepost, tvContentRepost,
          tvTimeAgoShare, tvUserShare, viewDot);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
