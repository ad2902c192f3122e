/*
 * Sends discover-community profile requests through the phase-one service and reports results in
 * two ways. Avatar upload and profile update run in viewModelScope, and their results are
 * collected into the ResourceLiveData fields that screens observe. User creation and resource
 * creation instead enqueue calls and pass the parsed body to callbacks supplied by the caller.
 * setFileMultipartByUri stores the picked file in mFileMultiPart so it can later be handed to the
 * upload methods. Both multipart uploads attach the same osVersion form field built by
 * preparePartMap.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.fenlaza.pmobile3.config.OS_VERSION_PHASE1
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.CreateResourceModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.CreateUserCommunityModel
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UpdateAvatarModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.UpdateUserProfileRequest
import com.fenlaza.pmobile3.utils.RequestBodyUtils
import com.fenlaza.pmobile3.viewmodels.BaseViewModel
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CommunityProfileViewModel : BaseViewModel() {

    var mFileMultiPart: MultipartBody.Part? = null
    var mAvatarLiveData = ResourceLiveData<UpdateAvatarModel>()
    var mUserLiveData = ResourceLiveData<BaseResponseModel>()

    /**
     * A null uri clears mFileMultiPart and returns null; otherwise the file is wrapped as a
     * multipart part named file.
     */
    fun setFileMultipartByUri(context: Context, uri: Uri?): MultipartBody.Part? {
        mFileMultiPart =
            uri?.let { RequestBodyUtils().changeUriToMultiPart(context, it, "file") }
        return mFileMultiPart
    }

    /**
     * file defaults to null, so this can be called without a picked image; the launched work is
     * cancelled if the view model is cleared.
     */
    fun updateAvatarUser(file: MultipartBody.Part? = null) {
        viewModelScope.launch {
            BuildClientPhase1.getDiscoverService()
                .updateAvatar(
                    partMap = preparePartMap(),
                    file = file
                ).collectToResource(
                    liveData = mAvatarLiveData
                )
        }
    }

    /**
     * Builds a new map on each call, so separate requests do not share one map; osVersion is sent
     * as a form-data text body.
     */
    fun preparePartMap(): HashMap<String, RequestBody> {
        hashMapOf<String, RequestBody>().let {
            it["osVersion"] = OS_VERSION_PHASE1.toRequestBody(MultipartBody.FORM)
            return it
        }
    }


    /**
     * callDisEnableButtonSave is invoked only through doOnSuccess, so it runs only on a successful
     * update.
     */
    fun updateUserProfile(request: UpdateUserProfileRequest, callDisEnableButtonSave: () -> Unit) {
        viewModelScope.launch {
            BuildClientPhase1.getDiscoverService()
                .updateProfile(
                    request = request.toMap()
                )
                .collectToResource(
                    liveData = mUserLiveData,
                    doOnSuccess = {
                        callDisEnableButtonSave.invoke()
                    })
        }
    }

    fun getDiscoverCreateUser(
        context: Context, userName: String, isAgree: Boolean, about: String?,
        accountNo: String,
        userID: String,
        callBackSuccess: ((CreateUserCommunityModel) -> Unit)?,
        callBackNonSuccess: ((CreateUserCommunityModel) -> Unit)?,
    ) {
        // A null about is sent as an empty string.
        val query =
            BuildClientPhase1.getDiscoverService().createUser(
                accountNo = accountNo,
                userID = userID,
                userName = userName,
                about = about.orEmpty(),
                isAgree = isAgree
            )
        // If the response body is null, neither callback runs, and onFailure does nothing, so the
        // caller gets no callback in those cases.
        query.enqueueWithLog(
            context = context,
            onSuccess = {
                it.body()?.let { response -> callBackSuccess?.invoke(response) }
            },
            onNonSuccess = {
                it.body()?.let { response -> callBackNonSuccess?.invoke(response) }
            },
            onFailure = { }
        )
    }

    fun getCommunityCreateAvatar(
        context: Context,
        file: MultipartBody.Part?,
        callBackSuccess: ((CreateResourceModel) -> Unit)? = null,
    ) {

        val query = BuildClientPhase1.getDiscoverService().createResource(
            file = file,
            partMap = preparePartMap(),
        )
        // Only a successful response with a non-null body reaches callBackSuccess, and no
        // non-success handler is passed here.
        query.enqueueWithLog(
            context = context,
            onSuccess = {
                it.body()?.let { res -> callBackSuccess?.invoke(res) }
            },
            onFailure = { }
        )
    }
}
