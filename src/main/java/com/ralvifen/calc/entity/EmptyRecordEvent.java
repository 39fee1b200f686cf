package com.ralvifen.calc.entity;

/**
 * Posted once the oral records have been cleared; AnswerRecordActivity empties its list.
 */
public class EmptyRecordEvent {

    private boolean emptyRecord;

    public EmptyRecordEvent(boolean emptyRecord) {
        this.emptyRecord = emptyRecord;
    }

    public boolean isEmptyRecord() {
        return emptyRecord;
    }
}
