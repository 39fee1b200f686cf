/*
 * Volume units with a display label and a factor counting how many of that unit fill one cubic
 * metre, the constant with factor 1; get maps a label back to its constant.
 */
package com.ralvifen.calc.ui.other;

import android.os.Build;

import java.math.BigDecimal;
import java.util.Optional;

/**
 * @ClassName VolumeUnitEnum
 * @Description 体积单位枚举
 **/
public enum VolumeUnitEnum {
    //立方米
    CUBIC_METER("立方米",new BigDecimal("1")),
    //立方分米
    CUBIC_DECIMETER("立方分米",new BigDecimal("1000")),
    //立方厘米
    CUBIC_CENTIMETER("立方厘米",new BigDecimal(("1000000"))),
    //立方毫米
    CUBIC_MILLIMETER("立方毫米",new BigDecimal("1000000000")),
    //升
    LITRE("升",new BigDecimal("1000")),
    //毫升
    MILLILITER("毫升",new BigDecimal("1000000")),
    //立方英尺
    CUBIC_FOOT("立方英尺",new BigDecimal("35.314667")),
    //立方英寸
    CUBIC_INCH("立方英寸",new BigDecimal("61023.744")),
    //立方码
    CUBIC_YARD("立方码",new BigDecimal("1.3079506")),
    //加仑
    GALLON("加仑",new BigDecimal("264.17205")),
    //公石
    HECTOLITRE("公石",new BigDecimal("10")),
    //盎司
    OUNCE("盎司",new BigDecimal("33814.023"));

    private String unit;
    /**
     * Some factors coincide: litre and cubic decimetre are both 1000, and millilitre and cubic
     * centimetre are both 1000000. Their labels differ, so lookups stay distinct.
     */
    private BigDecimal value;
    VolumeUnitEnum(String unit, BigDecimal value) {
        this.unit = unit;
        this.value = value;
    }
    public static Optional<VolumeUnitEnum> get(String unit) {
        // Null below API 24, where Optional is missing; otherwise empty when the label is null or
        // unmatched.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Optional<VolumeUnitEnum> ou = Optional.empty();
            if(unit != null){
                for (VolumeUnitEnum ue : VolumeUnitEnum.values()){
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
