// Part of the stand-in for the app's server (see BackendServer): lucky buy (一元购课). Each event runs in stages of
// peopleNum tickets; a paid lucky-buy order (OrderActivity's submitOrder, kind "luckbuy", product = the event id) gets
// one ticket per yuan in the running stage; a full stage is drawn and the next one opens. Seeded from
// data/luckbuy/events.json. No payment is taken here: an order only counts once it is paid (see Store).
package backend;

import static backend.BackendServer.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class LuckBuyRoutes {
  private LuckBuyRoutes() {
  }

  static final class Ticket {
    String user;
    long time;
    String orderId;
    String qcode;
  }

  static final class Stage {
    int no;
    long start;
    final List<Ticket> tickets = new ArrayList<>();
    Ticket lucky;
  }

  static final class Event {
    int id;
    String productType;
    JsonObject info;
    int peopleNum;
    final List<Stage> stages = new ArrayList<>();

    Stage now() {
      return stages.get(stages.size() - 1);
    }
  }

  static final List<Event> events = new ArrayList<>();

  static long millis(String time) {
    return LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
  }

  /** Tickets are numbered 10000001 on in each stage. */
  static void add(Event e, String user, long time, String orderId) {
    Stage s = e.now();
    Ticket t = new Ticket();
    t.user = user;
    t.time = time;
    t.orderId = orderId;
    t.qcode = String.valueOf(10000001 + s.tickets.size());
    s.tickets.add(t);
    if (s.tickets.size() >= e.peopleNum) {
      // The winning number: the sum of the tickets' times (seconds) modulo the count, plus the first number.
      long sum = 0;
      for (Ticket x : s.tickets) {
        sum += x.time / 1000;
      }
      s.lucky = s.tickets.get((int) (sum % s.tickets.size()));
      Stage next = new Stage();
      next.no = s.no + 1;
      next.start = time;
      e.stages.add(next);
    }
  }

  static synchronized void load() {
    if (!events.isEmpty()) {
      return;
    }
    for (JsonElement el : Data.json("luckbuy/events.json").getAsJsonArray()) {
      JsonObject o = el.getAsJsonObject();
      Event e = new Event();
      e.id = o.get("id").getAsInt();
      e.productType = o.get("productType").getAsString();
      e.peopleNum = o.get("peopleNum").getAsInt();
      e.info = o;
      events.add(e);
      for (JsonElement se : o.getAsJsonArray("stages")) {
        JsonObject so = se.getAsJsonObject();
        // A full stage has opened the next one already.
        if (e.stages.isEmpty() || e.now().no != so.get("stage_no").getAsInt()) {
          Stage s = new Stage();
          s.no = so.get("stage_no").getAsInt();
          e.stages.add(s);
        }
        e.now().start = millis(so.get("start_time").getAsString());
        for (JsonElement pe : so.getAsJsonArray("payList")) {
          JsonObject p = pe.getAsJsonObject();
          add(e, p.get("user_name").getAsString(), millis(p.get("timeser").getAsString()),
              p.get("payOrderNo").getAsString());
        }
      }
    }
  }

  /** Paid lucky-buy orders not yet ticketed get their tickets (one per yuan of the amount). */
  static synchronized void settle(Store store) {
    load();
    for (Store.Order o : store.orders.values()) {
      if (!"luckbuy".equals(o.kind) || !o.paid || o.extra.containsKey("luckbuyTickets")) {
        continue;
      }
      Event e = event(String.valueOf(o.extra.get("productId")));
      if (e == null) {
        continue;
      }
      int count = Math.max(1, (int) Math.round(o.amount / e.info.get("price").getAsDouble()));
      for (int i = 0; i < count; i++) {
        add(e, o.username, o.payTime > 0 ? o.payTime : System.currentTimeMillis(), o.id);
      }
      o.extra.put("luckbuyTickets", count);
    }
  }

  static Event event(String id) {
    for (Event e : events) {
      if (String.valueOf(e.id).equals(id)) {
        return e;
      }
    }
    return null;
  }

  /** A stage as LuckyBean reads it, with the event's running stage and the events of its product. */
  static Map<String, Object> bean(Event e, Stage s) {
    JsonObject i = e.info;
    List<Map<String, Object>> pays = new ArrayList<>();
    for (Ticket t : s.tickets) {
      pays.add(obj("user_name", t.user, "qcode", t.qcode, "timeser", t.time));
    }
    List<Map<String, Object>> current = new ArrayList<>();
    for (Event x : events) {
      if (x.productType.equals(e.productType)) {
        current.add(obj("id", x.id, "eventName", x.info.get("eventName").getAsString()));
      }
    }
    return obj("event", obj("id", e.id, "eventName", i.get("eventName").getAsString(), "memo",
        i.get("memo").getAsString(), "price", i.get("price").getAsDouble(), "peopleNum", e.peopleNum,
        "nowStage", e.now().no, "rechargeNum", i.get("rechargeNum").getAsInt(), "maxRechargeNum",
        i.get("maxRechargeNum").getAsInt()),
        "stage", obj("stage_no", s.no, "start_time", s.start, "lucky_user", s.lucky == null ? null : s.lucky.user,
            "lucky_code", s.lucky == null ? null : s.lucky.qcode),
        "payList", pays, "currentEvent", current);
  }

  /**
   * MyBondActivity's coupon list: each stage of the product's events the user holds tickets in, newest first, with
   * its ticket count and state (0 running, 1 won, 2 not won).
   */
  static synchronized List<Map<String, Object>> joined(Store store, String user, String productType) {
    settle(store);
    List<Map<String, Object>> list = new ArrayList<>();
    for (Event e : events) {
      if (productType != null && !e.productType.equals(productType)) {
        continue;
      }
      for (int i = e.stages.size() - 1; i >= 0; i--) {
        Stage st = e.stages.get(i);
        int count = 0;
        for (Ticket t : st.tickets) {
          count += t.user.equals(user) ? 1 : 0;
        }
        if (count > 0) {
          list.add(obj("event_id", e.id, "stage_no", st.no, "count", count, "memo", e.info.get("memo").getAsString(),
              "state", st.lucky == null ? 0 : st.lucky.user.equals(user) ? 1 : 2));
        }
      }
    }
    return list;
  }

  static void register(BackendServer s) {
    Store store = s.store;

    // LuckyBuyActivity: the running stage of the first event (of the product given, else any).
    s.get("/luckbuy/info.do", req -> {
      settle(store);
      String pt = req.param("productType");
      for (Event e : events) {
        if (pt == null || e.productType.equals(pt)) {
          return bean(e, e.now());
        }
      }
      return obj();
    });

    // LuckyBuyDetailBottomFragment / LuckBuyBottomFragment: one stage of an event; stageNo 0 is the running one.
    s.get("/luckbuy/stage.do", req -> {
      settle(store);
      Event e = event(req.param("eventId", ""));
      if (e == null) {
        return BackendServer.Reply.status(404, "no such event");
      }
      int no = req.intParam("stageNo", 0);
      for (Stage st : e.stages) {
        if (st.no == no) {
          return bean(e, st);
        }
      }
      return bean(e, e.now());
    });

    // LuckyBuyActivity's tip: how many lucky-buy orders the user has paid.
    s.get("/luckbuy/userCount.do", req -> {
      settle(store);
      int n = 0;
      for (Store.Order o : store.orders(req.param("username", ""))) {
        if ("luckbuy".equals(o.kind) && o.paid) {
          n++;
        }
      }
      return obj("orderCnt", n);
    });

    // LuckBuyJoinStateActivity: the user's tickets in an event, newest stage first.
    s.get("/luckbuy/latestCodes.do", req -> {
      settle(store);
      String user = null;
      for (Store.Account a : store.accounts.values()) {
        if (String.valueOf(a.id).equals(req.param("userId"))) {
          user = a.username;
        }
      }
      Event e = event(req.param("eventId", ""));
      List<Map<String, Object>> codes = new ArrayList<>();
      if (e != null && user != null) {
        for (int i = e.stages.size() - 1; i >= 0; i--) {
          for (Ticket t : e.stages.get(i).tickets) {
            if (t.user.equals(user)) {
              codes.add(obj("payOrderNo", t.orderId, "qcode", t.qcode, "stageNo", e.stages.get(i).no));
            }
          }
        }
      }
      return obj("qcodes", codes);
    });

    // LuckBuyHistoryActivity: the drawn stages of the product's events.
    s.get("/luckbuy/luckUsers.do", req -> {
      settle(store);
      List<Map<String, Object>> list = new ArrayList<>();
      for (Event e : events) {
        if (!e.productType.equals(req.param("productType", e.productType))) {
          continue;
        }
        for (Stage st : e.stages) {
          if (st.lucky != null) {
            list.add(obj("eventName", e.info.get("eventName").getAsString(), "stageNo", st.no, "userName",
                st.lucky.user, "luckCode", st.lucky.qcode, "time", st.lucky.time));
          }
        }
      }
      return obj("luckUserBeen", list);
    });
  }
}
