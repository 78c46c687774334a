// Part of the stand-in for the app's server (see BackendServer): the endpoints that the topic part's jobs call.
// Owned by the topic part's developer; see stubs/backend/README.md for how to add routes.
// Question ids, answers and statistics come from the products' questions (data/products/<type>/questions.json) and
// from what the users synced (Store.UserData); the question-bank VIP and precise-exam prices from data/topic/topic.json.
package backend;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TopicRoutes {
  /** Order kinds UserRoutes gives orders of OrderType.TopicLib and OrderType.AccurateTopic. */
  static final String KIND_TOPIC_VIP = "topic_vip";
  static final String KIND_ACCURATE = "accurate";
  /** UserInfoManager.VIP_LEVEL_TOPIC */
  static final String VIP_LEVEL_TOPIC = "9";
  /** How many ids each high-frequency list holds. */
  static final int RANKING_SIZE = 20;

  private TopicRoutes() {
  }

  static void register(BackendServer s) {
    Store st = s.store;
    JsonObject topic = Data.json("topic/topic.json").getAsJsonObject();
    st.paidListeners.add(o -> {
      Store.Account a = st.accounts.get(o.username);
      if (a != null && KIND_TOPIC_VIP.equals(o.kind)) {
        a.vipLevel.put(o.productType, VIP_LEVEL_TOPIC);
      }
    });

    // the question ids of a chapter (practice item or exam test), with audio ids and gif urls
    s.post("/questionBank/getQuestionIds.do", req -> {
      Products.Product p = st.products.find(req.param("productType"));
      return p == null ? new ArrayList<>() : idList(p.questionsOf(req.intParam("charpterId", -1)));
    });
    for (String path : new String[] {"/questionBank/getAudioIdsByQuestionIds.do", "/questionBank/getGifUrls.do",
        "/questionBank/getGifUrlsV2.do"}) {
      s.post(path, req -> {
        Products.Product p = st.products.find(req.param("productType"));
        return p == null ? new ArrayList<>() : idList(questions(p, req.param("questionIds", "")));
      });
    }

    // the user's answers of a chapter (findType 1) or of some questions (findType 2) for one mode (makeType = kstype)
    s.post("/questionBank/v5.5.0/showQuestionDetailAbb.do", req -> {
      Products.Product p = st.products.find(req.param("productType"));
      Store.Account a = FoundationRoutes.user(st, req);
      List<Map<String, Object>> list = new ArrayList<>();
      if (p != null) {
        List<Products.Question> qs = "2".equals(req.param("findType"))
            ? questions(p, req.param("questionIds", "")) : p.questionsOf(req.intParam("charpterId", -1));
        Store.UserData d = a == null ? null : st.data(a.username, p.type);
        String kstype = req.param("makeType", "");
        for (Products.Question q : qs) {
          JsonObject answer = d == null ? null : d.answers.get(q.id + "|" + q.sub + "|" + kstype);
          list.add(obj("questionAnswer", q.answer, "questionBId", String.valueOf(q.sub), "questionId",
              String.valueOf(q.id), "questionType", q.type, "charpterId", String.valueOf(q.chapter), "testId", q.chapter,
              "ansow", answer != null && answer.has("ansow") ? answer.get("ansow").getAsString() : null));
        }
      }
      return ok(obj("quesAbbList", list));
    });

    // restart a chapter: its answers of that mode are dropped on the server too
    s.post("/questionBank/resetChapter.do", req -> {
      Store.Account a = FoundationRoutes.user(st, req);
      Products.Product p = st.products.find(req.param("productType"));
      if (a == null || p == null) {
        return obj("ret", "false");
      }
      Store.UserData d = st.data(a.username, p.type);
      for (Products.Question q : p.questionsOf(req.intParam("charpterId", -1))) {
        d.answers.remove(q.id + "|" + q.sub + "|" + req.param("kstype", ""));
      }
      return obj("ret", "true");
    });

    // statistics of the questions of a chapter, or of the given ids (the port is the product's code)
    s.get("/questionBank/chapterInfo/{port}/{chapterId}.do", req -> {
      Products.Product p = st.products.find(req.param("port"));
      return obj("list", p == null ? new ArrayList<>() : stats(st, p, p.questionsOf(req.intParam("chapterId", -1))));
    });
    s.post("/questionBank/chapterInfo.do", req -> {
      Products.Product p = st.products.find(req.param("dbType"));
      return obj("list", p == null ? new ArrayList<>() : stats(st, p, questions(p, req.param("ids", ""))));
    });
    s.get("/questionBank/feed/{port}/{questionId}.do", req -> obj("feedId", feedId(req.param("port"),
        req.intParam("questionId", 0))));
    // a picture of a question's text that the installed resource package lacks
    s.get("/questionBank/image/{productType}/{name}", req -> {
      Products.Product p = st.products.find(req.param("productType"));
      java.nio.file.Path f = p == null ? null : Data.path("products/" + p.type + "/Picture/" + req.param("name"));
      return f != null && java.nio.file.Files.isRegularFile(f) ? BackendServer.Reply.file(f, "image/png")
          : BackendServer.Reply.status(404, "no such picture");
    });

    // the high-frequency points: the most favourited and the most often wrong questions of all users
    s.get("/mobileUser/rankingDatas.do", req -> {
      Products.Product p = st.products.find(req.param("productType"));
      if (p == null) {
        return obj("code", "200", "favorites", "", "wrongs", "");
      }
      Map<Integer, Integer> favorites = new LinkedHashMap<>();
      Map<Integer, Integer> wrongs = new LinkedHashMap<>();
      for (Store.UserData d : usersOf(st, p)) {
        synchronized (d.favorites) {
          for (String id : d.favorites) {
            favorites.merge(Integer.parseInt(id.trim()), 1, Integer::sum);
          }
        }
        for (Integer id : d.wrongs.keySet()) {
          wrongs.merge(id, 1, Integer::sum);
        }
      }
      return obj("code", "200", "favorites", top(favorites), "wrongs", top(wrongs));
    });

    // the question-bank VIP price (TopicPayActivity, TopicVipDetailsApi)
    s.get("/xtk/topicPrice.do", req -> {
      Products.Product p = st.products.find(req.param("productType"));
      JsonObject t = p == null || !topic.has(p.type) ? null : topic.getAsJsonObject(p.type);
      if (t == null) {
        return obj("code", 0, "basepath", s.baseUrl() + "/images/");
      }
      return obj("code", BackendServer.OK_OLD, "basepath", s.baseUrl() + "/images/", "price", t.get("vip"));
    });

    // the precise exam: its chapters, and whether the user bought it
    s.get("/tiku/getJzyt.do", req -> {
      Products.Product p = st.products.find(req.param("productType"));
      JsonObject t = p == null || !topic.has(p.type) ? null : topic.getAsJsonObject(p.type).getAsJsonObject("accurate");
      if (t == null) {
        return obj("isvip8", false, "charpters", new ArrayList<>());
      }
      boolean bought = false;
      for (Store.Order o : st.orders.values()) {
        bought |= o.paid && KIND_ACCURATE.equals(o.kind) && p.type.equals(o.productType)
            && req.param("username", "").equals(o.username);
      }
      return obj("isvip8", bought, "price", t.get("price"), "charpters", t.get("units"));
    });
  }

  /** The questions with these ids ("1,2,3"), each id with all its parts, in the order of questions.json. */
  static List<Products.Question> questions(Products.Product p, String ids) {
    Set<Integer> wanted = new LinkedHashSet<>();
    for (String id : ids.split(",")) {
      if (!id.trim().isEmpty()) {
        wanted.add(Integer.parseInt(id.trim()));
      }
    }
    List<Products.Question> out = new ArrayList<>();
    for (Products.Question q : p.questions) {
      if (wanted.contains(q.id)) {
        out.add(q);
      }
    }
    return out;
  }

  /** QuestionIdAndAudioIdBean list. */
  static List<Map<String, Object>> idList(List<Products.Question> qs) {
    List<Map<String, Object>> out = new ArrayList<>();
    for (Products.Question q : qs) {
      out.add(obj("questionId", String.valueOf(q.id), "questionBId", String.valueOf(q.sub),
          "audioId", str(q.raw, "audioId"), "gifUrl", str(q.raw, "gifUrl")));
    }
    return out;
  }

  /** ChaperInfoNew.ListBean per question id: difficulty, how many users favourited, answered and got it wrong. */
  static List<Map<String, Object>> stats(Store st, Products.Product p, List<Products.Question> qs) {
    List<Store.UserData> users = usersOf(st, p);
    Map<Integer, Map<String, Object>> byId = new LinkedHashMap<>();
    for (Products.Question q : qs) {
      if (byId.containsKey(q.id)) {
        continue;
      }
      int favorites = 0;
      int dos = 0;
      int wrongs = 0;
      for (Store.UserData d : users) {
        favorites += d.favorites.contains(String.valueOf(q.id)) ? 1 : 0;
        boolean done = false;
        boolean wrong = false;
        for (Map.Entry<String, JsonObject> e : d.answers.entrySet()) {
          if (e.getKey().startsWith(q.id + "|")) {
            done = true;
            Products.Question part = p.question(q.id, Integer.parseInt(e.getKey().split("\\|")[1]));
            JsonElement ansow = e.getValue().get("ansow");
            wrong |= part != null && (ansow == null || !part.answer.equals(ansow.getAsString()));
          }
        }
        dos += done ? 1 : 0;
        wrongs += wrong ? 1 : 0;
      }
      byId.put(q.id, obj("questionId", String.valueOf(q.id),
          "difficulty", q.raw.has("difficulty") ? q.raw.get("difficulty").getAsFloat() : 3f,
          "favorites", favorites, "dos", dos, "wrongs", wrongs, "feedId", feedId(String.valueOf(p.code), q.id)));
    }
    return new ArrayList<>(byId.values());
  }

  /** The comment feed of a question (the comment routes list and add under this id). */
  static String feedId(String port, int questionId) {
    return "tiku-" + port + "-" + questionId;
  }

  static List<Store.UserData> usersOf(Store st, Products.Product p) {
    List<Store.UserData> out = new ArrayList<>();
    for (Map.Entry<String, Store.UserData> e : st.userData.entrySet()) {
      if (e.getKey().endsWith("|" + p.type)) {
        out.add(e.getValue());
      }
    }
    return out;
  }

  /** The ids with the highest counts, joined with commas, most first. */
  static String top(Map<Integer, Integer> counts) {
    List<Map.Entry<Integer, Integer>> l = new ArrayList<>(counts.entrySet());
    l.sort((x, y) -> y.getValue() - x.getValue());
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < l.size() && i < RANKING_SIZE; i++) {
      sb.append(i == 0 ? "" : ",").append(l.get(i).getKey());
    }
    return sb.toString();
  }

  private static String str(JsonObject o, String k) {
    return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
  }
}
