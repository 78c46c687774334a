/*
 * Shows a list of image Uris in a swipeable full-screen pager, opened at a chosen image. start()
 * packs the default Uri and the list into intent extras, and onCreate reads them back under the
 * same keys, validates them and builds a PhotoPagerAdapter over the list. onCreate then jumps to
 * the default image's index and keeps a "current/total" label in step with page changes. Each page
 * loads its image with Picasso into a PhotoView, and any tap on or outside the photo finishes the
 * activity. A failed load is handled by PhotoLoadCallback, which can restart it through
 * RetryClickListener and loadImage.
 */
package com.tellenix.func.image;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;
import com.tellenix.util.StatusBarUtil;
import com.sytatia.escode.R;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowserActivity extends androidx.appcompat.app.AppCompatActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_position)
    TextView     mTvPosition;

    private ArrayList<Uri> imageUris;


    /**
     * Turns the zero-based pager index into a one-based label, so index 2 of 5 images gives "3/5";
     * imageUris must already be read, so it is only called from onCreate onward.
     */
    private void updatePosition(int position) {


        mTvPosition.setText("$position/$total".replace("$position", String.valueOf(position + 1))
                                               .replace("$total", String.valueOf(imageUris.size())));
    }

    /**
     * The extra keys "default_uri" and "image_uris" must match the keys onCreate reads, so a
     * rename has to change both places.
     */
    public static void start(Context context, @NonNull Uri defaultUri, @NonNull ArrayList<Uri> imageUris) {
        Intent intent = new Intent(context, ImageBrowserActivity.class);
        intent.putExtra("default_uri", defaultUri);
        intent.putExtra("image_uris", imageUris);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browser);
        // Binding has to follow setContentView because it looks the two views up in the inflated
        // layout.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, Color.BLACK);

        imageUris = getIntent().getParcelableArrayListExtra("image_uris");
        // Validate throws on a null or empty list, so the activity fails at creation instead of
        // showing an empty pager.
        org.apache.commons.lang3.Validate.notEmpty(imageUris);
        Uri defaultUri = getIntent().getParcelableExtra("default_uri");
        org.apache.commons.lang3.Validate.notNull(defaultUri);
        // indexOf compares by Uri.equals and gives the first matching entry.
        int startPosition = imageUris.indexOf(defaultUri);


        mViewPager.setAdapter(new PhotoPagerAdapter(imageUris, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        mViewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The page listener is added only after this jump, so the first label comes from the
        // explicit updatePosition call at the end.
        mViewPager.setCurrentItem(startPosition);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updatePosition(position);
            }

        });
        updatePosition(startPosition);
    }


    /**
     * Builds one page per Uri on demand; the inflated page view is itself the key object, which is
     * why isViewFromObject compares identity.
     */
    static class PhotoPagerAdapter extends PagerAdapter {
        private final List<Uri> uris = new ArrayList<>();
        private final View.OnClickListener clickListener;

        public PhotoPagerAdapter(List<Uri> uris, View.OnClickListener clickListener) {
            // A null or empty list leaves the adapter with a count of zero.
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(uris)) {
                this.uris.addAll(uris);
            }
            this.clickListener = clickListener;
        }

        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        /**
         * Used both for a first load and for retries. It resets the status text and clears its
         * click listener before starting, then PhotoLoadCallback either hides the status view or
         * reattaches a retry listener.
         */
        final void loadImage(Uri uri, PhotoView photoView, TextView statusView) {
            statusView.setText("加载中");
            // 防止连续点击重试
            statusView.setOnClickListener(null);
            Picasso.with(photoView.getContext())
                   .load(uri)
                   .into(photoView, new PhotoLoadCallback(this, statusView, uri, photoView));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // instantiateItem always returns the page View, so this check matches its own pages.
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The view is inflated without a parent; addView below supplies match-parent layout
            // params.
            final View itemView = View.inflate(container.getContext(), R.layout.img_browser_layout, null);
            PhotoView photoView = itemView.findViewById(R.id.image_view);
            TextView statusView = itemView.findViewById(R.id.tv_status);
            container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                   ViewGroup.LayoutParams.MATCH_PARENT));
            loadImage(uris.get(position), photoView, statusView);
            // A tap on the image passes the ImageView to the listener, and an outside tap passes
            // the whole page view; either way the activity's listener finishes it.
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    clickListener.onClick(view);
                }
            });
            photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
                @Override
                public void onOutsidePhotoTap(ImageView imageView) {
                    clickListener.onClick(itemView);
                }
            });
            return itemView;
        }

    }


}
