/*
 * Temperature scales with a display label and a value; get finds a scale by its label but returns
 * a raw Optional, so callers must cast its content to TemperatureUnitEnum.
 */
package com.ralvifen.calc.ui.other;

import android.os.Build;

import java.math.BigDecimal;
import java.util.Optional;

/**
 * @ClassName TemperatureUnitEnum
 * @Description 温度单位枚举
 **/
public enum TemperatureUnitEnum {
    //摄氏度
    DEGREE_CENTIGRADE("摄氏度",new BigDecimal("1")),
    //华氏度
    FAHRENHEIT("华氏度",new BigDecimal("33.8")),
    //兰氏度
    RANKINE_DEGREE("兰氏度",new BigDecimal("493.47")),
    //开氏度
    DEGREE_KELVIN("开氏度",new BigDecimal("274.15")),
    //列氏度
    REAUMUR_EQUALS("列氏度",new BigDecimal("0.8"));

    private String unit;
    /**
     * Each value is that scale's reading at 1 °C (33.8 °F, 274.15 K, 0.8 for the last scale), so
     * because of the offsets these values are not plain factors to divide.
     */
    private BigDecimal value;
    TemperatureUnitEnum(String unit, BigDecimal value) {
        this.unit = unit;
        this.value = value;
    }
    public static Optional get(String unit) {
        // Below API 24 the result is null rather than an Optional.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Optional<Object> ou = Optional.empty();
            if(unit != null){
                for (TemperatureUnitEnum ue : TemperatureUnitEnum.values()){
                    if (ue.getUnit().equals(unit)){
                        ou = Optional.of(ue);
                    }
                }
            }
            return ou;
        }
        return null;
    }
    public String getUnit() {
        return unit;
    }
    public BigDecimal getValue() {
        return value;
    }
}
