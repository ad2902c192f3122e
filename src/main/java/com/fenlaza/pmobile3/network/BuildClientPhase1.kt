/*
 * Turns sets of Boolean flags into ready-to-use network service proxies, one function per service
 * interface. Each function forwards its flags to ApiRetrofitPhase1.getRetrofitBuilder, or to
 * ApiRetrofit.getRetrofitBuilder in the customer-portal case, then calls create on the result with
 * one interface class. The flags select which identifiers the builder is asked to apply (session
 * id, account number, user id, client id), whether author and time values are needed, whether the
 * request is a USSO request, and whether the author is generated from the user id. The object
 * holds no fields and nothing here caches a proxy, so each call goes back to the builder and the
 * calls can be made in any order.
 */
package com.fenlaza.pmobile3.network

import android.content.Context

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.network.service.CounterService
import com.fenlaza.pmobile3.network.service.CustomerPortalService
import com.fenlaza.pmobile3.network.service.DiscoverService
import com.fenlaza.pmobile3.network.service.EStatementService
import com.fenlaza.pmobile3.network.service.FundingHistoryService
import com.fenlaza.pmobile3.network.service.FxInvestService
import com.fenlaza.pmobile3.network.service.GamificationR1Service
import com.fenlaza.pmobile3.network.service.GamificationR2Service
import com.fenlaza.pmobile3.network.service.MarketBondsService
import com.fenlaza.pmobile3.network.service.MarketStockService
import com.fenlaza.pmobile3.network.service.MeService
import com.fenlaza.pmobile3.network.service.NewsService
import com.fenlaza.pmobile3.network.service.NotificationService
import com.fenlaza.pmobile3.network.service.ScreenerService
import com.fenlaza.pmobile3.network.service.SettingsService
import com.fenlaza.pmobile3.network.service.StockAnalyticService
import com.fenlaza.pmobile3.network.service.TradeService
import com.fenlaza.pmobile3.network.service.WithdrawService
import com.fenlaza.pmobile3.network.service.phase1.AlertService
import com.fenlaza.pmobile3.network.service.phase1.AuthenticationService
import com.fenlaza.pmobile3.network.service.phase1.ConversationService
import com.fenlaza.pmobile3.network.service.phase1.FollowService
import com.fenlaza.pmobile3.network.service.phase1.SettingService
import com.fenlaza.pmobile3.network.service.phase1.TouchIDService
import com.fenlaza.pmobile3.network.service.phase1.WatchListService
import com.fenlaza.pmobile3.network.service.phase2.RoboService
import com.fenlaza.pmobile3.network.service.twofa.TwoFAService
import com.fenlaza.pmobile3.network.service.usso.USSOInterface

/**
 * A Kotlin object, so there is exactly one instance and callers use BuildClientPhase1.getX(...).
 * Wherever a context parameter defaults to AppApplication.instance, that default is read on each
 * call that leaves the argument out. Flags that a function does not expose are fixed at that
 * function's call site, so changing one of those means editing the function itself.
 */
object BuildClientPhase1 {
    /**
     * Login-side factory: by default only the session id is on, while account number and user id
     * are off. Client id, USSO and author-by-user-id are always off, and author/time is always
     * requested. For example, getAuthenticationService(isUseUserId = true) sends session true,
     * account false, user true and client false.
     */
    fun getAuthenticationService(context: Context  = AppApplication.instance,
                                 isUseSessionId:Boolean = true,
                                 isUseAccountNo: Boolean = false,
                                 isUseUserId: Boolean =  false): AuthenticationService {
        // The seventh builder argument is a bare positional null in every ApiRetrofitPhase1 call
        // in this object. Kotlin accepts it after named arguments only because each of those named
        // arguments sits in its own declared position. Reordering the named arguments ahead of it
        // would stop the call from compiling.
        val retrofit = ApiRetrofitPhase1
                .getRetrofitBuilder(context, isUseSessionId = isUseSessionId, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId, isUseClientId = false,
                        isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        // create returns an implementation of the interface whose calls are made through the
        // configuration that getRetrofitBuilder produced.
        return retrofit.create(AuthenticationService::class.java)
    }

    /**
     * First of three watch-list overloads. User id and client id default on, account number is
     * fixed off and author/time is fixed on. It is the only overload with isUseClientId that lacks
     * isUseAccountNo, so a call naming isUseClientId but not isUseAccountNo or isNeedAuthorAndTime
     * can resolve here.
     */
    fun getWatchListService(context: Context  = AppApplication.instance,
                            isUseSessionId:Boolean = true,
                            isUseUserId :Boolean = true,
                            isUseClientId: Boolean = true) : WatchListService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionId, isUseAccountNo = false, isUseUserId= isUseUserId,
                    isUseClientId = isUseClientId, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(WatchListService::class.java)
    }

    /**
     * The only watch-list overload that exposes isNeedAuthorAndTime, and its default is false.
     * Naming that argument therefore selects this overload, and unlike the other two it requests
     * no author/time unless asked. Account number, user id and client id all default on here.
     */
    fun getWatchListService(context: Context  = AppApplication.instance,
            isUseSessionId:Boolean = true,
            isUseUserId :Boolean = true,
            isUseAccountNo: Boolean = true,
            isNeedAuthorAndTime:Boolean = false,
            isUseClientId: Boolean = true) : WatchListService
    {
        // Passed fully by position in the builder's order: session, account, user, client,
        // author/time, null, USSO, author-by-user-id. The signature declares isUseAccountNo after
        // isUseUserId, but here account goes before user, so swapping names in this line would
        // silently cross the two flags. For example, isUseUserId = true and isUseAccountNo = false
        // reach the builder as account false and user true.
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId, isUseAccountNo, isUseUserId, isUseClientId,isNeedAuthorAndTime, null, false, false)
        return retrofit.create(WatchListService::class.java)
    }

    /**
     * The narrowest watch-list overload exposes only session and account number, both defaulting
     * on. User id and client id are always off and author/time is always on, so it is the variant
     * to use when the account number alone should identify the request.
     */
    fun getWatchListService(context: Context  = AppApplication.instance,
                            isUseSessionId:Boolean = true,
                            isUseAccountNo: Boolean = true): WatchListService {
        val retrofit = ApiRetrofitPhase1
                .getRetrofitBuilder(context, isUseSessionId = isUseSessionId, isUseAccountNo = isUseAccountNo, isUseUserId= false,
                        isUseClientId = false, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(WatchListService::class.java)
    }

    /**
     * A NewsService factory that, unlike getNewsService further down, also exposes client id. User
     * id and client id default on, account number is fixed off and author/time is fixed on.
     */
    fun getNewService(context: Context  = AppApplication.instance,
                            isUseSessionId:Boolean = true,
                            isUseUserId :Boolean = true,
                            isUseClientId: Boolean = true) : NewsService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionId, isUseAccountNo = false, isUseUserId= isUseUserId,
                isUseClientId = isUseClientId, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(NewsService::class.java)
    }

    /**
     * Uses the same flag mapping and defaults as getNewService: session, user id and client id on,
     * account number off, author/time always requested.
     */
    fun getCounterService(context: Context  = AppApplication.instance,
                            isUseSessionId:Boolean = true,
                            isUseUserId :Boolean = true,
                            isUseClientId: Boolean = true) : CounterService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionId, isUseAccountNo = false, isUseUserId= isUseUserId,
                isUseClientId = isUseClientId, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(CounterService::class.java)
    }

    /**
     * Exposes all four identifier flags, with only the session id on by default. Author/time is
     * always requested, and USSO and author-by-user-id are always off.
     */
    fun getTouchIDService(context: Context  = AppApplication.instance,
                          isUseSessionId:Boolean = true,
                          isUseAccountNo: Boolean = false,
                          isUseUserId: Boolean = false,
                          isUseClientId: Boolean = false) : TouchIDService {

        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context,  isUseSessionId = isUseSessionId, isUseAccountNo = isUseAccountNo, isUseUserId= isUseUserId,
                isUseClientId = isUseClientId, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(TouchIDService::class.java)
    }

    /**
     * Uses the same parameters, defaults and fixed values as getTouchIDService, differing only in
     * the interface passed to create.
     */
    fun getFollowService(context: Context  = AppApplication.instance,
                        isUseSessionId:Boolean = true,
                        isUseAccountNo: Boolean = false,
                        isUseUserId: Boolean = false,
                        isUseClientId: Boolean = false) : FollowService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context,  isUseSessionId = isUseSessionId, isUseAccountNo = isUseAccountNo, isUseUserId= isUseUserId,
                isUseClientId = isUseClientId, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(FollowService::class.java)
    }

    /**
     * Author/time here is caller-controlled and defaults to false, unlike most factories in this
     * object. Client id is always off. Note the parameter order: isNeedAuthorAndTime comes before
     * the account and user flags, which matters for positional callers.
     */
    fun getSettingService(context: Context  = AppApplication.instance,
                            isUseSessionId:Boolean = true,
                            isNeedAuthorAndTime: Boolean = false,
                            isUseAccountNo: Boolean = false,
                            isUseUserId: Boolean =  false): SettingService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionId, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId, isUseClientId = false,
                isNeedAuthorAndTime = isNeedAuthorAndTime, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(SettingService::class.java)
    }

    /**
     * Takes no context and always passes AppApplication.instance. Together with getTradeService,
     * it is one of only two factories that forward a caller's isGenAuthorByUserID instead of
     * fixing it false. Because there is no Context parameter, a call that passes a Context
     * resolves to the other getDiscoverService.
     */
    fun getDiscoverService(isUseSessionId:Boolean  = true,
            isUseAccountNo: Boolean = false,
            isUseUserId: Boolean = false,
            isUseClientId: Boolean = false,
                           isGenAuthorByUserID :Boolean = false): DiscoverService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(AppApplication.instance, isUseSessionId = isUseSessionId, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId, isUseClientId = isUseClientId,
                isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = isGenAuthorByUserID)
        return retrofit.create(DiscoverService::class.java)
    }

    /**
     * Account number is always off and author/time defaults off. User id and client id can be
     * switched on by the caller, but they are off unless requested.
     */
    fun getAlertService(context: Context  = AppApplication.instance,
                        isUseSessionId:Boolean = true,
                        isNeedAuthorAndTime: Boolean = false,
                        isUseUserId: Boolean = false,
                        isUseClientId: Boolean = false) : AlertService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionId, isUseAccountNo = false, isUseUserId= isUseUserId,
                isUseClientId = isUseClientId, isNeedAuthorAndTime = isNeedAuthorAndTime, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(AlertService::class.java)
    }

    /**
     * Has no context parameter, so the builder always receives AppApplication.instance. The user
     * id flag comes first in the parameter list, so a positional call like
     * getConversationService(true) turns on the user id, not the session. Author/time is always
     * requested.
     */
    fun getConversationService(isUseUserId: Boolean = false,
                               isUseAccountNo: Boolean = false,
                               isUseClientId: Boolean = false,
                               isUseSessionId:Boolean  = true) : ConversationService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(AppApplication.instance, isUseSessionId = isUseSessionId, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId, isUseClientId = isUseClientId,
                isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(ConversationService::class.java)
    }

    /**
     * The user id flag is declared before the session flag, the reverse of most factories here, so
     * positional callers must follow this order. Account number is always off, and user id and
     * client id default on.
     */
    fun getNotificationService(context: Context  = AppApplication.instance,
                                isUseUserId :Boolean = true,
                                isUseSessionId:Boolean = true,
                                isUseClientId: Boolean = true) : NotificationService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context,  isUseSessionId =isUseSessionId, isUseAccountNo =  false, isUseUserId= isUseUserId,
                isUseClientId = isUseClientId, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(NotificationService::class.java)
    }

    /**
     * Exposes all four identifier flags with only the session on by default, the same shape as
     * getTouchIDService and getFollowService. Author/time is always requested.
     */
    fun getMarketStockService(context: Context  = AppApplication.instance,
                              isUseSessionId: Boolean = true,
                              isUseAccountNo: Boolean = false,
                              isUseUserId: Boolean = false,
                              isUseClientId: Boolean = false): MarketStockService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context,  isUseSessionId = isUseSessionId, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId,
                isUseClientId = isUseClientId, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(MarketStockService::class.java)
    }

    /**
     * Account number is always off. Session, user id and client id default on, and author/time is
     * always requested.
     */
    fun getMarketBondsService(context: Context  = AppApplication.instance,
                              isUseSessionId: Boolean = true,
                              isUseUserId: Boolean = true,
                              isUseClientId: Boolean = true): MarketBondsService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context,  isUseSessionId = isUseSessionId, isUseAccountNo = false, isUseUserId = isUseUserId,
                isUseClientId = isUseClientId, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(MarketBondsService::class.java)
    }

    /**
     * The first flag after context is account number, which defaults on. Session follows, under
     * the capitalised name isUseSessionID, so named callers must use that spelling. Client id is
     * always off, author/time defaults off, and isGenAuthorByUserID is passed through to the
     * builder.
     */
    fun getTradeService(context: Context  = AppApplication.instance,
                        isUseAccountNo: Boolean = true,
                        isUseSessionID: Boolean = true,
                        isUseUserId: Boolean = false,
                        isNeedAuthorAndTime: Boolean = false,
                        isGenAuthorByUserID: Boolean = false): TradeService {

        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionID, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId, isUseClientId = false,
                isNeedAuthorAndTime = isNeedAuthorAndTime, null, isUssoRequest = false, isGenAuthorByUserID = isGenAuthorByUserID)
        return retrofit.create(TradeService::class.java)
    }

    /**
     * Builds a SettingService proxy with the same flag mapping and defaults as getSettingService.
     * Only the parameter order differs: account number comes before author/time here. It is
     * separate from getTwoFAService, which builds a TwoFAService.
     */
    fun get2FAService(context: Context  = AppApplication.instance,
                      isUseSessionId: Boolean = true,
                      isUseAccountNo: Boolean = false,
                      isNeedAuthorAndTime: Boolean = false,
                      isUseUserId: Boolean =  false): SettingService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionId, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId, isUseClientId = false,
                isNeedAuthorAndTime = isNeedAuthorAndTime, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(SettingService::class.java)
    }

    /**
     * Second Discover overload. Context is required here and has no default. The single
     * isUseAccNoAndSessionId flag feeds only isUseSessionId, while account number, user id and
     * client id are always false and author/time is always on.
     */
    fun getDiscoverService( context : Context,
                            isUseAccNoAndSessionId: Boolean = true): DiscoverService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseAccNoAndSessionId, isUseAccountNo = false, isUseUserId = false,
                isUseClientId = false, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(DiscoverService::class.java)
    }

    /**
     * Account number defaults off, while session and user id default on. Client id is always off
     * and author/time is always requested.
     */
    fun getEStatementService( context : Context  = AppApplication.instance,
                              isUseAccountNo: Boolean = false,
                              isUseSessionID: Boolean = true,
                              isUseUserId : Boolean = true): EStatementService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionID, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId,
                isUseClientId = false, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(EStatementService::class.java)
    }

    /**
     * A NewsService factory without a client-id flag, which is always off here, unlike
     * getNewService. The session flag is spelled isUseSessionID, and user id defaults on.
     */
    fun getNewsService(context: Context  = AppApplication.instance,
                            isUseSessionID: Boolean = true,
                            isUseUserId :Boolean = true): NewsService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionID, isUseAccountNo = false, isUseUserId = isUseUserId,
                isUseClientId = false, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(NewsService::class.java)
    }

    /**
     * Author/time defaults off. User id and client id default on, and account number defaults off.
     * All five flags plus context are forwarded unchanged, with only USSO and author-by-user-id
     * fixed false.
     */
    fun getRoboService(context: Context  = AppApplication.instance,
                       isUseSessionId: Boolean = true,
                       isNeedAuthorAndTime: Boolean = false,
                       isUseAccountNo: Boolean = false,
                       isUseUserId :Boolean = true,
                       isUseClientId: Boolean = true): RoboService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionId, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId,
                isUseClientId = isUseClientId, isNeedAuthorAndTime = isNeedAuthorAndTime, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(RoboService::class.java)
    }

    /**
     * Only session and user id are exposed. Account number and client id are always off and
     * author/time is always on.
     */
    fun getFundingHistoryService(context: Context  = AppApplication.instance,
                                 isUseSessionID: Boolean = true,
                                 isUseUserId: Boolean = false): FundingHistoryService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionID, isUseAccountNo = false, isUseUserId = isUseUserId, isUseClientId = false,
                isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(FundingHistoryService::class.java)
    }

    /**
     * Uses the same mapping as getFundingHistoryService: session on and user id off by default,
     * everything else fixed.
     */
    fun getFxInvestService(context: Context  = AppApplication.instance,
                           isUseSessionID: Boolean = true,
                           isUseUserId: Boolean = false): FxInvestService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionID, isUseAccountNo = false, isUseUserId = isUseUserId, isUseClientId = false,
                isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(FxInvestService::class.java)
    }

    /**
     * SettingsService, with an s, is a different interface from the SettingService built by
     * getSettingService. Here author/time is always on, and user id and account number default
     * off.
     */
    fun getSettingsService(context: Context  = AppApplication.instance,
                           isUseSessionID: Boolean = true,
                           isUseUserId: Boolean = false,
                           isUseAccountNo: Boolean = false): SettingsService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionID, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId,
                isUseClientId = false, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(SettingsService::class.java)
    }

    /**
     * Uses the same mapping as getSettingsService. Session defaults on, user id and account number
     * default off, client id is always off and author/time is always on.
     */
    fun getWithdrawService(context: Context  = AppApplication.instance,
                           isUseSessionID: Boolean = true,
                           isUseUserId: Boolean = false,
                           isUseAccountNo: Boolean = false): WithdrawService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionID, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId, isUseClientId = false,
                isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(WithdrawService::class.java)
    }

    /**
     * Author/time defaults off. User id and client id default on and account number defaults off,
     * and every exposed flag is forwarded unchanged.
     */
    fun getStockAnalyticService(context: Context  = AppApplication.instance,
                                isUseSessionId:Boolean = true,
                                isNeedAuthorAndTime: Boolean = false,
                                isUseAccountNo: Boolean = false,
                                isUseUserId: Boolean =  true,
                                isUseClientId: Boolean = true): StockAnalyticService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionId, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId, isUseClientId = isUseClientId,
                isNeedAuthorAndTime = isNeedAuthorAndTime, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(StockAnalyticService::class.java)
    }

    /**
     * The only non-gamification factory that lets the caller set isUssoRequest. Every flag,
     * including USSO and author/time, defaults true, and only author-by-user-id is fixed false. A
     * bare getUSSOService() therefore asks the builder for all identifiers.
     */
    fun getUSSOService(context: Context  = AppApplication.instance,
                       isUseSessionId:Boolean = true,
                       isNeedAuthorAndTime: Boolean = true,
                       isUseAccountNo: Boolean = true,
                       isUseUserId: Boolean = true,
                       isUseClientId: Boolean = true,
                       isUssoRequest: Boolean = true
    ): USSOInterface {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context,
                isUseSessionId = isUseSessionId,
                isUseAccountNo = isUseAccountNo,
                isUseUserId = isUseUserId,
                isUseClientId = isUseClientId,
                isNeedAuthorAndTime = isNeedAuthorAndTime,
                null,
                isUssoRequest = isUssoRequest,
                isGenAuthorByUserID = false)
        return retrofit.create(USSOInterface::class.java)
    }

    /**
     * The only factory that uses ApiRetrofit instead of ApiRetrofitPhase1, with that builder's own
     * named parameters. isUseSessionId is forwarded under the name isUseSessionID, and isPassNull
     * is always null. Account number defaults off, while session and the combined account/session
     * flag default on.
     */
    fun getCustomerPortalService(context: Context  = AppApplication.instance,
                                 isUseAccountNo: Boolean = false,
                                 isUseSessionId:Boolean = true,
                                 isUseAccNoAndSessionId:Boolean = true) : CustomerPortalService {
        val retrofit = ApiRetrofit.getRetrofitBuilder(context,
                isUseAccountNo = isUseAccountNo,
                isUseSessionID = isUseSessionId,
                isUseAccNoAndSessionId = isUseAccNoAndSessionId,
                isPassNull = null)
        return retrofit.create(CustomerPortalService::class.java)
    }

    /**
     * USSO defaults true, as in getUSSOService, but account number defaults false. Author/time,
     * user id and client id default on, and all of them are forwarded unchanged.
     */
    fun getGamificationR2Service(context: Context  = AppApplication.instance,
                                 isUseSessionId:Boolean = true,
                                 isNeedAuthorAndTime: Boolean = true,
                                 isUseAccountNo: Boolean = false,
                                 isUseUserId: Boolean = true,
                                 isUseClientId: Boolean = true,
                                 isUssoRequest: Boolean = true): GamificationR2Service {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context,
                isUseSessionId = isUseSessionId,
                isUseAccountNo = isUseAccountNo,
                isUseUserId = isUseUserId,
                isUseClientId = isUseClientId,
                isNeedAuthorAndTime = isNeedAuthorAndTime,
                null,
                isUssoRequest = isUssoRequest,
                isGenAuthorByUserID = false)
        return retrofit.create(GamificationR2Service::class.java)
    }

    /**
     * Uses the same parameters, defaults and forwarding as getGamificationR2Service; only the
     * interface passed to create differs.
     */
    fun getGamificationR1Service(context: Context  = AppApplication.instance,
                                 isUseSessionId:Boolean = true,
                                 isNeedAuthorAndTime: Boolean = true,
                                 isUseAccountNo: Boolean = false,
                                 isUseUserId: Boolean = true,
                                 isUseClientId: Boolean = true,
                                 isUssoRequest: Boolean = true): GamificationR1Service {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context,
                isUseSessionId = isUseSessionId,
                isUseAccountNo = isUseAccountNo,
                isUseUserId = isUseUserId,
                isUseClientId = isUseClientId,
                isNeedAuthorAndTime = isNeedAuthorAndTime,
                null,
                isUssoRequest = isUssoRequest,
                isGenAuthorByUserID = false)
        return retrofit.create(GamificationR1Service::class.java)
    }

    /**
     * Author/time defaults off, while user id and client id default on. USSO and author-by-user-id
     * are always off.
     */
    fun getScreenerService(context: Context  = AppApplication.instance,
                           isUseSessionId:Boolean = true,
                           isNeedAuthorAndTime: Boolean = false,
                           isUseAccountNo: Boolean = false,
                           isUseUserId: Boolean = true,
                           isUseClientId: Boolean = true): ScreenerService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context,
                isUseSessionId = isUseSessionId,
                isUseAccountNo = isUseAccountNo,
                isUseUserId = isUseUserId,
                isUseClientId = isUseClientId,
                isNeedAuthorAndTime = isNeedAuthorAndTime,
                null,
                isUssoRequest = false,
                isGenAuthorByUserID = false)
        return retrofit.create(ScreenerService::class.java)
    }

    /**
     * Unlike get2FAService, this builds a TwoFAService. Account number, user id and client id all
     * default on, while author/time defaults off.
     */
    fun getTwoFAService(context: Context  = AppApplication.instance,
                           isUseSessionId:Boolean = true,
                           isNeedAuthorAndTime: Boolean = false,
                           isUseAccountNo: Boolean = true,
                           isUseUserId: Boolean = true,
                           isUseClientId: Boolean = true): TwoFAService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context,
                isUseSessionId = isUseSessionId,
                isUseAccountNo = isUseAccountNo,
                isUseUserId = isUseUserId,
                isUseClientId = isUseClientId,
                isNeedAuthorAndTime = isNeedAuthorAndTime,
                null,
                isUssoRequest = false,
                isGenAuthorByUserID = false)
        return retrofit.create(TwoFAService::class.java)
    }

    /**
     * Despite its name, it builds a MeService proxy. Account number and session default on and
     * user id defaults off. Client id is always off and author/time is always requested.
     */
    fun getFpxPaymentService( context: Context  = AppApplication.instance,
                              isUseSessionID: Boolean = true,
                              isUseAccountNo: Boolean = true,
                              isUseUserId : Boolean = false
    ): MeService {
        val retrofit = ApiRetrofitPhase1.getRetrofitBuilder(context, isUseSessionId = isUseSessionID, isUseAccountNo = isUseAccountNo, isUseUserId = isUseUserId,
                isUseClientId = false, isNeedAuthorAndTime = true, null, isUssoRequest = false, isGenAuthorByUserID = false)
        return retrofit.create(MeService::class.java)
    }

}
