/*
 * Flat holder for one menu entry: two int ids and a display name, with plain accessors and no
 * checks.
 */
package com.altemex.mall.entity;

/**
 * One entry of the top-right menu popup.
 */
public class PopItemEntity {

    private int id;
    /**
     * id_res is a separate int from id, and both default to 0 until set.
     */
    private int id_res;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId_res() {
        return id_res;
    }

    public void setId_res(int id_res) {
        this.id_res = id_res;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
