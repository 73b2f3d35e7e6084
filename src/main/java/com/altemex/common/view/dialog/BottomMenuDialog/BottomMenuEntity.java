package com.altemex.common.view.dialog.BottomMenuDialog;

/**
 * One entry of a BottomMenuDialog: the code reported on a tap, the text shown and a spare value.
 */
public class BottomMenuEntity {
    private String code;
    private String value;
    private String extra;

    public BottomMenuEntity(String code, String value, String extra) {
        this.code = code;
        this.value = value;
        this.extra = extra;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
