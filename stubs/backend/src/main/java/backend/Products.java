// Part of the stand-in for the app's server (see BackendServer): the products (question banks) read from
// stubs/backend/data/products/<productType>/{product.json, questions.json, Picture/}, and the resource package each
// one is downloaded as: Resource.zip = <productType>.db (table DataBaseTest, as the app's DBdefine readers read it),
// chapterinfo.xml and everstarversion.xml, built at start.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.sqlite.SQLiteDataSource;

public final class Products {
  public static final class Question {
    public int id;
    /** 0 for a question on its own; 1..n for the parts of a shared-stem question. */
    public int sub;
    /** The chapter (practice item or exam test) it belongs to: ChartperId. */
    public int chapter;
    /** MainTestItem: 1 chapter practice, 2 mock exam, 3 past exams, 5 accurate questions. */
    public int item;
    /** QuestionType letter: A single, B matching, C A3/A4, D multiple, E analysis, F true/false, G material. */
    public String type;
    public String stem;
    public String common;
    public List<String> options = new ArrayList<>();
    /** The right answer letters ("A", "ACD"). */
    public String answer;
    public String analysis;
    /** The whole entry as in questions.json (extra fields other routes read: audioId, gifUrl ...). */
    public JsonObject raw;
  }

  public static final class Product {
    public String type;
    public int code;
    public String name;
    public double version;
    public int updateType;
    public String updateDesc;
    public long timeStamp;
    /** product.json as written. */
    public JsonObject info;
    public final List<Question> questions = new ArrayList<>();
    public byte[] zip;
    public String versionXml;
    Path dir;

    /**
     * Publishes a new resource version of this product (as the server's operators would, e.g. for a test of the
     * app's update check): the version file and Resource.zip are built again with it.
     */
    public synchronized void publish(double newVersion, int newUpdateType, String newUpdateDesc) throws IOException {
      version = newVersion;
      updateType = newUpdateType;
      updateDesc = newUpdateDesc;
      timeStamp = System.currentTimeMillis();
      build();
    }

    void build() throws IOException {
      byte[] db = buildDatabase(this);
      zip = buildZip(this, db, dir.resolve("Picture"));
      versionXml = versionXml(this, zip.length);
    }

    public List<Question> questionsOf(int chapter) {
      List<Question> out = new ArrayList<>();
      for (Question q : questions) {
        if (q.chapter == chapter) {
          out.add(q);
        }
      }
      return out;
    }

    public Question question(int id, int sub) {
      for (Question q : questions) {
        if (q.id == id && q.sub == sub) {
          return q;
        }
      }
      return null;
    }
  }

  /** By product type. */
  public final Map<String, Product> byType = new LinkedHashMap<>();

  Products(Path dir) {
    if (!Files.isDirectory(dir)) {
      return;
    }
    try (Stream<Path> s = Files.list(dir)) {
      s.sorted().filter(d -> Files.isRegularFile(d.resolve("product.json"))).forEach(d -> {
        Product p = load(d);
        byType.put(p.type, p);
      });
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** The product with this type or numeric code, or null. */
  public Product find(String typeOrCode) {
    if (typeOrCode == null) {
      return null;
    }
    Product p = byType.get(typeOrCode);
    if (p != null) {
      return p;
    }
    for (Product q : byType.values()) {
      if (String.valueOf(q.code).equals(typeOrCode)) {
        return q;
      }
    }
    return null;
  }

  private static Product load(Path d) {
    try {
      Product p = new Product();
      p.type = d.getFileName().toString();
      p.info = JsonParser.parseString(Files.readString(d.resolve("product.json"))).getAsJsonObject();
      p.code = p.info.get("code").getAsInt();
      p.name = p.info.get("name").getAsString();
      p.version = p.info.get("version").getAsDouble();
      p.updateType = p.info.has("updateType") ? p.info.get("updateType").getAsInt() : 1;
      p.updateDesc = p.info.has("updateDesc") ? p.info.get("updateDesc").getAsString() : "";
      p.timeStamp = Files.getLastModifiedTime(d.resolve("questions.json")).toMillis();
      for (JsonElement e : JsonParser.parseString(Files.readString(d.resolve("questions.json"))).getAsJsonArray()) {
        JsonObject o = e.getAsJsonObject();
        Question q = new Question();
        q.raw = o;
        q.id = o.get("id").getAsInt();
        q.sub = o.has("sub") ? o.get("sub").getAsInt() : 0;
        q.chapter = o.get("chapter").getAsInt();
        q.item = o.has("item") ? o.get("item").getAsInt() : 1;
        q.type = o.has("type") ? o.get("type").getAsString() : "A";
        q.stem = o.get("stem").getAsString();
        q.common = o.has("common") ? o.get("common").getAsString() : "";
        if (o.has("options")) {
          for (JsonElement opt : o.getAsJsonArray("options")) {
            q.options.add(opt.getAsString());
          }
        }
        q.answer = o.get("answer").getAsString();
        q.analysis = o.has("analysis") ? o.get("analysis").getAsString() : "";
        p.questions.add(q);
      }
      p.dir = d;
      p.build();
      return p;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  // ---- the package ----

  /** The version file the app parses (TopicResourceVersion): remote appversion.xml and the zip's everstarversion.xml. */
  static String versionXml(Product p, long fileSize) {
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<version>\n"
        + "  <versionCode>" + p.version + "</versionCode>\n"
        + "  <updateType>" + p.updateType + "</updateType>\n"
        + "  <updateDesc>" + xml(p.updateDesc) + "</updateDesc>\n"
        + "  <timeStamp>" + p.timeStamp + "</timeStamp>\n"
        + "  <fileSize>" + fileSize + "</fileSize>\n"
        + "</version>\n";
  }

  /**
   * chapterinfo.xml from product.json's "chapters": one chapter holds sections of practice items, the others exams of
   * tests; each attribute is the bean field of the same name (com.tellenix.bean.xml).
   */
  static String chapterXml(Product p) {
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    sb.append("<chapters version=\"").append(p.version).append("\">\n");
    for (JsonElement ce : p.info.getAsJsonArray("chapters")) {
      JsonObject c = ce.getAsJsonObject();
      sb.append("  <chapter").append(attrs(c)).append(">\n");
      if (c.has("sections")) {
        for (JsonElement se : c.getAsJsonArray("sections")) {
          JsonObject s = se.getAsJsonObject();
          sb.append("    <section").append(attrs(s)).append(">\n");
          for (JsonElement ie : s.getAsJsonArray("items")) {
            JsonObject i = ie.getAsJsonObject();
            sb.append("      <item").append(attrs(i)).append(" parentId=\"").append(s.get("id").getAsString())
                .append("\" parentName=\"").append(xml(s.get("name").getAsString())).append("\"/>\n");
          }
          sb.append("    </section>\n");
        }
      }
      if (c.has("exams")) {
        for (JsonElement ee : c.getAsJsonArray("exams")) {
          JsonObject e = ee.getAsJsonObject();
          sb.append("    <exam").append(attrs(e)).append(">\n");
          for (JsonElement te : e.getAsJsonArray("tests")) {
            sb.append("      <test").append(attrs(te.getAsJsonObject())).append("/>\n");
          }
          sb.append("    </exam>\n");
        }
      }
      sb.append("  </chapter>\n");
    }
    return sb.append("</chapters>\n").toString();
  }

  /** The scalar fields of a JSON object as XML attributes. */
  private static String attrs(JsonObject o) {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, JsonElement> e : o.entrySet()) {
      if (e.getValue().isJsonPrimitive()) {
        sb.append(' ').append(e.getKey()).append("=\"").append(xml(e.getValue().getAsString())).append('"');
      }
    }
    return sb.toString();
  }

  private static String xml(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  private static byte[] buildZip(Product p, byte[] db, Path pictures) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      put(zip, p.type + ".db", db);
      put(zip, "chapterinfo.xml", chapterXml(p).getBytes(StandardCharsets.UTF_8));
      put(zip, "everstarversion.xml", versionXml(p, db.length).getBytes(StandardCharsets.UTF_8));
      if (Files.isDirectory(pictures)) {
        try (Stream<Path> s = Files.list(pictures)) {
          for (Path f : (Iterable<Path>) s.sorted()::iterator) {
            put(zip, "Picture/" + f.getFileName(), Files.readAllBytes(f));
          }
        }
      }
    }
    return bytes.toByteArray();
  }

  private static void put(ZipOutputStream zip, String name, byte[] b) throws IOException {
    zip.putNextEntry(new ZipEntry(name));
    zip.write(b);
    zip.closeEntry();
  }

  // ---- the question database ----

  /** The columns of DataBaseTest that the app's readers (DBdefine: TopicEntityRowMapper, ...) name. */
  private static final String CREATE = "CREATE TABLE DataBaseTest (QuestionId INTEGER, SubQuestionId INTEGER,"
      + " ChartperId INTEGER, MainTestItem INTEGER, QuestionType TEXT, PreTestSubject TEXT, TestSubject TEXT,"
      + " CommonTestSubject TEXT, AnswerA TEXT, AnswerB TEXT, AnswerC TEXT, AnswerD TEXT, AnswerE TEXT,"
      + " QuestionAnswer TEXT, Analysis TEXT)";

  private static byte[] buildDatabase(Product p) throws IOException {
    Path f = Files.createTempFile("backend-" + p.type, ".db");
    Files.delete(f);
    // sqlite-jdbc (its own native library for Linux x86_64 and aarch64, macOS, Windows), through its data source:
    // DriverManager would not see the driver from a test's class loader
    SQLiteDataSource source = new SQLiteDataSource();
    source.setUrl("jdbc:sqlite:" + f);
    try {
      try (Connection db = source.getConnection()) {
        db.setAutoCommit(false);
        try (Statement create = db.createStatement()) {
          create.executeUpdate(CREATE);
        }
        try (PreparedStatement st = db.prepareStatement("INSERT INTO DataBaseTest VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
          for (Question q : p.questions) {
            int parts = 0;
            for (Question o : p.questions) {
              if (o.id == q.id && o.sub > 0) {
                parts++;
              }
            }
            st.setInt(1, q.id);
            st.setInt(2, q.sub);
            st.setInt(3, q.chapter);
            st.setInt(4, q.item);
            st.setString(5, q.type);
            // "【i/n】" before each part of a shared-stem question: the app reads i and n from it
            st.setString(6, q.sub > 0 ? "【" + q.sub + "/" + parts + "】" : "");
            st.setString(7, TextCodec.encode(q.stem));
            st.setString(8, TextCodec.encode(q.common));
            for (int i = 0; i < 5; i++) {
              st.setString(9 + i, i < q.options.size() ? TextCodec.encode(q.options.get(i)) : "");
            }
            st.setString(14, q.answer);
            st.setString(15, TextCodec.encode(q.analysis));
            st.executeUpdate();
          }
        }
        db.commit();
      }
      return Files.readAllBytes(f);
    } catch (SQLException e) {
      throw new IOException(e);
    } finally {
      Files.deleteIfExists(f);
    }
  }
}
