// Stand-in for Cling (UPnP/DLNA, org.fourthline.cling, not served): casting devices are not rebuilt; see UpnpServiceImpl.
package org.fourthline.cling.model.meta;

import java.util.List;

import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;

/** A UPnP device: its type, details and services. */
public abstract class Device<S extends Service> {
    private final DeviceType type;
    private final DeviceDetails details;
    private final List<S> services;

    protected Device(DeviceType type, DeviceDetails details, List<S> services) {
        this.type = type;
        this.details = details;
        this.services = services;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public S findService(ServiceType serviceType) {
        for (S service : services) {
            if (service.getServiceType().equals(serviceType)) {
                return service;
            }
        }
        return null;
    }
}
