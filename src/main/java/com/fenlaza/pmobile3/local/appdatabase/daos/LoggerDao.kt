/*
 * Room DAO for the logger table. It appends entries, reads the newest ones, counts them, and trims
 * old rows so the table keeps a bounded number.
 */
package com.fenlaza.pmobile3.local.appdatabase.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.fenlaza.pmobile3.model.databasemodel.LoggerData

@Dao
interface LoggerDao {
    @Insert
    fun insertLog(accountNo: LoggerData)

    /**
     * Results come newest first because logId is sorted descending.
     */
    @Query("SELECT * FROM logger ORDER BY logId DESC LIMIT :limitRecord")
    fun getLatestLogs(limitRecord: Long): List<LoggerData>

    @Query("SELECT count(logId) FROM logger")
    fun getRecordCount(): Long

    /**
     * Keeps the skipRecord highest logIds and returns how many rows were deleted. For example, 120
     * rows with skipRecord 100 delete the 20 oldest and return 20.
     */
    @Query("DELETE FROM logger WHERE logId not in (SELECT logId FROM logger ORDER BY logId DESC LIMIT :skipRecord)")
    fun deleteOldRecords(skipRecord: Long): Int

    @Query(value = "DELETE FROM logger")
    fun deleteAllLogs()
}
