/*
 * Matches the course-buy path only when the id query parameter is non-empty; handling is inherited
 * from NotHandleLinkCheker.
 */
package com.tellenix.contract_impl;

import android.net.Uri;

import org.apache.commons.lang3.StringUtils;

class CoursePageChecker extends NotHandleLinkCheker {
    @Override
    public boolean match(Uri uri) {
        return "/course/buy".equals(uri.getPath())
                && StringUtils.isNotEmpty(uri.getQueryParameter("id"));
    }
}
