package app.stubs

/**
 * Both public functions always throw UnsupportedOperationException and never return normally.
 */
fun useFirstPrivately(value: Any?) = throwFirstPrivate(value)
fun useSecondPrivately(value: Any?) = throwSecondPrivate(value)

private fun throwFirstPrivate(value: Any?): Nothing {
    throw UnsupportedOperationException("This function can only be used privately")
}

private fun throwSecondPrivate(value: Any?): Nothing {
    throw UnsupportedOperationException("This function can only be used privately")
}
