/*
 * Exposes the account-info tab's views as typed fields: six plain text views, five included
 * personal-info rows and seven included account-info rows, all under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up all eighteen children by id in declaration order
 * and wraps each include in its own binding before moving to the next lookup. It builds the
 * instance only when every lookup succeeds; otherwise it throws, naming the first id that was
 * absent.
 */
package com.fenlaza.pmobile3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlaza.pmobile3.R;

public final class FragmentTabAccountInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five icl fields share one binding type. Each wraps a different included view, found by its
   * own id, so a change made through one does not touch the others.
   */
  @NonNull
  public final LayoutCurrentPersonalInfoBinding iclAccountHolder;

  @NonNull
  public final LayoutCurrentPersonalInfoBinding iclAccountNo;

  @NonNull
  public final LayoutCurrentPersonalInfoBinding iclAddress;

  @NonNull
  public final LayoutCurrentPersonalInfoBinding iclEmail;

  @NonNull
  public final LayoutCurrentPersonalInfoBinding iclPhone;

  /**
   * tvAccountInformation, tvPersonalInformation, tvRWS, tvSIP, tvW8Ben and tveStatement are plain
   * TextViews. The other tv-prefixed fields are included-layout bindings.
   */
  @NonNull
  public final TextView tvAccountInformation;

  /**
   * Although this field has a tv prefix, it is a LayoutCurrentAccountInfoBinding wrapping an
   * included layout, not a TextView.
   */
  @NonNull
  public final LayoutCurrentAccountInfoBinding tvAcknowledgementStatus;

  @NonNull
  public final TextView tvPersonalInformation;

  @NonNull
  public final TextView tvRWS;

  @NonNull
  public final TextView tvSIP;

  /**
   * The three SIP status rows use the same binding type as the acknowledgement row. They are told
   * apart only by the id each one was found under.
   */
  @NonNull
  public final LayoutCurrentAccountInfoBinding tvSIPStatusFirst;

  @NonNull
  public final LayoutCurrentAccountInfoBinding tvSIPStatusSecond;

  @NonNull
  public final LayoutCurrentAccountInfoBinding tvSIPStatusThird;

  @NonNull
  public final TextView tvW8Ben;

  @NonNull
  public final LayoutCurrentAccountInfoBinding tvW8BenFirst;

  @NonNull
  public final LayoutCurrentAccountInfoBinding tvW8BenSecond;

  /**
   * tveStatement and tveStatements differ by one letter but are different kinds: the first is a
   * TextView, the second an included-layout binding.
   */
  @NonNull
  public final TextView tveStatement;

  /**
   * This is the last of the seven LayoutCurrentAccountInfoBinding fields.
   */
  @NonNull
  public final LayoutCurrentAccountInfoBinding tveStatements;

  /**
   * Several parameters share a type, so swapping two of them at the call in bind would still
   * compile but wire the wrong view to a field. The argument order must match the parameter order
   * exactly.
   */
  private FragmentTabAccountInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCurrentPersonalInfoBinding iclAccountHolder,
      @NonNull LayoutCurrentPersonalInfoBinding iclAccountNo,
      @NonNull LayoutCurrentPersonalInfoBinding iclAddress,
      @NonNull LayoutCurrentPersonalInfoBinding iclEmail,
      @NonNull LayoutCurrentPersonalInfoBinding iclPhone, @NonNull TextView tvAccountInformation,
      @NonNull LayoutCurrentAccountInfoBinding tvAcknowledgementStatus,
      @NonNull TextView tvPersonalInformation, @NonNull TextView tvRWS, @NonNull TextView tvSIP,
      @NonNull LayoutCurrentAccountInfoBinding tvSIPStatusFirst,
      @NonNull LayoutCurrentAccountInfoBinding tvSIPStatusSecond,
      @NonNull LayoutCurrentAccountInfoBinding tvSIPStatusThird, @NonNull TextView tvW8Ben,
      @NonNull LayoutCurrentAccountInfoBinding tvW8BenFirst,
      @NonNull LayoutCurrentAccountInfoBinding tvW8BenSecond, @NonNull TextView tveStatement,
      @NonNull LayoutCurrentAccountInfoBinding tveStatements) {
    this.rootView = rootView;
    this.iclAccountHolder = iclAccountHolder;
    this.iclAccountNo = iclAccountNo;
    this.iclAddress = iclAddress;
    this.iclEmail = iclEmail;
    this.iclPhone = iclPhone;
    this.tvAccountInformation = tvAccountInformation;
    this.tvAcknowledgementStatus = tvAcknowledgementStatus;
    this.tvPersonalInformation = tvPersonalInformation;
    this.tvRWS = tvRWS;
    this.tvSIP = tvSIP;
    this.tvSIPStatusFirst = tvSIPStatusFirst;
    this.tvSIPStatusSecond = tvSIPStatusSecond;
    this.tvSIPStatusThird = tvSIPStatusThird;
    this.tvW8Ben = tvW8Ben;
    this.tvW8BenFirst = tvW8BenFirst;
    this.tvW8BenSecond = tvW8BenSecond;
    this.tveStatement = tveStatement;
    this.tveStatements = tveStatements;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it. Passing
   * false to inflate keeps the returned view as the layout's root, not parent.
   */
  @NonNull
  public static FragmentTabAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The eighteen lookups run in field order. If several ids are absent, only the first one
    // checked is reported.
    missingId: {
      id = R.id.iclAccountHolder;
      View iclAccountHolder = ViewBindings.findChildViewById(rootView, id);
      if (iclAccountHolder == null) {
        break missingId;
      }
      // Each include is wrapped immediately after it is found, so this binding exists before
      // iclAccountNo is searched for.
      LayoutCurrentPersonalInfoBinding binding_iclAccountHolder = LayoutCurrentPersonalInfoBinding.bind(iclAccountHolder);

      id = R.id.iclAccountNo;
      View iclAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (iclAccountNo == null) {
        break missingId;
      }
      LayoutCurrentPersonalInfoBinding binding_iclAccountNo = LayoutCurrentPersonalInfoBinding.bind(iclAccountNo);

      id = R.id.iclAddress;
      View iclAddress = ViewBindings.findChildViewById(rootView, id);
      if (iclAddress == null) {
        break missingId;
      }
      LayoutCurrentPersonalInfoBinding binding_iclAddress = LayoutCurrentPersonalInfoBinding.bind(iclAddress);

      id = R.id.iclEmail;
      View iclEmail = ViewBindings.findChildViewById(rootView, id);
      if (iclEmail == null) {
        break missingId;
      }
      LayoutCurrentPersonalInfoBinding binding_iclEmail = LayoutCurrentPersonalInfoBinding.bind(iclEmail);

      id = R.id.iclPhone;
      View iclPhone = ViewBindings.findChildViewById(rootView, id);
      if (iclPhone == null) {
        break missingId;
      }
      LayoutCurrentPersonalInfoBinding binding_iclPhone = LayoutCurrentPersonalInfoBinding.bind(iclPhone);

      id = R.id.tvAccountInformation;
      // The generic lookup casts to TextView on assignment, so a view of another type under this
      // id throws ClassCastException.
      TextView tvAccountInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInformation == null) {
        break missingId;
      }

      // This lookup returns a raw View, because the id marks an included layout that is wrapped on
      // the following line.
      id = R.id.tvAcknowledgementStatus;
      View tvAcknowledgementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAcknowledgementStatus == null) {
        break missingId;
      }
      LayoutCurrentAccountInfoBinding binding_tvAcknowledgementStatus = LayoutCurrentAccountInfoBinding.bind(tvAcknowledgementStatus);

      id = R.id.tvPersonalInformation;
      TextView tvPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformation == null) {
        break missingId;
      }

      id = R.id.tvRWS;
      TextView tvRWS = ViewBindings.findChildViewById(rootView, id);
      if (tvRWS == null) {
        break missingId;
      }

      id = R.id.tvSIP;
      TextView tvSIP = ViewBindings.findChildViewById(rootView, id);
      if (tvSIP == null) {
        break missingId;
      }

      // The three SIP status rows are looked up and wrapped in first, second, third order, each
      // bound independently.
      id = R.id.tvSIPStatusFirst;
      View tvSIPStatusFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSIPStatusFirst == null) {
        break missingId;
      }
      LayoutCurrentAccountInfoBinding binding_tvSIPStatusFirst = LayoutCurrentAccountInfoBinding.bind(tvSIPStatusFirst);

      id = R.id.tvSIPStatusSecond;
      View tvSIPStatusSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSIPStatusSecond == null) {
        break missingId;
      }
      LayoutCurrentAccountInfoBinding binding_tvSIPStatusSecond = LayoutCurrentAccountInfoBinding.bind(tvSIPStatusSecond);

      id = R.id.tvSIPStatusThird;
      View tvSIPStatusThird = ViewBindings.findChildViewById(rootView, id);
      if (tvSIPStatusThird == null) {
        break missingId;
      }
      LayoutCurrentAccountInfoBinding binding_tvSIPStatusThird = LayoutCurrentAccountInfoBinding.bind(tvSIPStatusThird);

      id = R.id.tvW8Ben;
      TextView tvW8Ben = ViewBindings.findChildViewById(rootView, id);
      if (tvW8Ben == null) {
        break missingId;
      }

      // The two W8Ben rows follow the tvW8Ben TextView and are wrapped like the SIP rows.
      id = R.id.tvW8BenFirst;
      View tvW8BenFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvW8BenFirst == null) {
        break missingId;
      }
      LayoutCurrentAccountInfoBinding binding_tvW8BenFirst = LayoutCurrentAccountInfoBinding.bind(tvW8BenFirst);

      id = R.id.tvW8BenSecond;
      View tvW8BenSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvW8BenSecond == null) {
        break missingId;
      }
      LayoutCurrentAccountInfoBinding binding_tvW8BenSecond = LayoutCurrentAccountInfoBinding.bind(tvW8BenSecond);

      id = R.id.tveStatement;
      TextView tveStatement = ViewBindings.findChildViewById(rootView, id);
      if (tveStatement == null) {
        break missingId;
      }

      // For example, if only this include is missing, all seventeen earlier lookups succeed, id
      // holds R.id.tveStatements, and the exception names it.
      id = R.id.tveStatements;
      View tveStatements = ViewBindings.findChildViewById(rootView, id);
      if (tveStatements == null) {
        break missingId;
      }
      LayoutCurrentAccountInfoBinding binding_tveStatements = LayoutCurrentAccountInfoBinding.bind(tveStatements);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentTabAccountInfoBinding((ConstraintLayout) rootView,
          binding_iclAccountHolder, binding_iclAccountNo, binding_iclAddress, binding_iclEmail,
          binding_iclPhone, tvAccountInformation, binding_tvAcknowledgementStatus,
          tvPersonalInformation, tvRWS, tvSIP, binding_tvSIPStatusFirst, binding_tvSIPStatusSecond,
          binding_tvSIPStatusThird, tvW8Ben, binding_tvW8BenFirst, binding_tvW8BenSecond,
          tveStatement, binding_tveStatements);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message shows a
    // readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
