/*
 * Each public function forwards to a private helper that always throws
 * UnsupportedOperationException, so its Nothing return type means no call ever returns.
 */
package app.stubs

fun useFirstPrivately(value: Any?): Nothing = throwFirstPrivate(value)
fun useSecondPrivately(value: Any?): Nothing = throwSecondPrivate(value)

private fun throwFirstPrivate(value: Any?): Nothing {
    throw UnsupportedOperationException("This function can only be used privately")
}

private fun throwSecondPrivate(value: Any?): Nothing {
    throw UnsupportedOperationException("This function can only be used privately")
}
