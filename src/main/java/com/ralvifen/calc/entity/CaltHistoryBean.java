/*
 * Serializable holder pairing a time string with a list of HistoryBean entries, each storing an
 * expression, result and date as strings. The list is stored and returned by reference, so edits
 * made through either side show in the other.
 */
package com.ralvifen.calc.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CaltHistoryBean implements Serializable {

    /**
     * Null until set; getHistoryBeans returns this same list, not a copy.
     */
    private ArrayList<HistoryBean> historyBeans;
    private String time;

    public void setHistoryBeans(ArrayList<HistoryBean> historyBeans) {
        this.historyBeans = historyBeans;
    }

    public ArrayList<HistoryBean> getHistoryBeans() {
        return historyBeans;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    public static class HistoryBean implements Serializable {
        private String exp;
         private String result;
         private String date;

         public String getDate() {
             return date;
         }

         public String getExp() {
             return exp;
         }

         public String getResult() {
             return result;
         }

         public void setDate(String date) {
             this.date = date;
         }

         public void setExp(String exp) {
             this.exp = exp;
         }

         public void setResult(String result) {
             this.result = result;
         }

         @Override
        public String toString() {
            // Quotes each field, so a missing value prints as 'null' in quotes; e.g. exp "1+2",
            // result "3" and no date give HistoryBean{exp='1+2', result='3', date='null'}.
            return "HistoryBean{" +
                    "exp='" + exp + '\'' +
                    ", result='" + result + '\'' +
                    ", date='" + date + '\'' +
                    '}';
        }
    }
}
