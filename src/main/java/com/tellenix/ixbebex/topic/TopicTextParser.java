/*
 * Renders question text into a TextView and turns each bracketed image name such as [a.png] into
 * an inline image that downloads in the background. appendTopicText extracts the names and
 * resolves each to a remote, local-file or server URL. It then splits the text at the same matches
 * and appends text pieces and image spans in order, so the n-th placeholder pairs with the n-th
 * URL. Each image span gets its own TopicUrlImageGetter, which returns a placeholder at once,
 * downloads through Picasso on one shared background thread and refreshes the view when done. For
 * subjective questions, image spans become clickable and a view-image link may follow the last
 * image. release stops listener callbacks.
 */
package com.tellenix.ixbebex.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.tellenix.global.AppProduct;
import com.tellenix.global.AppProductManager;
import com.tellenix.net.services.ApiUrls;
import com.tellenix.util.LogUtils;
import com.tellenix.util.StringUtils;
import com.sytatia.escode.R;

import checks.NullChecks;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 题目内容解析器。
 * <p>
 * 题目文本中的图片占位标记形如 {@code [xxx.png]}，本类负责：
 * <ol>
 *   <li>从题目文本中提取所有图片地址；</li>
 *   <li>将占位标记替换为异步加载的图片 {@link android.text.style.ImageSpan}；</li>
 *   <li>在满足条件时，在文本末尾追加"查看图片"可点击超链接。</li>
 * </ol>
 */
public class TopicTextParser {

    private static final String TAG = "TopicTextParser";

    /**
     * 题目文本中已知图片格式的正则，例如 [xxx.jpg]
     */
    private static final String IMG_REGEX = "\\[{1}(\\S)*?\\.(gif|jpg|jpeg|png|bmp)\\]{1}";

    /**
     * 编译后的图片 URL 正则表达式，避免重复编译。
     */
    private static final Pattern IMG_PATTERN = Pattern.compile(IMG_REGEX, Pattern.CASE_INSENSITIVE);

    // 下载图片的线程池
    private static final Executor DOWNLOAD_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * 图片占位标记
     */
    static final String PLACEHOLDER_MARK = "#" + Integer.MAX_VALUE + "#";

    private final Context context;
    /**
     * Resolved URLs from each appendTopicText call that found images are added here in order;
     * getImageUrls hands out this same list.
     */
    private final List<String> imageUrls = new ArrayList<>();

    /**
     * 是否已释放，释放后不再分发图片回调
     */
    private volatile boolean released;
    /**
     * Main-thread handler used only for the delayed re-enable after a view-image click; release
     * removes its pending posts.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnImageLoadListener imageLoadListener;

    public TopicTextParser(Context context) {
        this.context = context;
    }

    /**
     * 将 [xxx.png] 替换为 ImageSpan，并在需要时为其附加点击事件。
     */
    @NonNull
    private SpannableString createImageSpan(
            TextView textView, final ImageSizeCallback sizeCallback,
            boolean attachClickSpan, final int index,
            final List<String> imageUrls, @Nullable final OnImageClickListener imageClickListener) {

        // index is both the position in imageUrls and the order of this image's placeholder in the
        // text, and it is passed unchanged to every listener.
        final String url = imageUrls.get(index);
        Html.ImageGetter imageGetter = new TopicUrlImageGetter(textView) {
            @Override
            protected void onImageResult(boolean success, int imgWidth, int imgHeight) {
                // Downloads already queued keep running after release, so the check happens at
                // dispatch. Only listener calls are skipped; the getter still updates its
                // placeholder.
                if (released) {
                    return;
                }
                if (imageLoadListener != null) {
                    imageLoadListener.onImageLoad(index, url, success);
                }
                if (sizeCallback != null) {
                    sizeCallback.onImageSize(index, imgWidth, imgHeight);
                }
            }
        };

        // Html.fromHtml calls imageGetter.getDrawable for the img tag, which starts the download,
        // and yields a one-character span holding the returned placeholder.
        String html = "<img src='$url' />".replace("$url", url);
        @SuppressWarnings("deprecation")
        Spanned spanned = Html.fromHtml(html, imageGetter, null);  // 我们想替换成图片
        SpannableString spannableString = new SpannableString(spanned);


        // The click span covers the whole image span, so tapping the picture reports this image's
        // index together with the full URL list.
        if (attachClickSpan) {
            spannableString.setSpan(new ValueClickableSpan(url) {
                @Override
                public void onClick(View v) {
                    if (imageClickListener != null) {
                        imageClickListener.onImageClick(v, index, imageUrls);
                    }
                }
            }, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * 拼装一个可点击的"查看图片"文本超链接。
     */
    @NonNull
    private SpannableString createViewImageSpan(final TextView textView, final List<String> imageUrls, @Nullable final OnImageClickListener imageClickListener) {
        String text = "查看图片";
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(widget, 0, imageUrls);
                }

                // Disabling the view for 50 ms drops a second tap landing right after the first;
                // release removes any pending re-enable.
                widget.setEnabled(false);
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        widget.setEnabled(true);
                    }
                }, 50);
            }
        };

        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textView.getResources().getColor(R.color.blue));
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 将题目中的图片地址转换成可访问的地址。
     * <p>
     * 地址无需转换时原样返回；本地文件存在时返回文件 URI；否则返回服务器地址。
     */
    private static String resolveImageUrl(Context context, String rawUrl) {
        // Cases are tried in this order: a value StringUtils.isUrl accepts comes back unchanged,
        // then an existing local resource file is returned as a file URI. Anything else becomes a
        // server URL built from the product type and the raw name. The product and file lookups
        // run first for every input.
        AppProduct appProduct = AppProductManager.getInstance(context).getProduct();
        String cid = appProduct.getProductType();
        File file = appProduct.getFileIndex(context).getResourceFile(rawUrl);
        if (StringUtils.isUrl(rawUrl)) {
            return rawUrl;
        } else if (file.exists()) {
            return file.toURI().toString();
        } else {
            return ApiUrls.getImageUrl(cid, rawUrl);
        }
    }

    /**
     * 从文本中提取所有图片地址。
     * <p>
     * 使用预编译的正则表达式，避免每次调用都重新编译。
     */
    @NonNull
    public static List<String> extractImageUrls(String text) {
        List<String> imageUrls = new ArrayList<>();

        if (org.apache.commons.lang3.StringUtils.isEmpty(text)) {
            return imageUrls;
        }

        // find walks matches left to right, so the list follows the order of the images in the
        // text, which appendTopicText relies on to pair URLs with placeholders.
        Matcher matcher = IMG_PATTERN.matcher(text);

        while (matcher.find()) {
            // Brackets are stripped, and upper-case .GIF, .PNG and .JPG become lower case. For
            // example, [Pic/A.PNG] gives Pic/A.png, while .JPEG, .BMP or mixed case such as .Png
            // stay as written.
            String url = matcher.group().replace("[", "").replace("]", "")
                    .replace(".GIF", ".gif")
                    .replace(".PNG", ".png")
                    .replace(".JPG", ".jpg")
                    .trim();
            imageUrls.add(url);
        }

        return imageUrls;
    }

    /**
     * 将图片地址批量解析为可访问的地址。
     */
    private List<String> resolveImageUrls(List<String> rawUrls) {
        List<String> imageUrls = new ArrayList<>();
        for (String rawUrl : rawUrls) {
            // Keeps input order and gives one output per input, so indices stay aligned with the
            // placeholders.
            imageUrls.add(resolveImageUrl(context, rawUrl));
        }
        return imageUrls;
    }

    /**
     * Click span that carries a string, here the image URL, readable through getValue.
     */
    abstract static class ValueClickableSpan extends ClickableSpan {
        private final String value;

        public ValueClickableSpan(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 将文本按图片位置切分，图片位置用 {@link #PLACEHOLDER_MARK} 占位。
     *
     * @param text 源文本
     * @return 切分后的文本片段列表，图片位置对应一个 {@link #PLACEHOLDER_MARK}
     */
    private static List<String> splitByImages(String text) {
        List<String> textSnippets = new ArrayList<>();

        if (org.apache.commons.lang3.StringUtils.isEmpty(text)) {
            return textSnippets;
        }

        // Uses the same pattern as extractImageUrls, so the count and order of marks match the URL
        // list.
        text = IMG_PATTERN.matcher(text).replaceAll(PLACEHOLDER_MARK);

        int index;
        while ((index = text.indexOf(PLACEHOLDER_MARK)) >= 0) {
            if (index != 0) {
                textSnippets.add(text.substring(0, index));
            }
            textSnippets.add(PLACEHOLDER_MARK);
            // 12 is the length of PLACEHOLDER_MARK: '#', the ten digits of Integer.MAX_VALUE, '#'.
            // For example, 'ab#2147483647#cd' yields 'ab', the mark, then 'cd'; a mark at the very
            // start adds no empty piece before it.
            text = text.substring(index + 12);
        }

        if (org.apache.commons.lang3.StringUtils.isNotEmpty(text)) {
            textSnippets.add(text);
        }

        return textSnippets;
    }

    public void appendText(TextView textView, String text, boolean isSubjective) {
        appendTopicText(textView, text, isSubjective, null);
    }

    public void appendTopicText(final TextView textView, final String text, final boolean isSubjective, @Nullable final OnImageClickListener imageClickListener) {
        // Text with no image match is appended verbatim, with no spans and no click handling.
        final List<String> urls = resolveImageUrls(extractImageUrls(text));
        if (urls.isEmpty()) {
            // 如果没有图片
            textView.append(text);
            return;
        }

        imageUrls.addAll(urls);

        List<String> textSnippets = splitByImages(text);

        // One callback serves all images of this call, so isBiggerPicture stays true once any
        // image qualifies. For example, 80x70 passes the both-at-least-60 test, 120x10 passes the
        // width-over-100 test, and 50x90 fails.
        ImageSizeCallback imageSizeCallback = new ImageSizeCallback() {

            boolean isBiggerPicture = false;

            @Override
            public void onImageSize(int index, int imgWidth, int imgHeight) {
                if (!isBiggerPicture) {
                    isBiggerPicture = (imgWidth >= 60 && imgHeight >= 60) || imgWidth > 100 || imgHeight > 100;
                }
                // The link is added once per call, when the last image reports. The single
                // download thread runs tasks in submission order, so earlier images have reported
                // by then. A failed load reports 0x0 and counts as small.
                if (index == (urls.size() - 1) && isSubjective && isBiggerPicture) {
                    textView.append("    ");
                    textView.append(createViewImageSpan(textView, urls, imageClickListener));
                    // Installs the shared TimedLinkMovementMethod so taps in this view reach its
                    // ClickableSpans.
                    textView.setMovementMethod(TimedLinkMovementMethod.getInstance());
                }
            }
        };

        int index = 0;
        // index counts only image marks, so each mark maps to its URL whatever text lies between
        // them.
        for (String snippet : textSnippets) {
            if (TextUtils.equals(snippet, PLACEHOLDER_MARK)) {
                textView.append(createImageSpan(textView, imageSizeCallback, isSubjective, index, urls, imageClickListener));
                index++;
            } else {
                textView.append(snippet);
            }
        }
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * 释放资源并阻止后续回调。
     */
    public void release() {
        // The volatile flag first stops callbacks from downloads still in flight; then the
        // listener and the pending handler posts are dropped.
        released = true;
        imageLoadListener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 设置图片加载结果监听器。
     */
    public void setImageLoadListener(OnImageLoadListener imageLoadListener) {
        this.imageLoadListener = imageLoadListener;
    }

    public void setTopicText(TextView textView, String text, boolean isSubjective) {
        // The view is cleared first because appendText only appends.
        textView.setText(null);
        appendText(textView, text, isSubjective);
    }

    public static class TimedLinkMovementMethod extends LinkMovementMethod {
        private static final long DELAY_MS = 500;
        private long lastClickTime;
        private static TimedLinkMovementMethod instance;

        /**
         * Lazily created shared instance without synchronization; touch handling runs on the main
         * thread. lastClickTime is shared by every view that uses it.
         */
        public static TimedLinkMovementMethod getInstance() {
            if (null == instance) {
                instance = new TimedLinkMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            boolean touchLink = false, ret;
            int act = event.getAction();

            if (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts touch coordinates to layout coordinates by subtracting padding and
                // adding scroll; a touch at x=50 with 16 px left padding and no scroll maps to
                // x=34.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] strings = buffer.getSpans(off, off, ClickableSpan.class);

                if (strings.length != 0) {
                    touchLink = true;
                    // A click fires on ACTION_UP only if it comes under DELAY_MS after the
                    // ACTION_DOWN that selected a span. A down at t and up at t+300 clicks, while
                    // a press held 500 ms or longer does nothing.
                    if (act == MotionEvent.ACTION_UP) {
                        if (System.currentTimeMillis() - lastClickTime < DELAY_MS) {
                            strings[0].onClick(widget);
                        }
                    } else if (act == MotionEvent.ACTION_DOWN) {
                        // 利用Layout，将Span Selections
                        Selection.setSelection(buffer, buffer.getSpanStart(strings[0]),
                                buffer.getSpanEnd(strings[0]));
                        lastClickTime = System.currentTimeMillis();
                    }
                } else {
                    Selection.removeSelection(buffer);
                }

            }

            // Touches on a span are consumed here; all others go to LinkMovementMethod.
            if (touchLink) {
                ret = true;
            } else {
                ret = super.onTouchEvent(widget, buffer, event);
            }

            return ret;
        }


    }

    private interface ImageSizeCallback {
        void onImageSize(int index, int imgWidth, int imgHeight);
    }

    public interface OnImageClickListener {
        void onImageClick(View view, int index, List<String> imageUrls);
    }

    /**
     * 图片加载结果监听器。
     */
    public interface OnImageLoadListener {
        /**
         * 当图片加载完成（成功或失败）时回调。
         *
         * @param index      图片在列表中的顺序
         * @param imagePath  图片地址
         * @param isSuccess  加载结果标记
         */
        void onImageLoad(int index, String imagePath, boolean isSuccess);
    }

    /**
     * Rescales downloaded bitmaps as if they were made for density 1.5, then caps the width at the
     * screen width less 30 dp, keeping the aspect ratio.
     */
    static final class ScaleTransformation implements Transformation {

        /**
         * 基准屏幕密度，屏幕密度与之相同时不缩放。
         */
        public static final float DENSITY_BASE = 1.5f;

        /**
         * 用作 Picasso 的缓存键
         */
        private final String key;
        private final DisplayMetrics metrics;

        public ScaleTransformation(DisplayMetrics displayMetrics, String key) {
            this.key = key;
            this.metrics = displayMetrics;
        }

        @Override
        public String key() {
            return key;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            final float densityScale = metrics.density;
            // At exactly density 1.5 the source is returned untouched, and the width cap is
            // skipped as well.
            if (densityScale == DENSITY_BASE) {
                return source;
            }

            // For example, at density 3.0 a 600x300 source gives 600/1.5*3 = 1200 by 600. On a
            // 1080 px wide screen maxWidth is 1080-90 = 990, so the height becomes 300*990/600 =
            // 495 and the width 990.
            int width = (int) (source.getWidth() / DENSITY_BASE * densityScale);
            int height = (int) (source.getHeight() / DENSITY_BASE * densityScale);

            int maxWidth = (int) (metrics.widthPixels - 30f * metrics.density);
            if (width > maxWidth) {
                height = source.getHeight() * maxWidth / source.getWidth();
                width = maxWidth;
            }

            Bitmap result = Bitmap.createScaledBitmap(source, width, height, false);
            // createScaledBitmap may return the source itself when the size is unchanged, so the
            // source is recycled only when a new bitmap was made.
            if (result != source) {
                source.recycle();
            }
            return result;
        }
    }

    /**
     * 简单的一个占位符Drawable，通过 {@link #setBitmap(Bitmap)} 来设置一张 {@link Bitmap}，并自动绘制。
     */
    static final class PlaceholderDrawable extends BitmapDrawable {

        private Bitmap bitmap = null;

        /**
         * Starts with the built-in placeholder image, with bounds following the bitmap so the
         * image span reserves that size until setBitmap swaps in the loaded or error bitmap.
         */
        public PlaceholderDrawable(Context context) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.placeholder_in_topic_img);
            setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        @Override
        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (null != this.bitmap) {
                // Draws the held bitmap at the origin with this drawable's paint.
                canvas.drawBitmap(this.bitmap, 0, 0, this.getPaint());
            }
        }
    }

    static class TopicUrlImageGetter implements Html.ImageGetter {
        private static final String TAG = "TopicURLImageParser";

        /**
         * Weak reference so a queued download does not keep the TextView alive; refreshTextView
         * skips the update once the view is gone.
         */
        private final WeakReference<TextView> viewRef;
        private final PlaceholderDrawable placeholder;
        private final Context context;
        /**
         * Overwritten by each getDrawable call and read only for logging; createImageSpan makes
         * one getter per image, so it holds that image's URL.
         */
        private String url;

        public TopicUrlImageGetter(TextView textView) {
            NullChecks.checkNotNull(textView);
            this.context = textView.getContext().getApplicationContext(); // avoid leaking memory!
            this.placeholder = new PlaceholderDrawable(textView.getContext());
            this.viewRef = new WeakReference<>(textView);
        }

        private void onError() {
            LogUtils.debug(TAG, "url:" + url + " onError:" + System.currentTimeMillis());
            Bitmap errorHolderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.error_in_topic_img);
            placeholder.setBitmap(errorHolderBitmap);
            refreshTextView();
        }

        private void onSuccess(Bitmap result) {
            LogUtils.debug(TAG, "url:" + url + " onSuccess:" + System.currentTimeMillis());
            placeholder.setBitmap(result);
            refreshTextView();
        }

        private void refreshTextView() {
            TextView textView = viewRef.get();
            if (null != textView) {
                // Setting the same text again makes the TextView lay out anew, so the image span
                // picks up the placeholder's new bounds.
                textView.setText(textView.getText());
                LogUtils.debug(TAG, "refreshTextView:" + System.currentTimeMillis());
            }
        }

        /**
         * Hook called on the main thread after every download, successful or not, with the bitmap
         * size or 0,0; createImageSpan overrides it.
         */
        protected void onImageResult(boolean success, int imgWidth, int imgHeight) {
        }

        @Override
        @SuppressLint("StaticFieldLeak")
        public Drawable getDrawable(String source) {
            // Returns the placeholder at once so Html.fromHtml can finish. The task queues on
            // DOWNLOAD_EXECUTOR, which runs one download at a time across all parsers, and its
            // onPostExecute on the main thread updates the placeholder.
            this.url = source;

            new ImageDownloadTask(context) {
                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    super.onPostExecute(bitmap);
                    if (null != bitmap) {
                        // The placeholder is updated and the view refreshed before notifying, so
                        // listeners run after the image has been placed.
                        TopicUrlImageGetter.this.onSuccess(bitmap);
                        TopicUrlImageGetter.this.onImageResult(true, bitmap.getWidth(), bitmap.getHeight());
                    } else {
                        TopicUrlImageGetter.this.onError();
                        TopicUrlImageGetter.this.onImageResult(false, 0, 0);
                    }
                }
            }.executeOnExecutor(DOWNLOAD_EXECUTOR, source);

            LogUtils.debug(TAG, "getDrawable:" + source);

            return placeholder;
        }
    }

    /**
     * 通过 Picasso 下载并缩放图片的异步任务
     */
    static class ImageDownloadTask extends AsyncTask<String, Integer, Bitmap> {

        @SuppressLint("StaticFieldLeak")
        private final Context context;

        public ImageDownloadTask(Context context) {
            super();
            this.context = context;
        }

        /**
         * Runs on the executor thread, where Picasso's synchronous get blocks until the image is
         * fetched and transformed. The URL serves as the transformation key, so cached results
         * stay per URL. An IOException yields null, which onPostExecute treats as a failure.
         */
        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                String url = params[0];
                ScaleTransformation transformation = new ScaleTransformation(context.getResources().getDisplayMetrics(), url);
                return Picasso.with(context).load(url).transform(transformation).get();
            } catch (IOException e) {
                LogUtils.errorWithStack(TAG, e);
                return null;
            }
        }
    }
}
