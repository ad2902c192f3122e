/*
 * Shows the robo account-opening screen: a list filled by OpenRoboContentAdapter, an optional
 * header with a back button, and a bottom note whose phone and email fragments become bold
 * clickable links. Launch options arrive as Bundle booleans. newInstance sets whether the header
 * shows, and two other flags, read by string key, skip the analytics event on one resume and
 * trigger an automatic jump to the goal-selection screen. Both one-shot flags are reset in the
 * arguments once read, so a later resume or view rebuild behaves normally. Back navigation pops to
 * the dashboard and sets a flag on a view model shared across the dashboard navigation graph.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.robo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.OpenRoboContentAdapter
import com.fenlaza.pmobile3.databinding.FragmentRoboScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import kotlinx.coroutines.launch

class OpenAccountRoboScreen
    : BaseCacheFragment<FragmentRoboScreenBinding>() {

    // Scoped to the nav_graph_dash_board graph, so other destinations in that graph share this
    // instance and see the permitLogEvent flag set in onBackPressed.
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel
            by navGraphViewModels(R.id.nav_graph_dash_board)

    private lateinit var openRoboContentAdapter: OpenRoboContentAdapter

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRoboScreenBinding {
        return FragmentRoboScreenBinding.inflate(inflater)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        initView()
        initListener()
    }

    private fun initView() {
        // Missing arguments or a missing key default to false, which hides the header.
        val isShow = arguments?.getBoolean(BUNDLE_SHOW_TITLE_BACK) ?: false
        if (isShow) mBinding?.llHeaderTitle?.visibility = View.VISIBLE
        else mBinding?.llHeaderTitle?.visibility = View.GONE

        context?.let {
            openRoboContentAdapter = OpenRoboContentAdapter(it)
        }
        mBinding?.rcvContent?.adapter = openRoboContentAdapter
        mBinding?.rcvContent?.itemAnimator = null
        openRoboContentAdapter.setFakeData()
        mBinding?.imvBack?.setOnClickListener {
            onBackPressed()
        }

        mBinding?.tvNoteBottom?.text = getTextNoteBottom()
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links are drawn
        // styled but do not respond.
        mBinding?.tvNoteBottom?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onBackPressed() {
        // Pops back to dashBoardScreen without removing it (inclusive is false), dropping every
        // destination above it.
        findNavController().popBackStack(
            R.id.dashBoardScreen, false
        )
        mTradeAndAccountShareViewModel.permitLogEvent = true
    }

    override fun onResume() {
        super.onResume()
        // When the flag is true the event is skipped once and the flag is cleared. For example,
        // arriving with the flag true logs nothing, and the next resume logs the event.
        val preventLogEvent = arguments?.getBoolean("BUNDLE_PREVENT_LOG_EVENT") ?: false
        if (!preventLogEvent) logEvent()
        else arguments?.putBoolean("BUNDLE_PREVENT_LOG_EVENT", false)
    }

    @Suppress("NestedBlockDepth")
    private fun getTextNoteBottom(): SpannableStringBuilder {
        // Get the string text from res
        val noteStr = getString(R.string.noteRoboScreen)
        // Spans are attached to this builder in place, and the builder is returned as the note
        // text.
        val stringBuilder = SpannableStringBuilder(noteStr)

        // Phone and email as they appear in the note text
        val phoneStr = "5550 0100"
        val emailStr = "contactdesk@broker.example"

        // Get the position on existed phone and email in the noteStr
        val phoneStartPosition = noteStr.indexOf(phoneStr)
        val emailStartPosition = noteStr.indexOf(emailStr)
        // The end index is exclusive. A start of 40 with a 9-character literal gives the range 40
        // to 49.
        val phoneEndPosition = phoneStartPosition + phoneStr.length
        val emailEndPosition = emailStartPosition + emailStr.length

        // Number used for dialing
        val phoneNumber = "+6555500100"

        // Apply bold style for phone string
        val phoneSpan = StyleSpan(Typeface.BOLD)
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the range is not covered
        // by the span.
        stringBuilder.setSpan(
            phoneSpan,
            phoneStartPosition,
            phoneEndPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val phone = object : ClickableSpan() {
            override fun onClick(p0: View) {
                // ACTION_DIAL opens the dialer with the number prefilled instead of placing the
                // call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                activity?.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The highlight colour is set only while the fragment has a context; otherwise the
                // default link colour from super stays.
                context?.apply {
                    ds.color = ContextCompat.getColor(this, R.color.colorHighLight)
                }
                ds.isUnderlineText = false
            }
        }

        stringBuilder.setSpan(
            phone,
            phoneStartPosition,
            phoneEndPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Apply bold style for mail string
        val emailSpan = StyleSpan(Typeface.BOLD)
        stringBuilder.setSpan(
            emailSpan,
            emailStartPosition,
            emailEndPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val email = object : ClickableSpan() {
            override fun onClick(p0: View) {
                // emailStr is passed as the single recipient in the EXTRA_EMAIL array.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "plain/text"
                intent.putExtra(
                    Intent.EXTRA_EMAIL, arrayOf(
                        emailStr
                    )
                )
                // If no activity can handle the chooser intent, the ActivityNotFoundException is
                // caught and a short toast is shown instead.
                try {
                    activity?.startActivity(
                        Intent.createChooser(
                            intent,
                            ""
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        getString(R.string.noAppToHandleEmail),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                context?.apply {
                    ds.color = ContextCompat.getColor(this, R.color.colorHighLight)
                }
                ds.isUnderlineText = false
            }
        }

        stringBuilder.setSpan(
            email,
            emailStartPosition,
            emailEndPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return stringBuilder
    }

    private fun initListener() {
        // The fragment itself is the listener, and onClick dispatches on view identity.
        mBinding?.tvStart?.setOnClickListener(this)
        val navigateToSignUp = arguments?.getBoolean("BUNDLE_NAVIGATE_TO_SIGN_UP") ?: false
        if (navigateToSignUp) {
            // The flag is cleared before navigating, so a later rebuild of this view, which runs
            // initListener again, does not jump forward a second time.
            arguments?.putBoolean("BUNDLE_NAVIGATE_TO_SIGN_UP", false)
            lifecycleScope.launch {
                findNavController().navigateWithAnim(
                    R.id.selectGoalScreen
                )
            }
        }
    }

    // Called from onResume unless suppressed, so it fires on each visible return to the screen.
    private fun logEvent() = FirebaseExt.logTradeRoboEvent("trade_robo_liveaccount")

    override fun onClick(v: View?) {
        // The base handler runs first, and then only tvStart is handled here.
        super.onClick(v)

        when (v) {
            mBinding?.tvStart -> {
                findNavController().navigateWithAnim(
                    R.id.selectGoalScreen
                )
            }
        }
    }

    companion object {
        const val BUNDLE_SHOW_TITLE_BACK = "BUNDLE_SHOW_TITLE_BACK"

        @JvmStatic
        fun newInstance(isShowBack: Boolean) = OpenAccountRoboScreen().apply {
            // An existing arguments bundle is reused, so adding this flag keeps any keys already
            // set.
            arguments = (arguments ?: Bundle()).apply {
                putBoolean(BUNDLE_SHOW_TITLE_BACK, isShowBack)
            }
        }
    }
}
