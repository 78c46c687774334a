/*
 * Deep-link checker that matches the book path only with a non-empty id and opens that id through
 * the navigator's openNews.
 */
package com.tellenix.contract_impl;

import android.content.Context;
import android.net.Uri;

import org.apache.commons.lang3.StringUtils;

import com.tellenix.contract.AppComponent;

class BookPageChecker extends NotHandleLinkCheker {

    @Override
    public boolean match(Uri uri) {
        return "/shop/book".equals(uri.getPath())
                && StringUtils.isNotEmpty(uri.getQueryParameter("id"));
    }

    @Override
    public boolean handle(Context context, Uri uri) {
        String id = uri.getQueryParameter("id");
        // match already requires a non-empty id, so false is returned only when handle runs
        // without match; PageUriHandler then falls back to the navigator's start.
        if (id != null) {
            AppComponent
                    .obtain(context)
                    .getPageNavigator()
                    .openNews(context, id);

            return true;
        }
        return false;
    }
}
