/*
 * Callback type that PlayerStateHandler uses for every code it registers.
 */
package oblelio.android.cvplayer;

import android.os.Handler;

interface MessageCallback extends Handler.Callback {
}
