/*
 * Stores one account with its secret key as a Room row in Linked_Account; an id left at 0 is
 * generated on insert.
 */
package com.fenlaza.pmobile3.model.databasemodel

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "Linked_Account"
)
data class LinkedAccount(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var account: String,
    var secretKey: String,
    var otp: String? = null,
    var currentProgress: Int? = null
)
