/*
 * Room version, schema export flag and database file name for AppDatabase.
 */
@file:JvmName("ConfigDatabaseKt")

package com.fenlaza.pmobile3.local.appdatabase

internal const val VERSION = 12
internal const val EXPORT_SCHEMA = false
internal const val POEMS3_DB = "POEMS3_DB"
