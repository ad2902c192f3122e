/*
 * Text field modes with integer codes 1 to 4, one distinct code per constant.
 */
package com.fenlaza.pmobile3.constant

enum class TextFieldTypeMode(val value: Int) {
    SELECT_ITEM_MODE(1),
    INPUT_ACC_NO_MODE(2),
    INPUT_NRIC_NO_MODE(3),
    SELECT_DATE_MODE(4)
}
