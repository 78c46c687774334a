// Stand-in for the live SDK (vendor AAR, not served): the stream controller slot the engine keeps (unused by the engine's code).
package com.bokecc.sdk.mobile.live.stream;

public class StreamController {
}
