// Part of the stand-in for the app's server (see BackendServer): the endpoints of the user part's screens brought in
// later (registration, the older password and bound-phone forms, the Q&A board, invite friends, lucky buy).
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
  }

  static void register(BackendServer s) {
    Store store = s.store;
    loadInvites();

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

    // RegisterActivity (UserRegisterTask): a plain-text code: 200 created, 34684 the user exists, 8425 bad form.
    s.post("/mobileUser/register.do", req -> {
      String username = req.param("username", "").trim();
      String password = req.param("password", "");
      if (!username.matches("1\\d{10}") || !password.matches("[0-9a-f]{32}")) {
        return Reply.text("8425");
      }
      if (store.account(username) != null) {
        return Reply.text("34684");
      }
      store.register(username, password);
      return Reply.text("200");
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
