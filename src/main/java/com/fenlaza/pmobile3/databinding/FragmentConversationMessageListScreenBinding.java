/*
 * Turns the conversation-list layout into one object holding typed references to its views.
 * inflate builds the view tree, bind finds its thirteen child views by id, and the private
 * constructor stores them with the root in final fields. Failure is all-or-nothing: the first id
 * missing under the root ends bind with a NullPointerException naming that id. Both RecyclerView
 * and SwipeRefreshLayout pairs, the main one and the search one, are required, so a layout lacking
 * either pair cannot be bound.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlaza.pmobile3.R;

public final class FragmentConversationMessageListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final FloatingActionButton fabCreateNewMessage;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout llContentMessageEmpty;

  @NonNull
  public final RecyclerView rcvConversation;

  @NonNull
  public final RecyclerView rcvConversationSearch;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutSearch;

  @NonNull
  public final AppCompatTextView txtMessageRequests;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Reached only from bind after all thirteen lookups succeed, so every stored reference is
   * non-null.
   */
  private FragmentConversationMessageListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatEditText edtSearch,
      @NonNull FloatingActionButton fabCreateNewMessage, @NonNull AppCompatImageView imgMenu,
      @NonNull AppCompatImageView imgSearch, @NonNull ConstraintLayout layoutToolbar,
      @NonNull LinearLayout llContentMessageEmpty, @NonNull RecyclerView rcvConversation,
      @NonNull RecyclerView rcvConversationSearch, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SwipeRefreshLayout refreshLayoutSearch, @NonNull AppCompatTextView txtMessageRequests,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.fabCreateNewMessage = fabCreateNewMessage;
    this.imgMenu = imgMenu;
    this.imgSearch = imgSearch;
    this.layoutToolbar = layoutToolbar;
    this.llContentMessageEmpty = llContentMessageEmpty;
    this.rcvConversation = rcvConversation;
    this.rcvConversationSearch = rcvConversationSearch;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutSearch = refreshLayoutSearch;
    this.txtMessageRequests = txtMessageRequests;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). Without a parent, the root's layout_ attributes are
   * not applied and the view stays detached.
   */
  @NonNull
  public static FragmentConversationMessageListScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params. Attaching is done separately by addView,
   * so bind always receives the layout's own root rather than the parent.
   */
  @NonNull
  public static FragmentConversationMessageListScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conversation_message_list_screen, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree. Lookups run in field order, so only the first missing id is named.
   * If both imgMenu and txtTitle are absent, the error cites imgMenu.
   */
  @NonNull
  public static FragmentConversationMessageListScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A failed lookup breaks out with id set to the failing id. Code after the block runs only on
    // failure, since success returns inside it.
    missingId: {
      // btnBack and edtSearch resolve ids from the au.com.poems.b2b R class. The rest use
      // com.fenlaza.pmobile3.R.
      id = au.com.poems.b2b.R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = au.com.poems.b2b.R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fabCreateNewMessage;
      FloatingActionButton fabCreateNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateNewMessage == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.llContentMessageEmpty;
      LinearLayout llContentMessageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llContentMessageEmpty == null) {
        break missingId;
      }

      id = R.id.rcvConversation;
      RecyclerView rcvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rcvConversation == null) {
        break missingId;
      }

      id = R.id.rcvConversationSearch;
      RecyclerView rcvConversationSearch = ViewBindings.findChildViewById(rootView, id);
      if (rcvConversationSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayoutSearch;
      SwipeRefreshLayout refreshLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutSearch == null) {
        break missingId;
      }

      id = R.id.txtMessageRequests;
      AppCompatTextView txtMessageRequests = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageRequests == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so a wrong root type surfaces as
      // ClassCastException only once every child was found.
      return new FragmentConversationMessageListScreenBinding((ConstraintLayout) rootView, btnBack,
          edtSearch, fabCreateNewMessage, imgMenu, imgSearch, layoutToolbar, llContentMessageEmpty,
          rcvConversation, rcvConversationSearch, refreshLayout, refreshLayoutSearch,
          txtMessageRequests, txtTitle);
    }
    // The id is rendered as package:type/entry, e.g. "<package>:id/txtTitle". An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
