// Stand-in for the app's own server (the hosts behind ApiUrls, HostManager, the Retrofit services and NetUtil):
// a small HTTP server on 127.0.0.1 (JDK HttpServer) that keeps its data in memory (Store), seeded at start from
// the plain data files in stubs/backend/data. It routes by method and path only, whatever host name the app used.
// Each part adds the endpoints its jobs call in its own <Part>Routes class, registered below.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {
  /** Success code of the app's HttpResult envelope (com.tellenix.entity.HttpResult.isSuccess). */
  public static final int OK = 200;
  /** Success code of the older envelopes (banners, price/ad lists). */
  public static final int OK_OLD = 1;

  public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  private static BackendServer running;

  /** Starts the server once per JVM (class loader) on a free port; returns its base URL "http://127.0.0.1:PORT". */
  public static synchronized String start() {
    if (running == null) {
      running = new BackendServer(0);
    }
    return running.baseUrl();
  }

  /** The running server (started if needed). */
  public static synchronized BackendServer get() {
    start();
    return running;
  }

  /** Runs alone: {@code BackendServer [port]} (else -Dbackend.port, else 8090); prints the base URL. */
  public static void main(String[] args) {
    synchronized (BackendServer.class) {
      running = new BackendServer(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8090")));
    }
    System.out.println(running.baseUrl());
  }

  /** Handles one request. Returns a Reply, or any other object, which is sent as JSON (null: empty JSON object). */
  public interface Handler {
    Object handle(Request req) throws Exception;
  }

  public final Store store;
  private final HttpServer server;
  private final List<Route> routes = new ArrayList<>();

  private BackendServer(int port) {
    store = new Store(Data.dir());
    try {
      server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    } catch (IOException e) {
      throw new IllegalStateException("backend: cannot listen on port " + port, e);
    }
    FoundationRoutes.register(this);
    HomeRoutes.register(this);
    TopicRoutes.register(this);
    CourseRoutes.register(this);
    LiveRoutes.register(this);
    UserRoutes.register(this);
    User2Routes.register(this);
    LuckBuyRoutes.register(this);
    server.createContext("/", this::serve);
    server.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "backend");
      t.setDaemon(true);
      return t;
    }));
    server.start();
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  // ---- routing ----

  /** GET and POST both (the app's callers use either for many endpoints). */
  public void any(String pattern, Handler h) {
    route(null, pattern, h);
  }

  public void get(String pattern, Handler h) {
    route("GET", pattern, h);
  }

  public void post(String pattern, Handler h) {
    route("POST", pattern, h);
  }

  /**
   * Adds a route. The pattern is a path: "/mobileUser/{user}/{id}/vali.do", "/qinfomation/{productType}.do";
   * "{name}" matches (part of) one segment (read it with req.param("name")); a last segment "**" matches the rest.
   * Routes with fewer "{...}" win over others.
   */
  public void route(String method, String pattern, Handler h) {
    Route r = new Route(method, pattern, h);
    for (Route o : routes) {
      if (java.util.Objects.equals(o.method, method) && String.join("/", o.parts).equals(String.join("/", r.parts))) {
        System.err.println("backend: route registered twice: " + method + " " + pattern);
      }
    }
    routes.add(r);
    routes.sort((a, b) -> Integer.compare(a.wildcards, b.wildcards));
  }

  private void serve(HttpExchange ex) throws IOException {
    Reply reply;
    try {
      Request req = new Request(ex);
      Handler h = null;
      for (Route r : routes) {
        if (r.matches(req)) {
          h = r.handler;
          break;
        }
      }
      if (h == null) {
        System.err.println("backend: no route for " + req.method + " " + req.path);
        reply = Reply.status(404, "no route for " + req.method + " " + req.path);
      } else {
        Object out = h.handle(req);
        reply = out instanceof Reply ? (Reply) out : Reply.json(out == null ? new JsonObject() : out);
      }
    } catch (Exception e) {
      e.printStackTrace();
      reply = Reply.status(500, String.valueOf(e));
    }
    for (Map.Entry<String, String> e : reply.headers.entrySet()) {
      ex.getResponseHeaders().add(e.getKey(), e.getValue());
    }
    ex.getResponseHeaders().set("Content-Type", reply.contentType);
    if ("HEAD".equals(ex.getRequestMethod())) {
      ex.sendResponseHeaders(reply.status, -1);
    } else {
      ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
      try (OutputStream os = ex.getResponseBody()) {
        os.write(reply.body);
      }
    }
    ex.close();
  }

  private static final class Route {
    final String method;
    final String[] parts;
    final java.util.regex.Pattern[] regex;
    final List<List<String>> names = new ArrayList<>();
    final int wildcards;
    final Handler handler;

    Route(String method, String pattern, Handler handler) {
      this.method = method;
      this.parts = split(pattern);
      this.regex = new java.util.regex.Pattern[parts.length];
      int w = 0;
      java.util.regex.Pattern var = java.util.regex.Pattern.compile("\\{([^}]+)}");
      for (int i = 0; i < parts.length; i++) {
        java.util.regex.Matcher m = var.matcher(parts[i]);
        StringBuilder re = new StringBuilder();
        List<String> n = new ArrayList<>();
        int last = 0;
        while (m.find()) {
          re.append(java.util.regex.Pattern.quote(parts[i].substring(last, m.start()))).append("(.+?)");
          n.add(m.group(1));
          last = m.end();
          w++;
        }
        re.append(java.util.regex.Pattern.quote(parts[i].substring(last)));
        regex[i] = java.util.regex.Pattern.compile(re.toString());
        names.add(n);
        if (parts[i].equals("**")) {
          w += 100;
        }
      }
      this.wildcards = w;
      this.handler = handler;
    }

    boolean matches(Request req) {
      if (method != null && !method.equals(req.method) && !("GET".equals(method) && "HEAD".equals(req.method))) {
        return false;
      }
      String[] segs = split(req.path);
      Map<String, String> found = new LinkedHashMap<>();
      for (int i = 0; i < parts.length; i++) {
        if (parts[i].equals("**") && i == parts.length - 1) {
          found.put("**", String.join("/", java.util.Arrays.copyOfRange(segs, Math.min(i, segs.length), segs.length)));
          break;
        }
        if (i >= segs.length) {
          return false;
        }
        java.util.regex.Matcher m = regex[i].matcher(segs[i]);
        if (!m.matches()) {
          return false;
        }
        for (int g = 0; g < names.get(i).size(); g++) {
          found.put(names.get(i).get(g), m.group(g + 1));
        }
        if (i == parts.length - 1 && segs.length != parts.length) {
          return false;
        }
      }
      if (parts.length == 0 && segs.length != 0) {
        return false;
      }
      req.pathParams.clear();
      req.pathParams.putAll(found);
      return true;
    }

    static String[] split(String path) {
      List<String> out = new ArrayList<>();
      for (String s : path.split("/")) {
        if (!s.isEmpty()) {
          out.add(s);
        }
      }
      return out.toArray(new String[0]);
    }
  }

  // ---- envelopes (com.tellenix.entity.HttpResult: code, msg, data) ----

  /** {"code":200,"msg":"success","data":data}. */
  public static Map<String, Object> ok(Object data) {
    return result(OK, "success", data);
  }

  /** {"code":code,"msg":msg} (a failure the app shows or maps by its code). */
  public static Map<String, Object> fail(int code, String msg) {
    return result(code, msg, null);
  }

  public static Map<String, Object> result(int code, String msg, Object data) {
    Map<String, Object> m = new LinkedHashMap<>();
    m.put("code", code);
    m.put("msg", msg);
    if (data != null) {
      m.put("data", data);
    }
    return m;
  }

  /** A JSON object from alternating keys and values: obj("a", 1, "b", "x"). */
  public static Map<String, Object> obj(Object... kv) {
    Map<String, Object> m = new LinkedHashMap<>();
    for (int i = 0; i + 1 < kv.length; i += 2) {
      m.put(String.valueOf(kv[i]), kv[i + 1]);
    }
    return m;
  }

  // ---- request ----

  public static final class Request {
    public final String method;
    public final String path;
    /** The Host the app asked for (the original host name if the app's host switch kept it). */
    public final String host;
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    /** Query and form parameters (form fields after query ones). */
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final byte[] body;
    private final HttpExchange ex;
    private JsonElement json;

    Request(HttpExchange ex) throws IOException {
      this.ex = ex;
      this.method = ex.getRequestMethod();
      String p = ex.getRequestURI().getRawPath();
      this.path = URLDecoder.decode(p.replaceAll("/{2,}", "/"), StandardCharsets.UTF_8);
      this.host = ex.getRequestHeaders().getFirst("Host");
      try (InputStream in = ex.getRequestBody()) {
        this.body = in.readAllBytes();
      }
      parseForm(ex.getRequestURI().getRawQuery());
      String ct = header("Content-Type");
      if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
        parseForm(bodyText());
      } else if (ct != null && ct.startsWith("multipart/form-data")) {
        parseMultipart(ct);
      }
    }

    private void parseForm(String raw) {
      if (raw == null || raw.isEmpty()) {
        return;
      }
      for (String pair : raw.split("&")) {
        int eq = pair.indexOf('=');
        String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
        String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
      }
    }

    /** Text parts of a multipart body become parameters; file parts are kept by name in files. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    private void parseMultipart(String ct) {
      int b = ct.indexOf("boundary=");
      if (b < 0) {
        return;
      }
      String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
      String all = new String(body, StandardCharsets.ISO_8859_1);
      for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
        int headEnd = part.indexOf("\r\n\r\n");
        if (headEnd < 0) {
          continue;
        }
        String head = part.substring(0, headEnd);
        String content = part.substring(headEnd + 4);
        if (content.endsWith("\r\n")) {
          content = content.substring(0, content.length() - 2);
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
        if (!m.find()) {
          continue;
        }
        byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
        if (head.contains("filename=")) {
          files.put(m.group(1), bytes);
        } else {
          params.computeIfAbsent(m.group(1), x -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
        }
      }
    }

    public String bodyText() {
      return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as JSON (JsonNull if it is none). */
    public JsonElement json() {
      if (json == null) {
        String t = bodyText().trim();
        try {
          json = t.isEmpty() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(t);
        } catch (RuntimeException e) {
          json = com.google.gson.JsonNull.INSTANCE;
        }
      }
      return json;
    }

    public String header(String name) {
      return ex.getRequestHeaders().getFirst(name);
    }

    /** A path parameter, else a query/form parameter, else a top-level field of a JSON body; null if none. */
    public String param(String name) {
      String v = pathParams.get(name);
      if (v != null) {
        return v;
      }
      List<String> l = params.get(name);
      if (l != null && !l.isEmpty()) {
        return l.get(0);
      }
      JsonElement j = json();
      if (j.isJsonObject() && j.getAsJsonObject().has(name)) {
        JsonElement e = j.getAsJsonObject().get(name);
        return e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
      }
      return null;
    }

    public String param(String name, String def) {
      String v = param(name);
      return v == null ? def : v;
    }

    public int intParam(String name, int def) {
      String v = param(name);
      try {
        return v == null || v.isEmpty() ? def : Integer.parseInt(v.trim());
      } catch (NumberFormatException e) {
        return def;
      }
    }

    /** The session token: the "token" header the app's interceptor adds, else a "token" parameter. */
    public String token() {
      String t = header("token");
      return t != null && !t.isEmpty() ? t : param("token");
    }

    @Override
    public String toString() {
      return method + " " + path + " " + params;
    }
  }

  // ---- reply ----

  public static final class Reply {
    public final int status;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Reply(int status, String contentType, byte[] body) {
      this.status = status;
      this.contentType = contentType;
      this.body = body;
    }

    public static Reply json(Object o) {
      String s = o instanceof String ? (String) o : o instanceof JsonElement ? o.toString() : GSON.toJson(o);
      return new Reply(200, "application/json;charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply text(String s) {
      return new Reply(200, "text/plain;charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply xml(String s) {
      return new Reply(200, "text/xml;charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] b) {
      return new Reply(200, contentType, b);
    }

    public static Reply file(Path f, String contentType) throws IOException {
      return Files.isRegularFile(f) ? new Reply(200, contentType, Files.readAllBytes(f)) : status(404, "no file " + f);
    }

    public static Reply status(int status, String message) {
      return new Reply(status, "text/plain;charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    public Reply header(String name, String value) {
      headers.put(name, value);
      return this;
    }
  }
}
