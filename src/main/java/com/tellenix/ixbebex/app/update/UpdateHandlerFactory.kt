package com.tellenix.ixbebex.app.update

object UpdateHandlerFactory {
    @JvmStatic
    fun create(): UpdateHandler = VersionUpdateDispatcher()
}
