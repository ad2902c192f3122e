/*
 * Seven questions whose index is zero-based and equals each entry's ordinal.
 */
package com.fenlaza.pmobile3.constant

enum class OpenRoboAccountQuestion(val index: Int) {
    QUESTION_NO1(0),
    QUESTION_NO2(1),
    QUESTION_NO3(2),
    QUESTION_NO4(3),
    QUESTION_NO5(4),
    QUESTION_NO6(5),
    QUESTION_NO7(6)
}
