package ixbebex.bokecc.polyvvod;

/**
 * Polyv Marker 接口
 */

public interface PolyvMarker {

}
