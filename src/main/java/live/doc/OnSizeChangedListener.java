/*
 * Callback contract that delivers a new width and height together in one call.
 */
package live.doc;

/**
 * 获取大小可以变化的监听接口
 *
 */
public interface OnSizeChangedListener {
    void onSizeChanged(int width, int height);
}
