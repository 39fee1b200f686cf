/*
 * Holds a list of date strings and a two-level map of string values, exposed both as public fields
 * and through getters and setters.
 */
package com.ralvifen.calc.entity;

import java.util.List;
import java.util.Map;

public class DepositRateBean {

    public List<String> dateList;
    public Map<String, Map<String, String>> deposit;

    public List<String> getDateList() {
        return dateList;
    }

    public Map<String, Map<String, String>> getDeposit() {
        return deposit;
    }

    public void setDateList(List<String> dateList) {
        this.dateList = dateList;
    }

    public void setDeposit(Map<String, Map<String, String>> deposit) {
        this.deposit = deposit;
    }
}
