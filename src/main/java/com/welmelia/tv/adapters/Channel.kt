/*
 * Groups three nullable strings, each null unless the caller passes a value.
 */
package com.welmelia.tv.adapters

data class Channel(
    val clg: String? = null,
    val lnk: String? = null,
    val uag: String? = null,
)
