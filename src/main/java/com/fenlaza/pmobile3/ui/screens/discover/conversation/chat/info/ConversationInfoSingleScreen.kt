/*
 * Shows the details of a one-to-one conversation: its name, avatar and a grid of shared images,
 * plus actions to view the other person's profile, open all images or delete the chat. The
 * conversation passed in the arguments gives the room id used to ask the group view model for room
 * info; the observer stores the reply in mRoomInfoModel, and the profile and delete actions read
 * that stored value later. Until the reply arrives, a profile tap does nothing and a delete sends
 * an empty id. Results come back through LiveData observers tied to the view lifecycle.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.ConversationImageAdapter
import com.fenlaza.pmobile3.constant.TypeOfAccountInfo
import com.fenlaza.pmobile3.databinding.FragmentConversationInfoSingleScreenBinding
import com.fenlaza.pmobile3.extensions.contextZ
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.glide.loadCircleImageWithAuth
import com.fenlaza.pmobile3.extensions.rcv.GridSpacingItemDecoration
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.conversation.RoomInfoModel
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.auth.login.account.AccountInfoTab
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationRouter
import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationUtils
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationGroupInfoViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationImageViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationShareViewModel

class ConversationInfoSingleScreen :
    BaseCacheFragment<FragmentConversationInfoSingleScreenBinding>() {

    /**
     * Created on first access and kept for the life of the fragment instance, with rounded image
     * cells.
     */
    private val mImageAdapter: ConversationImageAdapter by lazy {
        ConversationImageAdapter().apply {
            isRounderImage = true
        }
    }

    /**
     * Scoped to the activity, so it is shared with other screens in the same activity; the two
     * below are scoped to this fragment only.
     */
    private val mConversationShareViewModel by activityViewModels<ConversationShareViewModel>()
    private val mConversationImageViewModel by viewModels<ConversationImageViewModel>()
    private val mGroupViewModel by viewModels<ConversationGroupInfoViewModel>()

    /**
     * Null when the arguments lack the key; later calls then fall back to an empty room id and
     * name.
     */
    private val mConversation by lazy {
        arguments?.getParcelable<ConversationDialogModel>(ARG_CONVERSATION)
    }
    /**
     * Starts empty, so data?.name is null and the profile click returns early; replaced whenever
     * group info loads.
     */
    var mRoomInfoModel = RoomInfoModel()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentConversationInfoSingleScreenBinding =
        FragmentConversationInfoSingleScreenBinding.inflate(inflater)

    /**
     * View setup and listeners run only the first time the view is created; initObserver runs on
     * every call so observers bind to the current viewLifecycleOwner.
     */
    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        if (isViewCreated.not()) {
            initView()
            initListener()
        }
        initObserver()
    }


    /**
     * Group info is always requested, but images only when the passed-in roomName is already
     * known; the roomName filled in later by the group info observer does not trigger this image
     * request again.
     */
    override fun loadData() {
        mGroupViewModel.getGroupInfo(
            PrefChatToken.getChatToken() ?: "",
            mConversation?.roomId ?: ""
        )

        if (mConversation?.roomName.isNullOrEmpty()) return

        mGroupViewModel.getListRoomImage(
            page = 0,
            roomName = mConversation?.roomName ?: "",
            chatToken = PrefChatToken.getChatToken() ?: "",
            roomID = mConversation?.roomId ?: ""
        )
    }

    private fun initView() {
        initRecyclerView()
    }


    private fun initRecyclerView() {
        mBinding?.rcvImagesChat?.apply {
            // Four columns, one per image cell in a row.
            val numberColumn = MAXIMUM_IMAGES_FOR_CONVERSATION_INFO
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, numberColumn)
            addItemDecoration(
                GridSpacingItemDecoration.Builder()
                    .spacing(resources.getDimensionPixelOffset(R.dimen.dp6))
                    .build()
            )
            adapter = mImageAdapter
        }
    }

    private fun initListener() {

        mBinding?.btnBack?.setOnClickListener {
            // Posts an empty result on the activity's fragment manager so a listener for this key
            // can refresh the chat before this screen closes.
            activity?.supportFragmentManager?.setFragmentResult(
                "KEY_UPDATE_CHAT_SINGLE_AFTER_BACK", bundleOf()
            )
            onBackPressed()
        }

        mBinding?.btnSingleImages?.setOnClickListener {
            ConversationInfoImageScreen.openFragment(this, mConversation)
        }

        mBinding?.btnDeleteSingle?.setOnClickListener {
            // Deletion runs only after the user confirms in the dialog.
            ConversationUtils.showDialogDeleteGroup(
                context = contextZ,
                onDeleteListener = {
                    deleteConversationLocal()
                }
            )

        }

        mBinding?.txtViewProfile?.setOnClickListener {

            if (mRoomInfoModel.data?.name.isNullOrEmpty()) return@setOnClickListener

            // The room name holds two chat ids joined by "__"; open the one that is not the current user's
            val indexFirst = mRoomInfoModel.data?.name?.indexOf("__")
            val indexLast = mRoomInfoModel.data?.name?.lastIndexOf("__")

            // Both indices come from the same "__" search, so a name with a single "__" gives
            // indexFirst == indexLast and chatId is then the text after that "__".
            if (indexFirst != null && indexLast != null && indexFirst != -1 && indexLast != -1) {
                // Example: name "a__b" gives indexFirst 1 and indexLast 1, so alias is "a" and, as
                // 1 < 3, chatId is "b"; if the saved current chat id is "a", the profile for "b"
                // opens. For "a__b__c", indexLast is 4 and chatId is "b".
                var aliasUserChatId =
                    mRoomInfoModel.data?.name?.substring(0, indexFirst)
                val chatId = mRoomInfoModel.data?.name?.let { name ->
                    if (indexLast >= indexFirst + 2) name.substring(indexFirst + 2, indexLast)
                    else name.substring(indexFirst + 2)
                }
                // Defaults to an empty string when no chat id is saved, so the alias is then kept
                // as is.
                val currentUserChatId = PrefUtil.getInstance().getValue("KEY_CQ_CHAT_ID", "")
                if (aliasUserChatId == currentUserChatId) {
                    aliasUserChatId = chatId
                }
                AccountInfoTab.navigateFrom(
                    this,
                    aliasUserChatId,
                    TypeOfAccountInfo.ACCOUNT_FROM_CHAT.name
                )

            }

        }
    }


    private fun initObserver() {
        mGroupViewModel.apply {
            mDeleteChatSingLivedata.observe(viewLifecycleOwner) {
                // After a successful single-chat delete, shows a toast, then waits 500 ms before
                // returning to the chat list.
                handleResult(it) { _ ->
                    activity.showCustomToast(getString(R.string.messageDeleteChatSuccess))
                    mGroupViewModel.delay(500L) {
                        ConversationRouter.popToListChat(this@ConversationInfoSingleScreen)
                    }
                }
            }

            mGroupInfoLivedata.observe(viewLifecycleOwner) {
                handleResult(it) { data ->
                    mBinding?.txtNameConversation?.text =
                        data?.data?.display_name ?: mConversation?.dialogNameZ

                    if (data != null) {

                        mRoomInfoModel = data
                        // Keeps the passed-in conversation in step with the server room name,
                        // which the images screen then receives.
                        mConversation?.roomName = data.data?.name

                        // Loads the icon with the chat token for auth, showing ic_avatar as the
                        // placeholder.
                        mBinding?.imgAvatarSingle?.loadCircleImageWithAuth(
                            "https://messaging.example/api/v4" + data.data?.icon, PrefChatToken.getChatToken()
                                ?: "", R.drawable.ic_avatar
                        )
                    }
                }
            }

            mConversationImageViewModel.mImagesLiveData.observe(viewLifecycleOwner) {
            }

            mDeleteGroupLivedata.observe(viewLifecycleOwner) { resource ->
                handleResult(resource) {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_UPDATE_AFTER_DELETE_GROUP", bundleOf()
                    )
                    activity.showCustomToast(getString(R.string.messageDeleteGroupSuccess))
                    ConversationRouter.popToListChat(this@ConversationInfoSingleScreen)
                }
            }
        }
    }


    private fun deleteConversationLocal() {
        // Does nothing without a passed-in conversation; the id comes from the loaded room info,
        // or is empty if none has arrived yet.
        mConversation?.let {
            mGroupViewModel.deleteSingleChat(mRoomInfoModel.data?.id ?: "")
        }
    }

    companion object {

        private const val ARG_CONVERSATION = "ARG_CONVERSATION"

        private const val MAXIMUM_IMAGES_FOR_CONVERSATION_INFO = 4

        fun openFragment(oldFragment: Fragment, conversation: ConversationDialogModel?) {
            // Navigates with the conversation in the bundle under ARG_CONVERSATION; a null
            // conversation is passed through as is.
            oldFragment.findNavController().navigateWithAnim(
                R.id.conversationInfoSingleScreen, bundleOf(
                    ARG_CONVERSATION to conversation
                )
            )
        }

        const val BUNDLE_ID_PROFILE = "BUNDLE_ID_PROFILE"
        const val VALUE_ID_PROFILE = "VALUE_ID_PROFILE"
    }
}
