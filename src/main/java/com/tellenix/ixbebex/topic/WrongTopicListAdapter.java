package com.tellenix.ixbebex.topic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sytatia.escode.databinding.FavoritWrongListItemBinding;

import java.util.List;

/**
 * 收藏/笔记列表，每行显示题目和答案。
 */
public class WrongTopicListAdapter extends BaseAdapter {
    private final List<QuestionItem> items;

    public WrongTopicListAdapter(List<QuestionItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public QuestionItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FavoritWrongListItemBinding binding = convertView == null
                ? FavoritWrongListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : FavoritWrongListItemBinding.bind(convertView);
        QuestionItem item = items.get(position);
        binding.itemFavorwrongTitle.setText(item.title);
        binding.itemFavorwrongAnswer.setText(item.answer);
        return binding.getRoot();
    }
}
