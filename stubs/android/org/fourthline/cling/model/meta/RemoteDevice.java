// Stand-in for Cling (UPnP/DLNA, org.fourthline.cling, not served): casting devices are not rebuilt; see UpnpServiceImpl.
package org.fourthline.cling.model.meta;

import java.util.List;

import org.fourthline.cling.model.types.DeviceType;

/** A device found on the network. */
public class RemoteDevice extends Device<RemoteService> {
    public RemoteDevice(DeviceType type, DeviceDetails details, List<RemoteService> services) {
        super(type, details, services);
    }
}
