/*
 * Carries a single boolean flag, set in the constructor and changeable later through
 * setEndChallenge, for whoever receives the event to read.
 */
package com.ralvifen.calc.entity;

public class ChallengeEvent {

    private boolean endChallenge;

    public ChallengeEvent(boolean endChallenge) {
        this.endChallenge = endChallenge;
    }

    public void setEndChallenge(boolean endChallenge) {
        this.endChallenge = endChallenge;
    }

    public boolean isEndChallenge() {
        return endChallenge;
    }
}
