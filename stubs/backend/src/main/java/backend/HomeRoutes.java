// Part of the stand-in for the app's server (see BackendServer): the endpoints that the home part's jobs call
// (the main screen's tabs): the question-bank banner, the course tab's prices and ads, the news tab's pages.
// Owned by the home part's developer; see stubs/backend/README.md for how to add routes.
// Seed data: stubs/backend/data/home/{banners,courses,news}.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomeRoutes {
  /** News items per page of /qinfomation. */
  static final int NEWS_PAGE_SIZE = 10;

  private HomeRoutes() {
  }

  static void register(BackendServer s) {
    JsonObject banners = Data.json("home/banners.json").getAsJsonObject();
    JsonObject courses = Data.json("home/courses.json").getAsJsonObject();
    JsonObject news = Data.json("home/news.json").getAsJsonObject();

    // The question-bank tab's banner (BannerEntity: code 1 = success, adpic joined to basepath by the app).
    s.get("/xtk/pricead.do", req -> {
      String productType = req.param("productType");
      if (productType == null || productType.isEmpty()) {
        return BackendServer.obj("code", 0, "basepath", "", "list", new ArrayList<>());
      }
      return BackendServer.obj("code", BackendServer.OK_OLD,
          "basepath", banners.get("basepath").getAsString(),
          "list", forProduct(banners.getAsJsonArray("banners"), productType));
    });

    // The course tab (CoursePageInfo): the price groups of the product, and one vip entry per course the user bought.
    s.get("/xtk/v4/pricesAndAds.do", req -> {
      String productType = req.param("productType", "");
      String username = req.param("username", "");
      List<Map<String, Object>> prices = new ArrayList<>();
      for (JsonElement g : courses.getAsJsonArray("groups")) {
        JsonObject group = g.getAsJsonObject();
        prices.add(BackendServer.obj("name", group.get("name").getAsString(),
            "type", group.get("type").getAsString(),
            "list", forProduct(group.getAsJsonArray("list"), productType)));
      }
      List<Map<String, Object>> vips = new ArrayList<>();
      for (Store.Order o : s.store.orders(username)) {
        if (o.paid && "course".equals(o.kind) && productType.equals(o.productType)) {
          vips.add(BackendServer.obj("status", 1));
        }
      }
      return BackendServer.obj("code", BackendServer.OK_OLD, "basepath", courses.get("basepath").getAsString(),
          "prices", prices, "vips", vips);
    });

    // The news tab (NewsPageBean): channel buttons and one page of articles; past the last page the list is empty.
    s.get("/qinfomation/{productType}.do", req -> {
      int pageNo = Math.max(1, req.intParam("pageNo", 1));
      JsonArray articles = forProduct(news.getAsJsonArray("articles"), req.param("productType"));
      JsonArray page = new JsonArray();
      for (int i = (pageNo - 1) * NEWS_PAGE_SIZE; i < Math.min(articles.size(), pageNo * NEWS_PAGE_SIZE); i++) {
        page.add(articles.get(i));
      }
      return BackendServer.obj("basepath", news.get("basepath").getAsString(),
          "channels", news.getAsJsonArray("channels"), "list", page);
    });
  }

  /** The entries meant for this product: those without a "products" list, or naming it there. */
  static JsonArray forProduct(JsonArray entries, String productType) {
    JsonArray out = new JsonArray();
    for (JsonElement e : entries) {
      JsonArray products = e.getAsJsonObject().getAsJsonArray("products");
      if (products == null || products.contains(new JsonPrimitive(String.valueOf(productType)))) {
        out.add(e);
      }
    }
    return out;
  }
}
