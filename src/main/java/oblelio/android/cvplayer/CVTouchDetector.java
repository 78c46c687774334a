/*
 * Wraps the standard gesture detector so that the gesture processor also receives plain down, up
 * and cancel callbacks. The same processor is passed to the base class as its gesture listener, so
 * one object sees both kinds of event.
 */
package oblelio.android.cvplayer;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 接受处理事件
 */
public class CVTouchDetector extends GestureDetector {

    public CVTouchDetector(Context context, CVGestureProcessor processor) {
        super(context, processor);
        this.processor = processor;
    }

    private final CVGestureProcessor processor;


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // more than two pointers cancels the gesture
        if (ev.getPointerCount() > 2) {
            processor.onTouchCancel();
            // Returning here skips super, so the base detector never sees events that have three
            // or more pointers.
            return false;
        }
        // getAction() is not masked, so secondary-pointer down and up events carry index bits,
        // match no case, and go only to the base detector.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                processor.onTouchDown();
                break;
            case MotionEvent.ACTION_UP:
                processor.onTouchUp();
                break;
            case MotionEvent.ACTION_CANCEL:
                processor.onTouchCancel();
                break;
        }
        return super.onTouchEvent(ev);
    }
}
