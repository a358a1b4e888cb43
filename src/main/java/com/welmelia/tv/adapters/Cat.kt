/*
 * Holds one Int, catLg; equality and hashing depend on it alone.
 */
package com.welmelia.tv.adapters

data class Cat(
    val catLg: Int
)
