// Stand-in for the citypicker library (com.lljjcoder; not served by any registry here), written
// for this project from its callers.
package com.lljjcoder.bean;

import java.util.List;

/**
 * One place of the picker's tree (province, city or district): its id, its name and the places
 * one level below it.
 */
public class CustomCityData {

    private String id;
    private String name;
    private List<CustomCityData> list;

    public CustomCityData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CustomCityData> getList() {
        return list;
    }

    public void setList(List<CustomCityData> list) {
        this.list = list;
    }
}
