/*
 * Shows a date picker dialog that returns the chosen day in one of two modes, picked in
 * onViewCreated by whether an initial date was given. Without one, the picker is limited to a
 * fixed window of days starting tomorrow, optionally in the New York zone, and confirming reports
 * the picked time in milliseconds to callBack. With one, the range comes from the dates list or,
 * for birthdays, ends today, and confirming reports a Date to onDatePick. The date-change listener
 * keeps mCurrentTimeST and currentDateNow, which the confirm button then reads.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogCalendarBinding
import com.fenlaza.pmobile3.utils.TimeZoneCalendar
import com.fenlaza.pmobile3.utils.formatDialogDate
import com.fenlaza.pmobile3.utils.parseDateDailySpace
import java.util.Calendar
import java.util.Date

class DialogCalenderTradeTicket(
    private val currentDate: String = "",
    private val callBack: ((Long) -> Unit)? = null,
    private val isUSTimeZone: Boolean = false,
    private val initialDate: Date? = null,
    private val dates: List<Date> = emptyList(),
    private val onDatePick: ((Date) -> Unit)? = null,
    private val isBirthday: Boolean = false
) : DialogFragment() {
    /**
     * Set in onCreateView and read by every init method, so those methods must run after
     * inflation.
     */
    private var mCalendarDialogBinding: DialogCalendarBinding? = null

    /**
     * Set only by the date-change listener, so it stays null until the user taps a day.
     */
    private var mCurrentTimeST: Long? = null

    /**
     * Starts as the construction time and is replaced by initialDate in custom mode or by each
     * tapped day.
     */
    private var currentDateNow: Date = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment gets the default constructor values, so the callbacks would be
        // null; closing avoids a picker that can report nothing.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_add_to_group)

        val window = dialog.window

        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mCalendarDialogBinding = DialogCalendarBinding.inflate(layoutInflater)

        return mCalendarDialogBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (initialDate == null) {
            initViews()
        } else {
            initCustomViews()
        }
        initListener()

    }

    private fun initViews() {
        // NEXT_DAY then DAY_GTD are added to the same calendar: from March 1 the minimum is March
        // 2 and the maximum March 30.
        val mCurrentCalendar = if (isUSTimeZone) TimeZoneCalendar.newYork() else Calendar.getInstance()
        mCurrentCalendar.add(Calendar.DAY_OF_YEAR, NEXT_DAY)

        val startDate = if (isUSTimeZone) (mCurrentCalendar as TimeZoneCalendar).timeZoneMills() else mCurrentCalendar.timeInMillis

        mCurrentCalendar.add(Calendar.DAY_OF_YEAR, DAY_GTD)
        val maxDay = if (isUSTimeZone) {
            (mCurrentCalendar as TimeZoneCalendar).timeZoneMills()
        } else mCurrentCalendar.timeInMillis

        val parsedCurrentDate = currentDate.parseDateDailySpace()

        mCalendarDialogBinding?.cvCalenderView?.let {
            it.minDate = startDate
            it.maxDate = maxDay

            // If currentDate does not parse, the picker keeps its default selection and the label
            // text becomes null.
            parsedCurrentDate?.let { dateNow -> it.date = dateNow.time }
        }

        mCalendarDialogBinding?.tvDisplayDate?.text = parsedCurrentDate?.formatDialogDate()
    }

    private fun initCustomViews() {
        currentDateNow = initialDate ?: Date()
        mCalendarDialogBinding?.cvCalenderView?.let {
            if (!isBirthday) {
                // The first and last entries are taken as the bounds, so the list must be in
                // ascending order; an empty list makes both bounds the current moment.
                it.minDate = (dates.firstOrNull() ?: Date()).time
                it.maxDate = (dates.lastOrNull() ?: Date()).time
            } else {
                // Birthday mode sets no minimum, only forbids future days.
                it.maxDate = Date().time
            }
            it.date = currentDateNow.time
        }
        mCalendarDialogBinding?.tvDisplayDate?.text = currentDateNow.formatDialogDate()
    }

    private fun initListener() {
        mCalendarDialogBinding?.let {
            it.tvCancelCalendar.setOnClickListener {
                dialog?.dismiss()
            }
            it.tvConfirmCalendar.setOnClickListener {
                // callBack fires only after the user has tapped a day, so confirming the preset
                // date in the default mode reports nothing there.
                mCurrentTimeST?.let { timeST ->
                    callBack?.invoke(timeST)
                }
                // Always fires, with initialDate, the last tapped day, or the construction time if
                // neither applies.
                onDatePick?.invoke(currentDateNow)
                dismiss()
            }

            it.cvCalenderView.setOnDateChangeListener { _, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                calendar.set(year, monthOfYear, dayOfMonth)

                mCurrentTimeST = calendar.timeInMillis

                currentDateNow = calendar.time
                it.tvDisplayDate.text = calendar.time.formatDialogDate()
            }
        }
    }

    companion object {
        /**
         * Number of days the selectable range extends past its first day.
         */
        const val DAY_GTD = 28

        const val NEXT_DAY = 1

        fun newInstance(
            currentDate: String, callBack: (Long) -> Unit
        ): DialogCalenderTradeTicket {
            return DialogCalenderTradeTicket(
                currentDate = currentDate,
                callBack = callBack,
                isUSTimeZone = false
            )
        }


        fun newInstanceUS(currentDate: String, callBack: (Long) -> Unit): DialogCalenderTradeTicket {
            return DialogCalenderTradeTicket(
                currentDate = currentDate,
                callBack = callBack,
                isUSTimeZone = true
            )
        }

        fun newCustomInstance(
            initialDate: Date,
            dates: List<Date>,
            onDatePick: (Date) -> Unit,
            isBirthday: Boolean = false
        ): DialogCalenderTradeTicket {
            return DialogCalenderTradeTicket(
                initialDate = initialDate,
                dates = dates,
                onDatePick = onDatePick,
                isBirthday = isBirthday
            )
        }

        fun newBirthdayInstance(
            initialDate: Date,
            onDatePick: (Date) -> Unit
        ): DialogCalenderTradeTicket {
            return DialogCalenderTradeTicket(
                initialDate = initialDate,
                onDatePick = onDatePick,
                isBirthday = true
            )
        }
    }
}
