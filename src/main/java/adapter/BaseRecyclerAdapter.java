package adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表 Adapter 的基类：子类实现 RecyclerView.Adapter 的各个方法。
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
