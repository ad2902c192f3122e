package com.fenlaza.pmobile3.model.databasemodel

import com.fenlaza.pmobile3.constant.NameColumn

/**
 * Model for column data of Watch List Dynamic
 * @member nameColumn is name of Column (nameKey of [NameColumn])
 * */
data class WatchListColumnsSettingModel(
    val id: Int = 0,
    val nameColumn: String,
    val value: String,
    var secondValue: String,
    var isVisible: Boolean,
    var isCanEdit: Boolean,
    var index: Int = 0
) {
    /**
     * Secondary constructor leaves id and index at 0, and isVisible and isCanEdit default to true.
     */
    constructor(
        nameCl: String = "",
        value: String = "",
        secondValue: String = "",
        isVisible: Boolean = true,
        isCanEdit: Boolean = true,
        isColumnsSort: Boolean = false
    ) :
            this(
                nameColumn = nameCl,
                value = value,
                secondValue = secondValue,
                isVisible = isVisible,
                isCanEdit = isCanEdit
            ) {
        this.isColumnsSort = isColumnsSort
    }

    /** Whether the watch list can be sorted by this column. */
    var isColumnsSort: Boolean = false

    /**
     * Returns the string resource id of the NameColumn whose nameKey matches nameColumn; null when
     * nothing matches. The first match wins when keys repeat.
     */
    fun getDisplayName(): Int? {
        NameColumn.values().forEach {
            if (it.nameKey == nameColumn) return it.stringId
        }
        return null
    }

    @get:JvmName("displayNameOf") val displayName: Int? get() = getDisplayName()
}
