/*
 * Three bare single-letter constants with no attached data.
 */
package com.fenlaza.pmobile3.constant

enum class TypeMessageChat { P, D,R }
