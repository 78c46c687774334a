// Stand-in for Cling (UPnP/DLNA, org.fourthline.cling, not served): casting devices are not rebuilt; see UpnpServiceImpl.
package org.fourthline.cling.model.types;

/** A service type of the UPnP forum's schemas-upnp-org namespace. */
public class UDAServiceType extends ServiceType {
    public UDAServiceType(String type) {
        super("schemas-upnp-org", type);
    }
}
