// Stand-in for Cling (UPnP/DLNA, org.fourthline.cling, not served): casting devices are not rebuilt; see UpnpServiceImpl.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

/** A service of a device found on the network. */
public class RemoteService extends Service<RemoteDevice, RemoteService> {
    public RemoteService(ServiceType serviceType) {
        super(serviceType);
    }
}
