// Stand-in for Cling (UPnP/DLNA, org.fourthline.cling, not served): casting devices are not rebuilt; see UpnpServiceImpl.
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.Service;

/** An action of a service with its input. */
public class ActionInvocation<S extends Service> {
    private final S service;
    private final String action;
    private final String input;

    public ActionInvocation(S service, String action, String input) {
        this.service = service;
        this.action = action;
        this.input = input;
    }
}
