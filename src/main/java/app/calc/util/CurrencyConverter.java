/*
 * Converts amounts using the rate table in ExchangeRateBean: toCny divides by the named rate and
 * fromCny multiplies by it, both through an expression string evaluated by ExpressionEvaluator2.
 * The rates field is replaced on every call.
 */
package app.calc.util;

import app.calc.base.ExpressionEvaluator2;

import com.ralvifen.calc.entity.ExchangeRateBean;

import java.math.BigDecimal;
import java.util.HashMap;

public class CurrencyConverter {

	// 保存所有国家的汇率
	private HashMap<String, BigDecimal> rates;

	/**
	 * 不同货币计算方法
	 * toCny 各种货币 转换为人民币
	 * fromCny 从人民币转换为 各种货币
	 */
	public BigDecimal toCny(ExchangeRateBean currencyInfo, String name, BigDecimal value){
		rates = currencyInfo.getRates();
		// name must be a key in the table; with value 100 and rate 7 the expression is "100/7".
		BigDecimal rate = rates.get(name);
		String[] val = ExpressionEvaluator2.evaluate(value + "/" + rate);
		return new BigDecimal(val[0]);
	}
	public BigDecimal fromCny(ExchangeRateBean currencyInfo, String name, BigDecimal value){
		rates = currencyInfo.getRates();
		BigDecimal rate = rates.get(name);
		String[] val = ExpressionEvaluator2.evaluate(value + "*" + rate);
		return new BigDecimal(val[0]);
	}
}
