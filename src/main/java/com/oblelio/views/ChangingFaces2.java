/*
 * A FrameLayout that shows one view at a time, chosen by a status name: built-in loading, error,
 * network-error and empty views, a success view taken from its first inflated child, and layouts
 * named by resource id in XML attributes. setViewStatus finds the view in the mViewMaps cache
 * first, then asks getCustomView for an XML layout, then getDefaultView for a built-in class, and
 * caches whatever it creates so later switches reuse the same instance. Switching either hides
 * every other child of this layout or, when needRemoveFromParent is set, puts the status view in
 * this layout's place inside its parent. XML attributes are read in the constructor and the
 * initial status is applied in onFinishInflate, while the Builder path applies it at once in its
 * constructor.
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
import android.view.animation.Animation;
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
 * 这个FrameLayout，能依据状态显示不同的View 能够内置一些样式，如 loadingView的样式等等；也可以自定义View
 * <pre>
 *     <ChangingFaces2
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:initStatus="LoadingView"
 *     app:successView="@layout/demo_main_content_view"
 *     android:layout_below="@+id/btn_to_table"
 *    />
 *    //初始的时候，会显示 LoadingView，调用
 *     ChangingFaces2 changingFaces2 = view.findViewById(R.id.changefaces);
 *     changingFaces2.showContentView();
 *
 *     或者
 *     changingFaces2.setViewStatus(ViewStatus.ErrorView); //显示ErrorView，能够复用已经自定义设置好的view如图标等，也能够更改其图标和内容
 * </pre>
 */
@Deprecated
public class ChangingFaces2 extends FrameLayout {

    public static final String TAG = "ChangingFaces2";
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that created
     * this view, and postSetViewStatus runs there.
     */
    final Handler mHandler = new Handler();
    /**
     * One shared match-parent params object, used for every view added either to this layout or to
     * the remembered parent.
     */
    protected final ViewGroup.LayoutParams mLayoutParamsMatchBoth;
    /**
     * -1 means no margin was set; any other value is passed to each FacesView as it is shown.
     */
    private int mDefaultTopMargin = -1;
    protected boolean mIsCreatByBuilder = false;

    /**
     * Status applied by onFinishInflate or the Builder constructor; obtainAttributes overwrites it
     * from the initStatus attribute.
     */
    protected String mInitViewStatus = ViewStatus.LoadingView.name();
    /**
     * Starts as null, so the first setViewStatus call is never skipped as a repeat of the current
     * status.
     */
    protected String mCurrentViewStatus = null;
    /**
     * Cache of resolved views keyed by status name, filled by the Builder, by onFinishInflate
     * (success view) and by getCustomView and getDefaultView; it is always checked before anything
     * is created.
     */
    protected final ConcurrentHashMap<String, View> mViewMaps = new ConcurrentHashMap<>();
    /**
     * Message and drawable for each built-in status; getDefaultView reads them only when it first
     * creates that view.
     */
    protected final Map<String, com.oblelio.views.bean.SampleViewStatusBean> mSampleViewStatusBeanMap = new HashMap<>();
    /**
     * Layout ids from XML attributes, keyed by status name and inflated lazily by getCustomView.
     */
    protected final Map<String, com.oblelio.views.bean.CustomViewStatusBean> mCustomViewStatusBeanMap = new HashMap<>();
    /**
     * Maps a user-chosen alias to a CustomView1..5 status name for setViewStatusByAlias.
     */
    protected final Map<String, String> mCustomViewAliasMap = new HashMap<>();
    /**
     * Read only from XML; when true, setViewStatus uses removeThisFromParent instead of
     * changeCurrentView.
     */
    protected boolean mNeedRemoveFromParent;
    /**
     * View shown last; removeThisFromParent takes it out of the parent before inserting the next
     * one.
     */
    private View mCurrentView;
    private OnViewStateChangeListener mOnViewStateChangeListener;
    /**
     * Kept after the first swap, because once this layout is removed from its parent getParent
     * returns null.
     */
    private ViewGroup mParentView;
    private OnErrorReloadListener mOnErrorReloadListener;

    public ChangingFaces2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutParamsMatchBoth = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // attrs carry the XML attributes that obtainAttributes turns into beans, aliases and the
        // initial status.
        init(attrs, 0);
    }

    public ChangingFaces2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLayoutParamsMatchBoth = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        init(attrs, defStyle);
    }

    public ChangingFaces2(Builder builder) {
        super(builder.mContext);
        mLayoutParamsMatchBoth = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Builder views go straight into the cache, so they win over both custom layouts and
        // built-in views.
        mSampleViewStatusBeanMap.putAll(builder.mViewStatusBeanMap);
        mViewMaps.putAll(builder.mViewConcurrentHashMap);
        mInitViewStatus = builder.mInitViewStatus;
        // Runs while mNeedRemoveFromParent is still false and init(null, 0) reads no attributes,
        // so builder-made instances always switch by visibility inside this layout.
        setViewStatus(mInitViewStatus);
        mIsCreatByBuilder = true;
        init(null, 0);
    }

    /**
     * Shows view by hiding every other child: any animation still attached to a child is cancelled
     * before that child goes GONE, and view is made VISIBLE if it is already a child. If it is not
     * a child it is appended with the shared params; for example, children [success, loading]
     * switching to an error view end as [success GONE, loading GONE, error VISIBLE].
     */
    private void changeCurrentView(View view) {
        boolean hasAddView = false;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView != view) {
                Animation animation = childView.getAnimation();
                if (animation != null) {
                    animation.cancel();
                }
                childView.setVisibility(GONE);
            } else if (childView.getVisibility() != VISIBLE) {
                childView.setVisibility(VISIBLE);
            }
            if (!hasAddView && childView == view) {
                hasAddView = true;
            }
        }
        if (!hasAddView) {
            addView(view, mLayoutParamsMatchBoth);
        }
    }

    /**
     * Returns the cached view or inflates the XML layout registered for status and caches it.
     * Yields null for an empty status, a status with no custom bean, or a bean whose layout id is
     * -1, which lets the caller fall through to getDefaultView.
     */
    private View getCustomView(String status) {
        if (TextUtils.isEmpty(status)) {
            return null;
        }
        View view = mViewMaps.get(status);
        if (view != null) {
            return view;
        }
        com.oblelio.views.bean.CustomViewStatusBean viewStatusBean = mCustomViewStatusBeanMap.get(status);
        if (viewStatusBean == null) {
            return null;
        }
        int layoutId = viewStatusBean.getLayoutId();
        if (layoutId != -1) {
            // Inflated with a null root, so the view has no layout params until addView gives it
            // the shared match-parent ones.
            view = inflate(getContext(), layoutId, null);
        }
        if (view != null) {
            mViewMaps.put(status, view);
        }
        return view;
    }

    /**
     * Creates the built-in view class for a status name and caches it, then applies any stored
     * message and drawable once.
     */
    private View getDefaultView(String status) {
        View view = mViewMaps.get(status);
        if (view != null) {
            return view;
        }
        // A name that is not a ViewStatus constant makes valueOf throw IllegalArgumentException
        // here, so it never reaches the no-such-view exception in setViewStatus.
        ViewStatus viewStatus = ViewStatus.valueOf(status);
        switch (viewStatus) {
            case LoadingView:
                view = new LoadingView(getContext());
                break;
            case ErrorView:
                view = new ErrorView(getContext());
                break;
            case NetErrorView:
                view = new NetErrorView(getContext());
                break;
            case EmptyView:
                view = new EmptyView(getContext());
                break;
            // SuccessView and CustomView1..5 have no built-in class, so they leave view null and
            // nothing is cached.
            default:
        }
        if (view != null) {
            mViewMaps.put(status, view);
            com.oblelio.views.bean.SampleViewStatusBean sampleViewStatusBean = mSampleViewStatusBeanMap.get(viewStatus.name());
            if (sampleViewStatusBean != null) {
                String message = sampleViewStatusBean.getMessage();
                // An empty message or a view without MessageChangeable keeps the view's own text;
                // the drawable is likewise set only when non-null and supported.
                if (!TextUtils.isEmpty(message) && view instanceof MessageChangeable) {
                    ((MessageChangeable) view).setText(message);
                }
                Drawable drawable = sampleViewStatusBean.getDrawable();
                if (drawable != null && view instanceof DrawableChangeable) {
                    ((DrawableChangeable) view).setDrawable(drawable);
                }
            }
        }
        return view;
    }

    /**
     * Any exception from reading attributes is logged and swallowed, so construction finishes with
     * whatever state was set before the failure.
     */
    private void init(AttributeSet attrs, int defStyle) {
        try {
            if (attrs != null) {
                obtainAttributes(attrs, defStyle);
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * 暂时只支持设置静态的文字和静态的图片
     */
    private void obtainAttributes(AttributeSet attrs, int defStyle) {
        // Stores one message and drawable bean for each of the four built-in statuses, registers
        // the XML layout ids and aliases, and sets the initial status before recycling the
        // TypedArray.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.ChangingFaces, defStyle, 0);

        mNeedRemoveFromParent = a.getBoolean(R.styleable.ChangingFaces_needRemoveFromParent, false);

        String errorMessage = a.getString(R.styleable.ChangingFaces_errorMessage);
        String netErrorMessage = a.getString(R.styleable.ChangingFaces_netErrorMessage);
        String emptyMessage = a.getString(R.styleable.ChangingFaces_emptyMessage);
        String loadingMessage = a.getString(R.styleable.ChangingFaces_loadingMessage);

        Drawable errorDrawable = a.getDrawable(R.styleable.ChangingFaces_errorDrawable);
        Drawable netErrorDrawable = a.getDrawable(R.styleable.ChangingFaces_netErrorDrawable);
        Drawable emptyDrawable = a.getDrawable(R.styleable.ChangingFaces_emptyDrawable);
        Drawable loadingDrawable = a.getDrawable(R.styleable.ChangingFaces_loadingDrawable);

        // Error and network-error share this one Drawable instance when neither has its own; the
        // loading drawable has no fallback and may stay null, in which case getDefaultView skips
        // it.
        Drawable defaultDrawable = getResources().getDrawable(R.drawable.cc_retry);
        errorDrawable = errorDrawable == null ? defaultDrawable : errorDrawable;
        netErrorDrawable = netErrorDrawable == null ? defaultDrawable : netErrorDrawable;
        emptyDrawable = emptyDrawable == null ? getResources().getDrawable(R.drawable.cc_empty) : emptyDrawable;

        com.oblelio.views.bean.SampleViewStatusBean errorViewStatusBean = new com.oblelio.views.bean.SampleViewStatusBean(ViewStatus.ErrorView)
                .setDrawable(errorDrawable).setMessage(errorMessage);
        com.oblelio.views.bean.SampleViewStatusBean emptyViewStatusBean = new com.oblelio.views.bean.SampleViewStatusBean(ViewStatus.EmptyView)
                .setDrawable(emptyDrawable).setMessage(emptyMessage);
        com.oblelio.views.bean.SampleViewStatusBean loadingViewStatusBean = new com.oblelio.views.bean.SampleViewStatusBean(ViewStatus.LoadingView)
                .setDrawable(loadingDrawable).setMessage(loadingMessage);
        com.oblelio.views.bean.SampleViewStatusBean netErrorViewStatusBean = new com.oblelio.views.bean.SampleViewStatusBean(ViewStatus.NetErrorView)
                .setDrawable(netErrorDrawable).setMessage(netErrorMessage);
        // Keyed by each bean's getState value, while getDefaultView looks beans up by
        // ViewStatus.name(), so the two must agree for the message and drawable to be applied.
        mSampleViewStatusBeanMap.put(errorViewStatusBean.getState(), errorViewStatusBean);
        mSampleViewStatusBeanMap.put(emptyViewStatusBean.getState(), emptyViewStatusBean);
        mSampleViewStatusBeanMap.put(loadingViewStatusBean.getState(), loadingViewStatusBean);
        mSampleViewStatusBeanMap.put(netErrorViewStatusBean.getState(), netErrorViewStatusBean);

        // -1 is the no-resource default that isNoId tests, so unset attributes register no custom
        // layout.
        int errorViewId = a.getResourceId(R.styleable.ChangingFaces_errorView, -1);
        int emptyViewId = a.getResourceId(R.styleable.ChangingFaces_emptyView, -1);
        int loadingViewId = a.getResourceId(R.styleable.ChangingFaces_loadingView, -1);
        int netErrorViewId = a.getResourceId(R.styleable.ChangingFaces_netErrorView, -1);
        int successViewId = a.getResourceId(R.styleable.ChangingFaces_successView, -1);
        int customView1Id = a.getResourceId(R.styleable.ChangingFaces_customView1, -1);
        int customView2Id = a.getResourceId(R.styleable.ChangingFaces_customView2, -1);
        int customView3Id = a.getResourceId(R.styleable.ChangingFaces_customView3, -1);
        int customView4Id = a.getResourceId(R.styleable.ChangingFaces_customView4, -1);
        int customView5Id = a.getResourceId(R.styleable.ChangingFaces_customView5, -1);

        // A layout registered for a built-in status is used in place of the built-in class,
        // because getCustomView is asked before getDefaultView.
        if (!isNoId(errorViewId)) {
            mCustomViewStatusBeanMap.put(ViewStatus.ErrorView.name(),
                    new com.oblelio.views.bean.CustomViewStatusBean(ViewStatus.ErrorView)
                            .setLayoutId(errorViewId));
        }
        if (!isNoId(emptyViewId)) {
            mCustomViewStatusBeanMap.put(ViewStatus.EmptyView.name(),
                    new com.oblelio.views.bean.CustomViewStatusBean(ViewStatus.EmptyView)
                            .setLayoutId(emptyViewId));
        }
        if (!isNoId(loadingViewId)) {
            mCustomViewStatusBeanMap.put(ViewStatus.LoadingView.name(),
                    new com.oblelio.views.bean.CustomViewStatusBean(ViewStatus.LoadingView)
                            .setLayoutId(loadingViewId));
        }
        if (!isNoId(netErrorViewId)) {
            mCustomViewStatusBeanMap.put(ViewStatus.NetErrorView.name(),
                    new com.oblelio.views.bean.CustomViewStatusBean(ViewStatus.NetErrorView)
                            .setLayoutId(netErrorViewId));
        }
        // In XML, onFinishInflate caches the first child as SuccessView, and the cache is checked
        // first, so such a child takes precedence over this layout id.
        if (!isNoId(successViewId)) {
            mCustomViewStatusBeanMap.put(ViewStatus.SuccessView.name(),
                    new com.oblelio.views.bean.CustomViewStatusBean(ViewStatus.SuccessView)
                            .setLayoutId(successViewId));
        }

        if (!isNoId(customView1Id)) {
            com.oblelio.views.bean.CustomViewStatusBean customViewStatusBean
                    = new com.oblelio.views.bean.CustomViewStatusBean(ViewStatus.CustomView1)
                    .setLayoutId(customView1Id);
            mCustomViewStatusBeanMap.put(ViewStatus.CustomView1.name(), customViewStatusBean);
        }
        if (!isNoId(customView2Id)) {
            com.oblelio.views.bean.CustomViewStatusBean customViewStatusBean
                    = new com.oblelio.views.bean.CustomViewStatusBean(ViewStatus.CustomView2)
                    .setLayoutId(customView2Id);
            mCustomViewStatusBeanMap.put(ViewStatus.CustomView2.name(), customViewStatusBean);
        }
        if (!isNoId(customView3Id)) {
            com.oblelio.views.bean.CustomViewStatusBean customViewStatusBean
                    = new com.oblelio.views.bean.CustomViewStatusBean(ViewStatus.CustomView3)
                    .setLayoutId(customView3Id);
            mCustomViewStatusBeanMap.put(ViewStatus.CustomView3.name(), customViewStatusBean);
        }
        if (!isNoId(customView4Id)) {
            com.oblelio.views.bean.CustomViewStatusBean customViewStatusBean
                    = new com.oblelio.views.bean.CustomViewStatusBean(ViewStatus.CustomView4)
                    .setLayoutId(customView4Id);
            mCustomViewStatusBeanMap.put(ViewStatus.CustomView4.name(), customViewStatusBean);

        }
        if (!isNoId(customView5Id)) {
            com.oblelio.views.bean.CustomViewStatusBean customViewStatusBean
                    = new com.oblelio.views.bean.CustomViewStatusBean(ViewStatus.CustomView5)
                    .setLayoutId(customView5Id);
            mCustomViewStatusBeanMap.put(ViewStatus.CustomView5.name(), customViewStatusBean);
        }
        // Empty or missing aliases are skipped; if two attributes share one alias, the later put
        // wins, so CustomView5 overrides CustomView1.
        String customView1Alias = a.getString(R.styleable.ChangingFaces_customView1Alias);
        String customView2Alias = a.getString(R.styleable.ChangingFaces_customView2Alias);
        String customView3Alias = a.getString(R.styleable.ChangingFaces_customView3Alias);
        String customView4Alias = a.getString(R.styleable.ChangingFaces_customView4Alias);
        String customView5Alias = a.getString(R.styleable.ChangingFaces_customView5Alias);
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
        // The attribute's int is used as an index into ViewStatus.values(), so the XML enum values
        // have to follow the enum's declaration order; an out-of-range value throws and init logs
        // it.
        int status = a.getInt(R.styleable.ChangingFaces_initStatus, ViewStatus.LoadingView.ordinal());
        mInitViewStatus = ViewStatus.values()[status].name();
        a.recycle();
    }

    /**
     * Swaps view into this layout's former place in its parent. Example: parent [header, this,
     * footer] gives index 1, this layout is removed, and view is inserted at 1; on later calls
     * getParent is null, so index comes from the current view's position and the new view replaces
     * it there. With no parent ever recorded, view is just added to this layout and no other child
     * is hidden.
     */
    private void removeThisFromParent(View view) {
        ViewGroup parent = (ViewGroup) getParent();
        int index = -1;
        if (parent != null) {
            mParentView = parent;
            index = mParentView.indexOfChild(this);
            mParentView.removeView(this);
        }
        if (mParentView == null) {
            addView(view, mLayoutParamsMatchBoth);
        } else {
            // Drops the previously shown view before the new one takes its place in the parent.
            if (index == -1) {
                index = mParentView.indexOfChild(mCurrentView);
            }
            mParentView.removeView(mCurrentView);
            // A view that is still a child of this layout is detached before it moves to the parent.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mParentView.addView(view, index, mLayoutParamsMatchBoth);
        }

    }

    /**
     * 获取当前显示的view状态
     */
    public String getCurrentViewStatus() {
        // Null until the first successful switch; holds a status name, not an alias.
        return mCurrentViewStatus;
    }

    /**
     * 获取 状态 对应的View
     */
    public View getView(ViewStatus status) {
        return getView(
                status.name()
        );
    }

    /**
     * Resolves a view without showing it, trying the cache and custom layouts before built-in
     * classes; a view created here is cached and reused by the next setViewStatus.
     */
    public View getView(String status) {
        if (TextUtils.isEmpty(status)) {
            throw new IllegalStateException(" status cannot be empty or null");
        }
        View customView = getCustomView(status);
        if (customView != null) {
            return customView;
        } else {
            return getDefaultView(status);
        }
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    protected boolean isNoId(int resId) {
        return resId == -1;
    }

    /**
     * Only the first XML child is recorded as the success view; other children stay attached and
     * are hidden by the first changeCurrentView. Because that child is already attached,
     * changeCurrentView does not add it again.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            View successView = getChildAt(0);
            if (successView != null) {
                mViewMaps.put(ViewStatus.SuccessView.name(), successView);
            }
        }
        setViewStatus(mInitViewStatus);
    }

    /**
     * 在当前消息队列的末尾渲染视图
     */
    public void postSetViewStatus(final ViewStatus status) {
        postSetViewStatus(status.name());
    }

    /**
     * post runs this after messages already queued on the Looper of the thread that constructed
     * the view. The status is compared with the current one only when the
     * runnable runs.
     */
    public void postSetViewStatus(final String status) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setViewStatus(status);
            }
        });
    }

    /**
     * 设置所有默认的View的ContentTopMargin
     */
    public void setDefaultViewMargin(int topMarginDp) {
        // The value is stored unchanged and applied only on later switches, to views that extend
        // FacesView.
        mDefaultTopMargin = topMarginDp;
    }

    /**
     * 设置对应 状态 的内容文字 和icon
     *
     * @param message 内容文字
     */
    public void setMessage(ViewStatus status, CharSequence message, Drawable drawable) {
        // getView may create and cache the view as a side effect. The text and the drawable reach
        // the view and are kept in the bean. Views that are not MessageChangeable are left
        // unchanged and nothing is stored.
        View view = getView(status);
        if (view != null && view instanceof MessageChangeable) {
            com.oblelio.views.bean.SampleViewStatusBean sampleViewStatusBean = new com.oblelio.views.bean.SampleViewStatusBean(status)
                    .setDrawable(drawable)
                    .setMessage(message + "");
            mSampleViewStatusBeanMap.put(status.name(), sampleViewStatusBean);
            ((MessageChangeable) view).setText(message);
            if (drawable != null && view instanceof DrawableChangeable) {
                ((DrawableChangeable) view).setDrawable(drawable);
            }
        }
    }

    /**
     * Attached to a RetryClickable view only when setViewStatus shows it, so a listener set after
     * a view is shown reaches it at the next switch to that status.
     */
    public void setOnErrorReloadListener(OnErrorReloadListener onErrorReloadListener) {
        mOnErrorReloadListener = onErrorReloadListener;
    }

    /**
     * 当改ViewStatus改变时的回调
     */
    public void setOnViewstateChangeListener(OnViewStateChangeListener onViewStateChangeListener) {
        this.mOnViewStateChangeListener = onViewStateChangeListener;
    }

    /**
     * 使用一个 ViewStatus 切换视图
     */
    public void setViewStatus(ViewStatus status) {
        setViewStatus(status.name());
    }

    /**
     * Null falls back to ErrorView, and a repeated status returns early without calling the
     * listeners or reapplying the margin. Resolution tries the cache, then getCustomView, then
     * getDefaultView; a ViewStatus constant with none of them, such as SuccessView without a first
     * child or layout, throws IllegalStateException.
     */
    protected void setViewStatus(String status) {
        if (status == null) {
            status = ViewStatus.ErrorView.name();
        }
        if (TextUtils.equals(status, mCurrentViewStatus)) {
            Log.d(TAG, "status == currentStatus:" + status);
            return;
        }
        View statusView;
        statusView = mViewMaps.get(status);
        if (statusView == null) {
            statusView = getCustomView(status);
        }
        if (statusView == null) {
            statusView = getDefaultView(status);
        }
        if (statusView == null) {
            throw new IllegalStateException("no such view named:" + status + " are you define this view ?");
        }

        if (mNeedRemoveFromParent) {
            removeThisFromParent(statusView);
        } else {
            changeCurrentView(statusView);
        }
        // State is updated before the change listener runs, so getCurrentViewStatus already
        // returns the new status inside onChange.
        mCurrentView = statusView;
        Log.d(TAG, "set view status:" + status);
        mCurrentViewStatus = status;
        if (mOnViewStateChangeListener != null) {
            mOnViewStateChangeListener.onChange(status);
        }
        if (statusView instanceof RetryClickable && mOnErrorReloadListener != null) {//设置按钮点击监听器
            ((RetryClickable) statusView).setOnErrorReloadListener(mOnErrorReloadListener);
        }
        if (mDefaultTopMargin != -1 && (statusView instanceof FacesView)) {//设置contentView距离顶部margin
            ((FacesView) statusView).setContentMargin(mDefaultTopMargin);
        }

    }

    /**
     * 使用一个 自定义的View的 别名 切换视图
     */
    public void setViewStatusByAlias(String status) {
        // An unknown alias yields null, which setViewStatus turns into ErrorView.
        String alias = mCustomViewAliasMap.get(status);
        setViewStatus(alias);
    }

    public void showContentView() {
        setViewStatus(ViewStatus.SuccessView);
    }

    public void showEmptyView() {
        setViewStatus(ViewStatus.EmptyView);
    }

    public void showErrorView() {
        setViewStatus(ViewStatus.ErrorView);
    }

    public void showLoadingView() {
        setViewStatus(ViewStatus.LoadingView);
    }

    public void showNetErrorView() {
        setViewStatus(ViewStatus.NetErrorView);
    }

    /**
     * Builds an instance from code: collected views are cached directly and beans supply messages
     * and drawables, while custom layouts, aliases and remove-from-parent mode, which come only
     * from XML, stay unset.
     */
    public static class Builder {
        private final ConcurrentHashMap<String, View> mViewConcurrentHashMap = new ConcurrentHashMap<>();
        private Context mContext;
        private String mInitViewStatus = ViewStatus.LoadingView.name();
        private Map<String, com.oblelio.views.bean.SampleViewStatusBean> mViewStatusBeanMap = new HashMap<>();

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder addView(ViewStatus status, View view) {
            // A second call for the same status replaces the earlier view.
            mViewConcurrentHashMap.put(status.name(), view);
            return this;
        }

        @Deprecated
        public Builder addView(String status, View view) {
            mViewConcurrentHashMap.put(status, view);
            return this;
        }

        public Builder addViewStatus(ViewStatus status, com.oblelio.views.bean.SampleViewStatusBean viewStatus) {
            mViewStatusBeanMap.put(status.name(), viewStatus);
            return this;
        }

        public ChangingFaces2 build() {
            // The constructor switches to the initial status at once, so the built layout already
            // holds that view as a child.
            return new ChangingFaces2(this);
        }

        public Builder initStatus(ViewStatus status) {
            return initStatus(status.name());
        }

        /**
         * The name must match a key added through addView or a ViewStatus constant; any other
         * string makes getDefaultView throw when build runs.
         */
        public Builder initStatus(String status) {
            mInitViewStatus = status;
            return this;
        }
    }

    /**
     * Called synchronously from setViewStatus with the new status name, only when the status
     * actually changes.
     */
    public interface OnViewStateChangeListener {
        void onChange(String status);
    }
}
