/*
 * Carries two independent flags, one for vibration and one for sound, set together by the
 * constructor and separately by the setters.
 */
package com.ralvifen.calc.entity;

public class VibrationAndSoundEvent {

    /**
     * The false initialisers are always replaced, since the only constructor assigns both fields.
     */
    private boolean isVibration = false;
    private boolean isSound = false;

    public VibrationAndSoundEvent(boolean isVibration, boolean isSound) {
        this.isVibration = isVibration;
        this.isSound = isSound;
    }

    public void setSound(boolean sound) {
        isSound = sound;
    }

    public void setVibration(boolean vibration) {
        isVibration = vibration;
    }

    public boolean isSound() {
        return isSound;
    }

    public boolean isVibration() {
        return isVibration;
    }
}
