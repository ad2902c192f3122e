/*
 * Checks the button at a position among a group's selectable children. It collects the ids of
 * matching views in tree order, then looks the chosen id back up.
 */
package com.fenlaza.pmobile3.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup

fun RadioGroup.select(viewPos: Int) {
    filterById { view ->
        view is RadioButton
    }.getOrNull(viewPos)
        ?.let<Int, RadioButton> {
            // findViewById returns the first view carrying that id, so duplicate ids resolve to
            // the earliest one in the tree.
            findViewById<RadioButton>(it)
        }
        ?.let { radioButton ->
            radioButton.isChecked = true
        }
}

fun SingleSelectToggleGroup.select(viewPos: Int) {
    filterById { view ->
        view is CustomMaterialToggleButton
    }.getOrNull(viewPos)
        ?.let<Int, CustomMaterialToggleButton> {
            findViewById<CustomMaterialToggleButton>(it)
        }
        ?.let { radioButton ->
            radioButton.isChecked = true
        }
}


fun ViewGroup.filterById(condition: (view: View) -> Boolean): List<Int> {
    val allTabIds: MutableList<Int> = mutableListOf()
    for (i in 0 until childCount) {
        val v = getChildAt(i)
        // Only non-matching ViewGroups are searched deeper, so a match nested inside another match
        // is never collected.
        if (condition(v).not()) {
            if (v is ViewGroup) {
                allTabIds += v.filterById(condition)
            }
        } else {
            // Views without an id are skipped and do not count toward positions: with buttons A
            // (no id), B and C, position 0 selects B.
            if(v.id != -1){
                allTabIds += v.id
            }
        }
    }
    return allTabIds
}
