package com.tellenix.contract_impl;

import android.net.Uri;

/**
 * 能力提升
 */
class PowerUpBoardChecker extends NotHandleLinkCheker {
    @Override
    public boolean match(Uri uri) {
        return "/tiku/powerup".equals(uri.getPath());
    }
}
