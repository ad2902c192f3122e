/*
 * Shows the second step of linking an authenticator app. It displays the secret key and QR image
 * passed as JSON in the fragment arguments, and lets the user copy the key. A tap on the QR image
 * builds an app link from the key and the saved user settings, which are read from the same
 * shared-preference JSON as the first step. The tap and copy handlers read the fields that
 * initVariables fills, so it must run first.
 */
package common.features.totp.link_totp.step_two;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b2b.android.lib.pojo.twofa.TwoFAQR;
import b2b.android.lib.pojo.twofa.UserSetting;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvivo.b2b.R;

import common.features.commonviews.CommonFragment;
import com.sg.renvivo.philliptotp.util.Base32String;

import java.nio.charset.Charset;
import java.util.Arrays;

import utils.MSFSharedPreference;

public class StepTwoTOTPFragment extends CommonFragment {

    @BindView(R.id.img_qr_code)
    ImageView imageViewQR;
    @BindView(R.id.txt_key)
    TextView textViewKey;

    TwoFAQR data;

    UserSetting userSetting;

    @Override
    protected int setContentViewLayout() {
        return R.layout.fragment_step_two_totp;
    }

    @Override
    protected void initVariables(View view) {
        MSFSharedPreference sharedPreference=new MSFSharedPreference(getActivity());
        userSetting=new Gson().fromJson(sharedPreference.getStringValue("user_setting"),UserSetting.class);
        // Without this argument the key and image stay empty and data stays null.
        if(getArguments()!=null && getArguments().containsKey("data_pdf")){
            data=new Gson().fromJson(getArguments().getString("data_pdf"),TwoFAQR.class);
            textViewKey.setText(data.getSecretKey());

            try {
                // The data-URI prefix must match exactly, including its space, to be stripped
                // before Base64 decoding. Any decode failure is caught and only logged.
                // decodeByteArray returns null for bytes that are not an image, which leaves the
                // view blank.
                byte[] decodedString = Base64.decode(data.getBased64QRImg().replace("data:image/png; base64,", ""), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                imageViewQR.setImageBitmap(decodedByte);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


    @OnClick(R.id.img_qr_code)
    void directGoogleAutheticator(){
        String url = "";
        // The id picks the link format. For any other id, or when parsing fails in case 20, url
        // stays empty and the launch below is still attempted.
        switch (userSetting.getLinkUser().getTwofaSystemId()){
            case 19:
                // A standard otpauth TOTP link for a 6-digit, 30-second code, labelled with the
                // user id.
                url = "otpauth://totp/"+userSetting.getLinkUser().getUserId()+"?secret="+data.getSecretKey()+"&digits=6&period=30";
                break;
            case 20:
                try {
                    // In this format the key carries more than the secret, so it is first split
                    // into secret, issuer and user name.
                    OtpUserInfo otpUserInfo=parseUserInfo(data.getSecretKey());
                    url = "examplekey.example://totpmobile/"+otpUserInfo.getmUserName()+"?secret="+otpUserInfo.getmEncryptedSecretKey()+"&issuer="+otpUserInfo.getmIssuerName()+"&digits=6&period=30";
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
        }
        // If starting the built link throws for any reason, the settings' app link is opened
        // instead, but only when it is set.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }catch(Exception e){
            if(userSetting.getLinkUser().getSysApp1Url()!=null && !userSetting.getLinkUser().getSysApp1Url().isEmpty()) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(userSetting.getLinkUser().getSysApp1Url())));
                } catch (ActivityNotFoundException anfe) {
                    // No app can open the fallback link either, so nothing is launched.
                    anfe.printStackTrace();
                }
            }
        }
    }

    @OnClick(R.id.btn_copy)
    void copy(){
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The key is copied as plain text with an empty label.
        ClipData clip = ClipData.newPlainText("", textViewKey.getText().toString());
        clipboard.setPrimaryClip(clip);
    }


    @Override
    public void onFragmentResume() {

    }

    @Override
    public void onFragmentPause() {

    }


    /**
     * Holds the three parts that parseUserInfo recovers from the key.
     */
    class OtpUserInfo {
        String mEncryptedSecretKey;
        String mIssuerName;
        String mUserName;

        public String getmEncryptedSecretKey() {
            return mEncryptedSecretKey;
        }

        public void setmEncryptedSecretKey(String mEncryptedSecretKey) {
            this.mEncryptedSecretKey = mEncryptedSecretKey;
        }

        public String getmIssuerName() {
            return mIssuerName;
        }

        public void setmIssuerName(String mIssuerName) {
            this.mIssuerName = mIssuerName;
        }

        public String getmUserName() {
            return mUserName;
        }

        public void setmUserName(String mUserName) {
            this.mUserName = mUserName;
        }
    }

    // The decoded key holds the 10-byte secret followed by "issuer,user" in UTF-8.
    public OtpUserInfo parseUserInfo(String encodedUserInfo) throws Exception {
        try {
            OtpUserInfo otpUserInfo = new OtpUserInfo();
            String encryptedSecretKey = "";
            String issuerName = "";
            String userName = "";
            if (encodedUserInfo == null || encodedUserInfo.isEmpty()) {
                throw new Exception("Invalid input");
            }
            // If the key decodes to fewer than 10 bytes, the second copyOfRange throws, because
            // its start would come after its end.
            byte[] twoFactorSecretBase32Decrypted = Base32String.decode(encodedUserInfo);
            byte[] twoFactorSecret = Arrays.copyOfRange(twoFactorSecretBase32Decrypted, 0, 10);
            byte[] encrpytedPhillipKey = Arrays.copyOfRange(twoFactorSecretBase32Decrypted, 10, twoFactorSecretBase32Decrypted.length);
            String encrpytedPhillipKeyString = new String(encrpytedPhillipKey, Charset.forName("UTF-8"));
            // Only the first 10 bytes are re-encoded as Base32 to form the secret that the app
            // link carries.
            encryptedSecretKey = Base32String.encode(twoFactorSecret);

            // Text with no comma gives a single element, so reading index 1 throws. With extra
            // commas, everything after the second field is dropped.
            String[] splittedPhillipKeyStrings = encrpytedPhillipKeyString.split(",");
            issuerName = splittedPhillipKeyStrings[0];
            userName = splittedPhillipKeyStrings[1];

            otpUserInfo.setmEncryptedSecretKey(encryptedSecretKey);
            otpUserInfo.setmIssuerName(issuerName);
            otpUserInfo.setmUserName(userName);
            return otpUserInfo;
        }catch (Exception e){
            throw new Exception("Invalid input");
        }
    }

}
