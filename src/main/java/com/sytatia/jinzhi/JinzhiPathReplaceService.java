/*
 * Lets ARouter rewrite route paths before navigation: only the /other welcome path is redirected
 * to the /jinzhi one, and all other paths and every Uri pass through unchanged.
 */
package com.sytatia.jinzhi;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

/**
 * 路由中地址替换实现类
 */
@Route(path = "/jinzhi/path_replace_service")
public class JinzhiPathReplaceService implements PathReplaceService {
    @Override
    public String forString(String path) {
        // Matching is on the exact string, so any other path falls through and is returned as it
        // came in.
        switch (path) {
            case "/other/welcome":
                return "/jinzhi/welcome";
        }
        return path;
    }

    /**
     * @param uri raw uri
     * @return the same uri
     */
    @Override
    public Uri forUri(Uri uri) {
        return uri;
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    private Context context;
}
