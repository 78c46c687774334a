// Stand-in for the live SDK (vendor AAR, not served): the socket client's event emitter, of which only the listener type is used.
package com.bokecc.socket.emitter;

public class Emitter {
    public interface Listener {
        void call(Object... args);
    }
}
