/*
 * Holds a notification's payload, which Gson fills from JSON and which moves between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order. Each nullable Boolean is stored as a presence int followed by its value only
 * when present. getNavigateId splits counterId on "/" and maps the product and market parts to a
 * navigation destination resource id. The SerializedName alternates let Gson read either the "Id"
 * or the "ID" spelling of counterId, postId and groupId.
 */
package com.fenlaza.pmobile3.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.ProductFlag

data class NotificationModel(
    var keyID: String? = null,
    var title: String? = null,
    var message: String? = null,
    var notifyType: String?= null,
    var isLoginNotification:Boolean? = null,
    var isNotificationIntent:Boolean = false,
    @SerializedName(value = "counterId",alternate = ["counterID"])
    var counterId: String?= null,
    val productKey: String?= null,
    @SerializedName(value = "postId",alternate = ["postID"])
    val postId: String?= null,
    @SerializedName(value = "groupId",alternate = ["groupID"])
    val groupId: String?= null,
    val clientID: String? = null,
    val reference: String? = null,
    val issuerName: String? = null,
    val date: String? = null,
    val screenName: String? = null,
    val code: String? = null,
    val awardedId: String? = null,
    val isFromFCM: Boolean? = false,
    val screenlink: String? = null,
):Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field. A nullable Boolean is read as a presence int, where 0 means null,
     * followed by a value int only when present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt() != 0,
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
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyID)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(notifyType)
        // Presence flag for isLoginNotification: 1 means a value int follows on the next line, and
        // 0 means nothing follows and the reader restores null.
        parcel.writeInt(if(isLoginNotification==null) 0 else {
            1
        })
        isLoginNotification?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (isNotificationIntent) 1 else 0)
        parcel.writeString(counterId)
        parcel.writeString(productKey)
        parcel.writeString(postId)
        parcel.writeString(groupId)
        parcel.writeString(clientID)
        parcel.writeString(reference)
        parcel.writeString(issuerName)
        parcel.writeString(date)
        parcel.writeString(screenName)
        parcel.writeString(code)
        parcel.writeString(awardedId)
        // Same presence-then-value encoding as isLoginNotification, so a null isFromFCM reads back
        // as null rather than false.
        parcel.writeInt(if(isFromFCM==null) 0 else {
            1
        })
        isFromFCM?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(screenlink)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild instances from a Parcel, which is why
     * the companion object carries this name.
     */
    companion object CREATOR : Parcelable.Creator<NotificationModel> {

        /**
         * Index of the product segment in the slash-split counterId; MARKET_POSITION is the
         * segment right after it.
         */
        private const val PRODUCT_POSITION: Int = 0
        private const val MARKET_POSITION: Int = 1
        override fun createFromParcel(parcel: Parcel): NotificationModel {
            return NotificationModel(parcel)
        }

        override fun newArray(size: Int): Array<NotificationModel?> {
            return arrayOfNulls(size)
        }
    }

    // Picks the trade ticket destination from the "product/market" parts of counterId.
    fun getNavigateId():Int {
        val list = counterId?.split("/")

        // A null counterId gives a null list, and getOrNull returns null for absent segments, so
        // short or missing ids never throw. A CFD product whose market segment matches neither
        // FX_MARKET nor INDEX_MARKET goes to the DMA ticket, and any other product goes to the
        // detail ticket.
        return when (list?.getOrNull(PRODUCT_POSITION) == ProductFlag.CFD.nameID.product){
            true -> when (list?.getOrNull(MARKET_POSITION) == CFDMarket.FX_MARKET.type) {
                true -> R.id.nav_trade_ticket_cfd_fx
                false -> when (list?.getOrNull(MARKET_POSITION) == CFDMarket.INDEX_MARKET.type) {
                    true -> R.id.nav_trade_ticket_cfd_index
                    false -> R.id.nav_trade_ticket_cfd_dma
                }
            }
            else -> R.id.nav_detail_trade_ticket
        }
    }
}
