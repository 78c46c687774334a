/*
 * Puts a login action and the current product name on a toolbar, and keeps both in step with the
 * app's user and product streams. The menu item starts the login page when tapped, and the title's
 * text view opens the download page. While the toolbar is attached to a window it listens for
 * product and user changes on the main thread. Detaching drops those listeners, and the next
 * attach subscribes again.
 */
package com.sytatia.jinzhi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.ProductProvider;
import com.tellenix.contract.communicate.UserProvider;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.internal.util.SubscriptionList;

public class LoginToolbar extends Toolbar {
    /**
     * Taken from the context once, at construction; it provides both the page navigator and the
     * info streams.
     */
    private final AppComponent appComponent;
    /**
     * Holds the stream subscriptions made in onAttachedToWindow so that onDetachedFromWindow can
     * end them together.
     */
    private final SubscriptionList subscriptions = new SubscriptionList();

    public LoginToolbar(Context context) {
        this(context, null);
    }

    public LoginToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs before initMenu because the menu click handler reads appComponent.
        this.appComponent = AppComponent.obtain(context);
        initMenu();
    }

    /**
     * Only one wrapper layer is peeled off. An Activity, or any context that is not a
     * ContextWrapper, comes back unchanged.
     */
    public static Context unwrapContext(@NonNull Context context) {
        if (context instanceof ContextWrapper && !(context instanceof Activity)) {
            return ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private void initMenu() {
        inflateMenu(R.menu.sh_login);
        setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Every item in this menu starts login, because the handler never checks which
                // item was tapped.
                appComponent.getPageNavigator().startLogin(getContext());
                return true;
            }
        });
    }

    /**
     * findItem can return null when the menu has no such id, so nothing happens then. A hidden
     * item is also disabled so that it cannot be triggered.
     */
    public void setLoginVisible(boolean visible) {
        final MenuItem menuItem = getMenu().findItem(R.id.action_login);
        if (null != menuItem) {
            menuItem.setVisible(visible);
            menuItem.setEnabled(visible);
        }
    }


    public void setProductName(String productName) {
        setTitle(productName);
        OnClickListener gotoDownPage = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appComponent.getPageNavigator().openDownload(getContext());
            }
        };
        for (int i = 0; i < getChildCount(); i++) {
            final View childAt = getChildAt(i);
            // Only text views that are visible at the time of the call get the arrow and the click
            // handler, which includes the title view once setTitle has made it. Each call sets the
            // same drawable and listener again.
            if (childAt instanceof TextView && childAt.getVisibility() == View.VISIBLE) {
                TextView textView = (TextView) childAt;
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sh_ic_triangle, 0);
                childAt.setOnClickListener(gotoDownPage);
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 监听产品改变
        subscriptions.add(appComponent.getAppInfoBridge().observeProductChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductProvider.ProductInfo>() {
                    @Override
                    public void call(ProductProvider.ProductInfo productInfo) {
                        setProductName(productInfo.getProductName());
                    }
                }));

        // 监听用户改变
        subscriptions.add(appComponent.getAppInfoBridge().observeUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserProvider.UserInfo2>() {
                    @Override
                    public void call(UserProvider.UserInfo2 userInfo2) {
                        // The login action shows only while no user is logged in.
                        setLoginVisible(!userInfo2.hasLogin());

                    }
                }));

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() unsubscribes the current subscriptions and leaves the list usable, so a later
        // attach can add new ones.
        subscriptions.clear();
    }
}
