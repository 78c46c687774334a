// Stand-in for the live SDK's HTTP layer (vendor AAR, not served): what a request hands its answer to.
package com.bokecc.common.http.listener;

import org.json.JSONObject;

public interface RequestListener {
    /** Parses the payload of a successful answer into the result handed to onRequestSuccess. */
    Object onParserBody(JSONObject jsonObject) throws Exception;

    /** Returns true when it has dealt with the answer itself. */
    boolean onHandleCode(int code, String message, Object body);

    void onRequestSuccess(Object body);

    void onRequestFailed(int code, String message);

    void onRequestCancel();
}
