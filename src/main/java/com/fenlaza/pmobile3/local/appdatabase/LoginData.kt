package com.fenlaza.pmobile3.local.appdatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Account numbers remembered on the login screen (read and written as LoginAccountModel by
 * LoginDao).
 */
@Entity(tableName = "loginaccount")
data class LoginData(
    @PrimaryKey
    val id: String,
    val accountNo: String = id
)
