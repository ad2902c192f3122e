/*
 * Enum of funding history status labels, with a lookup that picks a colour resource for a status
 * string.
 */
package com.fenlaza.pmobile3.constant

import com.fenlaza.pmobile3.R

enum class FundingHistoryType(val status: String){
    SUBMIT_STATUS("Submitted"),
    CANCEL_STATUS("Cancelled"),
    REJECTED_STATUS("Rejected"),
    COMPLETED_STATUS("Completed"),
    APPROVED("Approved");
    companion object{
        /**
         * Matching is exact and case-sensitive: "Approved" is positive, "approved" falls to the
         * else branch, as does any unknown text.
         */
        fun getColor(status:String):Int{
            return when (status) {
                CANCEL_STATUS.status, REJECTED_STATUS.status -> {//Rejected or Cancelled
                    R.color.colorNegative
                }
                COMPLETED_STATUS.status, APPROVED.status -> { //Completed or Approved
                    R.color.colorPositive
                }
                else -> { //Submitted
                    R.color.colorRegular
                }
            }
        }
    }
}
