// Part of the stand-in for the app's server (see BackendServer): the endpoints that the live part's jobs call.
// Owned by the live part's developer; see stubs/backend/README.md for how to add routes.
// Seed data: stubs/backend/data/live/lessons.json (lessons, their rooms, courseware and replays).
//
// Two kinds of endpoint:
// - the app's own server: timetable, permission check, reservation, live detail, chat filter, courseware, sign-in,
//   rating and watch statistics (HttpResult envelopes, or the bare answers the callers read);
// - the live streaming service, which can't be had: room login, room data, chat history, documents, play address
//   and the room's event channel (connect / poll / emit), plus the replay login and its chat. These answer in the
//   live SDK's envelope {"success": true, "data": ...}. No stream is served: a play address names no real stream.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

public final class LiveRoutes {
  /** Room events kept per room; a poll waits this long for a new one before answering empty. */
  static final long POLL_WAIT_MS = 1000;
  /** A socket session that has not polled for this long no longer counts as online. */
  static final long ONLINE_MS = 10_000;

  /** Statistics and records the app sent (path and parameters), newest last; tests read them. */
  private static final List<Map<String, String>> REPORTS = new CopyOnWriteArrayList<>();

  private LiveRoutes() {
  }

  /** What the app reported to the statistics endpoints (each: "path" plus the request's parameters). */
  public static List<Map<String, String>> reports() {
    return REPORTS;
  }

  /** One live room's state: its chat log and its event channel. */
  static final class Room {
    final String id;
    final JsonObject seed;
    final List<JsonObject> chat = new CopyOnWriteArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    long seq;

    Room(String id, JsonObject seed) {
      this.id = id;
      this.seed = seed;
    }

    synchronized void post(String event, JsonElement data) {
      JsonObject e = new JsonObject();
      e.addProperty("seq", ++seq);
      e.addProperty("event", event);
      e.add("data", data);
      events.add(e);
      notifyAll();
    }

    int online() {
      long now = System.currentTimeMillis();
      int n = 0;
      for (JsonObject s : sessions.values()) {
        if (now - s.get("seen").getAsLong() < ONLINE_MS) {
          n++;
        }
      }
      return n;
    }
  }

  static void register(BackendServer s) {
    JsonObject data = Data.json("live/lessons.json").getAsJsonObject();
    long base = System.currentTimeMillis() / 60_000 * 60_000;
    Map<Integer, JsonObject> lessons = new LinkedHashMap<>();
    for (JsonElement e : data.getAsJsonArray("lessons")) {
      JsonObject l = e.getAsJsonObject().deepCopy();
      l.addProperty("startTime", base + l.get("startMinutes").getAsLong() * 60_000);
      l.addProperty("endTime", l.get("startTime").getAsLong() + l.get("minutes").getAsLong() * 60_000);
      lessons.put(l.get("id").getAsInt(), l);
    }
    JsonObject roomSeeds = data.getAsJsonObject("rooms");
    Map<String, Room> rooms = new ConcurrentHashMap<>();
    for (Map.Entry<String, JsonElement> e : roomSeeds.entrySet()) {
      Room room = new Room(e.getKey(), e.getValue().getAsJsonObject());
      long start = startOfRoom(lessons, e.getKey(), base);
      int n = 0;
      for (JsonElement c : room.seed.getAsJsonArray("chat")) {
        JsonObject m = c.getAsJsonObject();
        room.chat.add(chatMessage("h" + (++n), m.get("userId").getAsString(), m.get("userName").getAsString(),
            m.get("userRole").getAsString(), picturesHere(s, m.get("msg").getAsString()),
            start + m.get("minutes").getAsLong() * 60_000));
      }
      rooms.put(e.getKey(), room);
    }
    Set<String> filterWords = ConcurrentHashMap.newKeySet();
    data.getAsJsonArray("filterWords").forEach(w -> filterWords.add(w.getAsString()));
    // username -> reserved lesson ids
    Map<String, Set<Integer>> reservations = new ConcurrentHashMap<>();

    // ---- the app's own server ----

    // The live tab's timetable: the product's lessons starting in [from, to), grouped, with this user's flags.
    s.post("/timeTable/v4.5.0/getClassUpLive.do", req -> {
      Store.Account user = FoundationRoutes.user(s.store, req);
      long from = parseLong(req.param("from"), Long.MIN_VALUE);
      long to = parseLong(req.param("to"), Long.MAX_VALUE);
      Map<String, List<Object>> groups = new LinkedHashMap<>();
      for (JsonObject l : lessons.values()) {
        long start = l.get("startTime").getAsLong();
        if (!forProduct(l, req.param("productType")) || start < from || start >= to) {
          continue;
        }
        groups.computeIfAbsent(l.get("group").getAsString(), k -> new ArrayList<>())
            .add(item(s, l, user == null ? null : user.username, reservations));
      }
      List<Object> out = new ArrayList<>();
      groups.forEach((name, list) -> out.add(obj("name", name, "timeTableList", list)));
      return ok(out);
    });

    // Permission check for a user without the lesson's right: 1 enter, 0 trial (fee), -1 refused.
    BackendServer.Handler vali = req -> {
      JsonObject l = lessons.get(parseInt(req.param("liveLessonId")));
      if (l == null) {
        return obj("ret", -1, "msg", "直播课不存在", "fee", 0);
      }
      if (mayEnter(s, l, req.param("username"))) {
        return obj("ret", 1, "msg", "", "fee", 0);
      }
      if (l.has("trialFee")) {
        return obj("ret", 0, "msg", "试听", "fee", l.get("trialFee").getAsDouble());
      }
      return obj("ret", -1, "msg", "本直播课仅对购买课程的学员开放", "fee", 0);
    };
    s.get("/mobileUser/{username}/{liveLessonId}/{phone}/{productType}/vali.do", vali);
    s.get("/mobileUser/{username}/{liveLessonId}/{productType}/vali.do", vali);

    // Reservation: "200" done, "8945" already reserved, "27847" the course must be bought first.
    BackendServer.Handler reserve = req -> {
      String username = req.param("username");
      JsonObject l = lessons.get(parseInt(req.param("liveLessonId")));
      if (l == null || s.store.account(username) == null) {
        return obj("ret", "-1");
      }
      if (!mayEnter(s, l, username)) {
        return obj("ret", "27847", "msg", "您需要购买课程");
      }
      if (!reservations.computeIfAbsent(username, k -> ConcurrentHashMap.newKeySet()).add(l.get("id").getAsInt())) {
        return obj("ret", "8945", "msg", "您已经预约成功，请勿重复预约");
      }
      return obj("ret", "200", "msg", "预约成功");
    };
    // ShareUserName may be empty (its segment then vanishes) or "0"; the v2 form is LiveApi's.
    s.get("/mobileUser/{username}/{liveLessonId}/{ShareUserName}/insertliveapt.do", req ->
        "v2".equals(req.param("username"))
            ? reserveAs(reserve, req, req.param("liveLessonId"), req.param("ShareUserName")) : reserve.handle(req));
    s.get("/mobileUser/{username}/{liveLessonId}/insertliveapt.do", reserve);
    s.get("/mobileUser/v2/{username}/{liveLessonId}/{ShareUserName}/insertliveapt.do", reserve);

    // The live room's detail (times in seconds).
    s.post("/timeTable/5.14.0/getTimeTableById.do", req -> {
      JsonObject l = lessons.get(parseInt(req.param("tableId")));
      if (l == null) {
        return BackendServer.fail(404, "直播课不存在");
      }
      Store.Account user = FoundationRoutes.user(s.store, req);
      return ok(obj("address", l.get("address").getAsString(),
          "start_timeUn", l.get("startTime").getAsLong() / 1000, "end_timeUn", l.get("endTime").getAsLong() / 1000,
          "title", l.get("title").getAsString(), "teacher_name", l.get("teacherName").getAsString(),
          "teacher_img", s.baseUrl() + "/images/" + l.get("teacherImg").getAsString() + ".png",
          "appointmentSum", appointNum(l, reservations), "signin", reserved(reservations, user, l) ? 1 : 0,
          "live_num", l.get("liveNum").getAsInt(), "recordId", l.get("recordId").getAsString()));
    });

    // Chat text check: true = may be sent.
    s.post("/timeTable/5.14.0/filterTableSpeakText.do", req -> {
      String text = req.param("text", "");
      for (String w : filterWords) {
        if (text.contains(w)) {
          return ok(false);
        }
      }
      return ok(true);
    });

    // Courseware of a lesson: a file to download and one picture per page.
    s.post("/timeTable/v5.6.0/getCoursewareInfo.do", req -> {
      String id = req.param("tableId", "");
      List<Object> out = new ArrayList<>();
      JsonArray files = data.getAsJsonObject("courseware").getAsJsonArray(id);
      for (int i = 0; files != null && i < files.size(); i++) {
        JsonObject f = files.get(i).getAsJsonObject();
        List<String> imgs = new ArrayList<>();
        for (int p = 1; p <= f.get("pages").getAsInt(); p++) {
          imgs.add(s.baseUrl() + "/images/courseware-" + id + "-" + (i + 1) + "-" + p + ".png");
        }
        out.add(obj("fileName", f.get("fileName").getAsString(),
            "fileUrl", s.baseUrl() + "/live/courseware/" + id + "/" + (i + 1) + ".pdf", "imgs", imgs));
      }
      return ok(out);
    });
    s.get("/live/courseware/{id}/{n}.pdf", req -> {
      JsonArray files = data.getAsJsonObject("courseware").getAsJsonArray(req.param("id"));
      int n = parseInt(req.param("n"));
      if (files == null || n < 1 || n > files.size()) {
        return BackendServer.Reply.status(404, "no such courseware");
      }
      return BackendServer.Reply.bytes("application/pdf",
          pdf(files.get(n - 1).getAsJsonObject().get("fileName").getAsString()));
    });

    // Sign-in configuration: minutes after entry when the sign-in prompt shows (0: none).
    s.post("/timeTable/v5.18.0/getSignConfig.do", req -> {
      JsonObject l = lessons.get(parseInt(req.param("tableId")));
      return ok(obj("time", l == null ? 0 : l.get("signMinutes").getAsInt()));
    });
    s.post("/timeTable/v5.18.0/liveSign.do", req -> {
      report(req);
      return obj("code", BackendServer.OK, "msg", "签到成功");
    });
    s.post("/timeTable/v5.18.0/exitLive.do", req -> {
      report(req);
      return obj("code", BackendServer.OK, "msg", "success");
    });
    // Entry and one upload a minute: the answer carries the minutes recorded for this user and lesson.
    BackendServer.Handler watch = req -> {
      report(req);
      int minutes = 0;
      for (Map<String, String> r : REPORTS) {
        if (r.get("path").endsWith("uploadLiveWatch.do") && req.param("username", "").equals(r.get("username"))
            && req.param("tableId", "").equals(r.get("tableId"))) {
          minutes++;
        }
      }
      return obj("code", BackendServer.OK, "msg", "success", "watchMinutes", minutes);
    };
    s.post("/timeTable/v5.18.0/enterLiveWatch.do", watch);
    s.post("/timeTable/v5.18.0/uploadLiveWatch.do", watch);
    s.post("/timeTable/v5.18.0/evaluateTeacher.do", req -> {
      int score = req.intParam("score", 0);
      if (score < 1 || score > 3) {
        return BackendServer.fail(400, "评分无效");
      }
      report(req);
      return BackendServer.result(BackendServer.OK, "感谢您的评价", null);
    });
    for (String path : new String[]{"/timeTable/v5.18.0/putLiveLogStatis.do",
        "/timeTable/v5.18.0/putLivePlaybackLogStatis.do", "/timeTable/v5.6.0/inPlaybackLog.do"}) {
      s.post(path, req -> {
        report(req);
        return ok(null);
      });
    }

    // ---- the live streaming service (stand-in) ----

    // Room login: the room, this viewer, the template, and where the room's event channel is.
    s.get("/api/room/login", req -> {
      Room room = rooms.get(req.param("roomid", ""));
      if (room == null) {
        return liveFail(404, "直播间不存在");
      }
      String viewerId = "v" + Math.abs((req.param("viewername", "") + room.id).hashCode());
      return liveOk(obj("room", obj("id", room.id, "name", room.seed.get("name").getAsString(), "delayTime", 0,
              "documentDisplayMode", 1, "dvr", 0, "isBan", 0),
          "viewer", obj("id", viewerId, "name", req.param("viewername", ""), "key", "k" + viewerId),
          "template", room.seed.get("template"),
          "live", obj("id", room.id + "-live", "status", living(lessons, room.id) ? 1 : 0),
          "publishInfo", obj("title", room.seed.get("name").getAsString()),
          "announcement", room.seed.get("announcement").getAsString(),
          "pusherUrl", "https://push.streaming.example/socket",
          "backupPusherUrl", "https://push-backup.streaming.example/socket"));
    });
    // Room data: whether the teacher is streaming now.
    s.get("/live/data", req -> {
      String roomId = req.param("roomId", "");
      return liveOk(obj("live", obj("id", roomId + "-live", "status", living(lessons, roomId) ? 1 : 0),
          "room", obj("settings", obj("viewMode", 0, "multiVoice", 0))));
    });
    s.get("/api/live/time", req -> {
      long start = startOfRoom(lessons, req.param("roomid", ""), base);
      return liveOk(obj("time", Math.max(0, (System.currentTimeMillis() - start) / 1000)));
    });
    // History: the chat so far (no broadcasts, no drawing).
    s.get("/api/live/history", req -> {
      Room room = rooms.get(req.param("roomid", ""));
      return liveOk(obj("chatLogs", room == null ? new ArrayList<>() : room.chat, "broadcasts", new ArrayList<>()));
    });
    s.get("/live/interaction/qa", req -> liveOk(obj("questions", new ArrayList<>(), "answers", new ArrayList<>())));
    s.get("/live/interaction/chat/top", req -> liveOk(obj("records", new ArrayList<>())));
    s.get("/api/report/config", req -> liveOk(obj()));
    s.get("/api/room/docs", req -> {
      Room room = rooms.get(req.param("roomid", ""));
      List<Object> docs = new ArrayList<>();
      for (JsonElement d : room == null ? new JsonArray() : room.seed.getAsJsonArray("docs")) {
        JsonObject doc = d.getAsJsonObject();
        List<Object> pages = new ArrayList<>();
        for (int p = 0; p < doc.get("pages").getAsInt(); p++) {
          pages.add(obj("pageIndex", p, "src", s.baseUrl() + "/images/" + doc.get("docId").getAsString() + "-" + (p + 1) + ".png"));
        }
        docs.add(obj("docId", doc.get("docId").getAsString(), "docName", doc.get("docName").getAsString(),
            "mode", doc.get("mode").getAsInt(), "sign", 0, "pages", pages));
      }
      return liveOk(obj("docs", docs));
    });
    // Play address: one line per quality; no stream stands behind it.
    s.get("/api/live/play", req -> {
      String roomId = req.param("roomId", "");
      return liveOk(obj("upId", roomId + "-up", "type", "rtmp", "viewingMode", 0, "docDelayTime", 0,
          "videos", List.of(
              obj("quality", 0, "desc", "原画", "lines", List.of(
                  obj("index", 0, "name", "线路1", "url", "rtmp://play.streaming.example/live/" + roomId),
                  obj("index", 1, "name", "线路2", "url", "rtmp://play-backup.streaming.example/live/" + roomId))),
              obj("quality", 1, "desc", "流畅", "lines", List.of(
                  obj("index", 0, "name", "线路1", "url", "rtmp://play.streaming.example/live/" + roomId + "_ld")))),
          "audios", List.of(obj("url", "rtmp://play.streaming.example/live/" + roomId + "_audio"))));
    });
    s.get("/servlet/punch/viewer", req -> liveOk(obj()));
    s.any("/report/live/play", req -> liveOk(obj()));
    s.get("/api/lottery/student/status", req -> liveOk(obj()));

    // The room's event channel: connect gives a session and the sequence number to poll from; the room
    // settings and the user count are its first events.
    s.get("/socket/connect", req -> {
      Room room = rooms.get(req.param("roomid", ""));
      if (room == null) {
        return liveFail(404, "直播间不存在");
      }
      String sid = "s" + s.store.nextId();
      JsonObject session = new JsonObject();
      session.addProperty("room", room.id);
      session.addProperty("viewerId", req.param("viewerid", ""));
      session.addProperty("viewerName", req.param("viewername", ""));
      session.addProperty("seen", System.currentTimeMillis());
      long since;
      synchronized (room) {
        since = room.seq;
        room.sessions.put(sid, session);
        room.post("room_setting", room.seed.get("settings"));
        room.post("room_user_count", new com.google.gson.JsonPrimitive(String.valueOf(userCount(lessons, room))));
      }
      return obj("sid", sid, "seq", since);
    });
    s.get("/socket/poll", req -> {
      Room room = roomOf(rooms, req.param("sid", ""));
      if (room == null) {
        return liveFail(410, "会话已结束");
      }
      room.sessions.get(req.param("sid")).addProperty("seen", System.currentTimeMillis());
      long since = parseLong(req.param("since"), 0);
      List<JsonObject> out = new ArrayList<>();
      synchronized (room) {
        if (room.seq <= since) {
          room.wait(POLL_WAIT_MS);
        }
        for (JsonObject e : room.events) {
          if (e.get("seq").getAsLong() > since) {
            out.add(e);
          }
        }
      }
      return obj("events", out);
    });
    s.post("/socket/emit", req -> {
      String sid = req.param("sid", "");
      Room room = roomOf(rooms, sid);
      if (room == null) {
        return liveFail(410, "会话已结束");
      }
      JsonObject session = room.sessions.get(sid);
      String event = req.param("event", "");
      if ("chat_message".equals(event)) {
        if (!room.seed.getAsJsonObject("settings").get("allow_chat").getAsBoolean()) {
          return liveFail(403, "直播间已禁言");
        }
        JsonObject m = chatMessage("c" + s.store.nextId(), session.get("viewerId").getAsString(),
            session.get("viewerName").getAsString(), "student", req.param("data", ""), System.currentTimeMillis());
        room.chat.add(m);
        room.post("chat_message", m);
      } else if ("room_user_count".equals(event)) {
        room.post("room_user_count", new com.google.gson.JsonPrimitive(String.valueOf(userCount(lessons, room))));
      }
      return liveOk(obj());
    });

    // Replay login and the replay's chat (times in seconds of the recording).
    s.get("/api/callback/login", req -> {
      JsonObject r = data.getAsJsonObject("replays").getAsJsonObject(req.param("recordid", ""));
      if (r == null || !r.get("roomId").getAsString().equals(req.param("roomid"))) {
        return liveFail(404, "回放不存在");
      }
      String viewerId = "v" + Math.abs((req.param("viewername", "") + req.param("recordid")).hashCode());
      return liveOk(obj("room", obj("id", r.get("roomId").getAsString(), "name", r.get("title").getAsString()),
          "template", obj("type", r.get("hasDoc").getAsBoolean() ? "4" : "1", "chat", true,
              "doc", r.get("hasDoc").getAsBoolean(), "qa", false),
          "viewer", obj("id", viewerId, "name", req.param("viewername", ""), "key", "k" + viewerId),
          "record", obj("id", req.param("recordid"), "title", r.get("title").getAsString(),
              "duration", r.get("seconds").getAsInt(),
              "url", "https://replay.streaming.example/" + req.param("recordid") + ".mp4")));
    });
    s.get("/api/view/replay/v2/chatqa/info", req -> {
      JsonObject r = data.getAsJsonObject("replays").getAsJsonObject(req.param("recordid", ""));
      if (r == null) {
        return liveFail(404, "回放不存在");
      }
      JsonArray chat = r.getAsJsonArray("chat").deepCopy();
      chat.forEach(m -> m.getAsJsonObject().addProperty("status", "0"));
      return liveOk(obj("chatLogs", chat));
    });
  }

  // ---- helpers ----

  private static Object reserveAs(BackendServer.Handler reserve, BackendServer.Request req, String username,
      String lessonId) throws Exception {
    req.pathParams.put("username", username);
    req.pathParams.put("liveLessonId", lessonId);
    return reserve.handle(req);
  }

  private static Map<String, Object> item(BackendServer s, JsonObject l, String username,
      Map<String, Set<Integer>> reservations) {
    Map<String, Object> m = obj("id", l.get("id").getAsInt(), "title", l.get("title").getAsString(),
        "content", l.get("content").getAsString(), "startTime", l.get("startTime").getAsLong(),
        "endTime", l.get("endTime").getAsLong(), "address", l.get("address").getAsString(),
        "teacherName", l.get("teacherName").getAsString(),
        "teacherImg", "/images/" + l.get("teacherImg").getAsString() + ".png",
        "sdesc", l.get("sdesc").getAsString(), "role", l.get("role").getAsInt(),
        "flag", username != null && mayEnter(s, l, username) ? 1 : 0,
        "signin", username != null && reservations.getOrDefault(username, Set.of()).contains(l.get("id").getAsInt()) ? 1 : 0,
        "appointNum", appointNum(l, reservations), "recordId", l.get("recordId").getAsString(),
        "classModel", l.get("classModel").getAsString());
    m.put("url", "https://mobile.example/buy.html?priceId=" + l.get("courseId").getAsString());
    return m;
  }

  /** A public lesson, or the user paid for its course (or for a trial of this lesson, item "lv" + id). */
  static boolean mayEnter(BackendServer s, JsonObject l, String username) {
    if (l.get("role").getAsInt() == 7) {
      return true;
    }
    String course = l.get("courseId").getAsString();
    String trial = "lv" + l.get("id").getAsInt();
    for (Store.Order o : s.store.orders(username == null ? "" : username)) {
      if (o.paid && (course.equals(o.itemId) || trial.equals(o.itemId))) {
        return true;
      }
    }
    return false;
  }

  private static boolean reserved(Map<String, Set<Integer>> reservations, Store.Account user, JsonObject l) {
    return user != null && reservations.getOrDefault(user.username, Set.of()).contains(l.get("id").getAsInt());
  }

  private static int appointNum(JsonObject l, Map<String, Set<Integer>> reservations) {
    int n = l.get("appointNum").getAsInt();
    for (Set<Integer> ids : reservations.values()) {
      if (ids.contains(l.get("id").getAsInt())) {
        n++;
      }
    }
    return n;
  }

  private static boolean forProduct(JsonObject l, String productType) {
    return productType == null || l.getAsJsonArray("products").contains(new com.google.gson.JsonPrimitive(productType));
  }

  private static JsonObject lessonOfRoom(Map<Integer, JsonObject> lessons, String roomId) {
    for (JsonObject l : lessons.values()) {
      if (l.get("address").getAsString().equals(roomId)) {
        return l;
      }
    }
    return null;
  }

  private static long startOfRoom(Map<Integer, JsonObject> lessons, String roomId, long base) {
    JsonObject l = lessonOfRoom(lessons, roomId);
    return l == null ? base : l.get("startTime").getAsLong();
  }

  /** The teacher streams from the lesson's start to its end. */
  private static boolean living(Map<Integer, JsonObject> lessons, String roomId) {
    JsonObject l = lessonOfRoom(lessons, roomId);
    long now = System.currentTimeMillis();
    return l != null && now >= l.get("startTime").getAsLong() && now < l.get("endTime").getAsLong();
  }

  private static int userCount(Map<Integer, JsonObject> lessons, Room room) {
    JsonObject l = lessonOfRoom(lessons, room.id);
    return (l == null ? 0 : l.get("liveNum").getAsInt()) + room.online();
  }

  private static Room roomOf(Map<String, Room> rooms, String sid) {
    for (Room r : rooms.values()) {
      if (r.sessions.containsKey(sid)) {
        return r;
      }
    }
    return null;
  }

  /** A picture in the seed chat ("[img_/images/x.png]") is one this server serves: its full address. */
  private static String picturesHere(BackendServer s, String msg) {
    return msg.replace("[img_/", "[img_" + s.baseUrl() + "/");
  }

  private static JsonObject chatMessage(String id, String userId, String userName, String role, String msg, long at) {
    JsonObject m = new JsonObject();
    m.addProperty("id", id);
    m.addProperty("userId", userId);
    m.addProperty("userName", userName);
    m.addProperty("userRole", role);
    m.addProperty("msg", msg);
    m.addProperty("time", new SimpleDateFormat("HH:mm:ss").format(new Date(at)));
    m.addProperty("status", 0);
    return m;
  }

  private static void report(BackendServer.Request req) {
    Map<String, String> r = new LinkedHashMap<>();
    r.put("path", req.path);
    req.params.forEach((k, v) -> r.put(k, v.isEmpty() ? "" : v.get(0)));
    REPORTS.add(r);
  }

  private static Map<String, Object> liveOk(Object data) {
    return obj("success", true, "data", data);
  }

  private static Map<String, Object> liveFail(int code, String message) {
    return obj("success", false, "error", obj("code", code, "message", message));
  }

  /** A one-page PDF that names the file. */
  private static byte[] pdf(String title) {
    String text = "BT /F1 18 Tf 72 720 Td (" + title.replaceAll("[^\\x20-\\x7e]", "?") + ") Tj ET";
    String[] objs = {
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
    StringBuilder b = new StringBuilder("%PDF-1.4\n");
    int[] offsets = new int[objs.length];
    for (int i = 0; i < objs.length; i++) {
      offsets[i] = b.length();
      b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
    }
    int xref = b.length();
    b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
    for (int o : offsets) {
      b.append(String.format("%010d 00000 n \n", o));
    }
    b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
    return b.toString().getBytes(StandardCharsets.ISO_8859_1);
  }

  private static long parseLong(String v, long def) {
    try {
      return v == null || v.isEmpty() ? def : Long.parseLong(v.trim());
    } catch (NumberFormatException e) {
      return def;
    }
  }

  private static int parseInt(String v) {
    return (int) parseLong(v, -1);
  }
}
