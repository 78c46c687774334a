/*
 * Two-level config tree: a list of titled entries, each holding a list of cname and name string
 * pairs.
 */
package com.tellenix.shell_basic.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class NacosConfigProduct {

    public List<ConfigBean> config;

    public static class ConfigBean {

        public String title;
        public List<ZhuanyeBean> zhuanye;

        public static class ZhuanyeBean {
            public String cname;
            public String name;
        }
    }
}
