package com.fenlaza.pmobile3.utils.wheelpicker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.aigestudio.wheelpicker.WheelPicker
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Date picker made of three wheels (day, month, year) kept within [setMinDate]..[setMaxDate]
 * (epoch millis). Each date the user turns the wheels to is told to the [DataSelectListener]
 * (month 1-based).
 */
class WheelDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface DataSelectListener {
        fun onDateSelected(mDate: Long, day: Int, month: Int, year: Int)
    }

    private val dayWheel = WheelPicker(context)
    private val monthWheel = WheelPicker(context)
    private val yearWheel = WheelPicker(context)
    private val monthNames = DateFormatSymbols.getInstance().shortMonths.take(12)

    private var minDate: Calendar = Calendar.getInstance().apply { set(1900, Calendar.JANUARY, 1) }
    private var maxDate: Calendar = Calendar.getInstance().apply { set(2100, Calendar.DECEMBER, 31) }
    private val current: Calendar = Calendar.getInstance()
    private var listener: DataSelectListener? = null

    init {
        orientation = HORIZONTAL
        listOf(dayWheel, monthWheel, yearWheel).forEach {
            addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        dayWheel.setOnItemSelectedListener { _, _, position -> onWheelChanged(day = position + 1) }
        monthWheel.setOnItemSelectedListener { _, _, position -> onWheelChanged(month = position) }
        yearWheel.setOnItemSelectedListener { _, _, position -> onWheelChanged(year = minDate.get(Calendar.YEAR) + position) }
        refreshWheels()
    }

    fun setDataSelectListener(listener: DataSelectListener?) {
        this.listener = listener
    }

    fun setMinDate(millis: Long) {
        minDate = Calendar.getInstance().apply { timeInMillis = millis }
        clampAndRefresh()
    }

    fun setMaxDate(millis: Long) {
        maxDate = Calendar.getInstance().apply { timeInMillis = millis }
        clampAndRefresh()
    }

    fun setDate(millis: Long) {
        current.timeInMillis = millis
        clampAndRefresh()
    }

    fun getDate(): Long = current.timeInMillis

    private fun onWheelChanged(
        day: Int = current.get(Calendar.DAY_OF_MONTH),
        month: Int = current.get(Calendar.MONTH),
        year: Int = current.get(Calendar.YEAR)
    ) {
        current.set(Calendar.DAY_OF_MONTH, 1)
        current.set(Calendar.YEAR, year)
        current.set(Calendar.MONTH, month)
        current.set(Calendar.DAY_OF_MONTH, minOf(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)))
        clampAndRefresh()
        listener?.onDateSelected(
            current.timeInMillis,
            current.get(Calendar.DAY_OF_MONTH),
            current.get(Calendar.MONTH) + 1,
            current.get(Calendar.YEAR)
        )
    }

    private fun clampAndRefresh() {
        if (current.before(minDate)) current.timeInMillis = minDate.timeInMillis
        if (current.after(maxDate)) current.timeInMillis = maxDate.timeInMillis
        refreshWheels()
    }

    private fun refreshWheels() {
        val years = (minDate.get(Calendar.YEAR)..maxOf(minDate.get(Calendar.YEAR), maxDate.get(Calendar.YEAR))).toList()
        yearWheel.setData(years)
        yearWheel.selectedItemPosition = (current.get(Calendar.YEAR) - years.first()).coerceIn(0, years.lastIndex)
        monthWheel.setData(monthNames)
        monthWheel.selectedItemPosition = current.get(Calendar.MONTH)
        val days = (1..current.getActualMaximum(Calendar.DAY_OF_MONTH)).toList()
        dayWheel.setData(days)
        dayWheel.selectedItemPosition = current.get(Calendar.DAY_OF_MONTH) - 1
    }
}
