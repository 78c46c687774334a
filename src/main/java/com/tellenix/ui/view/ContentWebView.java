/*
 * WebView for showing HTML fragments whose images open in a native image browser when tapped.
 * setHtmlContent wraps bare markup in a styled html document, loads it, and collects the img src
 * values with regexes into imageUrls. imageUrls is the same list instance the JavaScript bridge
 * reads. When each page finishes loading, the WebViewClient injects a script that sends every img
 * click to the bridge's openImage. openImage finds the tapped URL's position and shows
 * ImageBrowserFragment on the hosting FragmentActivity.
 */
package com.tellenix.ui.view;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.internal.ContextUtils;
import com.tellenix.func.image.ImageBrowserFragment;
import com.tellenix.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentWebView extends WebView {

    /**
     * Added only when content is wrapped; content starting with <html keeps its own styling.
     */
    private final static String HTML_STYLE =
            "<style type=\"text/css\"> " +
                    "img {" +
                    "max-width:100%;" +
                    "height:auto;" +
                    "}" +
                    "body {" +
                    "font-size:40px;" +
                    "word-wrap:break-word;" +
                    "}" +
                    "</style>";

    private JavascriptImageBridge imageBridge;
    /**
     * Handed to the bridge by reference, so clearing and refilling it here changes the list
     * openImage reads.
     */
    private final List<String> imageUrls = new ArrayList<>();

    public ContentWebView(Context context) {
        super(context);
        initSettings();
    }

    public ContentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public ContentWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    /**
     * 获取图片的链接地址
     */
    public static List<String> extractImageUrls(String HTML) {
        List<String> imageSources = new ArrayList<>();
        // The first pattern finds an img tag and the second takes out its src value, which ends at
        // a quote, a '>' or whitespace; e.g. <img class="a" src="x.png"> yields x.png. The greedy
        // .* can merge several tags on one line into one match, and the inner loop still collects
        // each src inside it.
        String Tag_Regex = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        Pattern pattern = Pattern.compile(Tag_Regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(HTML);
        String img = "";
        while (matcher.find()) {
            img = matcher.group();
            Matcher m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(img);
            while (m.find()) {
                //src网址
                imageSources.add(m.group(1));
            }
        }
        return imageSources;
    }

    private void initSettings() {
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setDefaultTextEncodingName("utf-8");
        // JavaScript must be on for the injected click script and the bridge calls to run.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        imageBridge = new JavascriptImageBridge(getContext());
        // The name imageListener must match window.imageListener in the injected script.
        addJavascriptInterface(imageBridge, "imageListener");
        setWebViewClient(new WebViewClient() {
            /**
             * 注入点击时间处理代码
             */
            private void injectImageClickHandler() {
                final String clickJs =
                        "javascript:(function(){" +
                                "var objs = document.getElementsByTagName(\"img\"); " +
                                "for(var i=0;i<objs.length;i++)  " +
                                "{    objs[i].onclick=function()      " +
                                "{          window.imageListener.openImage(this.src);      " +
                                "}  }" +
                                "})()";
                // Loading a javascript: URL runs the script in the current page instead of
                // navigating away.
                loadUrl(clickJs);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Injected after every finished load, because a newly loaded document has none of
                // the earlier onclick handlers.
                injectImageClickHandler();
            }
        });
    }

    /**
     * 传入html 字符串，需要js 代码
     */
    public void setHtmlContent(String content) {
        // Content is loaded only when StringUtils.isEmpty rejects it; otherwise the page already
        // shown stays.
        if (!StringUtils.isEmpty(content)) {
            // Only the exact prefixes <html and <HTML count as a full document; anything else,
            // including leading whitespace or a doctype, gets wrapped.
            if (!(content.startsWith("<html") || content.startsWith("<HTML"))) {
                content = "<html>" +
                        "<header>" +
                        HTML_STYLE +
                        "</header>" +
                        content + "</html>";
            }
            loadData(content, "text/html;charset=UTF-8", null);
        }
        // A null list, or content with no images, is ignored by setImageUrls, so the URLs from the
        // last page survive.
        List<String> htmlImageList = content == null ? null : extractImageUrls(content);
        setImageUrls(htmlImageList);
        // Rebinds the bridge to the shared list, replacing any single-image list openImage put in
        // its place.
        imageBridge.setImageUrls(imageUrls);
    }

    /**
     * 设置需要显示的图片url 列表
     */
    public void setImageUrls(List<String> imageUrls) {
        // Null or empty input is ignored instead of clearing, so earlier URLs stay.
        if (imageUrls != null && !imageUrls.isEmpty()) {
            this.imageUrls.clear();
            this.imageUrls.addAll(imageUrls);
        }
    }

    private static class JavascriptImageBridge {

        private List<String> imageUrls;

        private Context context;

        public JavascriptImageBridge(Context context) {
            this.context = context;
        }


        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @JavascriptInterface
        public void openImage(String src) {
            int selectedPosition = 0;
            if (imageUrls == null || imageUrls.isEmpty()) {
                // With no known list, the browser shows only the tapped image. That list stays
                // until setImageUrls is called again.
                imageUrls = Collections.singletonList(src);
            } else {
                // A src not found in the list gives -1, which falls back to the first image.
                selectedPosition = Math.max(0, imageUrls.indexOf(src));
            }
            ArrayList<Uri> uris = new ArrayList<>();
            for (String url : imageUrls) {
                uris.add(Uri.parse(url));
            }
            // Only a FragmentActivity host can show the fragment; with any other context the tap
            // does nothing.
            Activity act = ContextUtils.getActivity(context);
            if (act instanceof FragmentActivity) {
                ImageBrowserFragment.show((FragmentActivity) act,
                        uris.get(selectedPosition), uris);
            }
        }
    }


}
