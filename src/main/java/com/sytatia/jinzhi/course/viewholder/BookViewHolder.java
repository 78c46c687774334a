/*
 * Shows one CourseInfo.BooksBean in a course grid cell: cover image, hot badge, title with
 * optional memo, purchase count and price. A tap opens the book through the page navigator. The
 * constructor inflates the book layout and lets ButterKnife fill the annotated view fields, which
 * BookViewHolder_ViewBinding resolves by id. bind may then run many times as the holder is
 * recycled. Each view it uses is set on every call and the click listener is replaced, so a
 * recycled cell keeps nothing from its previous book.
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
import com.tellenix.shell_basic.bean.CourseInfo;
import com.sytatia.jinzhi.IdentityUtils;
import com.sytatia.jinzhi.R;
import com.sytatia.jinzhi.R2;

public class BookViewHolder extends BaseCourseViewHolder<CourseInfo.BooksBean> {
    @BindView(R2.id.iv_image)
    SpecialHeightImageView ivImageview;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_howmuchpeople_learn)
    TextView tvHowmuchpeopleLearn;
    @BindView(R2.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R2.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R2.id.rl_item_video_fgt)
    RelativeLayout rlItemVideoFgt;
    @BindView(R2.id.ib_ishot)
    ImageView mIbIsHot;

    public BookViewHolder(ViewGroup parent, IPageNavigator pageNavigator) {
        super(parent, R.layout.sh_course_itm_book, pageNavigator);
        // Binding must happen after the super constructor has inflated itemView, or the view
        // lookups would have no source.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(String imageBaseUrl, final CourseInfo.BooksBean book) {
        // The adapter's base URL is joined to the book's adpic path, and the result goes through
        // IdentityUtils.identity before loading.
        String image = imageBaseUrl + book.getAdpic();
        mIbIsHot.setVisibility(book.ishot() ? View.VISIBLE : View.GONE);
        ivImageview.setScale((float) 0.481);
        // Picasso shows the default course background while loading and on error. fit() waits
        // until the view has been measured and then sizes the image to it. The transformation
        // rounds the corners with a 5 dp radius. A new load into the same ImageView replaces any
        // earlier request for that view.
        Picasso.with(ivImageview.getContext()).
                load(IdentityUtils.identity(image))
                .placeholder(R.drawable.sh_default_course_bg)
                .error(R.drawable.sh_default_course_bg)
                .fit()
                .transform(new RoundedCornersTransformation(ivImageview.getContext(), 5))
                .into(ivImageview);

        final SpannableStringBuilder courseNames = new SpannableStringBuilder()
                .append(book.getName())
                ;

        String memo = book.getMemo();
        // A null or empty memo leaves only the name. Otherwise the memo is appended in parentheses
        // in the unstressed colour, so name "Algebra" with memo "Vol. 1" gives "Algebra (Vol. 1)
        // ".
        if (!TextUtils.isEmpty(memo)) {
            SpannableString descriptionString = FormatUtil.createColoredText(tvTitle.getContext(), " (" + memo + ") ",
                    R.color.xtk_text_color_unstressed);
            courseNames.append(descriptionString);
        }

        tvTitle.setText(courseNames);
        // The count is followed by a purchased label, so 120 gives "120人已购买".
        tvHowmuchpeopleLearn.setText(book.getClickNum() + "人已购买");
        tvCurrentPrice.setText("￥" + book.getPrice());
        tvOriginPrice.setVisibility(View.GONE);
        //原价
        double originPrice = book.getPrice() / (book.getDiscount() * 1.0f / 100f);
        double originPriceRounded = (double) Math.round(originPrice) * 10 / 10;
        SpannableString spannableString = new SpannableString("￥" + originPriceRounded);
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        // The span covers the whole string, currency sign included.
        spannableString.setSpan(strikethroughSpan, 0, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOriginPrice.setText(spannableString);
        // The listener captures the book passed to this call, so after recycling a tap opens the
        // most recently bound book.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id is passed to the navigator as a string.
                getPageNavigator().openNews(itemView.getContext(), String.valueOf(book.getId()));

            }
        });

    }
}
