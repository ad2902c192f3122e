package com.fenlaza.pmobile3.local.appdatabase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The accounts linked to the digital token (read and written as LinkedAccount by
 * LinkedAccountDao); the account is keyed as email.
 */
@Entity(tableName = "linked_account")
data class LinkedAccountEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "email")
    val account: String,
    val secretKey: String,
    val otp: String? = null,
    val currentProgress: Int? = null
)
