package com.tellenix.ixbebex.course.event;

/**
 * EventBus: the video records or downloads changed.
 */
public class RefreshEvent {
}
