/*
 * Callback that receives a single Android Bundle through its one method, accept.
 */
package com.tellenix.ixbebex.live.replay.chat;

import android.os.Bundle;

public interface BundleCallback {

    void accept(Bundle value);
}
