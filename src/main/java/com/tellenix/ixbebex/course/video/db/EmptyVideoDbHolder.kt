/*
 * Declares an internal class with no members, so it holds no state or behaviour.
 */
package com.tellenix.ixbebex.course.video.db

internal class EmptyVideoDbHolder
