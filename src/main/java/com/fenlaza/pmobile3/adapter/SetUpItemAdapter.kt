/*
 * Shows setup options as toggle buttons, each showing an active or inactive look. A tap flips
 * isActive on that item and rebinds its row, and no code clears the other items, so any number of
 * items can be active at once. The caller reads the result from mListSetUpItem.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.SetUpItemModel

class SetUpItemAdapter : RecyclerView.Adapter<SetUpItemAdapter.SetUpItemViewHolder>() {
    var mListSetUpItem = ArrayList<SetUpItemModel>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SetUpItemViewHolder {
        return SetUpItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_botton_setup,
                parent,
                false
            )
        )
    }

    fun setList(listSetUpItem: ArrayList<SetUpItemModel>) {
        // Copies the references into a new ArrayList, so the items are shared with the caller. No
        // notify call is made here.
        mListSetUpItem = ArrayList(listSetUpItem)
    }

    override fun getItemCount(): Int {
        return mListSetUpItem.size
    }

    override fun onBindViewHolder(holder: SetUpItemViewHolder, position: Int) {
        val item = mListSetUpItem[position]
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvCountryName).text = item.name
            // All three visual cues follow isActive. An active item gets the btn_setup_checked
            // background, a visible icon card and colorHighLight text; an inactive one gets
            // btn_setup, a GONE card and colorSubText.
            findViewById<ConstraintLayout>(R.id.btnSetUpScreen).background = ContextCompat.getDrawable(this.context, if (item.isActive)  R.drawable.btn_setup_checked else R.drawable.btn_setup)
            findViewById<CardView>(R.id.cvIconSetUp).visibility = if (item.isActive) View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvCountryName).setTextColor(ContextCompat.getColor(context, if (item.isActive) R.color.colorHighLight else R.color.colorSubText))
            setOnClickListener {
                // Toggle first, then notify, so the rebind of this position picks up the new
                // state.
                item.isActive = !item.isActive
                notifyItemChanged(position)
            }
        }
    }

    inner class SetUpItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
