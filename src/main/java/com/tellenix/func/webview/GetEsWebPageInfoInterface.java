/*
 * Pulls sharing data out of the loaded page through a JavaScript bridge. JS is a script meant to
 * be evaluated in the page: it reads the meta description and the first img whose new Image
 * reports width and height above 50, then passes both to onReceiveShareInfo through the bridge
 * registered under NAME. The Java side stores the values in a Bundle kept as the WebView's tag,
 * under the keys shareDesc and shareImageUrl.
 */
package com.tellenix.func.webview;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.tellenix.util.LogUtils;

@Keep
public class GetEsWebPageInfoInterface {
    public final static String NAME = "GetEsWebPageInfoInterface";
    private final WebView webview;
    /**
     * Defines sendShareInfoToJava and calls it at once; each lookup has its own try, so a page
     * without a description meta tag still reports an image, and both values start as "" so
     * missing data arrives as empty strings.
     */
    public static final String JS = "function sendShareInfoToJava(){\n" +
            "\tvar desc = \"\";\n" +
            "\tvar imgurl = \"\";\n" +
            "\ttry{\n" +
            "\t\tdesc =  document.querySelector('meta[name=\"description\"]').getAttribute('content');\n" +
            "\t}catch(e){\n" +
            "\t\tconsole.log(e.message);\n" +
            "\t};\n" +
            "\t\n" +
            "\t\n" +
            "\tvar imgs = document.getElementsByTagName(\"img\");\n" +
            "\ttry{\n" +
            "\t\tfor(var i= 0 ; i < imgs.length;i++){\n" +
            "\t\t\tvar img = new Image();\n" +
            "\t\t\timg.src = imgs[i].getAttribute('src');\n" +
            "\t\t\tif(img.width > 50 && img.height > 50){\n" +
            "\t\t\t\timgurl = img.src;\n" +
            "\t\t\t\tbreak;\n" +
            "\t\t\t}\n" +
            "\t\t}\n" +
            "\t}catch(e){\n" +
            "\t\tconsole.log(e.message);\n" +
            "\t};\n" +
            "\tconsole.log(desc);\n" +
            "\tconsole.log(imgurl);\n" +
            NAME + ".onReceiveShareInfo(desc,imgurl);" +
            "}" +
            "sendShareInfoToJava();";

    public GetEsWebPageInfoInterface(WebView webview) {
        this.webview = webview;
    }

    @SuppressLint("AddJavascriptInterface")
    public static void addToWebView(@NonNull WebView webView) {
        webView.addJavascriptInterface(new GetEsWebPageInfoInterface(webView),NAME);
    }

    @JavascriptInterface
    public void onReceiveShareInfo(String shareDesc, String shareImageUrl){
        Bundle bundle;
        // An existing Bundle tag is reused so other entries in it survive; a tag of any other type
        // is replaced by a new Bundle.
        if (webview.getTag() instanceof  Bundle){
            bundle = (Bundle) webview.getTag();
        }else{
            bundle = new Bundle();
            webview.setTag(bundle);
        }

        bundle.putString("shareDesc", shareDesc);
        bundle.putString("shareImageUrl", shareImageUrl);
        LogUtils.debug(NAME, "onReceiveShareInfo,"+ shareDesc + shareImageUrl);
    }

}
