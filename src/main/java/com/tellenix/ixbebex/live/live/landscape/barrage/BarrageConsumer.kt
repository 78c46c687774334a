package com.tellenix.ixbebex.live.live.landscape.barrage

/**
 * 弹幕使用者，负责弹幕数据源的设置、暂停、播放等
 */
interface BarrageConsumer {

    /**
     * 设置弹幕是播放中还是暂停状态
     */
    fun setConsumerPlaying(playing: Boolean)

    /**
     * 消费者是否正在播放
     */
    fun isAvailable(): Boolean

    /**
     * 设置BarrageSource，以获取Barrage
     * */
    fun setSource(source: BarrageSource?)
}
