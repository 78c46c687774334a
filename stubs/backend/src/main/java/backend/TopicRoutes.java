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
    registerDailyTraining(s, st);
  }

  // ---- daily training (one paper a day, from data/topic/daily.json) and power-up stages (papers "powerup-N") ----

  /** A user's handed-in paper. */
  static final class Result {
    String productType;
    String testId;
    long beginTime;
    int numbers;
    int rights;
    long duration;
    final Set<Integer> wrongs = new LinkedHashSet<>();
    final List<JsonObject> answers = new ArrayList<>();
  }

  private static final long DAY = 24L * 3600 * 1000;
  private static final String POWER_UP = "powerup-";
  /** Results by product|username|testId. */
  static final Map<String, Result> results = new java.util.concurrent.ConcurrentHashMap<>();
  /** The product each served paper (user|testId) was asked for, so that its submit can be scored. */
  private static final Map<String, String> served = new java.util.concurrent.ConcurrentHashMap<>();

  static long today() {
    java.util.Calendar c = java.util.Calendar.getInstance();
    c.set(java.util.Calendar.HOUR_OF_DAY, 0);
    c.set(java.util.Calendar.MINUTE, 0);
    c.set(java.util.Calendar.SECOND, 0);
    c.set(java.util.Calendar.MILLISECOND, 0);
    return c.getTimeInMillis();
  }

  /** The paper of a day: its test id is the day's date, its questions one of the product's papers in turn. */
  static JsonObject paper(JsonObject daily, long begin) {
    com.google.gson.JsonArray papers = daily.getAsJsonArray("papers");
    return papers.get((int) ((begin / DAY) % papers.size())).getAsJsonObject();
  }

  static String testIdOf(long begin) {
    return new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date(begin));
  }

  /** The questions of a paper: a day's paper, or a power-up stage's ("powerup-N", "powerup-N-attempt"). */
  static String questionsOf(JsonObject daily, String testId) {
    if (testId.startsWith(POWER_UP)) {
      int stage = Integer.parseInt(testId.substring(POWER_UP.length()).split("-")[0]);
      com.google.gson.JsonArray stages = daily.getAsJsonArray("powerUp");
      return stage >= 1 && stage <= stages.size() ? str(stages.get(stage - 1).getAsJsonObject(), "questions") : "";
    }
    try {
      return str(paper(daily, new java.text.SimpleDateFormat("yyyyMMdd").parse(testId).getTime()), "questions");
    } catch (java.text.ParseException e) {
      return "";
    }
  }

  static List<Result> resultsOf(String productType, String username) {
    List<Result> out = new ArrayList<>();
    for (Map.Entry<String, Result> e : results.entrySet()) {
      if (e.getKey().startsWith(productType + "|" + username + "|")) {
        out.add(e.getValue());
      }
    }
    out.sort((a, b) -> Long.compare(b.beginTime, a.beginTime));
    return out;
  }

  static int joined(String productType, String testId) {
    int n = 0;
    for (Result r : results.values()) {
      n += r.productType.equals(productType) && r.testId.equals(testId) ? 1 : 0;
    }
    return n;
  }

  static void registerDailyTraining(BackendServer s, Store st) {
    JsonObject all = Data.json("topic/daily.json").getAsJsonObject();

    // TestPaperBean: the papers of today and the days before (10 a page), the user's last result, totals and prizes
    s.get("/everytest/list.do", req -> {
      Products.Product p = st.products.find(req.param("productType"));
      String user = req.param("username", "");
      if (p == null || !all.has(p.type)) {
        return obj("code", 1, "list", new ArrayList<>(), "now", System.currentTimeMillis());
      }
      JsonObject daily = all.getAsJsonObject(p.type);
      List<Map<String, Object>> list = new ArrayList<>();
      int page = req.intParam("page", 1);
      for (int i = (page - 1) * 10; i < page * 10 && i < 7; i++) {
        long begin = today() - i * DAY;
        JsonObject paper = paper(daily, begin);
        String testId = testIdOf(begin);
        list.add(obj("testId", testId, "testName", str(paper, "name"), "beginTime", begin, "endTime", begin + DAY,
            "numbers", questionsOf(daily, testId).split(",").length, "duration", paper.get("duration").getAsInt(),
            "status", i == 0 ? 1 : 0, "ustatus", results.containsKey(p.type + "|" + user + "|" + testId) ? 1 : 0,
            "total", joined(p.type, testId)));
      }
      List<Result> mine = resultsOf(p.type, user);
      mine.removeIf(r -> r.testId.startsWith(POWER_UP));
      int rights = 0;
      int numbers = 0;
      long duration = 0;
      for (Result r : mine) {
        rights += r.rights;
        numbers += r.numbers;
        duration += r.duration;
      }
      List<Map<String, Object>> prizes = new ArrayList<>();
      int medals = 0;
      for (JsonElement e : daily.getAsJsonArray("prizes")) {
        JsonObject o = e.getAsJsonObject();
        prizes.add(obj("id", o.get("id").getAsInt(), "stage", o.get("stage").getAsInt(), "require",
            o.get("require").getAsInt(), "prizeNum", o.get("prizeNum").getAsInt(), "prizeDesc", str(o, "prizeDesc"),
            "prizeGet", rights >= o.get("require").getAsInt() ? 1 : 0));
        medals += rights >= o.get("require").getAsInt() ? 1 : 0;
      }
      Result last = mine.isEmpty() ? null : mine.get(0);
      return obj("code", 1, "now", System.currentTimeMillis(), "list", list, "prizes", prizes,
          "total", obj("total", mine.size(), "rights", rights, "numbers", numbers, "duration", duration),
          "last", last == null ? null : obj("beginTime", String.valueOf(last.beginTime), "total",
              joined(p.type, last.testId), "rights", last.rights, "numbers", last.numbers, "duration", last.duration),
          "lastr", last == null ? null : obj("beginTime", String.valueOf(last.beginTime), "total",
              joined(p.type, last.testId), "tgoal", medals, "goal", last.rights, "prize", 0, "ranking", 1));
    });

    // TestPaperHistory: the user's handed-in papers (10 a page, with their rights and seconds taken), their count and
    // accuracy, and the rights of the last 7 days
    for (String path : new String[] {"/everytest/history.do", "/everytest/recentHistory.do"}) {
      s.get(path, req -> {
        Products.Product p = st.products.find(req.param("productType"));
        List<Result> mine = p == null ? new ArrayList<>() : resultsOf(p.type, req.param("username", ""));
        mine.removeIf(r -> r.testId.startsWith(POWER_UP));
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> sevenDay = new ArrayList<>();
        int rights = 0;
        int numbers = 0;
        int page = req.intParam("page", 1);
        for (int i = 0; i < mine.size(); i++) {
          Result r = mine.get(i);
          rights += r.rights;
          numbers += r.numbers;
          JsonObject paper = paper(all.getAsJsonObject(p.type), r.beginTime);
          if (i >= (page - 1) * 10 && i < page * 10) {
            list.add(obj("testId", r.testId, "testName", str(paper, "name"), "beginTime", r.beginTime, "endTime",
                r.beginTime + DAY, "numbers", r.numbers, "rights", r.rights, "duration", r.duration, "status",
                r.beginTime == today() ? 1 : 0, "ustatus", 1, "total", joined(p.type, r.testId), "ranking", 1));
          }
          if (r.beginTime > today() - 7 * DAY) {
            sevenDay.add(obj("riqi", new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date(r.beginTime)),
                "rights", r.rights));
          }
        }
        return obj("code", 1, "sum", String.valueOf(mine.size()), "percentage",
            (numbers == 0 ? 0 : Math.round(rights * 100f / numbers)) + "%", "sevenDay", sevenDay, "list", list);
      });
    }

    // DailyTrainingInfo (the daily contest's entry): open where the product has daily papers, whether the user handed
    // in today's paper, and how many did
    s.get("/testpaper/{productType}.do", req -> {
      Products.Product p = st.products.find(req.param("productType"));
      boolean open = p != null && all.has(p.type);
      String testId = testIdOf(today());
      return obj("enable", open, "joined", open && results.containsKey(p.type + "|" + req.param("username", "") + "|"
          + testId), "todayJoinedCount", open ? joined(p.type, testId) : 0);
    });

    // TopicTest: a paper's question ids and the user's handed-in answers
    s.get("/questionBank/dailyTraining/topics.do", req -> {
      Products.Product p = st.products.find(req.param("productType"));
      String testId = req.param("testId", "");
      if (p == null || !all.has(p.type)) {
        return obj("code", 0);
      }
      served.put(req.param("username", "") + "|" + testId, p.type);
      Result r = results.get(p.type + "|" + req.param("username", "") + "|" + testId);
      return obj("code", 1, "questions", questionsOf(all.getAsJsonObject(p.type), testId), "answers",
          r == null ? new ArrayList<>() : r.answers);
    });

    // SubmitDailyTrainResponse: the paper is scored against the right answers and kept as the user's result
    s.post("/questionBank/dailyTraining/submit.do", req -> {
      String user = req.param("username", "");
      String testId = req.param("testId", "");
      Products.Product p = st.products.find(served.getOrDefault(user + "|" + testId, ""));
      if (p == null) {
        return obj("code", 0, "describe", "试卷不存在");
      }
      Result r = new Result();
      r.productType = p.type;
      r.testId = testId;
      r.beginTime = testId.startsWith(POWER_UP) ? System.currentTimeMillis() : today();
      List<Products.Question> qs = questions(p, questionsOf(all.getAsJsonObject(p.type), testId));
      r.numbers = qs.size();
      Map<String, String> given = new LinkedHashMap<>();
      for (JsonElement e : com.google.gson.JsonParser.parseString(req.param("answers", "[]")).getAsJsonArray()) {
        JsonObject o = e.getAsJsonObject();
        r.answers.add(o);
        given.put(str(o, "questionId") + "|" + (o.has("questionBId") ? str(o, "questionBId") : "0"), str(o, "ansow"));
      }
      for (Products.Question q : qs) {
        if (q.answer != null && q.answer.equals(given.get(q.id + "|" + q.sub))) {
          r.rights++;
        } else {
          r.wrongs.add(q.id);
        }
      }
      r.duration = Long.parseLong(req.param("totalTime", "0"));
      results.put(p.type + "|" + user + "|" + (testId.startsWith(POWER_UP) ? POWER_UP + testId.split("-")[1] : testId), r);
      int score = r.numbers == 0 ? 0 : Math.round(r.rights * 100f / r.numbers);
      return obj("code", 1, "score", score, "percentage", score, "duration", r.duration, "describe",
          "答对" + r.rights + "题，共" + r.numbers + "题");
    });

    // TopicTest of the daily papers' wrong questions: those of the user's last `size` hand-ins, with the answers given
    s.get("/questionBank/dailyTraining/wrongs.do", req -> {
      Products.Product p = st.products.find(req.param("productType"));
      Set<Integer> ids = new LinkedHashSet<>();
      List<JsonObject> answers = new ArrayList<>();
      List<Result> mine = p == null ? new ArrayList<>() : resultsOf(p.type, req.param("username", ""));
      mine.removeIf(r -> r.testId.startsWith(POWER_UP));
      for (Result r : mine.subList(0, Math.min(mine.size(), req.intParam("size", 15)))) {
        ids.addAll(r.wrongs);
        for (JsonObject a : r.answers) {
          if (r.wrongs.contains(Integer.parseInt(str(a, "questionId")))) {
            answers.add(a);
          }
        }
      }
      return obj("code", 1, "questions", String.join(",", ids.stream().map(String::valueOf).toArray(String[]::new)),
          "answers", answers);
    });

    // PowerUpInfo: each stage with the user's state (3 not started, 0 not handed in, 1 passed, 2 not passed) and error rate in percent
    s.get("/questionBank/powerUp/stages.do", req -> {
      Products.Product p = st.products.find(req.param("productType"));
      if (p == null || !all.has(p.type)) {
        return obj("code", "404", "info", new ArrayList<>());
      }
      String user = req.param("username", "");
      List<Map<String, Object>> info = new ArrayList<>();
      com.google.gson.JsonArray stages = all.getAsJsonObject(p.type).getAsJsonArray("powerUp");
      for (int i = 1; i <= stages.size(); i++) {
        JsonObject stage = stages.get(i - 1).getAsJsonObject();
        Result r = results.get(p.type + "|" + user + "|" + POWER_UP + i);
        int passed = 0;
        for (Result o : results.values()) {
          passed += o.productType.equals(p.type) && o.testId.startsWith(POWER_UP + i) && passes(o) ? 1 : 0;
        }
        int state = r != null ? (passes(r) ? 1 : 2) : served.containsKey(user + "|" + POWER_UP + i) ? 0 : 3;
        info.add(obj("info", obj("title", str(stage, "title"), "desc", str(stage, "desc"), "isVip",
            stage.get("isVip").getAsBoolean()), "state", state, "statistics", passed, "error",
            r == null || r.numbers == 0 ? 0 : r.wrongs.size() * 100.0 / r.numbers));
      }
      return obj("code", "200", "info", info);
    });

    // the wrong question ids ("1,2") of the user's last hand-in of a stage, or of every stage (stage -1)
    s.get("/questionBank/powerUp/wrongs.do", req -> {
      Products.Product p = st.products.find(req.param("productType"));
      int stage = req.intParam("stage", -1);
      Set<Integer> ids = new LinkedHashSet<>();
      for (Result r : p == null ? new ArrayList<Result>() : resultsOf(p.type, req.param("username", ""))) {
        if (r.testId.startsWith(stage < 0 ? POWER_UP : POWER_UP + stage)) {
          ids.addAll(r.wrongs);
        }
      }
      return BackendServer.Reply.text(String.join(",", ids.stream().map(String::valueOf).toArray(String[]::new)));
    });
  }

  /** A stage is passed with 60% of its questions right. */
  static boolean passes(Result r) {
    return r.numbers > 0 && r.rights * 100 >= r.numbers * 60;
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
