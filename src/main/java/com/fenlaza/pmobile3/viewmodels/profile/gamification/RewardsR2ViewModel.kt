/*
 * Backs the reward screens by starting each request on the gamification service in viewModelScope
 * and passing the result to collectToResource with one of the LiveData fields that screens
 * observe. The screen name "KEY_SHOP_SCREEN" means the shop, and any other name, null included, is
 * treated as the inventory; the two keep their reward detail in separate fields. Calls depend on
 * one another: buyCoupon needs the shop detail loaded, and after a purchase the shop-side detail
 * and redeem calls read the key and reward type from the buy response, so they must follow a
 * finished buy.
 */
package com.fenlaza.pmobile3.viewmodels.profile.gamification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.constant.ProviderType
import com.fenlaza.pmobile3.model.profileModel.BuyRewardResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardDetailsResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardModel
import com.fenlaza.pmobile3.model.profileModel.RewardResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardsHistoryResponseModel
import com.fenlaza.pmobile3.model.profileModel.RewardsResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.MutableResourceLiveData
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.network.request.RewardBuyRequest
import com.fenlaza.pmobile3.network.request.RewardDetailShopRequest
import com.fenlaza.pmobile3.network.request.RewardRedeemRequest
import kotlinx.coroutines.launch

class RewardsR2ViewModel : ViewModel() {
    /**
     * Holds the list from getListRewards; the inventory and shop lists have their own fields
     * below.
     */
    val mListRewardsLiveData = ResourceLiveData<RewardsResponseModel>()
    /**
     * Inventory-side detail, filled by getRewardDetail on non-shop screens and by
     * getRewardInventoryDetail on both; the key, reward type, provider and Mooments code are read
     * from here.
     */
    val mRewardsDetailLiveData = ResourceLiveData<RewardDetailsResponseModel>()
    val mRewardsShopDetailLiveData = ResourceLiveData<RewardResponseModel>()
    /**
     * Redeemed and expired history come from the same endpoint; the flag passed to
     * getRewardsHistory chooses which of these two fields receives the result.
     */
    val mRedeemedHistoryLiveData = MutableResourceLiveData<RewardsHistoryResponseModel?>()
    val mExpiredHistoryLiveData = MutableResourceLiveData<RewardsHistoryResponseModel?>()
    val mRedeemCouponLiveData = ResourceLiveData<BaseResponseModel>()
    var mMyRewardsInventoryLiveData = ResourceLiveData<RewardsResponseModel>()
    var mRewardsShopLiveData = ResourceLiveData<RewardsResponseModel>()
    var mBuyCouponLiveData = ResourceLiveData<BuyRewardResponseModel>()


    /**
     * Lấy key của Buy Coupon response
     * */
    private fun getKeyFromBuyResponse() : String {
        // Falls back to an empty string rather than null when no purchase has loaded, so the
        // request can still be built.
        return mBuyCouponLiveData.value?.data()?.key ?: ""
    }

    /**
     * Lấy key từ Reward Detail response
     * */
    private fun getKeyFromBuyRewardDetail() : String {
        return mRewardsDetailLiveData.value?.data()?.data?.key ?: ""
    }

    /**
     * Lấy RewardType từ Reward Detail response
     * */
    private fun getRewardTypeFromBuyRewardDetail() : String {
        return mRewardsDetailLiveData.value?.data()?.data?.rewardType ?: ""
    }

    /**
     * Lấy RewardType từ BuyCouponResponse
     * */
    private fun getRewardTypeFromBuyResponse() : String? {
        // Unlike the other getters this one keeps null, so the inventory detail request may go out
        // with a null type.
        return mBuyCouponLiveData.value?.data()?.rewardType
    }

    /**
     * get mooments url
     * */
    fun getMoomentsUrl() : String?{
        // Reads only the inventory-side detail; a shop detail's code is never consulted.
        return mRewardsDetailLiveData.value?.data()?.data?.code
    }

    /**
     * Xem reward này có phải là moment ko
     * */
    fun isMooments(screenName: String?) : Boolean{
        //có 2 case: màn shop hoặc inventory, mỗi màn lấy data từ nguồn riêng
        val data = if (screenName == "KEY_SHOP_SCREEN") mRewardsShopDetailLiveData.value?.data()?.data else
            mRewardsDetailLiveData.value?.data()?.data

        return data?.provider ==  ProviderType.MOOMENTS.value
    }

    /**
     * Xem reward này có provider khác PHILLIP và MOOMENTS ko
     * */
    fun isOther(screenName :String?) : Boolean{
        //có 2 case: màn shop hoặc inventory, mỗi màn lấy data từ nguồn riêng
        val data = if (screenName == "KEY_SHOP_SCREEN") mRewardsShopDetailLiveData.value?.data()?.data else
            mRewardsDetailLiveData.value?.data()?.data

        // With no detail loaded, provider is null, so the result is true whenever both
        // ProviderType values are non-null.
        val provider = data?.provider
        return provider !=  ProviderType.PHILLIP.value && provider !=  ProviderType.MOOMENTS.value
    }


    /**
     * Lấy danh sách reward
     * */
    fun getListRewards(){
        // viewModelScope cancels the request if the ViewModel is cleared before it finishes.
        viewModelScope.launch {
            val request = BaseMapRequest()
            BuildClientPhase1.getGamificationR2Service().getRewardsList(request.toMap())
                .collectToResource(mListRewardsLiveData)
        }
    }

    /**
     * Lấy chi tiết 1 reward
     * */
    fun getRewardDetail(screenName :String?, reward: RewardModel) {
        // Only the shop branch omits the reward type; the inventory branch sends reward.rewardType
        // along with the key.
        if (screenName == "KEY_SHOP_SCREEN") {
            viewModelScope.launch {
                BuildClientPhase1.getGamificationR2Service().getRewardsShopDetail(RewardDetailShopRequest(reward.key).toMap())
                    .collectToResource(mRewardsShopDetailLiveData)
            }
        } else {
            viewModelScope.launch {
                BuildClientPhase1.getGamificationR2Service().getRewardInventoryDetail(RewardDetailShopRequest(reward.key).toMap(), type = reward.rewardType)
                    .collectToResource(mRewardsDetailLiveData)
            }
        }
    }

    /**
     * Reloads inventory detail without a RewardModel. On the shop screen it targets the coupon
     * just bought, so call it only after mBuyCouponLiveData holds data; elsewhere it re-requests
     * the reward already held in mRewardsDetailLiveData.
     */
    fun getRewardInventoryDetail(screenName :String?){
        if (screenName == "KEY_SHOP_SCREEN") {
            viewModelScope.launch {
                BuildClientPhase1.getGamificationR2Service().getRewardInventoryDetail(RewardDetailShopRequest(getKeyFromBuyResponse()).toMap(), type = getRewardTypeFromBuyResponse())
                    .collectToResource(mRewardsDetailLiveData)
            }
        } else {
            viewModelScope.launch {
                BuildClientPhase1.getGamificationR2Service().getRewardInventoryDetail(RewardDetailShopRequest(getKeyFromBuyRewardDetail()).toMap(), type = getRewardTypeFromBuyRewardDetail())
                    .collectToResource(mRewardsDetailLiveData)
            }
        }
    }

    /**
     * Lấy lịch sử sử dụng reward
     * */
    fun getRewardsHistory(isCollectRedeemed : Boolean = true){
        // The default of true routes the result to redeemed history; pass false to fill expired
        // history.
        viewModelScope.launch {
            BuildClientPhase1.getGamificationR2Service().getRewardsHistory()
                .collectToResource(if (isCollectRedeemed) mRedeemedHistoryLiveData else mExpiredHistoryLiveData)
        }
    }

    /**
     * Redeem reward
     * */
    fun redeemCoupon(screenName :String?, reward: RewardModel){
        //key và rewardtype lấy từ nguồn khác nhau tùy màn
        val rewardType = if (screenName == "KEY_SHOP_SCREEN") mBuyCouponLiveData.value?.data()?.rewardType
                    ?: "" else reward.rewardType ?: ""
        // On the shop screen the reward argument is ignored and both values come from the last buy
        // response, so redeeming before the purchase completes sends empty strings.
        val key = if (screenName == "KEY_SHOP_SCREEN") mBuyCouponLiveData.value?.data()?.key
                    ?: "" else reward.key ?: ""

        viewModelScope.launch {
            BuildClientPhase1.getGamificationR2Service().redeemCoupon(partMap = RewardRedeemRequest(key, rewardType).toMap())
                .collectToResource(mRedeemCouponLiveData)
        }
    }

    /**
     * Mua reward đang xem trong shop
     * */
    fun buyCoupon() {
        // Does nothing if the shop detail hasn't loaded, because the purchase key comes from it; a
        // null key is sent as an empty string.
        mRewardsShopDetailLiveData.value?.data()?.data?.let {
            viewModelScope.launch {
                BuildClientPhase1.getGamificationR2Service().buyCoupon(RewardBuyRequest(it.key ?: "").toMap())
                    .collectToResource(mBuyCouponLiveData)
            }
        }
    }

    /**
     * Uses a plain BaseMapRequest, as getListRewards and getRewardsShop do.
     */
    fun getMyRewardsInventory() {
        viewModelScope.launch {
            BuildClientPhase1.getGamificationR2Service().getRewardsInventory(BaseMapRequest().toMap())
                .collectToResource(mMyRewardsInventoryLiveData)
        }
    }

    fun getRewardsShop() {
        viewModelScope.launch {
            BuildClientPhase1.getGamificationR2Service().getRewardsShop(BaseMapRequest().toMap())
                .collectToResource(mRewardsShopLiveData)
        }
    }
}
