/*
 * Phases of the device search, shown by ProjectionActivity's two panels.
 */
package oblelio.android.cvplayer.projection

enum class ScanState {
    /**
     * 搜索中
     */
    Processing,
    /**
     * 搜索成功
     */
    Success,
    /**
     * 搜索失败
     */
    Fail,
}
