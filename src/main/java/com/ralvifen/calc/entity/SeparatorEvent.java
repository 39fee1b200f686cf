package com.ralvifen.calc.entity;

import app.cache.prefs.UserDataCache;
import app.util.ActivityStack;

/**
 * Posted after the thousands-separator setting is saved. isSeparator() is true when the setting
 * has just been switched off, so the calculators remove the commas they show; false means it was
 * switched on and they group the digits again. The state is read from the saved setting when the
 * event is made.
 */
public class SeparatorEvent {

    private final boolean separator;

    public SeparatorEvent() {
        separator = !UserDataCache.getInstance(ActivityStack.getInstance().getApplication()).isCommaSeparator();
    }

    public boolean isSeparator() {
        return separator;
    }
}
