/*
 * Builds a typed holder for the call-broker layout: a ConstraintLayout root with a send-message
 * TextView, a phone-number LinearLayout, two plain View lines and six included sub-layouts. bind
 * looks up ten children by id in a fixed order. For each included sub-layout it immediately calls
 * that sub-layout's own bind, so the holder exposes nested holders rather than raw views. The
 * first absent child ends the search with a NullPointerException naming it; otherwise every field
 * is set.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class LayoutCallBrokerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSendMessage;

  /**
   * Nested holder for an included layout; its own fields give access to the views inside it.
   */
  @NonNull
  public final LayoutTextCallBrokerBinding layoutEmail;

  @NonNull
  public final LinearLayout layoutPhoneNumber;

  @NonNull
  public final LayoutTextCallBrokerBinding layoutTRCode;

  /**
   * Built by ItemContactCallHotLineBinding.bind on the child found with this id.
   */
  @NonNull
  public final ItemContactCallHotLineBinding layoutTRMobileNumber;

  @NonNull
  public final LayoutTextCallBrokerBinding layoutTRName;

  @NonNull
  public final ItemContactCallHotLineBinding layoutTROfficeNumber1;

  @NonNull
  public final ItemContactCallHotLineBinding layoutTROfficeNumber2;

  /**
   * Plain View children, exposed with no narrower type.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  private LayoutCallBrokerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSendMessage, @NonNull LayoutTextCallBrokerBinding layoutEmail,
      @NonNull LinearLayout layoutPhoneNumber, @NonNull LayoutTextCallBrokerBinding layoutTRCode,
      @NonNull ItemContactCallHotLineBinding layoutTRMobileNumber,
      @NonNull LayoutTextCallBrokerBinding layoutTRName,
      @NonNull ItemContactCallHotLineBinding layoutTROfficeNumber1,
      @NonNull ItemContactCallHotLineBinding layoutTROfficeNumber2, @NonNull View viewLine,
      @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.layoutEmail = layoutEmail;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutTRCode = layoutTRCode;
    this.layoutTRMobileNumber = layoutTRMobileNumber;
    this.layoutTRName = layoutTRName;
    this.layoutTROfficeNumber1 = layoutTROfficeNumber1;
    this.layoutTROfficeNumber2 = layoutTROfficeNumber2;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCallBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCallBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the parent, if any, only supplies layout params. addView below
    // attaches on request, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_call_broker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCallBrokerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnSendMessage;
      TextView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      // Looked up as a plain View because it is the root of an included layout, which is handed
      // next to the nested bind.
      View layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup here, so any exception it raises surfaces
      // before later children of this root are checked.
      LayoutTextCallBrokerBinding binding_layoutEmail = LayoutTextCallBrokerBinding.bind(layoutEmail);

      id = R.id.layoutPhoneNumber;
      LinearLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layoutTRCode;
      View layoutTRCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTRCode == null) {
        break missingId;
      }
      // The same LayoutTextCallBrokerBinding type serves layoutEmail, layoutTRCode and
      // layoutTRName, each bound to a different included view.
      LayoutTextCallBrokerBinding binding_layoutTRCode = LayoutTextCallBrokerBinding.bind(layoutTRCode);

      id = R.id.layoutTRMobileNumber;
      View layoutTRMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutTRMobileNumber == null) {
        break missingId;
      }
      // The three hot-line entries share ItemContactCallHotLineBinding, each wrapping the view
      // found under its own id.
      ItemContactCallHotLineBinding binding_layoutTRMobileNumber = ItemContactCallHotLineBinding.bind(layoutTRMobileNumber);

      id = R.id.layoutTRName;
      View layoutTRName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTRName == null) {
        break missingId;
      }
      LayoutTextCallBrokerBinding binding_layoutTRName = LayoutTextCallBrokerBinding.bind(layoutTRName);

      id = R.id.layoutTROfficeNumber1;
      View layoutTROfficeNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTROfficeNumber1 == null) {
        break missingId;
      }
      ItemContactCallHotLineBinding binding_layoutTROfficeNumber1 = ItemContactCallHotLineBinding.bind(layoutTROfficeNumber1);

      id = R.id.layoutTROfficeNumber2;
      View layoutTROfficeNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTROfficeNumber2 == null) {
        break missingId;
      }
      ItemContactCallHotLineBinding binding_layoutTROfficeNumber2 = ItemContactCallHotLineBinding.bind(layoutTROfficeNumber2);

      // Example of the ordering: if every earlier child is present but viewLine is missing, the
      // block breaks with id equal to R.id.viewLine, and viewLine2 is never looked up.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutCallBrokerBinding((ConstraintLayout) rootView, btnSendMessage,
          binding_layoutEmail, layoutPhoneNumber, binding_layoutTRCode, binding_layoutTRMobileNumber,
          binding_layoutTRName, binding_layoutTROfficeNumber1, binding_layoutTROfficeNumber2,
          viewLine, viewLine2);
    }
    // The resource name comes from the root's Resources, so the message shows the
    // package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
