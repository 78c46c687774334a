// Part of the stand-in for the app's server (see BackendServer): the endpoints that the user part's jobs call
// (password change, account cancellation, user info, orders and payment state, coupons, logistics, books, news, ...).
// Owned by the user part's developer; see stubs/backend/README.md for how to add routes.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.result;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class UserRoutes {
  private UserRoutes() {
  }

  static void register(BackendServer s) {
    Store store = s.store;

    // ChangePasswordActivity: the code sent for UPDATE_PASSWORD sets a new password (MD5 hex, as the app sends it).
    s.post("/api/v4.4.0/updatePassword.do", req -> {
      String phone = req.param("up");
      Store.Account a = store.account(phone);
      if (a == null) {
        return fail(307, "手机号未注册");
      }
      Object bad = checkCode(store, phone, "UPDATE_PASSWORD", req.param("vcode"));
      if (bad != null) {
        return bad;
      }
      a.password = req.param("password");
      return ok("修改密码成功");
    });

    // PerformCancelActivity: the code sent for CANCELLATION_USER removes the account and ends its sessions.
    s.post("/api/v4.9.0/cancellationUser.do", req -> {
      String phone = req.param("bindPhoneNumber");
      Store.Account a = store.account(phone);
      if (a == null) {
        return fail(307, "手机号未注册");
      }
      Object bad = checkCode(store, phone, "CANCELLATION_USER", req.param("vcode"));
      if (bad != null) {
        return bad;
      }
      store.accounts.remove(a.username);
      store.sessions.values().removeIf(a.username::equals);
      return ok(null);
    });

    // The avatar picker (UserInfoVM): one field per call, for the user of the session.
    s.post("/myself/v5.6.0/updateUserInfo.do", req -> {
      Store.Account a = FoundationRoutes.user(store, req);
      if (a == null) {
        return fail(401, "请先登录");
      }
      String name = req.param("realname");
      if (name != null && nameTaken(store, a, name)) {
        return fail(331, "昵称重复");
      }
      if (name != null) {
        a.name = name;
      }
      if (req.param("imgUrl") != null) {
        a.img = req.param("imgUrl");
      }
      if (req.param("gender") != null) {
        a.gender = req.intParam("gender", a.gender);
      }
      return ok(null);
    });

    // The old form of the user info screen (/user/modify): nickname and gender; code 1 saved, 19 nickname taken.
    s.post("/mobileUser/updateUserInfo.do", req -> {
      Store.Account a = store.account(req.param("username"));
      if (a == null) {
        return result(10, "用户不存在", null);
      }
      String name = req.param("name");
      if (name != null && nameTaken(store, a, name)) {
        return result(19, "昵称重复", null);
      }
      if (name != null) {
        a.name = name;
      }
      a.gender = req.intParam("gender", a.gender);
      return result(1, "success", null);
    });

    registerOrders(s, store);
    registerNews(s);
  }

  // ---- news: the articles of data/home/news.json (the same the main screen's news tab shows) ----

  static final int NEWS_PAGE_SIZE = 10;

  static void registerNews(BackendServer s) {
    JsonObject news = Data.json("home/news.json").getAsJsonObject();

    // NewsListFragment: one page of a channel's articles.
    s.get("/qinfomation/{productType}/list.do", req -> {
      String channelId = req.param("channelId", "");
      JsonArray found = new JsonArray();
      for (JsonElement e : HomeRoutes.forProduct(news.getAsJsonArray("articles"), req.param("productType"))) {
        if (channelId.equals(e.getAsJsonObject().get("channel").getAsString())) {
          found.add(e);
        }
      }
      return obj("basepath", s.baseUrl() + "/images/", "list", page(found, req.intParam("pageNo", 1)));
    });

    // NewsSearchActivity: the articles whose title or description holds the keyword (in one channel if given).
    s.get("/qinfomation/search/{productType}.do", req -> {
      String keyword = req.param("keyword", "");
      String channelId = req.param("channelId");
      JsonArray found = new JsonArray();
      for (JsonElement e : HomeRoutes.forProduct(news.getAsJsonArray("articles"), req.param("productType"))) {
        JsonObject a = e.getAsJsonObject();
        boolean inChannel = channelId == null || channelId.isEmpty() || channelId.equals(a.get("channel").getAsString());
        if (!keyword.isEmpty() && inChannel && (a.get("title").getAsString().contains(keyword)
            || a.get("description").getAsString().contains(keyword))) {
          found.add(a);
        }
      }
      return obj("basepath", s.baseUrl() + "/images/", "list", page(found, req.intParam("pageNo", 1)));
    });

    // NewsDetailActivity: one article with its text (its "content", else its description, else its title).
    s.get("/qinfomation/detail/{id}.do", req -> {
      for (JsonElement e : news.getAsJsonArray("articles")) {
        JsonObject a = e.getAsJsonObject();
        if (a.get("id").getAsString().equals(req.param("id"))) {
          String content = a.has("content") ? a.get("content").getAsString() : a.get("description").getAsString();
          return ok(obj("id", a.get("id").getAsInt(), "title", a.get("title").getAsString(),
              "content", content.isEmpty() ? a.get("title").getAsString() : content,
              "pdate", a.get("pdate").getAsString(), "views", a.get("views").getAsInt()));
        }
      }
      return fail(404, "资讯不存在");
    });
  }

  static JsonArray page(JsonArray all, int pageNo) {
    JsonArray page = new JsonArray();
    int first = (Math.max(1, pageNo) - 1) * NEWS_PAGE_SIZE;
    for (int i = first; i < Math.min(all.size(), first + NEWS_PAGE_SIZE); i++) {
      page.add(all.get(i));
    }
    return page;
  }

  // ---- orders, payment state, coins, coupons, books and logistics ----

  /** What an order of each OrderType (by ordinal) buys, as Store order kinds. */
  private static final String[] ORDER_KINDS = {"course", "topic_vip", "book", "live", "luckbuy", "course", "accurate"};
  /** The Alipay key pair of this server run: its private half is what the pay parameters hand out. */
  private static String alipayPrivateKey;

  static void registerOrders(BackendServer s, Store store) {
    seedBookOrders(store);

    // OrderActivity: the order under the id the app made; it stays unpaid until a test marks it paid.
    s.post("/sales/v2/submitOrder.do", req -> {
      Store.Account a = store.account(req.param("username"));
      String orderId = req.param("orderId");
      if (a == null || orderId == null || orderId.isEmpty()) {
        return result(0, "订单信息不完整", null);
      }
      int type = req.intParam("orderType", -1);
      if (type < 0 || type >= ORDER_KINDS.length) {
        return result(0, "订单类型错误", null);
      }
      String kind = ORDER_KINDS[type];
      String productId = req.param("productId");
      Store.Order o = store.newOrder(orderId, a.username, req.param("productType", productTypeOf(productId)), kind,
          productId, bookName(productId), Double.parseDouble(req.param("fee", "0")));
      o.extra.put("productId", productId);
      o.extra.put("payChannel", req.param("payChannel", ""));
      o.extra.put("discount", req.intParam("discount", 0));
      if ("book".equals(kind)) {
        o.extra.put("payment", req.param("consignee", "") + " " + req.param("phone", ""));
        o.extra.put("paymentAddr", req.param("address", ""));
      }
      return result(1, "success", null);
    });

    // CheckOrderSuccessTask: status 1 once the order is paid.
    s.get("/sales/checkOrder.do", req -> {
      Store.Order o = store.orders.get(req.param("orderId", ""));
      if (o == null) {
        return fail(404, "订单不存在");
      }
      return ok(obj("orderId", o.id, "status", o.paid ? 1 : 0));
    });

    // OrderActivity.loadPayParameters: the Alipay parameters (no envelope).
    s.any("/sales/getPayParams.do", req -> obj("ali", obj(
        "appId", "2016000000000001",
        "privateKey", alipayPrivateKey(),
        "name", "学习平台",
        "notifyurl", "https://mobile.example/sales/alipayNotify.do")));

    // OrderActivity.loadCouponCount: the user's coins, a bare number.
    s.any("/mobileUser/getRemainMoney.do", req -> {
      JsonElement c = Data.json("user/coins.json").getAsJsonObject().get(req.param("username", ""));
      return c == null ? 0 : c.getAsInt();
    });

    // MyBondActivity: the user's cash coupons (the balance) and the lucky-buy stages that gave them.
    s.get("/luckbuy/myBond.do", req -> {
      JsonElement b = Data.json("user/bonds.json").getAsJsonObject().get(req.param("username", ""));
      return obj("remainmoney", b != null ? b.getAsJsonObject().get("remainmoney").getAsString() : "0", "allPayList",
          LuckBuyRoutes.joined(store, req.param("username", ""), req.param("productType")));
    });

    // BuyBookFragment: the book's name and price, and its page.
    s.get("/book/detail.do", req -> {
      JsonObject b = book(req.param("id"));
      return b == null ? obj() : obj("detail", obj("id", b.get("id").getAsInt(), "name", b.get("name").getAsString(),
          "price", b.get("price").getAsDouble()));
    });
    s.get("/books/{productType}/{id}/index.html", req -> {
      JsonObject b = book(req.param("id"));
      return b == null ? BackendServer.Reply.status(404, "no book")
          : BackendServer.Reply.bytes("text/html;charset=utf-8", ("<html><body><h1>" + b.get("name").getAsString()
              + "</h1><p>" + b.get("intro").getAsString() + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    });

    // StuffOrderFragment: the book orders of the user with this id.
    s.get("/sales/bookOrders.do", req -> {
      Store.Account a = null;
      for (Store.Account b : store.accounts.values()) {
        if (String.valueOf(b.id).equals(req.param("uid"))) {
          a = b;
        }
      }
      List<Object> list = new ArrayList<>();
      if (a != null) {
        for (Store.Order o : store.orders(a.username)) {
          if ("book".equals(o.kind)) {
            list.add(bookOrder(o));
          }
        }
      }
      return obj("basepath", "https://mobile.example/", "list", list);
    });

    // CourseOrderFragment: the user's course orders with their price entries (status 1: paid).
    JsonObject courses = Data.json("prices.json").getAsJsonObject();
    s.get("/course/videoHomePage.do", req -> {
      List<Object> vips = new ArrayList<>();
      for (Store.Order o : store.orders(req.param("username", ""))) {
        JsonObject price = coursePrice(courses, o.itemId);
        if ("course".equals(o.kind) && price != null) {
          vips.add(obj("price", price, "status", o.paid ? 1 : 0));
        }
      }
      return obj("code", BackendServer.OK_OLD, "basepath", "https://mobile.example/", "vips", vips,
          "books", new ArrayList<>());
    });

    // KdTraceQueryService: the trace of a waybill.
    s.get("/logistics/kdTraceQuery.do", req -> {
      String mailNo = req.param("mailNo", "");
      JsonElement t = Data.json("user/logistics.json").getAsJsonObject().get(mailNo);
      if (t == null) {
        return obj("result", false, "errorCode", "B001", "errorDescription", "未查询到物流信息");
      }
      return obj("result", true, "traceLogs", List.of(obj("mailNo", mailNo, "check", true, "traces", obj("trace", t))));
    });
  }

  /** The files whose entries (with an "id" and a "products" list) say which product a price id belongs to. */
  private static final String[] PRICE_FILES = {"prices.json", "topic/topic.json"};

  /** The first product of the price entry with this id (the app's order names no product), or "". */
  static String productTypeOf(String priceId) {
    for (String f : PRICE_FILES) {
      String found = productTypeOf(Data.json(f), priceId);
      if (found != null) {
        return found;
      }
    }
    return "";
  }

  static String productTypeOf(JsonElement e, String priceId) {
    if (e.isJsonArray()) {
      for (JsonElement c : e.getAsJsonArray()) {
        String found = productTypeOf(c, priceId);
        if (found != null) {
          return found;
        }
      }
    } else if (e.isJsonObject()) {
      JsonObject o = e.getAsJsonObject();
      if (o.has("id") && o.get("id").isJsonPrimitive() && o.get("id").getAsString().equals(priceId)
          && o.has("products") && o.getAsJsonArray("products").size() > 0) {
        return o.getAsJsonArray("products").get(0).getAsString();
      }
      for (java.util.Map.Entry<String, JsonElement> c : o.entrySet()) {
        String found = productTypeOf(c.getValue(), priceId);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static JsonObject coursePrice(JsonObject courses, String id) {
    for (JsonElement g : courses.getAsJsonArray("groups")) {
      for (JsonElement e : g.getAsJsonObject().getAsJsonArray("list")) {
        if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
          return e.getAsJsonObject();
        }
      }
    }
    return null;
  }

  static JsonObject book(String id) {
    for (JsonElement e : Data.json("user/books.json").getAsJsonArray()) {
      if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
        return e.getAsJsonObject();
      }
    }
    return null;
  }

  static String bookName(String id) {
    JsonObject b = book(id);
    return b == null ? "" : b.get("name").getAsString();
  }

  static Map<String, Object> bookOrder(Store.Order o) {
    JsonObject b = book(String.valueOf(o.extra.get("productId")));
    Object status = o.paid ? o.extra.getOrDefault("status", 1) : 0;
    return obj("orderId", o.id, "exchangeName", o.title, "exchangeImg", b == null ? "" : b.get("img").getAsString(),
        "exchangeUrl", "", "money", o.extra.getOrDefault("money", String.valueOf(o.amount)), "status", status,
        "payment", o.extra.getOrDefault("payment", ""), "paymentAddr", o.extra.getOrDefault("paymentAddr", ""),
        "logisticCode", o.extra.getOrDefault("logisticCode", ""), "logisticName", o.extra.getOrDefault("logisticName", ""),
        "logisticNo", o.extra.getOrDefault("logisticNo", ""));
  }

  /** The book orders of data/user/book_orders.json with their waybills: past purchases, so created paid. */
  static void seedBookOrders(Store store) {
    JsonArray seeds = Data.json("user/book_orders.json").getAsJsonArray();
    for (JsonElement e : seeds) {
      JsonObject j = e.getAsJsonObject();
      String bookId = j.get("bookId").getAsString();
      Store.Order o = store.newOrder(j.get("username").getAsString(), "", "book", bookId, bookName(bookId),
          j.get("money").getAsDouble());
      o.extra.put("productId", bookId);
      for (String k : new String[] {"money", "payment", "paymentAddr", "logisticCode", "logisticName", "logisticNo"}) {
        o.extra.put(k, j.get(k).getAsString());
      }
      o.extra.put("status", j.get("status").getAsInt());
      store.markPaid(o.id);
    }
  }

  static synchronized String alipayPrivateKey() throws NoSuchAlgorithmException {
    if (alipayPrivateKey == null) {
      KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
      g.initialize(2048);
      alipayPrivateKey = Base64.getEncoder().encodeToString(g.generateKeyPair().getPrivate().getEncoded());
    }
    return alipayPrivateKey;
  }

  /** Null if code is the one issued for phone and purpose (it is used up then), else the failure to answer. */
  static Object checkCode(Store store, String phone, String type, String code) {
    if (code == null || code.isEmpty()) {
      return fail(311, "验证码不能为空");
    }
    int verified = store.verifySmsCode(phone, type, code);
    return verified == 200 ? null : fail(verified, verified == 312 ? "验证码已失效" : "验证码错误");
  }

  static boolean nameTaken(Store store, Store.Account self, String name) {
    for (Store.Account b : store.accounts.values()) {
      if (b != self && name.equals(b.name)) {
        return true;
      }
    }
    return false;
  }
}
