// Stand-in for Cling (UPnP/DLNA, org.fourthline.cling, not served): casting devices are not rebuilt; see UpnpServiceImpl.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

/** A service of a device, known by its type. */
public abstract class Service<D extends Device, S extends Service> {
    private final ServiceType serviceType;

    protected Service(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }
}
