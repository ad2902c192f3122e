/*
 * Holds direct references to the views of the fragment_processing_srs_screen layout, so callers
 * can reach them without repeated lookups. inflate turns the layout into a view tree and passes
 * its root to bind. bind finds each of eighteen required child views by id in a fixed order and
 * fails on the first one that is absent. Callers may skip inflate and call bind on a tree they
 * already have, as long as its root is a ScrollView holding all those ids. Once built, the binding
 * only hands out its fields and root and keeps no other state.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentProcessingSrsScreenBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout, returned by getRoot. It is not looked up by id: it
   * is the view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and set once in the constructor from a successful lookup, so none
   * is null after bind returns.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnDowSrs;

  @NonNull
  public final CardView cvDone;

  @NonNull
  public final CardView cvDowSrs;

  @NonNull
  public final AppCompatImageView imageAvatarSrs;

  @NonNull
  public final AppCompatImageView imgIconblue;

  @NonNull
  public final AppCompatImageView imgIconbluee;

  @NonNull
  public final AppCompatImageView imgIconblueee;

  @NonNull
  public final LinearLayout imgLine;

  @NonNull
  public final ConstraintLayout layoutEmails;

  @NonNull
  public final ConstraintLayout layoutTutorial;

  @NonNull
  public final AppCompatTextView tvClickOn;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvEmails;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvSrsTeam;

  @NonNull
  public final AppCompatTextView tvYouRsp;

  /**
   * Private so that instances come only from bind, which checks every view first. The arguments
   * follow the same order as the lookups in bind.
   */
  private FragmentProcessingSrsScreenBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnDone, @NonNull TextView btnDowSrs, @NonNull CardView cvDone,
      @NonNull CardView cvDowSrs, @NonNull AppCompatImageView imageAvatarSrs,
      @NonNull AppCompatImageView imgIconblue, @NonNull AppCompatImageView imgIconbluee,
      @NonNull AppCompatImageView imgIconblueee, @NonNull LinearLayout imgLine,
      @NonNull ConstraintLayout layoutEmails, @NonNull ConstraintLayout layoutTutorial,
      @NonNull AppCompatTextView tvClickOn, @NonNull AppCompatTextView tvComplete,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvEmails,
      @NonNull AppCompatTextView tvSend, @NonNull AppCompatTextView tvSrsTeam,
      @NonNull AppCompatTextView tvYouRsp) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnDowSrs = btnDowSrs;
    this.cvDone = cvDone;
    this.cvDowSrs = cvDowSrs;
    this.imageAvatarSrs = imageAvatarSrs;
    this.imgIconblue = imgIconblue;
    this.imgIconbluee = imgIconbluee;
    this.imgIconblueee = imgIconblueee;
    this.imgLine = imgLine;
    this.layoutEmails = layoutEmails;
    this.layoutTutorial = layoutTutorial;
    this.tvClickOn = tvClickOn;
    this.tvComplete = tvComplete;
    this.tvContent = tvContent;
    this.tvEmails = tvEmails;
    this.tvSend = tvSend;
    this.tvSrsTeam = tvSrsTeam;
    this.tvYouRsp = tvYouRsp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes get no container to apply to and
   * nothing is attached. The caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentProcessingSrsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessingSrsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a given
    // parent still supplies layout params. Any attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_processing_srs_screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessingSrsScreenBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it still names the view
    // that was missing.
    int id;
    // The labeled block is the single exit for every failed lookup: break skips the return and
    // goes straight to the error after the block.
    missingId: {
      id = R.id.btn_done;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. A view of another type fails the assignment with a ClassCastException instead.
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_dowSrs;
      TextView btnDowSrs = ViewBindings.findChildViewById(rootView, id);
      if (btnDowSrs == null) {
        break missingId;
      }

      id = R.id.cvDone;
      CardView cvDone = ViewBindings.findChildViewById(rootView, id);
      if (cvDone == null) {
        break missingId;
      }

      id = R.id.cvDowSrs;
      CardView cvDowSrs = ViewBindings.findChildViewById(rootView, id);
      if (cvDowSrs == null) {
        break missingId;
      }

      id = R.id.imageAvatarSrs;
      AppCompatImageView imageAvatarSrs = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatarSrs == null) {
        break missingId;
      }

      id = R.id.imgIconblue;
      AppCompatImageView imgIconblue = ViewBindings.findChildViewById(rootView, id);
      if (imgIconblue == null) {
        break missingId;
      }

      id = R.id.imgIconbluee;
      AppCompatImageView imgIconbluee = ViewBindings.findChildViewById(rootView, id);
      if (imgIconbluee == null) {
        break missingId;
      }

      id = R.id.imgIconblueee;
      AppCompatImageView imgIconblueee = ViewBindings.findChildViewById(rootView, id);
      if (imgIconblueee == null) {
        break missingId;
      }

      id = R.id.imgLine;
      LinearLayout imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.layoutEmails;
      ConstraintLayout layoutEmails = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmails == null) {
        break missingId;
      }

      id = R.id.layoutTutorial;
      ConstraintLayout layoutTutorial = ViewBindings.findChildViewById(rootView, id);
      if (layoutTutorial == null) {
        break missingId;
      }

      id = R.id.tvClickOn;
      AppCompatTextView tvClickOn = ViewBindings.findChildViewById(rootView, id);
      if (tvClickOn == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // This ID comes from au.com.poems.b2b.R, not com.fenlaza.pmobile3.R. The view is only found if
      // that resource ID is the one set on the child in this layout.
      id = au.com.poems.b2b.R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEmails;
      AppCompatTextView tvEmails = ViewBindings.findChildViewById(rootView, id);
      if (tvEmails == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSrsTeam;
      AppCompatTextView tvSrsTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvSrsTeam == null) {
        break missingId;
      }

      id = R.id.tvYouRsp;
      AppCompatTextView tvYouRsp = ViewBindings.findChildViewById(rootView, id);
      if (tvYouRsp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, and this is reached
      // only after all eighteen children were found.
      return new FragmentProcessingSrsScreenBinding((ScrollView) rootView, btnDone, btnDowSrs,
          cvDone, cvDowSrs, imageAvatarSrs, imgIconblue, imgIconbluee, imgIconblueee, imgLine,
          layoutEmails, layoutTutorial, tvClickOn, tvComplete, tvContent, tvEmails, tvSend, tvSrsTeam,
          tvYouRsp);
    }
    // For example, if every lookup through tvEmails succeeds but tvSend fails, id is R.id.tvSend
    // at the break. getResourceName then turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent. Callers that handle a
    // layout mismatch must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
