// Part of the stand-in for the app's server (see BackendServer): the endpoints of the user part's screens brought in
// later (registration, the older password and bound-phone forms, the Q&A board, invite friends, lucky buy).
// See stubs/backend/README.md for how to add routes.
package backend;

import static backend.BackendServer.obj;

import backend.BackendServer.Reply;

final class User2Routes {
  private User2Routes() {
  }

  static void register(BackendServer s) {
    Store store = s.store;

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
}
