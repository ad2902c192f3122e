/*
 * Spinner adapter that gives each drop-down row a background by its place in the list, so the open
 * list draws as one block whose outer corners are rounded.
 */
package com.fenlaza.pmobile3.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.LayoutRes
import com.fenlaza.pmobile3.R

class AlertArrayAdapter<T>(context: Context, @LayoutRes resource: Int = R.layout.item_spinner_add_alert, objects: List<T>) : ArrayAdapter<T>(context, resource, objects) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        // A single item gets the fully rounded shape. With three items, row 0 gets the top-rounded
        // shape, row 1 the plain rectangle and row 2 the bottom-rounded one.
        val background = when {
            count == ITEM_COUNT_SINGLE -> R.drawable.bg_item_spinner_alert_round_10
            position == 0 -> R.drawable.bg_item_spinner_alert_round_10_top
            position == count - 1 -> R.drawable.bg_item_spinner_alert_round_10_bottom
            else -> R.drawable.bg_item_spinner_alert_rect
        }

        view.setBackgroundResource(background)
        return view
    }

    companion object {
        const val ITEM_COUNT_SINGLE = 1
    }
}
