/*
 * A second CircleDrawable subtype that, like its sibling, only forwards every constructor argument
 * unchanged.
 */
package com.tellenix.ixbebex.topic;

import android.content.Context;

public class TopicImageCellAlt extends CircleDrawable {
    TopicImageCellAlt(Context cxt, String text, int backgroundColor, int strokeWidthDp,
                      int strokeColor, int overrideRectSizeDp, int fontSize) {
        super(cxt, text, backgroundColor, strokeWidthDp, strokeColor, overrideRectSizeDp,
                fontSize);
    }
}
