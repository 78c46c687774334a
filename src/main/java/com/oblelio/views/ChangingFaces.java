/*
 * Shows one of several state views (loading, error, network error, empty, content, or up to five
 * custom layouts) inside a FrameLayout, picking it by a status name string. Views come first from
 * a cache keyed by status name, then from layout ids read out of XML attributes, then from the
 * built-in sample views, and each view made this way is cached for reuse. setViewStatus is the
 * central path: it resolves the view, clears the frame, and either adds the view to itself or,
 * with needRemoveFromParent, swaps it into the parent slot where this layout sat. XML instances
 * take their first child as the content view in onFinishInflate, while Builder instances receive
 * their views and initial status up front.
 */
package com.oblelio.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.oblelio.views.bean.CustomViewStatusBean;
import com.oblelio.views.bean.SampleViewStatusBean;
import com.oblelio.views.interfaces.DrawableChangeable;
import com.oblelio.views.interfaces.MessageChangeable;
import com.oblelio.views.interfaces.OnErrorReloadListener;
import com.oblelio.views.interfaces.RetryClickable;
import com.oblelio.views.sampleviews.EmptyView;
import com.oblelio.views.sampleviews.ErrorView;
import com.oblelio.views.sampleviews.FacesView;
import com.oblelio.views.sampleviews.LoadingView;
import com.oblelio.views.sampleviews.NetErrorView;
import com.sytatia.escode.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通过控制该View的当前状态来控制子View，引导用户使用
 */
@Deprecated
public class ChangingFaces extends FrameLayout {
    public static final String TAG = "ChangingFaces";
    final Handler mHandler = new Handler();
    /**
     * Top margin handed to FacesView children on each status change; -1 means none was set, and
     * then nothing is applied.
     */
    private int mDefaultTopMargin = -1;

    protected boolean mIsCreatByBuilder = false;
    //是否需要从父控件中移除自己
    protected boolean mNeedRemoveFromParent;
    /**
     * Status name shown first; the XML initStatus attribute or the Builder overrides it.
     * setViewStatus always rebuilds when asked for this status, even if it is already current.
     */
    protected String mInitViewStatus = ViewStatus.LoadingView.name();
    /**
     * Starts equal to the initial status, so the first setViewStatus(mInitViewStatus) still goes
     * through, because the init check overrides the same-as-current check.
     */
    protected String mCurrentViewStatus = mInitViewStatus;
    /**
     * Cache of every view already resolved, keyed by status name; getCustomView, getDefaultView,
     * onFinishInflate and the Builder fill it, and setViewStatus reads it first.
     */
    protected final ConcurrentHashMap<String, View> mViewMaps = new ConcurrentHashMap<>();
    /**
     * Message and drawable per built-in status, applied only when getDefaultView first creates
     * that view.
     */
    protected final Map<String, SampleViewStatusBean> mSampleViewStatusBeanMap = new HashMap<>();
    /**
     * Layout ids from XML per status; getCustomView inflates from these when the cache has no view
     * yet.
     */
    protected final Map<String, CustomViewStatusBean> mCustomViewStatusBeanMap = new HashMap<>();
    /**
     * Maps a user alias to a CustomView1..CustomView5 status name for setViewStatusByAlias.
     */
    protected final Map<String, String> mCustomViewAliasMap = new HashMap<>();
    /**
     * One shared params instance used for every view added, whether by this frame or by the parent
     * in removeThisFromParent.
     */
    protected final ViewGroup.LayoutParams mLayoutParamsMatchBoth = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    private OnErrorReloadListener mOnErrorReloadListener;

    /**
     * 属于父布局，当自己从父布局移除，空出来的地方该填充谁
     */
    private ViewGroup mParentView;
    /**
     * 从父控件中移除时，填充空位的View
     */
    private View mCurrentView;

    public ChangingFaces(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Parses XML attributes only; the initial status is applied later in onFinishInflate, once
        // the children exist.
        init(attrs, defStyle);
    }

    public ChangingFaces(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public ChangingFaces(Builder builder) {
        super(builder.mContext);
        //1.装入子View的Map
        mSampleViewStatusBeanMap.putAll(builder.mViewStatusBeanMap);
        // The Builder maps are copied before setViewStatus so the initial status can be found in
        // the cache; no XML beans or layout ids exist on this path, so any status not added falls
        // back to the built-in views.
        mViewMaps.putAll(builder.mViewConcurrentHashMap);
        //2.设置初始化View
        mInitViewStatus = builder.mInitViewStatus;
        // Called here because onFinishInflate does not run for a view built in code; if the status
        // has neither an added view nor a built-in class, such as SuccessView, this throws
        // IllegalStateException.
        setViewStatus(mInitViewStatus);
        //3.是否是通过Builder创建的
        mIsCreatByBuilder = true;
        // attrs is null, so init does nothing on this path.
        init(null, 0);
    }

    /**
     * 填充当前View到自己占据的位置
     *
     * @param currentView
     */
    private void changeCurrentView(View currentView) {
        //如果自己已经附着在父控件上了（父父父亲）
        if (currentView.getParent() != null) {
            ((ViewGroup) currentView.getParent()).removeView(currentView);
        }
        // A View can have only one parent, so it is detached first; addView on a child that is
        // still attached throws IllegalStateException.
        addView(currentView, mLayoutParamsMatchBoth);
    }


    /**
     * 获取用户自定义的View
     *
     * @param status 一般为State
     * @return null为用户没有定义
     */
    private View getCustomView(String status) {
        // Empty or null yields null so the caller can fall back or throw.
        if (TextUtils.isEmpty(status)) {
            return null;
        }
        View view = mViewMaps.get(status);
        if (view != null) {
            return view;
        }
        CustomViewStatusBean customViewStatusBean = mCustomViewStatusBeanMap.get(status);
        if (customViewStatusBean == null) {
            return null;
        }
        int layoutId = customViewStatusBean.getLayoutId();
        // -1 means the attribute was absent; view stays null and the caller falls back to the
        // built-in view.
        if (layoutId != -1) {
            // Inflated with no root, so it starts unattached; caching it means the same instance
            // is reused on later switches.
            view = inflate(getContext(), layoutId, null);
        }

        if (view != null) {
//            todo 这里是否需要判断是否是工程view。在这里就处理好很多东西，代码可读性差
            mViewMaps.put(status, view);
        }
        return view;
    }

    /**
     * 获取预置的非用户自定义的View
     */


    private View getDefaultView(String state) {
        // 判空
        View view = mViewMaps.get(state);
        if (view != null) {
            return view;
        }
        // 以下获取的View一定是预定义的
        ViewStatus status = ViewStatus.valueOf(state);
        // valueOf throws IllegalArgumentException for a name that is not a ViewStatus constant;
        // known names without a built-in class, such as SuccessView or CustomView1, pass it but
        // match no case below.
        final Context context = getContext();
        switch (status) {
            case LoadingView:
                view = new LoadingView(context);
                break;
            case ErrorView:
                view = new ErrorView(context);
                break;
            case NetErrorView:
                view = new NetErrorView(context);
                break;
            case EmptyView:
                view = new EmptyView(context);
                break;
        }
        // 非法
        if (view == null) {
            // For example, "CustomView2" with no layout ends here with null, and setViewStatus
            // then throws.
            return null;
        }
        // Cached before styling, so the bean is applied only once, at creation; later changes have
        // to go through setMessage on the view itself.
        mViewMaps.put(state, view);
        // 设置默认view的值
        SampleViewStatusBean sampleViewStatusBean = mSampleViewStatusBeanMap.get(status.name());
        if (sampleViewStatusBean != null) {
            String message = sampleViewStatusBean.getMessage();
            // An empty message leaves the view's own default text in place.
            if (!TextUtils.isEmpty(message) && view instanceof MessageChangeable) {
                ((MessageChangeable) view).setText(message);
            }
            Drawable drawable = sampleViewStatusBean.getDrawable();
            if (drawable != null && view instanceof DrawableChangeable) {
                ((DrawableChangeable) view).setDrawable(drawable);
            }
        }
        return view;
    }

    /**
     * 初始化
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        // The Builder path passes null attrs and skips parsing; any exception during parsing is
        // logged, and the fields keep whatever was set before it.
        if (attrs != null) {
            try {
                //    解析xml中的属性
                obtainAttributes(attrs, defStyleAttr);
            } catch (Exception e) {
//            如果用户乱来
                Log.e(ChangingFaces.TAG, Log.getStackTraceString(e));
            }
        }

    }


    /**
     * 读取配置文件中的各种属性
     *
     * @param attrs
     * @param defStyleAttr
     */
    private void obtainAttributes(AttributeSet attrs, int defStyleAttr) {

        // Reads the ChangingFaces styleable, with defStyleAttr as the default style attribute.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ChangingFaces, defStyleAttr, 0);


            mNeedRemoveFromParent = typedArray.getBoolean(R.styleable.ChangingFaces_needRemoveFromParent, false);

            String errorMessage = typedArray.getString(R.styleable.ChangingFaces_errorMessage);
            String emptyMessage = typedArray.getString(R.styleable.ChangingFaces_emptyMessage);
            String loadingMessage = typedArray.getString(R.styleable.ChangingFaces_loadingMessage);
            String netErrorMessage = typedArray.getString(R.styleable.ChangingFaces_netErrorMessage);

            //获取其中的值
            Drawable errorDrawable = typedArray.getDrawable(R.styleable.ChangingFaces_errorDrawable);
            Drawable emptyDrawable = typedArray.getDrawable(R.styleable.ChangingFaces_emptyDrawable);
            Drawable loadingDrawable = typedArray.getDrawable(R.styleable.ChangingFaces_loadingDrawable);
            Drawable netErrorDrawable = typedArray.getDrawable(R.styleable.ChangingFaces_netErrorDrawable);

            // Error and network error share the retry drawable when none is given, empty gets its
            // own fallback, and loading gets none.
            Drawable retryDrawable = getResources().getDrawable(R.drawable.cc_retry);
            if (errorDrawable == null) {
                errorDrawable = retryDrawable;
            }
            if (netErrorDrawable == null) {
                netErrorDrawable = retryDrawable;
            }
            if(emptyDrawable==null){
                emptyDrawable=getResources().getDrawable(R.drawable.cc_empty);
            }
            // Beans are built even with null messages or drawables; getDefaultView skips empty
            // messages and null drawables when applying them.
            SampleViewStatusBean errorSampleViewStatusBean = new SampleViewStatusBean(ViewStatus.ErrorView).setDrawable(errorDrawable).setMessage(errorMessage);
            SampleViewStatusBean emptySampleViewStatusBean = new SampleViewStatusBean(ViewStatus.EmptyView).setDrawable(emptyDrawable).setMessage(emptyMessage);
            SampleViewStatusBean loadingSampleViewStatusBean = new SampleViewStatusBean(ViewStatus.LoadingView).setDrawable(loadingDrawable).setMessage(loadingMessage);
            SampleViewStatusBean netErrorSampleViewStatusBean = new SampleViewStatusBean(ViewStatus.NetErrorView).setDrawable(netErrorDrawable).setMessage(netErrorMessage);


            mSampleViewStatusBeanMap.put(errorSampleViewStatusBean.getState(), errorSampleViewStatusBean);
            mSampleViewStatusBeanMap.put(emptySampleViewStatusBean.getState(), emptySampleViewStatusBean);
            mSampleViewStatusBeanMap.put(loadingSampleViewStatusBean.getState(), loadingSampleViewStatusBean);
            mSampleViewStatusBeanMap.put(netErrorSampleViewStatusBean.getState(), netErrorSampleViewStatusBean);


            // getResourceId returns the -1 default when an attribute is absent, which isNoId
            // checks below.
            int errorViewId = typedArray.getResourceId(R.styleable.ChangingFaces_errorView, -1);
            int emptyViewId = typedArray.getResourceId(R.styleable.ChangingFaces_emptyView, -1);
            int loadingViewId = typedArray.getResourceId(R.styleable.ChangingFaces_loadingView, -1);
            int netErrorViewId = typedArray.getResourceId(R.styleable.ChangingFaces_netErrorView, -1);
            int successViewId = typedArray.getResourceId(R.styleable.ChangingFaces_successView, -1);

            int customView1Id = typedArray.getResourceId(R.styleable.ChangingFaces_customView1, -1);
            int customView2Id = typedArray.getResourceId(R.styleable.ChangingFaces_customView2, -1);
            int customView3Id = typedArray.getResourceId(R.styleable.ChangingFaces_customView3, -1);
            int customView4Id = typedArray.getResourceId(R.styleable.ChangingFaces_customView4, -1);
            int customView5Id = typedArray.getResourceId(R.styleable.ChangingFaces_customView5, -1);


            // Only statuses with a layout get an entry, so getCustomView returns null for the rest
            // and the built-in views are used.
            if (!isNoId(errorViewId)) {
                mCustomViewStatusBeanMap.put(ViewStatus.ErrorView.name(), new CustomViewStatusBean(ViewStatus.ErrorView).setLayoutId(errorViewId));
            }
            if (!isNoId(emptyViewId)) {
                mCustomViewStatusBeanMap.put(ViewStatus.EmptyView.name(), new CustomViewStatusBean(ViewStatus.EmptyView).setLayoutId(emptyViewId));
            }
            if (!isNoId(loadingViewId)) {
                mCustomViewStatusBeanMap.put(ViewStatus.LoadingView.name(), new CustomViewStatusBean(ViewStatus.LoadingView).setLayoutId(loadingViewId));
            }
            if (!isNoId(netErrorViewId)) {
                mCustomViewStatusBeanMap.put(ViewStatus.NetErrorView.name(), new CustomViewStatusBean(ViewStatus.NetErrorView).setLayoutId(netErrorViewId));
            }
            if (!isNoId(successViewId)) {
                mCustomViewStatusBeanMap.put(ViewStatus.SuccessView.name(), new CustomViewStatusBean(ViewStatus.SuccessView).setLayoutId(successViewId));

            }
            // Custom statuses have no built-in view, so without a layout here, switching to them
            // throws in setViewStatus.
            if (!isNoId(customView1Id)) {
                CustomViewStatusBean customViewStatusBean1 = new CustomViewStatusBean(ViewStatus.CustomView1).setLayoutId(customView1Id);
                mCustomViewStatusBeanMap.put(ViewStatus.CustomView1.name(), customViewStatusBean1);
            }
            if (!isNoId(customView2Id)) {
                CustomViewStatusBean customViewStatusBean2 = new CustomViewStatusBean(ViewStatus.CustomView2).setLayoutId(customView2Id);
                mCustomViewStatusBeanMap.put(ViewStatus.CustomView2.name(), customViewStatusBean2);
            }
            if (!isNoId(customView3Id)) {
                CustomViewStatusBean customViewStatusBean3 = new CustomViewStatusBean(ViewStatus.CustomView3).setLayoutId(customView3Id);
                mCustomViewStatusBeanMap.put(ViewStatus.CustomView3.name(), customViewStatusBean3);
            }
            if (!isNoId(customView4Id)) {
                CustomViewStatusBean customViewStatusBean4 = new CustomViewStatusBean(ViewStatus.CustomView4).setLayoutId(customView4Id);
                mCustomViewStatusBeanMap.put(ViewStatus.CustomView4.name(), customViewStatusBean4);
            }
            if (!isNoId(customView5Id)) {
                CustomViewStatusBean customViewStatusBean5 = new CustomViewStatusBean(ViewStatus.CustomView5).setLayoutId(customView5Id);
                mCustomViewStatusBeanMap.put(ViewStatus.CustomView5.name(), customViewStatusBean5);
            }
//          设置别名
            String customView1Alias = typedArray.getString(R.styleable.ChangingFaces_customView1Alias);
            String customView2Alias = typedArray.getString(R.styleable.ChangingFaces_customView2Alias);
            String customView3Alias = typedArray.getString(R.styleable.ChangingFaces_customView3Alias);
            String customView4Alias = typedArray.getString(R.styleable.ChangingFaces_customView4Alias);
            String customView5Alias = typedArray.getString(R.styleable.ChangingFaces_customView5Alias);

            // Aliases map to the CustomViewN name whether or not that layout was given; for
            // example, alias "retry" on customView1Alias maps "retry" to "CustomView1".
            if (!TextUtils.isEmpty(customView1Alias)) {
                mCustomViewAliasMap.put(customView1Alias, ViewStatus.CustomView1.name());
            }
            if (!TextUtils.isEmpty(customView2Alias)) {
                mCustomViewAliasMap.put(customView2Alias, ViewStatus.CustomView2.name());
            }
            if (!TextUtils.isEmpty(customView3Alias)) {
                mCustomViewAliasMap.put(customView3Alias, ViewStatus.CustomView3.name());
            }
            if (!TextUtils.isEmpty(customView4Alias)) {
                mCustomViewAliasMap.put(customView4Alias, ViewStatus.CustomView4.name());
            }
            if (!TextUtils.isEmpty(customView5Alias)) {
                mCustomViewAliasMap.put(customView5Alias, ViewStatus.CustomView5.name());
            }


            //初始值
            int defaultInit = ViewStatus.LoadingView.ordinal();
            // The attribute is an index into ViewStatus.values(), defaulting to the LoadingView
            // ordinal; a value of 0 picks values()[0].
            int initStatusIndex = typedArray.getInt(R.styleable.ChangingFaces_initStatus, defaultInit);
            //初始化默认值
            mInitViewStatus = ViewStatus.values()[initStatusIndex].name();
            // Recycled only after all reads; the TypedArray must not be touched afterwards.
            typedArray.recycle();

    }

    /* 如果是使用在界面中直接充当控件的方式
             1.删掉自己，
             2.将自己之前的位置放上目标控件（因为很多时候我们把该控件作为一个占位控件使用，防止干扰布局）
             *
             * @param currentView 即将要显示的控件
             */
    private void removeThisFromParent(View currentView){

        //这里是直接修改父亲的相关View
                /*
                * 1. 删掉自己
                * 2.如果找到父控件，将自己之前的位置放上目标控件
                * */
        ViewGroup parent = (ViewGroup) getParent();
        // index stays -1 when this layout is already out of its parent, which is the case on every
        // call after the first.
        int index = -1;
        if (parent != null) {
            // Remembered so that later calls, when getParent() returns null, can still reach the
            // parent.
            this.mParentView = parent;
            index = parent.indexOfChild(this);
            parent.removeView(this);
        }

            /*
            查看父亲的引用.如果没有人，填充本身
            * */
        if (mParentView == null) {
            // This layout never had a parent, so the view is shown inside this frame instead.
            addView(currentView, mLayoutParamsMatchBoth);
        } else {

            //将曾经的自己从父控件中移除
            if (index == -1) {
                // On later calls the slot is where the previous state view sits. For example, if
                // this layout was child 2, the first call puts view A at 2; the next call finds A
                // at 2, removes it, and adds B at 2.
                index = mParentView.indexOfChild(mCurrentView);
            }
            mParentView.removeView(mCurrentView);
            //将新的View填入之前的空位
            mParentView.addView(currentView, index, mLayoutParamsMatchBoth);
        }

    }

    /**
     * 获取当前ViewStatus
     *
     * @return 当前的ViewStatus
     */
    public String getCurrentViewStatus() {
        // Holds the name last applied by setViewStatus; after setViewStatusByAlias this is the
        // CustomViewN name, not the alias.
        return mCurrentViewStatus;
    }

    /**
     * 根据枚举获取内部view的新方法
     *
     * @param status
     */
    public View getView(ViewStatus status) {
        return getView(status.name());
    }

    /**
     * 根据State获取内部view的新方法，允许外部提前引入一些控件或者修改对应的控件
     *
     * @param status 根据
     */
    public View getView(String status) {
        // Unlike setViewStatus, an empty or null status throws here instead of falling back to
        // ErrorView.
        if (TextUtils.isEmpty(status)) {
            throw new IllegalStateException(" status cannot be empty or null");
        }
        //1.试图获取用户自定义的view
        View view = getCustomView(status);

        //2.如果不是用户自定义的，就采用默认的
        if (view == null) {
            // Views fetched here are cached, so a later setViewStatus shows the same instance;
            // callers can prepare a view before it is shown.
            view = getDefaultView(status);
        }
        return view;
    }

    /**
     * 判断是否是编辑模式，若是则先会走这里
     *
     * @return
     */
    @Override
    public boolean isInEditMode() {

        return true;

    }

    /**
     * Id值是否是默认值（无用的值）
     *
     * @param id
     * @return
     */
    protected boolean isNoId(int id) {
        // -1 is the default passed to getResourceId in obtainAttributes.
        return id == -1;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
//        todo 这里假设直接xml直接第一个View是内容控件
        View childAt = getChildAt(0);
        // Only the first XML child becomes content; it is detached and cached as SuccessView so
        // showContentView can add it back. Any other XML children are dropped by removeAllViews in
        // the setViewStatus call below.
        if (childAt != null) {
            removeView(childAt);
            mViewMaps.put(ViewStatus.SuccessView.name(), childAt);
        }
        // On the XML path, the initial status is shown here, after the children exist.
        setViewStatus(mInitViewStatus);

    }

    public void postSetViewStatus(final ViewStatus status) {
        postSetViewStatus(status.name());
    }

    public void postSetViewStatus(final String status) {
        // The Handler is bound to the looper of the thread that created this view. The change runs
        // there, after messages already queued.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the handler's thread; setViewStatus may throw there for a status it
                // cannot resolve.
                setViewStatus(status);
            }
        });

    }

    public void setDefaultViewMargin(int marginTop) {
        // Takes effect on the next setViewStatus call, not on the view already shown.
        this.mDefaultTopMargin = marginTop;
    }

    /**
     * 设置给定String对应View的信息
     *
     * @param status   即将要设置的状态
     * @param messge   设置的信息
     * @param drawable 设置的图片
     */
    public void setMessage(ViewStatus status, CharSequence messge, Drawable drawable) {
        View view = getView(status);
        // Works only on views that implement MessageChangeable, built-in or custom; for other
        // views, neither the text nor the bean changes.
        if (view == null || !(view instanceof MessageChangeable)) {
            return;
        }
        // The drawable is stored in the bean and also set on the view, which may already be
        // cached. A null message is stored as the text "null".
        SampleViewStatusBean errorSampleViewStatusBean = new SampleViewStatusBean(status).setDrawable(drawable).setMessage("" + messge);
        mSampleViewStatusBeanMap.put(status.name(), errorSampleViewStatusBean);
        ((MessageChangeable) view).setText(messge);
        if (drawable != null && view instanceof DrawableChangeable) {
            ((DrawableChangeable) view).setDrawable(drawable);
        }
    }

    /**
     * 设置错误重试监听器，主要由于adapter内部使用View需要用到这个
     *
     * @param errorReloadListener
     */
    public void setOnErrorReloadListener(OnErrorReloadListener errorReloadListener) {
        // The listener is attached to RetryClickable views only inside setViewStatus, so a view
        // already on screen gets it at the next status change.
        mOnErrorReloadListener = errorReloadListener;
    }

    public void setViewStatus(final ViewStatus status) {
        setViewStatus(status.name());
    }


    /**
     * 修改当前State的值并更新相应UI
     *
     * @param status 即将要设置成的状态
     */
    protected void setViewStatus(String status) {
        // Null arrives, for example, from an unknown alias in setViewStatusByAlias, and the error
        // view is shown.
        if (status == null) {
            status = ViewStatus.ErrorView.name();
        }
        // 与当前状态相同且不是初始状态时不做处理
        boolean statusEqualWithCurrent = TextUtils.equals(status, mCurrentViewStatus);
        boolean statusEqualWithInit = TextUtils.equals(status, mInitViewStatus);
        // With current "EmptyView" and init "LoadingView", setting "EmptyView" again returns here,
        // while setting "LoadingView" while it is current rebuilds.
        if (statusEqualWithCurrent && !statusEqualWithInit) {
            Log.d(TAG, "status == currentStatus:" + status);
            return;
        }

        //        每次设置STATUS都根据枚举去取View（这样可以实时看到用户对状态下View的更改）
        View view = mViewMaps.get(status);
        if (view == null) {
            view = getCustomView(status);
        }
        if (view == null) {
            view = getDefaultView(status);
        }
//        没有找到对应的View
        if (view == null) {
            // A status that none of the three sources knows, such as a custom one without a
            // layout, fails here.
            throw new IllegalStateException("no such view named:" + status + " are you define this view ?");
        }

        boolean needRemoveFromParent = this.mNeedRemoveFromParent;
        // Clears whatever this frame holds before the new view is placed.
        removeAllViews();
        if (needRemoveFromParent) {
            // This frame stays empty on this path unless it never had a parent.
            removeThisFromParent(view);
        } else {
            changeCurrentView(view);

        }
        // Recorded so the next removeThisFromParent call can find this view in the parent and
        // replace it.
        mCurrentView = view;

        Log.d(TAG, "set view status:" + status);
        //注意赋值位置(这里假设状态一定是有用的状态)
        mCurrentViewStatus = status;

        //3.对于用户自定义的View，为其填充其具备的功能（如点击重试等等操作）
        if (view instanceof RetryClickable && mOnErrorReloadListener != null) {
            ((RetryClickable) view).setOnErrorReloadListener(mOnErrorReloadListener);
        }
//      4.设置占位
        if (mDefaultTopMargin != -1 && view instanceof FacesView) {
            ((FacesView) view).setContentMargin(mDefaultTopMargin);
        }
    }

    /**
     * 通过别名设置ViewStatus
     *
     * @param alias
     */
    public void setViewStatusByAlias(String alias) {
        // An unknown alias gives null, which setViewStatus turns into the error view.
        setViewStatus(mCustomViewAliasMap.get(alias));
    }

    /**
     * 显示正文界面
     */
    public void showContentView() {
        // Needs a SuccessView from the first XML child, a successView layout, or Builder.addView;
        // otherwise setViewStatus throws.
        setViewStatus(ViewStatus.SuccessView);
    }

    /**
     * 显示空数据
     */
    public void showEmptyView() {
        setViewStatus(ViewStatus.EmptyView);
    }

    /**
     * 显示错误界面
     */
    public void showErrorView() {
        setViewStatus(ViewStatus.ErrorView);
    }

    /**
     * 显示加载界面
     */
    public void showLoadingView() {
        setViewStatus(ViewStatus.LoadingView);
    }

    /**
     * 显示网络错误界面
     */
    public void showNetErrorView() {
        setViewStatus(ViewStatus.NetErrorView);
    }

    /**
     * Collects views, beans and the initial status, which the ChangingFaces(Builder) constructor
     * copies into the new view.
     */
    public static class Builder {

        private final ConcurrentHashMap<String, View> mViewConcurrentHashMap = new ConcurrentHashMap<>();

        // 默认LoadingView为默认初始值
        private String mInitViewStatus = ViewStatus.LoadingView.name();

        private Map<String, SampleViewStatusBean> mViewStatusBeanMap = new HashMap<>();
        private Context mContext;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder addView(ViewStatus viewStatus, View view) {
            // A later call for the same status replaces the earlier view.
            mViewConcurrentHashMap.put(viewStatus.name(), view);
            return this;
        }


        @Deprecated
        public Builder addView(String status, View view) {
            mViewConcurrentHashMap.put(status, view);
            return this;
        }

        public Builder addViewStatus(ViewStatus viewStatus, SampleViewStatusBean sampleViewStatusBean) {
            // Beans apply only to built-in views, when they are first created.
            mViewStatusBeanMap.put(viewStatus.name(), sampleViewStatusBean);
            return this;
        }


        public ChangingFaces build() {
            // Creates the view and shows the initial status at once, so it throws if that status
            // cannot be resolved.
            return new ChangingFaces(this);
        }

        public Builder initStatus(ViewStatus initStatus) {
            this.initStatus(initStatus.name());
            return this;
        }

        public Builder initStatus(String initStatus) {
            // Stored as given; it must name a status the built view can resolve when build() runs.
            this.mInitViewStatus = initStatus;
            return this;
        }
    }

}
