/*
 * Names the EverStarLog table and builds its create statement with four columns and no primary
 * key, so nothing in the schema rejects two identical log rows.
 */
package com.tellenix.DBdefine.tables;

/**
 * 数据库构建
 */
public final class EverStarLogTable {
    public static final String TABLE_NAME = "EverStarLog";
    public static final String createTimeColumn = "CreateTime";
    public static final String hasUploadColumn = "HasUpload";
    public static final String logTypeColumn = "LogType";
    public static final String logBeanColumn = "LogBean";



    /**
     * Uses IF NOT EXISTS, so calling it against a database that already has the table leaves that
     * table as it is.
     */
    public static String getCreateTableSql(){
        String sql = "CREATE TABLE IF NOT EXISTS ";
        sql += TABLE_NAME+ "("
                + createTimeColumn + " long ,"
                + hasUploadColumn +" boolean ,"
                + logTypeColumn +" VARCHAR, "
                + logBeanColumn +" VARCHAR"
                + ")";
        return sql;
    }
}
