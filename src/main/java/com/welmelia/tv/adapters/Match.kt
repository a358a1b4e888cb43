/*
 * Groups eleven nullable string fields, each defaulting to null, so callers can set any subset by
 * name.
 */
package com.welmelia.tv.adapters

data class Match(
    val lnk: String? = null,
    val uag: String? = null,
    val chn: String? = null,
    val cht: String? = null,
    val chc: String? = null,
    val ftl: String? = null,
    val ftn: String? = null,
    val leg: String? = null,
    val stl: String? = null,
    val stn: String? = null,
    val mt: String? = null
)
