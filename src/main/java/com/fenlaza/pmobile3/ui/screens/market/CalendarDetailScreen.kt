/*
 * Shows one calendar event in detail: its date, the time until or since it, an HTML description in
 * a WebView, a volatility dot, a country flag, and the actual, consensus and previous values. The
 * event comes either from a Parcelable argument or from the shared view model's list, picked by a
 * position argument, and both paths render through initViews. The binding lives from onCreateView
 * until onDestroyView nulls it, so initViews and showImageWedView check it first. mHtmlBody keeps
 * the last HTML built so the WebView can reload it after an image tap.
 */
package com.fenlaza.pmobile3.ui.screens.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FlagCountry
import com.fenlaza.pmobile3.databinding.FragmentCalendarDetailScreenBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.extensions.isImageUrl
import com.fenlaza.pmobile3.extensions.resetCss
import com.fenlaza.pmobile3.extensions.setColorDataActual
import com.fenlaza.pmobile3.extensions.setDrawableToText
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.EventDate
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabEducation.articles.ShowImageDialogFragment
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.viewmodels.market.MarketCalendarAndDetailShareViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class CalendarDetailScreen : BaseFragment() {

    private var mCalendarDetailScreenBinding: FragmentCalendarDetailScreenBinding? = null
    /**
     * Scoped to nav_graph_dash_board, so fragments in that graph share this instance and its event
     * list.
     */
    private val mMarketCalendarAndDetailShareViewModel: MarketCalendarAndDetailShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Stylesheet link plus event description, built in initViews and reused when the WebView
     * reloads after an image tap.
     */
    private var mHtmlBody: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mCalendarDetailScreenBinding = FragmentCalendarDetailScreenBinding.inflate(inflater)
        return mCalendarDetailScreenBinding?.root
    }

    companion object {
        /**
         * Applied as the WebView's default font size.
         */
        private const val HTML_TEXT_SIZE = 14
        private const val HTML_SIZE = 13

        @JvmStatic
        fun newInstance() = CalendarDetailScreen()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        initListener()
    }

    private fun initObserver() {

        // The argument event renders at once, and the observer below may render again over it when
        // the position argument is valid.
        val eventDate = arguments?.getParcelable<EventDate>("KEY_EVENT_DATE_DETAIL")
        if (eventDate != null) {
            initViews(eventDate)
        }

        mMarketCalendarAndDetailShareViewModel.mListEventDateLiveData.observe(viewLifecycleOwner) { listEventDate ->
            val bundle = arguments
            bundle?.let {
                // The -1 default fails the range check, so a missing key renders nothing from the
                // list.
                val positionSelected = it.getInt("KEY_ITEM_DETAIL", -1)
                // With a list of size 3, positions 0 to 2 render and position 3 is skipped.
                if (listEventDate.isNotEmpty() && (positionSelected >= 0 && positionSelected < listEventDate.size)) {
                    val item = listEventDate[positionSelected]
                    initViews(item)
                }
            }

        }
    }

    private fun initViews(eventDateModel: EventDate) {
        val nextTimeStr = eventDateModel.dateTime?.dateStr ?: ""
        val eventDateCalendar = TimeUtils.convertStringToCalendar(nextTimeStr)
        val currentCalendar = Calendar.getInstance()

        // Compares epoch milliseconds, and an event at exactly the current millisecond counts as
        // already happened.
        val eventNotHappened = eventDateCalendar.time.time > currentCalendar.time.time

        // Subtracting in the matching order keeps diff non-negative in both cases.
        val diff = if (eventNotHappened) {
            eventDateCalendar.time.time - currentCalendar.time.time
        } else {
            currentCalendar.time.time - eventDateCalendar.time.time
        }
        // For diff 90,061,000 ms (25 h 1 min 1 s), day is "1", hours is 25 % 24 = "1", and minutes
        // is 1501 % 60 = "1". Seconds are dropped.
        val day = TimeUnit.MILLISECONDS.toDays(diff).toString()
        val hours = (TimeUnit.MILLISECONDS.toHours(diff) % 24).toString()
        val minutes = (TimeUnit.MILLISECONDS.toMinutes(diff) % 60).toString()

        // Locale.ENGLISH keeps month names in English whatever the device locale.
        val simpleDateFormat = SimpleDateFormat("MMMM dd, HH:mm", Locale.ENGLISH)
        val date = simpleDateFormat.format(eventDateCalendar.time)

        mCalendarDetailScreenBinding.let { binding ->
            if (binding == null || activity == null) {
                return@let
            }

            binding.tvTransactionHistoryDate.text = date

            val webViewCalendarDetail = binding.webViewCalendarDetail
            // The client is set before the load below, so onPageFinished also fires for that first
            // load.
            webViewCalendarDetail.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Runs after every finished page, including the reload after an image tap, so
                    // the colours are applied again each time.
                    webViewCalendarDetail.applyBgColorJS(R.color.colorMainBackground, R.color.colorRegular)
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    request?.let {
                        val url = it.url.toString()
                        // An image link opens in a dialog instead of navigating, and the stored
                        // HTML is loaded again in place.
                        if (url.isImageUrl()) {
                            showImageWedView(url)
                            webViewCalendarDetail.loadDataWithBaseURL(
                                "file:///android_asset/",
                                mHtmlBody ?: "",
                                "text/html",
                                "utf-8",
                                null
                            )

                            // Returning true keeps the WebView from going on with the tapped URL
                            // after this reload.
                            return true
                        }
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            webViewCalendarDetail.resetCss(eventDateModel.hTMLDescription)

            webViewCalendarDetail.settings.javaScriptEnabled = true
            webViewCalendarDetail.settings.allowFileAccess = false
            webViewCalendarDetail.settings.allowContentAccess = false
            webViewCalendarDetail.settings.allowFileAccessFromFileURLs = false
            webViewCalendarDetail.settings.allowUniversalAccessFromFileURLs = false
            val hTMLDescription = eventDateModel.hTMLDescription
            mHtmlBody = "<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />" +
                    hTMLDescription
            webViewCalendarDetail.loadDataWithBaseURL(
                "file:///android_asset/",
                mHtmlBody ?: "",
                "text/html",
                "utf-8",
                null
            )
            webViewCalendarDetail.settings.defaultFontSize = HTML_TEXT_SIZE

            // A volatility of "3" gives the danger dot and "1" gives the success dot. Any other
            // value, null included, gives the warning dot.
            val resDot = when (eventDateModel.volatility) {
                "3" -> R.drawable.ic_dot_danger
                "1" -> R.drawable.ic_dot_success
                else -> R.drawable.ic_dot_warning_l
            }

            val concensus = eventDateModel.getConsensusDisplay(binding.root.context)
            val actual = eventDateModel.getActualDisplay(binding.root.context)

            // Finds the first flag whose country code equals the event's internationalCode. With
            // no match, the image view is left as it was.
            val countryFlag = FlagCountry.values().firstOrNull {
                it.country.countryCode == eventDateModel.internationalCode
            }

            countryFlag?.country?.countryResource?.apply(binding.ivCountryFlag::setImageResource)

            binding.tvNextTime.text = setTextNextTime(eventNotHappened,day,hours,minutes)
            binding.tvMarketName.setDrawableToText(eventDateModel.name, resDot)
            binding.iclActualCalendar.apply {
                tvCalendarTimeItemLabel.text =
                    root.context.getString(R.string.actualLabel)
                tvCalendarTimeItem.text = actual
                // Colours the actual value by comparing it with the consensus value.
                tvCalendarTimeItem.setColorDataActual(
                    actual,
                    concensus,
                    root.context
                )
            }

            binding.iclConCenSusCalendar.apply {
                tvCalendarTimeItemLabel.text =
                    root.context.getString(R.string.concensusLabel)
                tvCalendarTimeItem.text = concensus
            }

            binding.iclPreviousCalendar.apply {
                tvCalendarTimeItemLabel.text =
                    root.context.getString(R.string.previousLabel)
                tvCalendarTimeItem.text = eventDateModel.getPreviousDisplay(root.context)
            }

        }

    }

    /**
     * Opens the tapped image in a dialog, but only while the fragment's view exists.
     */
    fun showImageWedView(url: String) {
        if (mCalendarDetailScreenBinding == null) {
            return
        }

        val showImageFragment = ShowImageDialogFragment.newInstance(url)
        showImageFragment.show(childFragmentManager, "")
    }

    private fun initListener() {
        // The back button hands off to the activity's back handling.
        mCalendarDetailScreenBinding?.imageBack?.setOnSafeclickListener {
            activity?.onBackPressed()
        }

    }

    /**
     * Day, hours and minutes arrive as whole-number strings from initViews. Each unit picks a
     * resource fragment by value: 0 takes patternNoHour and blanks its number, 1 takes the
     * singular fragment, and anything else takes the plural one. For day "0", hours "2" and
     * minutes "1", dayText becomes "" while "2" and "1" are kept with the plural-hour and
     * single-minute fragments.
     */
    private fun setTextNextTime(eventNotHappened: Boolean, day: String, hours: String, minutes: String): String {
        // A zero unit is left out of the formatted text
        var dayText = day
        val timeDay: String = when (day.toInt()) {
            0 -> {
                val text = "${context?.getString(R.string.patternNoHour)}"
                dayText = ""
                text
            }
            1 -> " ${context?.getString(R.string.patternOneDay)}"
            else -> " ${context?.getString(R.string.patternMuchDays)}"
        }
        var hourText = hours
        val timeHour: String = when (hours.toInt()) {
            0 -> {
                val text = "${context?.getString(R.string.patternNoHour)}"
                hourText = ""
                text
            }
            1 -> " ${context?.getString(R.string.patternOneHour)}"
            else -> " ${context?.getString(R.string.patternMuchHours)}"
        }
        var minuteText = minutes
        val timeMinutes: String = when (minutes.toInt()) {
            0 -> {
                val text = "${context?.getString(R.string.patternNoHour)}"
                minuteText = ""
                text
            }
            1 -> " ${context?.getString(R.string.patternOneMinute)}"
            else -> " ${context?.getString(R.string.patternMuchMinutes)}"
        }

        // The three fragments are joined into one format string, and dayText, hourText and
        // minuteText are its arguments in that order. A blanked unit passes an empty string.
        val pattern = String.format("$timeDay$timeHour$timeMinutes ", dayText, hourText, minuteText)

        // The eventNotHappened flag from initViews chooses between the future and past wrapper
        // strings.
        return if (eventNotHappened)  getString(R.string.patternInDay, pattern)
        else getString(R.string.patternDayAgo, pattern)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding makes initViews and showImageWedView return early once the view is
        // gone.
        mCalendarDetailScreenBinding = null
    }
}
