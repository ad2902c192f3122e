/*
 * Price holds one market quote, parsed by Gson from several feed formats in which each property
 * may arrive under a readable key or one of the listed alternate keys. convertToPMPFieldsResponse
 * copies selected fields into a PMPFieldsResponse, using "-" where a value is missing.
 * isShowPremarket combines the parsed flag with module config, market and a user setting. Price is
 * also parcelled by hand, so writeToParcel and createFromParcel must follow the constructor
 * parameter order exactly. The @Transient fields are skipped by Gson but still parcelled, so
 * market must be set by the caller after parsing.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.model.b2b.hasContainInModuleConfigData

/**
 * Gson fills each annotated property from its primary name or any alternate, and unannotated ones
 * from the property name. Parameter order here is part of the parcel format, because
 * createFromParcel calls this constructor positionally.
 */
data class Price(
    @SerializedName(value = "counterName", alternate = ["1", "F001", "P2"])
    val counterName: String? = null,
    @SerializedName(value = "price", alternate = ["9", "F009", "P23"])
    var price: String? = null,
    @SerializedName(value = "changePercent", alternate = ["17", "F017", "P7", "percentChange"])
    var changePercent: String? = null,
    @SerializedName(value = "ask", alternate = ["6", "F006", "P410"])
    var ask: String? = null,
    @SerializedName(value = "bVolK", alternate = ["15", "F015", "P170"])
    var bVolK: String? = null,
    @SerializedName(value = "bid", alternate = ["5", "F005", "P400"])
    var bid: String? = null,
    @SerializedName(value = "sVolK", alternate = ["16", "F016", "P180"])
    var sVolK: String? = null,
    @SerializedName(value = "volK", alternate = ["10", "F010", "P13"])
    var volK: String? = null,
    @SerializedName(value = "tac", alternate = ["41"])
    val tac: String? = null,
    @SerializedName(value = "open", alternate = ["13", "F013", "P9"])
    var open: String? = null,
    @SerializedName(value = "high", alternate = ["7", "F007", "P10"])
    var high: String? = null,
    @SerializedName(value = "low", alternate = ["8", "F008", "P11"])
    var low: String? = null,
    @SerializedName(value = "prevClose", alternate = ["18", "F018"])
    val prevClose: String? = null,
    @SerializedName("2008")
    val lastDonePre: String? = null,
    @SerializedName("2009")
    val sizePre: String? = null,
    @SerializedName("2010")
    val changePre: String? = null,
    @SerializedName("2011")
    val pctChangePre: String? = null,
    @SerializedName(value = "change", alternate = ["11"])
    var change: String? = null,
    val currency: String? = null,
    val pmpTopic: String? = null,
    val product: String? = null,
    val symbol: String? = null,
    val counterID: String? = null,
    val asset: String? = null,
    val dealingDate: Any? = null,
    val delayIndiciator: String? = null,

    var lastDone: String? = null,
    val minInvestment: String? = null,
    val oneYearAnnReturn: String? = null,
    val oneYearReturn: String? = null,
    val productIcon: String? = null,
    val serviceCharge: Any? = null,
    val spTickSize: Any? = null,
    val spread: Any? = null,
    val subInvestment: String? = null,
    val threeYearAnnReturn: String? = null,
    val threeYearReturn: String? = null,


    // US market
    val isPreMarket: Boolean? = null,
    val premarketLastDone: String? = null,
    val premarketChange: String? = null,
    val premarketChangePercent: String? = null,
    var close: String? = null,
    val time: String? = null,


    // Bond
    val couponRate: String? = null,
    val maturityDate: String? = null,
    val callDate: String? = null,
    val bidYield: String? = null,
    val offerYield: String? = null,


    @Transient
    var listHistoryChart: List<String>? = null,

    @Transient
    var market: String? = null,

    @Transient
    var isShowFavorite: Boolean = false,

) : Parcelable {
    // lastDone (not price) feeds pmp9, counterName fills both counterName and pmp1, the
    // pmp2008/2010/2011 slots come from the premarket* fields rather than the "2008"–"2011" keyed
    // fields, and pmp2009 is always "-". For example, a Price holding only lastDone = "1.23"
    // yields pmp9 = "1.23" and "-" everywhere else.
    fun convertToPMPFieldsResponse(): PMPFieldsResponse {
        return PMPFieldsResponse(
            counterName = this.counterName ?: "-",
            pmp9 = this.lastDone ?: "-",
            pmp11 = this.change ?: "-",
            pmp17 = this.changePercent ?: "-",
            pmp6 = this.ask ?: "-",
            pmp15 = this.bVolK ?: "-",
            pmp5 = this.bid ?: "-",
            pmp16 = this.sVolK ?: "-",
            pmp10 = this.volK ?: "-",
            pmp41 = this.tac ?: "-",
            pmp13 = this.open ?: "-",
            pmp7 = this.high ?: "-",
            pmp8 = this.low ?: "-",
            pmp18 = this.prevClose ?: "-",
            pmp2008 = this.premarketLastDone ?: "-",
            pmp2009 = "-",
            pmp2010 = this.premarketChange ?: "-",
            pmp2011 = this.premarketChangePercent ?: "-",
            currency = this.currency ?: "-",
            pmp1 = this.counterName ?: "-",
            asset = this.asset ?: "-",
            oneYearAnnReturn = this.oneYearAnnReturn ?: "-",
            threeYearAnnReturn = this.threeYearAnnReturn ?: "-",
            minInvestment = this.minInvestment ?: "-",
            subInvestment = this.subInvestment ?: "-",
            maturityDate = this.maturityDate ?: "-",
            callDate = this.callDate ?: "-",
            bidYield = this.bidYield ?: "-",
            offerYield = this.offerYield ?: "-"
        )
    }

    // Returns true only when all four checks pass: isPreMarket is exactly true, the module config
    // lookup returns exactly true (null counts as false), market matches the US value ignoring
    // case, and the caller's setting is on. market is transient, so on a freshly parsed Price it
    // is null, and String?.equals on a null receiver is true only if the other side is also null.
    fun isShowPremarket(context: Context, isShowPreMarketSetting: Boolean): Boolean {
        return isPreMarket == true && hasContainInModuleConfigData(
            MainModule.COMMON,
            CommonSubModule.USPREMARKET
        ) == true && market.equals(ProductMarket.US.value, ignoreCase = true) && isShowPreMarketSetting
    }

    // Each write here must have a read at the same position in createFromParcel. Adding, removing
    // or reordering a field means changing both places and the constructor order together, or
    // every later value is read into the wrong property. flags is not consulted.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(counterName)
        parcel.writeString(price)
        parcel.writeString(changePercent)
        parcel.writeString(ask)
        parcel.writeString(bVolK)
        parcel.writeString(bid)
        parcel.writeString(sVolK)
        parcel.writeString(volK)
        parcel.writeString(tac)
        parcel.writeString(open)
        parcel.writeString(high)
        parcel.writeString(low)
        parcel.writeString(prevClose)
        parcel.writeString(lastDonePre)
        parcel.writeString(sizePre)
        parcel.writeString(changePre)
        parcel.writeString(pctChangePre)
        parcel.writeString(change)
        parcel.writeString(currency)
        parcel.writeString(pmpTopic)
        parcel.writeString(product)
        parcel.writeString(symbol)
        parcel.writeString(counterID)
        parcel.writeString(asset)
        // writeValue stores a type tag before the value so readValue can rebuild it as Any?. It
        // throws at runtime if Gson produced a type that Parcel cannot write.
        parcel.writeValue(dealingDate)
        parcel.writeString(delayIndiciator)
        parcel.writeString(lastDone)
        parcel.writeString(minInvestment)
        parcel.writeString(oneYearAnnReturn)
        parcel.writeString(oneYearReturn)
        parcel.writeString(productIcon)
        parcel.writeValue(serviceCharge)
        parcel.writeValue(spTickSize)
        parcel.writeValue(spread)
        parcel.writeString(subInvestment)
        parcel.writeString(threeYearAnnReturn)
        parcel.writeString(threeYearReturn)
        // Nullable flag: 0 = null, otherwise 1 followed by the value
        if (isPreMarket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // isPreMarket is a val, so it smart-casts to Boolean here. The pairs written are true
            // → 1,1; false → 1,0; null → just 0.
            parcel.writeInt(if (isPreMarket) 1 else 0)
        }
        parcel.writeString(premarketLastDone)
        parcel.writeString(premarketChange)
        parcel.writeString(premarketChangePercent)
        parcel.writeString(close)
        parcel.writeString(time)
        parcel.writeString(couponRate)
        parcel.writeString(maturityDate)
        parcel.writeString(callDate)
        parcel.writeString(bidYield)
        parcel.writeString(offerYield)
        // A null list is written as a count of -1, which createStringArrayList turns back into
        // null, so a missing chart history survives the round trip.
        parcel.writeStringList(listHistoryChart)
        parcel.writeString(market)
        // Parcel has no plain boolean writer used here, so the flag goes out as 1 or 0 and is read
        // back with != 0.
        parcel.writeInt(if (isShowFavorite) 1 else 0)
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR makes Kotlin emit the static CREATOR field that the Android
    // parcel framework looks up by reflection.
    companion object CREATOR : Parcelable.Creator<Price> {
        /**
         * Reads run strictly in writeToParcel order and are passed positionally, so each read must
         * line up with the matching constructor parameter. The class loader given to readValue
         * lets it rebuild any tagged object values written for the Any? fields.
         */
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Price::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Price::class.java.classLoader),
                parcel.readValue(Price::class.java.classLoader),
                parcel.readValue(Price::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Used by the framework when unparcelling Price arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

}
