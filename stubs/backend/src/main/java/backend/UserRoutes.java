// Part of the stand-in for the app's server (see BackendServer): the endpoints that the user part's jobs call
// (password change, account cancellation, user info, orders and payment state, coupons, logistics, books, news, ...).
// Owned by the user part's developer; see stubs/backend/README.md for how to add routes.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;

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
      Store.Account a = store.session(req.token());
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
  }

  /** Null if code is the one issued for phone and purpose (it is used up then), else the failure to answer. */
  static Object checkCode(Store store, String phone, String type, String code) {
    if (code == null || code.isEmpty()) {
      return fail(311, "验证码不能为空");
    }
    if (store.smsCode(phone, type) == null) {
      return fail(312, "验证码已失效");
    }
    if (!store.checkSmsCode(phone, type, code)) {
      return fail(313, "验证码错误");
    }
    return null;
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
