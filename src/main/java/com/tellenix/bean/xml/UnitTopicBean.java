/*
 * Plain unit-chapter bean holding a name, an id, an extension name and value, a gongzhonghao
 * string and a list of TKItem entries. It overrides the TopicChapter getters with its own fields.
 */
package com.tellenix.bean.xml;

import java.util.List;

public class UnitTopicBean extends TopicChapter {
    private String extname;
    /**
     * Defaults to 1, matching the default role of 1.
     */
    private int extvalue = 1;
    private String gongzhonghao;
    private int id;
    private List<TKItem> items;
    private String name;
    private int role = 1;

    @Override
    public String getExtname() {
        return this.extname;
    }

    @Override
    public int getExtvalue() {
        return this.extvalue;
    }

    public String getGongzhonghao() {
        return this.gongzhonghao;
    }

    @Override
    public int getId() {
        return this.id;
    }

    public List<TKItem> getItems() {
        return this.items;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int getRole() {
        return this.role;
    }

    @Override
    public void setExtname(String extname) {
        this.extname = extname;
    }

    /**
     * Accepts any value regardless of role.
     */
    public void setExtvalue(int extvalue) {
        this.extvalue = extvalue;
    }

    public void setGongzhonghao(String gongzhonghao) {
        this.gongzhonghao = gongzhonghao;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItems(List<TKItem> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the role as given and does not change extvalue, so keeping the two consistent is up
     * to the caller.
     */
    public void setRole(int role) {
        this.role = role;
    }
}
