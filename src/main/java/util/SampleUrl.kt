package util

import com.tellenix.framework.net.HostManager

/** The address as given when absolute, else resolved against the app's host. */
fun String.sampleUrl(): String =
    if (startsWith("http://") || startsWith("https://")) this else HostManager.getBaseUrl().trimEnd('/') + "/" + trimStart('/')
