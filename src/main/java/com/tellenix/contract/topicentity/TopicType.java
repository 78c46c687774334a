/*
 * Item type values that let a multi-type list tell a unit row from a child row.
 */
package com.tellenix.contract.topicentity;

public interface TopicType {
    int TYPE_UNIT = 0;
    int TYPE_CHILD = 1;
}
