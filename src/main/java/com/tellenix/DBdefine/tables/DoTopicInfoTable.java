/*
 * Defines the DoTopicInfo table: a create statement keyed on zone, user and topic mode together,
 * and a column list produced by StringUtils.join for callers that need the names in one string.
 */
package com.tellenix.DBdefine.tables;

import com.tellenix.util.StringUtils;

public class DoTopicInfoTable {
    public static final String TABLE_NAME = "DoTopicInfo";
    public static final String BEAN_NAME = "DoTopicInfoBean";
    public static final String updateTimeColumn = "UpdateTime";
    public static final String zoneIdColumn = "ZoneId";
    public static final String userIdColumn = "UserId";
    public static final String topicModeColumn = "TopicMode";


    /**
     * IF NOT EXISTS lets repeated calls leave an existing table untouched. The composite primary
     * key lets two rows share a zone and user only if their topic modes differ, and the bean
     * column must be non-null.
     */
    public static String getCreateTableSql()
    {
        String sql = "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+ " ( "
                        +updateTimeColumn+ " Long, "
                        +userIdColumn+ " VARCHAR, "
                        +zoneIdColumn+ " VARCHAR, "
                        +topicModeColumn+ " INT, "
                        +BEAN_NAME+ " VARCHAR NOT NULL "+","
                        +" PRIMARY KEY ( "+zoneIdColumn+","+userIdColumn+","+topicModeColumn+" ) "+ " )";

        return sql;
    }

    public static String getColumnNames()
    {
        // Joins four of the five columns; the user id column is not among them.
        return StringUtils.join(updateTimeColumn,zoneIdColumn,topicModeColumn,BEAN_NAME);
    }
}
