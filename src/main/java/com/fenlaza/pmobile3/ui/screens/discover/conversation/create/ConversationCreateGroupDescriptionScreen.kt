/*
 * A fragment that either creates a new group chat or edits an existing one's name, description and
 * avatar, depending on an int mode taken from its arguments. In create mode, the selected contacts
 * arrive as a JSON string. The current user's profile is loaded and placed first in that list as
 * admin. The next button then asks for a room. When the room arrives, the members are added, and
 * the room info is updated if an avatar was picked. Once the members are added, the screen pops to
 * the chat list and opens the new chat. In edit mode, the passed conversation fills in the fields,
 * and the button sends an update whose success sets a fragment result and goes back. The avatar
 * chosen from either image view is kept in a field and read at submit time.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.ConversationContactAdapter
import com.fenlaza.pmobile3.databinding.FragmentConversationCreateGroupDescriptionScreenBinding
import com.fenlaza.pmobile3.extensions.getUrlLoadImagePreview
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.glide.loadCircleImageWithAuth
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.setValue
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.conversation.UpdateRoomModelRequest
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseDataResponse
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.imagepicker.ImagePicker
import com.fenlaza.pmobile3.ui.imagepicker.MediaStoreImage
import com.fenlaza.pmobile3.ui.screens.discover.conversation.ConversationRouter
import com.fenlaza.pmobile3.ui.screens.discover.conversation.chat.ConversationMessageChatScreen
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationCreateMessageViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationGroupInfoViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.ConversationShareViewModel
import timber.log.Timber

class ConversationCreateGroupDescriptionScreen : BaseFragment() {
    companion object {
        /**
         * These bundle keys are shared by the two open functions and the lazy readers below.
         * TYPE_CREATE and TYPE_EDIT are the only values stored under ARG_TYPE_DIRECT_GROUP.
         */
        private const val ARG_LIST_CONTACT = "ARG_LIST_CONTACT"
        private const val ARG_TYPE_DIRECT_GROUP = "ARG_TYPE_DIRECT_GROUP"
        private const val ARG_CONVERSATION = "ARG_CONVERSATION"
        private const val TYPE_CREATE = 1
        private const val TYPE_EDIT = 2
        /**
         * The contacts are serialized with JsonHelper so they travel as one String, and
         * mContactList parses them back. Create and edit use different navigation destination ids.
         */
        fun openFragmentCreate(
            fragmentOld: com.fenlaza.pmobile3.ui.common.BaseFragment,
            arrContactSelected: List<UserMessageModel>
        ) {
            fragmentOld.findNavController().navigateWithAnim(
                R.id.conversationCreateGroupDescription, bundleOf(
                    ARG_LIST_CONTACT to JsonHelper.toJson(arrContactSelected),
                    ARG_TYPE_DIRECT_GROUP to TYPE_CREATE
                )
            )
        }

        /**
         * The conversation is put into the bundle as-is and read back with getParcelable in
         * mConversation, so it must be a type bundleOf accepts.
         */
        fun openFragmentEdit(
            fragmentOld: Fragment,
            conversation: ConversationDialogModel
        ) {
            fragmentOld.findNavController().navigateWithAnim(
                R.id.conversationEditGroupInfo, bundleOf(
                    ARG_TYPE_DIRECT_GROUP to TYPE_EDIT,
                    ARG_CONVERSATION to conversation
                )
            )
        }

    }

    /**
     * The share view model is scoped to the activity, so the conversation and profile updates
     * posted to it are visible to other screens that share it. The other two view models live only
     * as long as this fragment.
     */
    private val mCreateMessageViewModel by viewModels<ConversationCreateMessageViewModel>()
    private val mConversationShareViewModel by activityViewModels<ConversationShareViewModel>()
    private val mGroupViewModel by viewModels<ConversationGroupInfoViewModel>()
    private val mContactAdapter by lazy {
        ConversationContactAdapter().setRole(true)
    }
    private val mConversation by lazy {
        arguments?.getParcelable<ConversationDialogModel?>(ARG_CONVERSATION)
    }
    /**
     * A missing argument or empty JSON makes Gson return null, and a result that is not a
     * MutableList fails the safe cast. Both cases fall back to an empty mutable list, and parse
     * errors are logged and give an empty list too. The list must be mutable because the profile
     * observer inserts the current user at index 0.
     */
    private val mContactList by lazy {
        val jsonList = arguments?.getString(ARG_LIST_CONTACT, "") ?: ""
        try {
            JsonHelper.gson.fromJson<List<UserMessageModel>?>(
                jsonList,
                object : TypeToken<List<UserMessageModel>>() {}.type
            ) as? MutableList<UserMessageModel>
                ?: mutableListOf()
        } catch (e: Exception) {
            Timber.e(e)
            mutableListOf()
        }
    }
    /**
     * getInt returns 0 when the key is absent, so the fallback applies only when there are no
     * arguments at all. A bundle without the key yields 0, which matches neither branch in
     * initView or the click handler.
     */
    private val mTypeDirect by lazy {
        arguments?.getInt(ARG_TYPE_DIRECT_GROUP) ?: TYPE_CREATE
    }

    lateinit var binding: FragmentConversationCreateGroupDescriptionScreenBinding
    /**
     * This is set when room creation succeeds and read once adding members succeeds. When it is
     * still null, an empty ConversationDialogModel is used instead.
     */
    private var mResponseCreateChatRoom: ConversationDialogModel? = null
    /**
     * This holds the last picked image. Null means no new avatar: in edit mode the request carries
     * a null uri, and in create mode the avatar update is skipped.
     */
    private var mFileAvatar: MediaStoreImage? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentConversationCreateGroupDescriptionScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
        initObserver()
    }

    /**
     * Only create mode loads the user profile. Since its observer is what sets up the member
     * RecyclerView, edit mode never fills that list and hides the members group instead.
     */
    override fun loadData() {
        if (mTypeDirect == TYPE_CREATE) {
            mConversationShareViewModel.getUserMe()
        }
    }

    private fun initView() {
        // The error label tracks the name as it is typed. The click handler also sets its text
        // when the name is empty.
        binding.edtGroupName.watchText {
            binding.tvErrorGroupName.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        when (mTypeDirect) {
            TYPE_CREATE -> {
                binding.txtTitleContact.setText(getString(R.string.newGroupChatLabel))
            }

            TYPE_EDIT -> {
                binding.txtTitleContact.setText(getString(R.string.editGroupInfoLabel))
                // If the parcelable is missing, the fields stay blank and the title is still set
                // to edit.
                mConversation?.let {
                    binding.edtGroupName.setValue(it.dialogNameZ)
                    binding.edtGroupDescription.setValue(it.descriptionZ ?: "")
                    // The avatar preview is fetched with the chat token as auth, falling back to
                    // an empty token, with ic_avatar as the placeholder.
                    binding.imgAvatarGroup.loadCircleImageWithAuth(
                        context?.getUrlLoadImagePreview(
                            mConversation?.stringUri ?: ""
                        ),
                        PrefChatToken.getChatToken() ?: "",
                        R.drawable.ic_avatar
                    )
                    binding.groupMembers.visibility = View.GONE
                }
            }
        }

    }

    private fun initRecyclerView() {
        binding.rcvMember.layoutManager = LinearLayoutManager(context)
        binding.rcvMember.adapter = mContactAdapter
        binding.rcvMember.setHasFixedSize(true)
    }

    private fun initListener() {
        binding.root.setHideKeyboardOnTouchOutside()
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // In create mode this click validates the name and, when it is set, asks for the room. In
        // edit mode it sends the update straight away.
        binding.fabNextStepCreateGroup.setOnClickListener {
            val groupName = binding.edtGroupName.text.toString()
            val groupDescription = binding.edtGroupDescription.text.toString()
            when (mTypeDirect) {
                TYPE_CREATE -> {
                    if (groupName.isEmpty()) {
                        binding.tvErrorGroupName.visibility = View.VISIBLE
                        binding.tvErrorGroupName.setText(getString(R.string.enterGroupName))
                    } else {
                        binding.tvErrorGroupName.visibility = View.GONE
                        // Only the room is requested here. Members and avatar follow in
                        // handleCreateRoomSuccess once mCreateRoomLivedata reports success.
                        mCreateMessageViewModel.createGroupResponse(groupName, groupDescription)
                    }
                }

                TYPE_EDIT -> {
                    // The request uses the roomId of the passed conversation. If the fragment has
                    // no context, nothing is sent.
                    context?.let { context ->
                        mGroupViewModel.updateGroupInfo(
                            context, PrefChatToken.getChatToken() ?: "", UpdateRoomModelRequest(
                                mConversation?.roomId,
                                groupName,
                                groupDescription,
                                mFileAvatar?.contentUri
                            )
                        )
                    }
                }
            }


        }
        binding.imgSelectAvatar.setOnClickListener {
            // Only the first image from the gallery selection is used. An empty selection leaves
            // the previous choice and preview as they were.
            ImagePicker.create()
                .build(parentFragmentManager)
                .setOnSelectedGalleryListener { arrImage ->
                    if (arrImage.isNotEmpty()) {
                        val image = arrImage.first()
                        binding.imgAvatarGroup.loadCircleImage(image.contentUri)
                        mFileAvatar = image
                    }
                }

        }
        binding.imgAvatarGroup.setOnClickListener {
            // This does the same as the select-avatar button, so tapping the avatar itself also
            // opens the picker.
            ImagePicker.create()
                .build(parentFragmentManager)
                .setOnSelectedGalleryListener { arrImage ->
                    if (arrImage.isNotEmpty()) {
                        val image = arrImage.first()
                        binding.imgAvatarGroup.loadCircleImage(image.contentUri)
                        mFileAvatar = image
                    }
                }

        }
    }

    private fun initObserver() {
        // This fires after addMembers from handleCreateRoomSuccess, and is the only step in create
        // mode that navigates.
        mCreateMessageViewModel.mAddMemberSuccessLivedata.observe(viewLifecycleOwner) {
            handleResult(it,
                onSuccess = {
                    // Members added: go back to the chat list and open the new group chat
                    ConversationRouter.popToListChat(this)
                    mConversationShareViewModel.updateNewConversation(
                        mResponseCreateChatRoom ?: ConversationDialogModel()
                    )
                    ConversationMessageChatScreen.openChatFragment(
                        this,
                        mResponseCreateChatRoom ?: ConversationDialogModel(),
                        isCreateNewChat = true
                    )
                })

        }
        // The room response is stored before members are added, so that the add-members observer
        // can open that room.
        mCreateMessageViewModel.mCreateRoomLivedata.observe(viewLifecycleOwner) {
            handleResult(it,
                onSuccess = {
                    mResponseCreateChatRoom = it?.data
                    handleCreateRoomSuccess(it)
                })

        }
        // On edit success, an empty result under KEY_UPDATE_GROUP is posted on the activity's
        // fragment manager so a listener there can refresh, then the activity goes back.
        mGroupViewModel.mUpdateGroupLivedata.observe(viewLifecycleOwner) {
            handleResult(it,
                onSuccess = {
                    activity?.supportFragmentManager?.setFragmentResult(
                        "KEY_UPDATE_GROUP",
                        bundleOf()
                    )
                    activity?.onBackPressed()
                })
        }
        // The current user becomes the first member, marked as admin. Because it is the same list
        // later passed to addMembers, the creator is sent along with the chosen contacts.
        mConversationShareViewModel.mUserProfileModelLivedata.observe(viewLifecycleOwner) {
            // The RecyclerView is set up here rather than in initView, so the members list is only
            // shown once the profile has arrived.
            initRecyclerView()
            val member = UserMessageModel(
                id = it?.data?.userID ?: "",
                name = it?.data?.displayName ?: "",
                null,
                avatar = it?.data?.avatar,
                chatId = it?.data?.chatId
            )
            member.isAdmin = true

            mContactList.add(
                0, member
            )
            mContactAdapter.submitList(mContactList)
        }
        mConversationShareViewModel.stateResourceLiveData.observe(viewLifecycleOwner) {
            handleResult(it, onSuccess = {})
        }
        // An updated conversation from the create view model is pushed to the shared view model,
        // then the popEditGroupToChatGroupInfoScreen action runs.
        mCreateMessageViewModel.mConversationUpdated.observe(viewLifecycleOwner) {
            mConversationShareViewModel.updateConversation(it)
            findNavController().navigate(R.id.popEditGroupToChatGroupInfoScreen)
        }
        mCreateMessageViewModel.stateResourceLiveData.observe(viewLifecycleOwner) {
            // A success state from the create view model shows a toast with the literal text
            // SUCCESS.
            handleResult(it,onSuccess = {
                activity.showCustomToast("SUCCESS")
            })
        }
    }

    /**
     * Name and description are read again from the fields when the response arrives. Members are
     * added under the returned roomId, or an empty string if it is missing. The create request
     * carries no image, so a picked avatar is applied by a separate update call with the same
     * roomId. The addMembers and avatar update calls are started independently, and navigation
     * waits only on the add-members result.
     */
    private fun handleCreateRoomSuccess(conversationModel: BaseDataResponse<ConversationDialogModel>?) {
        val groupName = binding.edtGroupName.text.toString()
        val groupDescription = binding.edtGroupDescription.text.toString()
        mCreateMessageViewModel.addMembers(conversationModel?.data?.roomId ?: "", mContactList)
        val request = UpdateRoomModelRequest(
            conversationModel?.data?.roomId,
            groupName,
            groupDescription,
            mFileAvatar?.contentUri
        )
        // Without a context, or without a picked image, no room update is sent, and the group
        // keeps only the name and description from creation.
        context?.let { context ->
            if (mFileAvatar?.contentUri != null) {
                mCreateMessageViewModel.updateGroupInfo(
                    context, PrefChatToken.getChatToken() ?: "", request
                )
            }

        }
    }
}
