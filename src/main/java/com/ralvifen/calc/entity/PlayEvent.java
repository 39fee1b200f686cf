package com.ralvifen.calc.entity;

/**
 * Asks the home screen to play a list of assets/ sounds in order. The list is comma-separated
 * file names, e.g. "san.mp3,fenzhi.mp3,yi.mp3,"; empty names are skipped.
 */
public class PlayEvent {

    private final String sounds;

    public PlayEvent(String sounds) {
        this.sounds = sounds;
    }

    public String getSounds() {
        return sounds;
    }
}
