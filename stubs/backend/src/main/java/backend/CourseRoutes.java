// Part of the stand-in for the app's server (see BackendServer): the endpoints that the course part's jobs call.
// Owned by the course part's developer; see stubs/backend/README.md for how to add routes.
//
// Courses are the course items of data/prices.json (price ids); data/course/courses.json says what each teaches
// (classes, chapters, videos) and the seeded comments; no account owns a course at start. A course is owned through a
// paid "course" order of the store (a free course is claimed as one, a test marks a bought one paid); it runs out
// validDays after payment. It also stands in for the CC (bokecc) and Polyv video services the player and the
// downloader ask for play addresses, checking their signatures as the app makes them, and serves the video files.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

final class CourseRoutes {
  static final long DAY = 24L * 3600 * 1000;
  /** Comments per page of /comment/v4.7.0/list.do. */
  static final int COMMENT_PAGE_SIZE = 10;
  /** The served video files are padded to this size (the app takes a downloaded file under 1 MiB for broken). */
  static final int VIDEO_FILE_SIZE = 1200 * 1024;

  /** A comment or a reply. */
  static final class Comment {
    String id;
    String feedId;
    String parentId;
    String creator;
    String content;
    long createTime;
    final Set<String> likes = ConcurrentHashMap.newKeySet();
    final List<Comment> replies = new CopyOnWriteArrayList<>();
  }

  /** A play record of one user's video, as the app last sent it (seconds). */
  static final class PlayRecord {
    String chapterId;
    String videoId;
    long position;
    long duration;
    long lastTime;
  }

  private CourseRoutes() {
  }

  static void register(BackendServer s) {
    JsonObject data = Data.json("course/courses.json").getAsJsonObject();
    JsonObject courses = data.getAsJsonObject("courses");
    Map<String, JsonObject> classes = new LinkedHashMap<>();
    Map<String, JsonObject> videos = new HashMap<>();
    Map<String, String> videoChapters = new HashMap<>();
    for (JsonElement c : data.getAsJsonArray("classes")) {
      JsonObject cls = c.getAsJsonObject();
      classes.put(cls.get("classId").getAsString(), cls);
      for (JsonElement ch : cls.getAsJsonArray("chapters")) {
        for (JsonElement v : ch.getAsJsonObject().getAsJsonArray("videos")) {
          videos.put(v.getAsJsonObject().get("polyvId").getAsString(), v.getAsJsonObject());
          videos.put(v.getAsJsonObject().get("polyvId1").getAsString(), v.getAsJsonObject());
          videoChapters.put(v.getAsJsonObject().get("polyvId").getAsString(), ch.getAsJsonObject().get("chapterId").getAsString());
        }
      }
    }
    String ccApiKey = data.getAsJsonObject("vendor").get("ccApiKey").getAsString();
    String polyvSecret = data.getAsJsonObject("vendor").get("polyvSecretKey").getAsString();
    byte[] video = padded(bytes("course/lesson.mp4"));
    byte[] audio = bytes("course/lesson.m4a");
    Store st = s.store;

    // ---- comments ----
    Map<String, Comment> comments = new ConcurrentHashMap<>();
    AtomicLong commentIds = new AtomicLong(9000);
    for (JsonElement e : data.getAsJsonArray("comments")) {
      JsonObject o = e.getAsJsonObject();
      Comment c = comment(comments, commentIds, feedId(o.get("chapterId").getAsString()), null, o.get("creator").getAsString(),
          o.get("content").getAsString(), o.get("minutesAgo").getAsLong());
      for (JsonElement l : o.getAsJsonArray("likes")) {
        c.likes.add(l.getAsString());
      }
      for (JsonElement r : o.getAsJsonArray("replies")) {
        JsonObject ro = r.getAsJsonObject();
        c.replies.add(comment(comments, commentIds, c.feedId, c.id, ro.get("creator").getAsString(),
            ro.get("content").getAsString(), ro.get("minutesAgo").getAsLong()));
      }
    }
    List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    Map<String, Map<String, PlayRecord>> records = new ConcurrentHashMap<>();

    // The buy page (CourseGuideEntity, code 1) and the course intro (CourseIntroDTO): price, intro page address, the
    // classes as chapters of audition videos.
    s.get("/xtk/prices/{priceId}.do", req -> {
      String priceId = req.param("priceId");
      JsonObject item = st.priceItem(priceId);
      JsonObject course = courses.getAsJsonObject(priceId);
      if (item == null || course == null) {
        return obj("code", 0, "msg", "课程不存在");
      }
      Store.Account a = st.account(req.param("username"));
      Store.Order owned = a == null ? null : owned(st, a.username, priceId);
      boolean effective = owned != null && !expired(owned, course);
      Map<String, Object> detail = new LinkedHashMap<>();
      for (String k : item.keySet()) {
        detail.put(k, item.get(k));
      }
      detail.put("id", item.get("id").getAsInt());
      detail.put("goumai", owned != null);
      detail.put("goumaiV2", course.get("goumaiV2").getAsBoolean());
      detail.put("studentStatus", effective ? 1 : 0);
      detail.put("paymode", item.get("price").getAsDouble() == 0 ? 0 : 1);
      detail.put("isxiti", false);
      detail.put("status", "1");
      List<Object> groups = new ArrayList<>();
      for (JsonElement id : course.getAsJsonArray("classes")) {
        JsonObject cls = classes.get(id.getAsString());
        List<Object> chapters = new ArrayList<>();
        for (JsonElement ch : cls.getAsJsonArray("chapters")) {
          JsonObject chapter = ch.getAsJsonObject();
          chapters.add(obj("charpterId", chapter.get("chapterId").getAsInt(), "charpterName", chapter.get("title").getAsString(),
              "videos", chapter.getAsJsonArray("videos")));
        }
        groups.add(obj("parentId", cls.get("classId").getAsInt(), "parentName", cls.get("className").getAsString(),
            "chapters", chapters));
      }
      Map<String, Object> reply = obj("code", 1, "basepath", s.baseUrl() + "/course/",
          "course", obj("feedId", "course-" + priceId, "sdesc", course.get("desc").getAsString(),
              "stitle", item.get("name").getAsString(), "surl", "", "tags", "", "url", "desc/" + priceId + ".html"),
          "detail", detail, "videos", groups, "vip", effective);
      // The course intro reads the same answer with the course's year groups and chapter lengths.
      reply.putAll(classDetail(course, classes));
      return reply;
    });
    s.get("/course/desc/{priceId}.html", req -> {
      JsonObject item = st.priceItem(req.param("priceId"));
      JsonObject course = courses.getAsJsonObject(req.param("priceId"));
      if (item == null || course == null) {
        return BackendServer.Reply.status(404, "no such course");
      }
      return BackendServer.Reply.bytes("text/html; charset=utf-8", ("<html><body><h3>" + item.get("name").getAsString()
          + "</h3><p>" + course.get("desc").getAsString() + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    });

    // A free course is claimed (a paid order of 0); a priced one has to be bought (319), a claimed one is owned (320).
    s.post("/select/v2/v4.6.0/freeReceive.do", req -> {
      Store.Account a = st.session(req.token());
      if (a == null) {
        return fail(401, "请先登录");
      }
      String priceId = req.param("priceId");
      JsonObject item = st.priceItem(priceId);
      if (item == null || !courses.has(priceId)) {
        return fail(404, "课程不存在");
      }
      if (item.get("price").getAsDouble() != 0) {
        return fail(319, "该课程需要购买");
      }
      if (owned(st, a.username, priceId) != null) {
        return fail(320, "您已开通该课程");
      }
      st.markPaid(st.newOrder(a.username, req.param("productType"), "course", priceId, item.get("name").getAsString(), 0).id);
      return ok(null);
    });

    // My courses (MyCourse): the courses of the product the user owns, current and run out.
    s.post("/timeTable/v4.5.0/showClass.do", req -> {
      Store.Account a = st.session(req.token());
      if (a == null) {
        return fail(401, "请先登录");
      }
      List<Object> pay = new ArrayList<>();
      List<Object> overdue = new ArrayList<>();
      for (Store.Order o : ownedOrders(st, a.username, req.param("productType"))) {
        JsonObject course = courses.getAsJsonObject(o.itemId);
        JsonObject item = st.priceItem(o.itemId);
        boolean expired = expired(o, course);
        List<String> ids = new ArrayList<>();
        course.getAsJsonArray("classes").forEach(id -> ids.add(id.getAsString()));
        (expired ? overdue : pay).add(obj("c_time", o.payTime, "items", String.join(",", ids),
            "memo", item.get("memo").getAsString(), "name", item.get("name").getAsString(),
            "basePath", s.baseUrl() + "/images/", "adpic", item.get("adpic").getAsString(), "payment_phone", "",
            "price_id", item.get("id").getAsInt(), "sranges", 2026, "status", expired ? 0 : 1, "live_and_record", "record"));
      }
      return ok(obj("isPayList", pay, "overdueList", overdue));
    });

    // One owned course (CourseDetail, CourseDetailResp): its classes grouped by year, with chapters and video ids, and
    // each chapter's length in seconds.
    s.post("/timeTable/v4.5.0/showClassDetails.do", req -> {
      Store.Account a = st.session(req.token());
      String priceId = req.param("priceId");
      Store.Order o = a == null ? null : owned(st, a.username, priceId);
      if (o == null) {
        return fail(403, "未购买该课程");
      }
      JsonObject item = st.priceItem(priceId);
      Map<String, Object> detail = classDetail(courses.getAsJsonObject(priceId), classes);
      detail.put("cmsProductPrice", obj("memo", item.get("memo").getAsString(), "name", item.get("name").getAsString()));
      return ok(detail);
    });

    // The classes of the user's current courses (MyCourseBean), for the download screen.
    s.any("/course/showClass.do", req -> {
      Store.Account a = st.account(req.param("username"));
      List<Object> list = new ArrayList<>();
      if (a != null) {
        for (Store.Order o : ownedOrders(st, a.username, req.param("productType"))) {
          JsonObject course = courses.getAsJsonObject(o.itemId);
          for (JsonElement id : course.getAsJsonArray("classes")) {
            JsonObject cls = classes.get(id.getAsString());
            list.add(obj("classId", cls.get("classId").getAsInt(), "className", cls.get("className").getAsString(),
                "status", !expired(o, course), "description", cls.get("description").getAsString(), "hasLive", 0));
          }
        }
      }
      return obj("code", "200", "msg", "success", "class", list);
    });

    // The product's open classes (OpenClassBean): the classes of its free courses, with their chapters.
    s.get("/course/openClass.do", req -> {
      List<Object> list = new ArrayList<>();
      for (String priceId : courses.keySet()) {
        JsonObject item = st.priceItem(priceId);
        if (item == null || item.get("price").getAsDouble() != 0
            || !item.getAsJsonArray("products").contains(new JsonPrimitive(req.param("productType", "")))) {
          continue;
        }
        for (JsonElement id : courses.getAsJsonObject(priceId).getAsJsonArray("classes")) {
          JsonObject cls = classes.get(id.getAsString());
          List<Object> chapters = new ArrayList<>();
          for (JsonElement ch : cls.getAsJsonArray("chapters")) {
            chapters.add(obj("classId", cls.get("classId").getAsInt(), "chapterId", ch.getAsJsonObject().get("chapterId").getAsInt(),
                "title", ch.getAsJsonObject().get("title").getAsString()));
          }
          list.add(obj("classId", cls.get("classId").getAsInt(), "className", cls.get("className").getAsString(), "chapters", chapters));
        }
      }
      return obj("code", 200, "msg", "success", "classes", list);
    });

    // 边看边学 (WatchWithStudyBean): the chapters and videos of the user's current courses of the product; the counts of
    // the user's synced wrong questions and favourites, and of the courses' topic questions still in the wrong set.
    JsonObject watch = Data.json("course/watch_with_study.json").getAsJsonObject();
    JsonObject topics = watch.getAsJsonObject("topics");
    s.get("/course/watchWithStudy.do", req -> {
      Store.Account a = st.account(req.param("username"));
      if (a == null) {
        return obj("code", 401, "msg", "请先登录");
      }
      Store.UserData d = st.data(a.username, req.param("productType"));
      List<Object> chapters = new ArrayList<>();
      int noMaster = 0;
      for (Store.Order o : ownedOrders(st, a.username, req.param("productType"))) {
        JsonObject course = courses.getAsJsonObject(o.itemId);
        if (expired(o, course)) {
          continue;
        }
        for (JsonElement id : course.getAsJsonArray("classes")) {
          for (JsonElement c : classes.get(id.getAsString()).getAsJsonArray("chapters")) {
            JsonObject ch = c.getAsJsonObject();
            List<Object> list = new ArrayList<>();
            for (JsonElement v : ch.getAsJsonArray("videos")) {
              String ccId = v.getAsJsonObject().get("polyvId").getAsString();
              list.add(obj("title", v.getAsJsonObject().get("title").getAsString(), "ccId", ccId,
                  "chapterId", ch.get("chapterId").getAsString(), "role", v.getAsJsonObject().get("role").getAsInt()));
              for (JsonElement t : topics.has(ccId) ? topics.getAsJsonArray(ccId) : new JsonArray()) {
                noMaster += d.wrongs.containsKey(t.getAsJsonObject().get("topicId").getAsInt()) ? 1 : 0;
              }
            }
            chapters.add(obj("title", ch.get("title").getAsString(), "videos", list));
          }
        }
      }
      return obj("code", 200, "msg", "success", "wrongQuestions", d.wrongs.size(), "collection", d.favorites.size(),
          "noMaster", noMaster, "questionnaireUrl", watch.get("questionnaireUrl").getAsString(),
          "list", obj("charpterList", chapters));
    });

    // The times in a video at which its topic questions come (WatchWithStudyTopicTimeBean), for a signed-up user.
    s.get("/course/watchWithStudyTopicTime.do", req -> {
      if (st.account(req.param("username")) == null) {
        return obj("code", 401, "msg", "请先登录");
      }
      String videoId = req.param("videoId", "");
      return obj("code", 200, "msg", "success", "list", topics.has(videoId) ? topics.getAsJsonArray(videoId) : new JsonArray());
    });

    // The lesson page's class (VideoClass): its chapters and videos, for an owner of a course teaching it (8945 when
    // the course ran out) or for anyone when it is a class of a free course opened as an open class.
    s.post("/timeTable/v4.5.0/showVideoClass.do", req -> {
      String classId = req.param("classId");
      JsonObject cls = classes.get(classId);
      if (cls == null) {
        return obj("code", 404, "msg", "课程不存在");
      }
      Store.Account a = st.account(req.param("username"));
      Boolean current = null;
      for (String priceId : courses.keySet()) {
        JsonObject course = courses.getAsJsonObject(priceId);
        if (!course.getAsJsonArray("classes").contains(new com.google.gson.JsonPrimitive(Integer.valueOf(classId)))) {
          continue;
        }
        Store.Order o = a == null ? null : owned(st, a.username, priceId);
        if (o != null) {
          current = current == Boolean.TRUE || !expired(o, course);
        } else if ("1".equals(req.param("isOpen")) && st.priceItem(priceId).get("price").getAsDouble() == 0) {
          current = true;
        }
      }
      if (current == null) {
        return obj("code", 403, "msg", "未购买该课程");
      }
      if (!current) {
        return obj("code", 8945, "msg", "课程已过期");
      }
      JsonObject c = cls.deepCopy();
      c.addProperty("status", true);
      // The chapter page (VideoChapterActivity) asks for one chapter; each video carries the id its record is kept under.
      com.google.gson.JsonArray chapters = new com.google.gson.JsonArray();
      for (JsonElement ch : c.getAsJsonArray("chapters")) {
        for (JsonElement v : ch.getAsJsonObject().getAsJsonArray("videos")) {
          v.getAsJsonObject().add("shipinId", v.getAsJsonObject().get("polyvId"));
        }
        if (req.param("chapterId", "").isEmpty() || req.param("chapterId").equals(ch.getAsJsonObject().get("chapterId").getAsString())) {
          chapters.add(ch);
        }
      }
      c.add("chapters", chapters);
      return obj("code", 200, "msg", "success", "class", c);
    });

    // ---- the CC (bokecc) and Polyv video services ----
    // Videos uploaded to the CC service (skill exam answers), by the id it gave them.
    Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    AtomicLong uploadIds = new AtomicLong(1000);
    // CC play addresses: the query is signed as ixbebex.bokecc.SignedUrlBuilder signs it (sorted, encoded, time, salt).
    s.get("/api/mobile", req -> {
      if (!ccSigned(req, ccApiKey)) {
        return obj("error", "INVALID_REQUEST");
      }
      String id = req.param("videoid");
      if (!videos.containsKey(id) && !uploads.containsKey(id)) {
        return obj("error", "PROCESS_FAIL");
      }
      String base = "http://" + req.host + "/course/media/" + id;
      return obj("video", obj("id", id, "copy", Arrays.asList(obj("quality", "10", "playurl", base + "-10.mp4"),
          obj("quality", "20", "playurl", base + "-20.mp4"))));
    });
    // CC video information (covers of the download lists), signed the same way.
    s.get("/api/video", req -> {
      if (!ccSigned(req, ccApiKey)) {
        return obj("error", "INVALID_REQUEST");
      }
      JsonObject v = videos.get(req.param("videoid"));
      if (v == null) {
        return obj("error", "PROCESS_FAIL");
      }
      return obj("video", obj("id", req.param("videoid"), "title", v.get("title").getAsString(), "desp", "", "tags", "",
          "duration", v.get("durationv2").getAsInt(), "image", "http://" + req.host + "/course/cover/" + req.param("videoid") + "-0.jpg",
          "definition", Arrays.asList(obj("terminaltype", 10, "definitionlevel", 10, "definitiondesc", "清晰", "filesize", video.length))));
    });
    // Polyv video information: sign = SHA-1 (upper-case hex) of the sorted "format=&ptime=&vid=" and the secret key.
    s.get("/v2/video/{userId}/get-video-msg", req -> {
      TreeMap<String, String> signed = new TreeMap<>();
      for (String k : new String[]{"vid", "ptime", "format"}) {
        signed.put(k, req.param(k, ""));
      }
      StringBuilder text = new StringBuilder();
      signed.forEach((k, v) -> text.append(text.length() == 0 ? "" : "&").append(k).append('=').append(v));
      if (!sha1(text + polyvSecret).equalsIgnoreCase(req.param("sign", ""))) {
        return obj("code", 403, "status", "error", "message", "sign error");
      }
      String vid = req.param("vid");
      if (!videos.containsKey(vid)) {
        return obj("code", 400, "status", "error", "message", "no such video");
      }
      String base = "http://" + req.host + "/course/";
      return obj("code", 200, "status", "success", "data", Arrays.asList(obj("vid", vid,
          "mp4_1", base + "media/" + vid + "-10.mp4", "mp4_2", base + "media/" + vid + "-20.mp4", "aac_link", base + "audio/" + vid + ".m4a")));
    });
    s.get("/course/media/{name}", req -> range(req, "video/mp4",
        uploads.getOrDefault(req.param("name").replaceAll("-\\d+\\.mp4$", ""), video)));
    s.get("/course/audio/{name}", req -> range(req, "audio/mp4", audio));
    s.get("/course/cover/{name}", req -> BackendServer.Reply.bytes("image/png", cover()));
    // A video sent to the CC service (the upload SDK's multipart POST): kept, and played by the id it answers with.
    s.post("/api/upload", req -> {
      byte[] file = req.files.get("file");
      if (file == null || file.length == 0) {
        return BackendServer.Reply.status(400, "no file");
      }
      String id = "up" + uploadIds.incrementAndGet();
      uploads.put(id, file);
      return obj("videoid", id, "title", req.param("title", ""));
    });

    // ---- skill exam: the product's three questions (data/course/skill_exams.json), the user's hand-in ----
    JsonObject exams = Data.json("course/skill_exams.json").getAsJsonObject();
    Map<String, JsonArray> handedIn = new ConcurrentHashMap<>();
    s.get("/practicalSkills/getPracticalSkillsTest.do", req -> {
      Store.Account a = st.account(req.param("username"));
      if (a == null) {
        return fail(401, "请先登录");
      }
      JsonArray questions = exams.has(req.param("productType", "")) ? exams.getAsJsonArray(req.param("productType")).deepCopy() : new JsonArray();
      JsonArray answers = handedIn.get(a.username + "|" + req.param("productType"));
      for (JsonElement q : questions) {
        String ccid = "";
        for (JsonElement v : answers == null ? new JsonArray() : answers) {
          if (v.getAsJsonObject().get("subject_id").getAsInt() == q.getAsJsonObject().get("subject_id").getAsInt()) {
            ccid = v.getAsJsonObject().get("ccid").getAsString();
          }
        }
        q.getAsJsonObject().addProperty("ccid", ccid);
      }
      // Handed in, it waits for a teacher's marking ("0").
      return ok(obj("test_status", answers == null ? 0 : 1, "marking_status", answers == null ? "" : "0", "list", questions));
    });
    s.post("/practicalSkills/submitPracticalSkillsTest.do", req -> {
      Store.Account a = st.account(req.param("username"));
      if (a == null) {
        return fail(401, "请先登录");
      }
      String key = a.username + "|" + req.param("productType");
      JsonArray answers = com.google.gson.JsonParser.parseString(req.param("videos", "[]")).getAsJsonArray();
      boolean any = false;
      for (JsonElement v : answers) {
        String ccid = v.getAsJsonObject().get("ccid").getAsString();
        if (!ccid.isEmpty() && !uploads.containsKey(ccid)) {
          return fail(404, "视频不存在");
        }
        any |= !ccid.isEmpty();
      }
      if (!any) {
        return fail(321, "没有上传视频");
      }
      return handedIn.putIfAbsent(key, answers) == null ? ok(null) : fail(322, "已交卷");
    });

    // ---- comments of a chapter (its feed) ----
    s.any("/everytest/channel/createFeedId.do", req -> obj("code", 200, "feedId", feedId(req.param("id", ""))));
    s.post("/comment/v4.7.0/list.do", req -> {
      Store.Account a = st.session(req.token());
      List<Comment> list = feed(comments, req.param("feedId"));
      int page = Math.max(1, req.intParam("pageNum", 1));
      List<Object> out = new ArrayList<>();
      for (int i = (page - 1) * COMMENT_PAGE_SIZE; i < Math.min(list.size(), page * COMMENT_PAGE_SIZE); i++) {
        Comment c = list.get(i);
        List<Object> replies = new ArrayList<>();
        for (Comment r : c.replies) {
          replies.add(view(st, r, a));
        }
        Map<String, Object> m = view(st, c, a);
        m.put("feed_id", c.feedId);
        m.put("count", c.replies.size());
        m.put("replys", replies);
        out.add(m);
      }
      return ok(obj("list", out));
    });
    s.post("/comment/v4.7.0/commentlistNum.do", req ->
        ok(obj("feedId", req.param("feedId"), "count", feed(comments, req.param("feedId")).size())));
    s.post("/comment/v4.7.0/add.do", req -> {
      Store.Account a = st.session(req.token());
      if (a == null) {
        return fail(401, "请先登录");
      }
      String text = req.param("text", "").trim();
      if (text.isEmpty()) {
        return fail(321, "评论内容不能为空");
      }
      comment(comments, commentIds, req.param("feedId"), null, a.username, text, 0);
      return ok(null);
    });
    s.post("/comment/v4.7.0/replyAdd.do", req -> {
      Store.Account a = st.session(req.token());
      if (a == null) {
        return fail(401, "请先登录");
      }
      Comment target = comments.get(req.param("replyId", ""));
      String text = req.param("text", "").trim();
      if (target == null) {
        return fail(404, "评论不存在");
      }
      if (text.isEmpty()) {
        return fail(321, "回复内容不能为空");
      }
      Comment parent = target.parentId == null ? target : comments.get(target.parentId);
      parent.replies.add(comment(comments, commentIds, parent.feedId, parent.id, a.username, text, 0));
      return ok(null);
    });
    s.post("/comment/v4.7.0/replyList.do", req -> {
      Store.Account a = st.session(req.token());
      Comment c = comments.get(req.param("replyCommentId", ""));
      if (c == null) {
        return fail(404, "评论不存在");
      }
      List<Object> out = new ArrayList<>();
      for (Comment r : c.replies) {
        out.add(view(st, r, a));
      }
      return ok(out);
    });
    s.post("/comment/v4.7.0/islike.do", req -> {
      Store.Account a = st.session(req.token());
      Comment c = comments.get(req.param("commentId", ""));
      if (a == null || c == null) {
        return fail(a == null ? 401 : 404, a == null ? "请先登录" : "评论不存在");
      }
      if (req.intParam("isLike", 0) == 1) {
        c.likes.add(a.username);
      } else {
        c.likes.remove(a.username);
      }
      return ok(null);
    });
    s.post("/comment/v4.7.0/deleteMySelfComment.do", req -> {
      Store.Account a = st.session(req.token());
      Comment c = comments.get(req.param("commentId", ""));
      if (a == null || c == null || !c.creator.equals(a.username)) {
        return fail(403, "只能删除自己的评论");
      }
      comments.remove(c.id);
      if (c.parentId != null && comments.containsKey(c.parentId)) {
        comments.get(c.parentId).replies.remove(c);
      }
      c.replies.forEach(r -> comments.remove(r.id));
      return ok(null);
    });
    s.post("/comment/v4.7.0/commitReport.do", req -> {
      Store.Account a = st.session(req.token());
      if (a == null || !comments.containsKey(req.param("commentId", ""))) {
        return fail(a == null ? 401 : 404, a == null ? "请先登录" : "评论不存在");
      }
      reports.add(Map.of("commentId", req.param("commentId"), "feedId", req.param("feedId", ""),
          "reason", req.param("reportReason", ""), "user", a.username));
      return ok(null);
    });

    // ---- play records: what the app uploads (seconds), and those changed since its latest ----
    s.post("/timeTable/v4.5.0/submitPlayRecords.do", req -> {
      Store.Account a = st.account(req.param("username"));
      if (a == null) {
        return fail(401, "请先登录");
      }
      Map<String, PlayRecord> mine = records.computeIfAbsent(a.username + "|" + req.param("productType"), k -> new ConcurrentHashMap<>());
      for (JsonElement e : com.google.gson.JsonParser.parseString(req.param("timeCode", "[]")).getAsJsonArray()) {
        JsonObject o = e.getAsJsonObject();
        PlayRecord r = new PlayRecord();
        r.videoId = o.get("videoId").getAsString();
        r.chapterId = o.get("chapterId").getAsString();
        r.position = o.get("position").getAsLong();
        JsonObject v = videos.get(r.videoId);
        r.duration = v == null ? 0 : v.get("durationv2").getAsLong();
        r.lastTime = o.get("beginTime").getAsLong();
        mine.put(r.videoId, r);
      }
      return ok(null);
    });
    s.post("/timeTable/v4.5.0/getPlayRecords.do", req -> {
      Store.Account a = st.account(req.param("username"));
      if (a == null) {
        return fail(401, "请先登录");
      }
      long since = Long.parseLong(req.param("latestSyncTime", "0"));
      List<PlayRecord> out = new ArrayList<>();
      for (PlayRecord r : records.getOrDefault(a.username + "|" + req.param("productType"), Map.of()).values()) {
        if (r.lastTime > since) {
          out.add(r);
        }
      }
      return obj("code", 200, "msg", "success", "list", out);
    });
  }

  /** A course's classes grouped by year (tableListMap), with chapters and video ids, and each chapter's seconds (videoDdurationMap). */
  private static Map<String, Object> classDetail(JsonObject course, Map<String, JsonObject> classes) {
    Map<String, List<Object>> years = new LinkedHashMap<>();
    Map<String, Long> durations = new LinkedHashMap<>();
    for (JsonElement id : course.getAsJsonArray("classes")) {
      JsonObject cls = classes.get(id.getAsString());
      List<Object> chapters = new ArrayList<>();
      for (JsonElement ch : cls.getAsJsonArray("chapters")) {
        JsonObject chapter = ch.getAsJsonObject();
        List<Object> vids = new ArrayList<>();
        long seconds = 0;
        for (JsonElement v : chapter.getAsJsonArray("videos")) {
          vids.add(obj("polyvId", v.getAsJsonObject().get("polyvId").getAsString(), "title", v.getAsJsonObject().get("title").getAsString(),
              "duration", v.getAsJsonObject().get("durationv2").getAsInt()));
          seconds += v.getAsJsonObject().get("durationv2").getAsLong();
        }
        durations.put(chapter.get("chapterId").getAsString(), seconds);
        chapters.add(obj("chapterId", chapter.get("chapterId").getAsInt(), "title", chapter.get("title").getAsString(), "videos", vids));
      }
      years.computeIfAbsent(cls.get("year").getAsString(), y -> new ArrayList<>()).add(obj("chapters", chapters,
          "classId", cls.get("classId").getAsInt(), "className", cls.get("className").getAsString(),
          "description", cls.get("description").getAsString(), "hasLive", 0, "status", true,
          "year", cls.get("year").getAsString()));
    }
    List<Object> groups = new ArrayList<>();
    years.forEach((y, list) -> groups.add(obj("tableList", list, "years", y)));
    Map<String, Object> detail = new LinkedHashMap<>();
    detail.put("tableListMap", groups);
    detail.put("videoDdurationMap", durations);
    return detail;
  }

  static String feedId(String chapterId) {
    return "chapter-" + chapterId;
  }

  static String title(Store st, String priceId) {
    JsonObject item = st.priceItem(priceId);
    return item == null ? priceId : item.get("name").getAsString();
  }

  /** The user's paid course orders of a product (all products when null), newest first. */
  static List<Store.Order> ownedOrders(Store st, String username, String productType) {
    List<Store.Order> out = new ArrayList<>();
    for (Store.Order o : st.orders(username)) {
      if (o.paid && "course".equals(o.kind) && (productType == null || productType.equals(o.productType))) {
        out.add(o);
      }
    }
    return out;
  }

  /** The user's latest paid order of this course, or null. */
  static Store.Order owned(Store st, String username, String priceId) {
    Store.Order latest = null;
    for (Store.Order o : ownedOrders(st, username, null)) {
      if (priceId.equals(o.itemId) && (latest == null || o.payTime > latest.payTime)) {
        latest = o;
      }
    }
    return latest;
  }

  static boolean expired(Store.Order o, JsonObject course) {
    return o.payTime + course.get("validDays").getAsLong() * DAY < System.currentTimeMillis();
  }

  static Comment comment(Map<String, Comment> all, AtomicLong ids, String feedId, String parentId, String creator,
      String content, long minutesAgo) {
    Comment c = new Comment();
    c.id = String.valueOf(ids.incrementAndGet());
    c.feedId = feedId;
    c.parentId = parentId;
    c.creator = creator;
    c.content = content;
    c.createTime = System.currentTimeMillis() - minutesAgo * 60_000;
    all.put(c.id, c);
    return c;
  }

  /** The comments (not replies) of a feed, newest first. */
  static List<Comment> feed(Map<String, Comment> all, String feedId) {
    List<Comment> out = new ArrayList<>();
    for (Comment c : all.values()) {
      if (c.parentId == null && c.feedId.equals(feedId)) {
        out.add(c);
      }
    }
    out.sort((a, b) -> Long.compare(b.createTime, a.createTime));
    return out;
  }

  static Map<String, Object> view(Store st, Comment c, Store.Account reader) {
    Store.Account creator = st.account(c.creator);
    Map<String, Object> m = obj("content", c.content, "create_time", c.createTime,
        "creator_id", c.creator, "id", c.id,
        "is_like", reader != null && c.likes.contains(reader.username) ? 1 : 0, "like_count", c.likes.size());
    m.put("user_img", creator != null && creator.img != null ? creator.img : "");
    return m;
  }

  /** Checks a CC request signed as SignedUrlBuilder signs it (time in seconds, the key as salt). */
  static boolean ccSigned(BackendServer.Request req, String apiKey) throws Exception {
    TreeMap<String, String> params = new TreeMap<>();
    for (Map.Entry<String, List<String>> e : req.params.entrySet()) {
      if (!e.getKey().equals("time") && !e.getKey().equals("hash")) {
        params.put(e.getKey(), e.getValue().get(0));
      }
    }
    StringBuilder text = new StringBuilder();
    for (Map.Entry<String, String> e : params.entrySet()) {
      text.append(text.length() == 0 ? "" : "&").append(e.getKey().trim()).append('=')
          .append(URLEncoder.encode(e.getValue().trim(), "utf-8"));
    }
    String expected = sha1(String.format(Locale.ROOT, "%s&time=%s&salt=%s", text, req.param("time", ""), apiKey));
    return expected.equalsIgnoreCase(req.param("hash", ""));
  }

  static String sha1(String text) throws Exception {
    StringBuilder hex = new StringBuilder();
    for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
      hex.append(String.format("%02x", b));
    }
    return hex.toString();
  }

  static byte[] bytes(String name) {
    try {
      return Files.readAllBytes(Data.path(name));
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }

  /** The MP4 with a "free" box added at its end, so that it is as large as a real lesson file needs to be. */
  static byte[] padded(byte[] mp4) {
    byte[] out = Arrays.copyOf(mp4, Math.max(VIDEO_FILE_SIZE, mp4.length + 8));
    int box = out.length - mp4.length;
    out[mp4.length] = (byte) (box >>> 24);
    out[mp4.length + 1] = (byte) (box >>> 16);
    out[mp4.length + 2] = (byte) (box >>> 8);
    out[mp4.length + 3] = (byte) box;
    System.arraycopy("free".getBytes(StandardCharsets.US_ASCII), 0, out, mp4.length + 4, 4);
    return out;
  }

  /** A file, or the byte range the Range header asks for (206). */
  static BackendServer.Reply range(BackendServer.Request req, String type, byte[] file) {
    String range = req.header("Range");
    if (range == null || !range.startsWith("bytes=")) {
      return BackendServer.Reply.bytes(type, file).header("Accept-Ranges", "bytes");
    }
    String[] se = range.substring(6).split("-", -1);
    int start = Integer.parseInt(se[0]);
    int end = se.length > 1 && !se[1].isEmpty() ? Math.min(Integer.parseInt(se[1]), file.length - 1) : file.length - 1;
    if (start >= file.length) {
      return new BackendServer.Reply(416, type, new byte[0]).header("Content-Range", "bytes */" + file.length);
    }
    return new BackendServer.Reply(206, type, Arrays.copyOfRange(file, start, end + 1))
        .header("Content-Range", "bytes " + start + "-" + end + "/" + file.length).header("Accept-Ranges", "bytes");
  }

  /** A plain cover picture. */
  static byte[] cover() throws IOException {
    BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
    java.awt.Graphics2D g = image.createGraphics();
    g.setColor(new Color(0x2D7BE5));
    g.fillRect(0, 0, 160, 90);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }
}
