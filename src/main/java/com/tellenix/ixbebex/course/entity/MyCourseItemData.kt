package com.tellenix.ixbebex.course.entity

import androidx.annotation.Keep

@Keep
data class MyCourseItemData(
  /**创建时间*/
  val c_time: Long,
  /** 课程包含的课程id */
  val items: String,
  /**课程备注 */
  val memo: String,
  /**课程名称*/
  val name: String,
  /** 课程所在服务器链接路径 */
  val basePath: String,
  /**课程关联的广告图*/
  val adpic: String,
  /**课程的所在的手机（android）付费支付通道Id*/
  val payment_phone: String,
  /**返回课程的所属的商品ID*/
  val price_id: Int,
  /**返回课程的区段信息*/
  val sranges: Int,
  /**课程状态*/
  val status: Int,
  /**直播和录播类型*/
  val live_and_record: String
) {

  /**课程是否处于可以学习的状态*/
  fun isEffective(): Boolean = status == 1
}
