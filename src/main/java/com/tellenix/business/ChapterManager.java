package com.tellenix.business;

import android.content.Context;
import android.util.Xml;

import com.tellenix.bean.xml.Chapter;
import com.tellenix.bean.xml.Exam;
import com.tellenix.bean.xml.TKItem;
import com.tellenix.bean.xml.Test;
import com.tellenix.bean.xml.UnitTopicBean;
import com.tellenix.func.resource.ResourceFiles;
import com.tellenix.func.resource.ResourceUtils;
import com.tellenix.global.AppProductManager;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 当前专业的章节目录，读自资源包里的 chapterinfo.xml：第一章是章节练习（单元 section 下的小节 item），
 * 其余各章是试卷组（exam 下的试卷 test）。文件变了（换专业或更新资源包）才重新解析。
 */
public final class ChapterManager {

    private static ChapterManager instance;

    private final Context context;
    private String loadedPath;
    private long loadedModified;
    private List<Chapter> chapters = Collections.emptyList();

    private ChapterManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ChapterManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ChapterManager(context);
        }
        return instance;
    }

    private String getProductType() {
        return AppProductManager.getInstance(context).getProduct().getProductType();
    }

    /**
     * 资源包没有安装时为空列表
     */
    public synchronized List<Chapter> getChapters() {
        File file = new ResourceFiles(context, getProductType()).getChapterInfoFile();
        if (!file.getAbsolutePath().equals(loadedPath) || file.lastModified() != loadedModified) {
            loadedPath = file.getAbsolutePath();
            loadedModified = file.lastModified();
            try (InputStream in = new FileInputStream(file)) {
                chapters = parse(in);
            } catch (IOException | XmlPullParserException e) {
                chapters = Collections.emptyList();
            }
        }
        return chapters;
    }

    /**
     * 资源包的版本号
     */
    public float getResourceVersion() {
        return ResourceUtils.readVersionCode(context, getProductType());
    }

    public String getVersion() {
        return String.valueOf(getResourceVersion());
    }

    static List<Chapter> parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        List<Chapter> result = new ArrayList<>();
        Chapter chapter = null;
        UnitTopicBean section = null;
        Exam exam = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            switch (parser.getName()) {
                case "chapter":
                    chapter = new Chapter();
                    chapter.setId(intAttr(parser, "id", 0));
                    chapter.setName(parser.getAttributeValue(null, "name"));
                    result.add(chapter);
                    break;
                case "section":
                    section = new UnitTopicBean();
                    section.setId(intAttr(parser, "id", 0));
                    section.setName(parser.getAttributeValue(null, "name"));
                    section.setRole(intAttr(parser, "role", section.getRole()));
                    section.setExtvalue(intAttr(parser, "extvalue", section.getExtvalue()));
                    section.setExtname(parser.getAttributeValue(null, "extname"));
                    section.setExtsurl(parser.getAttributeValue(null, "extsurl"));
                    section.setExtsdesc(parser.getAttributeValue(null, "extsdesc"));
                    section.setGongzhonghao(parser.getAttributeValue(null, "gongzhonghao"));
                    section.setItems(new ArrayList<TKItem>());
                    chapter.getSections().add(section);
                    break;
                case "item":
                    TKItem item = new TKItem();
                    item.setId(intAttr(parser, "id", 0));
                    item.setName(parser.getAttributeValue(null, "name"));
                    item.setParentId(intAttr(parser, "parentId", section.getId()));
                    item.setParentName(parser.getAttributeValue(null, "parentName"));
                    section.getItems().add(item);
                    break;
                case "exam":
                    exam = new Exam();
                    exam.setId(intAttr(parser, "id", 0));
                    exam.setName(parser.getAttributeValue(null, "name"));
                    exam.setFeature(attr(parser, "feature", ""));
                    exam.setHardness(Double.parseDouble(attr(parser, "hardness", "0")));
                    exam.setScore(intAttr(parser, "score", 0));
                    // role first: setExtvalue depends on it
                    exam.setRole(intAttr(parser, "role", 0));
                    exam.setExtvalue(intAttr(parser, "extvalue", 0));
                    exam.setExtname(parser.getAttributeValue(null, "extname"));
                    exam.setExtsurl(parser.getAttributeValue(null, "extsurl"));
                    exam.setExtsdesc(parser.getAttributeValue(null, "extsdesc"));
                    exam.setTests(new ArrayList<Test>());
                    chapter.getExams().add(exam);
                    break;
                case "test":
                    Test test = new Test();
                    test.setId(intAttr(parser, "id", 0));
                    test.setName(parser.getAttributeValue(null, "name"));
                    exam.getTests().add(test);
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    private static String attr(XmlPullParser parser, String name, String def) {
        String value = parser.getAttributeValue(null, name);
        return value == null || value.isEmpty() ? def : value;
    }

    private static int intAttr(XmlPullParser parser, String name, int def) {
        return Integer.parseInt(attr(parser, name, String.valueOf(def)));
    }
}
