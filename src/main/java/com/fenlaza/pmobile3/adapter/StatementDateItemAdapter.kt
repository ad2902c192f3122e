/*
 * Each date row is a header plus a container that is refilled on every bind with one TextView per
 * statement of that date. The open or closed state is stored on the StatementModel itself, so it
 * survives view recycling. A header tap flips that state and asks RecyclerView to rebind the row.
 * The rebind rebuilds the children and applies the container's visibility and the arrow's
 * rotation.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemStatementBinding
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.StatementModel
import com.fenlaza.pmobile3.model.responseapimodel.StatementXModel

/**
 * E-statements by date: a tap on a date unfolds its statements (one per account); a tap on a
 * statement passes it on to be opened.
 */
class StatementDateItemAdapter : RecyclerView.Adapter<StatementDateItemAdapter.StatementViewHolder>() {
    private val mListStatement = arrayListOf<StatementModel>()
    private var mOnItemClick: ((StatementXModel) -> Unit)? = null

    fun onItemClickStatementDate(onItemClick: (StatementXModel) -> Unit) {
        mOnItemClick = onItemClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<StatementModel>) {
        mListStatement.clear()
        mListStatement.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StatementViewHolder(
        ItemStatementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: StatementViewHolder, position: Int) {
        val item = mListStatement[position]
        holder.binding.apply {
            tvTitleStatement.text = item.contractDate
            // Shows the number of statements as text; for example, three accounts on a date show
            // 3.
            tvAccountStatement.text = item.statements.size.toString()
            // A recycled holder still has the views from its previous bind. They are cleared
            // first, or statements would pile up.
            layoutStatement.removeAllViews()
            item.statements.forEach { statement ->
                layoutStatement.addView(TextView(root.context).apply {
                    // Falls back to the account number when there is no display name.
                    text = statement.displayName ?: statement.accountNo
                    setTextColor(ContextCompat.getColor(context, R.color.colorRegular))
                    // Vertical padding is half the horizontal padding. For example, if dp16
                    // resolves to 48 px, the row gets 48 px on the left and right and 24 px on the
                    // top and bottom.
                    val padding = resources.getDimensionPixelOffset(R.dimen.dp16)
                    setPadding(padding, padding / 2, padding, padding / 2)
                    setOnSafeclickListener { mOnItemClick?.invoke(statement) }
                })
            }
            layoutStatement.isVisible = item.isExpand
            // Turning the arrow 180 degrees flips it while the date is open.
            ivPagerStatement.rotation = if (item.isExpand) 180f else 0f
            root.setOnClickListener {
                item.isExpand = !item.isExpand
                // The position is read when the tap happens. The rebind runs this method again
                // with the flipped flag, so nothing else has to be updated by hand.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount() = mListStatement.size

    class StatementViewHolder(val binding: ItemStatementBinding) : RecyclerView.ViewHolder(binding.root)
}
