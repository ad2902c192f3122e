/*
 * Shows the signed-in user's account details and a fixed set of status rows in a profile tab. When
 * the view is created, it asks the view model to load the profile for a stored station id and
 * registers an observer on the profile live data. It then fills the rows from whatever value that
 * live data holds at that moment and sets icons and labels. When the load succeeds, the observer
 * runs setData again so the address, phone and email rows pick up the response.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account.profilescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentTabAccountInfoBinding
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.phase1.UserProfileModel
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.network.request.UserProfileRequest
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.auth.account.profilescreen.AccountInfoTabViewModel

class TabAccountInfo : BaseFragment() {
    /**
     * Set in onCreateView. Each use goes through let, so calls made before inflation change
     * nothing.
     */
    private var mBinding: FragmentTabAccountInfoBinding? = null

    /**
     * viewModels scopes this model to the fragment, so it survives configuration changes and stays
     * separate from other fragments' instances.
     */
    private val mAccountHolderModel by viewModels<AccountInfoTabViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = FragmentTabAccountInfoBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDataUser()
        initObserve()
        // Runs right away, so the rows show their fixed statuses, and any value the live data
        // already holds, before the response arrives.
        setData()
        setTitle()
    }

    private fun setTitle() {
        mBinding?.let { binding ->
            binding.iclAccountHolder.root.visibility = View.GONE
            // A missing or empty stored account number hides the row instead of showing it blank.
            if (PrefUser.getAccountNo().isNullOrEmpty()) {
                binding.iclAccountNo.root.visibility = View.GONE
            } else {
                binding.iclAccountNo.imgIconInfo.setImageResource(R.drawable.ic_user_circle_light)
                binding.iclAccountNo.tvTitleIInfo.setText(R.string.accountNoLAbel)
                binding.iclAccountNo.tvContentInfo.text = PrefUser.getAccountNo()
            }
            binding.iclEmail.imgIconInfo.setImageResource(R.drawable.ic_email_close)
            binding.iclEmail.tvTitleIInfo.setText(R.string.emailLabel)
            binding.iclPhone.imgIconInfo.setImageResource(R.drawable.ic_mobile)
            binding.iclPhone.tvTitleIInfo.setText(R.string.mobileLabel)
            binding.iclAddress.imgIconInfo.setImageResource(R.drawable.ic_address)
            binding.iclAddress.tvTitleIInfo.setText(R.string.addressLabel)
            binding.tvAcknowledgementStatus.tvTitle.setText(R.string.acknowledgementLabel)
            binding.tvSIPStatusFirst.tvTitle.setText(R.string.carListedLabel)
            binding.tvSIPStatusSecond.tvTitle.setText(R.string.ckaCfdLabel)
            binding.tvSIPStatusThird.tvTitle.setText(R.string.ckaUtLabel)
            binding.tveStatements.tvTitle.setText(R.string.statusLabel)
            binding.tvW8BenFirst.tvTitle.setText(R.string.w8BenStartLabel)
            binding.tvW8BenSecond.tvTitle.setText(R.string.w8BenEndLabel)
        }

    }

    fun getDataUser() {
        // When no station id is stored, no request is sent and the observer never fires, so the
        // contact rows stay empty.
        val mCqStation = PrefUtil.getInstance().getValue("KEY_CQ_STATION_ID", "")
        if (mCqStation.isNotEmpty()) {
            mAccountHolderModel.getDataUserProfile(UserProfileRequest(mCqStation))
        }
    }

    fun setData() {
        // The safe cast gives null when the live data has no value yet, and each contact row then
        // gets null text, which shows as empty.
        val mData = (mAccountHolderModel.mDataUserProfileLiveData.value) as? Resource<UserProfileModel>
        mBinding?.let { binding ->
            binding.tvAcknowledgementStatus.tvStatus.text = getString(R.string.noLabel)
            binding.tvSIPStatusFirst.tvStatus.text = "Pass"
            binding.tvSIPStatusSecond.tvStatus.text = "Pass"
            binding.tvSIPStatusThird.tvStatus.text = "Pass"
            binding.tveStatements.tvStatus.setText("Not Enrolled")
            binding.tvW8BenFirst.tvStatus.setText("-")
            binding.tvW8BenSecond.tvStatus.setText("-")
            binding.iclAddress.tvContentInfo.text = mData?.data()?.data?.address
            binding.iclPhone.tvContentInfo.text = mData?.data()?.data?.phone
            binding.iclEmail.tvContentInfo.text = mData?.data()?.data?.email
        }
    }

    private fun initObserve() {
        mAccountHolderModel.mDataUserProfileLiveData.observe(viewLifecycleOwner) {
            handleResultMoreData(resource = it,
                onHandleError = { _, _ ->
                    false
                },
                onSuccess = { _, _ ->
                    setData()
                })
        }
    }
}
