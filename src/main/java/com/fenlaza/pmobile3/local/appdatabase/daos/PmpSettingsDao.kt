/*
 * Room DAO holding the PMP settings in the pmpsetting table. The settings can be observed, read
 * directly, replaced or cleared.
 */
package com.fenlaza.pmobile3.local.appdatabase.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingForDb

/**
 * Both reads use the same query. The synchronous one returns null when the table is empty, and
 * Room returns the first row if there are several.
 */
@Dao
interface PmpSettingsDao {
    //read
    @Query("SELECT * FROM pmpsetting")
    fun getPMPSettings(): LiveData<PMPSettingForDb?>

    //without observer, get pm settings
    @Query("SELECT * FROM pmpsetting")
    fun getJsonPMPSettings(): PMPSettingForDb?

    //insert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPMMSetting(pmpSettingModel: PMPSettingForDb)

    //delete everything in table
    @Query("DELETE FROM pmpsetting")
    fun deletePMPSetting()
}
