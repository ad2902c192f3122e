/*
 * Room DAO for the loginaccount table. It stores login account rows, replacing any row with the
 * same key, and removes a row by its account number.
 */
package com.fenlaza.pmobile3.local.appdatabase.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlaza.pmobile3.model.databasemodel.LoginAccountModel

/**
 * The LiveData list emits again after each insert or delete, so observers refresh without querying
 * again.
 */
@Dao
interface LoginDao {

    //--- Get All AccountNo in Database
    @Query("SELECT * from loginaccount")
    fun getAllAccountNo(): LiveData<List<LoginAccountModel>>

    //--- Insert AccountNo
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertColumnAccountData(accountNo: LoginAccountModel)

    //--- Delete AccountNo
    @Query("DELETE from loginaccount where accountNo = :accountNoID")
    fun deleteAccountNo(accountNoID: String)
}
