/*
 * Pull interface; a null result means no barrage is waiting.
 */
package com.tellenix.ixbebex.live.live.landscape.barrage

/**
 * 弹幕源
 *
 */
interface BarrageSource {
    fun nextBarrage(): Barrage?
}
