/*
 * Declares the callbacks a trade requester uses to report back: progress hooks, three
 * onSuccessSTResponse overloads and two callbacks that each take an STOrderSubmitResult.
 */
package common.features.trade;

import b2b.android.lib.pojo.acctmgt.ClientLimitResult;
import b2b.android.lib.pojo.trade.STOrderSubmitResult;
import b2b.android.lib.pojo.trade.TradeInfoResult;
import b2b.android.lib.pojo.trade.TradeSettingResult;

import common.features.base.IBasePresenter;

public interface ITradeRequesterModelPresenter extends IBasePresenter {

	public void hideProgressFromUI();

	public void showProgress();

	public void hideProgress();

	/**
	 * The overload is chosen at compile time from the argument's static type, so an argument held
	 * as a shared supertype needs a cast.
	 */
	public void onSuccessSTResponse(TradeInfoResult res);

	public void onSuccessSTResponse(TradeSettingResult res);

	public void onSuccessSTResponse(ClientLimitResult res);

	public void onSuccessOfValidate(STOrderSubmitResult validateRes);

	public void onSuccessSTValidateResponse(STOrderSubmitResult validateRes);
}
