package com.fenlaza.pmobile3.constant

/**
 * Each value is the leading character of a tag in text.
 */
enum class TagType(val value: Char) {
    COUNTER('$'), // example $S63
    PEOPLE('@'), // example @xxx
    TOPIC('#'), // example #xxx
    HYPERLINK('h') // example http://xxx
}
