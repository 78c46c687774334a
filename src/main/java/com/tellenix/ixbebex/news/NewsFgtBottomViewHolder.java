package com.tellenix.ixbebex.news;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.squareup.picasso.Picasso;
import com.sytatia.escode.R;
import com.sytatia.escode.databinding.ItemNewsFgtBinding;
import com.tellenix.bean.NewsFgtBean;

/**
 * 资讯列表中的一行，点击打开资讯详情
 */
public class NewsFgtBottomViewHolder extends RecyclerView.ViewHolder {

    private final ItemNewsFgtBinding binding;
    private NewsFgtBean.NewsItemBean item;
    private String basePath;

    public NewsFgtBottomViewHolder(View itemView) {
        super(itemView);
        binding = ItemNewsFgtBinding.bind(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    ARouter.getInstance().build("/news/detail")
                            .withString("news_id", String.valueOf(item.getId()))
                            .navigation(v.getContext());
                }
            }
        });
    }

    public void bind(NewsFgtBean.NewsItemBean item, String basePath) {
        this.item = item;
        this.basePath = basePath;
    }

    /**
     * 按绑定的资讯刷新界面
     */
    public void refresh() {
        binding.tvTitle.setText(item.getTitle());
        binding.tvDate.setText(item.getPdate());
        // 没有简介时显示标题
        binding.tvDesc.setText(TextUtils.isEmpty(item.getDescription()) ? item.getTitle() : item.getDescription());
        binding.tvComments.setText(item.getViews() + "次阅读");
        if (TextUtils.isEmpty(item.getImg())) {
            binding.ivImage.setVisibility(View.GONE);
        } else {
            binding.ivImage.setVisibility(View.VISIBLE);
            Picasso.with(itemView.getContext()).load(basePath + item.getImg())
                    .placeholder(R.drawable.errloading_class).error(R.drawable.errloading_class)
                    .into(binding.ivImage);
        }
        switch (item.getZtype()) {
            case 1:
                binding.ivType.setVisibility(View.VISIBLE);
                binding.ivType.setImageResource(R.drawable.sh_ic_news_recommends);
                break;
            case 2:
                binding.ivType.setVisibility(View.VISIBLE);
                binding.ivType.setImageResource(R.drawable.sh_ic_news_hot);
                break;
            default:
                binding.ivType.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
