/*
 * Holds the summary of one answer session (date, time, difficulty, model, score text, correct and
 * total topic counts) together with a list of per-topic AnswerDetail rows. The counters are plain
 * ints with their own setters. Nothing here derives the correct count from the details list or
 * checks it against the total, so callers keep the two in step.
 */
package app.api.response;

import java.util.ArrayList;
import java.util.List;

public class AnswerRecord {

    private String answerDate;
    private String answerTime;
    private String difficulty;
    private String model;
    private String score;
    /**
     * Set to 0 explicitly, which matches the int default, so an unset record reports zero correct
     * topics.
     */
    private int courrectTopicNumber = 0;
    private int totalTopicNumber;
    /**
     * Starts as an empty list, so getDetails on a fresh record returns a usable list. setDetails
     * can replace it, including with null.
     */
    private List<AnswerDetail> details = new ArrayList<>();

    public String getAnswerDate() {
        return answerDate;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public int getCourrectTopicNumber() {
        return courrectTopicNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result adds to this record.
     */
    public List<AnswerDetail> getDetails() {
        return details;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public String getModel() {
        return model;
    }

    public String getScore() {
        return score;
    }

    public int getTotalTopicNumber() {
        return totalTopicNumber;
    }

    public void setAnswerDate(String answerDate) {
        this.answerDate = answerDate;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setCourrectTopicNumber(int courrectTopicNumber) {
        this.courrectTopicNumber = courrectTopicNumber;
    }

    public void setDetails(List<AnswerDetail> details) {
        this.details = details;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTotalTopicNumber(int totalTopicNumber) {
        this.totalTopicNumber = totalTopicNumber;
    }

    /**
     * Static nested, so it can be built without an AnswerRecord, through either constructor.
     * isError starts false when it is not set.
     */
    public static class AnswerDetail {
        private String topic;
        private String time;
        private boolean isError = false;
        public AnswerDetail() {}
        public String getTime() {
            return time;
        }
        public String getTopic() {
            return topic;
        }
        public boolean isError() {
            return isError;
        }
        public void setIsError(boolean error) {
            isError = error;
        }
        public void setTime(String time) {
            this.time = time;
        }
        public void setTopic(String topic) {
            this.topic = topic;
        }
        public AnswerDetail(String topic, String time, boolean isError) {
            this.topic = topic;
            this.time = time;
            this.isError = isError;
        }
    }

}
