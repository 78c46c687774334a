/*
 * Base for the tap-to-retry state views. It builds a centred TextView in code and can show text
 * and a top drawable on it. A tap anywhere on the view is forwarded to an OnErrorReloadListener
 * together with the subclass's status. Subclasses supply getViewStatus and set their message after
 * the super constructor returns. setContentMargin moves the text upward by translation instead of
 * changing the layout.
 */
package com.oblelio.views.sampleviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblelio.views.ViewStatus;
import com.oblelio.views.interfaces.DrawableChangeable;
import com.oblelio.views.interfaces.MessageChangeable;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.oblelio.views.interfaces.RetryClickable;

/**
 * ErrorView 错误视图 ViewStatus.ErrorView  <br />
 * EmptyView空视图                           <br />
 * NetErrorView无网络视图                     <br />
 * 点击视图后会触发
 * OnErrorReloadListener#onReload(ViewStatus viewStatus) 方法<br />
 */
@Deprecated
public abstract class SampleFacesView extends FacesView implements View.OnClickListener, RetryClickable, MessageChangeable, DrawableChangeable {
    protected TextView mTextView;


    public TextView getTextView() {
        return mTextView;
    }

    public abstract ViewStatus getViewStatus();


    public SampleFacesView(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        // Placeholder text that stays until a subclass calls setText.
        mTextView = new TextView(getContext());
        mTextView.setText("loading...");
        // The listener is set on this container, not on the text, so a tap anywhere in the view
        // reaches onClick.
        setOnClickListener(this);
        mTextView.setGravity(Gravity.CENTER);
        setDrawablepaddingDp(8);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 文字向上偏移
        float translationYDp = 30f;
        // Converts 30dp to pixels, so on a display with density 2 the text is lifted 60 px above
        // the centre.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, translationYDp, getResources().getDisplayMetrics());
        mTextView.setTranslationY(-dp);

        // 居中显示
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mTextView, layoutParams);
    }

    protected OnErrorReloadListener mOnErrorReloadListener;

    @Override
    public void onClick(View v) {
        // Taps that arrive before a listener is set are ignored.
        if (mOnErrorReloadListener != null) {
            mOnErrorReloadListener.onReload(getViewStatus());
        }
    }


    private int mTopMargin;

    @Override
    public void setContentMargin(int contentMargin) {
        // mTopMargin starts at 0, so a call with 0 keeps the default 30dp lift from init, while
        // any other value replaces that lift with -contentMargin pixels.
        if (mTopMargin == contentMargin) return;
        mTopMargin = contentMargin;

        mTextView.setTranslationY(-contentMargin);
    }

    @Override
    public void setOnErrorReloadListener(OnErrorReloadListener onErrorReloadListener) {
        mOnErrorReloadListener = onErrorReloadListener;
    }

    @Override
    public void setText(CharSequence message) {
        mTextView.setText(message);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        // drawable 需已调用 setBounds
        mTextView.setCompoundDrawables(null, drawable, null, null);
    }

    public void setDrawableRes(int drawableRes) {
        // Uses the drawable's intrinsic size, so setBounds is not needed here; the 0 ids leave the
        // other sides without a drawable.
        mTextView.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
    }


    public void setDrawablepaddingDp(float drawablepaddingDp) {
        float pxValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, drawablepaddingDp, getResources().getDisplayMetrics());

        // Rounds to whole pixels, e.g. 8dp at density 1.5 gives a padding of 12 px.
        mTextView.setCompoundDrawablePadding(Math.round(pxValue));
    }
}
