// Stand-in for the live SDK (vendor AAR, not served): a handler of one room socket event.
package com.bokecc.sdk.mobile.live.core.session.event;

import com.bokecc.socket.emitter.Emitter;

public interface EventCallback extends Emitter.Listener {
}
