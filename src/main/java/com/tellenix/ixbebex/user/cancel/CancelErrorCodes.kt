/*
 * Declares one shared integer error code for the cancellation package.
 */
package com.tellenix.ixbebex.user.cancel

const val IMAGE_CODE_REQUIRED = 4003
