/*
 * Shows a date as three equal-width wheels, and keeps one Calendar, selected, as the date they
 * display. When any wheel moves, the date is rebuilt from the positions of all three wheels. It is
 * then clamped to the range between minDate and maxDate, the wheels are rebuilt, and the listener
 * is called. setMinDate, setMaxDate and setDate follow the same clamp-then-refresh steps. Until
 * they are called, the range is 100 years either side of the moment of construction.
 */
package com.fenlaza.pmobile3.utils.wheelpicker.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.aigestudio.wheelpicker.WheelPicker
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * A date picker of three wheels (day, month, year) between a minimum and a maximum date; the
 * listener is told each date the user picks.
 */
class WheelDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface DataSelectListener {
        fun onDateSelected(mDate: Long, day: Int, month: Int, year: Int)
    }

    private val dayPicker = WheelPicker(context)
    private val monthPicker = WheelPicker(context)
    private val yearPicker = WheelPicker(context)
    /**
     * DateFormatSymbols gives 13 short month names, the last of them empty, so only the first 12
     * are used.
     */
    private val months = DateFormatSymbols(Locale.getDefault()).shortMonths.take(12)
    private var minDate = Calendar.getInstance().apply { add(Calendar.YEAR, -100) }
    private var maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, 100) }
    private val selected = Calendar.getInstance()
    private var listener: DataSelectListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        listOf(dayPicker, monthPicker, yearPicker).forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        val onSelected = WheelPicker.OnItemSelectedListener { _, _, _ ->
            val year = minDate.get(Calendar.YEAR) + yearPicker.selectedItemPosition
            val month = monthPicker.selectedItemPosition
            // The day is set to 1 before the year and month change, so the lenient Calendar cannot
            // roll over. Otherwise 31 January moved to February would become 3 March in a common
            // year.
            selected.set(Calendar.DAY_OF_MONTH, 1)
            selected.set(Calendar.YEAR, year)
            selected.set(Calendar.MONTH, month)
            // The picked day is cut to the length of the new month: day 31 picked with April
            // becomes 30.
            selected.set(Calendar.DAY_OF_MONTH, (dayPicker.selectedItemPosition + 1).coerceAtMost(selected.getActualMaximum(Calendar.DAY_OF_MONTH)))
            // The clamp comes before the refresh, so the wheels show the clamped date and the day
            // wheel has as many entries as the final month has days.
            clampSelected()
            refreshWheels()
            // The month is shifted by one to run from 1 to 12 for the listener, while the Calendar
            // counts from 0.
            listener?.onDateSelected(
                selected.timeInMillis, selected.get(Calendar.DAY_OF_MONTH), selected.get(Calendar.MONTH) + 1, selected.get(Calendar.YEAR)
            )
        }
        listOf(dayPicker, monthPicker, yearPicker).forEach { it.setOnItemSelectedListener(onSelected) }
        refreshWheels()
    }

    fun setDataSelectListener(listener: DataSelectListener) {
        this.listener = listener
    }

    fun setMinDate(time: Long) {
        minDate = Calendar.getInstance().apply { timeInMillis = time }
        clampSelected()
        refreshWheels()
    }

    fun setMaxDate(time: Long) {
        maxDate = Calendar.getInstance().apply { timeInMillis = time }
        clampSelected()
        refreshWheels()
    }

    fun setDate(time: Long) {
        selected.timeInMillis = time
        clampSelected()
        refreshWheels()
    }

    /**
     * If minDate is later than maxDate, the selection ends at maxDate, because the second check
     * runs last.
     */
    private fun clampSelected() {
        if (selected.before(minDate)) selected.timeInMillis = minDate.timeInMillis
        if (selected.after(maxDate)) selected.timeInMillis = maxDate.timeInMillis
    }

    private fun refreshWheels() {
        yearPicker.setData((minDate.get(Calendar.YEAR)..maxDate.get(Calendar.YEAR)).map { it.toString() })
        yearPicker.setSelectedItemPosition(selected.get(Calendar.YEAR) - minDate.get(Calendar.YEAR), false)
        monthPicker.setData(months)
        monthPicker.setSelectedItemPosition(selected.get(Calendar.MONTH), false)
        // The day wheel is rebuilt for the selected month, with 28 to 31 entries.
        dayPicker.setData((1..selected.getActualMaximum(Calendar.DAY_OF_MONTH)).map { it.toString() })
        dayPicker.setSelectedItemPosition(selected.get(Calendar.DAY_OF_MONTH) - 1, false)
    }
}
