package com.fenlaza.pmobile3.model

import kotlin.random.Random

/** A contest position drawn at random, one of the [ContestPosition] entries (its ordinal). */
val randomContestPosition: Int get() = Random.nextInt(ContestPosition.values().size)
