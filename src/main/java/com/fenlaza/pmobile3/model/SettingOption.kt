/*
 * A selectable option with text, a value and a mutable checked flag, unchecked by default.
 */
package com.fenlaza.pmobile3.model

data class SettingOption (val text : String, val value : String, var isChecked : Boolean = false)
