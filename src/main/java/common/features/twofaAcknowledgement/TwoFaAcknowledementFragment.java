/*
 * Shows a two-tab acknowledgement dialog built from a two-factor info response. The response
 * arrives as JSON in the arguments or, if there are no arguments, is requested through the
 * presenter. The first RAS entry fills the first tab, including a clickable "read more" link that
 * opens the external page. A second entry, if present, fills the sign-up tab. Ticking the checkbox
 * enables the proceed button, which sends the acknowledgement through the presenter. The
 * presenter's reply dismisses the dialog and reports success or failure to the parent fragment.
 */
package common.features.twofaAcknowledgement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.brivibex.poems.twofainfo.Content;
import com.brivibex.poems.twofainfo.TwoFAInfoResponse;
import com.brivibex.poems.twofainfo.TwofaRA;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonDialogFragment;
import common.features.prelogin.PreLoginActivity;

import utils.Constants;

public class TwoFaAcknowledementFragment extends CommonDialogFragment implements ITwoFAAcknowledementViewPresenter {

    @BindView(R.id.rl_rastwofa_view)         RelativeLayout rl_rastwofa_view;
    @BindView(R.id.vw_twofa_rasview)         View vw_twofa_rasview;
    @BindView(R.id.rl_signuptwofa_view)      RelativeLayout rl_signuptwofa_view;
    @BindView(R.id.vw_twofa_signupview)      View vw_twofa_signupview;
    @BindView(R.id.tv_twofaras_desc)         TextView tv_twofaras_desc;
    @BindView(R.id.tv_twofaras_tittle)       TextView tv_twofaras_tittle;
    @BindView(R.id.cb_content)               CheckBox cb_acknowledge;
    @BindView(R.id.tv_content_desc)          TextView tv_content_desc;
    @BindView(R.id.tv_twofasignup_desc)      TextView tv_twofasignup_desc;
    @BindView(R.id.tv_twofasignup_content)   TextView tv_twofasignup_content;
    @BindView(R.id.tv_twofasignup_tittle)    TextView tv_twofasignup_tittle;
    @BindView(R.id.bt_twofa_rasproceed)      Button   bt_twofa_rasproceed;

    /**
     * Response parsed from the arguments' JSON; it stays null when the response is fetched
     * instead.
     */
    private TwoFAInfoResponse twoFaInfo   = null;

    private ITwoFAAcknowledementResultListener mTwoFAAcknowledementResultListener = null;
    private ITwoFAAcknowledementModelPresenter iTwoFAAcknowledementPresenter = null;

    /**
     * Kept as fields because the clickable span reads them when the link is tapped, not when the
     * text is built.
     */
    private String rasurl             = "";
    private String urlDisplayTittle   = "";

    /**
     * Must be implemented by the parent fragment; onAttachListenerToParentFragment enforces this.
     */
    public interface ITwoFAAcknowledementResultListener {
        void onSuccessDialog(CommonDialogFragment dialogFragment, Bundle bundle);
        void onFailure(CommonDialogFragment dialogFragment);
    }

    @Override
    protected int setContentViewLayout() {
        return R.layout.dialogfragmenttwofa_acknowledement;
    }

    @Override
    protected void initVariables(View view) {

        // Created before the arguments are read because the no-arguments path immediately asks it
        // for the info.
        iTwoFAAcknowledementPresenter = new TwoFAAcknowledementModel(this,getActivity());
        // Results go only to a parent fragment. Without one the listener stays null and
        // updaAcknowledementResponse just dismisses.
        Fragment fragment              = getParentFragment();
        if (fragment != null) {
            onAttachListenerToParentFragment(fragment);
        }

        if(getArguments() != null) {
            // If the key is missing, getString returns null and Gson returns null for it, so
            // updateRASAcknowledgement dismisses the dialog.
            String twofahereresponse = getArguments().getString(Constants.TWOFAACKNOWLEDGE);
            Gson gson = new Gson();
            twoFaInfo = gson.fromJson(twofahereresponse, TwoFAInfoResponse.class);
            updateRASAcknowledgement(twoFaInfo);
        } else {
            iTwoFAAcknowledementPresenter.sendTwoFaInfoRequest();
        }

    }

    @Override
    protected void OnDialogFragmentResume() {

    }

    @Override
    protected void OnDialogFragmentStart() {
    }

    /**
     * Rethrows with a message naming the interface the parent is expected to implement.
     */
    private void onAttachListenerToParentFragment(Fragment fragment) {
        try {
            mTwoFAAcknowledementResultListener = (ITwoFAAcknowledementResultListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement ITwoFAResultListener");
        }
    }


    @Override
    public void updateRASAcknowledgement(TwoFAInfoResponse twoFaINfo) {
        // Dismisses when there is no response, the flag is already set, or there are no RAS
        // entries. The method does not return here; the next condition is the exact opposite, so
        // nothing else runs in those cases.
        if(twoFaINfo == null || twoFaINfo.getRasflag() || twoFaINfo.getTwofaRAS() == null || twoFaINfo.getTwofaRAS().isEmpty() ) {
            getDialog().dismiss();
        }
        if(twoFaINfo != null && !twoFaINfo.getRasflag() && twoFaINfo.getTwofaRAS() != null && twoFaINfo.getTwofaRAS().size() >= 1) {
            // Underline tags in the description are turned into bold before the HTML is parsed.
            tv_twofaras_desc.setText(Html.fromHtml(twoFaINfo.getTwofaRAS().get(0).getDescription().replace("<u>","<b>").
                    replace("</u>","</b>")));
            tv_twofaras_tittle.setText(twoFaINfo.getTwofaRAS().get(0).getTitle());
            if(twoFaINfo.getTwofaRAS().get(0).getContent() != null && twoFaINfo.getTwofaRAS().get(0).getContent().size() >= 1 &&
                    twoFaINfo.getTwofaRAS().get(0) != null) {
                rasurl = twoFaINfo.getTwofaRAS().get(0).getContent().get(0).getExternalLink();
                // Joins the description, a space and the link label with its underline tags
                // removed. Example: description "Read" and label "<u>here</u>" give "Read here".
                // linkStart is then 5 and the span covers indexes 5 to 9, "here".
                String readMoreColorString = twoFaINfo.getTwofaRAS().get(0).getContent().get(0).getDescription() + " " + twoFaINfo.getTwofaRAS().get(0).getContent().get(0).
                        getExternalLinkDisplay().replace("<u>","").replace("</u>","");
                urlDisplayTittle = twoFaINfo.getTwofaRAS().get(0).getContent().get(0).getExternalLinkDisplay().replace("<u>","").replace("</u>","");
                // PDF links are shown through the Google Docs viewer
                if(rasurl != null && rasurl.toLowerCase().contains(".pdf") && !rasurl.toLowerCase().contains("docs.google.com")) {
                    // The original address is URI-encoded and appended as the url parameter.
                    rasurl = "https://docs.google.com/gview?embedded=true&url=" + android.net.Uri.encode(rasurl);
                }
                SpannableString ss = new SpannableString(readMoreColorString);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Opens the link inside PreLoginActivity, passing the label as the header,
                        // "url" as the type and the possibly rewritten address.
                        Intent mIntent = new Intent(getActivity(), PreLoginActivity.class);
                        mIntent.putExtra("pre_login_header", urlDisplayTittle);
                        mIntent.putExtra("type", "url");
                        mIntent.putExtra("social_urls", rasurl);
                        startActivity(mIntent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                };
                // The link span starts right after the description and the space that follows it,
                // so it covers exactly the link text.
                int linkStart = twoFaINfo.getTwofaRAS().get(0).getContent().get(0).getDescription().length() + 1;
                ss.setSpan(clickableSpan, linkStart, readMoreColorString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new UnderlineSpan(),linkStart, readMoreColorString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_content_desc.setText(ss);
                // Without LinkMovementMethod, taps would not reach the clickable span. The
                // transparent highlight hides the pressed-state background.
                tv_content_desc.setMovementMethod(LinkMovementMethod.getInstance());
                tv_content_desc.setHighlightColor(Color.TRANSPARENT);
            }

            // The sign-up tab uses the second entry only. With a single entry its title and
            // indicator are hidden, so the user cannot switch to it.
            if(twoFaINfo.getTwofaRAS().size() > 1) {
                tv_twofasignup_desc.setText(twoFaINfo.getTwofaRAS().get(1).getDescription());
                tv_twofasignup_tittle.setText(twoFaINfo.getTwofaRAS().get(1).getTitle());
                // Reads the first content entry of the second RAS item when the content list has one.
                if(twoFaINfo.getTwofaRAS().get(1) != null && twoFaINfo.getTwofaRAS().get(1).getContent() != null &&
                        !twoFaINfo.getTwofaRAS().get(1).getContent().isEmpty() && twoFaINfo.getTwofaRAS().get(1).getContent().get(0) != null) {
                    tv_twofasignup_content.setText(twoFaINfo.getTwofaRAS().get(1).getContent().get(0).getDescription());
                }
            } else {
                tv_twofasignup_tittle.setVisibility(View.GONE);
                vw_twofa_signupview.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void updaAcknowledementResponse(boolean acknowledgeState) {
        // Dismisses before notifying. Success passes an empty Bundle, and nothing is reported when
        // there is no parent listener.
        getDialog().dismiss();
        if (mTwoFAAcknowledementResultListener != null) {
            if (acknowledgeState) {
                mTwoFAAcknowledementResultListener.onSuccessDialog(this, new Bundle());
            } else {
                mTwoFAAcknowledementResultListener.onFailure(this);
            }
        }
    }


    /**
     * Selects the first tab: its title turns orange and the other white, the panels swap, and the
     * hidden tab's indicator is made INVISIBLE so it keeps its layout space.
     */
    @OnClick(R.id.tv_twofaras_tittle)
    public void setTwoFARAS() {
        tv_twofaras_tittle.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        tv_twofasignup_tittle.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorWhite));
        rl_signuptwofa_view.setVisibility(View.GONE);
        rl_rastwofa_view.setVisibility(View.VISIBLE);
        vw_twofa_signupview.setVisibility(View.INVISIBLE);
        vw_twofa_rasview.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of setTwoFARAS for the sign-up tab.
     */
    @OnClick(R.id.tv_twofasignup_tittle)
    public void setTwoFASignUP() {
        tv_twofasignup_tittle.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorOrange));
        tv_twofaras_tittle.setTextColor(ContextCompat.getColor(getActivity(), com.brivibex.core.R.color.colorWhite));
        rl_signuptwofa_view.setVisibility(View.VISIBLE);
        rl_rastwofa_view.setVisibility(View.GONE);
        vw_twofa_signupview.setVisibility(View.VISIBLE);
        vw_twofa_rasview.setVisibility(View.INVISIBLE);
    }

    /**
     * Keeps the proceed button's enabled state equal to the checkbox state after each tap.
     */
    @OnClick(R.id.cb_content)
    public void acknowledge() {
       if(cb_acknowledge.isChecked()) {
           bt_twofa_rasproceed.setEnabled(true);
       } else {
           bt_twofa_rasproceed.setEnabled(false);
       }
    }

    /**
     * Re-checks the box, so the presenter is only ever called with true.
     */
    @OnClick(R.id.bt_twofa_rasproceed)
    public void sendRASAcknowledgement() {
        if(cb_acknowledge.isChecked()) {
            iTwoFAAcknowledementPresenter.sendTwoFaRASAcknowledgementRequest(cb_acknowledge.isChecked());
        }
    }

}
