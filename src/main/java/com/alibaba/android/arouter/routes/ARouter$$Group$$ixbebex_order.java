/*
 * Registers the "ixbebex_order" group: purchase screens for books and speculate items, the order
 * form, the order list and a bond screen. The purchase routes and the bond screen carry extras
 * that interceptors can read. The order form declares the widest parameter map among these routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.tellenix.ixbebex.order.MyBondActivity;
import com.tellenix.ixbebex.order.MyOrderActivity;
import com.tellenix.ixbebex.order.OrderActivity;
import com.tellenix.ixbebex.order.book.BuyBookActivity;
import com.tellenix.ixbebex.order.speculate.BuySpeculateActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of the "ixbebex_order" group, which is separate from the "order" group.
 */
public class ARouter$$Group$$ixbebex_order implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both buy routes take a single String id (8) and share extra 3.
    atlas.put("/ixbebex_order/buy_book", RouteMeta.build(RouteType.ACTIVITY, BuyBookActivity.class, "/ixbebex_order/buy_book", "ixbebex_order", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 3));
    atlas.put("/ixbebex_order/buy_speculate", RouteMeta.build(RouteType.ACTIVITY, BuySpeculateActivity.class, "/ixbebex_order/buy_speculate", "ixbebex_order", new HashMap<String, Integer>() {{put("id", 8); }}, -1, 3));
    atlas.put("/ixbebex_order/my_order", RouteMeta.build(RouteType.ACTIVITY, MyOrderActivity.class, "/ixbebex_order/my_order", "ixbebex_order", null, -1, Integer.MIN_VALUE));
    // Nine typed parameters are declared: need_address is a boolean (0), price and privilege_price
    // are doubles (7), limit_count and order_type are ints (3), and the rest are strings. For
    // example, ?price=9.9&limit_count=2 yields the double 9.9 and the int 2.
    atlas.put("/ixbebex_order/order", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/ixbebex_order/order", "ixbebex_order", new HashMap<String, Integer>() {{put("need_address", 0); put("price", 7); put("product_id", 8); put("extra", 8); put("limit_count", 3); put("product_name", 8); put("order_type", 3); put("privilege_desc", 8); put("privilege_price", 7); }}, -1, Integer.MIN_VALUE));
    // The path segment differs from the class name, so callers must use this path and not the
    // class name.
    atlas.put("/ixbebex_order/xianjinquan", RouteMeta.build(RouteType.ACTIVITY, MyBondActivity.class, "/ixbebex_order/xianjinquan", "ixbebex_order", null, -1, 2));
  }
}
