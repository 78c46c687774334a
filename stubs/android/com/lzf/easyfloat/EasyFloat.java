// Stand-in for EasyFloat (com.lzf.easyfloat, not served by the registry): shows a layout floating over an
// activity's content at a gravity and offset (a view added to the activity's content frame).
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

import com.lzf.easyfloat.interfaces.OnInvokeView;

public final class EasyFloat {
  private EasyFloat() {
  }

  public static Builder with(Activity activity) {
    return new Builder(activity);
  }

  public static final class Builder {
    private final Activity activity;
    private String tag;
    private int gravity = Gravity.TOP | Gravity.START;
    private int offsetX;
    private int offsetY;
    private int layoutId;
    private OnInvokeView invokeView;

    Builder(Activity activity) {
      this.activity = activity;
    }

    /** Names the float; a second float with the same tag on the activity replaces the first. */
    public Builder setTag(String tag) {
      this.tag = tag;
      return this;
    }

    /** Where the float sits, moved by offsetX / offsetY pixels (negative: towards the start / top). */
    public Builder setGravity(int gravity, int offsetX, int offsetY) {
      this.gravity = gravity;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      return this;
    }

    public Builder setLayout(@LayoutRes int layoutId, OnInvokeView invokeView) {
      this.layoutId = layoutId;
      this.invokeView = invokeView;
      return this;
    }

    public void show() {
      ViewGroup content = activity.findViewById(android.R.id.content);
      View old = tag == null ? null : content.findViewWithTag(tag);
      if (old != null) {
        content.removeView(old);
      }
      View view = LayoutInflater.from(activity).inflate(layoutId, content, false);
      view.setTag(tag);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
      view.setTranslationX(offsetX);
      view.setTranslationY(offsetY);
      content.addView(view, params);
      if (invokeView != null) {
        invokeView.invoke(view);
      }
    }
  }
}
