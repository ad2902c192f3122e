/*
 * Shows a date picker dialog in one of two modes: a day calendar limited to a range built from
 * fromDate and today, or year and month wheels for picking a month. initView must run before
 * initListener, because the listener setup reads the year and month lists and the wheel positions
 * that initView fills. In monthly mode the year and month listeners share the captured
 * monthSelected and yearSelected variables, and isMonthRight checks each month change against
 * fromDate. Confirm sends epoch millis to callBack or an English "MMM yyyy" string to
 * callBackMonthly, then dismisses.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentDialogCalendarEstatementBinding
import com.fenlaza.pmobile3.extensions.safeSublist
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.formatDialogDate
import com.fenlaza.pmobile3.utils.parseDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DialogCalendarEstatement(
    private val currentDate: String = "",
    private val isMonthlyTab: Boolean,
    private val fromDate: String,
    private val isFromDate: Boolean,
    private val callBack: ((time: Long) -> Unit)? = null,
    private val callBackMonthly: ((time: String) -> Unit)? = null,
) : DialogFragment() {
    /**
     * Used when the framework recreates the fragment; it carries no dates and no callbacks, which
     * is why onCreate closes a restored instance.
     */
    constructor() : this("", false, "", false)

    private var mCalendarDialogBinding: FragmentDialogCalendarEstatementBinding? = null
    private var mListMonth: ArrayList<String> = arrayListOf()
    /**
     * Months for the earlier year when mListYear holds two years; mListMonth holds the months of
     * the last year.
     */
    private var mListMonthSecond: ArrayList<String> = arrayListOf()
    /**
     * One or two years, oldest first; the last entry always pairs with mListMonth.
     */
    private var mListYear: ArrayList<String> = arrayListOf()
    /**
     * Month list currently on the month wheel; isMonthRight compares month positions inside this
     * list.
     */
    private var mListMonthToDisplay: ArrayList<String> = arrayListOf()
    /**
     * Month name and year of currentDate, used as the fallback when a month change is rejected.
     */
    private val mListMonthlyCurrent: ArrayList<String> = arrayListOf()
    /**
     * Stays null until the user taps a day on the calendar.
     */
    private var mCurrentTimeST: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mCalendarDialogBinding = FragmentDialogCalendarEstatementBinding.inflate(layoutInflater)
        return mCalendarDialogBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        mCalendarDialogBinding?.apply {
            // In daily mode both values stay empty, so only the confirm and calendar listeners
            // matter.
            var monthSelected = if (isMonthlyTab && (wheelPickerYear.selectedItemPosition == mListYear.lastIndex)) {
                mListMonth[wheelPickerMonth.selectedItemPosition]
            } else if (isMonthlyTab) {
                mListMonthSecond[wheelPickerMonth.selectedItemPosition]
            } else {
                ""
            }

            var yearSelected = if (isMonthlyTab) {
                mListYear[wheelPickerYear.selectedItemPosition]
            } else {
                ""
            }
            tvDisplayMonthly.text = "$monthSelected $yearSelected"


            tvCancelCalendar.setOnClickListener { dialog?.dismiss() }
            tvConfirmCalendar.setOnClickListener {
                // If no day was tapped, mCurrentTimeST is null and confirming sends nothing to
                // callBack.
                if (mCurrentTimeST != null && !isMonthlyTab) {
                    callBack?.invoke(mCurrentTimeST ?: 0)
                }
                if (isMonthlyTab) {
                    val dateFormat = SimpleDateFormat("MMM yyyy", Locale.ENGLISH)
                    // Month and year are joined without a space, e.g. "March" and "2024" become
                    // "March2024", then are reformatted to "Mar 2024".
                    val date = "$monthSelected$yearSelected".parseDate("MMMMyyyy")
                    callBackMonthly?.invoke(dateFormat.format(date))
                }
                dismiss()
            }
            wheelPickerMonth.setOnItemSelectedListener { _, data, _ ->

                if (isMonthRight(data.toString(), yearSelected, fromDate, isFromDate)) {
                    monthSelected = data.toString()
                } else {
                    // Snaps the wheel back to the currentDate month; if that month is not in the
                    // shown list, indexOf gives -1.
                    wheelPickerMonth.selectedItemPosition =
                        mListMonthToDisplay.indexOf(mListMonthlyCurrent.getOrNull(0))

                    monthSelected = mListMonthlyCurrent.getOrNull(0).toString()
                }
                tvDisplayMonthly.text = "$monthSelected $yearSelected"
            }

            wheelPickerYear.setOnItemSelectedListener { _, _, position ->
                mListMonthToDisplay.clear()
                // The last year shows mListMonth, any earlier year mListMonthSecond.
                mListMonthToDisplay.addAll(if (position == mListYear.lastIndex) mListMonth else mListMonthSecond)
                wheelPickerMonth.setData(mListMonthToDisplay)
                yearSelected = mListYear[position]
                // Keeps the month wheel's old position and reads the name from the newly chosen
                // list.
                monthSelected = getMonthSelected(position, wheelPickerMonth.selectedItemPosition)

                tvDisplayMonthly.text = "$monthSelected $yearSelected"
            }

            cvCalenderView.setOnDateChangeListener { _, year, month, dayOfMonth ->
                val instance = Calendar.getInstance()
                // Calendar.getInstance keeps the current time of day, so the millis include it.
                instance.set(year, month, dayOfMonth)
                mCurrentTimeST = instance.timeInMillis
                tvDisplayDate.text = formatDialogDate(instance.time)
            }
        }
    }

    private fun isMonthRight(
        monthSelected: String,
        yearSelected: String,
        fromDate: String,
        isFromDate: Boolean,
    ): Boolean {

        // Turns fromDate such as "Feb 2024" into ["February", "2024"] so it can be found in the
        // wheel lists.
        val listFromDate = fromDate.parseDate("MMM yyyy")?.run {
            formatDateStr("MMMM yyyy", Locale.ENGLISH)?.split(" ")
        }
        val yearSelectedIndex = mListYear.indexOf(yearSelected)
        val monthIndex = mListMonthToDisplay.indexOf(monthSelected)
        val yearIndex = mListYear.indexOf(listFromDate?.getOrNull(1))
        val indexMonth = mListMonthToDisplay.indexOf(listFromDate?.getOrNull(0))

        // With isFromDate, fromDate is the upper bound, otherwise the lower bound. Example: years
        // [2023, 2024], 2024 showing January and February, fromDate "Feb 2024": picking February
        // gives 1 <= 1, allowed.
        return if (isFromDate) {
            yearSelectedIndex < yearIndex || (yearSelectedIndex == yearIndex && monthIndex <= indexMonth)
        } else {
            yearSelectedIndex > yearIndex || (yearSelectedIndex == yearIndex && monthIndex >= indexMonth)
        }
    }

    private fun getMonthSelected(yearPosition: Int, monthPosition: Int): String {
        return if (yearPosition == mListYear.lastIndex) {
            mListMonth[monthPosition]
        } else {
            mListMonthSecond[monthPosition]
        }
    }

    /**
     * Transparent window background with full width and content height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_add_to_group)
        dialog.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }


    private fun initView() {
        mCalendarDialogBinding?.apply {
            context?.run {
                // The copy lets the two lists be trimmed separately; the index math below treats
                // the array as twelve names in Calendar.MONTH order.
                mListMonth = resources.getStringArray(R.array.arrayMonth).toCollection(arrayListOf())
                mListMonthSecond = mListMonth.clone() as ArrayList<String>
            }

            val currentDateDefault = Calendar.getInstance()
            // Read before any add call below changes currentDateDefault.
            val indexMonthDefault = currentDateDefault.get(Calendar.MONTH)


            if (!isMonthlyTab) {
                // A from-date picker ranges from three months before today up to fromDate; a
                // to-date picker ranges from fromDate up to today.
                val stringCurrent = if (isFromDate) fromDate else SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(currentDateDefault.time)
                currentDateDefault.add(Calendar.MONTH, -3)
                val stringMinusThreeMonth =
                    if (isFromDate) SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(currentDateDefault.time) else fromDate

                val date = currentDate.parseDate("dd-MMM-yyyy")
                cvCalenderView.apply {
                    // A date that fails to parse sets the limit to 0.
                    minDate = stringMinusThreeMonth.parseDate("dd-MMM-yyyy")?.time ?: 0
                    maxDate = stringCurrent.parseDate("dd-MMM-yyyy")?.time ?: 0
                    this.date = date?.time ?: this.date
                }
                // Falls back to the calendar's existing date when currentDate does not parse.
                tvDisplayDate.text = SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH).format(date?.time ?: cvCalenderView.date)

                ctDaily.visibility = View.VISIBLE
                wheelPickerEstatement.visibility = View.GONE
            } else {
                val listDateCurrent =
                    currentDate.parseDate("MMM yyyy")?.run { formatDateStr("MMMM yyyy", Locale.ENGLISH)?.split(" ") }
                listDateCurrent?.run {
                    mListMonthlyCurrent.addAll(this)
                }


                ctDaily.visibility = View.GONE
                wheelPickerEstatement.visibility = View.VISIBLE

                mListYear = arrayListOf(currentDateDefault.get(Calendar.YEAR).toString())

                val listFromDate =
                    fromDate.parseDate("MMM yyyy")?.run { formatDateStr("MMMM yyyy", Locale.ENGLISH)?.split(" ") }

                if (isFromDate) {
                    val monthIndex = mListMonth.indexOf(listFromDate?.get(0))

                    // fromDate lies in another year: only that year is offered, from eleven months
                    // before today up to the fromDate month. Example: today March 2024, fromDate
                    // October 2023 gives April to October 2023.
                    if (listFromDate?.get(1) != mListYear.last()) {//Nam khong dap ung (ohther)

                        currentDateDefault.add(Calendar.MONTH, -11)
                        mListYear[0] = listFromDate?.get(1).toString()

                        mListMonth = ArrayList(mListMonth.safeSublist(0, monthIndex + 1))
                        for (position in currentDateDefault.get(Calendar.MONTH) - 1 downTo 0) {
                            mListMonth.removeAt(position)
                        }

                    } else if (indexMonthDefault != 11) {//current year + current month (current)
                        currentDateDefault.add(Calendar.YEAR, -1)
                        mListYear.add(0, currentDateDefault.get(Calendar.YEAR).toString())

                        for (position in 11 downTo monthIndex + 1) {
                            mListMonth.removeAt(position)
                        }
                        mListMonthSecond = ArrayList(mListMonthSecond.safeSublist(indexMonthDefault + 1, 12))
                    }

                } else {
                    val monthIndex = mListMonth.indexOf(listFromDate?.get(0))

                    // fromDate in an earlier year: that year shows the fromDate month to December
                    // and the current year January to the current month.
                    if (listFromDate?.get(1) != mListYear.last()) {//Nam khong dap ung (ohther)

                        mListYear.add(0, listFromDate?.get(1).toString())
                        for (position in monthIndex - 1 downTo 0) {
                            mListMonthSecond.removeAt(position)
                        }

                        mListMonth = ArrayList(mListMonth.safeSublist(0, indexMonthDefault + 1))


                    } else {//current year + current month (current)
                        // Same year: months run from the fromDate month to the current month.
                        mListMonth = ArrayList(mListMonth.safeSublist(mListMonth.indexOf(listFromDate!![0]), indexMonthDefault + 1))
                    }
                }

                wheelPickerYear.apply {
                    setData(mListYear)
                    selectedItemTextColor = ContextCompat.getColor(context, R.color.colorHighLight)
                    // Starts on the year of currentDate.
                    setSelectedItemPosition(mListYear.indexOf(listDateCurrent?.get(1)), false)
                }

                // Picks the month list matching the year just selected.
                val dataSecond = if (wheelPickerYear.selectedItemPosition == mListYear.lastIndex) mListMonth else mListMonthSecond
                mListMonthToDisplay.addAll(dataSecond)
                wheelPickerMonth.apply {
                    setData(dataSecond)
                    selectedItemTextColor = ContextCompat.getColor(context, R.color.colorHighLight)
                    setSelectedItemPosition(dataSecond.indexOf(listDateCurrent?.getOrNull(0)), false)
                }

            }
        }
    }


}
