/*
 * Keeps the state of one two-factor sign-in and turns it into the request objects the view's
 * actions need. A stored info response is walked once to collect, for each linked user, the SMS
 * and device-OTP device ids and types, and to build the user-name lists that the view shows in
 * spinners. When the user picks a name, the id, type and service-provider id fields are refilled
 * from that user's entry. The authenticate and out-of-bound request builders then read those
 * fields. So the info response must be handled, and a user picked, before either builder is
 * called.
 */
package common.features.two2fa;

import android.content.Context;

import com.brivibex.core.R;
import com.brivibex.poems.twofaauthenticate.Headers;
import com.brivibex.poems.twofaauthenticate.TwoFAAuthenticateRequest;
import com.brivibex.poems.twofainfo.Device;
import com.brivibex.poems.twofainfo.LinkUser;
import com.brivibex.poems.twofainfo.TwoFAInfoRequest;
import com.brivibex.poems.twofainfo.TwoFAInfoResponse;
import com.brivibex.poems.twofaoutofbound.TwoFAOutOfBoundRequest;

import common.features.adapter.SpinnerAdapter;
import common.features.commonviews.CommonActivity;
import common.utils.PoemsMobileUtils;

import java.util.ArrayList;
import java.util.List;

import requests.twofa.TwoFaRequestImpl;

import utils.PoemsUtils;

public class TwoFaModel implements ITwoFaModelPresenter {

    /**
     * Cast to CommonActivity by every send method to show the loader, so the context passed in
     * must be a CommonActivity or a ClassCastException follows.
     */
    private Context mContext                    = null;
    private TwoFAInfoResponse twoFAInfoResponse = null;
    /**
     * Each device field holds the id or type of the last matching device seen by
     * handleTwoFaInfoResponse or setUpDeviceIdBasedOnUser. They stay at their initial values until
     * one of those runs.
     */
    private String outBoundTopSMSId             = "";
    private String outBoundTopSMSType           = "";
    private String deviceOtpId                  = "";
    private String deviceOtpType                = "";
    private String challenge                    = "";
    /**
     * Filled only by setUpDeviceIdBasedOnUser or setUserName, using the spelling from the response
     * rather than the name the caller passed in.
     */
    private String UserName                     = "";
    private String spId                         = "";
    /**
     * Receives the SMS-availability flag and the spinner adapters built from the response.
     */
    private ITwoFaViewPresenter mITwoFaViewPresenter = null;

    public TwoFaModel(ITwoFaViewPresenter twoFaViewPresenter, Context context) {
        mITwoFaViewPresenter = twoFaViewPresenter;
        mContext = context;
    }

    /**
     * Shows the progress loader, then fills the info request with the OS version and app language.
     */
    @Override
    public void sendTwoFaInfoRequest(boolean isDeviceOtp) {
        ((CommonActivity) mContext).showProgressLoader();
        TwoFAInfoRequest phTwoFAInfoRequest = new TwoFAInfoRequest();
        phTwoFAInfoRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        phTwoFAInfoRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        new TwoFaRequestImpl();
    }

    /**
     * Stores the response first so that setUpDeviceIdBasedOnUser can search it later, then splits
     * linked users into SMS and device-OTP name lists. A name is added once per matching device,
     * and each match overwrites the stored id and type. Example: user A has an SMS device s1 and
     * user B has an SMS device s2. The SMS list becomes [A, B] and outBoundTopSMSId ends as s2
     * until a user is picked.
     */
    private void handleTwoFaInfoResponse(TwoFAInfoResponse twoFAInfoResponse, boolean isDeviceOtp) {
        setTwoFAInfoResponse(twoFAInfoResponse);
        List<String> deviceUserNameList = new ArrayList<String>();
        List<String> sMSUserNameList = new ArrayList<String>();
        boolean isTopSMS = false;
        for (int linkUser = 0; linkUser < twoFAInfoResponse.getLinkUsers().size(); linkUser++) {
            // Users with no devices are skipped, so they appear in neither list.
            if (twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().size() >= 1) {
                for (int device = 0; device < twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().size(); device++) {
                    // "0103" is the SMS out-of-bound device type, "0101" the device OTP type
                    if("0103".equalsIgnoreCase(twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().get(device).getType())) {
                        sMSUserNameList.add(twoFAInfoResponse.getLinkUsers().get(linkUser).getNafUserName());
                        setOutBoundTopSMSId(twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().get(device).getId());
                        setOutBoundTopSMSType(twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().get(device).getType());
                        isTopSMS = true;
                    } else if("0101".equalsIgnoreCase(twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().get(device).getType())){
                        deviceUserNameList.add(twoFAInfoResponse.getLinkUsers().get(linkUser).getNafUserName());
                        setDeviceOtpId(twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().get(device).getId());
                        setDeviceOtpType(twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().get(device).getType());
                    }
                }
            }
        }
        // True when at least one SMS device was found for any user.
        if(isTopSMS) {
            mITwoFaViewPresenter.updateErrorResponseWithDeviceOtp(true);
        } else {
            mITwoFaViewPresenter.updateErrorResponseWithDeviceOtp(false);
        }

        // The selection prompt is added only when there is more than one linked user, and it goes
        // into both lists even if one of them is otherwise empty. Example: two users where only A
        // has a device-OTP entry gives the device list [prompt, A], size 2.
        if (twoFAInfoResponse.getLinkUsers() != null && twoFAInfoResponse.getLinkUsers().size() > 1) {
            deviceUserNameList.add(0, mContext.getResources().getString(R.string.SELECT_USERNAME));
            sMSUserNameList.add(0, mContext.getResources().getString(R.string.SELECT_USERNAME));
        }


        // An adapter is built only when either list has an entry. isDeviceOtp then picks the
        // device list or the SMS list, and that list's size, prompt included, is passed to the
        // view.
        if (sMSUserNameList.size() >= 1 || deviceUserNameList.size() >= 1) {
            if(isDeviceOtp) {
                SpinnerAdapter mSpinnerAdapter = new SpinnerAdapter(mContext, deviceUserNameList);
                mSpinnerAdapter.setPopulationListener(null,null);
                mITwoFaViewPresenter.setUpSpinnerAdapter(mSpinnerAdapter, deviceUserNameList.size());
            } else {
                SpinnerAdapter mSpinnerAdapter = new SpinnerAdapter(mContext, sMSUserNameList);
                mSpinnerAdapter.setPopulationListener(null,null);
                mITwoFaViewPresenter.setUpSmsSpinnerAdapter(mSpinnerAdapter, sMSUserNameList.size());
            }
        }
    }

    /**
     * Builds the authenticate headers from the stored user name, spId and challenge plus the
     * entered OTP. The deviceOtp flag picks whether the device-OTP or the SMS id and type are
     * sent. challenge is changed only through setChallenge.
     */
    @Override
    public void sendTwoFaAuthenticateRequest(String otp, boolean deviceOtp) {
        ((CommonActivity) mContext).showProgressLoader();
        TwoFAAuthenticateRequest twoFAAuthenticateRequest = new TwoFAAuthenticateRequest();
        twoFAAuthenticateRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        twoFAAuthenticateRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        Headers headers = new Headers();
        headers.setNafUserName(getUserName());
        if(deviceOtp) {
            headers.setTwoFADeviceId(getDeviceOtpId());
            headers.setType(getDeviceOtpType());
        } else {
            headers.setTwoFADeviceId(getOutBoundTopSMSId());
            headers.setType(getOutBoundTopSMSType());
        }
        headers.setSpid(getSpId());
        headers.setTwoFAData(otp);
        headers.setChallenge(getChallenge());
        twoFAAuthenticateRequest.setHeaders(headers);
        new TwoFaRequestImpl();
    }

    /**
     * Matches the chosen name case-insensitively and refills the user name, spId and both device
     * id/type pairs from that user's devices. If no user matches, the fields keep their previous
     * values. If several match, the last one wins. Calling this before a response is stored throws
     * a NullPointerException.
     */
    @Override
    public void setUpDeviceIdBasedOnUser(String selectedUserName) {
        TwoFAInfoResponse twoFAInfoResponse = getTwoFAInfoResponse();
        for(int linkUser = 0; linkUser < twoFAInfoResponse.getLinkUsers().size(); linkUser++) {
            if(selectedUserName.equalsIgnoreCase(twoFAInfoResponse.getLinkUsers().get(linkUser).getNafUserName())) {
                setUserName(twoFAInfoResponse.getLinkUsers().get(linkUser).getNafUserName());
                setSpId(twoFAInfoResponse.getLinkUsers().get(linkUser).getSpid());
                for(int device = 0; device < twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().size(); device++) {
                    if("0103".equalsIgnoreCase(twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().get(device).getType())) {
                        setOutBoundTopSMSId(twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().get(device).getId());
                        setOutBoundTopSMSType(twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().get(device).getType());
                    } else if("0101".equalsIgnoreCase(twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().get(device).getType())){
                        setDeviceOtpId(twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().get(device).getId());
                        setDeviceOtpType(twoFAInfoResponse.getLinkUsers().get(linkUser).getDevice().get(device).getType());
                    }
                }
            }
        }
    }

    /**
     * Sends only the user name, SMS device id and spId. No device type is set on these headers.
     */
    @Override
    public void sendTwoFAOutBoundRequest(TwoFAInfoResponse twoFAInfoResponse) {
        ((CommonActivity) mContext).showProgressLoader();
        TwoFAOutOfBoundRequest twoFAOutOfBoundRequest = new TwoFAOutOfBoundRequest();
        twoFAOutOfBoundRequest.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        twoFAOutOfBoundRequest.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        com.brivibex.poems.twofaoutofbound.Headers headers = new com.brivibex.poems.twofaoutofbound.Headers();
        headers.setNafUserName(getUserName());
        headers.setTwoFADeviceId(getOutBoundTopSMSId());
        headers.setSpid(getSpId());
        twoFAOutOfBoundRequest.setHeaders(headers);
        new TwoFaRequestImpl();
    }

    @Override
    public TwoFAInfoResponse getTwoFAInfoResponse() {
        return twoFAInfoResponse;
    }

    public void setTwoFAInfoResponse(TwoFAInfoResponse twoFAInfoResponse) {
        this.twoFAInfoResponse = twoFAInfoResponse;
    }

    public String getOutBoundTopSMSId() {
        return outBoundTopSMSId;
    }

    public void setOutBoundTopSMSId(String outBoundTopSMSId) {
        this.outBoundTopSMSId = outBoundTopSMSId;
    }

    public String getOutBoundTopSMSType() {
        return outBoundTopSMSType;
    }

    public void setOutBoundTopSMSType(String outBoundTopSMSType) {
        this.outBoundTopSMSType = outBoundTopSMSType;
    }


    public String getDeviceOtpId() {
        return deviceOtpId;
    }

    public void setDeviceOtpId(String deviceOtpId) {
        this.deviceOtpId = deviceOtpId;
    }

    public String getDeviceOtpType() {
        return deviceOtpType;
    }

    public void setDeviceOtpType(String deviceOtpType) {
        this.deviceOtpType = deviceOtpType;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }
}
