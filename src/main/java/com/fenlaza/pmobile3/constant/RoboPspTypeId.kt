/*
 * Maps the two robo PSP types to numeric IDs starting at 1.
 */
package com.fenlaza.pmobile3.constant

enum class RoboPspTypeId (val value: Int){
    GENERAL_INVESTING(1),
    US_EQUITY(2)
}
