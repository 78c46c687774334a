/*
 * Holds compile-time constants: a page-destroy event name and a default code of zero.
 */
package app.constants

/**
 * 话题常量
 */
object TopicConstants {

    const val topicPageDestroyEvent = "topic_page_destroy"
    const val defaultCode = 0
}
