/*
 * Android toolbar for the home screen that keeps its title and login action in step with app
 * state. On construction it inflates a login menu whose items all open the login page. While
 * attached to a window it subscribes to product and user streams from the app component's bridge:
 * a product change resets the title and marks it as tappable, and a user update shows the login
 * action only when nobody is logged in. Both subscriptions live in one list that is filled on
 * attach and emptied on detach, so the pair of callbacks must stay balanced.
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

public class HomeToolbar extends Toolbar {
    /**
     * Resolved once from the constructor's context and used by the menu, the title listener and
     * both subscriptions for navigation and app-state streams.
     */
    private final AppComponent appComponent;
    /**
     * Holds the subscriptions made in onAttachedToWindow; clear() on detach unsubscribes them but
     * leaves the list reusable, so a later re-attach can add new ones.
     */
    private final SubscriptionList subscriptions = new SubscriptionList();

    public HomeToolbar(Context context) {
        this(context, null);
    }

    public HomeToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        appComponent = AppComponent.obtain(context);
        setupMenu();
    }

    // Unwraps a single ContextWrapper layer unless the context is an Activity.
    public static Context unwrapContext(@NonNull Context context) {
        if ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        return context;
    }

    /**
     * The click listener ignores which item was tapped, so every item in the inflated menu opens
     * the login page.
     */
    private void setupMenu() {
        inflateMenu(R.menu.sh_login);
        setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem item) {
                appComponent.getPageNavigator().startLogin(getContext());

                return true;
            }
        });
    }


    /**
     * Does nothing when the menu has no action_login item; otherwise visibility and enabled state
     * are set together so a hidden item cannot still react.
     */
    public void setLoginMenuVisible(final boolean visible) {
        final MenuItem findItem = getMenu().findItem(R.id.action_login);
        if (findItem != null) {
            findItem.setVisible(visible);
            findItem.setEnabled(visible);
        }
    }

    /**
     * setTitle runs first so the title TextView exists and is visible before the child scan below
     * looks for it.
     */
    public void setTitleWithArrow(final String text) {
        setTitle(text);
        final OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                appComponent.getPageNavigator().startChangeProduct(getContext());
            }
        };
        // Every visible TextView child gets the triangle icon and the listener, so a visible
        // subtitle is marked too; running this again on each product change just resets the same
        // icon and listener.
        for (int i = 0; i < getChildCount(); i++) {

            final View childView = getChildAt(i);
            if (childView instanceof TextView && childView.getVisibility() == VISIBLE) {
                final TextView textView = (TextView) childView;
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.sh_ic_triangle, 0);
                childView.setOnClickListener(onClickListener);
            }

        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();


        // observeOn moves each emission to the main thread because the callbacks change views.
        subscriptions.add(appComponent.getAppInfoBridge().observeProductChange()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProductProvider.ProductInfo>() {
                    @Override
                    public void call(ProductProvider.ProductInfo productInfo) {
                        setTitleWithArrow(productInfo.getProductName());
                    }
                }));


        // A logged-in user (hasLogin() true) hides and disables the login action; a logged-out
        // user shows it.
        subscriptions.add(appComponent.getAppInfoBridge().observeUserInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserProvider.UserInfo2>() {
                    @Override
                    public void call(UserProvider.UserInfo2 userInfo) {
                        setLoginMenuVisible(!userInfo.hasLogin());
                    }
                }));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes onAttachedToWindow so a detached toolbar no longer updates itself or stays
        // referenced by the streams.
        subscriptions.clear();
    }
}
