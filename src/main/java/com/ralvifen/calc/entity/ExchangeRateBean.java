package com.ralvifen.calc.entity;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Exchange rates of one day: units of each currency (lower-case code) per one CNY. Stored as Gson
 * JSON by UserDataCache for the custom-rate copy.
 */
public class ExchangeRateBean {

    private String date;
    private HashMap<String, BigDecimal> rates;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public HashMap<String, BigDecimal> getRates() {
        return rates;
    }

    public void setRates(HashMap<String, BigDecimal> rates) {
        this.rates = rates;
    }
}
