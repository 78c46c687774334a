// Stand-in for Cling (UPnP/DLNA, org.fourthline.cling, not served): casting devices are not rebuilt; see UpnpServiceImpl.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.message.UpnpResponse;

/** Searches the network and sends actions; here a search finds nothing and no device answers an action. */
public class ControlPoint {

    public void search() {
    }

    public void execute(ActionCallback callback) {
        callback.failure(callback.getActionInvocation(), new UpnpResponse(503, "Service Unavailable"), "no device answers on this host");
    }
}
