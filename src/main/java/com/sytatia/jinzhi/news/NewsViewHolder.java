/*
 * Holds one news row and fills it from an item. The row shows an optional image loaded with
 * Picasso from the base path, the title, the date, a description that falls back to the title, a
 * read count and a type badge. Tapping the row opens the article by its id.
 */
package com.sytatia.jinzhi.news;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.shell_basic.bean.NewsPageBean;
import com.sytatia.jinzhi.R;

class NewsViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.tv_comments)
    TextView mTvComments;
    private final IPageNavigator navigator;

    public NewsViewHolder(ViewGroup viewGroup, IPageNavigator navigator) {
        // Inflates without attaching; the adapter adds the row itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sh_news_item, viewGroup, false));
        ButterKnife.bind(this, itemView);
        // Throws NullPointerException on a null navigator, so the click handler never receives
        // one.
        org.apache.commons.lang3.Validate.notNull(navigator);
        this.navigator = navigator;
    }


    public void bind(final NewsPageBean.NewsItemBean item, String baseUrl) {
        // The image URL is the base path followed by the image path; for example, base "/img/" and
        // image "a.jpg" give "/img/a.jpg".
        final String url = baseUrl + item.getImg();
        if (TextUtils.isEmpty(item.getImg())) {
            mIvImage.setVisibility(View.GONE);
        } else {
            mIvImage.setVisibility(View.VISIBLE);

            RequestCreator creator = Picasso.with(mIvImage.getContext()).load(url);
            // The same drawable serves as both placeholder and error image; fit() resizes the
            // image to the view's bounds.
            creator.error(R.drawable.sh_place_holder_course).placeholder(R.drawable.sh_place_holder_course).fit().into(mIvImage);
        }

        mTvTitle.setText(item.getTitle());

        mTvDate.setText(item.getPdate());
        mTvDesc.setText(null);

        String description = item.getDescription();
        if (TextUtils.isEmpty(description)) {
            description = item.getTitle();
        }
        mTvDesc.setText(description);

        // Example: 42 views shows "42次阅读".
        mTvComments.setText(item.getViews() + "次阅读");

        // 0 hides the badge but keeps its space, and 1 and 2 each show their own icon. Any other
        // value leaves the badge as the previous bind set it.
        switch (item.getZtype()) {
            case 0:
                mIvType.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mIvType.setVisibility(View.VISIBLE);
                mIvType.setImageResource(R.drawable.sh_ic_news_hot);
                break;

            case 1:
                mIvType.setVisibility(View.VISIBLE);
                mIvType.setImageResource(R.drawable.sh_ic_news_recommends);
                break;

        }

        // Set on each bind, so a recycled row opens its current item.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.openArticle(itemView.getContext(), item.getId() + "");

            }
        });
    }
}
