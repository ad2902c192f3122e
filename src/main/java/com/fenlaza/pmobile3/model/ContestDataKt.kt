/*
 * Returns a random ContestPosition ordinal, from 0 to 7.
 */
@file:JvmName("ContestDataKt")

package com.fenlaza.pmobile3.model

import java.util.Random

fun getRandomContestPosition(): Int {
    return Random().nextInt(ContestPosition.values().lastIndex + 1)
}
