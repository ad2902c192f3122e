/*
 * Lists country entries in a RecyclerView and styles header rows differently from country rows.
 * setList swaps in a copy of the given list and redraws every row. onBindViewHolder picks each
 * row's text, text color and background from isHeaderItem.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.CountryCodeModel

class CountryCodeAdapter : RecyclerView.Adapter<CountryCodeViewHolder>() {
    var mListCountryCode: ArrayList<CountryCodeModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        return CountryCodeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_country_code_name, parent, false))
    }

    override fun getItemCount(): Int {
        return mListCountryCode.size
    }

    fun setList(list: ArrayList<CountryCodeModel>) {
        // Copies the list so later changes to the caller's list don't reach the adapter without
        // another setList.
        mListCountryCode = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holderCode: CountryCodeViewHolder, position: Int) {
        val item = mListCountryCode[position]
        holderCode.itemView.apply {
            // Headers show only the name, while other rows add the code in parentheses, so name A
            // with code 1 reads A(1).
            findViewById<TextView>(R.id.tvNameCodeCountry).text = "${item.countryName}${if (item.isHeaderItem) "" else "(${item.countryCode})"}"
            findViewById<TextView>(R.id.tvNameCodeCountry).setTextColor(ContextCompat.getColor(context, if (item.isHeaderItem) R.color.colorSubText else R.color.colorRegular))
            setBackgroundColor(ContextCompat.getColor(context, if (item.isHeaderItem) R.color.colorOpenAccountBackgroundBox else android.R.color.transparent))
        }
    }
}
