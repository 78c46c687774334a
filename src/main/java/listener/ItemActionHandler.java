package listener;

/**
 * 列表项上的操作交给宿主处理，比如展开或收起一个分组
 */
public interface ItemActionHandler<T> {

    void toggleGroupExpansion(T item, int groupPosition, int childPosition);
}
