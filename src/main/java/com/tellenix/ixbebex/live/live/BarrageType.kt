/*
 * Selectable barrage display modes, declared in the order On, Off, OnlyTeacher.
 */
package com.tellenix.ixbebex.live.live

//弹幕开关状态：开、关、只看讲师
enum class BarrageType {
    On, Off, OnlyTeacher
}
