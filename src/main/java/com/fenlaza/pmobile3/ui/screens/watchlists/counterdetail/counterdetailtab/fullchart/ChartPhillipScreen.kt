/*
 * Shows a chart web page full screen inside a WebView and keeps the activity in landscape while it
 * is visible. Once the view exists, the fragment observes the settings LiveData and turns on an
 * orientation listener. Each settings emission runs initWebView. initWebView reads the
 * GenerateTokenModel argument and, when a contract code is present, adds a JavaScript bridge for
 * writing a post or sharing an image. It then parses the settings JSON for the chart base URL and
 * loads the built URL. onDestroyView drops the binding and the listener, and removeFragment lets
 * CounterDetailScreen close the chart.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.fullchart

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.ChartPMPWebView
import com.fenlaza.pmobile3.constant.TypeOfWritePost
import com.fenlaza.pmobile3.databinding.FragmentChartPhillipScreenBinding
import com.fenlaza.pmobile3.extensions.aesEncrypt
import com.fenlaza.pmobile3.extensions.getUrlChartWebView
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateBottomWithAnim
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.model.GenerateTokenModel
import com.fenlaza.pmobile3.model.responseapimodel.PMPSettingModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.TradingViewWebClient
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.CounterDetailScreen
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.CounterDetailQuotesTab
import com.fenlaza.pmobile3.viewmodels.common.PMPSettingViewModel
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.FollowViewModel

class ChartPhillipScreen : BaseFragment() {

    private var mChartPhillipScreenBinding: FragmentChartPhillipScreenBinding? = null

    /**
     * The view model is built directly from the application, not through a provider, so each
     * fragment instance gets its own copy. It is null when there is no activity or its application
     * is not an AppApplication, and then initObserver subscribes to nothing and the chart never
     * loads.
     */
    private val mPMPSettingViewModel: PMPSettingViewModel? by lazy {
        (activity?.application as? AppApplication)?.let {
            PMPSettingViewModel(
                it
            )
        }
    }
    /**
     * Scoped to the dashboard navigation graph, so this instance is shared with the other
     * destinations of that graph. It can only be resolved while that graph is on the fragment's
     * back stack.
     */
    private val mFollowViewModel by navGraphViewModels<FollowViewModel>(R.id.nav_graph_dash_board)
    private val mCommunityViewModel by activityViewModels<CommunityViewModel>()
    /**
     * Kept as a field so onDestroyView can disable it. Otherwise it would keep changing the
     * requested orientation after the view is gone.
     */
    private var myOrientationEventListener: OrientationEventListener? = null

    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?

    ): View? {

        // Nulled in onDestroyView. initWebView works through a null-checked let, so a late
        // settings emission cannot touch a dead view.
        mChartPhillipScreenBinding =
            FragmentChartPhillipScreenBinding.inflate(inflater)
        return mChartPhillipScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so emissions stop with the view.
        initObserver()
        initListener()

    }

    /**
     * Uses commitAllowingStateLoss, so the removal also goes through after the activity has saved
     * its state. The cast requires the parent fragment to be a CounterDetailScreen, which is then
     * told to hide its full-chart mode.
     */
    fun removeFragment() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        (parentFragment as CounterDetailScreen).showFullChart(false)
    }

    private fun initListener() {
        // Switches between landscape and reverse landscape as the device is rotated
        myOrientationEventListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(arg0: Int) {
                // Only exact multiples of 90 act. For example, 90 requests reverse landscape,
                // while 0, 180 and 270 all request landscape. Readings such as 91 or the unknown
                // value -1 leave the orientation unchanged.
                if (arg0 % 90 == 0) {
                    val orientation: Int = if (arg0 == 90) ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    activity?.requestedOrientation = orientation
                }
            }
        }
        // On devices without a usable sensor the listener stays off, and the rotation below is the
        // only orientation change.
        if (myOrientationEventListener?.canDetectOrientation() == true) {
            myOrientationEventListener?.enable()
        }
        // Forces the first switch out of portrait without waiting for a sensor reading.
        if (isPortTraitScreen(activity)) {
           activity.rotateScreen()
        }
    }

    private fun initObserver() {
        // Runs again on every emission, so each new settings value re-adds the bridge and reloads
        // the page.
        mPMPSettingViewModel?.mPMPSettingModelLiveData?.observe(viewLifecycleOwner) {
            initWebView()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mChartPhillipScreenBinding?.let { binding ->
            val productCode = arguments?.getString(PRODUCT_CODE) ?: ""
            arguments?.getString(CHART_TOKEN_ARG)
            (arguments?.getParcelable<GenerateTokenModel>(CHART_VIEW_PHILLIP_ARG))?.let {
                // A null contract code shows the model's message in place of the WebView and stops
                // before any WebView setup.
                val isNoContract = it.contractCode == null
                binding.tvNoDataAvailable.text = it.msg
                binding.tvNoDataAvailable.isVisible = isNoContract
                binding.webViewCharPhillip.isVisible = !isNoContract
                if (isNoContract) {
                    return
                }
                // A fully transparent colour, so the fragment background shows until the
                // chart page paints.
                binding.webViewCharPhillip.setBackgroundColor(Color.TRANSPARENT)
                binding.webViewCharPhillip.webViewClient = TradingViewWebClient()
                binding.webViewCharPhillip.settings.javaScriptEnabled = true
                // JavaScript on the page reaches these callbacks under the name from
                // R.string.androidLabel. The WebView calls bridge methods on a background thread,
                // which is why UI work in them goes through runOnUiThread.
                binding.webViewCharPhillip.addJavascriptInterface(
                    CounterDetailQuotesTab.WebAppInterface(
                        {

                            // Accounts that checkAccountDummy flags get the registration warning.
                            // Other accounts navigate to the write-post screen with the value
                            // handed to this callback as the image URL argument.
                            if (mCommunityViewModel.checkAccountDummy())
                                showDialogWarningRegister()
                            else
                                activity?.runOnUiThread {
                                    parentFragment?.findNavController()?.navigateBottomWithAnim(
                                        R.id.toScreenWritePost, bundleOf(
                                            "ARG_TYPE_WRITE_POST" to TypeOfWritePost.WRITE_POST_DEFAULT.name, "ARG_URL_IMAGE_TV" to it
                                        )
                                    )

                                    // rotateScreen is called only when the activity is not in
                                    // portrait. This is the opposite of the check in initListener,
                                    // which calls it only when the activity is in portrait.
                                    activity?.takeIf {
                                        !isPortTraitScreen(
                                            activity
                                        )
                                    }?.run {
                                        activity.rotateScreen()
                                    }

                                }
                        }, { url ->
                            activity?.runOnUiThread {
                                // The page supplies a URL. The view model resolves it
                                // asynchronously and passes back an object whose thunbnail is
                                // downloaded as a bitmap.
                                mFollowViewModel.getImageFromUrl(url) {
                                    activity?.runOnUiThread {
                                        binding.webViewCharPhillip.context.let { it1 ->
                                            Glide.with(it1).asBitmap().load(it?.thunbnail).listener(object : RequestListener <Bitmap> {
                                                    override fun onLoadFailed(
                                                        e: GlideException?,
                                                        model: Any?,
                                                        target: Target<Bitmap?>,
                                                        isFirstResource: Boolean,
                                                    ): Boolean {
                                                        // Returning false leaves Glide's normal failure
                                                        // handling in place. Nothing is shared when the
                                                        // download fails.
                                                        return false
                                                    }

                                                    override fun onResourceReady(
                                                        bitmap: Bitmap?,
                                                        model: Any,
                                                        target: Target<Bitmap?>,
                                                        dataSource: DataSource?,
                                                        isFirstResource: Boolean,
                                                    ): Boolean {
                                                        // The bitmap is turned into a stream extra by
                                                        // getImageToShare and offered through a system
                                                        // chooser as a PNG.
                                                        bitmap?.let {
                                                            val shareIntent = Intent()
                                                            shareIntent.action = Intent.ACTION_SEND
                                                            shareIntent.putExtra(
                                                                Intent.EXTRA_STREAM,
                                                                mFollowViewModel.getImageToShare(it1, bitmap)
                                                            )
                                                            shareIntent.type = TYPE_RESOURCE
                                                            startActivity(Intent.createChooser(shareIntent, getString(R.string.shareViaLabel)))
                                                        }
                                                        // Returning false lets Glide also deliver the
                                                        // resource to its own target after the share intent
                                                        // is started.
                                                        return false
                                                    }

                                                }).submit()
                                        }

                                    }
                                }
                            }
                        }, {

                        }, {

                        }), getString(R.string.androidLabel)
                )
                // The settings are held as a JSON string. When it is null or empty, the WebView
                // stays configured but blank.
                val model = mPMPSettingViewModel?.mPMPSettingModelLiveData?.value?.pmpSettingModel

                if (model.isNullOrEmpty()) {
                    return
                }
                val pmpWebView = Gson().fromJson<PMPSettingModel>(model, PMPSettingModel::class.java)

                // A null at any step of the chain falls back to an empty base string instead of
                // throwing.
                val phillipV4URL = pmpWebView?.liveChart?.phillipchartV4URL ?: ""
                // The token is encrypted with aesEncrypt before it goes into the URL. Missing
                // optional fields are passed as empty strings, and the context is fixed to the
                // full-screen value.
                val urlChart = phillipV4URL.getUrlChartWebView(
                    contractCode = it.contractCode,
                    exchangeCode = it.exchangeCode ?: "",
                    token = it.token?.aesEncrypt(),
                    chartContex = ChartPMPWebView.FULL_SCREEN.value,
                    productType = it.productType ?: "",
                    isCounterDelay = it.isCounterDelay ?: "",
                    marketCode = it.marketCode ?: ""
                )
                // Set before loadUrl so the page can use DOM storage from its first load.
                binding.webViewCharPhillip.settings.domStorageEnabled = true
                binding.webViewCharPhillip.loadUrl(urlChart)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mChartPhillipScreenBinding = null
        // Disabling stops further orientation requests. The activity keeps whatever orientation
        // was last requested.
        myOrientationEventListener?.disable()
        myOrientationEventListener = null
    }

    companion object {
        const val TYPE_RESOURCE = "image/png"
        private const val CHART_TOKEN_ARG = "CHART_TOKEN_ARG"
        private const val PRODUCT_CODE = "PRODUCT_CODE"
        const val CHART_VIEW_PHILLIP_ARG = "CHART_VIEW_PHILLIP_ARG"

        @JvmStatic
        fun newInstance(chartPhillipModel: GenerateTokenModel, chartToken: String, productCode: String): ChartPhillipScreen = ChartPhillipScreen().apply {
            arguments = Bundle().apply {
                putParcelable(CHART_VIEW_PHILLIP_ARG, chartPhillipModel)
                putString(CHART_TOKEN_ARG, chartToken)
                putString(PRODUCT_CODE, productCode)
            }
        }
    }
}
