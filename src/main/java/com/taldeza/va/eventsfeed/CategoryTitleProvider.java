/*
 * Maps a numeric category id to a display title string.
 */
package com.taldeza.va.eventsfeed;

public interface CategoryTitleProvider {

    String getCategoryTitle(int categoryId);
}
