// Stand-in for the live SDK (vendor AAR, not served): PageEventSource, one of the room socket's event sources, of which
// the engine only keeps a slot.
package com.bokecc.sdk.mobile.live.core.socket.event;

public class PageEventSource {
}
