// Part of the stand-in for the app's server (see BackendServer): the endpoints that the foundation's jobs call:
// accounts and login (password, SMS code, picture code, tokens, user info), product resources (version XML and
// Resource.zip), the app version list, banners and price/ad lists, device info, advice, and the data sync of
// favourites, wrong sets, notes, answers and chapter records, and the comments of a question's feed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import backend.BackendServer.Reply;
import backend.BackendServer.Request;
import backend.Store.Account;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.result;

final class FoundationRoutes {
  /** Comments per page of /tiku/comment/list.do. */
  static final int COMMENT_PAGE_SIZE = 10;
  /** The newest replies a comment of the list carries (its count says how many there are). */
  static final int COMMENT_REPLIES_SHOWN = 3;

  /** Legacy login answers (UserLoginTask, SMSLoginTask, ReSMSLoginTask: codes as strings). */
  static final String LOGIN_OK = "27847";
  static final String LOGIN_OK_VIP = "7847";
  static final String LOGIN_NO_USER = "6687";

  private FoundationRoutes() {
  }

  static void register(BackendServer s) {
    Store st = s.store;
    accounts(s, st);
    legacyAccounts(s, st);
    resources(s, st);
    lists(s, st);
    sync(s, st);
    comments(s);
  }

  // ---- accounts: the login screens' api.ApiService (HttpResult, code 200) ----

  private static void accounts(BackendServer s, Store st) {
    s.post("/api/v4.4.0/sendCode.do", req -> {
      String phone = req.param("up", "").trim();
      String type = req.param("operateType", "APP_LOGIN");
      if (phone.isEmpty()) {
        return fail(300, "手机号不能为空");
      }
      if (!isPhone(phone)) {
        return fail(4001, "手机号格式错误");
      }
      if (!"APP_LOGIN".equals(type) && st.account(phone) == null) {
        return fail(307, "手机号未注册");
      }
      if (st.needsPictureCode(phone, type)) {
        return result(4003, "需要图形验证码校验", st.issuePictureCode(phone, type));
      }
      st.issueSmsCode(phone, type);
      return ok("验证码已发送");
    });
    s.post("/api/v4.4.0/getPictureCode.do", req -> {
      String phone = req.param("up", req.param("phone", ""));
      return ok(st.issuePictureCode(phone, req.param("operateType", req.param("type", "APP_LOGIN"))));
    });
    s.post("/api/v4.4.0/checkPictureCode.do", req -> {
      String phone = req.param("up", req.param("phone", ""));
      String type = req.param("operateType", req.param("type", "APP_LOGIN"));
      String code = req.param("code", req.param("vcode", ""));
      if (code.trim().isEmpty()) {
        return fail(311, "验证码不能为空");
      }
      return st.checkPictureCode(phone, type, code) ? ok("校验成功") : fail(313, "图形验证码错误");
    });
    s.post("/api/v4.9.0/codeLogin.do", req -> {
      String phone = req.param("up", "").trim();
      String code = req.param("vcode", "");
      if (code.trim().isEmpty()) {
        return fail(311, "验证码不能为空");
      }
      int check = st.verifySmsCode(phone, "APP_LOGIN", code);
      if (check != 200) {
        return fail(check, check == 312 ? "验证码已失效" : "验证码错误");
      }
      boolean newUser = st.account(phone) == null;
      Account a = st.register(phone, null);
      return session(st, a, ok(obj("newUser", newUser, "token", null)));
    });
    s.post("/api/v4.4.0/userLogin.do", req -> {
      String name = req.param("username", "").trim();
      Account a = st.account(name);
      if (a == null) {
        return isPhone(name) ? fail(307, "手机号未注册") : fail(308, "账号或密码不正确");
      }
      if (a.phone != null && !name.equals(a.phone) && !a.username.equals(a.phone)) {
        return fail(304, "请使用绑定手机号登录");
      }
      if (a.password == null || !a.password.equalsIgnoreCase(req.param("password", ""))) {
        return fail(308, "账号或密码不正确");
      }
      return session(st, a, ok(obj("token", null, "un", a.username, "newUser", false)));
    });
    s.post("/api/geUserByToken.do", req -> {
      Account a = user(st, req);
      if (a == null) {
        return fail(302, "登录已失效，请重新登录");
      }
      return ok(userInfo(a, req.param("profession", req.param("productType")), req.token()));
    });
    s.post("/api/v4.4.0/checkLogin.do", req -> {
      Account a = user(st, req);
      if (a != null) {
        return ok(userInfo(a, req.param("productType"), null));
      }
      boolean sent = req.token() != null && !req.token().isEmpty() || cookie(req, "JSESSIONID") != null;
      return sent ? fail(302, "登录已失效，请重新登录") : fail(303, "未登录");
    });
  }

  /** Opens a session for the account: the token goes into the answer's data and a JSESSIONID cookie. */
  @SuppressWarnings("unchecked")
  private static Reply session(Store st, Account a, Map<String, Object> answer) {
    String token = st.login(a);
    ((Map<String, Object>) answer.get("data")).put("token", token);
    return Reply.json(answer).header("Set-Cookie", "JSESSIONID=" + token + "; Path=/");
  }

  /** The account of the request's session (token header, parameter or cookie), or null. */
  static Account user(Store st, Request req) {
    Account a = st.session(req.token());
    if (a == null) {
      a = st.session(cookie(req, "token"));
    }
    return a != null ? a : st.session(cookie(req, "JSESSIONID"));
  }

  static String cookie(Request req, String name) {
    String c = req.header("Cookie");
    if (c == null) {
      return null;
    }
    for (String part : c.split(";")) {
      String[] kv = part.trim().split("=", 2);
      if (kv.length == 2 && kv[0].equals(name)) {
        return kv[1];
      }
    }
    return null;
  }

  static boolean isPhone(String s) {
    return s != null && s.matches("1\\d{10}");
  }

  /** The fields of the app's com.tellenix.global.UserInfo for this account and product. */
  static Map<String, Object> userInfo(Account a, String productType, String token) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("username", a.username);
    m.put("VIPLevel", a.vipLevel(productType));
    m.put("vip", !"0".equals(a.vipLevel(productType)));
    m.put("img", a.img);
    m.put("id", a.id);
    m.put("gender", a.gender);
    m.put("qq", a.qq);
    m.put("info", a.info);
    m.put("name", a.name);
    m.put("bindPhoneNumber", a.phone);
    m.put("dedicated", 0);
    if (token != null) {
      m.put("token", token);
    }
    return m;
  }

  // ---- accounts: the older NetUtil login tasks (codes as strings, user info with code 1) ----

  private static void legacyAccounts(BackendServer s, Store st) {
    s.post("/mobileUser/v2/phoneLogin.do", req -> {
      Account a = st.account(req.param("bindPhoneNumber", ""));
      if (a == null || a.password == null || !a.password.equalsIgnoreCase(req.param("password", ""))) {
        return obj("code", LOGIN_NO_USER, "msg", "账号或密码不正确");
      }
      return legacySession(st, a, req.param("productType"), obj("bindPhoneNumber", a.phone));
    });
    s.post("/mobileUser/login.do", req -> {
      Account a = st.account(req.param("username", ""));
      if (a == null || a.password == null || !a.password.equalsIgnoreCase(req.param("password", ""))) {
        return Reply.text(LOGIN_NO_USER);
      }
      return Reply.text(legacyCode(a, req.param("productType")))
          .header("Set-Cookie", "JSESSIONID=" + st.login(a) + "; Path=/");
    });
    s.post("/mobileUser/smsRegisterOrLogin.do", req -> {
      String phone = req.param("bindPhoneNumber", "").trim();
      if (!isPhone(phone)) {
        return obj("code", "500", "msg", "手机号格式错误");
      }
      return legacySession(st, st.register(phone, null), req.param("productType"), obj());
    });
    s.post("/mobileUser/register.do", req -> {
      String name = req.param("username", "").trim();
      String password = req.param("password", "");
      if (name.isEmpty() || password.isEmpty()) {
        return Reply.text("8425");
      }
      if (st.account(name) != null) {
        return Reply.text("34684");
      }
      Account a = st.register(name, password);
      if (!isPhone(name)) {
        a.phone = null;
      }
      return Reply.text("200");
    });
    s.get("/mobileUser/{username}/{productType}/userInfo.do", req -> {
      Account a = st.account(req.param("username"));
      if (a == null) {
        return obj("code", 10, "msg", "用户不存在");
      }
      Map<String, Object> m = userInfo(a, req.param("productType"), null);
      m.put("code", 1);
      return m;
    });
  }

  private static String legacyCode(Account a, String productType) {
    return "0".equals(a.vipLevel(productType)) ? LOGIN_OK : LOGIN_OK_VIP;
  }

  private static Reply legacySession(Store st, Account a, String productType, Map<String, Object> answer) {
    answer.put("code", legacyCode(a, productType));
    answer.put("msg", "登录成功");
    answer.put("username", a.username);
    return Reply.json(answer).header("Set-Cookie", "JSESSIONID=" + st.login(a) + "; Path=/");
  }

  // ---- product resources ----

  private static void resources(BackendServer s, Store st) {
    for (String prefix : new String[] {"/resource/{productType}", "/{productType}"}) {
      s.get(prefix + "/appversion.xml", req -> {
        Products.Product p = st.products.find(req.param("productType"));
        return p == null ? Reply.status(404, "no such product") : Reply.xml(p.versionXml);
      });
      s.get(prefix + "/Resource.zip", req -> {
        Products.Product p = st.products.find(req.param("productType"));
        return p == null ? Reply.status(404, "no such product") : Reply.bytes("application/zip", p.zip);
      });
    }
  }

  // ---- the app version list, banners, price and ad lists, images ----

  private static void lists(BackendServer s, Store st) {
    JsonArray versions = Data.json("app_versions.json").getAsJsonArray();
    JsonArray banners = Data.json("banners.json").getAsJsonArray();

    s.get("/mobileUser/v2/versionList.do", req -> {
      String appType = req.param("appType", "Android");
      String apkType = req.param("productType");
      List<JsonObject> out = new ArrayList<>();
      for (JsonElement e : versions) {
        JsonObject v = e.getAsJsonObject().deepCopy();
        if (!appType.equals(v.get("appType").getAsString())
            || v.has("apkType") && apkType != null && !apkType.equals(v.get("apkType").getAsString())) {
          continue;
        }
        v.addProperty("apkName", s.baseUrl() + "/apk/" + v.get("apkVersion").getAsString() + ".apk");
        out.add(v);
      }
      out.sort((a, b) -> Long.compare(b.get("apkVersionCode").getAsLong(), a.get("apkVersionCode").getAsLong()));
      return out;
    });
    s.get("/apk/{version}.apk", req -> Reply.bytes("application/vnd.android.package-archive", apk(req.param("version"))));
    JsonObject service = Data.json("service.json").getAsJsonObject();
    // ChatWithServiceDialog (UserLocationBean, bare): the service phone, and the product's local agent if it has one.
    s.get("/mobileUser/userLocation.do", req -> {
      JsonObject out = new JsonObject();
      out.add("serverPhone", service.get("serverPhone"));
      JsonElement agent = service.getAsJsonObject("agents").get(req.param("productType", ""));
      if (agent != null) {
        agent.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
      }
      return out;
    });

    s.get("/xtk/pricead.do", req -> {
      String productType = req.param("productType");
      List<JsonElement> list = new ArrayList<>();
      for (JsonElement e : banners) {
        if (forProduct(e.getAsJsonObject(), productType)) {
          JsonObject b = e.getAsJsonObject().deepCopy();
          b.remove("products");
          list.add(b);
        }
      }
      return obj("code", BackendServer.OK_OLD, "basepath", s.baseUrl() + "/images/", "list", list);
    });
    s.get("/xtk/v4/pricesAndAds.do", req -> {
      String productType = req.param("productType");
      Account a = st.account(req.param("username"));
      List<Map<String, Object>> groups = new ArrayList<>();
      for (JsonElement ge : st.prices.getAsJsonArray("groups")) {
        JsonObject g = ge.getAsJsonObject();
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement ie : g.getAsJsonArray("list")) {
          JsonObject item = ie.getAsJsonObject().deepCopy();
          if (forProduct(item, productType)) {
            item.remove("products");
            item.addProperty("clickNum", paidCount(st, item.get("id").getAsString()));
            items.add(item);
          }
        }
        if (!items.isEmpty()) {
          groups.add(obj("name", g.get("name").getAsString(), "type", g.get("type").getAsString(), "list", items));
        }
      }
      List<Map<String, Object>> vips = new ArrayList<>();
      if (a != null) {
        for (Store.Order o : st.orders(a.username)) {
          if (o.paid && "course".equals(o.kind) && (productType == null || productType.equals(o.productType))) {
            vips.add(obj("status", 1, "id", o.itemId));
          }
        }
      }
      return obj("code", BackendServer.OK_OLD, "basepath", s.baseUrl() + "/images/", "prices", groups, "vips", vips);
    });
    // the server time OnlineTimeStamp asks for (its own absolute URL)
    s.get("/rest/api3.do", req -> obj("api", req.param("api"), "data", obj("t", System.currentTimeMillis())));
    s.get("/images/{name}.png", req -> Reply.bytes("image/png", placeholderImage(req.param("name"))));
  }

  private static boolean forProduct(JsonObject o, String productType) {
    if (!o.has("products") || productType == null) {
      return true;
    }
    for (JsonElement p : o.getAsJsonArray("products")) {
      if (p.getAsString().equals(productType)) {
        return true;
      }
    }
    return false;
  }

  private static int paidCount(Store st, String itemId) {
    int n = 0;
    for (Store.Order o : st.orders.values()) {
      if (o.paid && itemId.equals(o.itemId)) {
        n++;
      }
    }
    return n;
  }

  /** A small package named for the version (the APK the update dialog downloads; never installed here). */
  private static byte[] apk(String version) throws java.io.IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      zip.putNextEntry(new ZipEntry("version.txt"));
      zip.write(version.getBytes(StandardCharsets.UTF_8));
      zip.closeEntry();
    }
    return bytes.toByteArray();
  }

  /** A plain picture for an image name: one colour from the name, the name written on it. */
  static byte[] placeholderImage(String name) throws java.io.IOException {
    System.setProperty("java.awt.headless", "true");
    BufferedImage img = new BufferedImage(360, 160, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
    g.fillRect(0, 0, 360, 160);
    g.setColor(Color.WHITE);
    g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
    g.drawString(name, 20, 90);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, "png", out);
    return out.toByteArray();
  }

  // ---- data sync (net/*SyncTask, SubmitAdviceTask, DeviceInfoSyncTask, NetRequestManager) ----

  private static void sync(BackendServer s, Store st) {
    s.post("/mobileUser/v2/addFavorites.do", req -> favorites(st, req, true));
    s.post("/mobileUser/v2/delFavorites.do", req -> favorites(st, req, false));
    s.get("/mobileUser/v2/wrongSetAndCollections.do", req -> {
      Account a = st.account(req.param("username"));
      if (a == null) {
        return obj("code", "10", "msg", "用户不存在");
      }
      Store.UserData d = st.data(a.username, req.param("productType"));
      return obj("code", "200", "favorites", String.join(",", d.favorites),
          "wrongs", join(d.wrongs.keySet()));
    });

    s.get("/mobileUser/v2/downloadError.do", req -> {
      Account a = st.account(req.param("username"));
      if (a == null) {
        return obj("code", 10, "msg", "用户不存在");
      }
      List<Map<String, Object>> wrongs = new ArrayList<>();
      st.data(a.username, req.param("productType")).wrongs.forEach((id, state) -> wrongs.add(obj("id", id, "state", state)));
      return obj("code", 200, "wrongs", wrongs);
    });
    s.post("/mobileUser/v2/subErrorAns.do", req -> {
      Account a = st.account(req.param("username"));
      if (a == null) {
        return obj("code", 10, "msg", "用户不存在");
      }
      Store.UserData d = st.data(a.username, req.param("productType"));
      for (JsonElement e : com.google.gson.JsonParser.parseString(req.param("qids", "[]")).getAsJsonArray()) {
        JsonObject o = e.getAsJsonObject();
        d.wrongs.put(o.get("id").getAsInt(), o.get("state").getAsInt());
      }
      return obj("code", 200);
    });
    s.post("/mobileUser/v2/delErrorAns.do", req -> {
      Account a = st.account(req.param("username"));
      if (a == null) {
        return obj("code", 10, "msg", "用户不存在");
      }
      Map<Integer, Integer> wrongs = st.data(a.username, req.param("productType")).wrongs;
      if ("all".equals(req.param("type"))) {
        wrongs.clear();
      } else {
        for (String id : req.param("qids", "").split(",")) {
          if (!id.trim().isEmpty()) {
            wrongs.remove(Integer.valueOf(id.trim()));
          }
        }
      }
      return obj("code", 1);
    });

    s.get("/mobileUser/v2/getNotes.do", req -> {
      Account a = st.account(req.param("username"));
      if (a == null) {
        return obj("code", 10, "msg", "用户不存在");
      }
      long since = Long.parseLong(req.param("time", "0"));
      List<Map<String, Object>> list = new ArrayList<>();
      st.data(a.username, req.param("dbType")).notes.forEach((qid, n) -> {
        if ((Long) n.get("time") > since) {
          Map<String, Object> m = new LinkedHashMap<>(n);
          m.put("questionID", qid);
          list.add(m);
        }
      });
      return obj("code", 1, "list", list);
    });
    s.post("/mobileUser/v2/{username}/putNotes.do", req -> {
      Account a = st.account(req.param("username"));
      if (a == null) {
        return obj("code", 10, "msg", "用户不存在");
      }
      Store.UserData d = st.data(a.username, req.param("dbType"));
      long now = System.currentTimeMillis();
      for (JsonElement e : com.google.gson.JsonParser.parseString(req.param("notes", "[]")).getAsJsonArray()) {
        JsonObject o = e.getAsJsonObject();
        boolean delete = o.get("OperFlag").getAsInt() == 2;
        d.notes.put(o.get("QuestionId").getAsString(), new LinkedHashMap<>(obj("favorite", 0,
            "content", delete ? "" : o.get("MyNote").getAsString(), "time", now, "status", delete ? 0 : 1)));
      }
      return obj("code", 1, "time", String.valueOf(now));
    });

    s.post("/myself/webq/synans.do", req -> {
      Account a = user(st, req);
      if (a == null) {
        return fail(302, "登录已失效，请重新登录");
      }
      Store.UserData d = st.data(a.username, req.param("productType"));
      for (JsonElement e : com.google.gson.JsonParser.parseString(req.param("answers", "[]")).getAsJsonArray()) {
        JsonObject o = e.getAsJsonObject();
        d.answers.put(str(o, "questionId") + "|" + (o.has("questionBId") ? str(o, "questionBId") : "0") + "|"
            + str(o, "kstype"), o);
      }
      return ok(obj("ret", "true"));
    });

    s.post("/tiku/questionSchedule/save.do", req -> {
      JsonElement body = req.json();
      if (!body.isJsonArray()) {
        return obj("code", 598, "msg", "提交内容为空");
      }
      for (JsonElement e : body.getAsJsonArray()) {
        JsonObject o = e.getAsJsonObject();
        Account a = st.account(str(o, "userName"));
        if (a == null) {
          return obj("code", 10, "msg", "用户不存在");
        }
        st.data(a.username, str(o, "productType")).chapterRecords.put(str(o, "testId") + "|" + str(o, "topicMode"), o);
      }
      return obj("code", 200);
    });
    s.post("/tiku/questionSchedule/get.do", req -> {
      Account a = st.account(req.param("userName"));
      if (a == null) {
        return obj("code", 10, "msg", "用户不存在");
      }
      return obj("code", 200, "list", new ArrayList<>(st.data(a.username, req.param("productType")).chapterRecords.values()));
    });

    s.post("/tiku/suggest/add.do", req -> {
      st.advices.add(form(req));
      return obj("code", 1, "msg", "提交成功");
    });
    s.post("/mobileUser/submitAdvice.do", req -> {
      if (req.param("advice", "").trim().isEmpty()) {
        return Reply.text("8425");
      }
      st.advices.add(form(req));
      return Reply.text("200");
    });
    s.post("/mobileUser/{username}/deviceInfo.do", req -> {
      if (st.account(req.param("username")) == null) {
        return obj("code", 10, "msg", "用户不存在");
      }
      st.deviceReports.add(form(req));
      return obj("code", 1);
    });
  }

  // ---- comments of a question's feed (page/comment CommentService: codes as strings, the user by name) ----

  private static void comments(BackendServer s) {
    Store st = s.store;
    Map<String, CourseRoutes.Comment> comments = new ConcurrentHashMap<>();
    AtomicLong ids = new AtomicLong(5000);
    for (JsonElement e : Data.json("comments.json").getAsJsonArray()) {
      JsonObject o = e.getAsJsonObject();
      CourseRoutes.Comment c = CourseRoutes.comment(comments, ids, o.get("feedId").getAsString(), null,
          o.get("creator").getAsString(), o.get("content").getAsString(), o.get("minutesAgo").getAsLong());
      for (JsonElement l : o.getAsJsonArray("likes")) {
        c.likes.add(l.getAsString());
      }
      for (JsonElement r : o.getAsJsonArray("replies")) {
        JsonObject ro = r.getAsJsonObject();
        c.replies.add(CourseRoutes.comment(comments, ids, c.feedId, c.id, ro.get("creator").getAsString(),
            ro.get("content").getAsString(), ro.get("minutesAgo").getAsLong()));
      }
    }

    s.post("/tiku/comment/list.do", req -> {
      Account reader = st.account(req.param("username"));
      List<CourseRoutes.Comment> feed = CourseRoutes.feed(comments, req.param("feedId", ""));
      int page = Math.max(1, req.intParam("pageNum", 1));
      List<Object> out = new ArrayList<>();
      for (int i = (page - 1) * COMMENT_PAGE_SIZE; i < Math.min(feed.size(), page * COMMENT_PAGE_SIZE); i++) {
        CourseRoutes.Comment c = feed.get(i);
        List<Object> newest = new ArrayList<>();
        for (int j = c.replies.size() - 1; j >= 0 && newest.size() < COMMENT_REPLIES_SHOWN; j--) {
          newest.add(CourseRoutes.view(st, c.replies.get(j), reader));
        }
        Map<String, Object> m = CourseRoutes.view(st, c, reader);
        m.put("feed_id", c.feedId);
        m.put("count", c.replies.size());
        m.put("replys", newest);
        out.add(m);
      }
      return obj("code", "200", "list", out);
    });
    s.post("/tiku/comment/add.do", req -> {
      Account a = st.account(req.param("username"));
      String text = req.param("text", "").trim();
      if (a == null || text.isEmpty() || req.param("feedId", "").isEmpty()) {
        return obj("code", "8945", "uuid", null);
      }
      return obj("code", "200", "uuid", CourseRoutes.comment(comments, ids, req.param("feedId"), null, a.username, text, 0).id);
    });
    s.post("/tiku/comment/replyAdd.do", req -> {
      Account a = st.account(req.param("username"));
      CourseRoutes.Comment target = comments.get(req.param("replyId", ""));
      String text = req.param("text", "").trim();
      if (a == null || target == null || text.isEmpty()) {
        return obj("code", "8945", "uuid", null);
      }
      CourseRoutes.Comment parent = target.parentId == null ? target : comments.get(target.parentId);
      CourseRoutes.Comment r = CourseRoutes.comment(comments, ids, parent.feedId, parent.id, a.username, text, 0);
      parent.replies.add(r);
      return obj("code", "200", "uuid", r.id);
    });
    s.post("/tiku/comment/replyList.do", req -> {
      Account reader = st.account(req.param("username"));
      CourseRoutes.Comment c = comments.get(req.param("id", ""));
      if (c == null) {
        return obj("code", "404", "list", new ArrayList<>());
      }
      List<Object> out = new ArrayList<>();
      for (CourseRoutes.Comment r : c.replies) {
        out.add(CourseRoutes.view(st, r, reader));
      }
      return obj("code", "200", "list", out);
    });
    s.post("/tiku/comment/islike.do", req -> {
      Account a = st.account(req.param("username"));
      CourseRoutes.Comment c = comments.get(req.param("commentId", ""));
      if (a == null || c == null) {
        return obj("code", a == null ? "10" : "404");
      }
      if (req.intParam("isLike", 0) == 1) {
        c.likes.add(a.username);
      } else {
        c.likes.remove(a.username);
      }
      return obj("code", "200");
    });
  }

  private static Object favorites(Store st, Request req, boolean add) {
    Account a = st.account(req.param("username"));
    if (a == null) {
      return Reply.text("10");
    }
    Store.UserData d = st.data(a.username, req.param("productType"));
    for (String id : req.param("optionInfo", "").split(",")) {
      if (!id.trim().isEmpty()) {
        if (add) {
          d.favorites.add(id.trim());
        } else {
          d.favorites.remove(id.trim());
        }
      }
    }
    return Reply.text("200");
  }

  private static String join(Iterable<?> ids) {
    StringBuilder sb = new StringBuilder();
    for (Object id : ids) {
      sb.append(sb.length() == 0 ? "" : ",").append(id);
    }
    return sb.toString();
  }

  private static String str(JsonObject o, String k) {
    return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
  }

  private static Map<String, String> form(Request req) {
    Map<String, String> m = new LinkedHashMap<>();
    req.params.forEach((k, v) -> m.put(k, v.isEmpty() ? "" : v.get(0)));
    m.putAll(req.pathParams);
    return m;
  }
}
