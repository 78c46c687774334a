// Stand-in for the live SDK's JoinRequest (vendor AAR, not served): the room join, which the stream layer
// now does itself; the engine only keeps the slot to cancel.
package com.bokecc.sdk.mobile.live.request2;

import com.bokecc.sdk.mobile.live.request.LegacyApiRequest;

public class JoinRequest extends LegacyApiRequest<Object> {
}
