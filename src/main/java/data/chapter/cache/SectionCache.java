package data.chapter.cache;

import android.content.Context;

import com.tellenix.bean.SimplifySection;
import com.tellenix.bean.xml.Chapter;
import com.tellenix.bean.xml.TKItem;
import com.tellenix.bean.xml.UnitTopicBean;
import com.tellenix.business.ChapterManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The current product's chapter-practice sections (from ChapterManager), for the Q&A board: the sections with
 * their items to pick a question's chapter from, and section names by id to show it.
 */
public class SectionCache {
    private static SectionCache instance;
    private final Context context;

    private SectionCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SectionCache getInstance(Context context) {
        if (instance == null) {
            instance = new SectionCache(context);
        }
        return instance;
    }

    /** The sections of the first chapter (chapter practice); each item knows its section. */
    List<UnitTopicBean> getSections() {
        List<Chapter> chapters = ChapterManager.getInstance(context).getChapters();
        if (chapters == null || chapters.isEmpty() || chapters.get(0).getSections() == null) {
            return new ArrayList<>();
        }
        List<UnitTopicBean> sections = chapters.get(0).getSections();
        for (UnitTopicBean section : sections) {
            for (TKItem item : section.getItems()) {
                item.setParentId(section.getId());
                item.setParentName(section.getName());
            }
        }
        return sections;
    }

    /** Sections by id, each with its items' names. */
    public HashMap<String, SimplifySection> getSectionMap() {
        HashMap<String, SimplifySection> map = new HashMap<>();
        for (UnitTopicBean section : getSections()) {
            SimplifySection simple = new SimplifySection(section.getName());
            for (TKItem item : section.getItems()) {
                simple.put(String.valueOf(item.getId()), item.getName());
            }
            map.put(String.valueOf(section.getId()), simple);
        }
        return map;
    }

    public static Observable<ChapterLoadResult> load(final Context context) {
        return Observable.fromCallable(() -> new ChapterLoadResult(getInstance(context).getSections()))
                .subscribeOn(Schedulers.io());
    }

    public static class ChapterLoadResult {
        private final List<UnitTopicBean> unitTopics;

        ChapterLoadResult(List<UnitTopicBean> unitTopics) {
            this.unitTopics = unitTopics;
        }

        public List<UnitTopicBean> getUnitTopics() {
            return unitTopics;
        }
    }
}
