// Stand-in for codbking DatePickDialog's DateType (library not served): which fields the dialog picks.
package com.codbking.widget.bean;

public enum DateType {
    /** Year, month and day. */
    TYPE_YMD
}
