/*
 * Base class for the app's screens. It ties each fragment to its MainActivity host for back
 * handling, login data and progress. It loads data once per reload request, sends a navigation
 * event on creation, and turns Resource and USSOResource states into progress and error dialogs.
 * Calls follow the lifecycle: onAttach stores the context, onCreate binds the activity and reads
 * the contest position, onViewCreated starts the server-time observer and back handler, and
 * onResume runs loadData. loadData asks for the server time, and the observer then matches it
 * against stored contests to show an icon or a code dialog.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.AnomationDialog
import com.fenlaza.pmobile3.constant.DorderiaActionKey
import com.fenlaza.pmobile3.constant.DorderiaNavigationAction
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.restartApp
import com.fenlaza.pmobile3.extensions.dialog.showAppUpdateDialog
import com.fenlaza.pmobile3.extensions.dialog.showCommonDialogFragment
import com.fenlaza.pmobile3.extensions.dialog.showRetryDialog
import com.fenlaza.pmobile3.extensions.loading.isFirstPage
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.local.getContestDataList
import com.fenlaza.pmobile3.local.getCurrentContestPosition
import com.fenlaza.pmobile3.local.getCurrentCounterStock
import com.fenlaza.pmobile3.local.settingGeneralApp
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.dorderia.DorderiaManager
import com.fenlaza.pmobile3.model.ContestData
import com.fenlaza.pmobile3.model.ContestPosition
import com.fenlaza.pmobile3.model.DialogInput
import com.fenlaza.pmobile3.model.TouchIDLoginModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.convertToDate
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.network.exception.NeedUpdateAppException
import com.fenlaza.pmobile3.network.exception.NoNetworkException
import com.fenlaza.pmobile3.network.exception.NotEnoughCoinException
import com.fenlaza.pmobile3.network.exception.ServerDownException
import com.fenlaza.pmobile3.network.exception.ServerException
import com.fenlaza.pmobile3.network.exception.SessionExpiredException
import com.fenlaza.pmobile3.network.exception.SessionInvalidException
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.network.isExpied
import com.fenlaza.pmobile3.network.isValid
import com.fenlaza.pmobile3.network.ussoapi.ErrorCode
import com.fenlaza.pmobile3.network.ussoapi.ErrorMessage
import com.fenlaza.pmobile3.network.ussoapi.Status
import com.fenlaza.pmobile3.network.ussoapi.USSOResource
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.quotestab.fullinfoquotestabcomponents.TradeSummaryTab
import com.fenlaza.pmobile3.utils.moveToPlayStore
import com.fenlaza.pmobile3.utils.showAppUpdateAlert
import com.fenlaza.pmobile3.viewmodels.discover.ServerDownViewModel
import com.fenlaza.pmobile3.viewmodels.settings.PoemsDigitalTokenSettingViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import java.util.Date
import timber.log.Timber

/**
 * Subclasses opt in through open hooks such as needHandleEngineContest, loadData,
 * getLayoutIconEvent, showNotEnoughCoin and handleError. Each hook's default does nothing or
 * returns false/null.
 */
abstract class BaseFragment : Fragment, View.OnClickListener {

    constructor() : super()
    /**
     * The layout id goes to Fragment, whose default onCreateView inflates it.
     */
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    open var isSensitivePage = false
    @JvmName("updateSensitivePage") fun setSensitivePage(sensitivePage: Boolean) { isSensitivePage = sensitivePage }

    /**
     * Set in onAttach. Reading it before attach throws, and moveToDashBoard relies on it.
     */
    protected lateinit var mSafeContext: Context
    /**
     * Starts true, so the first onResume calls loadData. onResume clears it, and
     * setReloadData(true) makes the next resume load again.
     */
    private var mIsReloadData = true
    /**
     * Set in onCreate only when the host is a MainActivity. Otherwise it stays null and every
     * mainActivity?. call below does nothing.
     */
    var mainActivity: MainActivity? = null
        protected set
    @JvmName("mainActivityValue") fun getMainActivity() = mainActivity

    /**
     * True from onResume until onPause, set before super in both so subclass callbacks already see
     * the new value.
     */
    open var mIsVisibleWithUser = false
    @JvmName("mIsVisibleWithUserValue") fun getMIsVisibleWithUser() = mIsVisibleWithUser

    val isReloadData
        get() = mIsReloadData

    fun getIsReloadData() = mIsReloadData

    open var mIsNotEnoughCoin = false

    /**
     * Built with its constructor rather than a view-model provider, so it belongs to this fragment
     * object only. It is used for the server-time request and for the delayed progress dismissal.
     */
    private val digitalViewModel by lazy { PoemsDigitalTokenSettingViewModel() }
    /**
     * Holds the session alert opened by the USSO error path for codes 401 and -42, so
     * dismissDialogFromAppsFlyers can close it.
     */
    private var dialog : Dialog ?= null
    /**
     * Set to true once a contest icon has been configured. Nothing in this class sets it back to
     * false.
     */
    protected var isContestShowing = false
    /**
     * Read from preferences in onCreate. It is then passed to needHandleEngineContest and the icon
     * getters.
     */
    protected var currentContestPosition : ContestPosition ?= null

    /**
     * Evaluated once, on first access. If mainActivity is still null then, the value is fixed to
     * true for the life of the fragment.
     */
    protected val mPreLogin by lazy { mainActivity?.mPreLogin ?: true }
    @JvmName("mPreLoginValue") protected fun getMPreLogin() = mPreLogin

    /**
     * Stored in MainActivity, not here. onViewCreated installs this fragment's handler and
     * onBackPressed clears it.
     */
    protected var mOnBackPressFragment: (() -> Unit)?
        get() = mainActivity?.mOnBackPressListener
        set(value) {
            mainActivity?.mOnBackPressListener = value
        }

    /**
     * Without a MainActivity the getter returns a fresh TouchIDLoginModel on each read, so changes
     * made to that object are not kept.
     */
    var mLoginData: TouchIDLoginModel
        get() = mainActivity?.mLoginData ?: TouchIDLoginModel()
        protected set(value) {
            mainActivity?.mLoginData = value
        }
    @JvmName("mLoginDataValue") fun getMLoginData() = mLoginData

    /**
     * Chooses what the next contest match does. False shows the icon; true (set by tapping the
     * icon) opens the event code dialog.
     */
    private var wantToShowContestAlert = false
    /**
     * Last contest matched by checkContestEngine. It is kept even when a later check finds no
     * match.
     */
    private var foundContest: ContestData? = null
    /**
     * Loaded lazily from preferences the first time a contest check runs, then cached.
     */
    private var counterInfo: CounterInformationModel? = null

    private val mTradeViewModel: TradeViewModel by viewModels()
    /**
     * Scoped to the activity, so the server-down flag set here is shared with the host and with
     * other fragments using the same view model.
     */
    val serverDownViewModel: ServerDownViewModel by activityViewModels()

    open fun canShowDialogSessionTimeout(): Boolean {
        return true
    }

    fun checkShowDialogSessionTimeout() {
        (activity as? MainActivity)?.checkShowDialogSessionTimeout()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mSafeContext = context
    }

    /**
     * mainActivity is set first because applyLanguage and the lazy mPreLogin depend on it.
     * currentContestPosition must be read before onViewCreated, where initObserver uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is MainActivity) mainActivity = activity as MainActivity
        currentContestPosition = context?.getCurrentContestPosition()
        mainActivity?.applyLanguage(settingGeneralApp.language)
        initDorderiaLogEvent()
    }

    /**
     * initObserver uses viewLifecycleOwner, so it can only run once the view exists; the observer
     * is then dropped when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initObserver()

        mOnBackPressFragment = { onBackPressed() }
    }

    private fun initDorderiaLogEvent() {
        // A screen is matched to its Dorderia action by the simple class name. Renaming a fragment
        // class, or shrinking names in a build, breaks the match and no event is sent.
        val value = DorderiaNavigationAction.values().find {
            it.nameScreen == javaClass.simpleName
        }

        // KEY_FIRST_INSTALL defaults to true. The first matched screen after install sends
        // FIRST_NAVIGATION and turns the key off, and every later matched screen sends NAVIGATION.
        value?.let { dorderiaNavigationAction ->
            context?.let { PrefUtil.getInstance(it) }?.let { prefUtil ->
                if (prefUtil.getValue("KEY_FIRST_INSTALL", true)) {
                    DorderiaManager.sendAction(
                        DorderiaActionKey.FIRST_NAVIGATION.action,
                        dorderiaNavigationAction.actionName,
                        dorderiaNavigationAction.actionDetail
                    )
                    prefUtil.putValue("KEY_FIRST_INSTALL", false)
                } else {
                    DorderiaManager.sendAction(
                        DorderiaActionKey.NAVIGATION.action,
                        dorderiaNavigationAction.actionName,
                        dorderiaNavigationAction.actionDetail
                    )
                }
            }
        }

    }

    /**
     * Routed through the host. When the host is not a MainActivity, this call starts nothing.
     */
    override fun startActivity(intent: Intent) {
        mainActivity?.startActivity(intent)
    }

    override fun onPause() {
        mIsVisibleWithUser = false
        super.onPause()
        // Runs after super.onPause, so the keyboard is dismissed each time the screen leaves the
        // foreground.
        hideKeyBoard()
    }

    open fun hideKeyBoard() {
        activity.hideKeyboard()
    }

    override fun onResume() {
        mIsVisibleWithUser = true
        super.onResume()
        // The refresh hook runs on every resume, while loadData runs only when a reload was
        // requested. For example, the first resume calls both, and a second resume calls only
        // onRefreshDataWhenResume.
        onRefreshDataWhenResume()
        Timber.d("nameScreen = ${javaClass.simpleName}")
        if (!mIsReloadData) return
        // The flag is cleared before loadData, so a loadData that calls setReloadData(true)
        // schedules another load for the next resume instead of being undone.
        mIsReloadData = false
        loadData()
    }

    open fun onRefreshDataWhenResume(){}

    /**
     * Theo dõi server time để kiểm tra contest đang diễn ra
     */
    private fun initObserver() {
        // needHandleEngineContest is checked once, at view creation. Only successful server-time
        // responses reach the check, and a time that fails to convert to a Date is skipped.
        if (needHandleEngineContest(currentContestPosition)) {
            digitalViewModel.mServerTimeModel.observe(viewLifecycleOwner) { response ->
                handleSuccessResult(response) {
                    it?.let { serverTime ->
                        val severDate = serverTime.convertToDate()

                        severDate?.let {
                            checkContestEngine(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The default is false, which keeps the whole contest flow (observer, server-time request,
     * icon) switched off.
     */
    open fun needHandleEngineContest(currentContestPosition: ContestPosition?) : Boolean {
        return false
    }

    /**
     * counterInfo có thể có hoặc không
     */
    internal fun checkContestEngine(severDate: Date) {
        if (counterInfo == null) {
            counterInfo = context?.getCurrentCounterStock()
        }

        // Both bounds are inclusive. With start 09:00 and end 17:00, a server time of exactly
        // 17:00 still matches. When counterInfo stays null, only contests whose counterCode is
        // null can match. The first match in list order wins.
        val match = (context?.getContestDataList() ?: emptyList()).firstOrNull {
            !severDate.before(it.startTime) &&
                    !severDate.after(it.endTime) &&
                    it.counterCode == counterInfo?.symbol
        }

        // With no match nothing changes: foundContest keeps its earlier value and no icon or
        // dialog is shown.
        if (match != null) {
            foundContest = match
            if (!wantToShowContestAlert) {
                showContentIcon()
            } else {
                context?.showEventCodeDialog(match)
            }
        }
    }

    /**
     * Đây là function để override
     * muốn sử dụng hàm này trong màn hình con thì phải có gọi super
     */
    open fun loadData() {
        // The default false argument means a load only ever shows the icon. The dialog is reserved
        // for the icon tap. Subclasses overriding loadData must call super to keep this.
        this.checkServerTime()
    }

    open fun setReloadData(isReloadData: Boolean) {
        mIsReloadData = isReloadData
    }

    /**
     * fragment nào dùng mới cần
     */
    protected fun checkServerTime(forShowAlert: Boolean = false) {
        if (needHandleEngineContest(currentContestPosition)) {
            // Stored before the request so the observer, which receives the response later, reads
            // the intended mode. The value stays until the next call.
            wantToShowContestAlert = forShowAlert
            digitalViewModel.getServerTime()
        }
    }

    open fun moveToDashBoard() {
        // Skipped unless resumed, so a late callback from a paused screen cannot swap the
        // navigation graph.
        if (!isResumed) return

        mTradeViewModel.getModuleConfig(mSafeContext)
        context?.let {
            SessionPrefData.setLoginState(it, true)
            // The fragment's context is the host activity here, which the cast depends on.
            val nav = Navigation.findNavController(it as Activity, R.id.nav_host_fragment)
            nav.setGraph(R.navigation.nav_graph_dash_board, mainActivity?.bundleAppsflyer)
            // Cleared right after being passed to setGraph, so the start arguments reach the
            // dashboard graph only once.
            mainActivity?.bundleAppsflyer = null
        }

    }

    /**
     * - onHandleError return true -> không hiện dialog lỗi mặc định
     */
    fun <T : Any> handleResult(
        resource: Resource<T?>,
        isShowProgress: Boolean = true,
        isShowError: Boolean = true,
        onHandleError: (AppException?) -> Boolean = {
            false
        },
        onRetry: (() -> Unit)? = null,
        onSuccess: ((T?) -> Unit)? = null
    ) {
        // With isShowProgress false no progress call is made in any state. Success passes data,
        // which may be null, to onSuccess. Errors go through the open handleError, so a subclass
        // override changes this path.
        when {
            resource.isLoading -> if (isShowProgress) showProgress()
            resource.isSuccess -> {
                if (isShowProgress) dismissProgress()
                onSuccess?.invoke(resource.data())
            }

            resource.isError -> {
                if (isShowProgress)
                    dismissProgress(resource.error())

                if (isShowError)
                    handleError(resource.error(), onHandleError, onRetry)
            }
        }
    }

    /**
     * The extension compiles to the same JVM signature as the member above (Resource first, then
     * the same parameters), so it needs its own JVM name.
     */
    @JvmName("handleResourceResult")
    fun <T : Any> Resource<T?>.handleResult(
        isShowProgress: Boolean = true,
        isShowError: Boolean = true,
        onHandleError: (AppException?) -> Boolean = { false },
        onRetry: (() -> Unit)? = null,
        onSuccess: ((T?) -> Unit)? = null
    ) = handleResult(this, isShowProgress, isShowError, onHandleError, onRetry, onSuccess)

    /**
     * - onHandleError return true -> không hiện dialog lỗi mặc định
     * - onSuccess nhận thêm moreData của resource
     */
    fun <T : Any> handleResultMoreData(
        resource: Resource<T?>,
        isShowProgress: Boolean = true,
        isShowError: Boolean = true,
        onHandleError: (AppException?, Any?) -> Boolean = { _, _ ->
            false
        },
        onRetry: (() -> Unit)? = null,
        onSuccess: ((T?, Any?) -> Unit)? = null
    ) {
        // Like handleResult, but moreData is passed to both callbacks. Errors call showErrorDialog
        // directly, so an override of handleError has no effect here.
        when {
            resource.isLoading -> if (isShowProgress) showProgress()
            resource.isSuccess -> {
                if (isShowProgress) dismissProgress()
                onSuccess?.invoke(resource.data(), resource.moreData)
            }

            resource.isError -> {
                if (isShowProgress)
                    dismissProgress()

                if (isShowError)
                    showErrorDialog(resource.error(), onRetry, { onHandleError(it, resource.moreData) })
            }
        }
    }

    /**
     * - lỗi code -1 với msg "success" -> hiện dialog counter không hợp lệ
     */
    fun <T : Any> handleResultCounterDetail(
        resource: Resource<T?>,
        onRetry: () -> Unit,
        onSuccess: (T?) -> Unit
    ) {
        // Example: an error whose model has code -1 and msg "Success" (case is ignored) opens the
        // invalid-counter dialog and returns true, which suppresses the default dialog. Any other
        // error returns false and gets the default handling.
        handleResult(resource, onHandleError = {
            // custom error
            activity?.supportFragmentManager?.let { fm ->
                if (it?.model?.code == -1 && it.model?.msg.equals("success", true)) {
                    showCommonDialogFragment(
                        fm, dialogInput = DialogInput(
                            message = getString(R.string.invalidCounterLabel)
                        )
                    )
                    return@handleResult true
                }
            }
            false
        }, onRetry = onRetry) { model ->
            // custom success
            onSuccess(model)
        }
    }

    /**
     * - onHandleError return true -> không hiện dialog lỗi mặc định
     * - trang đầu bị lỗi thì hiện dialog, các trang sau trả về onAddMoreData(null)
     */
    @Suppress("MoveLambdaOutsideParentheses")
    fun <T : Any> handleResultLoadMore(
        resource: Resource<T?>,
        isShowLoading: Boolean = true,
        isShowError: Boolean = true,
        onHandleError: (AppException?) -> Boolean = {
            false
        },
        onResetData: () -> Unit = {},
        onAddMoreData: (T?) -> Unit
    ) {
        when {
            // Progress is shown only for the first page. The dismissals below run for every page,
            // whether or not progress was shown.
            resource.isLoading -> if (resource.page.isFirstPage() && isShowLoading) showProgress()
            resource.isSuccess -> {
                dismissProgress()
                // On the first page the old list is reset before the new data is added, so a
                // refresh replaces the list and later pages append to it.
                if (resource.page.isFirstPage()) onResetData()
                onAddMoreData(resource.data())
            }

            resource.isError -> {
                dismissProgress(resource.error())
                if (resource.page.isFirstPage()) {
                    if (isShowError)
                        showErrorDialog(resource.error(), onHandleError = onHandleError)
                } else {
                    // An error on a later page shows no dialog. The caller gets null instead and
                    // can end its loading-more state.
                    onAddMoreData(null)
                }

            }
        }
    }

    /**
     * - chỉ gọi onSuccess khi resource thành công
     */
    @Suppress("unused")
    fun <T : Any> handleSuccessResult(
        resource: Resource<T?>,
        onSuccess: (T?) -> Unit
    ) {
        // Loading and error states are ignored entirely: no progress and no dialog.
        if (resource.isSuccess) {
            onSuccess(resource.data())
        }
    }

    /**
     * Same JVM signature reason as the other extension wrappers. This one forwards to
     * handleResultLoadMore.
     */
    @JvmName("handleResourceResultLoadMore")
    fun <T : Any> Resource<T?>.handleResultLoadMore(
        isShowLoading: Boolean = true,
        isShowError: Boolean = true,
        onHandleError: (AppException?) -> Boolean = { false },
        onResetData: () -> Unit = {},
        onAddMoreData: (T?) -> Unit
    ) = handleResultLoadMore(this, isShowLoading, isShowError, onHandleError, onResetData, onAddMoreData)

    @JvmName("handleResourceSuccessResult")
    fun <T : Any> Resource<T?>.handleSuccessResult(onSuccess: (T?) -> Unit) = handleSuccessResult(this, onSuccess)

    fun <T : Any> handleSuccessResultDorderia(
        resource: Resource<T?>,
        onSuccess: (T?) -> Unit
    ) {
        // No state check is made: onSuccess runs for every resource passed in, with whatever
        // data() returns.
        onSuccess(resource.data())
    }

    /**
     * Only handleResult routes errors through here. Overriding this changes that method's error
     * UI.
     */
    open fun handleError(
        throwable: Throwable,
        onHandleError: (AppException?) -> Boolean,
        onRetry: (() -> Unit)?
    ) {
        showErrorDialog(throwable, onRetry, onHandleError)
    }

    /**
     * onHandleError return true -> không hiện dialog lỗi mặc định
     */
    fun showErrorDialog(
        throwable: Throwable,
        onRetry: (() -> Unit)? = null,
        onHandleError: (AppException?) -> Boolean = {
            false
        },
        title: String? = context?.getString(R.string.commonAppName)
    ) {
        // Nothing is shown without an activity. onHandleError is consulted only in the
        // NoNetworkException, ServerException and final branches; the other types are always
        // handled here. The first matching branch wins.
        activity?.supportFragmentManager?.apply {
            when (throwable) {
                is NoNetworkException -> {
                    if (onHandleError(throwable as? AppException?)) return
                    mainActivity?.showNoInternetDialog()
                }
                is ServerException -> {
                    handleServerException(onHandleError, throwable, onRetry, this)
                }
                is NeedUpdateAppException -> {
                    context?.showAppUpdateAlert()
                }
                is SessionExpiredException -> {
                    // nothing is shown
                }
                is SessionInvalidException -> {
                    val context = getContext() ?: return
                    // isValid is a shared flag that allows only one session-invalid alert at a
                    // time. The alert's callback clears it, logs the user out locally and restarts
                    // the app.
                    if (isValid) return
                    isValid = true

                    context.showAlertDialog(
                        mess = throwable.message,
                        callBack = {
                            isValid = false
                            SessionPrefData.setLoginState(context, false)

                            if (context is Activity) {
                                context.restartApp()
                            }
                        })
                }
                is ServerDownException -> {
                    showServerDown()
                }
                is NotEnoughCoinException -> {
                    showNotEnoughCoin(throwable.message)
                }

                else -> {
                    // An AppException with an empty message goes to the server-down screen instead
                    // of a dialog. Any other throwable with a null or empty message does the same
                    // in the branch below.
                    if (throwable is AppException) {
                        if (onHandleError(throwable)) return
                        if (throwable.message?.isEmpty() == true){
                            showServerDown()
                            return
                        }
                        showCommonDialogFragment(this, dialogInput = DialogInput(
                            title = title,
                            message = throwable.message ?: ""
                        ))
                    } else {
                        // throwable has more type
                        if (onHandleError(null)) return
                        if (throwable.message.isNullOrEmpty()){
                            showServerDown()
                            return
                        }
                        showCommonDialogFragment(this, dialogInput = DialogInput(
                            message = throwable.message ?: ""
                        ))
                    }
                }
            }
        }
    }

    private fun handleServerException(
        onHandleError: (AppException?) -> Boolean,
        throwable: ServerException,
        onRetry: (() -> Unit)?,
        fm: FragmentManager
    ) {
        // A true result from onHandleError stops all UI. When a retry callback is given, the
        // dialog offers retry; otherwise it shows plain text.
        if (onHandleError(throwable)) return
        if (onRetry == null) {
            showCommonDialogFragment(
                fm,
                dialogInput = DialogInput(
                    message = getString(R.string.wrongConnectToServer)
                )
            )
        } else {
            showRetryDialog(
                fm,
                dialogInput = DialogInput(
                    message = getString(R.string.wrongConnectToServer),
                    positiveMessageId = R.string.retryLabel
                )
            ) { onRetry.invoke() }
        }
    }

    /**
     * The default is empty, so a not-enough-coin error shows nothing unless a subclass overrides
     * this.
     */
    open fun showNotEnoughCoin(message: String?) {
    }

    fun showServerDown() {
        // Only sets the shared flag. Whatever screen reacts to it observes serverDownViewModel
        // elsewhere.
        serverDownViewModel.setServerDown(true)
    }

    private fun showContentIcon(isNoData: Boolean = false){
        val layoutIcon = if (isNoData){
            getLayoutIconEventNoData(currentContestPosition)
        }else{
            getLayoutIconEvent(currentContestPosition)
        }
        // A null icon from the getters means nothing happens and isContestShowing stays unchanged.
        layoutIcon?.run {
            isContestShowing = true

            // On TradeSummaryTab the icon stays hidden, but the flag and click listener are still
            // set.
            visibility = if (this@BaseFragment is TradeSummaryTab) View.GONE else View.VISIBLE
            setOnClickListener {
                // A tap requests the server time again in alert mode, so a contest still running
                // opens the event code dialog.
                checkServerTime(true)
            }
        }
    }

    open fun getLayoutIconEvent(currentContestPosition: ContestPosition?) : AppCompatImageView?{
        return null
    }

    open fun getLayoutIconEventNoData(currentContestPosition: ContestPosition?) : AppCompatImageView? {
        return null
    }

    fun showProgress() {
        (activity as? MainActivity)?.showProgress()
    }

    fun dismissProgress(throwable: Throwable? = null) {
        (activity as? MainActivity)?.dismissProgress()
    }

    fun clearProgress(throwable: Throwable? = null) {
        (activity as? MainActivity)?.clearProgress()
    }

    override fun onClick(view: View?) {
    }

    open fun onBackPressed() {
        // The handler installed in onViewCreated is cleared before the activity's back handling
        // runs, so MainActivity no longer holds this fragment's lambda.
        mOnBackPressFragment = null
        activity?.onBackPressed()
    }

    open fun callBackPressed(){
        mainActivity?.callBackPressed()
    }

    open fun disableBackPressed(): Boolean {
        return false
    }

    fun toast(msg: String) = Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    /**
     * A variant of showErrorDialog that attaches the animation to most dialogs (not the retry
     * dialog). It shows its own dialogs for no-network, update and session-expired cases.
     * SessionInvalid, ServerDown and NotEnoughCoin have no branch here and are handled by the last
     * branch.
     */
    fun showErrorDialogWithAnomation(
        throwable: Throwable,
        onRetry: (() -> Unit)? = null,
        onHandleError: (AppException?) -> Boolean = {
            false
        },
        anomationDialog: AnomationDialog? = null
    ) {
        activity?.supportFragmentManager?.apply {
            when (throwable) {
                is NoNetworkException -> {
                    if (onHandleError(throwable as? AppException?)) return
                    showCommonDialogFragment(
                        this,
                        dialogInput = DialogInput(
                            message = getString(R.string.noInternetMess),
                            animationDialog = anomationDialog
                        )
                    )
                }
                is ServerException -> {
                    if (onHandleError(throwable)) return
                    if (onRetry == null) {
                        showCommonDialogFragment(
                            this,
                            dialogInput = DialogInput(
                                message = getString(R.string.wrongConnectToServer),
                                animationDialog = anomationDialog
                            )
                        )
                    } else {
                        showRetryDialog(
                            this,
                            dialogInput = DialogInput(
                                message = getString(R.string.wrongConnectToServer),
                                positiveMessageId = R.string.retryLabel
                            )
                        ) { onRetry.invoke() }
                    }
                }
                is NeedUpdateAppException -> {
                    activity?.let {
                        it.showAppUpdateDialog(
                            this@apply,
                            throwable.message
                        ) {
                            activity?.apply {
                                // When the response carries no store URL, a fixed address is used
                                // instead.
                                val url = throwable.model?.urls?.appStore
                                    ?: "https://play.google.com/store/apps/details?id=com.example.mobile"
                                moveToPlayStore(url)
                            }
                        }
                    }
                }
                is SessionExpiredException -> {
                    // Unlike showErrorDialog, which ignores session expiry, this path shows an
                    // alert. The alert's callback resets the shared isValid flag, clears the login
                    // state and restarts the app.
                    val context = context ?: return
                    activity?.let {
                        it.showAlertDialog(
                            mess = getString(R.string.loginSessionHasExpiredLabel),
                            callBack = {
                                isValid = false
                                SessionPrefData.setLoginState(context, false)

                                if (context is Activity) {
                                    context.restartApp()
                                }
                            })
                    }
                }
                else -> {
                    if (throwable is AppException) {
                        if (onHandleError(throwable)) return
                        // A null or blank message falls back to wrongLabel here, rather than to
                        // the server-down screen used by showErrorDialog.
                        val message = throwable.message.takeIf { !it.isNullOrBlank() }
                            ?: getString(R.string.wrongLabel)
                        showCommonDialogFragment(
                            this,
                            dialogInput = DialogInput(
                                message = message,
                                animationDialog = anomationDialog
                            )
                        )
                    } else {
                        // throwable has more type
                        if (onHandleError(null)) return
                        showCommonDialogFragment(
                            this,
                            dialogInput = DialogInput(
                                message = throwable.message.ifBlankOrNull {
                                    getString(R.string.wrongLabel)
                                },
                                animationDialog = anomationDialog
                            )
                        )
                    }
                }
            }
        }
    }

    protected fun onShowContestWhenNoData(isNoData: Boolean){
        // Shows the no-data icon only when an earlier server-time check has already found a
        // contest.
        if(isNoData && foundContest != null){
            showContentIcon(true)
        }
    }

    fun <T : Any> handleResult(
        resource: USSOResource<T?>,
        showLoading: Boolean = true,
        onSuccess: ((T?, String?) -> Unit)? = null,
        onHandleError: (ErrorMessage?) -> Boolean = { false },
        onRetry: (() -> Unit)? = null,
    ) {
        // The parameter order differs from the Resource version: onSuccess comes before
        // onHandleError. Progress is shown only if showLoading is true but is dismissed in every
        // outcome.
        when (resource.status) {
            Status.LOADING -> if (showLoading) showProgressRequest()
            Status.SUCCESS -> {
                dismissProgressRequest()

                onSuccess?.invoke(resource.data, resource.message)
            }
            Status.ERROR -> {
                dismissProgressRequest()
                showErrorDialog(resource.errorMessage, onRetry, onHandleError)
                // Resetting to INIT makes a second pass over the same resource object fall into
                // the do-nothing branch, so the error dialog appears once.
                resource.status = Status.INIT
            }
            else -> {
                //Do no thing
            }
        }
    }

    /**
     * Same JVM signature reason as the Resource extensions. This one forwards to the USSOResource
     * overload.
     */
    @JvmName("handleUssoResourceResult")
    fun <T : Any> USSOResource<T?>.handleResult(
        showLoading: Boolean = true,
        onSuccess: ((T?, String?) -> Unit)? = null,
        onHandleError: (ErrorMessage?) -> Boolean = { false },
        onRetry: (() -> Unit)? = null,
    ) = handleResult(this, showLoading, onSuccess, onHandleError, onRetry)

    fun showProgressRequest() {
        context?.let {
            ProgressDialogApiRequest.showProgressDialog(it)
        }
    }

    fun dismissProgressRequest() {
        digitalViewModel.run {
            delay(500L) {
                ProgressDialogApiRequest.dismissProgressDialog()
            }
        }
    }

    /**
     * onHandleError return true -> không hiện dialog lỗi,
     * trừ các code 401, -42, -2 vẫn luôn được xử lý
     */
    private  fun showErrorDialog(errorMessage: ErrorMessage?, onRetry: (() -> Unit)? = null, onHandleError: (ErrorMessage?) -> Boolean = { false }) {
        // onHandleError is always called first. A true result suppresses the dialog except for
        // codes 401, -42 and -2. For example, a handler returning true for 401 still gets the
        // session alert. A null errorMessage with a true result returns here.
        if (onHandleError(errorMessage) && errorMessage?.code != 401 && errorMessage?.code != -42 && errorMessage?.code != -2) return

        activity?.supportFragmentManager?.apply {
            // -42 and other codes use the server's raw message, which may be null.
            // SERVER_EXCEPTION falls back to wrongConnectToServer when its message is blank.
            val message = when (errorMessage?.code) {
                ErrorCode.NETWORK_NOT_AVAILABLE -> getString(R.string.noInternetMess)
                401 -> getString(R.string.loginSessionHasExpiredLabel)
                ErrorCode.SERVER_EXCEPTION -> errorMessage.message.ifBlankOrNull { getString(R.string.wrongConnectToServer) }
                else -> errorMessage?.message
            }
            when (errorMessage?.code) {
                -2 -> context?.showUpdateAppDialog()

                401, -42 -> {
                    // isExpied is a shared flag that allows one session alert at a time. The
                    // callback clears it, logs out locally and restarts the app, and the alert is
                    // kept in dialog.
                    if (isExpied) return
                    isExpied = true

                    context?.let { context ->
                        dialog = context.showAlertDialog(
                            mess = message,
                            callBack = {
                                isExpied = false
                                SessionPrefData.setLoginState(context, false)

                                (context as Activity).restartApp()

                            })
                    }
                }

                else -> {
                    // With a retry callback any message, even empty, is shown in a retry dialog.
                    // Without one, a null or empty message opens the server-down screen instead.
                    // For example, an unknown code with no message and no retry calls
                    // showServerDown.
                    if (onRetry != null)
                        showRetryDialog(this, DialogInput(
                            title = getString(R.string.priceAlertTitleLabel),
                            message = message ?: "", positiveMessageId = R.string.retryLabel
                        )) {
                            onRetry()
                        }
                    else {
                        if (!message.isNullOrEmpty())
                        showCommonDialogFragment(this, dialogInput = DialogInput(
                            title = getString(R.string.commonAppName),
                            message = message
                        ))
                        else showServerDown()
                    }
                }
            }
        }
    }

    open fun dismissDialogFromAppsFlyers(){
        // Does nothing when no session alert has been opened from the USSO error path.
        dialog?.dismiss()
    }

}
