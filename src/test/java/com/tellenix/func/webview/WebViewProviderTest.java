package com.tellenix.func.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.tellenix.ixbebex.course.videoguide.CourseGuideActivity;
import com.tellenix.ixbebex.user.login.MobileLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class WebViewProviderTest {
    private static String base;

    @BeforeClass
    public static void startBackend() {
        base = AppTestSupport.startBackend();
    }

    /** The browser page's web view comes from /basic_function/webview_provider: web links stay in it, app links open their screen. */
    @Test
    @SuppressWarnings("deprecation")
    public void browserPageLoadsTheUrlAndOpensAppLinks() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String url = base + "/h5/course.html";
        LoadingBrowserFragment fragment = LoadingBrowserFragment.newInstance(url);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        WebView webView = fragment.getWebView();
        assertTrue(webView instanceof EsWebView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(webView, base + "/h5/next.html"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "everstar://app/course/buy?id=311"));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseGuideActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("311", started.getStringExtra("id"));
    }

    /** A link that its checker opens itself (the login page) is handled too: the web view does not load it. */
    @Test
    @SuppressWarnings("deprecation")
    public void anAppLinkThatItsCheckerOpensIsHandled() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadingBrowserFragment fragment = LoadingBrowserFragment.newInstance(base + "/h5/course.html");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        WebView webView = fragment.getWebView();
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "everstar://app/user/login"));
        assertEquals(MobileLoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
