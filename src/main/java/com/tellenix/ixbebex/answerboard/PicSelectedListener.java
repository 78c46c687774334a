package com.tellenix.ixbebex.answerboard;

/**
 * Clicks on the question's pictures: the first cell adds one, the others preview or delete theirs.
 */
interface PicSelectedListener {
    void onPreview(int itemPosition);

    void onAddClick();

    void onDelete(int itemPosition);
}
