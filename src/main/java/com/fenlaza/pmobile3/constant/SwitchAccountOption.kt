/*
 * Enum pairing an account number with a string resource; it declares no constants.
 */
package com.fenlaza.pmobile3.constant

import androidx.annotation.StringRes

enum class SwitchAccountOption(val accountNo: String, @StringRes val stringRes: Int)
