// Stand-in for the live SDK (vendor AAR, not served): a part of the live room that holds resources until released.
package com.bokecc.sdk.mobile.live;

public interface IComponent {
    void release();
}
