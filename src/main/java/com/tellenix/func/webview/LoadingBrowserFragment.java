/*
 * Hosts a WebView that loads one URL under a progress bar. The URL comes from the arguments set by
 * newInstance and is read in onAttach, which must run before onViewCreated. onViewCreated gets the
 * WebView from the app's IWebViewProvider and replaces its clients with inner subclasses that
 * toggle the progress bar and track the current URL. Back key presses step through the WebView
 * history first, and the lifecycle callbacks forward pause, resume and teardown to the WebView.
 */
package com.tellenix.func.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import checks.NullChecks;

import com.tellenix.contract.AppComponent;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.sytatia.escode.R;

public class LoadingBrowserFragment extends BaseFragment {
    @BindView(R.id.browser_container)
    FrameLayout mContainer;

    @BindView(R.id.loading_progressbar)
    ProgressBar mProgress;

    private String url;

    /**
     * Set in onAttach and used in onViewCreated to reach the WebView provider.
     */
    private AppComponent appComponent;
    /**
     * Null until onViewCreated runs.
     */
    protected WebView webView;

    /**
     * url must not be null; onAttach reads it back under the key "url".
     */
    public static LoadingBrowserFragment newInstance(@NonNull String url) {
        Bundle bundle = new Bundle();
        LoadingBrowserFragment fragment = new LoadingBrowserFragment();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Lets the host activity consume a back press: true means the WebView went back one page.
     * Needs the view to be created, because webView is null before that.
     */
    public boolean goBackIfPossible() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        NullChecks.checkNotNull(context.getApplicationContext());
        // requireContext succeeds here because super.onAttach has already attached the fragment.
        appComponent = AppComponent.obtain(requireContext());
        NullChecks.checkNotNull(getArguments());
        url = getArguments().getString("url");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.loading_browser_fragment, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Guarded because webView is only assigned in onViewCreated.
        if (null != webView) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                // WebView.destroy expects the view to be removed from the view hierarchy first, so
                // detaching comes before removeAllViews and destroy.
                parent.removeView(webView);
            }

            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's extra processing, such as JavaScript timers and plugins, while the
        // fragment is paused.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider's clients are replaced just below, so its EsWebViewClient and
        // FullscreenChromeClient behaviour only survives through the super calls in PageClient and
        // ChromeClient.
        webView = appComponent.getWebViewProvider().provideWebView(requireActivity());
        mContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new PageClient(getContext()));
        webView.setWebChromeClient(new ChromeClient(getContext()));
        webView.loadUrl(url);

        // The root view has to be focusable and hold focus to receive key events through
        // setOnKeyListener.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so the matching ACTION_UP falls through to false;
                // with no history the result is also false, which leaves the back press to the
                // activity.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        boolean result = webView.canGoBack();
                        if (result){
                            webView.goBack();
                        }
                        return result;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Keeps the fragment's url field in step with navigation and shows the progress bar when a
     * link starts loading.
     */
    private class PageClient extends EsWebViewClient {

        public PageClient(Context context) {
            super(context);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            mProgress.setVisibility(View.VISIBLE);
            // Records the new target before the base client decides how to load it.
            LoadingBrowserFragment.this.url = url;
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LoadingBrowserFragment.this.url = url;
            super.onPageFinished(view, url);
            // Hidden only after the base client has done its own page-finished work.
            mProgress.setVisibility(View.GONE);
        }
    }

    private class ChromeClient extends FullscreenChromeClient {


        public ChromeClient(Context context) {
            super(context);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar fades to alpha 0 over 200 ms and is then set to INVISIBLE.
            if (newProgress == 100) {
                mProgress.animate()
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .alpha(0f)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                mProgress.setVisibility(View.INVISIBLE);
                            }
                        })
                        .setDuration(200)
                        .start();
            } else {
                // Only an INVISIBLE bar is shown again here; a bar set to GONE by onPageFinished
                // becomes visible again through shouldOverrideUrlLoading.
                if (mProgress.INVISIBLE == mProgress.getVisibility()) {
                    mProgress.setVisibility(View.VISIBLE);
                }
                mProgress.setProgress(newProgress);
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }

}
