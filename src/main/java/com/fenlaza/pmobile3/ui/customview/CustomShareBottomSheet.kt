/*
 * Shows a bottom sheet of share targets for one community post and sends a link to it through the
 * clipboard, a chosen messaging app, the system chooser, the Facebook share dialog or a group
 * message dialog. newInstance stores the post and item list in companion fields before the
 * fragment is created, and every instance reads them from there. When the view is created, the
 * sheet binds its list, starts an AppsFlyer link request whose callback fills deepLink, builds the
 * option sections and then installs the click handler. Each share action reads deepLink at the
 * moment of the click rather than waiting for the link callback.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.LinkGenerator
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.fenlaza.pmobile3.BuildConfig
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.sharecommunity.LayoutShare
import com.fenlaza.pmobile3.adapter.sharecommunity.LayoutShareItemAdapter
import com.fenlaza.pmobile3.adapter.sharecommunity.ShareItem
import com.fenlaza.pmobile3.appsflyer.AppsFlyerKey
import com.fenlaza.pmobile3.appsflyer.AppsFlyerValue
import com.fenlaza.pmobile3.constant.Layout
import com.fenlaza.pmobile3.constant.TypeShareExternal
import com.fenlaza.pmobile3.databinding.BottomSheetShareBinding
import com.fenlaza.pmobile3.extensions.dialog.ProgressDialogFragment
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.ui.common.BaseBottomSheetDialog
import com.fenlaza.pmobile3.ui.common.DialogShareViaMessage
import com.fenlaza.pmobile3.ui.customview.socialtextview.SocialTextView
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class CustomShareBottomSheet : BaseBottomSheetDialog() {
    /**
     * Assigned in onCreateView, so it may be read only from onViewCreated onward.
     */
    private lateinit var binding: BottomSheetShareBinding
    /**
     * Stays null until the link generator's onResponse stores the generated link here.
     */
    var deepLink: String? = null

    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance.
     */
    private val mCommunityViewModel: CommunityViewModel by activityViewModels()

    private val layoutShareAdapter by lazy { LayoutShareItemAdapter() }
    /**
     * Package names checked one by one in checkSocialNetworkAvailable to decide which grid items
     * stay.
     */
    private val uris = listOf(WHATSAPP_PACKAGE_NAME, TELEGRAM_PACKAGE_NAME, FACEBOOK_PACKAGE_NAME)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetShareBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView attaches the adapter and starts the link request before initData submits the
        // sections and initAction installs the click handler.
        initView()
        initData(users)
        initAction()
    }

    private fun initAction() {
        // Runs for every item click; the dummy-account check comes before any share action.
        layoutShareAdapter.mOnItemClick = { item ->
            val checkAccountDummy = mCommunityViewModel.checkAccountDummy()
            if (checkAccountDummy) {
                // Hides the content but keeps the fragment alive until the warning's callback
                // dismisses it.
                binding.root.visibility = View.GONE
                showDialogWarningRegister {
                    this.dismiss()
                }
            } else {
                when (item.type) {
                    TypeShareExternal.COPY_CLIPBOARD -> {
                        copyToClipBoard()
                        dismissBottomSheet()
                    }
                    TypeShareExternal.WHATSAPP -> {
                        shareSocialNetwork(WHATSAPP_PACKAGE_NAME)
                        dismissBottomSheet()
                    }
                    TypeShareExternal.TELEGRAM -> {
                        shareSocialNetwork(TELEGRAM_PACKAGE_NAME)
                        dismissBottomSheet()
                    }
                    TypeShareExternal.VIA -> {
                        shareSocialNetwork(null)
                        dismissBottomSheet()
                    }
                    TypeShareExternal.FACEBOOK -> {
                        shareFacebook()
                        dismissBottomSheet()
                    }
                    TypeShareExternal.GROUP -> {
                        // The group dialog is built on childFragmentManager, so this sheet is only
                        // hidden and the dialog's callback dismisses it. Dismissing first would
                        // remove the child dialog along with it.
                        DialogShareViaMessage {
                            this.dismiss()
                        }.checkShareGroup(true).build(childFragmentManager)
                            .apply { getDeepLink(deepLink ?: DEFAULT_VALUE) }
                        binding.root.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }

    private fun dismissBottomSheet() {
        // dismiss runs only while the fragment is added and shown, so a sheet that is already
        // hidden or closing is left alone.
        if (this.isVisible) {
            dismiss()
        }
    }

    private fun shareFacebook() {
        // AUTOMATIC lets the Facebook SDK pick the dialog mode; the quote is the converted post
        // text and the content URL is deepLink.
        ShareDialog(requireActivity()).show(
            ShareLinkContent.Builder()
                .setQuote(getTitleConvert(postModel?.content))
                .setContentUrl(Uri.parse(deepLink))
                .build(),
            ShareDialog.Mode.AUTOMATIC
        )
    }

    private fun shareSocialNetwork(packageName: String?) {
        val shareIntent = Intent()
        with(shareIntent) {
            action = Intent.ACTION_SEND
            // With converted text "Hello" the shared text becomes "Hello\n " followed by the link;
            // without content only the link is sent.
            val title = if (postModel?.content.isNotNullOrEmpty()) {
                getTitleConvert(postModel?.content) + "\n " + deepLink
            } else {
                deepLink
            }
            putExtra(Intent.EXTRA_TEXT, title)
            type = "text/plain"
        }
        openApp(shareIntent, packageName)
    }

    private fun getTitleConvert(title: String?): String {
        // Runs the raw content through SocialTextView.buildSocialSpan and returns the plain text
        // of the span; null content becomes "-".
        return context?.let {
            SocialTextView(it).buildSocialSpan(title ?: "-")
        }.toString()
    }

    private fun copyToClipBoard() {
        // Does nothing when the fragment has no context.
        context?.apply {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(CLIPBOARD_LABEL, deepLink)
            clipboard.setPrimaryClip(clip)
            activity?.showCustomToast(
                this.getString(R.string.shareCopiedClipBoard),
                false
            )
        }
    }

    private fun openApp(shareIntent: Intent, packageName: String?) {
        try {
            // A package name restricts the chooser to that app; null leaves every app that handles
            // ACTION_SEND with text/plain.
            packageName?.let { shareIntent.setPackage(it) }
            requireContext().startActivity(
                Intent.createChooser(shareIntent, null)
            )
        } catch (e: ActivityNotFoundException) {
            Timber.tag("MPAndroidChart").d("Not have package app")
        }
    }

    private fun initData(users: List<ShareItem>) {
        // Four candidate targets; the grid keeps those that survive the install check.
        val socials = listOf(
            ShareItem(
                this.getString(R.string.copyLinkLabel),
                R.drawable.ic_copy_link,
                TypeShareExternal.COPY_CLIPBOARD
            ),
            ShareItem(
                this.getString(R.string.whatsappLabel),
                R.drawable.ic_whatsapp,
                TypeShareExternal.WHATSAPP
            ),
            ShareItem(
                this.getString(R.string.telegramLabel),
                R.drawable.ic_telegram,
                TypeShareExternal.TELEGRAM
            ),
            ShareItem(
                this.getString(R.string.facebookLabel),
                R.drawable.ic_facebook,
                TypeShareExternal.FACEBOOK
            )
        )
        // Two sections: a vertical one with only the "share via" item and a grid with the filtered
        // targets.
        val data = listOf(
            LayoutShare(
                Layout.LAYOUT_VERTICAL, listOf(
                    ShareItem(
                        this.getString(R.string.shareViaLabel),
                        R.drawable.ic_share_follow,
                        TypeShareExternal.VIA
                    )
                )
            ),
            LayoutShare(Layout.LAYOUT_GRID, checkSocialNetworkAvailable(socials, uris)),
        )
        layoutShareAdapter.submitList(data)
    }

    // Drops the share targets whose app is not installed on the device
    private fun checkSocialNetworkAvailable(
        socials: List<ShareItem>,
        uris: List<String>
    ): MutableList<ShareItem> {
        // Starts from all candidates and removes each item whose type's uri equals a package that
        // is not installed. For example, without org.telegram.messenger the Telegram item is
        // dropped and the other three remain.
        val availableUris = socials.toMutableList()
        for (uri in uris) {
            if (!appInstalledOrNot(uri)) {
                val ignoreSocial = socials.filter {
                    it.type?.uri == uri
                }
                availableUris.removeAll(ignoreSocial)
            }
        }
        return availableUris
    }

    private fun appInstalledOrNot(uri: String): Boolean {
        // Without a context the app counts as not installed, so its item is removed.
        val pm: PackageManager = context?.packageManager ?: return false
        return try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which turns
            // into false.
            pm.getPackageInfo(uri, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun initView() {
        binding.rvOption.apply {
            adapter = layoutShareAdapter
            // The list does not resize with its content, so RecyclerView can skip some layout
            // passes.
            setHasFixedSize(true)
        }
        generateLinkShare()
    }

    private fun generateLinkShare() {
        // Each call creates a new progress dialog; both link callbacks dismiss it if it is still
        // visible.
        val progressDialog = ProgressDialogFragment()
        lifecycleScope.launch(Dispatchers.Main) {
            if (!progressDialog.isVisible) {
                progressDialog.show(childFragmentManager)
            }
            // Uses the URL of the first resource typed "image"; without one the link falls back to
            // DEFAULT_IMAGE_URL.
            val imageUrls = postModel?.resources?.firstOrNull { it.type == TYPE_IMAGE_CONTENT }?.url

            // The parameters carry the screen, post id, group id, image, description and title
            // that the link carries for its recipient.
            val linkGenerator =
                LinkGenerator(MEDIA_SOURCE_VALUE).addParameter(
                    AppsFlyerKey.SCREEN_NAME.value,
                    AppsFlyerValue.COMMUNITY_POST_DETAIL.value
                )
                    .addParameter(AppsFlyerKey.POST_ID.value, postModel?.postId)
                    .addParameter(AppsFlyerKey.GROUP_ID.value, postModel?.group?.groupId)
                    .addParameter(AppsFlyerKey.AF_IMAGE.value, imageUrls ?: DEFAULT_IMAGE_URL)
                    .addParameter(
                        AppsFlyerKey.AF_DESCRIPTION.value,
                        getString(R.string.share_description, postModel?.author?.displayName ?: "-")
                    )
                    .addParameter(AppsFlyerKey.AF_TITLE.value, getTitle())

            // The brand domain is set for every flavor except the one named exactly "sanbox".
            if (BuildConfig.FLAVOR != "sanbox") {
                linkGenerator.brandDomain = "app.sharehost.example"
            }
            val listener: CreateOneLinkHttpTask.ResponseListener =
                object : CreateOneLinkHttpTask.ResponseListener {
                    override fun onResponse(s: String) {
                        if (progressDialog.isVisible) {
                            progressDialog.dismiss()
                        }
                        // s is the generated link; share actions read it from deepLink at click
                        // time.
                        deepLink = s
                    }

                    // On error deepLink keeps its previous value.
                    override fun onResponseError(s: String) {
                        Timber.tag("MPAndroidChart").d("onResponseError called")
                        if (progressDialog.isVisible) {
                            progressDialog.dismiss()
                        }
                    }
                }
            // Passes the application context, which is null when the fragment is detached from its
            // activity.
            linkGenerator.generateLink(activity?.applicationContext, listener)
        }

    }

    private fun getTitle(): String {
        // Empty or null content uses the DEFAULT_TITLE string; otherwise the converted text is cut
        // to LIMIT_LENGTH_TITLE, so a 35-character text keeps its first 20 characters.
        return if (postModel?.content.isNullOrEmpty()) resources.getString(DEFAULT_TITLE) else {
            getTitleConvert(postModel?.content).take(LIMIT_LENGTH_TITLE)
        }
    }

    companion object {
        const val CLIPBOARD_LABEL = "clipboard_label"

        /**
         * Maximum length of the link title built by getTitle.
         */
        private const val LIMIT_LENGTH_TITLE = 20

        const val MEDIA_SOURCE_VALUE = "User_invite"

        const val DEFAULT_IMAGE_URL = "https://www.sharehost.example/images/m3/m3logo.jpg"

        const val DEFAULT_VALUE = ""

        const val TYPE_IMAGE_CONTENT = "image"

        const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"

        const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"

        const val TELEGRAM_PACKAGE_NAME = "org.telegram.messenger"

        /**
         * Written by newInstance; passed to initData when the view is created.
         */
        private var users: List<ShareItem> = listOf()

        const val DEFAULT_TITLE = R.string.share_default_title

        /**
         * Companion-level, so it is shared by all instances and keeps the last post passed to
         * newInstance.
         */
        internal var postModel: PostModel? = null

        fun newInstance(
            users: List<ShareItem>,
            postModel: PostModel
        ): CustomShareBottomSheet {
            // Must run before the fragment's view is created; a later call replaces the post and
            // items for every existing instance.
            this.users = users
            this.postModel = postModel
            return CustomShareBottomSheet()
        }
    }
}
