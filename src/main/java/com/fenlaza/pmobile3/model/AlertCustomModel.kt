package com.fenlaza.pmobile3.model

data class AlertCustomModel(
			val priceAbove: String? = null,
			val priceBelow: String? = null,
			val changeAbove: String? = null,
			val changeBelow: String? = null,
			val volumeK: String? = null) {

    // True only when every field is present and empty; a null field counts as filled
    fun isEmptyAlertDetail() : Boolean {
        if (priceAbove?.isEmpty() == true && priceBelow?.isEmpty() == true && changeAbove?.isEmpty() == true
                && changeBelow?.isEmpty() == true && volumeK?.isEmpty() == true) return true
        return false
    }
}
