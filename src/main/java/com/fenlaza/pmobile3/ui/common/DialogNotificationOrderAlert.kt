/*
 * Shows one notification in a dialog with title, reference, issuer name and formatted date, hiding
 * each field whose value is null or empty. The model travels through the fragment arguments from
 * newInstance and is read back in onViewCreated before initView binds it. Callers set onCancel and
 * onViewDetail after creating the dialog; each button dismisses it after its callback.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogOrderAlertBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.model.NotificationModel
import com.fenlaza.pmobile3.utils.convertToDate

class DialogNotificationOrderAlert : DialogFragment(R.layout.dialog_order_alert) {
    /**
     * Null until onCreateView runs; initView does nothing while it is null.
     */
    var mBinding: DialogOrderAlertBinding? = null
    /**
     * Plain properties outside the arguments Bundle, so an instance the system recreates starts
     * with both callbacks null.
     */
    var onCancel: (() -> Unit)? = null
    var onViewDetail: ((NotificationModel) -> Unit)? = null
    private var mNotificationModel: NotificationModel? = null

    companion object {
        const val TAG_DIALOG = "NOTIFICATION_DIALOG"
        const val NOTIFICATION_MODEL_ARG = "NOTIFICATION_MODEL_ARG"

        fun newInstance(
            notificationModel: NotificationModel? = null,
        ): DialogNotificationOrderAlert {
            val args = Bundle()
            // A null model is allowed; initView then hides all four text views and View details
            // only dismisses.
            args.putParcelable(NOTIFICATION_MODEL_ARG, notificationModel)
            return DialogNotificationOrderAlert().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflating here replaces the layout id given to the DialogFragment constructor.
        mBinding = DialogOrderAlertBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here rather than in onCreateView so the model is set just before initView needs it.
        mNotificationModel = arguments?.getParcelable(NOTIFICATION_MODEL_ARG)

        initView()
    }

    private fun initView() {
        mBinding?.let { viewBinding ->
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

            viewBinding.tvTitleDialog.isVisible = mNotificationModel?.title.isNullOrEmpty().not()
            viewBinding.tvTitle.isVisible = mNotificationModel?.reference.isNotNullOrEmpty()
            viewBinding.tvMessage.isVisible = mNotificationModel?.issuerName.isNotNullOrEmpty()
            viewBinding.tvDate.isVisible = mNotificationModel?.date.isNotNullOrEmpty()

            viewBinding.tvTitleDialog.text = mNotificationModel?.title
            viewBinding.tvTitle.text = mNotificationModel?.reference
            viewBinding.tvMessage.text = mNotificationModel?.issuerName
            // Reformats the stored date string from the first pattern to the second; parse
            // failures are left to convertToDate.
            viewBinding.tvDate.text = mNotificationModel?.date?.convertToDate(
                "dd/MM/yyyy hh:mm:ss aa",
                "dd MMM yyyy, hh:mm aa"
            )

            viewBinding.btnCancel.text = viewBinding.root.context.getString(R.string.cancelString)
            viewBinding.btnViewDetails.text = viewBinding.root.context.getString(R.string.viewDetailsLabel)

            viewBinding.btnCancel.setOnClickListener {
                onCancel?.invoke()
                dialog?.dismiss()
            }

            // onViewDetail runs only when a model exists, but the dialog is dismissed in both
            // cases.
            viewBinding.btnViewDetails.setOnClickListener {
                mNotificationModel?.let {
                    onViewDetail?.invoke(it)
                }
                dialog?.dismiss()
            }
        }
    }
}
