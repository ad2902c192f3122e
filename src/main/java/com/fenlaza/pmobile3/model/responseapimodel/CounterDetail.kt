/*
 * Models one counter from an API response and adds helpers that sort it by product, pick the name
 * and icon to show, and build its chart topic. A String extension takes the product type from a
 * slash-separated product path. The class also writes itself to a Parcel and reads itself back by
 * hand. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. Each
 * nullable number, boolean, price or map goes after a 0/1 presence flag.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.github.mikephil.charting.data.LineDataSet
import com.fenlaza.pmobile3.constant.CommonSubModule
import com.fenlaza.pmobile3.constant.MainModule
import com.fenlaza.pmobile3.constant.PMPIntervalTime
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.model.b2b.hasContainInModuleConfigData

/**
 * Returns the part of a product string before the first "/"
 * e.g:    Derivative/STK/OPT -> Derivative
 */
fun String.extractProductType(): String =
    this.split("/").getOrNull(0) ?: ""

data class CounterDetail(
    val code: String? = null,
    val counterID: String? = null,
    val delayIndicator: String? = null,
    var exchange: String? = null,
    val exchangeDisplay: String? = null,
    val currency: String? = null,
    val globalChartExchange: String? = null,
    val index: Int? = null,
    val market: String? = null,
    val name: String? = null,
    val nameDisplay: String? = null,
    val pmpTopic: String? = null,
    val product: String? = null,
    val productIcon: String? = null,
    val symbol: String? = null,
    val symbolDisplay: String? = null,
    var couponRate: String? = null,
    var coupon: String? = null,
    var maturityDate: String? = null,
    @Transient var price: Price? = null,
    var isSelected: Boolean = false,
    var canViewPrice: Boolean = false,
    var canTrade: Boolean = false,
    @Transient var hashMapPmpPrices: HashMap<String, String>? = HashMap(),
    @Transient var hashMapPmpPricesDataBindDing: ObservableField<HashMap<String, String>> = ObservableField(HashMap()),
    @Transient var lineDataSetDataBindDing: ObservableField<LineDataSet> = ObservableField(),
    @Transient var historyChartColor: Int? = null,
    @Transient var isVisible: Boolean = false,
    @Transient var itemType: Int = 0,
    @Transient var originIndex: Int? = 0,
    @Transient var isBlinkPmp: Boolean = false,
    @Transient var isPreMarket: Boolean? = null,
    @Transient var extMarket: Int? = null,
    @Transient var isUSExtMarketEnable: Boolean = false,
    @Transient var isUSPreMarketEnable: Boolean = false
) : BaseObservable(), Parcelable {

    // Builds a topic from backslash-separated parts. For example, exchange "SEHK", market "HK" and
    // code "700" give "\<interval>\HK\HKSE\700". The interval defaults to the DAILY interval
    // value.
    fun getHistoryChartTopicFormat(intervalTime: String = PMPIntervalTime.DAILY.value): String? {
        // Chart topics expect HKSE instead of SEHK
        val chartExchange = if (exchange == "SEHK") "HKSE" else exchange
        // The check runs after the SEHK mapping, so a null or empty exchange still returns null,
        // as does a missing market or code.
        if (chartExchange.isNullOrEmpty() || market.isNullOrEmpty() || code.isNullOrEmpty()) return null
        return "\\$intervalTime\\$market\\$chartExchange\\$code"
    }

    // The matches ignore case. Kotlin's nullable String.equals makes a null product equal only to
    // a null flag value.
    fun isFxCounter(): Boolean =
            product.equals(ProductFlag.MINI_FX.nameID.product, true) ||
                    product.equals(ProductFlag.FUTURE_FX.nameID.product, true) ||
                    product.equals(ProductFlag.RED_FX.nameID.product, true)


    fun getDisplayNameInWL(): String {
        // Unlike isFxCounter, this compare is case-sensitive and leaves out FUTURE_FX. Mini FX and
        // RED FX counters show name, and all other counters show nameDisplay, with "-" when the
        // chosen one is null.
        val isNeedDisplayNameInWL = product == ProductFlag.MINI_FX.nameID.product || product == ProductFlag.RED_FX.nameID.product
        return (if (isNeedDisplayNameInWL) name else nameDisplay) ?: "-"
    }


    // For the three listed product flags, returns the icon from ProductFlag instead of the
    // server's productIcon. Any other product, including null, falls back to productIcon.
    fun getProductType(): String? {
        return when (product) {
            ProductFlag.CFD_DMA.nameID.product -> ProductFlag.CFD_DMA.nameID.icon
            ProductFlag.RED_FX.nameID.product -> ProductFlag.RED_FX.nameID.icon
            ProductFlag.MINI_FX.nameID.product -> ProductFlag.MINI_FX.nameID.icon
            else -> productIcon
        }
    }

    // This set differs from isFxCounter: it includes plain CFD and leaves out FUTURE_FX. CFD_DMA
    // is a separate flag and matches only if its product string is the same, ignoring case.
    fun isCFDorFXCounter(): Boolean {
        return product.equals(ProductFlag.CFD.nameID.product, true) ||
                product.equals(ProductFlag.RED_FX.nameID.product, true) ||
                product.equals(ProductFlag.MINI_FX.nameID.product, true)
    }

    fun isBOProduct(): Boolean= product.equals(ProductFlag.BONDS.nameID.product, true)

    fun isShowPreMarket(context: Context, isShowPreMarketSetting: Boolean): Boolean {
        // Every condition must hold. A null isPreMarket or a null module-config answer counts as
        // false, and the US market compare ignores case.
        return isPreMarket == true && hasContainInModuleConfigData(MainModule.COMMON, CommonSubModule.USPREMARKET) == true && market.equals(ProductMarket.US.value, true) && isShowPreMarketSetting
    }

    fun isUsCounterWith3ExChanges(): Boolean {
        return false
    }

    fun isDelayIndicator(): Boolean {
        // A null delayIndicator gives false. Otherwise, any "*" anywhere in it marks the counter
        // as delayed.
        return delayIndicator?.contains("*") == true
    }

    companion object {
        private const val YES_PRE_MARKET_SETTING = "Y"
        @JvmField
        val CREATOR = object : Parcelable.Creator<CounterDetail> {
            // The casts of the deserialized observable fields, and of the map built with nullable
            // types, cannot be checked at runtime.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CounterDetail {
                // The arguments are positional, so each read must line up with both the
                // constructor order and writeToParcel. For each nullable value, one int is read as
                // the presence flag, and the value is read only when that flag is non-zero.
                return CounterDetail(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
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
                        if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else {
                            // This is the entry count that writeToParcel writes after the presence
                            // flag.
                            val size = parcel.readInt()
                            // Entries are read as written, null keys and values included
                            HashMap<String?, String?>(size).apply {
                                repeat(size) {
                                    // Kotlin evaluates arguments left to right, so the key is read
                                    // before its value, matching the write order.
                                    put(parcel.readString(), parcel.readString())
                                }
                            } as HashMap<String, String>
                        },
                        parcel.readSerializable() as ObservableField<HashMap<String, String>>,
                        parcel.readSerializable() as ObservableField<LineDataSet>,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)
            }

            // Returns an array of nulls that the Parcelable machinery fills.
            override fun newArray(size: Int): Array<CounterDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Any field added, removed or moved here must be changed the same way in createFromParcel, or
    // every later read gets the wrong value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(code)
            writeString(counterID)
            writeString(delayIndicator)
            writeString(exchange)
            writeString(exchangeDisplay)
            writeString(currency)
            writeString(globalChartExchange)
            // Example: index 5 writes 1 and then 5, while a null index writes only 0, so the
            // reader knows whether to read a second int.
            if (index == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(index!!)
            }
            writeString(market)
            writeString(name)
            writeString(nameDisplay)
            writeString(pmpTopic)
            writeString(product)
            writeString(productIcon)
            writeString(symbol)
            writeString(symbolDisplay)
            writeString(couponRate)
            writeString(coupon)
            writeString(maturityDate)
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Price writes its own fields inline, and Price.CREATOR reads them back from the
                // same position.
                price!!.writeToParcel(this, flags)
            }
            writeInt(if (isSelected) 1 else 0)
            writeInt(if (canViewPrice) 1 else 0)
            writeInt(if (canTrade) 1 else 0)
            // The map goes out as flag, size, and then key/value pairs. An empty map writes 1 and
            // 0 and comes back empty, not null.
            if (hashMapPmpPrices == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(hashMapPmpPrices!!.size)
                hashMapPmpPrices!!.forEach { entry ->
                    writeString(entry.key)
                    writeString(entry.value)
                }
            }
            // Both observable fields go through Java serialization; the chart line data is not
            // serializable, so an empty field is written in its place.
            writeSerializable(hashMapPmpPricesDataBindDing)
            // Whatever line data was set, the restored object always has an empty chart field
            // after a parcel round trip.
            writeSerializable(ObservableField<LineDataSet>())
            if (historyChartColor == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(historyChartColor!!)
            }
            writeInt(if (isVisible) 1 else 0)
            // itemType is non-null, so it is written with no presence flag, and the reader reads
            // it directly.
            writeInt(itemType)
            if (originIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(originIndex!!)
            }
            writeInt(if (isBlinkPmp) 1 else 0)
            // The three states are encoded as follows: null writes 0, true writes 1 then 1, and
            // false writes 1 then 0.
            if (isPreMarket == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isPreMarket!!) 1 else 0)
            }
            // extMarket uses the same flag-then-value pattern as index.
            if (extMarket == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(extMarket!!)
            }
            // These two booleans must stay last, matching the final two reads in createFromParcel.
            writeInt(if (isUSExtMarketEnable) 1 else 0)
            writeInt(if (isUSPreMarketEnable) 1 else 0)
        }
    }
}
