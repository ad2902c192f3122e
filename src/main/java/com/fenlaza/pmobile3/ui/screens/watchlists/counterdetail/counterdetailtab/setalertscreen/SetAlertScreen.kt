/*
 * Lets the user view and edit the price alerts saved for one counter: upper and lower price
 * targets tied to a spinner option, upward and downward percent change, and a volume K target,
 * each with a switch and an editor. onViewCreated builds the static views, asks the alert view
 * model for the saved alerts and registers observers. The alert-detail result fills the spinner
 * and fields and keeps a snapshot of the loaded values. The counter-info result sets decimals, the
 * header and the input listeners. setEnableCreate compares the live fields against that snapshot
 * to arm the create button, whose click checks the inputs, sends every row as JSON, and shows a
 * success dialog when the update result arrives.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.AlertArrayAdapter
import com.fenlaza.pmobile3.constant.AlertPosition
import com.fenlaza.pmobile3.constant.AlertType
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.InputEditText
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentCounterDetailAlertScreenBinding
import com.fenlaza.pmobile3.databinding.LayoutPriceCriteriaTargetBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.formatInputNumberToDecimal
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setInputType
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showDelayIndicator
import com.fenlaza.pmobile3.model.AlertCustomModel
import com.fenlaza.pmobile3.model.responseapimodel.Alert
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.PriceAlertModel
import com.fenlaza.pmobile3.model.responseapimodel.UpdatePriceAlertModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showAlertPriceAlert
import com.fenlaza.pmobile3.utils.numberDecimalAlertPrice
import com.fenlaza.pmobile3.viewmodels.alert.AlertViewModel
import com.fenlaza.pmobile3.viewmodels.dashboard.DashBoardViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.math.RoundingMode
import java.util.Locale

/**
 * Open fragment that is also its own click listener for the create button and the back label;
 * onClick tells the two views apart by reference.
 */
open class SetAlertScreen : BaseFragment(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = SetAlertScreen()

        /**
         * Argument keys read by the lazy properties below; the counter id is read from the literal
         * key "TYPE_ALERT" instead.
         */
        const val ALERT_PRODUCT = "ALERT_PRODUCT"
        const val ALERT_MARKET = "ALERT_MARKET"

        /**
         * Alert keys passed to getDataFromAlert and getAlertType for the two price rows; the
         * percent and volume rows pass a null key and an alert type instead.
         */
        const val PRICE_DONE_UP = 0
        const val PRICE_DONE_DOWN = 1

        /**
         * Together with VALUE_ZERO_STRING and "-", these are the incomplete inputs that
         * isStringEmptyOrZero rejects before sending.
         */
        const val VALUE_STRING_NOTE = "."
        /**
         * Decimal places used until initViewsWithCounterInfo replaces them with
         * numberDecimalAlertPrice for the loaded counter.
         */
        const val NUMBER_OF_DECIMAL_DEFAULT = 4

        const val VALUE_ZERO_STRING = "0"

        /**
         * Vertical offset for the option spinner's drop-down, in pixels as
         * Spinner.setDropDownVerticalOffset expects.
         */
        private const val DROP_DOWN_SET_OFF = 80

    }

    /**
     * Lazy, so arguments are read once on first access; a missing bundle or key gives an empty
     * string, which is still sent to the view model.
     */
    val mCounterId: String by lazy {
        arguments?.getString("TYPE_ALERT") ?: ""
    }
    val mProduct: String by lazy {
        arguments?.getString(ALERT_PRODUCT) ?: ""
    }
    val mMarket: String by lazy {
        arguments?.getString(ALERT_MARKET) ?: ""
    }
    /**
     * Holds the last counter info passed to initViewsWithCounterInfo, including null.
     */
    open var mCounterInfo: CounterInformationModel? = null
    /**
     * Built directly with its constructor, so each fragment object has its own instance, not one
     * obtained through a ViewModelProvider.
     */
    private val mAlertViewModel: AlertViewModel by lazy { AlertViewModel() }
    /**
     * Set in onCreateView and cleared in onDestroyView, which is why every access goes through a
     * null-safe call and becomes a no-op once the view is gone.
     */
    protected var mCounterDetailAlertScreenBinding: FragmentCounterDetailAlertScreenBinding? = null
    /**
     * Snapshot of the values loaded from the server, taken in updateViewsWithData; null until the
     * first alert detail arrives. setEnableCreate compares against it, and switched-off rows send
     * its values back.
     */
    private var mAlertCustomModel: AlertCustomModel? = null
    val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by viewModels()

    /**
     * Passed to formatInputNumberToDecimal for the four criteria editors; the volume editor gets a
     * fixed limit of 10 instead of mLimitPrice.
     */
    protected var mDecimal = NUMBER_OF_DECIMAL_DEFAULT
    protected var mLimitPrice = 12
    /**
     * Scoped to the dashboard navigation graph, so it is shared by the destinations inside that
     * graph.
     */
    protected val mDashBoardViewModel: DashBoardViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    /**
     * Last dialog shown, either the success or the validation dialog, kept so
     * dismissDialogFromAppsFlyers can close it.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Spinner position chosen after the saved alerts load; -1 means no baseline yet, and then
     * spinner changes alone never arm the create button.
     */
    private var positionSpinnerSelected: Int = -1

    override fun loadData() {
        super.loadData()
        // Loads the alert options only while a context is available; when detached nothing is
        // loaded.
        context?.let {
            mAlertViewModel.initOptionAlert(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the binding is kept so later callbacks can reach the views.
        mCounterDetailAlertScreenBinding = FragmentCounterDetailAlertScreenBinding.inflate(inflater)
        return mCounterDetailAlertScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are styled first, then the detail request is sent, then observers are registered;
        // LiveData replays its latest value to a new observer, so a result that arrives early is
        // still delivered.
        super.onViewCreated(view, savedInstanceState)
        initViews()
        updateAlertDetail()
        initObserver()
    }

    private fun updateAlertDetail() {
        context?.let {
            // Only starts the request; the saved alerts come back through
            // mListAlertDetailLiveData, handled in initObserver.
            mAlertViewModel.getPriceAlertDetail(it, mCounterId)
        }
    }


    private fun initViews() {
        // Sets English text locale on every editor, turns the two lower rows red with down arrows,
        // adds the percent label and icon to both change rows (the lower change row gets both
        // treatments), and computes the first create-button state.
        mCounterDetailAlertScreenBinding?.apply {
            //set viewBelow
            layoutPriceDoneDown.edtTargetCounter.setTextLocale(Locale.ENGLISH)
            val context = requireContext()
            setViewsBelow(layoutPriceDoneDown, context)

            layoutPriceDoneUp.edtTargetCounter.setTextLocale(Locale.ENGLISH)

            //set view with %
            layoutChangeTargetUp.edtTargetCounter.setTextLocale(Locale.ENGLISH)
            setViewsWithPercent(layoutChangeTargetUp)

            //set viewBelow with %
            layoutChangeTargetDown.edtTargetCounter.setTextLocale(Locale.ENGLISH)
            setViewsWithPercent(layoutChangeTargetDown)
            setViewsBelow(layoutChangeTargetDown, context)

            layoutCreateAlert.tvTrade.setText(getString(R.string.createLabel))
            setEnableCreate()

            edtVolumeKTarget.setTextLocale(Locale.ENGLISH)
        }
    }

    //status enable
    internal fun setEnableCreate() {
        // The create button is armed when the five fields are not all empty and differ from the
        // snapshot, or when the spinner moved away from its loaded position. Example: saved upper
        // price "10", user types "11", so the models differ and the button is selected; typing
        // "10" back disarms it unless the spinner changed. Before any data loads the snapshot is
        // null, so any non-empty input differs from it. The constructor order (above, below,
        // change up, change down, volume) must match updateViewsWithData.
        mCounterDetailAlertScreenBinding?.apply {
            val mAlertCurrentModel = AlertCustomModel(
                layoutPriceDoneUp.edtTargetCounter.text.toString(),
                layoutPriceDoneDown.edtTargetCounter.text.toString(),
                layoutChangeTargetUp.edtTargetCounter.text.toString(),
                layoutChangeTargetDown.edtTargetCounter.text.toString(),
                edtVolumeKTarget.text.toString()
            )
            layoutCreateAlert.tvTrade.isSelected =
                !(mAlertCurrentModel.isEmptyAlertDetail() || mAlertCurrentModel == mAlertCustomModel)
                        || (positionSpinnerSelected != -1 && positionSpinnerSelected != spAlertOption.selectedItemPosition)
        }
    }

    private fun setViewsBelow(viewID: LayoutPriceCriteriaTargetBinding, context: Context) {
        // Tints the label's background with the negative colour using SRC_IN, so the shape is kept
        // and only its colour changes, then swaps in the below text and the red down arrow.
        viewID.tvAboveCounter.apply {
            background.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.colorNegative),
                    PorterDuff.Mode.SRC_IN
                )
            )
            text = getString(R.string.belowLabel)

            viewID.ivArrowUpCounter.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_arrow_down_red
                )
            )
        }
    }

    //show the change percent label and icon
    private fun setViewsWithPercent(view: LayoutPriceCriteriaTargetBinding) {
        // Reuses the price-row layout for a percent criterion by changing its title and putting
        // the percent icon at the end of the editor.
        mCounterDetailAlertScreenBinding?.apply {
            view.apply {
                tvPriceCriteriaTarget.text = getString(R.string.changePercentTargetLabel)
                edtTargetCounter.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_percent,
                    0
                )
            }
        }
    }

    private fun initObserver() {
        mCounterDetailAlertScreenBinding?.let {
            // Replaces the option list with the new result, treating null as empty, then rebuilds
            // the spinner before filling the fields, because updateViewsWithData reads alerts from
            // that list.
            mAlertViewModel.mListAlertDetailLiveData.observe(viewLifecycleOwner) {
                mAlertViewModel.mListOptionAlert.clear()
                mAlertViewModel.mListOptionAlert.addAll(it ?: arrayListOf())
                initAlertsOption()
                updateViewsWithData()
            }
            // Every counter-info emission rebuilds the spinner, applies the decimals and header,
            // and then attaches the input listeners; the listeners come last so the formatter
            // receives the updated mDecimal.
            mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(
                viewLifecycleOwner
            ) {
                initAlertsOption()
                initViewsWithCounterInfo(it)
                initListener()
            }
            mAlertViewModel.mUpdateAlertDetailLiveData.observe(viewLifecycleOwner) {
                // handleResult receives the update response; the success dialog opens only when it
                // passes a non-null model.
                handleResult(it) { model ->
                    model?.let { handleMessageAlertSuccess(it) }
                }
            }
        }
    }

    private fun formatValueDecimalMessage(value:String?,type:String):String?{
        // Chooses the decimal field by comparing the alert's field name with localized labels.
        // Example: a field equal to volumeKNotSpaceLabel is formatted as VOLUME_K; a name matching
        // neither label falls back to the PRICE default.
        return when (type) {
            getString(R.string.volumeKNotSpaceLabel) ->
                value.formatDecimalSetAlert(FieldDecimal.VOLUME_K)
            getString(R.string.changePercentLabel) ->
                value.formatDecimalSetAlert(FieldDecimal.CHANGE_PERCENT)
            else -> value.formatDecimalSetAlert()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun handleMessageAlertSuccess(model: UpdatePriceAlertModel) {
        mCounterDetailAlertScreenBinding?.let {
            // Builds one line per alert as "field operator value" followed by a newline; alerts
            // with a null field add nothing. Example: field "Change %", operator ">=", value "5"
            // adds "Change % >= " plus 5 formatted for CHANGE_PERCENT.
            var alertValueDetail = ""
            model.alerts?.forEach {
                val alertName = it.alertField
                val alertValue = alertName?.let { nameAlert ->
                    "$nameAlert ${it.operator} ${formatValueDecimalMessage(it.alertValue,nameAlert)}\n"
                }
                alertValueDetail += alertValue.orEmpty()
            }
            // The dialog's action navigates the parent fragment's nav controller to the alert list
            // with IS_UN_TRIGGER_ARG set to true; nothing is shown when the fragment has no
            // context.
            dialogGlobal = context?.showAlertPriceAlert(
                getString(R.string.setAlertLabel), model.msg,
                alertValueDetail, getString(R.string.disclaimerLabel) + ": " + model.disclaimer
            ) {
                parentFragment?.findNavController()?.navigateWithAnim(
                    R.id.toMeAlert,
                    bundleOf("IS_UN_TRIGGER_ARG" to true)
                )
            }
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        // Closes whichever dialog was stored last; a dialog replaced in dialogGlobal is no longer
        // reachable from here.
        dialogGlobal?.dismiss()
    }

    // for view set alert screen
    private fun String?.formatDecimalSetAlert(fieldDecimal: FieldDecimal = FieldDecimal.PRICE): String? {
        // Formats with the decimal rules for this product and market in the set-price-alert
        // module, rounding half up; PRICE is the default field.
        return this.formatDecimal(
            ProductDecimal.mappingProduct(mProduct),
            ModuleDecimal.SET_PRICE_ALERT,
            mMarket,
            fieldDecimal,
            RoundingMode.HALF_UP
        )
    }

    private fun updateViewsWithData() {
        // The five saved values become the snapshot before any editor text is set, so text-change
        // callbacks that fire during the updates below compare against fresh data. Absent alerts
        // count as empty strings.
        val priceDoneUp = mAlertViewModel.getDataFromAlert(PRICE_DONE_UP)?.alertValue.orEmpty()
        val priceDoneDown = mAlertViewModel.getDataFromAlert(PRICE_DONE_DOWN)?.alertValue.orEmpty()
        val percentUp =
            mAlertViewModel.getDataFromAlert(null, AlertType.PCT_CHANGE_UP.type.alertType)?.alertValue.orEmpty()
        // Despite its name, this variable holds the PCT_CHANGE_DOWN value, and the snapshot stores
        // it in the change-down slot.
        val percentAbove =
            mAlertViewModel.getDataFromAlert(null, AlertType.PCT_CHANGE_DOWN.type.alertType)?.alertValue.orEmpty()
        val volumeKUp =
            mAlertViewModel.getDataFromAlert(null, AlertType.TRADE_VOL_UP.type.alertType)?.alertValue.orEmpty()
        mAlertCustomModel = AlertCustomModel(
            priceDoneUp, priceDoneDown, percentUp, percentAbove, volumeKUp
        )
        mCounterDetailAlertScreenBinding?.apply {
            initViewsFromAlertData(
                layoutPriceDoneUp,
                mAlertViewModel.getDataFromAlert(PRICE_DONE_UP)
            )
            initViewsFromAlertData(
                layoutPriceDoneDown,
                mAlertViewModel.getDataFromAlert(PRICE_DONE_DOWN)
            )
            initViewsFromAlertData(
                layoutChangeTargetUp,
                mAlertViewModel.getDataFromAlert(null, AlertType.PCT_CHANGE_UP.type.alertType)
            )
            initViewsFromAlertData(
                layoutChangeTargetDown,
                mAlertViewModel.getDataFromAlert(null, AlertType.PCT_CHANGE_DOWN.type.alertType)
            )
            // The volume row is not a LayoutPriceCriteriaTargetBinding, so its text and switch are
            // set here by hand; the switch is on only when a TRADE_VOL_UP alert exists.
            edtVolumeKTarget.setText(mAlertViewModel.getDataFromAlert(null, AlertType.TRADE_VOL_UP.type.alertType)?.alertValue)
            swVolumeKTarget.isChecked =
                (mAlertViewModel.getDataFromAlert(null, AlertType.TRADE_VOL_UP.type.alertType) != null)
        }
    }

    private fun initAlertsOption() {
        // Funds get a single NAV option, the three CFD and FX products get Bid and Ask, and every
        // other product gets Last Done, Bid and Ask.
        val arrayOption: ArrayList<String> = when (mProduct) {
            ProductFlag.FUNDS.nameID.product -> {
                arrayListOf(getString(R.string.indNavLabel))
            }
            ProductFlag.CFD.nameID.product,
            ProductFlag.FUTURE_FX.nameID.product,
            ProductFlag.RED_FX.nameID.product -> {
                arrayListOf<String>().also {
                    it.add(getString(R.string.bidPriceLabel))
                    it.add(getString(R.string.askPriceLael))
                }
            }
            else -> {
                arrayListOf<String>().also {
                    it.add(getString(R.string.lastDonePriceLabel))
                    it.add(getString(R.string.bidPriceLabel))
                    it.add(getString(R.string.askPriceLael))
                }
            }
        }
        // For CDF and Future market. the option select is pre-determined so the start will be 1

        context?.let {
            mCounterDetailAlertScreenBinding?.spAlertOption?.let { spinner ->
                spinner.adapter = AlertArrayAdapter(
                    it,
                    R.layout.item_spinner_add_alert,
                    arrayOption
                )
                // getAlertPosition indexes into the three-option list; for the two-option products
                // a position of 1 or more is reduced by one, so for example 2 selects index 1,
                // while 0 stays 0.
                val posAlert = getAlertPosition(mAlertViewModel.mListOptionAlert)

                //for CFD and future product: use pseudo position (reduce by one): Bid = 0 and Ask = 1
                spinner.setSelection(if (arrayListOf(
                        ProductFlag.CFD.nameID.product,
                        ProductFlag.FUTURE_FX.nameID.product,
                        ProductFlag.RED_FX.nameID.product
                    ).contains(mProduct) && posAlert >= 1
                ) {
                    posAlert - 1
                } else posAlert)

                // Records the selection just made as the baseline for setEnableCreate; later user
                // selections recompute the button state.
                positionSpinnerSelected = spinner.selectedItemPosition
                spinner.dropDownVerticalOffset = DROP_DOWN_SET_OFF
                spinner.onItemSelected {
                    setEnableCreate()
                }
            }
        }
    }

    private fun getAlertPosition(alerts: ArrayList<Alert>): Int {
        // Walks the alerts only while position is still 0, so the first alert that maps to a
        // non-zero position decides it and later ones are ignored. Unknown types map to LAST_DONE,
        // and an empty list returns 0.
        var position = 0
        alerts.forEach { alert ->
            if (position == 0)
                when (alert.alertType) {
                    AlertType.LAST_DONE_UP.type.alertType, AlertType.LAST_DONE_DOWN.type.alertType -> {
                        position = AlertPosition.LAST_DONE.position
                    }
                    AlertType.BID_PRICE_UP.type.alertType, AlertType.BID_PRICE_DOWN.type.alertType -> {
                        position = AlertPosition.BID_PRICE.position
                    }
                    AlertType.ASK_PRICE_UP.type.alertType, AlertType.ASK_PRICE_DOWN.type.alertType -> {
                        position = AlertPosition.ASK_PRICE.position
                    }
                    else -> {
                        position = AlertPosition.LAST_DONE.position
                    }
                }
        }
        return position
    }

    //get data from BE and assign to views
    private fun initViewsFromAlertData(view: LayoutPriceCriteriaTargetBinding, alert: Alert?) {
        // A null alert clears the editor and turns the switch off, which marks that criterion as
        // not saved.
        mCounterDetailAlertScreenBinding?.apply {
            view.apply {
                edtTargetCounter.setText(alert?.alertValue)
                //enable or disable switch
                swTargetCounter.isChecked = (alert != null)
            }
        }
    }

    //create new alert model
    private fun initAlertUpdateModel(
        view: LayoutPriceCriteriaTargetBinding,
        alertKey: Int? = null,
        type: String? = null,
        savedAlertValue: String? = null
    ): PriceAlertModel {
        // Reads the alert id by key for the price rows or by type for the percent rows. For key
        // rows the alert type comes from the spinner, adding 1 for the CFD and FX products so the
        // index matches the three-option list; for example, picking Ask at index 1 passes 2. A
        // switched-on row sends its editor text through convertStringToDouble; a switched-off row
        // resends the saved snapshot value with a false status.
        val counter = mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value
        val alertID =
            if (type == null) mAlertViewModel.getDataFromAlert(alertKey)?.alertID else mAlertViewModel.getDataFromAlert(
                null,
                type
            )?.alertID
        val status = view.swTargetCounter.isChecked
        val alertType = if (type == null) {
            val currentOptionPos = if (arrayListOf(
                    ProductFlag.CFD.nameID.product,
                    ProductFlag.FUTURE_FX.nameID.product,
                    ProductFlag.RED_FX.nameID.product
                ).contains(mProduct)
            ) {
                // Unlike Funds Tab. The option in CFD tab will always start from index 1
                mCounterDetailAlertScreenBinding?.spAlertOption?.selectedItemPosition?.plus(1)
            } else {
                mCounterDetailAlertScreenBinding?.spAlertOption?.selectedItemPosition
            }
            mAlertViewModel.getAlertType(alertKey, currentOptionPos)?.type?.alertType
        } else {
            type
        }
        val alertValue = when {
            view.swTargetCounter.isChecked -> view.edtTargetCounter.text.toString()
                .convertStringToDouble().toString()
            else -> savedAlertValue
        }
        return PriceAlertModel(alertID, status, alertType, alertValue)
    }

    private fun getDataFromViews() {
        mCounterDetailAlertScreenBinding?.apply {
            // Five models in a fixed order: the four criteria rows, then the volume row built
            // inline. Unlike the other rows, the volume row always sends its editor value,
            // converted to a number and then to a Long, even when its switch is off.
            val listAlert = listOf(
                initAlertUpdateModel(
                    layoutPriceDoneUp,
                    alertKey = PRICE_DONE_UP,
                    savedAlertValue = mAlertCustomModel?.priceAbove
                ),

                initAlertUpdateModel(
                    layoutPriceDoneDown,
                    alertKey = PRICE_DONE_DOWN,
                    savedAlertValue = mAlertCustomModel?.priceBelow
                ),
                initAlertUpdateModel(
                    layoutChangeTargetUp,
                    type = AlertType.PCT_CHANGE_UP.type.alertType,
                    savedAlertValue = mAlertCustomModel?.changeAbove
                ),
                initAlertUpdateModel(
                    layoutChangeTargetDown,
                    type = AlertType.PCT_CHANGE_DOWN.type.alertType,
                    savedAlertValue = mAlertCustomModel?.changeBelow
                ),
                PriceAlertModel(
                    mAlertViewModel.getDataFromAlert(null, AlertType.TRADE_VOL_UP.type.alertType)?.alertID,
                    swVolumeKTarget.isChecked,
                    AlertType.TRADE_VOL_UP.type.alertType,
                    edtVolumeKTarget.text.toString().convertStringToNumber().toLong().toString()
                )
            )
            // Sends the list as Gson JSON, only while attached to an activity; the callback is
            // empty, and the outcome arrives through mUpdateAlertDetailLiveData.
            activity?.let {
                mAlertViewModel.updatePriceAlert(
                    mCounterId,
                    Gson().toJson(listAlert)
                ) {
                }
            }
        }
    }

    private fun initListener() {
        mCounterDetailAlertScreenBinding?.apply {
            // Both clicks go to onClick on this fragment.
            tvSetAlertCounter.setOnClickListener(this@SetAlertScreen)

            layoutCreateAlert.tvTrade.setOnClickListener(this@SetAlertScreen)

            layoutPriceDoneUp.edtTargetCounter.apply {
                // Price rows take decimal input and the percent rows use NUMBER_SIGNAL; all four
                // use mDecimal and mLimitPrice and a listener tied to their own row.
                setInputType(InputEditText.NUMBER_DECIMAL)
                formatInputNumberToDecimal(
                    mDecimal,
                    mLimitPrice, ToggleTargetCounterListener1(layoutPriceDoneUp, this@SetAlertScreen)
                )
            }
            initCheckedChangeListener(layoutPriceDoneUp)

            layoutPriceDoneDown.edtTargetCounter.apply {
                setInputType(InputEditText.NUMBER_DECIMAL)
                formatInputNumberToDecimal(
                    mDecimal,
                    mLimitPrice, ToggleTargetCounterListener2(layoutPriceDoneDown, this@SetAlertScreen)
                )
            }
            initCheckedChangeListener(layoutPriceDoneDown)

            layoutChangeTargetUp.edtTargetCounter.apply {
                setInputType(InputEditText.NUMBER_SIGNAL)
                formatInputNumberToDecimal(
                    mDecimal,
                    mLimitPrice, ToggleTargetCounterListener3(layoutChangeTargetUp, this@SetAlertScreen)
                )
            }
            initCheckedChangeListener(layoutChangeTargetUp)

            layoutChangeTargetDown.edtTargetCounter.apply {
                setInputType(InputEditText.NUMBER_SIGNAL)
                formatInputNumberToDecimal(
                    mDecimal,
                    mLimitPrice, ToggleTargetCounterListener4(layoutChangeTargetDown, this@SetAlertScreen)
                )
            }
            initCheckedChangeListener(layoutChangeTargetDown)

            edtVolumeKTarget.apply {
                // The volume editor uses the same decimals but a limit of 10 and a listener that
                // gets the whole binding.
                this.formatInputNumberToDecimal(
                    mDecimal, 10, ToggleVolumeTargetListener(mCounterDetailAlertScreenBinding!!, this@SetAlertScreen)
                )
            }

            swVolumeKTarget.setOnClickListener {
                // When the editor has text, a click inverts the switch's checked state.
                if (edtVolumeKTarget.text.isNotEmpty()) swVolumeKTarget.isChecked =
                    !swVolumeKTarget.isChecked
            }
            // Switching off clears the value; switching on moves focus to the editor for entry.
            swVolumeKTarget.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) edtVolumeKTarget.setText("")
                else edtVolumeKTarget.requestFocus()
            }
            // Leaving the editor turns the switch on when text remains and off when it is empty,
            // so typing a value and moving on enables the row.
            edtVolumeKTarget.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) swVolumeKTarget.isChecked = edtVolumeKTarget.text.isNotEmpty()
            }
        }
    }

    private fun initCheckedChangeListener(view: LayoutPriceCriteriaTargetBinding?) {
        // Gives a criteria row the same switch and focus rules as the volume row, and also
        // recomputes the create button after every text change. The click check uses isBlank while
        // the focus check uses isNotEmpty, so whitespace-only text counts differently in the two.
        view?.let {
            it.swTargetCounter.setOnClickListener { _ ->
                if (!it.edtTargetCounter.text.isBlank()) it.swTargetCounter.isChecked =
                    !it.swTargetCounter.isChecked
            }
            it.swTargetCounter.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) it.edtTargetCounter.setText("")
                else it.edtTargetCounter.requestFocus()
            }
            it.edtTargetCounter.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) it.swTargetCounter.isChecked = it.edtTargetCounter.text.isNotEmpty()
            }
            it.edtTargetCounter.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    setEnableCreate()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
        }
    }

    override fun onClick(view: View?) {
        mCounterDetailAlertScreenBinding?.apply {
            when (view) {
                layoutCreateAlert.tvTrade -> {
                    // The create button only acts when setEnableCreate has marked it selected,
                    // that is, when something differs from the saved state.
                    if (view?.isSelected == true) checkEmptyAndZero()
                }
                tvSetAlertCounter -> {
                    // The back label goes through the activity's back dispatcher, so any
                    // registered back callbacks run.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    private fun isStringEmptyOrZero(value: String?): Boolean {
        // Matches only the exact strings "0", "-" and "."; anything else, including empty text or
        // "0.00", returns false.
        return (value == VALUE_ZERO_STRING || value == "-" || value == VALUE_STRING_NOTE)
    }

    private fun checkEmptyAndZero() {
        mCounterDetailAlertScreenBinding?.let {
            var messageString = ""
            val priceHigh = it.layoutPriceDoneUp.edtTargetCounter.text.toString()
            val priceLow = it.layoutPriceDoneDown.edtTargetCounter.text.toString()
            val percentUp = it.layoutChangeTargetUp.edtTargetCounter.text.toString()
            val percentDown = it.layoutChangeTargetDown.edtTargetCounter.text.toString()
            val volumeK = it.edtVolumeKTarget.text.toString()
            // Checks in a fixed order, so only the first bad field is reported. Example: upper
            // price "." and change up "0" show just the upper-price message. When every field
            // passes, the alerts are sent.
            messageString = when {
                isStringEmptyOrZero(priceHigh) -> getString(R.string.priceTargetHighEmptyLabel)
                isStringEmptyOrZero(priceLow) -> getString(R.string.priceTargetLowEmptyLabel)
                isStringEmptyOrZero(percentUp) -> getString(R.string.changePercentUpEmptyLabel)
                isStringEmptyOrZero(percentDown) -> getString(R.string.changePercentDownEmptyLabel)
                isStringEmptyOrZero(volumeK) -> getString(R.string.tradeVolUpEmptyLabel)
                else -> ""
            }
            if (messageString == "") {
                getDataFromViews()
            } else {
                dialogGlobal = activity?.let { activity ->
                    activity.showAlertDialog(
                        messageString
                    )
                }
            }
        }
    }


    protected fun initViewsWithCounterInfo(counterInfo: CounterInformationModel?) {
        // Decimals change only for non-null info; with null info the header text becomes null and
        // every indicator below is hidden.
        counterInfo?.let {
            mDecimal = numberDecimalAlertPrice(it)
        }
        mCounterInfo = counterInfo
        mCounterDetailAlertScreenBinding?.apply {
            layoutStockProduct.apply {
                tvStockName.text = counterInfo?.counterName
                tvProductIcon.text = counterInfo?.productIcon?.removeBreakLineAndSpaces()
                // ETF counters colour the icon by productIcon, all others by product.
                cvProductIcon.setBackGroundProductIcon(
                    if (counterInfo?.productIcon == ProductFlag.ETF.nameID.icon)
                        counterInfo?.productIcon.toString()
                    else counterInfo?.product.toString()
                )
                // Shows "exchange: symbol", each part chosen by the helper from the raw and
                // display values.
                tvSymbol.text =
                    "${
                        isExchangeOrExchangeDisplay(
                            counterInfo?.exchange,
                            counterInfo?.exchangeDisplay
                        )
                    }: ${
                        isSymbolOrSymbolDisplay(
                            counterInfo?.symbol,
                            counterInfo?.symbolDisplay
                        )
                    }"
                tvSymbol.showDelayIndicator(counterInfo?.isDelayIndicator ?: false)
            }
            //show label delay like price
            layoutDelayPriceLabel.tvDelayIndicator.isVisible =
                counterInfo?.isDelayIndicator ?: false
            llPriceDelayed.isVisible = counterInfo?.isDelayIndicator ?: false
            containerPreMarket.isVisible = counterInfo?.isShowPremarket ?: false
            // The market-note row is shown only when the note has content, and its text is set at
            // the same time.
            if (counterInfo?.showMarketDataNote.isNotNullOrEmpty()) {
                llShowMarketNote.isVisible = true
                layoutShowMarketNoteLabel.tvShowMarketNote.text =
                    counterInfo?.showMarketDataNote
            } else {
                llShowMarketNote.isVisible = false
            }
        }
    }


    protected fun showShimmerStockProduct(isShow: Boolean) {
        mCounterDetailAlertScreenBinding?.apply {
            //set show shimmer for stock name and product flag
            layoutShimmerHeaderStockProduct.root.setShowShimmer(isShow)
            layoutStockProduct.root.isVisible = !isShow
            //hide price delay label while the shimmer shows
            llPriceDelayed.isVisible = !isShow
        }
    }

    protected fun showShimmerDetailCounter(isShow: Boolean) {
        mCounterDetailAlertScreenBinding?.apply {
            // This container is nullable in the binding, so nothing happens for layouts that lack
            // it.
            containerCounterInfoFund?.apply {
                layoutShimmer.root.setShowShimmer(isShow)
                layoutData.isGone = isShow
            }
        }
    }

    /*
         * Check product is index cdf
         */
    fun checkCFDIndex(counterID: String): Boolean {
        // True only when the id contains both the index-market and index-exchange substrings, in
        // any position.
        return (counterID.contains(CFDMarket.INDEX_MARKET.type)
                && counterID.contains(CFDMarket.INDEX_EXCHANGE.type))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not kept after destruction; later observer or listener
        // callbacks then see null and do nothing.
        mCounterDetailAlertScreenBinding = null
    }
}
