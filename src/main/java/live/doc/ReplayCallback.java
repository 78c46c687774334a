package live.doc;

/**
 * 回放播放器准备好时的回调
 */
public interface ReplayCallback {
    void onPrepared();
}
