/*
 * Sends portfolio backend calls for one screen and routes results between two presenters. The view
 * presenter shows and hides progress and reports whether its fragment is still available, while
 * the model presenter receives account-details and holdings results. Account details and standard
 * holdings go through PortfolioCall callbacks with the device language; the callbacks hide
 * progress and either forward the result or pass the error code and throwable to the inherited
 * error handler. sendHoldingsRequestCorrespondingToProductType first updates the model presenter's
 * total label, then picks the FR or standard holdings method by the account flag. A wait flag is
 * held for callers through its accessors.
 */
package common.features.portfolio.common;

import android.content.Context;

import b2b.android.lib.b2bapi.ResponseCallback;
import b2b.android.lib.b2bapi.global.PortfolioCall;
import b2b.android.lib.pojo.acctmgt.portfolio.AccountDetailsResult;
import b2b.android.lib.pojo.acctmgt.portfolio.HoldingsResult;

import com.brivibex.core.R;
import com.brivibex.poems.portfoliobase.PortfolioBaseRequestRequest;

import common.features.base.BaseModel;
import common.features.base.IBasePresenter;
import common.features.portfolio.portfoliodetail.IPortfolioRequesterResponse;
import common.utils.PoemsMobileUtils;

import requests.portfolio.PortfolioImpl;

import utils.PoemsUtils;

/**
 * Requestor Model to send Protfolio requests and proccesses response
 */
public class  PortfolioRequester extends BaseModel{
    /**
     * Used for string resources and for the language and OS version lookups.
     */
    Context mContext;
    /**
     * Receives the processed account-details and holdings results and the total label text.
     */
    IPortfolioRequesterResponse mModelPresenter;
    /**
     * Controls the progress indicator and tells whether the fragment can still take holdings
     * results.
     */
    IBasePresenter mViewPresenter;

    /**
     * Starts false; this class only stores and returns it, so its meaning rests with callers.
     */
    private boolean waitForOtherRequestToComplete = false;

    public PortfolioRequester(Context context, IPortfolioRequesterResponse presenter, IBasePresenter viewPresenter){
        mContext = context;
        mModelPresenter = presenter;
        mViewPresenter = viewPresenter;
    }


    public void sendAccountDetailsRequest(String accountId){
        sendEquityAccountDetailsRequest( accountId );
    }

    public void sendHoldingsRequestCorrespondingToProductType( String accountId, boolean isFrAccount ){
        // The label is the total text, a space and the base-currency text in parentheses, and it
        // is pushed before the request starts.
        mModelPresenter.updateDataTo(mContext.getString(R.string.PORTFOLIO_TOTAL) + " (" + mContext.getString(R.string.OS_SGDBASE) + ")");
        if(isFrAccount)
            sendEquityFRPortfolioHoldingsRequest(accountId);
        else
            sendEquityPortfolioHoldingsRequest(accountId);
    }


    /* EQUITY SECTION */

    public void sendEquityBalanceRequest(){
        mViewPresenter.showProgress();
        PortfolioBaseRequestRequest request = new PortfolioBaseRequestRequest();
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));

        PortfolioImpl portfolioImpl = new PortfolioImpl();
    }

    public void sendEquityAccountDetailsRequest(final String accountId) {
        mViewPresenter.showProgress();
        final PortfolioBaseRequestRequest request = new PortfolioBaseRequestRequest();
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));

        new PortfolioCall().sendGetAccountDetailsRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<AccountDetailsResult>() {
            @Override
            protected void onResponse(AccountDetailsResult response) {
                mViewPresenter.hideProgress();
                // Currency is replaced only when exactly one account entry exists and its currency
                // is non-null; for example, a single entry in USD becomes SGD, while two entries
                // or a null currency keep what the server sent.
                if( response != null && response.getAccountDetails() != null && response.getAccountDetails().size() == 1 && response.getAccountDetails().get(0) != null && response.getAccountDetails().get(0).getCurrency() != null )
                    response.getAccountDetails().get(0).setCurrency("SGD");
                // Forwarded even when null or empty, so the model presenter must handle those
                // cases.
                mModelPresenter.sendAccountDetailsResponse(response);
            }

            @Override
            protected void onError(int errorCode, Throwable errorResponse) {
                mViewPresenter.hideProgress();
                handleReponseError( errorCode, errorResponse,mContext);
            }
        });
    }

    public void sendEquityPortfolioHoldingsRequest(String accountId){
        mViewPresenter.showProgress();
        PortfolioBaseRequestRequest request = new PortfolioBaseRequestRequest();
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));



        new PortfolioCall().sendHoldingsRequest(PoemsMobileUtils.getLanguage(mContext), new ResponseCallback<HoldingsResult>() {
            @Override
            protected void onResponse(HoldingsResult response) {
                // If the fragment is gone, the result is dropped without touching the view.
                if (mViewPresenter.isFragmentAvailable()) {
                    mViewPresenter.hideProgress();
                    mModelPresenter.sendEquityPortfolioHoldingsResponse(response);
                }
            }

            @Override
            protected void onError(int errorCode, Throwable errorResponse) {
                // Errors hide progress regardless of fragment availability before delegating to
                // the inherited handler.
                mViewPresenter.hideProgress();
                handleReponseError( errorCode, errorResponse,mContext);
            }
        });
    }

    public void sendEquityFRPortfolioHoldingsRequest(String accountId){
        mViewPresenter.showProgress();
        PortfolioBaseRequestRequest request = new PortfolioBaseRequestRequest();
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        PortfolioImpl portfolioImpl = new PortfolioImpl();

    }

    public void sendPortfolioDisclaimerRequest(String accountId, String productName){
        mViewPresenter.showProgress();
        PortfolioBaseRequestRequest request = new PortfolioBaseRequestRequest();
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        PortfolioImpl portfolioImpl = new PortfolioImpl();

    }




    public boolean isWaitForOtherRequestToComplete() {
        return waitForOtherRequestToComplete;
    }

    public void setWaitForOtherRequestToComplete(boolean waitForOtherRequestToComplete) {
        this.waitForOtherRequestToComplete = waitForOtherRequestToComplete;
    }

}
