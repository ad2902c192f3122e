/*
 * Shows expandable sections in a RecyclerView, each with a header, a header text and up to three
 * content lines. Assigning listContent replaces the data and redraws every row, and setFakeData
 * fills it with three sections built from string resources. Tapping a section's header flips that
 * model's isSelected flag and then rebinds the row, so the expanded state lives in the models
 * rather than in the views.
 */
package com.fenlaza.pmobile3.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutItemOpenRoboAccountBinding

class OpenRoboContentAdapter(private val context: Context) :
    RecyclerView.Adapter<OpenRoboContentAdapter.ViewHolder>() {

    /**
     * The setter replaces the whole list and calls notifyDataSetChanged, so every visible row is
     * rebound. Changing the list in place does not trigger a redraw.
     */
    var listContent: ArrayList<OpenRoboAccountContentModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemOpenRoboAccountBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listContent[position]
        // The callback captures the position from this bind, and notifyItemChanged makes
        // onBindViewHolder run again for that row so it picks up the toggled isSelected.
        holder.bind(item, actionUpdatePosition = {
            notifyItemChanged(position)
        })
    }

    override fun getItemCount() = listContent.size

    class ViewHolder(val binding: LayoutItemOpenRoboAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Only three content slots exist, so entries past the third in data.listContent are not
         * shown. For example, a list of two strings fills tvContent1 and tvContent2, shows their
         * layouts and hides layoutContent3.
         */
        fun bind(data: OpenRoboAccountContentModel, actionUpdatePosition: () -> Unit) {
            // setupContent
            val listLayout =
                arrayListOf(binding.layoutContent1, binding.layoutContent2, binding.layoutContent3)

            val listTv = arrayListOf(binding.tvContent1, binding.tvContent2, binding.tvContent3)

            binding.tvHeader.text = data.header
            binding.tvHeaderContent.text = data.headerContent
            // A null or empty content list hides all three content rows.
            if (data.listContent.isNullOrEmpty()) {
                listLayout.forEach { it.isVisible = false }
            } else {
                val inputList = data.listContent
                inputList?.let {
                    listLayout.forEachIndexed { index, linearLayout ->
                        val isContentItemVisible = index < it.size
                        // Text is set only for slots that will be visible. A hidden slot keeps
                        // whatever text a recycled holder last had, but that text is not shown.
                        if (isContentItemVisible) {
                            listTv[index].text = it[index]
                        }
                        linearLayout.isVisible = isContentItemVisible
                    }
                }
            }

            // The content block's visibility and the arrow's selected state both follow
            // isSelected, so the collapsed or expanded state and the arrow stay in step.
            binding.layoutContent.isVisible = data.isSelected
            binding.tvUpDownArrow.isSelected = data.isSelected

            // The model is changed before the rebind is requested, so onBindViewHolder reads the
            // new state.
            binding.layoutHeader.setOnClickListener {
                data.isSelected = !data.isSelected
                actionUpdatePosition.invoke()
            }
        }
    }

    /**
     * Builds three sections: the first starts with isSelected true and two content lines, the
     * second has three content lines and the third passes no listContent. Assigning the result to
     * listContent triggers a full redraw.
     */
    fun setFakeData() {
        val context = this.context
        val listData = arrayListOf(
            OpenRoboAccountContentModel(
                header = context.getString(R.string.cyborgMethodology),
                headerContent = context.getString(R.string.headerContentOpenRoboAccount1),
                listContent = arrayListOf(
                    context.getString(R.string.contentOpenRoboAccount11),
                    context.getString(R.string.contentOpenRoboAccount12)
                ),
                isSelected = true
            ),
            OpenRoboAccountContentModel(
                header = context.getString(R.string.whoIsSMARTPortfolioSuitableFor),
                headerContent = context.getString(R.string.headerContentOpenRoboAccount2),
                listContent = arrayListOf(
                    context.getString(R.string.contentOpenRoboAccount21),
                    context.getString(R.string.contentOpenRoboAccount22),
                    context.getString(R.string.contentOpenRoboAccount23)
                )
            ),
            OpenRoboAccountContentModel(
                header = context.getString(R.string.howToStart),
                headerContent = context.getString(R.string.headerContentOpenRoboAccount3),
            )
        )

        this.listContent = listData
    }
}
