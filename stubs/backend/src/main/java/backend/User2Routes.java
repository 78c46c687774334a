// Part of the stand-in for the app's server (see BackendServer): the endpoints of the user part's screens brought in
// later (the older password and bound-phone forms; the Q&A board, invite friends).
// See stubs/backend/README.md for how to add routes.
package backend;

import static backend.BackendServer.obj;

import backend.BackendServer.Reply;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class User2Routes {
  private User2Routes() {
  }

  /** Each invited friend earns the inviter this many yuan; a withdrawal asks for at least 5. */
  static final int REWARD = 5;

  static final class Invitee {
    String username;
    String time;
  }

  static final class Withdrawal {
    String id;
    /** "0" waiting for review, "1" approved (to be collected), "2" collected. */
    String state;
    double apply_money;
    String realName;
    String time;
  }

  /** Friends who registered through a user's share link, and each user's withdrawals (data/user2/invites.json). */
  static final Map<String, List<Invitee>> invites = new ConcurrentHashMap<>();
  static final Map<String, List<Withdrawal>> withdrawals = new ConcurrentHashMap<>();

  static List<Invitee> invitees(String user) {
    return invites.computeIfAbsent(user == null ? "" : user, k -> new CopyOnWriteArrayList<>());
  }

  static List<Withdrawal> withdrawals(String user) {
    return withdrawals.computeIfAbsent(user == null ? "" : user, k -> new CopyOnWriteArrayList<>());
  }

  /** Earned, in review or approved, collected (yuan). */
  static double[] money(String user) {
    double applied = 0;
    double collected = 0;
    for (Withdrawal w : withdrawals(user)) {
      if ("2".equals(w.state)) {
        collected += w.apply_money;
      } else {
        applied += w.apply_money;
      }
    }
    return new double[] {invitees(user).size() * REWARD, applied, collected};
  }

  static String masked(String name) {
    return name != null && name.length() == 11 ? name.substring(0, 3) + "****" + name.substring(7) : name;
  }

  /** A question of the Q&A board (data/user2/answers.json), with its answers and follow-up questions. */
  static final class Question {
    int id;
    String productType;
    String username;
    String questionAuthor;
    String charpterid;
    String charpteridTwo;
    boolean jing;
    int clickNum;
    String insertTime;
    String question;
    String txt;
    List<Map<String, Object>> exchanges = new CopyOnWriteArrayList<>();
  }

  static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
  static final Map<Integer, Question> questions = new ConcurrentHashMap<>();
  /** Each user's favourite question ids. */
  static final Map<String, List<Integer>> favourites = new ConcurrentHashMap<>();

  static List<Integer> favourites(String user) {
    return favourites.computeIfAbsent(user == null ? "" : user, k -> new CopyOnWriteArrayList<>());
  }

  static long millis(String time) {
    return LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
        .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
  }

  static String now() {
    return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
  }

  /** A question as the app reads it (AnswerFeedBean), for this user (owner). */
  static Map<String, Object> feed(Question q, String user) {
    List<Map<String, Object>> exchanges = new ArrayList<>();
    for (Map<String, Object> e : q.exchanges) {
      Map<String, Object> copy = new java.util.LinkedHashMap<>(e);
      copy.put("insertTime", millis((String) e.get("insertTime")));
      exchanges.add(copy);
    }
    return obj("id", q.id, "question", q.question, "txt", q.txt, "questionAuthor", q.questionAuthor,
        "insertTime", millis(q.insertTime), "clickNum", q.clickNum, "charpterid", q.charpterid,
        "charpteridTwo", q.charpteridTwo, "owner", q.username.equals(user), "jing", q.jing, "exchanges", exchanges);
  }

  static List<Map<String, Object>> feeds(java.util.stream.Stream<Question> list, String user) {
    List<Map<String, Object>> out = new ArrayList<>();
    list.sorted(Comparator.comparing((Question q) -> q.insertTime).reversed()).forEach(q -> out.add(feed(q, user)));
    return out;
  }

  static java.util.stream.Stream<Question> board(String productType) {
    return questions.values().stream().filter(q -> q.productType.equals(productType));
  }

  static void loadInvites() {
    JsonObject seed = Data.json("user2/invites.json").getAsJsonObject();
    Gson gson = new Gson();
    Map<String, List<Invitee>> i = gson.fromJson(seed.get("invites"), new TypeToken<Map<String, List<Invitee>>>() {
    }.getType());
    i.forEach((k, v) -> invitees(k).addAll(v));
    Map<String, List<Withdrawal>> w = gson.fromJson(seed.get("withdrawals"),
        new TypeToken<Map<String, List<Withdrawal>>>() {
        }.getType());
    w.forEach((k, v) -> withdrawals(k).addAll(v));
    List<Question> seeded = gson.fromJson(Data.json("user2/answers.json"), new TypeToken<List<Question>>() {
    }.getType());
    seeded.forEach(q -> questions.put(q.id, q));
  }

  static void register(BackendServer s) {
    Store store = s.store;
    loadInvites();

    // The Q&A board (AnswerApi): the user's questions and favourites; the board's pages (type 1: featured only),
    // optionally of one section and item; a question (read once more), related ones, search; favourites; asking,
    // following up and deleting one's own question; picture upload.
    s.get("/answer/main.do", req -> {
      String user = req.param("username", "");
      String pt = req.param("productType", "");
      List<Integer> fav = favourites(user);
      return obj("code", "200", "my", feeds(board(pt).filter(q -> q.username.equals(user)), user),
          "favorite", feeds(board(pt).filter(q -> fav.contains(q.id)), user));
    });
    s.get("/answer/list.do", req -> {
      String user = req.param("username", "");
      String section = req.param("charpterid");
      String item = req.param("charpteridTwo");
      int page = req.intParam("page", 1);
      int size = 10;
      List<Map<String, Object>> all = feeds(board(req.param("productType", ""))
          .filter(q -> req.intParam("type", 0) != 1 || q.jing)
          .filter(q -> section == null || q.charpterid.equals(section))
          .filter(q -> item == null || q.charpteridTwo.equals(item)), user);
      int from = Math.min(all.size(), (page - 1) * size);
      return obj("num", all.size(), "res", all.subList(from, Math.min(all.size(), from + size)));
    });
    s.get("/answer/detail.do", req -> {
      Question q = questions.get(req.intParam("id", 0));
      if (q == null) {
        return Reply.status(404, "no such question");
      }
      q.clickNum++;
      return feed(q, req.param("username", ""));
    });
    s.get("/answer/related.do", req -> feeds(board(req.param("productType", ""))
        .filter(q -> q.charpterid.equals(req.param("charpterid"))), req.param("username", "")));
    s.get("/answer/search.do", req -> {
      String keyword = req.param("keyword", "").trim();
      return feeds(board(req.param("productType", "")).filter(q -> !keyword.isEmpty()
          && (q.question.contains(keyword) || q.txt.contains(keyword))), req.param("username", ""));
    });
    s.get("/answer/isCollected.do", req -> obj("collected",
        favourites(req.param("username", "")).contains(req.intParam("id", 0))));
    s.post("/answer/collect.do", req -> {
      int id = req.intParam("id", 0);
      List<Integer> fav = favourites(req.param("username", ""));
      if (!questions.containsKey(id) || store.account(req.param("username", "")) == null) {
        return obj("code", "400");
      }
      if (!fav.contains(id)) {
        fav.add(id);
      }
      return obj("code", "200");
    });
    s.post("/answer/cancelCollect.do", req -> {
      boolean removed = favourites(req.param("username", "")).remove(Integer.valueOf(req.intParam("id", 0)));
      return obj("code", removed ? "200" : "400");
    });
    s.post("/answer/delete.do", req -> {
      Question q = questions.get(req.intParam("id", 0));
      if (q == null || !q.username.equals(req.param("username", ""))) {
        return obj("code", "400", "msg", "只能删除自己的问题");
      }
      questions.remove(q.id);
      favourites.values().forEach(list -> list.remove(Integer.valueOf(q.id)));
      return obj("code", "200");
    });
    s.post("/answer/post.do", req -> {
      Store.Account a = store.account(req.param("username", ""));
      String plain = req.param("question", "").trim();
      if (a == null || plain.length() < 5 || req.param("charpterid") == null) {
        return obj("code", "400", "msg", "提问失败");
      }
      Question q = new Question();
      q.id = (int) (6000 + store.nextId());
      q.productType = req.param("productType", "");
      q.username = a.username;
      q.questionAuthor = a.name;
      q.charpterid = req.param("charpterid");
      q.charpteridTwo = req.param("charpteridTwo", "");
      q.insertTime = now();
      q.question = plain;
      q.txt = req.param("content", "");
      questions.put(q.id, q);
      return obj("code", "200");
    });
    s.post("/answer/edit.do", req -> {
      Question q = questions.get(req.intParam("id", 0));
      if (q == null || !q.username.equals(req.param("username", ""))) {
        return obj("code", "400", "msg", "只能追问自己的问题");
      }
      q.exchanges.add(obj("username", q.questionAuthor, "teacherAnswer", false, "insertTime", now(),
          "txt", req.param("content", "")));
      return obj("code", "200");
    });
    s.post("/answer/upload.do", req -> {
      if (req.files.isEmpty()) {
        return obj("code", "400");
      }
      String name = store.nextId() + ".jpg";
      uploads.put(name, req.files.values().iterator().next());
      return obj("code", "200", "path", "https://api.learning.example/answer/images/" + name);
    });
    s.get("/answer/images/{name}", req -> {
      byte[] image = uploads.get(req.param("name"));
      return image == null ? Reply.status(404, "no such picture") : Reply.bytes("image/jpeg", image);
    });

    // NewInviteFriendsActivity: my totals, the recent withdrawals and the ranking of inviters.
    s.get("/invite/friends.do", req -> {
      String user = req.param("username", "");
      double[] m = money(user);
      List<String> shown = new ArrayList<>();
      withdrawals.forEach((u, list) -> list.stream().filter(w -> "2".equals(w.state))
          .forEach(w -> shown.add(masked(u) + " 提现了" + (int) w.apply_money + "元")));
      List<Map<String, Object>> ranks = new ArrayList<>();
      invites.entrySet().stream().filter(e -> !e.getValue().isEmpty())
          .sorted(Comparator.comparingInt((Map.Entry<String, List<Invitee>> e) -> -e.getValue().size()))
          .limit(10).forEach(e -> ranks.add(obj("rank", ranks.size() + 1, "username", masked(e.getKey()),
              "inviteNum", e.getValue().size(), "cash", e.getValue().size() * REWARD)));
      long done = withdrawals(user).stream().filter(w -> "2".equals(w.state)).count();
      return obj("code", "200", "pageInfo", obj("showWithdraws", shown, "joinRanks", ranks,
          "allWithdrawNum", done, "money", m[0] - m[1] - m[2], "ready_money", m[0],
          "mySharedNum", invitees(user).size()));
    });

    // InviteDetialActivity: the friends I invited.
    s.get("/invite/detail.do", req -> obj("code", "200", "pageInfo", invitees(req.param("username", ""))));

    // WithDrawActivity: what can be withdrawn, what is in review, what was collected.
    s.get("/invite/withdrawPage.do", req -> withdrawPage(req.param("username", "")));

    // WithDrawActivity's submit: at least 5 yuan and no more than is left; it waits for review.
    s.post("/invite/withdraw.do", req -> {
      String user = req.param("username", "");
      double[] m = money(user);
      int amount = req.intParam("money", 0);
      if (store.account(user) == null || req.param("realName", "").trim().isEmpty() || amount < REWARD
          || amount > m[0] - m[1] - m[2]) {
        return obj("code", "400", "msg", "提现失败");
      }
      Withdrawal w = new Withdrawal();
      w.id = "w" + store.nextId();
      w.state = "0";
      w.apply_money = amount;
      w.realName = req.param("realName").trim();
      w.time = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
      withdrawals(user).add(w);
      return withdrawPage(user);
    });

    // WithDrawDetialActivity: my withdrawals, newest first.
    s.get("/invite/withdrawDetail.do", req -> {
      List<Withdrawal> list = new ArrayList<>(withdrawals(req.param("username", "")));
      list.sort(Comparator.comparing((Withdrawal w) -> w.time).reversed());
      return obj("code", "200", "pageInfo", list);
    });

    // WithDrawDetialActivity: an approved withdrawal is collected; the answer is the page its QR code opens.
    s.post("/invite/confirmWithdraw.do", req -> {
      String id = req.param("id", "");
      for (List<Withdrawal> list : withdrawals.values()) {
        for (Withdrawal w : list) {
          if (w.id.equals(id) && "1".equals(w.state)) {
            w.state = "2";
            return obj("code", "200", "url", "https://api.learning.example/invite/collect.html");
          }
        }
      }
      return obj("code", "400");
    });

    // ModifyPasswordActivity, after the SMS check: the password in the path (MD5 hex); code 1 done, 10 no such user.
    s.get("/user/{username}/{password}.do", req -> {
      Store.Account a = store.account(req.param("username"));
      if (a == null) {
        return obj("code", 10);
      }
      a.password = req.param("password");
      return obj("code", 1);
    });

    // ModifyBindPhoneTask, after the SMS check of the current phone: binds the account to another phone.
    s.post("/mobileUser/updatePhone.do", req -> {
      Store.Account a = store.account(req.param("username"));
      String phone = req.param("bindPhoneNumber", "");
      if (a == null) {
        return obj("code", 400, "msg", "用户不存在");
      }
      Store.Account other = store.account(phone);
      if (other != null && other != a) {
        return obj("code", 400, "msg", "该手机号已绑定其他账号");
      }
      a.phone = phone;
      return obj("code", 200, "msg", "修改成功");
    });
  }

  static Object withdrawPage(String user) {
    double[] m = money(user);
    return obj("code", "200", "pageInfo", obj("money", m[0] - m[1] - m[2], "apply_money", m[1], "ready_money", m[2]));
  }
}
