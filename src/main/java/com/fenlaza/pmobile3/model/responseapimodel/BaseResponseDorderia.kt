/*
 * Base response with an error list, request id and success flag; isSuccess returns the raw flag,
 * null when unset.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.google.gson.annotations.SerializedName

open class BaseResponseDorderia {
    @SerializedName("errors")
    var errors:ArrayList<BaseErrorDorderia>?=null
    @SerializedName("requestId")
    var requestId:String?=null
    @SerializedName("success")
    var success:Boolean?=null

    open fun isSuccess():Boolean?{
        return success
    }
}
