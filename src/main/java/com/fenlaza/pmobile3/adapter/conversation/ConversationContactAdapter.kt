/*
 * Drives a contact-picker list on top of ListAdapter, with an optional "new group" row and an
 * optional multi-select mode. Callers set the behaviour flags through chained setters, then call
 * submitList, which keeps the list as rawList and, when group creation is on, shows a copy with a
 * synthetic row inserted at the top. filter narrows rawList by name without replacing it. A row
 * tap either toggles the item's isSelected flag and updates listSelected, or forwards the item to
 * the click listener. isGroupCreate is read whenever a list is submitted or filtered, so it must
 * be set before submitting.
 */
package com.fenlaza.pmobile3.adapter.conversation

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.conversation.diff.ConversationSelectContactDiff
import com.fenlaza.pmobile3.adapter.conversation.viewholder.ConversationSelectContactVH
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.glide.loadCircleImageWithAuth
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.model.conversation.UserMessageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConversationContactAdapter :
    ListAdapter<UserMessageModel, ConversationSelectContactVH>(ConversationSelectContactDiff) {

    companion object {
        /**
         * Id of the synthetic create-group row; while isGroupCreate is true, any item with this id
         * is drawn as that row.
         */
        private const val ID_OF_GROUP = "GROUP"
        private const val TYPE_OF_GROUP_CREATE = 1
        private const val TYPE_OF_ITEM_NORMAL = 2
        /**
         * Index where getListIfGroup inserts the synthetic row, so it always heads the displayed
         * list.
         */
        private const val POSITION_OF_TYPE_GROUP_CREATE = 0
    }

    /**
     * Holds the caller's list without the synthetic row, because submitList stores it before
     * getListIfGroup runs.
     */
    private var rawList: List<UserMessageModel> = emptyList()
    private var isClickToSelect = false
    private var isGroupCreate = false
    private var isSetRole = false
    private var isListMemberInGroup = false
    private var setOnSelectedChangeListener: ((UserMessageModel) -> Unit)? = null
    var setOnCreateGroupListener: (() -> Unit)? = null
    private var setOnClickListener: ((UserMessageModel) -> Unit)? = null
    /**
     * Filled only by setSelectedItem: an item is added on toggle-on and removed by id on
     * toggle-off. removeCheckedItem does not change this list.
     */
    val listSelected = mutableListOf<UserMessageModel>()

    fun setSetOnClickListener(setOnClickListener: ((UserMessageModel) -> Unit)?) {
        this.setOnClickListener = setOnClickListener
    }

    fun setSetOnSelectedChangeListener(setOnSelectedChangeListener: ((UserMessageModel) -> Unit)?) {
        this.setOnSelectedChangeListener = setOnSelectedChangeListener
    }

    /**
     * The chained setters only store flags, and onBindViewHolder reads them per bind, so a change
     * shows on rows bound afterwards.
     */
    fun setGroupCreate(isGroupCreate: Boolean): ConversationContactAdapter {
        this.isGroupCreate = isGroupCreate
        return this
    }

    fun setClickToSelect(isClickToSelect: Boolean): ConversationContactAdapter {
        this.isClickToSelect = isClickToSelect
        return this
    }

    fun getSetOnClickListener() = setOnClickListener

    fun getSetOnSelectedChangeListener() = setOnSelectedChangeListener

    fun filter(key: String) {
        // The filtered result goes to the base adapter directly and gets the "GROUP" row when
        // group creation is on. Bypassing the override keeps rawList unfiltered.
        GlobalScope.launch(Dispatchers.Main) {
            // A blank key, either empty or whitespace only, restores the whole rawList; e.g. key
            // "an" keeps "Dana" and "ANNA", since the match ignores case.
            val listUserFilter = when {
                key.isBlank() -> rawList
                else -> rawList.filter { it.name.contains(key, ignoreCase = true) }
            }
            super.submitList(getListIfGroup(listUserFilter) { isGroupCreate })
        }
    }

    fun setRole(isSetRole: Boolean): ConversationContactAdapter {
        this.isSetRole = isSetRole
        return this
    }

    fun setListMemberImage(isListMemberInGroup: Boolean): ConversationContactAdapter {
        this.isListMemberInGroup = isListMemberInGroup
        return this
    }

    fun removeCheckedItem(item: UserMessageModel) {
        GlobalScope.launch(Dispatchers.Main) {
            // Only displayed rows are scanned, so an item that is filtered out keeps its flag.
            // isSelected is changed in place, which the list diff cannot see, so each match is
            // rebound explicitly.
            currentList.forEachIndexed { index, i ->
                if (i.id == item.id) {
                    i.isSelected = false
                    notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Null is ignored. The position is looked up by id in the displayed list, and nothing happens
     * if the user is not shown.
     */
    fun notifyItemChanged(user: UserMessageModel?) {
        if (user == null) return
        GlobalScope.launch(Dispatchers.Main) {
            val indexChange = currentList.indexOfFirst { it.id == user.id }
            if (indexChange != -1) {
                notifyItemChanged(indexChange)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The synthetic row is recognised only while group creation is on; otherwise it would
            // bind as a normal contact.
            isGroupCreate && getItem(position).id == ID_OF_GROUP -> {
                TYPE_OF_GROUP_CREATE
            }
            else -> {
                TYPE_OF_ITEM_NORMAL
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationSelectContactVH {
        // Both view types share one holder layout; onBindViewHolder tells them apart by hiding or
        // filling its views.
        return ConversationSelectContactVH.create(parent)
    }

    override fun onBindViewHolder(holder: ConversationSelectContactVH, position: Int) {
        when (getItemViewType(position)) {
            TYPE_OF_GROUP_CREATE -> {
                // Holders are recycled, so the normal branch below must reset both visibilities on
                // every bind, which it does.
                holder.binding.imgSelectedUser.visibility = View.GONE
                holder.binding.txtRoleUser.visibility = View.GONE
                holder.binding.imgAvatarUser.loadCircleImage(R.drawable.ic_group_background_blue)
                holder.binding.txtNameUser.text =
                    holder.itemView.context.getString(R.string.newGroupChatLabel)
                holder.binding.root.setOnClickListener {
                    setOnCreateGroupListener?.invoke()
                }
            }
            TYPE_OF_ITEM_NORMAL -> {
                val item = getItem(position)
                when {
                    isListMemberInGroup -> {
                        // The authorised image load is used only for group member lists, and a
                        // missing token is passed as an empty string.
                        val authToken = PrefChatToken.getChatToken()
                        holder.binding.imgAvatarUser.loadCircleImageWithAuth(
                            item.avatar,
                            authToken ?: "",
                            R.drawable.ic_avatar
                        )
                    }
                    else -> {
                        holder.binding.imgAvatarUser.loadCircleImage(
                            item.avatar,
                            R.drawable.ic_avatar
                        )
                    }
                }

                // The check mark needs both the item's flag and selection mode, so a stale
                // isSelected stays hidden when selection is off.
                holder.binding.imgSelectedUser.visibility = if (item.isSelected && isClickToSelect) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                holder.binding.txtNameUser.text = when {
                    item.isUserMe -> {
                        holder.itemView.context.getString(R.string.youLabel)
                    }
                    else -> {
                        item.name
                    }
                }

                holder.binding.txtRoleUser.visibility =
                    when {
                        isSetRole && item.isAdmin -> {
                            View.VISIBLE
                        }
                        else -> {
                            View.GONE
                        }
                    }
                // The role text is filled even while the view is hidden, so toggling visibility
                // alone is enough to show it.
                holder.binding.txtRoleUser.text =
                    holder.itemView.context.getString(item.getRoleTitleSrc())

                // The click captures this bound item, and the callback updates the check mark
                // directly instead of notifying the adapter.
                holder.binding.root.setOnClickListener {
                    setSelectedItem(item) {
                        holder.binding.imgSelectedUser.visibility = if (it && isClickToSelect) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }
        }
    }

    // The last list submitted is kept as the unfiltered source for filter()
    override fun submitList(list: List<UserMessageModel>?) {
        // Every non-null list submitted here replaces rawList; filter() does not pass through here.
        if (list != null) {
            rawList = list
        }
        // With group creation on, a null list still yields a list holding only the create-group
        // row.
        super.submitList(getListIfGroup(list) { isGroupCreate })
    }

    /**
     * Same as the one-argument overload; commitCallback is handed through to run after the list is
     * committed.
     */
    override fun submitList(list: List<UserMessageModel>?, commitCallback: Runnable?) {
        if (list != null) {
            rawList = list
        }
        super.submitList(getListIfGroup(list) { isGroupCreate }, commitCallback)
    }

    /**
     * Only rawList changes here; the screen reflects the removal after the next filter or
     * submitList. Every entry with the user's id is removed.
     */
    fun deleteItemAtRawList(user: UserMessageModel) {
        val newList = rawList.toMutableList()
        newList.removeAll { it.id == user.id }
        rawList = newList
    }

    /**
     * In selection mode a tap on an unselected item sets isSelected to true, calls listener(true)
     * to show the check, adds the item to listSelected and then notifies the selection listener.
     * Outside selection mode, only the click listener is invoked.
     */
    private fun setSelectedItem(item: UserMessageModel, listener: (Boolean) -> Unit = {}) {
        if (isClickToSelect) {
            item.isSelected = !item.isSelected
            listener.invoke(item.isSelected)

            if (item.isSelected) {
                listSelected.add(item)
            } else {
                listSelected.removeAll {
                    it.id == item.id
                }
            }

            setOnSelectedChangeListener?.invoke(item)
        } else {
            setOnClickListener?.invoke(item)
        }
    }

    /**
     * isGroup is evaluated at call time. With it true, [A, B] becomes a new list [GROUP, A, B] and
     * the caller's list is left untouched; with it false, the list is returned as given.
     */
    private fun getListIfGroup(
        list: List<UserMessageModel>?,
        isGroup: () -> Boolean
    ): List<UserMessageModel>? {
        return when {
            isGroup() -> {

                val listAdd = list?.toMutableList() ?: mutableListOf()
                listAdd.add(
                    POSITION_OF_TYPE_GROUP_CREATE,
                    UserMessageModel(
                        ID_OF_GROUP,
                        "",
                        null
                    )
                )
                return listAdd
            }
            else -> {
                return list
            }
        }
    }

    private fun filterRemoveGroup(list: List<UserMessageModel>): MutableList<UserMessageModel> {
        return when {
            isGroupCreate -> {
                list.filter {
                    it.id != ID_OF_GROUP
                }
                    .toMutableList()
            }
            else -> {
                list.toMutableList()
            }
        }
    }

}
