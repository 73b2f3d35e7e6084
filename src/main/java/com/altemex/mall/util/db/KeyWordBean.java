/*
 * Holds one search-history entry, a keyword and its search id, as written to and read from the
 * keyword databases. It is Serializable, and two beans are equal only when both the keyword and
 * the search id match; hashCode combines the same two fields.
 */
package com.altemex.mall.util.db;

import java.io.Serializable;

public class KeyWordBean implements Serializable {

    private String keyword;
    private String search_id;

    public KeyWordBean() {
        super();
    }

    public KeyWordBean(String keyword, String search_id) {
        super();
        this.keyword = keyword;
        this.search_id = search_id;
    }


    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KeyWordBean)) return false;
        KeyWordBean that = (KeyWordBean) o;
        // Both fields must be non-null here and in hashCode, since a method is called on each.
        if (!this.getKeyword().equals(that.getKeyword())) return false;
        return this.getSearch_id().equals(that.getSearch_id());
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The starting 0 is overwritten: the result is 31 times the keyword hash plus the id hash.
        result = 31 * this.getKeyword().hashCode() + this.getSearch_id().hashCode();
        return result;
    }
}
