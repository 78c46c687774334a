/*
 * Lists skill test score details. convert writes each item's content and score. When the item has
 * a comment, it adds a WebView showing that HTML, and it always adds a one-dp grey divider. Added
 * views carry ADDED_VIEW_TAG, so a recycled row removes them first and destroys its old WebView.
 * CommentWebViewClient runs a script after each page load that fits images to the width and sends
 * image clicks to MJavascriptInterface, which is registered as imagelistener.
 */
package com.tellenix.ixbebex.course.skillexam;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tellenix.bean.skilltest.SkillTestBean;
import com.tellenix.ixbebex.course.R;

import java.util.ArrayList;

public class ScoreDetialAdapter extends BaseQuickAdapter<SkillTestBean.Detail, BaseViewHolder> {
    /**
     * A private sentinel compared by identity, so only views added by convert match it and views
     * from the row layout never do.
     */
    private static final Object ADDED_VIEW_TAG = new Object();

    public ScoreDetialAdapter() {
        super(R.layout.item_skill_exam_score_detial);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillTestBean.Detail item) {
        helper.<TextView>getView(R.id.tv_content).setText(item.content);
        helper.<TextView>getView(R.id.tv_score).setText("得分：" + item.score);

        TextView tvRemark = helper.getView(R.id.tv_remark);
        LinearLayout layout = helper.getView(R.id.ll_layout);
        // Rows are recycled, so without this step each bind would stack another WebView and
        // divider under the old ones.
        removeAddedViews(layout);

        if (!TextUtils.isEmpty(item.comment)) {
            tvRemark.setText("评语:");
            tvRemark.setVisibility(View.VISIBLE);
            WebView webView = new WebView(helper.itemView.getContext());
            webView.setTag(ADDED_VIEW_TAG);
            WebSettings webSettings = webView.getSettings();
            // JavaScript must be enabled for the image script injected in onPageFinished to run.
            webSettings.setJavaScriptEnabled(true);
            webView.setEnabled(false);
            // 滚动条不可滚动
            webView.setScrollContainer(false);
            webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
            webView.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
            webView.setWebViewClient(new CommentWebViewClient());
            webView.addJavascriptInterface(new MJavascriptInterface(helper.itemView.getContext()), "imagelistener");
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the WebView takes the full row width
            // and grows with its content.
            layout.addView(webView, -1, -2);
            webView.loadDataWithBaseURL(null, wrapHtml(item.comment), "text/html", "UTF-8", null);
        } else {
            tvRemark.setVisibility(View.GONE);
        }
        View view = new View(helper.itemView.getContext());
        view.setTag(ADDED_VIEW_TAG);
        view.setBackgroundColor(Color.parseColor("#dcdcdc"));
        // The divider is added last, so it sits below the comment WebView when there is one.
        layout.addView(view, -1, QMUIDisplayHelper.dpToPx(1));

    }

    private void removeAddedViews(LinearLayout layout) {
        // Walking from the last child down keeps lower indexes valid after removeViewAt; for
        // example, removing index 2 and then 1 leaves index 0 unshifted.
        for (int i = layout.getChildCount() - 1; i >= 0; i--) {
            View child = layout.getChildAt(i);
            if (child.getTag() == ADDED_VIEW_TAG) {
                layout.removeViewAt(i);
                if (child instanceof WebView) {
                    ((WebView) child).destroy();
                }
            }
        }
    }

    private String wrapHtml(String body) {

        // The viewport meta sets the page width to the device width and locks the scale at 1, so
        // the comment cannot be zoomed.
        return "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=0\">" +
                "</head>" +
                "<body>" +
                body  +
                "</body><html>";
    }

    static final class CommentWebViewClient extends WebViewClient {

        // 限制图片宽度，并把图片点击转给 imagelistener
        private void injectImageScript(WebView view) {
            // A javascript: URL runs the function inside the loaded page instead of navigating
            // away from it.
            String url = "javascript:(" +
                    "function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++) " +
                    "{" +
                    "var img = objs[i];  " +
                    "img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                    "objs[i].onclick=function()  " +
                    "  {      " +
                    "    window.imagelistener.openImage(this.src);  " +
                    "    }  " +
                    "}" +
                    "})()";
            view.loadUrl(url);
        }

        /**
         * Runs after every load, so the image handlers attach to the images of the page just
         * shown.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            injectImageScript(view);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation loads into this same WebView, and returning true marks the URL as
            // handled.
            view.loadUrl(url);
            return true;
        }
    }


    /**
     * 评语网页中图片点击的 javascript 接口，注册名为 "imagelistener"
     */
    @Keep
    public static final class MJavascriptInterface {
        private Context context;
        private final ArrayList<Uri> list = new ArrayList<>();

        public MJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * 该方法当图片点击事件发生的时候触发
         *
         * @param img 被点击图片的地址
         */
        @JavascriptInterface
        public void openImage(String img) {
        }
    }
}
