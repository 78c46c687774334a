/*
 * Opens in-app pages from link strings: network URLs go to openTopic, and links with the everstar
 * scheme go through an ordered list of checkers. A matching checker either handles the link itself
 * or, when its handle returns false, passes it to the navigator's generic start. Any other link,
 * including an everstar link no checker matches, is logged and reported as not started.
 */
package com.tellenix.contract_impl;

import androidx.annotation.NonNull;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import org.apache.commons.lang3.StringUtils;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.IESUriHandler;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.util.LogUtils;

import java.util.Arrays;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/uri/old_handler")
public class PageUriHandler implements IESUriHandler {

    private static final String TAG = "PageUriHandler";

    @Override
    public void init(Context context) {

    }

    /**
     * Order matters, because startDeepLink stops at the first match; the list is fixed at class
     * load and shared by all instances.
     */
    private static final List<AppLinkChecker> APP_LINK_CHECKERS = Arrays.asList(
            new LoginPageChecker(),
            new RegisterPageChecker(),
            new BookPageChecker(),
            new CoursePageChecker(),
            new MRYLPageChecker(),
            new AnswerBoardChecker(),
            new PowerUpBoardChecker()
    );

    @Override
    public boolean start(@NonNull Context context, @NonNull String link) {
        String msg = null;

        if (TextUtils.isEmpty(link)) {
            msg = "链接为空 ";
        } else {

            IPageNavigator pageNavigator = AppComponent
                    .obtain(context)
                    .getPageNavigator();

            // isNetworkUrl accepts http and https links, and these skip the checkers entirely.
            if (URLUtil.isNetworkUrl(link)) { // 专题链接
                pageNavigator.openTopic(context, link);

                return true;
            } else if (StringUtils.equals(Uri.parse(link).getScheme(), "everstar")
                    && startDeepLink(context, link)) {
                return true;
            } else {
                // Also reached when the scheme is everstar but no checker matched the link's path.
                msg = "不支持的链接类型 " + link;
            }
        }

        LogUtils.error(TAG, msg);
        return false;
    }


    /**
     * A matching checker that does not handle the link itself hands it to the page navigator.
     */
    private boolean startDeepLink(Context context, String uri) {
        Uri linkUri = Uri.parse(uri);
        // The first matching checker in list order takes the link.
        for (AppLinkChecker appLinkChecker : APP_LINK_CHECKERS) {
            if (appLinkChecker.match(linkUri)) {
                if (!appLinkChecker.handle(context, linkUri)) {
                    AppComponent
                            .obtain(context)
                            .getPageNavigator()
                            .start(context, uri);
                }
                // Returns true once any checker matched, even when the navigator fallback opened
                // the page, so start never logs such a link.
                return true;
            }
        }
        return false;
    }

}
