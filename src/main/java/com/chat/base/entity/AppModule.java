/*
 * Mutable holder for a module's name, description, sid, status number and checked flag, each with
 * its own getter and setter. checked starts false and status starts at 0, Java's defaults. The
 * boolean's getter is named getChecked.
 */
package com.chat.base.entity;

public class AppModule {
    private String name;
    private String desc;
    private String sid;
    private int status;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
