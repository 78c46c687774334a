package com.tellenix.video

/**
 * The CC (bokecc) accounts the videos and live rooms are kept under: the one in use and the one
 * older rooms were made with.
 */
enum class BokeccAccount(val userId: String) {
    DEFAULT("YOUR_CC_USER_ID"),
    LEGACY("YOUR_CC_LEGACY_USER_ID"),
}
