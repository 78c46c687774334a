// Part of the stand-in for the app's server (see BackendServer): the in-memory data every route class shares
// (accounts, sessions, issued codes, orders), seeded from the data files. Payment is never processed here: an order
// stays unpaid until a test calls markPaid.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public final class Store {
  public static final class Account {
    public long id;
    public String username;
    public String phone;
    /** The password as the app sends it (MD5 hex of the clear text). */
    public String password;
    public String name;
    public String img;
    public int gender;
    public String qq;
    public String info;
    /** VIP level per product type ("0": none); only a paid order raises it. */
    public final Map<String, String> vipLevel = new ConcurrentHashMap<>();

    public String vipLevel(String productType) {
      return vipLevel.getOrDefault(productType == null ? "" : productType, "0");
    }
  }

  public static final class Order {
    public String id;
    public String username;
    public String productType;
    /** What is bought ("vip", "course", "book", ... as the route class that creates it names it). */
    public String kind;
    /** Which item of that kind (price id, VIP level, ...). */
    public String itemId;
    public String title;
    public double amount;
    public boolean paid;
    public long createTime;
    public long payTime;
    /** Anything else the creating route class keeps with the order. */
    public final Map<String, Object> extra = new ConcurrentHashMap<>();
  }

  public final Path dataDir;
  public final Map<String, Account> accounts = new ConcurrentHashMap<>();
  /** token -> username. */
  public final Map<String, String> sessions = new ConcurrentHashMap<>();
  /** "phone|type" -> last SMS code issued. */
  public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
  public final Map<String, Order> orders = new ConcurrentHashMap<>();
  /** Called when markPaid marks an order paid (route classes add theirs to grant what was bought). */
  public final List<Consumer<Order>> paidListeners = new CopyOnWriteArrayList<>();
  private final AtomicLong ids = new AtomicLong(100000);
  private final Random random = new Random();

  Store(Path dataDir) {
    this.dataDir = dataDir;
    if (Files.isRegularFile(dataDir.resolve("accounts.json"))) {
      for (JsonElement e : Data.json("accounts.json").getAsJsonArray()) {
        JsonObject o = e.getAsJsonObject();
        Account a = new Account();
        a.username = str(o, "username");
        a.phone = str(o, "phone");
        a.password = Md5.hex(str(o, "password"));
        a.name = str(o, "name");
        a.img = str(o, "img");
        a.gender = o.has("gender") ? o.get("gender").getAsInt() : 0;
        a.info = str(o, "info");
        a.id = nextId();
        accounts.put(a.username, a);
      }
    }
    paidListeners.add(o -> {
      if ("vip".equals(o.kind)) {
        Account a = accounts.get(o.username);
        if (a != null) {
          a.vipLevel.put(o.productType, o.itemId);
        }
      }
    });
  }

  private static String str(JsonObject o, String k) {
    return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
  }

  public long nextId() {
    return ids.incrementAndGet();
  }

  // ---- accounts and sessions ----

  /** The account with this user name or bound phone, or null. */
  public Account account(String nameOrPhone) {
    if (nameOrPhone == null) {
      return null;
    }
    Account a = accounts.get(nameOrPhone);
    if (a != null) {
      return a;
    }
    for (Account b : accounts.values()) {
      if (nameOrPhone.equals(b.phone)) {
        return b;
      }
    }
    return null;
  }

  /** A new account for a phone number (first SMS login): user name = the phone, no password. */
  public synchronized Account register(String phone, String passwordMd5) {
    Account a = account(phone);
    if (a != null) {
      return a;
    }
    a = new Account();
    a.id = nextId();
    a.username = phone;
    a.phone = phone;
    a.password = passwordMd5;
    a.name = phone;
    accounts.put(a.username, a);
    return a;
  }

  /** Opens a session: a new token for the user. */
  public String login(Account a) {
    String token = UUID.randomUUID().toString().replace("-", "");
    sessions.put(token, a.username);
    return token;
  }

  /** The account of a session token, or null. */
  public Account session(String token) {
    String u = token == null ? null : sessions.get(token);
    return u == null ? null : accounts.get(u);
  }

  public void logout(String token) {
    if (token != null) {
      sessions.remove(token);
    }
  }

  // ---- codes ----

  /** Issues a new 6-digit SMS code for phone and purpose (a test reads it back with smsCode). */
  public String issueSmsCode(String phone, String type) {
    String code = String.format("%06d", random.nextInt(1000000));
    smsCodes.put(phone + "|" + type, code);
    return code;
  }

  /** The last code issued for phone and purpose, or null. */
  public String smsCode(String phone, String type) {
    return smsCodes.get(phone + "|" + type);
  }

  /** True (and the code is used up) if code is the one issued for phone and purpose. */
  public boolean checkSmsCode(String phone, String type, String code) {
    String k = phone + "|" + type;
    String issued = smsCodes.get(k);
    if (issued != null && issued.equals(code)) {
      smsCodes.remove(k);
      return true;
    }
    return false;
  }

  // ---- orders ----

  public Order newOrder(String username, String productType, String kind, String itemId, String title, double amount) {
    Order o = new Order();
    o.id = String.valueOf(System.currentTimeMillis()) + nextId();
    o.username = username;
    o.productType = productType;
    o.kind = kind;
    o.itemId = itemId;
    o.title = title;
    o.amount = amount;
    o.createTime = System.currentTimeMillis();
    orders.put(o.id, o);
    return o;
  }

  public List<Order> orders(String username) {
    List<Order> out = new ArrayList<>();
    for (Order o : orders.values()) {
      if (o.username.equals(username)) {
        out.add(o);
      }
    }
    out.sort((a, b) -> Long.compare(b.createTime, a.createTime));
    return out;
  }

  /** For tests only (the app never pays here): marks the order paid and grants what it buys. */
  public void markPaid(String orderId) {
    Order o = orders.get(orderId);
    if (o == null || o.paid) {
      return;
    }
    o.paid = true;
    o.payTime = System.currentTimeMillis();
    for (Consumer<Order> l : paidListeners) {
      l.accept(o);
    }
  }
}
