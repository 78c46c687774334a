// Stand-in for Cling (UPnP/DLNA, org.fourthline.cling, not served): casting devices are not rebuilt; see UpnpServiceImpl.
package org.fourthline.cling.registry;

import java.util.Collection;
import java.util.Collections;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;

/** The devices found so far: none, as no discovery runs on this host. */
public class Registry {

    public Collection<Device> getDevices(DeviceType type) {
        return Collections.emptyList();
    }
}
