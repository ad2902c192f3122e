/*
 * Loads the blocked-user list into mListBlockedUser and sends block-list actions, each request
 * launched in viewModelScope so it is cancelled along with the ViewModel.
 */
package com.fenlaza.pmobile3.viewmodels.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.model.UserModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.GetUserRequest
import com.fenlaza.pmobile3.network.request.UserActionRequest
import kotlinx.coroutines.launch

class UnblockUserViewModel : ViewModel(){
    var mListBlockedUser = ResourceLiveData<UserModel>()

    fun getListBlockedUser(type: String, page: Int){
        viewModelScope.launch {
            // The other request fields are empty strings and the page size is fixed at 50; every
            // page is collected into the same mListBlockedUser.
            val flo = BuildClientPhase1.getFollowService().getInviteUser(
                GetUserRequest("", type, page, 50, "").toMap()
            )
            flo.collectToResource(mListBlockedUser)
        }
    }

    fun unBlockUser(action: String, cqUserId: String, callbackBlockSuccess: () -> Unit){
        viewModelScope.launch {
            // The action string goes to blockUser unchanged, so whether this unblocks depends on
            // the caller's value.
            val flo = BuildClientPhase1.getDiscoverService().blockUser(
                request = UserActionRequest(action = action, cqUserId = cqUserId).toMap()
            )
            flo.collectToResource {
                callbackBlockSuccess.invoke()
            }
        }
    }

}
