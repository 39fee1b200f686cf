/*
 * Carries one boolean, set by the constructor and changeable later through setTopicSet.
 */
package com.ralvifen.calc.entity;

public class TopicSetEvent {

    private boolean topicSet ;

    public TopicSetEvent(boolean topicSet) {
        this.topicSet = topicSet;
    }

    public void setTopicSet(boolean topicSet) {
        this.topicSet = topicSet;
    }

    public boolean isTopicSet() {
        return topicSet;
    }
}
