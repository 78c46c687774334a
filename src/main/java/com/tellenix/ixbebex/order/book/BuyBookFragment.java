/*
 * Shows one book's purchase page. onAttach reads the product id from the arguments, resolves the
 * AppComponent and its info bridge, and builds the page address; onViewCreated then requests the
 * book detail. A detail result binds an order to the bottom purchase bar, adds a
 * LoadingBrowserFragment for the address, and watches the bridge's order stream for a trade number
 * equal to the detail's id, which opens a dialog whose OK button leaves the screen. A
 * StateFrameLayout switches among loading, content, empty and network error views, and its reload
 * action repeats the request.
 */
package com.tellenix.ixbebex.order.book;

import app.order.OrderSource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

import com.oblelio.views.StateFrameLayout;
import com.tellenix.contract.AppComponent;
import com.tellenix.contract.communicate.IAppInfoBridge;
import com.tellenix.func.shop.order.OrderDoorBell;
import com.tellenix.func.shop.order.OrderType;
import com.tellenix.func.webview.LoadingBrowserFragment;
import com.tellenix.global.UserInfoManager;
import com.tellenix.net.services.ApiFactory;
import com.tellenix.page.book.shop.BookDetailBean;
import com.tellenix.ui.fragment.base.BaseFragment;
import com.tellenix.ui.view.ShoppingBottomFunctionView;
import com.sytatia.escode.R;
import com.sytatia.escode.R2;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import com.alibaba.android.arouter.facade.annotation.Autowired;

public class BuyBookFragment extends BaseFragment {
    public static final String TAG = "BuyBookFragment";

    /**
     * Set in onAttach from the "product_id" argument, then used as the id in both the detail
     * request and the page address and passed into the order.
     */
    @Autowired(desc = "", name = "product_id", required = true)
    String productId;
    /**
     * Built in onAttach and handed to LoadingBrowserFragment once a detail arrives.
     */
    String webUrl;


    private IAppInfoBridge appInfoBridge;
    private ShoppingBottomFunctionView bottomFunctionView;

    /**
     * Holds the ButterKnife binding made in onCreateView; unbind in onDestroyView sets mChangeFace
     * to null.
     */
    Unbinder unbinder;
    /**
     * Shows loading, content, empty or network error around the detail request.
     */
    @BindView(R2.id.change_face)
    StateFrameLayout mChangeFace;
    private AppComponent appComponent;

    /**
     * Kept in its own field so a later load, such as one from the reload action, can end the
     * previous order watch before it starts a new one.
     */
    private Subscription orderSubscription;

    /**
     * Requests the detail for productId and the current username on the io scheduler and delivers
     * the result on the main thread. The loading view appears when the request is subscribed. A
     * detail of null gives the empty view and any error gives the network error view. The
     * subscription is registered with getRequestManager().
     */
    private void loadBookDetail() {
        Subscription subscription = ApiFactory.getApiService().getBookDetail(productId, UserInfoManager.getInstance(requireContext()).getUsername())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mChangeFace.showLoadingView();
                    }
                })
                .subscribe(new SingleSubscriber<BookDetailBean>() {
                    @Override
                    public void onSuccess(BookDetailBean bookDetailBean) {
                        // Only the inner detail is checked, and showBookDetail reads its name,
                        // price and id.
                        if (bookDetailBean.getDetail() != null) {
                            mChangeFace.showContentView();
                            showBookDetail(bookDetailBean);
                        } else {
                            mChangeFace.showEmptyView();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                        mChangeFace.showNetErrorView();

                    }
                });

        getRequestManager().addSubscription(subscription);
    }

    /**
     * Puts bookId under "product_id"; onAttach throws if that argument is null or absent, so build
     * the fragment through this method.
     */
    public static BuyBookFragment newInstance(String bookId) {

        Bundle args = new Bundle();
        args.putString("product_id", bookId);
        BuyBookFragment fragment = new BuyBookFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs on every successful load that has a detail, so it can run more than once for one view.
     */
    private void showBookDetail(final BookDetailBean bookDetailBean) {


        final OrderDoorBell orderDoorBell = new OrderDoorBell(
                OrderType.Book,
                productId,
                bookDetailBean.getDetail().getName(),
                bookDetailBean.getDetail().getPrice(),
                true
        );

        bottomFunctionView.bindOrder(orderDoorBell, true);
        // The "browser" tag check means a load after the first success keeps the existing page
        // instead of stacking another browser fragment.
        if (getChildFragmentManager().findFragmentByTag("browser") == null) {
            final LoadingBrowserFragment loadingBrowserFragment = LoadingBrowserFragment.newInstance(webUrl);
            getChildFragmentManager().beginTransaction().add(R.id.browser_container, loadingBrowserFragment, "browser").commitNowAllowingStateLoss();
        }
        // Ends the watch from an earlier load, so only one order listener from this field is
        // active at a time.
        if (!(orderSubscription == null || orderSubscription.isUnsubscribed())) {
            orderSubscription.unsubscribe();
        }
        orderSubscription = appInfoBridge.observeOrderInfo()
                .filter(new Func1<OrderSource.OrderInfo, Boolean>() {
                    @Override
                    public Boolean call(OrderSource.OrderInfo orderInfo) {
                        // The detail's id is compared as text: an id of 42 matches only the trade
                        // number "42". A null trade number never matches.
                        return StringUtils.equals(orderInfo.getTradeNo(), String.valueOf(bookDetailBean.getDetail().getId()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OrderSource.OrderInfo>() {
                    @Override
                    public void call(OrderSource.OrderInfo orderInfo) {
                        // The dialog cannot be canceled, so the OK button is what dismisses it;
                        // like the back icon, it calls the activity's back handling.
                        new AlertDialog.Builder(requireContext())
                                .setCancelable(false)
                                .setMessage("")
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        requireActivity().onBackPressed();
                                    }
                                })
                                .show();
                    }
                });
        // Also registered with the request manager, in addition to the field used above.
        getRequestManager().addSubscription(orderSubscription);
    }

    @Override
    public void onAttach(Context context) {
        // Runs before the view exists, so productId, appInfoBridge and webUrl are ready when
        // onViewCreated starts the first load.
        super.onAttach(context);
        final Bundle arguments = getArguments();
        // Each Validate.notNull throws NullPointerException when the arguments, the id, the
        // AppComponent or the bridge is missing.
        Validate.notNull(arguments);
        Validate.notNull(productId = arguments.getString("product_id"));
        Validate.notNull(appComponent = (AppComponent) context.getApplicationContext().getSystemService(AppComponent.class.getName()));
        Validate.notNull(appInfoBridge = appComponent.getAppInfoBridge());
        // The placeholders are replaced in order with literal text: for product type "x" and id
        // "7", the template becomes the fixed host followed by /books/x/7/index.html.
        webUrl = "$domain/books/$productType/$id/index.html"
                .replace("$domain", "http://www.bookstore.example")
                .replace("$productType", appInfoBridge.getProductInfo().getProductType())
                .replace("$id", productId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bottomFunctionView is found by hand and mChangeFace comes from ButterKnife, so this
        // layout must contain both views.
        final View view = inflater.inflate(R.layout.browser_transparent_toolbar, container, false);
        bottomFunctionView = view.findViewById(R.id.shopping_bottom_function);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the bind in onCreateView; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        // The reload action repeats the full detail request, including the loading view.
        mChangeFace.setOnReloadListener(new StateFrameLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadBookDetail();
            }
        });
        // Runs every time the view is created, so a recreated view fetches the detail again.
        loadBookDetail();
    }
}
