package oblelio.android.cvplayer

/**
 * What the player needs to know of one video of its play list.
 */
interface PlayInfo2 {
    val title: String?
    val videoId: String?
    val polyvId1: String?

    /**
     * -1: no right to play; 1: audition, played up to [limitWatchPosition].
     */
    val roleType: Int
    val subTitleUrl: String?
    val limitWatchPosition: Long
}
