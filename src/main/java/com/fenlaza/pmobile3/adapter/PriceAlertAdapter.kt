/*
 * Lists price alert groups from a PriceAlertModel, showing either its triggered or its untriggered
 * entries depending on the type passed to setData. Each row shows the counter name, a product
 * badge and a bell that is tilted for triggered alerts, and it nests its own list of alerts
 * through PriceAlertTriggeredAdapter. A shared flag switches between two modes. In normal mode,
 * taps on a row or on its nested alerts go to the setCallback callback. In selection mode, the
 * same taps toggle the row's checkbox and the model's isSelect, and getItemsSelected then collects
 * the checked rows.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.AlertPriceTriggerType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemAlertTriggeredBinding
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.model.PriceAlertModel
import com.fenlaza.pmobile3.model.TriggerModel
import com.fenlaza.pmobile3.model.responseapimodel.Alert
import com.fenlaza.pmobile3.utils.setOnClickListenerZ

class PriceAlertAdapter :
    RecyclerView.Adapter<PriceAlertAdapter.PriceAlertViewHolder>() {

    /**
     * Controls whether checkboxes are shown and what a tap does, and it is changed only through
     * setShowItemSelect.
     */
    private var isShowViewSelect = false
    private var mCallback: ((TriggerModel) -> Unit)? = null
    /**
     * Chooses the bell rotation in bindView and is updated by setData.
     */
    private var typeAlert = AlertPriceTriggerType.TRIGGERED
    var items = ArrayList<TriggerModel>()
        private set

    fun setCallback(callback: (TriggerModel) -> Unit) {
        mCallback = callback
    }

    fun setData(data: PriceAlertModel, typeAlert: AlertPriceTriggerType) {
        // The list itself is copied, but the TriggerModel objects are shared with data, so
        // selection flags set here are also visible through the model.
        items = when (typeAlert) {
            AlertPriceTriggerType.TRIGGERED -> {
                ArrayList(data.triggered)
            }
            AlertPriceTriggerType.UN_TRIGGERED -> {
                ArrayList(data.unTriggered)
            }
        }
        this.typeAlert = typeAlert
        notifyDataSetChanged()
    }

    fun getItemsSelected(): List<TriggerModel> {
        return items.filter {
            it.isSelect
        }
    }

    fun setShowItemSelect(isShowSelect: Boolean) {
        // Leaving selection mode first clears every isSelect flag, so the next selection starts
        // empty; the full rebind that follows shows or hides every checkbox.
        if (!isShowSelect) {
            items.forEachIndexed { index, triggerModel ->
                if (triggerModel.isSelect) {
                    items[index].isSelect = false
                }
            }
        }
        isShowViewSelect = isShowSelect
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PriceAlertViewHolder {
        // The parent's context must be an Activity, or the cast throws.
        return PriceAlertViewHolder(
            ItemAlertTriggeredBinding.inflate(
                LayoutInflater.from(parent.context as Activity),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: PriceAlertViewHolder,
        position: Int
    ) {
        val triggeredData = items[position]
        holder.bindView(triggeredData)
        holder.bindListChildrenView(triggeredData.alerts, items[position])
        with(holder.binding) {
            // A direct tap on the checkbox has already toggled it, so only its new state is copied
            // into the model.
            cbTriggered.setOnClickListenerZ {
                items[position].isSelect = cbTriggered.isChecked
            }
            root.setOnClickListener {
                // In selection mode the whole row acts as the checkbox.
                if (!isShowViewSelect) {
                    mCallback?.invoke(triggeredData)
                } else {
                    setItemSelected(this, items[position])
                }
            }
        }
    }

    /**
     *  set select ItemList
     */
    private fun setItemSelected(itemBinding: ItemAlertTriggeredBinding?, data: TriggerModel) {
        // Flips the checkbox and stores the result in the model, and a null binding does nothing.
        if (itemBinding != null) {
            itemBinding.cbTriggered.isChecked = !itemBinding.cbTriggered.isChecked
            data.isSelect = itemBinding.cbTriggered.isChecked
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PriceAlertViewHolder(val binding: ItemAlertTriggeredBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: TriggerModel) {
            with(binding) {
                cbTriggered.isVisible = isShowViewSelect
                cbTriggered.isChecked = item.isSelect
                // set icon
                if (typeAlert == AlertPriceTriggerType.TRIGGERED) {
                    imgBell.rotation = IMG_BELL_ROTATION
                } else {
                    imgBell.rotation = IMG_BELL_ROTATION_DEFAULT
                }
                tvCounterNameAlert.text = item.counterName
                tvProductIcon.text = item.productIcon?.removeBreakLineAndSpaces()
                // ETF rows take the badge colour from the icon text and other rows from the
                // product value; a null value reaches setBackGroundProductIcon as the string
                // "null".
                val colorIcon = if (item.productIcon == ProductFlag.ETF.nameID.icon) {
                    item.productIcon
                } else {
                    item.product
                }
                binding.cvProductIcon.setBackGroundProductIcon(colorIcon.toString())
            }
        }

        fun bindListChildrenView(alerts: List<Alert>?, triggerModel: TriggerModel) {
            with(binding) {
                // A null or empty alert list hides the nested list, and the return inside let
                // exits the whole method, so no adapter is attached.
                rvAlertTrigger.isVisible = !alerts.isNullOrEmpty()
                alerts?.let {
                    if (it.isNullOrEmpty()) return
                    // A fresh adapter is built on every bind, holding a copy of this row's alerts.
                    val adapter = PriceAlertTriggeredAdapter(triggerModel)
                    rvAlertTrigger.adapter = adapter
                    rvAlertTrigger.layoutManager = LinearLayoutManager(rvAlertTrigger.context)
                    rvAlertTrigger.setHasFixedSize(true)
                    adapter.apply {
                        setList(ArrayList(alerts))
                        setOnClickListener {
                            // A tap on a nested alert plays the reveal on the parent row and then
                            // behaves like a tap on the row itself.
                            runRippleItem(binding.root)
                            if (!isShowViewSelect) {
                                mCallback?.invoke(triggerModel)
                            } else {
                                setItemSelected(binding, triggerModel)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun runRippleItem(root: ViewGroup) {
        // Runs a circular reveal from the row's centre out to its larger side; for a 300 by 100
        // row it starts at (150, 50) and grows to a radius of 300.
        val cx = (root.width / 2)
        val cy = (root.height / 2)

        val finalRadius = root.width.coerceAtLeast(root.height)

        val anim = ViewAnimationUtils.createCircularReveal(root, cx, cy, 0f, finalRadius.toFloat())
        anim.start()
    }

    companion object {
        /**
         * Rotation in degrees applied to the bell on triggered rows, while other rows use 0.
         */
        const val IMG_BELL_ROTATION: Float = -35F
        const val IMG_BELL_ROTATION_DEFAULT: Float = 0F
    }
}
