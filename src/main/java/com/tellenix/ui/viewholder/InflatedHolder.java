/*
 * Base for layouts inflated inside list items: the constructor keeps the Context and inflates
 * getLayoutId with no parent, while initView is declared for subclasses but not called here.
 */
package com.tellenix.ui.viewholder;

import android.content.Context;
import android.view.View;

/**
 * <p>
 * 对于一些ListView或者RecycleView的ViewHolder内部需要扩充的布局，按照这个模板写代码
 * </p>
 */
public abstract class InflatedHolder<T extends InflatedHolder> {
    protected Context context;
    private View rootView;

    public InflatedHolder(Context context){
        this.context = context;
        // getLayoutId is invoked from the constructor, before subclass fields exist, so it must
        // return a fixed id.
        rootView = View.inflate(context,getLayoutId(),null);
    }

    public View getRootView(){
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void initView();

}
