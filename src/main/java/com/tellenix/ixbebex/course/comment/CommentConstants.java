package com.tellenix.ixbebex.course.comment;

/**
 * Has no members. final, so it cannot be subclassed.
 */
public final class CommentConstants {
}
