/*
 * Lists the three pages a live screen can route to.
 */
package com.tellenix.ixbebex.live.live

enum class LivePageNavigation {
    Login,
    Portrait,
    Landscape,
}
