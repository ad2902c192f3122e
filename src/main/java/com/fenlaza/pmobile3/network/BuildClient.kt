/*
 * Hands out Retrofit implementations of the app's service interfaces, one getter per interface.
 * Each getter asks ApiRetrofit.getRetrofitBuilder for a builder, passing a Context and four
 * further arguments, then calls create with the interface class so Retrofit returns a proxy whose
 * methods issue the HTTP calls. Nothing is stored here, so every call goes through the builder
 * again, and callers who need a service repeatedly either fetch it each time or keep the result.
 * Most getters take a single flag, while the trade, market stock and customer portal getters take
 * the first three flags separately and only trade also takes the last.
 */
package com.fenlaza.pmobile3.network

import android.content.Context

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.network.service.AlertService
import com.fenlaza.pmobile3.network.service.AuthenticationService
import com.fenlaza.pmobile3.network.service.CalendarMarketService
import com.fenlaza.pmobile3.network.service.ChartService
import com.fenlaza.pmobile3.network.service.CounterService
import com.fenlaza.pmobile3.network.service.CustomerPortalService
import com.fenlaza.pmobile3.network.service.DiscoverService
import com.fenlaza.pmobile3.network.service.ENETSService
import com.fenlaza.pmobile3.network.service.EStatementService
import com.fenlaza.pmobile3.network.service.FundingHistoryService
import com.fenlaza.pmobile3.network.service.FxInvestService
import com.fenlaza.pmobile3.network.service.MarketStockService
import com.fenlaza.pmobile3.network.service.MarketUtService
import com.fenlaza.pmobile3.network.service.MeService
import com.fenlaza.pmobile3.network.service.NewsService
import com.fenlaza.pmobile3.network.service.ScreenerService
import com.fenlaza.pmobile3.network.service.SettingsService
import com.fenlaza.pmobile3.network.service.StockAnalyticService
import com.fenlaza.pmobile3.network.service.TouchIDService
import com.fenlaza.pmobile3.network.service.TradeService
import com.fenlaza.pmobile3.network.service.UnsettledPositionService
import com.fenlaza.pmobile3.network.service.WatchListService
import com.fenlaza.pmobile3.network.service.WithdrawService

/**
 * Declared as a Kotlin object, so the getters are called directly as
 * BuildClient.getXxxService(context) with no instance to create or share.
 */
object BuildClient {

    /**login*/
    fun getAuthenticationService(context: Context, isUseAccNoAndSessionId: Boolean = true): AuthenticationService {
        // The single flag is passed as the second argument, the position getTradeService fills
        // from isUseAccountNo. The third argument is fixed at false, the fourth at true and the
        // last at null, so with the default the call is getRetrofitBuilder(context, true, false,
        // true, null).
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(AuthenticationService::class.java)
    }

    /**watchList*/
    fun getWatchListService(context: Context, isUseAccNoAndSessionId: Boolean = true): WatchListService {
        // Follows the same pattern as the login service, so passing false changes only the second
        // argument, giving (context, false, false, true, null).
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(WatchListService::class.java)
    }

    fun getCounterService(context: Context, isUseAccNoAndSessionId: Boolean = true): CounterService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(CounterService::class.java)
    }

    fun getStockAnalyticService(context: Context, isUseAccNoAndSessionId: Boolean = true): StockAnalyticService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(StockAnalyticService::class.java)
    }

    /**
     * Only getter that forwards isPassNull, which may stay null. With all defaults it calls
     * getRetrofitBuilder(context, false, false, true, null), so unlike the single-flag getters the
     * second argument defaults to false.
     */
    fun getTradeService(context: Context,
                        isUseAccountNo: Boolean = false,
                        isUseSessionID: Boolean = false,
                        isUseAccNoAndSessionId: Boolean = true,
                        isPassNull: Boolean? = null): TradeService {
        // Arguments go through in declared order, so named arguments are clearest when overriding
        // one flag; isUseSessionID = true alone gives (context, false, true, true, null).
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccountNo, isUseSessionID, isUseAccNoAndSessionId, isPassNull).create(TradeService::class.java)
    }

    fun getNewsService(context: Context, isUseAccNoAndSessionId: Boolean = true): NewsService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(NewsService::class.java)
    }

    /**Position*/
    fun getUnsettledPositionService(context: Context, isUseAccNoAndSessionId: Boolean = true): UnsettledPositionService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(UnsettledPositionService::class.java)
    }

    /**Setting about TouchID*/
    fun getTouchIDService(context: Context, isUseAccNoAndSessionId: Boolean = true): TouchIDService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(TouchIDService::class.java)
    }

    /**Setting about Calendar*/
    fun getSettingCalendarService(context: Context, isUseAccNoAndSessionId: Boolean = true): CalendarMarketService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(CalendarMarketService::class.java)
    }

    /**Setting*/
    fun getSettingsService(context: Context, isUseAccNoAndSessionId: Boolean = true): SettingsService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(SettingsService::class.java)
    }

    /**Alerts*/
    fun getAlertService(context: Context, isUseAccNoAndSessionId: Boolean = true): AlertService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(AlertService::class.java)
    }

    /**
     * Like getTradeService but without isPassNull, so the fifth argument is always null here.
     */
    fun getMarketStockService(context: Context,
                              isUseAccountNo: Boolean = false,
                              isUseSessionID: Boolean = false,
                              isUseAccNoAndSessionId: Boolean = true): MarketStockService {
        // Defaults give (context, false, false, true, null), and setting isUseAccNoAndSessionId =
        // false alone yields (context, false, false, false, null).
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccountNo, isUseSessionID, isUseAccNoAndSessionId, null).create(MarketStockService::class.java)
    }

    fun getEStatementService(context: Context, isUseAccNoAndSessionId: Boolean = true): EStatementService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(EStatementService::class.java)
    }

    fun getDiscoverService(context: Context, isUseAccNoAndSessionId: Boolean = true): DiscoverService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(DiscoverService::class.java)
    }

    fun getChartService(context: Context, isUseAccNoAndSessionId: Boolean = true): ChartService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(ChartService::class.java)
    }

    /**Funding*/
    fun getFundingHistoryService(context: Context, isUseAccNoAndSessionId: Boolean = true): FundingHistoryService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(FundingHistoryService::class.java)
    }

    /**ENETS*/
    fun getENETSService(context: Context, isUseAccNoAndSessionId: Boolean = true): ENETSService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(ENETSService::class.java)
    }

    fun getMeService(context: Context, isUseAccNoAndSessionId: Boolean = true): MeService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(MeService::class.java)
    }

    fun getWithdrawService(context: Context, isUseAccNoAndSessionId: Boolean = true): WithdrawService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(WithdrawService::class.java)
    }

    fun getFxInvestService(context: Context, isUseAccNoAndSessionId: Boolean = true): FxInvestService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(FxInvestService::class.java)
    }

    fun getMarketUTService(context: Context, isUseAccNoAndSessionId: Boolean = true): MarketUtService {
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(MarketUtService::class.java)
    }

    /**
     * Only getter with a default Context, taken from AppApplication.getInstance(), so it can be
     * called with no arguments. Its session flag also defaults to true, unlike the other
     * multi-flag getters.
     */
    fun getCustomerPortalService(
        context: Context = AppApplication.getInstance(),
        isUseAccountNo: Boolean = false,
        isUseSessionId: Boolean = true,
        isUseAccNoAndSessionId: Boolean = true
    ): CustomerPortalService {
        // With defaults the call is getRetrofitBuilder(application instance, false, true, true,
        // null), the only default set here where the third argument is true.
        return ApiRetrofit.getRetrofitBuilder(
            context,
            isUseAccountNo,
            isUseSessionId,
            isUseAccNoAndSessionId,
            null
        ).create(CustomerPortalService::class.java)
    }

    fun getScreenerService(context: Context, isUseAccNoAndSessionId: Boolean = true): ScreenerService {
        // Built the same way as the other single-flag getters: the default gives (context, true,
        // false, true, null).
        return ApiRetrofit.getRetrofitBuilder(context, isUseAccNoAndSessionId, false, true, null).create(ScreenerService::class.java)
    }
}
