/*
 * Package-private SQL fragments that table classes gain by implementing this interface. Most
 * fragments carry their own surrounding spaces, so concatenating them directly gives correct
 * spacing; the comma and quote fragments carry none.
 */
package com.tellenix.DBdefine.tables;

interface SqlKeywords {
    String createTableIfNotExists = "CREATE TABLE IF NOT EXISTS ";
    String openParen = " (";
    String integerPrimaryKey = " INTEGER PRIMARY KEY";
    String textType = " TEXT";
    String integerType = " INTEGER";
    String comma = ",";
    String closeParen = " )";
    String selectFrom = "SELECT * FROM ";
    String where = " WHERE ";
    String lessThan = " < ";
    String equalsSign = " = ";
    String quote = "'";
    String update = "UPDATE ";
    String set = " SET ";
}
