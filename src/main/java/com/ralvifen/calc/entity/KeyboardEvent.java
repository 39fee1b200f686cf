/*
 * Carries a key string, an oral-mode flag and an item type, each settable after construction.
 */
package com.ralvifen.calc.entity;

public class KeyboardEvent {

    private String key;
    private boolean oralMode;
    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Each constructor sets only its arguments; the rest keep Java defaults, so key is null,
     * oralMode false and itemType 0 unless set later.
     */
    public KeyboardEvent(String key) {
        this.key = key;
    }

    public KeyboardEvent(boolean oralMode) {
        this.oralMode = oralMode;
    }

    public KeyboardEvent(String key, boolean oralMode) {
        this.key = key;
        this.oralMode = oralMode;
    }

    public String getKey() {
        return key;
    }

    public boolean isOralMode() {
        return oralMode;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOralMode(boolean oralMode) {
        this.oralMode = oralMode;
    }

    public KeyboardEvent() {
    }

}
