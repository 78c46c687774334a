// Stand-in for WebRTC (not served): an ICE candidate of a call-in connection.
package org.webrtc;

public class IceCandidate {
    public String sdpMid;
    public int sdpMLineIndex;
    public String sdp;
}
