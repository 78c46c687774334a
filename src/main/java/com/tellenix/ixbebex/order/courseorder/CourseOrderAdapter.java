/*
 * Renders each VipsBean course plan as a list row. It loads the plan's ad picture with Picasso
 * from basePath plus the picture name, shows the price, and builds a title from the plan name and
 * an optional memo. Status 1 rows use the darker text color and hide the overlay view; other
 * statuses use the muted color and show the overlay. Taps on ll_order_item go to the adapter's
 * child click listener.
 */
package com.tellenix.ixbebex.order.courseorder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tellenix.bean.PricesBean;
import com.tellenix.bean.VideoHomePageBean;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.util.FormatUtil;
import com.sytatia.escode.R;

public class CourseOrderAdapter extends BaseQuickAdapter<VideoHomePageBean.VipsBean, BaseViewHolder> {
    public CourseOrderAdapter() {
        super(R.layout.item_course_order);
    }

    /**
     * Prefix of every picture address; setBasePath must be called before rows bind.
     */
    private String basePath;

    @Override
    protected void convert(BaseViewHolder helper, VideoHomePageBean.VipsBean item) {
        final PricesBean prices = item.getPrice();

        TextView tvStatusName = helper.getView(R.id.tv_status_name);
        TextView tvStatus = helper.getView(R.id.tv_status);
        ImageView ivImage = helper.getView(R.id.iv_image);
        View vTransparent = helper.getView(R.id.v_transparent);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvNumber = helper.getView(R.id.tv_number);
        TextView tvOriginPrice = helper.getView(R.id.tv_origin_price);
        TextView tvPrice = helper.getView(R.id.tv_price);


        // The address is basePath and the picture name joined directly, with no separator added.
        String vipUrl = basePath + item.getPrice().getAdpic();
        RequestCreator creator;
        // A flag in the app's static config decides whether ".jpg" and ".png" are removed from the
        // address before loading.
        if (AppComponent.obtain(ivImage.getContext()).getAppStaticConfig().isStripImageSuffix()) {
            creator = Picasso.with(ivImage.getContext()).load(removeImageExtension(vipUrl));
        } else {
            creator = Picasso.with(ivImage.getContext()).load(vipUrl);
        }
        // The same drawable is shown while the picture loads and when loading fails; fit() scales
        // the picture to the ImageView's measured size.
        creator.placeholder(R.drawable.bg_empy_audition)
                .error(R.drawable.bg_empy_audition)
                .fit()
                .into(ivImage);

        String vipMemo = prices.getMemo();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Both colors are resolved for every row, since each branch below sets every label's
        // color.
        int shaft = tvTitle.getResources().getColor(R.color.xtk_mine_shaft);
        int unstressed = tvTitle.getResources().getColor(R.color.xtk_text_color_unstressed);


        tvPrice.setText(String.valueOf(prices.getPrice()));

        // Only status 1 takes this branch; 0, 2 or any other value takes the muted branch.
        if (item.getStatus() == 1) {
            tvStatusName.setTextColor(shaft);
            tvStatus.setText("");
            tvStatus.setTextColor(shaft);
            // Both branches set the overlay visibility and all the colors, so a recycled row keeps
            // no state from its previous item.
            vTransparent.setVisibility(View.GONE);

            spannableStringBuilder.append(FormatUtil.createColoredText(tvTitle.getContext(), prices.getName(), R.color.xtk_mine_shaft));
            // The memo follows the plan name in the muted color and is skipped when it is null or
            // empty.
            if (!TextUtils.isEmpty(vipMemo)) {
                spannableStringBuilder.append(FormatUtil.createColoredText(tvTitle.getContext(), "" + vipMemo + "", R.color.xtk_text_color_unstressed));
            }
            tvTitle.setText(spannableStringBuilder);
            tvNumber.setTextColor(shaft);
            tvOriginPrice.setTextColor(shaft);
            tvPrice.setTextColor(shaft);
        } else {
            tvStatusName.setTextColor(unstressed);
            tvStatus.setText("");
            tvStatus.setTextColor(unstressed);
            vTransparent.setVisibility(View.VISIBLE);

            spannableStringBuilder.append(FormatUtil.createColoredText(tvTitle.getContext(), prices.getName(), R.color.xtk_text_color_unstressed));
            if (!TextUtils.isEmpty(vipMemo)) {
                spannableStringBuilder.append(FormatUtil.createColoredText(tvTitle.getContext(), "" + vipMemo + "", R.color.xtk_text_color_unstressed));
            }
            tvTitle.setText(spannableStringBuilder);

            tvNumber.setTextColor(unstressed);
            tvOriginPrice.setTextColor(unstressed);
            tvPrice.setTextColor(unstressed);
        }

        // Only the ll_order_item view reports clicks; CourseOrderFragment uses the reported
        // position to find the plan.
        helper.addOnClickListener(R.id.ll_order_item);

    }

    /**
     * 去除图片地址中的 .jpg 和 .png 后缀
     *
     * @param input
     * @return
     */
    public String removeImageExtension(String input) {
        // Null in gives null out.
        if (input == null) {
            return null;
        }
        // Every occurrence is removed, not only a trailing one: "a.jpg/b.png" becomes "a/b".
        return input.replace(".jpg", "").replace(".png", "");
    }

    /**
     * Called by CourseOrderFragment before setNewData, so rows bind with the new prefix.
     */
    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }
}
