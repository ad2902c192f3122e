/*
 * Base class for bottom sheet fragments that share one theme, an optional full-height layout and
 * uniform handling of network results. Subclasses call handleResult on single-shot USSOResource
 * values and handleResultLoadMore on paged Resource values. Both drive a shared progress dialog
 * through showProgress and dismissProgress. Errors go through showErrorDialog, which first lets
 * the caller claim them and then picks a message by error code. It then offers a retry, shows a
 * plain dialog, or shows one blocking alert that restarts the app.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.dialog.showCommonDialogFragment
import com.fenlaza.pmobile3.extensions.dialog.showRetryDialog
import com.fenlaza.pmobile3.extensions.loading.isFirstPage
import com.fenlaza.pmobile3.extensions.restartApp
import com.fenlaza.pmobile3.model.DialogInput
import com.fenlaza.pmobile3.network.isExpied
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.network.ussoapi.ErrorCode
import com.fenlaza.pmobile3.network.ussoapi.ErrorMessage
import com.fenlaza.pmobile3.network.ussoapi.Status
import com.fenlaza.pmobile3.network.ussoapi.USSOResource

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * This flag is read only when the sheet is shown, so it must be set before show for it to take
     * effect.
     */
    var isFullScreen: Boolean = false
    @JvmName("fullScreenValue") fun setFullScreen(isFullScreen: Boolean) { this.isFullScreen = isFullScreen }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            // The design_bottom_sheet view can only be found once the dialog is shown, so sizing
            // waits for the show listener.
            setOnShowListener {
                setupFullHeight(this)
            }
        }
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
            // A peek height of 0 and a MATCH_PARENT height make the sheet fill the screen.
            // Otherwise the sheet keeps its content height, and in both cases it opens expanded.
            if (isFullScreen) {
                behavior.setPeekHeight(0, true)
                val layoutParams = it.layoutParams
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams = layoutParams
            }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun <T> USSOResource<out T>.handleResult(
        onSuccess: ((T?, String?) -> Unit?)? = null,
        onHandleError: (ErrorMessage?) -> Boolean = { false },
        onRetry: (() -> Unit)? = null
    ) {
        when (this.status) {
            Status.LOADING -> showProgress()
            Status.SUCCESS -> {
                dismissProgress()
                onSuccess?.invoke(this.data, this.message)
            }
            Status.ERROR -> {
                dismissProgress()
                showErrorDialog(
                    this.errorMessage,
                    onRetry = onRetry,
                    onHandleError = onHandleError
                )
                // Resetting to INIT means a later call on this same object falls into the empty
                // INIT branch and does not show the error dialog again.
                this.status = Status.INIT
            }
            Status.INIT -> {
            }
        }
    }

    private fun showErrorDialog(
        errorMessage: ErrorMessage?,
        onRetry: (() -> Unit)? = null,
        onHandleError: (ErrorMessage?) -> Boolean = { false }
    ) {
        // The caller's handler runs first. Returning true hides the dialog, except for codes 401
        // and -42, which are still handled here.
        val isHandleError = onHandleError.invoke(errorMessage)
        if (!isHandleError || errorMessage?.code == 401 || errorMessage?.code == -42) {
            val supportFragmentManager = activity?.supportFragmentManager ?: return
            val errorText = when {
                errorMessage?.code == ErrorCode.NETWORK_NOT_AVAILABLE -> getString(R.string.noInternetMess)
                errorMessage?.code == ErrorCode.SERVER_EXCEPTION -> {
                    errorMessage.message ?: getString(R.string.wrongConnectToServer)
                }
                errorMessage?.code == 401 -> getString(R.string.loginSessionHasExpiredLabel)
                else -> errorMessage?.message ?: getString(R.string.wrongLabel)
            }
            // Codes 401 and -42 skip the retry and plain dialogs. They reach the non-cancelable
            // alert below, which restarts the app.
            if (errorMessage?.code != -42 && (errorMessage?.code != 401)) {
                if (onRetry != null) {
                    showRetryDialog(
                        supportFragmentManager,
                        DialogInput(message = errorText, positiveMessageId = R.string.retryLabel),
                        onRetry = onRetry
                    )
                } else {
                    showCommonDialogFragment(
                        supportFragmentManager,
                        dialogInput = DialogInput(
                            message = errorText
                        )
                    )
                }
            } else if (isExpied.not()) {
                // Restart after show alert dialog
                isExpied = true
                // isExpied is a shared flag, set before the alert is shown so that a second expiry
                // error shows no second alert. It is cleared only when the user confirms, just
                // before the restart.
                context?.showAlertDialog(errorText, isCancelable = false) {
                    isExpied = false
                    (context as Activity).restartApp()
                }
            }
        }
    }

    private fun showProgress() {
        context?.let { ProgressDialogApiRequest.showProgressDialog(it) }
    }

    private fun dismissProgress() {
        if (context != null) {
            ProgressDialogApiRequest.dismissProgressDialog()
        }
    }

    fun <T> Resource<out T>.handleResultLoadMore(
        isShowLoading: Boolean = true,
        onResetData: () -> Unit,
        onAddMoreData: (data: T?) -> Unit
    ) {
        when {
            isLoading -> {
                // Only the first page shows the blocking progress dialog, and only when
                // isShowLoading is true. Loading later pages shows nothing here.
                if (isFirstPage(this.page) && isShowLoading) showProgress()
            }
            isSuccess -> {
                if (isFirstPage(this.page)) {
                    dismissProgress()
                    // On the first page, the caller clears its old data before the new page is
                    // added.
                    onResetData()
                }
                onAddMoreData(this.data())
            }
            isError -> {
                if (isFirstPage(this.page)) {
                    dismissProgress()
                } else {
                    // A failed later page still calls onAddMoreData, with null data. A failed
                    // first page only hides the progress dialog.
                    onAddMoreData(null)
                }
            }
        }
    }

    /**
     * This is final so every subclass uses the same bottom sheet style, which onCreateDialog
     * passes to BottomSheetDialog.
     */
    final override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
