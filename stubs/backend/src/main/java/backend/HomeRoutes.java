// Part of the stand-in for the app's server (see BackendServer): the endpoints that the home part's jobs call
// (the main screen's tabs): the news tab's pages. The banner and the course tab's prices are FoundationRoutes'.
// Owned by the home part's developer; see stubs/backend/README.md for how to add routes.
// Seed data: stubs/backend/data/home/news.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class HomeRoutes {
  /** News items per page of /qinfomation. */
  static final int NEWS_PAGE_SIZE = 10;

  private HomeRoutes() {
  }

  static void register(BackendServer s) {
    JsonObject news = Data.json("home/news.json").getAsJsonObject();

    // The news tab (NewsPageBean): channel buttons and one page of articles; past the last page the list is empty.
    s.get("/qinfomation/{productType}.do", req -> {
      int pageNo = Math.max(1, req.intParam("pageNo", 1));
      JsonArray articles = forProduct(news.getAsJsonArray("articles"), req.param("productType"));
      JsonArray page = new JsonArray();
      for (int i = (pageNo - 1) * NEWS_PAGE_SIZE; i < Math.min(articles.size(), pageNo * NEWS_PAGE_SIZE); i++) {
        page.add(articles.get(i));
      }
      return BackendServer.obj("basepath", s.baseUrl() + "/images/",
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
