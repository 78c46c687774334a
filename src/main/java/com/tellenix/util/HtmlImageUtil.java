/*
 * Supplies images for HTML text in a TextView without blocking. HtmlImageGetter returns an empty
 * placeholder drawable at once, then loads the image with Picasso on a background thread, scaled
 * for screen density by ScaleTransformation. When loading ends, the bitmap is attached to the
 * placeholder, its bounds are set, and the TextView's text is set again so it lays out with the
 * image size. A failed load leaves the placeholder empty with zero bounds.
 */
package com.tellenix.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.util.concurrent.Executors;

/**
 * Html Image Util
 * 
 */
public class HtmlImageUtil {

	/**
	 * Async Html.ImageGetter to update textview with image. No need to call handler to refresh textview;
	 * 
	 */

	public static class HtmlImageGetter implements Html.ImageGetter {

		private TextView textView;
		private Context context;

		public HtmlImageGetter(Context context, TextView textView) {
			this.textView = textView;
			this.context = context;
		}

		/**
		 * 复制图片, 保持图片的原始宽高
		 */
		private Bitmap copyBitmap(Bitmap bitmap) {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			Log.e("width", "width:" + width);
			Log.e("height", "height:" + height);
			// Both factors are always 1, so the matrix is identity and createBitmap yields a
			// same-size copy.
			float scaleWidth = ((float) width) / width;
			float scaleHeight = ((float) height) / height;

			// 创建操作图片用的矩阵对象
			Matrix matrix = new Matrix();

			// 伸缩图片动作
			matrix.postScale(scaleWidth, scaleHeight);

			Bitmap bitmaps = Bitmap.createBitmap(bitmap, 0, 0, width, height,
					matrix, true);
			int newWidth = bitmaps.getWidth();
			int newHeight = bitmaps.getHeight();
			Log.e("newWidth", "newWidth" + newWidth);
			Log.e("newHeight", "newHeight" + newHeight);
			return bitmaps;
		}

		@SuppressLint("StaticFieldLeak")
		@Override
		public Drawable getDrawable(String source) {
			final ImageDrawable drawable = new ImageDrawable();
			(new ImageLoadTask(context) {

				@Override
				protected void onPostExecute(Bitmap result) {
					super.onPostExecute(result);
					// 图片加载失败
					if (result == null) {
						return;
					}
					// Bounds come from the copy's size; setting the same text again makes the
					// TextView measure its spans anew, which invalidate alone does not do.
					drawable.bitmap = copyBitmap(result);
					drawable.setBounds(0, 0, copyBitmap(result).getWidth(),
							copyBitmap(result).getHeight());
					textView.invalidate();
					textView.setText(textView.getText());
				}

			}).executeOnExecutor(Executors.newSingleThreadExecutor(), source);

			return drawable;
		}

		/**
		 * Drawable 内部类
		 * 
		 */
		public class ImageDrawable extends BitmapDrawable {

			/**
			 * Assigned in onPostExecute on the main thread; until then draw paints nothing extra.
			 */
			public Bitmap bitmap;

			@Override
			public void draw(Canvas canvas) {
				super.draw(canvas);
				if (bitmap != null) {
					canvas.drawBitmap(bitmap, 0, 0, getPaint());
				}
			}
		}

		/**
		 * AsyncTask 内部类
		 * 
		 */
		static class ImageLoadTask extends AsyncTask<String, Integer, Bitmap> {

			private final Context context;

			public ImageLoadTask(Context context) {
				this.context = context;
			}

			/**
			 * 将图片取出并按屏幕密度缩放(避免出现因图片过小多数情况看不清的问题)
			 */
			@Override
			protected Bitmap doInBackground(String... params) {
				try {
					String url = params[0];
					ScaleTransformation scaleTransformation = new ScaleTransformation(
							context.getResources().getDisplayMetrics(), url);
					// get() loads synchronously, which is allowed here because doInBackground runs
					// off the main thread; an IOException yields null.
					return Picasso.with(context).load(url)
							.transform(scaleTransformation).get();
				} catch (IOException ex) {
				}
				return null;
			}
		}

		/**
		 * 回调接口
		 * 
		 */
		public interface BitmapCallback {
			void onBitmapLoaded(Bitmap bitmap);
		}

	}

	static final class ScaleTransformation implements Transformation {

		/**
		 * Images are treated as drawn for density 1.5, so they are scaled by density / 1.5 and
		 * left unchanged on such screens.
		 */
		public static final float BASE_DENSITY = 1.5f;
		private final DisplayMetrics metrics;
		private final String key;

		public ScaleTransformation(DisplayMetrics metrics, String key) {
			this.key = key;
			this.metrics = metrics;
		}

		@Override
		public String key() {
			// Picasso uses this string to tell transformed results apart in its cache, so each URL
			// gets a distinct entry.
			return key;
		}

		@Override
		public Bitmap transform(final Bitmap source) {
			if (metrics.density == BASE_DENSITY) {
				return source;
			}
			int width = (int) (source.getWidth() / BASE_DENSITY * metrics.density);
			int height = (int) (source.getHeight() / BASE_DENSITY * metrics.density);
			// Example at density 3 on a 1080-pixel-wide screen: the limit is 1080 - 90 = 990. A
			// 300x200 source becomes 600x400. A 600x400 source would become 1200x800, so it is
			// capped at 990 wide and 400*990/600 = 660 high, keeping the ratio.
			int maxWidth = (int) (metrics.widthPixels - metrics.density * 30);

			if (width > maxWidth) {
				height = source.getHeight() * maxWidth / source.getWidth();
				width = maxWidth;
			}
			Bitmap result = Bitmap.createScaledBitmap(source, width, height, false);
			// 生成了新图片时回收原图
			if (result != source) {
				source.recycle();
			}
			return result;
		}
	}

}
