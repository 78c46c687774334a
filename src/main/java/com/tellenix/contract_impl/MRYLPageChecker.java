package com.tellenix.contract_impl;

import android.net.Uri;

/**
 * 每日一练
 */
class MRYLPageChecker extends NotHandleLinkCheker {
    @Override
    public boolean match(Uri uri) {
        return "/tiku/meiriyilian".equals(uri.getPath());
    }
}
