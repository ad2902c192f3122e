/*
 * Holds a message, an integer code and RWS/RDS content; it is not a data class, so equality is by
 * identity.
 */
package com.fenlaza.pmobile3.model.usso.model

class MessageSubmitRDSandRWSModel (
        val msg : String = "",
        val code: Int = 0,
        val rwscontent: String ="",
        val rdscontent: String =""
)
