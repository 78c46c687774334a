/*
 * A no-argument callback whose single method lets it be written as a Kotlin lambda.
 */
package com.tellenix.ui

fun interface Callback2 {
    fun run()
}
