/*
 * The entry names are the status letters, so valueOf("A") finds A, and any other letter throws.
 */
package com.fenlaza.pmobile3.constant

enum class OptStatus {
    N, A, I
}
