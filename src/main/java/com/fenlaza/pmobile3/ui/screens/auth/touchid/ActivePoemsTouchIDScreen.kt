/*
 * Shows a screen where the user must accept terms before moving on to fingerprint registration.
 * The view binding is inflated, then listeners, the terms link and the LiveData observer are set
 * up once the view exists. Tapping the link asks the view model for the terms, and the observer
 * shows their disclaimer in an alert dialog. The activate button checks the network, then the
 * checkbox, and then navigates to the registration destination with the caller's origin argument.
 * The binding and the dialog are released in onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.auth.touchid

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.databinding.FragmentActivePoemsTouchIDScreenBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.withClickLinkSpanBlue
import com.fenlaza.pmobile3.viewmodels.auth.touchid.ActivePoemsTouchIDViewModel
import kotlin.jvm.JvmStatic

class ActivePoemsTouchIDScreen : BaseFragment() {
    private val mActivePoemsTouchIDViewModel: ActivePoemsTouchIDViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so a late
     * callback does nothing.
     */
    private var mActivePoemsTouchIDScreenBinding: FragmentActivePoemsTouchIDScreenBinding? = null

    /**
     * Keeps the terms dialog so onDestroyView can dismiss it; the accept-terms warning dialog is
     * not stored here.
     */
    private var dialogGlobal: Dialog? = null

    companion object {
        const val LOGGED = "LOGGED"
        const val NO_LOGIN = "NO_LOGIN"
        const val KEY_FROM_SCREEN_ACTIVE = "KEY_FROM_SCREEN_ACTIVE"

        const val KEY_ACTIVE_REGISTER_CHECK_SCREEN = "KEY_ACTIVE_REGISTER_CHECK_SCREEN"

        @JvmStatic
        fun newInstance(): ActivePoemsTouchIDScreen = ActivePoemsTouchIDScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateView inflates the layout.
        setThemeViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mActivePoemsTouchIDScreenBinding = FragmentActivePoemsTouchIDScreenBinding.inflate(inflater)
        return mActivePoemsTouchIDScreenBinding?.root
    }

    fun setThemeViews() {
        activity?.setTheme(R.style.Theme_AppCompat_Light_NoActionBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        // Order matters less than placement: all three need the binding, which exists only after
        // onCreateView.
        initObserver()
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed and the binding
        // is null.
        mActivePoemsTouchIDViewModel.mTermConditionLiveData.observe(viewLifecycleOwner) {
            handleResult(it) { response ->
                if (response == null) return@handleResult
                // The disclaimer arrives with escaped line breaks
                val mes = response.disclaimer?.replace("\\n", "\n") ?: return@handleResult

                context?.let { con ->
                    dialogGlobal = con.showAlertDialog(
                        mes
                    )
                }
            }
        }
    }

    private fun initListener() {
        mActivePoemsTouchIDScreenBinding?.apply {
            // The fragment itself is the click listener; onClick tells the two views apart by
            // identity.
            btnActiveTouchId.setOnClickListener(this@ActivePoemsTouchIDScreen)
            imgBack.setOnClickListener(this@ActivePoemsTouchIDScreen)
        }
    }

    override fun onClick(v: View?) {
        mActivePoemsTouchIDScreenBinding?.apply {
            when (v) {
                btnActiveTouchId -> {
                    clickButtonActivePoemsTouchId(cbTermAndCondition.isChecked)
                }
                // Delegates to the activity's normal back handling.
                imgBack -> activity?.onBackPressed()
                else -> Unit
            }
        }
    }

    private fun clickButtonActivePoemsTouchId(checkSelectTermCondition: Boolean) {
        val context = context ?: return
        // Network is checked first, so an offline user sees the no-internet dialog even with the
        // box unchecked; that dialog appears only when the context is a MainActivity, otherwise
        // the tap does nothing.
        if (!context.isNetworkAvailable()) {
            (context as? MainActivity)?.showNoInternetDialog()
            return
        }
        if (checkSelectTermCondition) {
            // May be null when the argument was never set; it is forwarded unchanged under
            // KEY_FROM_SCREEN_ACTIVE.
            val fromScreen = arguments?.getString(KEY_ACTIVE_REGISTER_CHECK_SCREEN)
            findNavController().navigateWithAnim(
                R.id.touchIDRegister,
                bundleOf(KEY_FROM_SCREEN_ACTIVE to fromScreen)
            )
        } else {
            context.showAlertDialog(
                getString(R.string.notifyAcceptTearm)
            )
        }
    }

    private fun initViews() {
        mActivePoemsTouchIDScreenBinding?.apply {
            // This is the fragment's context; without it initViews returns early and the label
            // gets no link.
            val context = context ?: return
            tvTermAndCondition
                .setLinkSpanText(
                    SpannableStringBuilder()
                        .append(getString(R.string.iAgreeToTheTermsConditionsLabel))
                        .appendSpace()
                        .withClickLinkSpanBlue(
                            context,
                            getString(R.string.termsConditionsLabel)
                        ) {
                            // Only starts the request; the result comes back through
                            // mTermConditionLiveData in initObserver.
                            mActivePoemsTouchIDViewModel.getTermCondition(context)
                        }
                )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mActivePoemsTouchIDScreenBinding = null
        // Dismissing here stops the dialog from outliving the view that opened it.
        dialogGlobal?.dismiss()
    }
}
