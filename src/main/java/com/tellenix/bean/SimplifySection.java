package com.tellenix.bean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 题库的一节和其下小节的名称（按 id）
 */
public class SimplifySection {
    private final String name;
    private final Map<String, String> items = new LinkedHashMap<>();

    public SimplifySection(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void put(String itemId, String itemName) {
        items.put(itemId, itemName);
    }

    /** 小节的名称，没有时为 null */
    public String find(String itemId) {
        return items.get(itemId);
    }
}
