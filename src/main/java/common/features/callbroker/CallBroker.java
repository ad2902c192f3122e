/*
 * Shows contact details for TR and AE entries and lets the user call or text them. Creating the
 * model presenter starts the request; the response callback then fills the labels and button
 * captions and stores the numbers in fields. Button taps read those fields to start a call or open
 * a text message. Until a response arrives, the number fields stay empty. A call also needs the
 * CALL_PHONE permission first.
 */
package common.features.callbroker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivibex.poems.callbroker.CallBrokerResponse;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import common.features.ui.MSFToast;
import common.utils.PoemsMobileUtils;

import utils.MSFLog;

public class CallBroker extends CommonFragment implements ICallBrokerPresenter  {

    /**
     * Built with this fragment as its first argument, so the model can report back through the
     * ICallBrokerPresenter methods this class implements.
     */
    private ICallBrokerModelPresenter modelPresenter;
    /**
     * Numbers are kept as the trimmed text from the response, so a leading zero, a plus sign or
     * spaces are dialled as given.
     */
    private String mTRmobile = "",mTRoffice = "",mTRoffice1 = "";
    /**
     * Stay empty until a response sets them, so a tap before then dials or texts no number.
     */
    private String mAEmobile = "",mAEoffice = "",mAEoffice1 = "";
    /**
     * Tags the CALL_PHONE request passed to requestPermissions, so the permission result can be
     * matched to it.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    @BindView(R.id.call_broker_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.layout_tr)
    ConstraintLayout layoutTr;
    @BindView(R.id.tr_product)
    RelativeLayout trProduct;
    @BindView(R.id.txt_eq)
    TextView txtEq;
    @BindView(R.id.txt_cfd)
    TextView txtCfd;
    @BindView(R.id.txt_ut)
    TextView txtUt;
    @BindView(R.id.txt_tr_name_value)
    TextView txtTrNameValue;
    @BindView(R.id.txt_tr_code_value)
    TextView txtTrCodeValue;
    @BindView(R.id.txt_tr_email_value)
    TextView txtTrEmailValue;
    @BindView(R.id.btn_calloffice)
    Button btnCalloffice;
    @BindView(R.id.btn_calloffice1)
    Button btnCalloffice1;
    @BindView(R.id.btn_callmobile)
    Button btnCallmobile;
    @BindView(R.id.btn_msg)
    Button btnMsg;
    @BindView(R.id.layout_ae)
    ConstraintLayout layoutAe;
    @BindView(R.id.ae_product)
    RelativeLayout aeProduct;
    @BindView(R.id.txt_fx)
    TextView txtFx;
    @BindView(R.id.txt_fut)
    TextView txtFut;
    @BindView(R.id.txt_tr_name_value_ae)
    TextView txtTrNameValueAe;
    @BindView(R.id.txt_tr_code_value_ae)
    TextView txtTrCodeValueAe;
    @BindView(R.id.txt_tr_email_value_ae)
    TextView txtTrEmailValueAe;
    @BindView(R.id.btn_calloffice_ae)
    Button btnCallofficeAe;
    @BindView(R.id.btn_calloffice_ae1)
    Button btnCallofficeAe1;
    @BindView(R.id.btn_callmobile_ae)
    Button btnCallmobileAe;
    @BindView(R.id.btn_msg_ae)
    Button btnMsgAe;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_callbroker_;
    }

    @Override
    protected void initVariables(View parentView) {
        modelPresenter = new CallBrokerModel(this, getContext());
        // The request goes out as soon as the presenter exists. The product icons below are set
        // whether or not a response ever arrives.
        modelPresenter.sendCallbrokerRequest();
        logFlurryEvent(getFlurryEventName());
        // Each call passes a product code, a label and the view to decorate. The last call pairs
        // code "FT" with label "FUT".
        PoemsMobileUtils.setProductIcon(getActivity(),"EQ","EQ",txtEq);
        PoemsMobileUtils.setProductIcon(getActivity(),"CFD","CFD",txtCfd);
        PoemsMobileUtils.setProductIcon(getActivity(),"UT","UT",txtUt);
        PoemsMobileUtils.setProductIcon(getActivity(),"FX","FX",txtFx);
        PoemsMobileUtils.setProductIcon(getActivity(),"FT","FUT",txtFut);
    }

    /**
     * One handler serves all eight buttons, and each button reads one stored number. The mobile
     * fields feed both the call buttons and the message buttons.
     */
    @OnClick({R.id.btn_callmobile, R.id.btn_callmobile_ae, R.id.btn_msg, R.id.btn_msg_ae, R.id.btn_calloffice, R.id.btn_calloffice1, R.id.btn_calloffice_ae, R.id.btn_calloffice_ae1})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_callmobile:

                phoneCall(mTRmobile);

                break;
            case R.id.btn_callmobile_ae:

                phoneCall(mAEmobile);

                break;
            case R.id.btn_msg:

                sendSms(mTRmobile);

                break;
            case R.id.btn_msg_ae:

                sendSms(mAEmobile);

                break;

            case R.id.btn_calloffice:

                phoneCall(mTRoffice);

                break;

            case R.id.btn_calloffice1:

                phoneCall(mTRoffice1);

                break;
            case R.id.btn_calloffice_ae:

                phoneCall(mAEoffice);

                break;

            case R.id.btn_calloffice_ae1:

                phoneCall(mAEoffice1);

                break;
        }
    }

    @Override
    public void onSuccessfulCallBrokerResponse(CallBrokerResponse response) {

        // Each entry's type picks the section it fills. An entry whose type is neither "TR" nor
        // "AE" only reaches the size check at the end of the loop body.
        for(int i=0;i<response.getRemisier().size();i++) {
            MSFLog.error((response.getRemisier().get(i).getType()));

            if(response.getRemisier().get(i).getType().equals("TR")){
                // The TR section changes only when the mobile and first office numbers are
                // non-null. Unlike the AE branch, a blank or "-" value is stored as is.
                if (response.getRemisier().get(i).getMobileNumber() != null && response.getRemisier().get(i).getOfficeNumber1() != null) {
                    layoutTr.setVisibility(View.VISIBLE);
                    // Showing TR hides AE, and the AE branch does the reverse. With one or three
                    // entries, the last matching entry decides which section stays visible.
                    layoutAe.setVisibility(View.GONE);

                    String tr_mobile = response.getRemisier().get(i).getMobileNumber().trim();
                    String tr_office = response.getRemisier().get(i).getOfficeNumber1().trim();
                    String tr_office1 = response.getRemisier().get(i).getOfficeNumber2().trim();

                    mTRmobile = tr_mobile;
                    mTRoffice = tr_office;
                    mTRoffice1 = tr_office1;

                    btnCallmobile.setText(getResources().getString(com.brivibex.core.R.string.CALL_BROKER_CALL_MOBILE) + " " + response.getRemisier().get(i).getMobileNumber().trim());
                    btnCalloffice.setText(getResources().getString(com.brivibex.core.R.string.CALL_BROKER_CALL_OFFICE) + " " + response.getRemisier().get(i).getOfficeNumber1().trim());
                    btnCalloffice1.setText(getResources().getString(com.brivibex.core.R.string.CALL_BROKER_CALL_OFFICE) + " " + response.getRemisier().get(i).getOfficeNumber2().trim());
                    txtTrNameValue.setText(response.getRemisier().get(i).getName().trim());
                    txtTrCodeValue.setText(response.getRemisier().get(i).getCode().trim());
                    txtTrEmailValue.setText(response.getRemisier().get(i).getEmail().trim());
                }
            }
            else if(response.getRemisier().get(i).getType().equals("AE")) {

                // Name, code and email are set before the null check and without trimming, so they
                // appear even when the numbers are null.
                txtTrNameValueAe.setText(response.getRemisier().get(i).getName());
                txtTrCodeValueAe.setText(response.getRemisier().get(i).getCode());
                txtTrEmailValueAe.setText(response.getRemisier().get(i).getEmail());

                if (response.getRemisier().get(i).getMobileNumber() != null && response.getRemisier().get(i).getOfficeNumber1() != null) {
                    layoutTr.setVisibility(View.GONE);
                    layoutAe.setVisibility(View.VISIBLE);

                    String mobileNumber_ae = response.getRemisier().get(i).getMobileNumber().trim();
                    String officeNumber1_ae = response.getRemisier().get(i).getOfficeNumber1().trim();
                    String officeNumber2_ae = response.getRemisier().get(i).getOfficeNumber2().trim();

                    // A blank or "-" value leaves the earlier number unchanged (empty on the first
                    // response), while the button still shows the raw text.
                    if (!"".equalsIgnoreCase(mobileNumber_ae) && !"-".equalsIgnoreCase(mobileNumber_ae))
                        mAEmobile = mobileNumber_ae;
                    if (!"".equalsIgnoreCase(officeNumber1_ae) && !"-".equalsIgnoreCase(officeNumber1_ae))
                        mAEoffice = officeNumber1_ae;
                    if (!"".equalsIgnoreCase(officeNumber2_ae) && !"-".equalsIgnoreCase(officeNumber2_ae))
                        mAEoffice1 = officeNumber2_ae;

                    btnCallmobileAe.setText(getResources().getString(com.brivibex.core.R.string.CALL_BROKER_CALL_MOBILE) + " " + response.getRemisier().get(i).getMobileNumber().trim());
                    btnCallofficeAe.setText(getResources().getString(com.brivibex.core.R.string.CALL_BROKER_CALL_OFFICE) + " " + response.getRemisier().get(i).getOfficeNumber1().trim());
                    btnCallofficeAe1.setText(getResources().getString(com.brivibex.core.R.string.CALL_BROKER_CALL_OFFICE) + " " + response.getRemisier().get(i).getOfficeNumber2().trim());

                }
            }
            // This runs on every pass of the loop, not once after it. With exactly two entries it
            // undoes the GONE set by either branch. Example: for TR then AE, pass one shows TR and
            // hides AE, then this shows both. Pass two hides TR, then this shows both again.
            if( response.getRemisier().size() == 2){
                layoutTr.setVisibility(View.VISIBLE);
                layoutAe.setVisibility(View.VISIBLE);
                trProduct.setVisibility(View.VISIBLE);
                aeProduct.setVisibility(View.VISIBLE);
            }

        }
    }
    private void phoneCall(String number) {
        // Without the permission, the tap only asks for it or shows a toast. Nothing here places
        // the call once the permission is granted, so the user must tap again.
        if (!checkPermission()) {
            requestPermission();
        }
        else {
            // ACTION_CALL starts the call directly, without opening the dialer for confirmation,
            // which is why CALL_PHONE is checked first.
            Intent dialIntent = new Intent(Intent.ACTION_CALL);
            // The number text gives the "tel:" text, so 61234567 becomes "tel:61234567".
            dialIntent.setData(Uri.parse("tel:" + number));
            startActivity(dialIntent);
        }
    }
    private void sendSms(String number) {
        // The smsto: scheme opens a messaging app addressed to the number, for example
        // "smsto:61234567". No permission is needed and the body is empty.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        startActivity(intent);
    }
    private boolean checkPermission() {
        // The check is made on every tap, so a permission revoked in settings is caught on the
        // next attempt.
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        // Permission is not granted
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
            MSFToast.showToast(getContext(), getResources().getString(com.brivibex.core.R.string.PERMISSION_REQUEST));
        } else {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, PERMISSION_REQUEST_CODE);
        }
    }
    @Override
    public void onFragmentResume() {

        // The toolbar title is set on each resume, but only on phones.
        if (!PoemsMobileUtils.isTablet(getActivity()))
            setToolBarTitle(getResources().getString(com.brivibex.core.R.string.SETTING_CALL_BROKER));

    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void showProgress() {

        // This and hideProgress toggle the bar. They hold no count, so overlapping show and hide
        // calls leave whichever state was set last.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public String getFlurryEventName() {
        // Used both as the event logged in initVariables and as the value returned to callers of
        // this method.
        return getString(com.brivibex.core.R.string.FLURRY_CONTACT_US);
    }

    @Override
    public boolean isFontChangeRequired() {
        return true;
    }
}
