/*
 * Maps robo account statuses to their capitalised status strings.
 */
package com.fenlaza.pmobile3.constant

enum class RoboAccountStatus (val status: String){
    PENDING("Pending"),
    APPROVED("Approved"),
    REJECTED("Rejected")
}
