package callback;

/**
 * 列表项的点击、长按，返回 true 表示已处理
 */
public interface ItemCallback {
    boolean onItemClick(int position, int viewType);

    boolean onItemLongClick(int position, int viewType);
}
