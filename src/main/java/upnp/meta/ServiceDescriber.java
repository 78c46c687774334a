/*
 * Contract for building a Cling LocalService description from a service class. It works either
 * with defaults or with an explicit id, type, flag and extra classes, and both methods may throw
 * MetadataException.
 */
package upnp.meta;

import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.model.types.ServiceId;
import org.fourthline.cling.model.types.ServiceType;

public interface ServiceDescriber {

    LocalService describe(Class<?> serviceClass) throws MetadataException;

    LocalService describeWithOptions(Class<?> serviceClass,
                                   ServiceId id,
                                   ServiceType type,
                                   boolean single,
                                   Class[] customMetadataExtensions) throws MetadataException;
}
