/*
 * Wraps one of three payloads with an integer type and expansion and close flags; each secondary
 * constructor sets only its own payload field.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.model.DueDateDetailModel
import com.fenlaza.pmobile3.model.DueDateModel
import com.fenlaza.pmobile3.model.UnsettledPositionItemModel

/**
 * This constructor sets no payload, so all three lateinit fields stay unset until assigned.
 */
class UnsettledExpanseModel(var type: Int, var isExpanded: Boolean = false, var isCloseShown: Boolean = false) {

    constructor(type: Int, dateDueDetail: DueDateDetailModel, isExpanded: Boolean = false, isCloseShown: Boolean = false):this(type, isExpanded, isCloseShown) {
        this.dateDueDetail = dateDueDetail
    }

    constructor(type: Int, dateDue: DueDateModel, isExpanded: Boolean = false, isCloseShown: Boolean = false):this(type, isExpanded, isCloseShown) {
        this.dateDue = dateDue
    }

    constructor(type: Int, dateItemUnsettled: UnsettledPositionItemModel, isExpanded: Boolean = false, isCloseShown: Boolean = false):this(type, isExpanded, isCloseShown) {
        this.dateItemUnsettled = dateItemUnsettled
    }

    /**
     * Reading an unset field throws UninitializedPropertyAccessException; for example, an instance
     * built with a DueDateModel has only dateDue set.
     */
    lateinit var dateDueDetail: DueDateDetailModel
    lateinit var dateDue: DueDateModel
    lateinit var dateItemUnsettled: UnsettledPositionItemModel

}
