// Stand-in for WebRTC (not served): the session description of a call-in connection.
package org.webrtc;

public class SessionDescription {
    public Type type;
    public String description;

    public enum Type {
        ;

        public String canonicalForm() {
            return name().toLowerCase();
        }
    }
}
