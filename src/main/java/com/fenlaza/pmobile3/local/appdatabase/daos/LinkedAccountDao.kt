/*
 * Room DAO for the linked_account table, keyed by email. It saves accounts, looks one up, deletes
 * one, and exposes the full list as LiveData so observers refresh when rows change.
 */
package com.fenlaza.pmobile3.local.appdatabase.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount

@Dao
interface LinkedAccountDao {
    /**
     * REPLACE overwrites an existing row whose primary key collides with the inserted account.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLinkedAccount(linkedAccount: LinkedAccount)

    @Query("SELECT * from linked_account where email = :linkedAccount")
    fun getLinkedAccount(linkedAccount: String): LinkedAccount

    @Query("SELECT * from linked_account")
    fun getAllLinkedAccount(): LiveData<List<LinkedAccount>>

    /**
     * Removes every row whose email matches the argument.
     */
    @Query("DELETE from linked_account where email = :linkedAccount")
    fun deleteLinkedAccount(linkedAccount: String)
}
