/*
 * Mutable state of one keyboard key, read and changed only through its getters and setters, with
 * no checks of its own. A new key starts pressable (status true) and on the top row (top true),
 * while name stays null and both ids stay 0 until they are set.
 */
package com.cyveto.kotlin.samples.bean;

/**
 * One key of the fill-in keyboard: the letter or number it types, its place in the shuffled
 * keys, the blank it belongs to, and whether it can still be pressed (status) and sits on the
 * top row (top).
 */
public class ChallengeKeyboardBean {
    private String name;
    private int id;
    private int groupId;
    private boolean status = true;
    private boolean top = true;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
