package com.fenlaza.pmobile3.extensions

// linkGenerator lambda that always yields "-"
internal object LinkGeneratorDefault : () -> String {
    /**
     * "-" serves as a placeholder when no link is available.
     */
    override fun invoke(): String {
        return "-"
    }

}
