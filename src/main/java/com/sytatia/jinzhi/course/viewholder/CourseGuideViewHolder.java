/*
 * Shows one CoursePageInfo.PricesBean.ListBean in a grid cell and routes taps by the item's type
 * string. bind loads the rounded cover, sets the hot badge and purchase count, builds the title
 * from the name and memo, and shows the current price. It also hides the send, original-price and
 * teach-cast views. A tap opens a web page for "kecheng" items and the news page for "book" items,
 * and other types do nothing. The holder reads the bean's public fields directly, and
 * CourseAdapter2 creates it for COURSE_INTRODUCE rows.
 */
package com.sytatia.jinzhi.course.viewholder;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.tellenix.contract.IPageNavigator;
import com.tellenix.contract.util.FormatUtil;
import com.tellenix.contract.widget.SpecialHeightImageView;
import com.tellenix.shell_basic.bean.CoursePageInfo;
import com.sytatia.jinzhi.IdentityUtils;
import com.sytatia.jinzhi.R;
import com.sytatia.jinzhi.R2;

public class CourseGuideViewHolder extends BaseCourseViewHolder<CoursePageInfo.PricesBean.ListBean> {



    @BindView(R2.id.iv_image)
    SpecialHeightImageView mIvImage;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_current_price)
    TextView mTvCurrentPrice;
    @BindView(R2.id.tv_origin_price)
    TextView mTvOriginPrice;
    @BindView(R2.id.iv_send_toplic)
    ImageView mIvSendToplic;
    @BindView(R2.id.ib_ishot)
    ImageView mIbIsHot;
    @BindView(R2.id.rl_item_video_fgt)
    RelativeLayout mRelativeLayout;
    @BindView(R2.id.iv_has_teachcast)
    ImageView mIvHasTeachcast;
    @BindView(R2.id.tv_buy_number)
    TextView tvBuyNumber;

    public CourseGuideViewHolder(ViewGroup parent, IPageNavigator pageNavigator) {
        super(parent, R.layout.sh_course_item_goumai,pageNavigator);
        // Binding must follow the super constructor, which inflates the layout that ButterKnife
        // searches.
        ButterKnife.bind(this, itemView);
    }

    /**
     * @param data 课程数据
     */
    @Override
    public void bind(String imageBaseUrl, final CoursePageInfo.PricesBean.ListBean data) {

        mIbIsHot.setVisibility(data.ishot ? View.VISIBLE : View.GONE);
        String image = imageBaseUrl + data.adpic;
        mIvImage.setScale((float) 0.481);
        // The same Picasso setup as the book cell: default background while loading and on error,
        // sized to the measured view, with corners rounded by 5 dp.
        Picasso.with(mIvImage.getContext()).
                load(IdentityUtils.identity(image))
                .placeholder(R.drawable.sh_default_course_bg)
                .error(R.drawable.sh_default_course_bg)
                .fit()
                .transform(new RoundedCornersTransformation(mIvImage.getContext(), 5))
                .into(mIvImage);
        // The purchase count is followed by a purchased label, so 35 gives "35人已购买".
        tvBuyNumber.setText(data.clickNum + "人已购买");


        final SpannableStringBuilder courseNames = new SpannableStringBuilder()
                .append(data.name);
        String memo = data.memo;
        // With a memo, it is appended in full-width parentheses in the unstressed colour. Without
        // one, a CR LF is appended, so the title always ends with a line break; name "Intro" with
        // an empty memo shows "Intro" and then a new line.
        CharSequence descriptionString = !TextUtils.isEmpty(data.memo) ? FormatUtil.createColoredText(itemView.getContext(), "（" + memo + "）",
                R.color.xtk_text_color_unstressed) : "\r\n";

        courseNames.append(descriptionString);

        mTvTitle.setText(courseNames);
        mTvCurrentPrice.setText("￥" + data.price);
        mIvSendToplic.setVisibility(View.GONE);

        //原价
        double originPrice = data.price / (float) (data.discount * 1.0f / 100f);
        double originPriceRounded = (double) Math.round(originPrice) * 10 / 10;
        SpannableString spannableString = new SpannableString("￥" + originPriceRounded);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        spannableString.setSpan(strikethroughSpan, 0, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvOriginPrice.setText(spannableString);
        mTvOriginPrice.setVisibility(View.GONE);
        mIvHasTeachcast.setVisibility(View.GONE);
        // The listener captures this call's data, so a recycled cell routes taps by the most
        // recently bound item.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comparison is case-sensitive. "kecheng" opens a web page for the id with
                // both trailing arguments null, and "book" opens the news page for the id.
                if (data.type.equals("kecheng")){
                    getPageNavigator().openWebPage(itemView.getContext(),String.valueOf(data.id)
                    ,null,null);
                }else if (data.type.equals("book")){

                    getPageNavigator().openNews(itemView.getContext(),String.valueOf(data.id));
                }

            }
        });

    }
}
