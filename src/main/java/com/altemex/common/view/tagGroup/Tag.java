package com.altemex.common.view.tagGroup;

/**
 * One tag of a TagListView: its id, the text shown, whether it is checked and the group (key) it
 * belongs to.
 */
public class Tag {
    private int id;
    private String title;
    private boolean checked;
    private String group;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
