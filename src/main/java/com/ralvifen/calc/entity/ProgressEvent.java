/*
 * Carries an int progress and a comma-separator flag, both set by the constructor.
 */
package com.ralvifen.calc.entity;

public class ProgressEvent {

    /**
     * Both fields are public as well as having accessors, so they can be changed without the
     * setters.
     */
    public int progress;
    public boolean commaSeparator ;

    public ProgressEvent(int progress , boolean commaSeparator) {
        this.progress = progress;
        this.commaSeparator = commaSeparator;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isCommaSeparator() {
        return commaSeparator;
    }

    public void setCommaSeparator(boolean commaSeparator) {
        this.commaSeparator = commaSeparator;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
