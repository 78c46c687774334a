/*
 * Shows one cell of the horizontal image strip and reports its taps by adapter position. Position
 * 0 is the add button with the delete icon hidden; every other position loads its Uri as a
 * thumbnail with a delete icon. A tap on the image asks either to add or to preview, and a tap on
 * the delete icon asks to delete, each through the PicSelectedListener given at construction.
 */
package com.tellenix.ixbebex.answerboard;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.tellenix.util.ui.KeyboardUtil;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import checks.NullChecks;

class PicSelectedViewHolder extends BaseViewHolder {
    @BindView(R2.id.iv_src)
    ImageView ivSrc;
    @BindView(R2.id.iv_delete)
    ImageView ivDelete;
    private final PicSelectedListener listener;

    public PicSelectedViewHolder(ViewGroup viewGroup, PicSelectedListener listener) {
        // Inflated with attachToRoot false; the RecyclerView attaches the item itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_layout, viewGroup, false));
        ButterKnife.bind(this, itemView);
        // A null listener fails here, at creation.
        NullChecks.checkNotNull(listener);

        this.listener = listener;
    }

    /**
     * The Uri is ignored at position 0, so the placeholder there is never loaded.
     */
    public void bindImage(Uri item) {
        if (getAdapterPosition() == 0) {
            ivDelete.setVisibility(View.GONE);
            ivSrc.setImageResource(R.drawable.answer_add_question);
        } else {
            ivDelete.setVisibility(View.VISIBLE);
            // Thumbnail center-cropped to an 80 dp square; dp2px converts to pixels for this
            // device.
            Picasso.with(itemView.getContext())
                    .load(item)
                    .resize(KeyboardUtil.dp2px(itemView.getContext(), 80), KeyboardUtil.dp2px(itemView.getContext(), 80))
                    .centerCrop()
                    .into(ivSrc);
            // Delete icon scaled to a 15 dp square.
            Picasso.with(itemView.getContext())
                    .load(R.drawable.answer_delete_pic)
                    .resize(KeyboardUtil.dp2px(itemView.getContext(), 15), KeyboardUtil.dp2px(itemView.getContext(), 15))
                    .into(ivDelete);
        }
    }

    @OnClick({R2.id.iv_src, R2.id.iv_delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_src) {
            // 隐藏软键盘
            KeyboardUtil.hideKeyboard(((Activity) itemView.getContext()));
            if (getAdapterPosition() == 0) {
                // 处理添加
                if (listener != null) {
                    listener.onAddClick();
                }
            } else {
                // 预览
                if (listener != null) {
                    // Passes the raw adapter position, including the add button; the receiver
                    // subtracts one to index the picked images.
                    listener.onPreview(getAdapterPosition());
                }
            }
        } else if (id == R.id.iv_delete) {
            // 处理删除
            if (listener != null) {
                // Also the raw adapter position; the receiver removes that adapter item directly.
                listener.onDelete(getAdapterPosition());
            }
        }
    }
}
