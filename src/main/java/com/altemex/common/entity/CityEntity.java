package com.altemex.common.entity;

import java.util.List;

/**
 * One node of the bundled city.json tree (province, city or area): code in value, name in label.
 */
public class CityEntity {
    private String value;
    private String label;
    private List<CityEntity> children;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<CityEntity> getChildren() {
        return children;
    }

    public void setChildren(List<CityEntity> children) {
        this.children = children;
    }
}
