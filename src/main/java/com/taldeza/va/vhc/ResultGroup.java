/*
 * Mutable holder for one titled block of result rows; presenters sort groups by ascending
 * sortOrder.
 */
package com.taldeza.va.vhc;

import java.util.ArrayList;
import java.util.List;

public class ResultGroup {
    public List<ResultRow> items = new ArrayList<>();
    public String title;
    public int sortOrder;

    public ResultGroup(String title, int sortOrder, List<ResultRow> items) {
        this.items = items;
        this.title = title;
        this.sortOrder = sortOrder;
    }
}
