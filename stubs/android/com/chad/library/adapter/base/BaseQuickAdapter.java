// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base, not served by the registry in the
// 2.x form the app mostly uses; 3.x names it also uses are here too): a RecyclerView adapter that binds a list of
// items into one row layout (or one per view type), with a header row, an empty view, a load-more row
// and item / child click listeners.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
  public static final int HEADER_VIEW = 0x10000111;
  public static final int LOADING_VIEW = 0x10000222;
  public static final int EMPTY_VIEW = 0x10000555;
  public static final int FOOTER_VIEW = 0x10000333;

  private static final int LOAD_DEFAULT = 1;
  private static final int LOAD_LOADING = 2;
  private static final int LOAD_FAIL = 3;
  private static final int LOAD_END = 4;

  public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
  }

  public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
  }

  public interface RequestLoadMoreListener {
    void onLoadMoreRequested();
  }

  /** The context of the RecyclerView the rows are made for; set when the first holder is made. */
  protected Context mContext;
  private final int layoutResId;
  private List<T> data;
  private MultiTypeDelegate<T> multiTypeDelegate;
  private RecyclerView recyclerView;

  private LinearLayout headerLayout;
  private FrameLayout emptyLayout;
  private LinearLayout footerLayout;
  private boolean headerWithEmpty;
  private boolean footerWithEmpty;

  private com.chad.library.adapter.base.listener.OnItemClickListener onItemClickListener;
  private OnItemChildClickListener onItemChildClickListener;

  private RequestLoadMoreListener loadMoreListener;
  private boolean loadMoreEnable;
  private boolean nextLoadEnable;
  private boolean loadEndGone;
  private int loadStatus = LOAD_DEFAULT;

  public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
    this.layoutResId = layoutResId;
    this.data = data == null ? new ArrayList<>() : data;
  }

  public BaseQuickAdapter(@LayoutRes int layoutResId) {
    this(layoutResId, null);
  }

  public BaseQuickAdapter(@Nullable List<T> data) {
    this(0, data);
  }

  /** Binds one data row. */
  protected abstract void convert(K helper, T item);

  // ---- data

  @NonNull
  public List<T> getData() {
    return data;
  }

  /** The item at this data position, or null outside the list. */
  @Nullable
  public T getItem(int position) {
    return position >= 0 && position < data.size() ? data.get(position) : null;
  }

  /** Replaces the list (null: empty) and starts load-more afresh. */
  public void setNewData(@Nullable List<T> data) {
    this.data = data == null ? new ArrayList<>() : data;
    if (loadMoreListener != null) {
      nextLoadEnable = true;
      loadMoreEnable = true;
    }
    loadStatus = LOAD_DEFAULT;
    notifyDataSetChanged();
  }

  public void addData(@NonNull T item) {
    data.add(item);
    notifyDataSetChanged();
  }

  public void remove(int position) {
    data.remove(position);
    notifyDataSetChanged();
  }

  public void addData(@NonNull Collection<? extends T> newData) {
    data.addAll(newData);
    notifyDataSetChanged();
  }

  public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
    this.multiTypeDelegate = multiTypeDelegate;
  }

  public MultiTypeDelegate<T> getMultiTypeDelegate() {
    return multiTypeDelegate;
  }

  // ---- the RecyclerView

  /** Sets this adapter on the RecyclerView and remembers it (the empty view is inflated into it). */
  public void bindToRecyclerView(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    recyclerView.setAdapter(this);
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    this.recyclerView = recyclerView;
  }

  // ---- header, empty view

  public void addHeaderView(View header) {
    if (headerLayout == null) {
      headerLayout = new LinearLayout(header.getContext());
      headerLayout.setOrientation(LinearLayout.VERTICAL);
      headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    headerLayout.addView(header);
    notifyDataSetChanged();
  }

  public void removeAllHeaderView() {
    if (headerLayout != null && headerLayout.getChildCount() > 0) {
      headerLayout.removeAllViews();
      notifyDataSetChanged();
    }
  }

  public void addFooterView(View footer) {
    if (footerLayout == null) {
      footerLayout = new LinearLayout(footer.getContext());
      footerLayout.setOrientation(LinearLayout.VERTICAL);
      footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    footerLayout.addView(footer);
    notifyDataSetChanged();
  }

  public void removeAllFooterView() {
    if (footerLayout != null && footerLayout.getChildCount() > 0) {
      footerLayout.removeAllViews();
      notifyDataSetChanged();
    }
  }

  /** 1 while there is a footer row, else 0. */
  public int getFooterLayoutCount() {
    return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
  }

  /** Whether the header and the footer rows stay around the empty view. */
  public void setHeaderFooterEmpty(boolean isHeadAndEmpty, boolean isFootAndEmpty) {
    headerWithEmpty = isHeadAndEmpty;
    footerWithEmpty = isFootAndEmpty;
  }

  /** 1 while there is a header row, else 0. */
  public int getHeaderLayoutCount() {
    return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
  }

  /** Shown in place of the rows while the list is empty; needs bindToRecyclerView first. */
  public void setEmptyView(@LayoutRes int layoutResId) {
    View view = LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false);
    if (emptyLayout == null) {
      emptyLayout = new FrameLayout(view.getContext());
      emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
    }
    emptyLayout.removeAllViews();
    emptyLayout.addView(view);
    notifyDataSetChanged();
  }

  private boolean showsEmptyView() {
    return emptyLayout != null && emptyLayout.getChildCount() > 0 && data.isEmpty();
  }

  // ---- load more

  public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
    loadMoreListener = listener;
    loadMoreEnable = true;
    nextLoadEnable = true;
    loadStatus = LOAD_DEFAULT;
  }

  public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
    setOnLoadMoreListener(listener);
    if (this.recyclerView == null) {
      this.recyclerView = recyclerView;
    }
  }

  /** After the next layout: no load-more while the rows do not fill the list. */
  public void disableLoadMoreIfNotFullPage() {
    if (recyclerView == null) {
      return;
    }
    recyclerView.post(() -> {
      RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
      if (manager instanceof androidx.recyclerview.widget.LinearLayoutManager
          && ((androidx.recyclerview.widget.LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition() + 1
          >= getItemCount()) {
        setEnableLoadMore(false);
      }
    });
  }

  public void setEnableLoadMore(boolean enable) {
    if (loadMoreEnable != enable) {
      loadMoreEnable = enable;
      notifyDataSetChanged();
    }
  }

  /** The page asked for has come: the load-more row may ask again. */
  public void loadMoreComplete() {
    loadStatus = LOAD_DEFAULT;
    notifyDataSetChanged();
  }

  /** No more pages: the row says so (or goes, if gone). */
  public void loadMoreEnd(boolean gone) {
    nextLoadEnable = false;
    loadEndGone = gone;
    loadStatus = LOAD_END;
    notifyDataSetChanged();
  }

  public void loadMoreEnd() {
    loadMoreEnd(false);
  }

  /** The page failed: the row offers a retry on click. */
  public void loadMoreFail() {
    loadStatus = LOAD_FAIL;
    notifyDataSetChanged();
  }

  private int getLoadMoreViewCount() {
    if (loadMoreListener == null || !loadMoreEnable || data.isEmpty()) {
      return 0;
    }
    return !nextLoadEnable && loadEndGone ? 0 : 1;
  }

  // ---- clicks

  public void setOnItemClickListener(@Nullable com.chad.library.adapter.base.listener.OnItemClickListener listener) {
    onItemClickListener = listener;
  }

  public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
    onItemChildClickListener = listener;
  }

  void dispatchChildClick(BaseViewHolder holder, View view) {
    int position = holder.getLayoutPosition() - getHeaderLayoutCount();
    if (onItemChildClickListener != null && position >= 0) {
      onItemChildClickListener.onItemChildClick(this, view, position);
    }
  }

  // ---- RecyclerView.Adapter

  @Override
  public int getItemCount() {
    if (showsEmptyView()) {
      return 1 + (headerWithEmpty ? getHeaderLayoutCount() : 0) + (footerWithEmpty ? getFooterLayoutCount() : 0);
    }
    return getHeaderLayoutCount() + data.size() + getLoadMoreViewCount() + getFooterLayoutCount();
  }

  @Override
  public int getItemViewType(int position) {
    if (showsEmptyView()) {
      int header = headerWithEmpty ? getHeaderLayoutCount() : 0;
      return position < header ? HEADER_VIEW : position == header ? EMPTY_VIEW : FOOTER_VIEW;
    }
    int index = position - getHeaderLayoutCount();
    if (index < 0) {
      return HEADER_VIEW;
    }
    if (index < data.size()) {
      return getDefItemViewType(index);
    }
    return index - data.size() < getLoadMoreViewCount() ? LOADING_VIEW : FOOTER_VIEW;
  }

  /** The view type of the data row at this data position. */
  protected int getDefItemViewType(int position) {
    if (multiTypeDelegate != null) {
      return multiTypeDelegate.getDefItemViewType(data, position);
    }
    return 0;
  }

  @NonNull
  @Override
  public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    mContext = parent.getContext();
    switch (viewType) {
      case HEADER_VIEW:
        return createBaseViewHolder(detach(headerLayout));
      case EMPTY_VIEW:
        return createBaseViewHolder(detach(emptyLayout));
      case FOOTER_VIEW:
        return createBaseViewHolder(detach(footerLayout));
      case LOADING_VIEW:
        return createBaseViewHolder(createLoadMoreView(parent));
      default:
        return onCreateDefViewHolder(parent, viewType);
    }
  }

  /** Makes the holder of a data row: by default the row layout, inflated into the holder type K. */
  protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
    int layout = multiTypeDelegate != null ? multiTypeDelegate.getLayoutId(viewType) : layoutResId;
    return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
  }

  /** A holder of the adapter's holder type K (found from the subclass's type arguments) for this view. */
  @SuppressWarnings("unchecked")
  protected K createBaseViewHolder(View view) {
    Class<?> holderClass = findHolderClass();
    if (holderClass != null) {
      try {
        Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
        constructor.setAccessible(true);
        return (K) constructor.newInstance(view);
      } catch (ReflectiveOperationException ignored) {
        // K takes no plain view: the row gets a plain holder.
      }
    }
    return (K) new BaseViewHolder(view);
  }

  private Class<?> findHolderClass() {
    for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
      Type type = c.getGenericSuperclass();
      if (!(type instanceof ParameterizedType)) {
        continue;
      }
      for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
        Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
        if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
          return (Class<?>) raw;
        }
      }
    }
    return null;
  }

  private static View detach(View view) {
    ViewParent parent = view.getParent();
    if (parent instanceof ViewGroup) {
      ((ViewGroup) parent).removeView(view);
    }
    return view;
  }

  private View createLoadMoreView(ViewGroup parent) {
    TextView view = new TextView(parent.getContext());
    view.setGravity(Gravity.CENTER);
    int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
    view.setPadding(padding, padding, padding, padding);
    view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void onBindViewHolder(@NonNull K holder, int position) {
    holder.adapter = this;
    int viewType = holder.getItemViewType();
    switch (viewType) {
      case HEADER_VIEW:
      case EMPTY_VIEW:
      case FOOTER_VIEW:
        return;
      case LOADING_VIEW:
        bindLoadMore(holder);
        return;
      default:
        if (onItemClickListener != null) {
          holder.itemView.setOnClickListener(v -> {
            int index = holder.getLayoutPosition() - getHeaderLayoutCount();
            if (onItemClickListener != null && index >= 0) {
              onItemClickListener.onItemClick(this, v, index);
            }
          });
        }
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }
  }

  private void bindLoadMore(BaseViewHolder holder) {
    TextView view = (TextView) holder.itemView;
    view.setOnClickListener(null);
    if (loadStatus == LOAD_FAIL) {
      view.setText("加载失败，点击重试");
      view.setOnClickListener(v -> {
        loadStatus = LOAD_DEFAULT;
        notifyItemChanged(holder.getLayoutPosition());
      });
    } else if (loadStatus == LOAD_END) {
      view.setText("没有更多了");
    } else {
      view.setText("正在加载...");
      if (loadStatus == LOAD_DEFAULT && nextLoadEnable) {
        // The row came on screen: ask for the next page once, after this layout pass.
        loadStatus = LOAD_LOADING;
        view.post(() -> {
          if (loadMoreListener != null) {
            loadMoreListener.onLoadMoreRequested();
          }
        });
      }
    }
  }
}
