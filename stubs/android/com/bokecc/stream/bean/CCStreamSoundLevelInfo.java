// Stand-in for the live SDK's stream layer (vendor AAR, not served): the sound level of a stream.
package com.bokecc.stream.bean;

public class CCStreamSoundLevelInfo {
}
