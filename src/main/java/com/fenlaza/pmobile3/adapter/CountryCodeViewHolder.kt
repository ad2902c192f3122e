/*
 * Plain view holder that only keeps the inflated country code row.
 */
package com.fenlaza.pmobile3.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CountryCodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
