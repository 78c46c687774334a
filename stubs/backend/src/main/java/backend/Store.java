// Part of the stand-in for the app's server (see BackendServer): the in-memory data every route class shares
// (accounts, sessions, issued codes, orders), seeded from the data files. Payment is never processed here: an order
// stays unpaid until a test calls markPaid.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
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

  /** What one user keeps on the server for one product: the synced question-bank data. */
  public static final class UserData {
    /** Favourite question ids. */
    public final Set<String> favorites = Collections.synchronizedSet(new LinkedHashSet<>());
    /** Wrong set: question id -> last state (1..3 as the app's status_queue keeps it). */
    public final Map<Integer, Integer> wrongs = new ConcurrentHashMap<>();
    /** Notes by question id: content, time (ms of the last change), status 1 / 0 (deleted). */
    public final Map<String, Map<String, Object>> notes = new ConcurrentHashMap<>();
    /** Uploaded answers by "questionId|questionBId|kstype", as the app sent them. */
    public final Map<String, JsonObject> answers = new ConcurrentHashMap<>();
    /** Chapter / exam records by "testId|topicMode", as the app sent them. */
    public final Map<String, JsonObject> chapterRecords = new ConcurrentHashMap<>();
  }

  public final Path dataDir;
  public final Products products;
  /** The price list (data/prices.json): groups of courses and books, each item with its price id. */
  public final JsonObject prices;
  public final Map<String, Account> accounts = new ConcurrentHashMap<>();
  /** token (or JSESSIONID) -> username. */
  public final Map<String, String> sessions = new ConcurrentHashMap<>();
  /** "phone|type" -> last SMS code issued. */
  public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
  /** "phone|type" -> SMS codes sent since the last picture code check. */
  public final Map<String, Integer> smsSends = new ConcurrentHashMap<>();
  /** "phone|type" -> the text of the picture code the server showed last (a test reads it here). */
  public final Map<String, String> pictureCodes = new ConcurrentHashMap<>();
  /** "username|productType" -> synced data. */
  public final Map<String, UserData> userData = new ConcurrentHashMap<>();
  /** Device reports and advice the app sent, newest last (form fields as sent). */
  public final List<Map<String, String>> deviceReports = new CopyOnWriteArrayList<>();
  public final List<Map<String, String>> advices = new CopyOnWriteArrayList<>();
  public final Map<String, Order> orders = new ConcurrentHashMap<>();
  /** Called when markPaid marks an order paid (route classes add theirs to grant what was bought). */
  public final List<Consumer<Order>> paidListeners = new CopyOnWriteArrayList<>();
  private final AtomicLong ids = new AtomicLong(100000);
  private final Random random = new Random();

  Store(Path dataDir) {
    this.dataDir = dataDir;
    this.products = new Products(dataDir.resolve("products"));
    this.prices = Files.isRegularFile(dataDir.resolve("prices.json"))
        ? Data.json("prices.json").getAsJsonObject() : new JsonObject();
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

  /** The price list item with this id (a course or book of data/prices.json), or null. */
  public JsonObject priceItem(String id) {
    if (!prices.has("groups")) {
      return null;
    }
    for (JsonElement g : prices.getAsJsonArray("groups")) {
      for (JsonElement i : g.getAsJsonObject().getAsJsonArray("list")) {
        if (i.getAsJsonObject().get("id").getAsString().equals(id)) {
          JsonObject item = i.getAsJsonObject().deepCopy();
          item.addProperty("type", g.getAsJsonObject().get("type").getAsString());
          return item;
        }
      }
    }
    return null;
  }

  /** The synced data of a user for a product type (or product code), made on first use. */
  public UserData data(String username, String product) {
    Products.Product p = products.find(product);
    String key = username + "|" + (p != null ? p.type : product);
    return userData.computeIfAbsent(key, k -> new UserData());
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

  /** SMS codes one phone gets for one purpose before the server asks for a picture code first (answer 4003). */
  public static final int FREE_SMS_SENDS = 2;
  /** How long an SMS code stays valid. */
  public static final long SMS_CODE_MILLIS = 5 * 60 * 1000;
  private final Map<String, Long> smsCodeTimes = new ConcurrentHashMap<>();

  /** Issues a new 6-digit SMS code for phone and purpose (a test reads it back with smsCode). */
  public String issueSmsCode(String phone, String type) {
    String k = phone + "|" + type;
    String code = String.format("%06d", random.nextInt(1000000));
    smsCodes.put(k, code);
    smsCodeTimes.put(k, System.currentTimeMillis());
    smsSends.merge(k, 1, Integer::sum);
    return code;
  }

  /** The last code issued for phone and purpose, or null. */
  public String smsCode(String phone, String type) {
    return smsCodes.get(phone + "|" + type);
  }

  /** 200 if code is the live one issued for phone and purpose (then used up), 312 none live / expired, 313 wrong. */
  public int verifySmsCode(String phone, String type, String code) {
    String k = phone + "|" + type;
    String issued = smsCodes.get(k);
    Long at = smsCodeTimes.get(k);
    if (issued == null || at == null || System.currentTimeMillis() - at > SMS_CODE_MILLIS) {
      return 312;
    }
    if (!issued.equals(code == null ? null : code.trim())) {
      return 313;
    }
    smsCodes.remove(k);
    smsCodeTimes.remove(k);
    return 200;
  }

  /** True (and the code is used up) if code is the live one issued for phone and purpose. */
  public boolean checkSmsCode(String phone, String type, String code) {
    return verifySmsCode(phone, type, code) == 200;
  }

  /** Whether the next SMS code for phone and purpose waits for a picture code. */
  public boolean needsPictureCode(String phone, String type) {
    return smsSends.getOrDefault(phone + "|" + type, 0) >= FREE_SMS_SENDS;
  }

  /** A new picture code for phone and purpose: its text is kept in pictureCodes; returns the image data URI. */
  public String issuePictureCode(String phone, String type) {
    String text = PictureCode.newText();
    pictureCodes.put(phone + "|" + type, text);
    return PictureCode.dataUri(text);
  }

  /** True if code is the picture code shown for phone and purpose (case ignored); then more SMS codes may go. */
  public boolean checkPictureCode(String phone, String type, String code) {
    String k = phone + "|" + type;
    String text = pictureCodes.get(k);
    if (text != null && code != null && text.equalsIgnoreCase(code.trim())) {
      pictureCodes.remove(k);
      smsSends.remove(k);
      return true;
    }
    return false;
  }

  // ---- orders ----

  public Order newOrder(String username, String productType, String kind, String itemId, String title, double amount) {
    return newOrder(String.valueOf(System.currentTimeMillis()) + nextId(), username, productType, kind, itemId, title,
        amount);
  }

  /** A new unpaid order under the id the app made for it. */
  public Order newOrder(String id, String username, String productType, String kind, String itemId, String title,
      double amount) {
    Order o = new Order();
    o.id = id;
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
