/*
 * The three outcomes of a version check; only NewVersion carries data.
 */
package com.tellenix.ixbebex.app.update.version

sealed class CheckResult {
    object NetworkError : CheckResult()
    object UpToDate : CheckResult()
    class NewVersion(val version: AppVersion) : CheckResult()
}
