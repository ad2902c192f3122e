/*
 * Stateless helpers for next-weekday and month strings, years to expiry, sign prefixes,
 * Black–Scholes prices and Greeks, implied volatility and view margins. CND feeds OpriceBS and
 * calDGVBS. impliedVolatility samples OpriceBS on a linspace grid of volatilities to find a
 * bracket, then narrows it by interpolation. Option functions treat type 0 as a call and any other
 * value as a put.
 */
package com.fenlaza.pmobile3.utils

import android.view.View
import android.view.ViewGroup
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sqrt

object USSOUtils {


    fun getDateTodayYYYYMMDD(): String {
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        // The string is the next weekday chosen by getDateNotWeekend, not the current date.
        return simpleDateFormat.format(getDateNotWeekend(getCurrentDateTime()))
    }

    fun getMonthYYYYMM(): String {
        val simpleDateFormat = SimpleDateFormat("yyyyMM")
        // Formats tomorrow's month, so on a month's last day the next month is returned;
        // 86,400,000 ms still fits in Int.
        return simpleDateFormat.format(getCurrentDateTime().time + 1 * 24 * 60 * 60 * 1000)
    }

    fun getDateNotWeekend(date: Date): Long {
        // Offsets count from the current time: Friday +3 days and Saturday +2 land on Monday, and
        // any other day, Sunday included, gives +1; the match needs the weekday text to equal
        // "Fri" or "Sat".
        return when (date.formatDateStr("EE")) {
            "Fri" -> getCurrentDateTime().time + 3 * 24 * 60 * 60 * 1000
            "Sat" -> getCurrentDateTime().time + 2 * 24 * 60 * 60 * 1000
            else -> {
                (getCurrentDateTime().time + 1 * 24 * 60 * 60 * 1000)
            }
        }
    }

    fun getCurrentDateTime(): Date {
        return Calendar.getInstance().time
    }

    fun getStringWithTwoSlash(text: String): String {
        val sb = StringBuilder(text)
        val length: Int = sb.length
        println(length)
        return sb.toString()
    }

    fun calculateExpiryDate(expiryDateString: String): Double {
        return try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val currentDateString = dateFormat.format(Calendar.getInstance().time)
            val expiryDate = dateFormat.parse(expiryDateString)
            val currentDate = dateFormat.parse(currentDateString)
            // Both dates are default-zone midnights, so rounding absorbs 23- or 25-hour days and
            // +1 counts today; an expiry tomorrow gives 2/365 ≈ 0.0055 years, and a parse failure
            // gives 0.0.
            val diffDayToYear = Math.round(
                (expiryDate.time - currentDate.time) / TimeUnit.DAYS.toMillis(1).toDouble()
            ) + 1
            diffDayToYear / 365.0

        } catch (e: Exception) {
            0.0
        }
    }

    fun getTextWithSignal(value: String): String {
        // Anything containing "-" is left alone, so "-2" stays, while "1.5%" becomes "+1.5%" and
        // "0.0" becomes "+0.0".
        return if (value == "0" || value == "0%" || value == "-" || value.contains("-"))
            value else "+$value"
    }

    /**
     * Approximates the standard normal CDF by a fifth-degree polynomial in K for |x|, then
     * reflects negative x through N(x) = 1 − N(−x); CND(0) returns 0.5.
     */
    fun CND(x: Double): Double {
        val a1 = 0.31938153
        val a2 = -0.356563782
        val a3 = 1.781477937
        val a4 = -1.821255978
        val a5 = 1.330274429
        val L = Math.abs(x)
        val K = 1.0 / (1.0 + 0.2316419 * L)
        var w = 1.0 - 1.0 / Math.sqrt(2 * Math.PI) * Math.exp(-L * L / 2.0) * (a1 * K + a2 * K.pow(
            2.0
        ) + a3 * K.pow(
            3.0
        ) + a4 * K.pow(4.0) + a5 * K.pow(5.0))
        if (x < 0) {
            w = 1.0 - w
        }
        return w
    }

    fun OpriceBS(
        S: Double,
        X: Double,
        type: Int,
        sigma: Double,
        Ttm: Double,
        r: Double
    ): Double {

        // h and ht are d1 and d2, with Ttm in years and r and sigma as annual rates.
        val h = (ln(S / X) + (r + sigma * sigma / 2) * Ttm) / (sqrt(Ttm) * sigma)
        val ht = h - sigma * sqrt(Ttm)
        val c = if (type == 0) {
            S * CND(h) - X * exp(-1 * r * Ttm) * CND(ht)
        } else {
            X * exp(-1 * r * Ttm) * CND(ht * -1) - S * CND(h * -1)
        }
        return c
    }

    fun impliedVolatility(
        S: Double,
        X: Double,
        type: Int,
        bid: Double,
        ask: Double,
        Ttm: Double,
        r: Double
    ): Double {

        // The grid spans volatilities 0.01 to 10 in 500 points, about 0.02 apart.
        val vlmax = 10.0
        val vlmin = 0.01
        val vLine = 500
        val chAc = 5e-9
        val tol = 0.01
        val vol1 = linspace(vlmin, vlmax, vLine)
        val c1 = OpriceBS(S, X, type, vlmin, Ttm, r)
        val c2 = OpriceBS(S, X, type, vlmax, Ttm, r)
        val price = (ask + bid) / 2
        val sm = Math.abs(price)

        // Price rises with volatility, so a mid price below c1 or above c2 cannot be matched and
        // gives 0.0.
        if ((c1 - price) * (price - c2) < 0) {
            return 0.0
        }

        var estSigma: Double
        var j = 0
        // Stops at the first adjacent pair whose pricing errors do not share a sign; reaching the
        // last pair index counts as no bracket and falls through to 0.0.
        while (j < vol1.size - 1) {
            val zc1 = OpriceBS(S, X, type, vol1[j], Ttm, r) - price
            if (zc1 * (OpriceBS(S, X, type, vol1[j + 1], Ttm, r) - price) > 0 && j < vol1.size - 2) {
                j++
                continue
            }
            break
        }

        if (j != vol1.size - 2) {

            var sigmaLOW = vol1[j]
            var sigmaUP = vol1[j + 1]
            // PriceEstUP holds the price at sigmaLOW and PriceEstLOW the price at sigmaUP, both
            // kept as magnitudes.
            var PriceEstUP = OpriceBS(S, X, type, sigmaLOW, Ttm, r)
            var PriceEstLOW = OpriceBS(S, X, type, sigmaUP, Ttm, r)
            // Signed price at sigmaLOW, used for the bracketing sign test
            var signedPriceEstUP = PriceEstUP
            PriceEstUP = abs(PriceEstUP)
            PriceEstLOW = abs(PriceEstLOW)

            for (j in 0..49) {
                val absPriceEstUp = PriceEstUP - price
                val absPriceEstLow = PriceEstLOW - price

                // Uses the midpoint when a bracket price is at most 1 or either end is within 1%
                // of the target.
                if (PriceEstUP <= 1 || PriceEstLOW <= 1 || (Math.abs(absPriceEstUp) / price <= tol || Math.abs(
                        absPriceEstLow
                    ) / price <= tol)
                ) {
                    estSigma = (sigmaUP + sigmaLOW) / 2
                } else {
                    // Each end is weighted by the other end's error, so errors 0.2 at 0.30 and 0.6
                    // at 0.32 give (0.2·0.32 + 0.6·0.30)/0.8 = 0.305.
                    estSigma =
                        (Math.abs(absPriceEstUp) * sigmaUP + Math.abs(absPriceEstLow) * sigmaLOW) / (Math.abs(
                            absPriceEstUp
                        ) + Math.abs(absPriceEstLow))
                }

                val PriceEst = OpriceBS(S, X, type, estSigma, Ttm, r)
                // Converged once the relative price error is below 5e-9; after 50 rounds without
                // that, 0.0 is returned.
                if (Math.abs((abs(PriceEst) - sm)) / sm < chAc) {
                    return estSigma
                }

                // The estimate replaces whichever end has an error of the same sign, so the sign
                // change stays inside the bracket.
                if ((signedPriceEstUP - price) * (PriceEst - price) > 0) {
                    sigmaLOW = estSigma
                    PriceEstUP = OpriceBS(S, X, type, estSigma, Ttm, r)
                    signedPriceEstUP = PriceEstUP
                    PriceEstUP = abs(PriceEstUP)
                } else {
                    sigmaUP = estSigma
                    PriceEstLOW = OpriceBS(S, X, type, estSigma, Ttm, r)
                    PriceEstLOW = abs(PriceEstLOW)
                }
            }
        }
        return 0.0
    }

    fun calDGVBS(
        S: Double,
        X: Double,
        type: Int,
        sigma: Double,
        Ttm: Double,
        r: Double
    ): ArrayList<Double> {
        var delta = 0.0
        var gamma = 0.0
        var vega = 0.0
        val dgv = ArrayList<Double>()
        // Returns [delta, gamma, vega], all 0.0 unless S, X, sigma and Ttm are positive; S = X =
        // 100, r = 0, sigma = 0.2, Ttm = 1 give d = 0.1, call delta ≈ 0.54, gamma ≈ 0.0199 and
        // vega ≈ 39.7.
        if (S > 0 && X > 0 && sigma > 0 && Ttm > 0) {
            val d =
                (ln(S / X) + (r + sigma.pow(2.0) / 2) * Ttm) / (sigma * sqrt(Ttm))
            val Nd = 1 / sqrt(2 * Math.PI) * exp(-0.5 * d * d)
            if (type == 0) {
                delta = CND(d)
                gamma = Nd / (sigma * S * sqrt(Ttm))
                vega = S * Nd * sqrt(Ttm)
            } else {
                // Put delta −N(−d) equals N(d) − 1; gamma and vega match the call's.
                delta = -1.0 * CND(d * -1.0)
                gamma = Nd / (sigma * S * sqrt(Ttm))
                vega = S * Nd * sqrt(Ttm)
            }
        }
        dgv.add(0, delta)
        dgv.add(1, gamma)
        dgv.add(2, vega)
        return dgv
    }

    fun linspace(x1: Double, x2: Double, count: Int): ArrayList<Double> {
        val inc = (x2 - x1) / (count - 1)
        val result = ArrayList<Double>()
        var i = x1
        // The do-while always yields x1, even when x1 exceeds x2.
        do {
            result.add(i)
            i += inc
        } while (i <= x2)
        return result
    }

    fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }


    // Formats value with the given DecimalFormat pattern, prefixed by "$"
    fun getValueWithDollarIcon(value: Double, type: String): String {
        val formatter = DecimalFormat(type)
        val formattedValue = formatter.format(value)
        return "$$formattedValue"
    }

    /**
     * The JVM name avoids a clash with the extension below, which compiles to the same
     * setMargin(View, int, int, int, int) signature.
     */
    @JvmName("setMarginOf")
    fun setMargin(view: View, left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) = view.setMargin(left, top, right, bottom)

    fun View.setMargin(
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
    ) {
        // The cast throws when layoutParams is null or not MarginLayoutParams.
        val params = layoutParams as ViewGroup.MarginLayoutParams

        params.leftMargin = left
        params.topMargin = top
        params.rightMargin = right
        params.bottomMargin = bottom

        // Reassigning layoutParams requests a new layout so the margins take effect; all four
        // sides are overwritten, so omitted ones become 0.
        layoutParams = params
    }

}
