package com.tellenix.ixbebex.course.event;

/**
 * EventBus: downloaded videos were deleted.
 */
public class DeleteFinishedEvent {
}
