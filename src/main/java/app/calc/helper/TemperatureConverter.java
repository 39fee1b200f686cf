/*
 * Converts temperatures between Celsius and four other scales, picking the scale by exact label
 * string. Each case builds an arithmetic expression, evaluates it with ExpressionEvaluator2 and
 * turns element [0] into a BigDecimal, which throws NumberFormatException if that text is not a
 * plain number. Any other label returns value unchanged. The two methods hold inverse formulas, so
 * a conversion between two non-Celsius scales goes through Celsius.
 */
package app.calc.helper;

import app.calc.base.ExpressionEvaluator2;

import java.math.BigDecimal;

public class TemperatureConverter {

    /**
     * 不同温度计算方法
     * toCelsius 各种温度 转换为摄氏度
     * fromCelsius 从摄氏度转换为 各种温度
     */
    public BigDecimal toCelsius(String tempType, BigDecimal value){
        // For example, the first case turns 212 into "(212-32)/1.8", which is 100.
        switch (tempType) {
            case "华氏度":
                value = new BigDecimal(ExpressionEvaluator2.evaluate(
                        "(" + value + "-32)/1.8")[0]);
                break;
            case "开氏度":
                value = new BigDecimal(ExpressionEvaluator2.evaluate(
                        value + "-273.15")[0]);
                break;
            // Subtracts 32 and 459.67 before dividing, so 491.67 gives 0.
            case "兰氏度":
                value = new BigDecimal(ExpressionEvaluator2.evaluate(
                        "(" + value + "-32-459.67)/1.8")[0]);
                break;
            case "列氏度":
                value = new BigDecimal(ExpressionEvaluator2.evaluate(
                        value + "/0.8")[0]);
                break;
            default:
                break;
        }

        return value;
    }

    /**
     * Applies the inverse formulas: the first case turns 100 into "32+(100*1.8)", which is 212.
     */
    public BigDecimal fromCelsius(String tempType, BigDecimal value){
        switch (tempType) {
            case "华氏度":
                value = new BigDecimal(ExpressionEvaluator2.evaluate(
                        "32+(" + value + "*1.8)")[0]);
                break;
            case "开氏度":
                value = new BigDecimal(ExpressionEvaluator2.evaluate(
                        value + "+273.15")[0]);
                break;
            case "兰氏度":
                value = new BigDecimal(ExpressionEvaluator2.evaluate(
                        value + "*1.8+32+459.67")[0]);
                break;
            case "列氏度":
                // Multiplying by 0.8 turns 100 into 80.
                value = new BigDecimal(ExpressionEvaluator2.evaluate(
                        value + "*0.8")[0]);
                break;
            default:
                break;
        }

        return value;
    }

}
