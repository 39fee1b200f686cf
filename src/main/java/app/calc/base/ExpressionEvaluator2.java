/*
 * Runs an expression through an ExpressionEvaluator and turns its value and error code into a
 * two-string result. The running evaluator is kept in a static field under the class lock so
 * cancel, called from another thread, can stop it.
 */
package app.calc.base;

import android.util.Log;

import java.math.BigDecimal;

/**
 * 计算器表达式求值类。
 */
public class ExpressionEvaluator2 {
	/**
	 * Holds the evaluator currently running, or null; read and written only under the class lock.
	 */
	private static ExpressionEvaluator parser = null;

	public static synchronized void cancel() {
		if (parser != null) {
			parser.stop();
			parser = null;
		}
	}

	/**
	 * 计算字符串表达式
	 * @param expr 输入的表达式
	 * @return 返回字符串数组，其中[0]为结果，[1]为出错标志（"true"或"false"）
	 */
	public static String[] evaluate(String expr) {
		try{
			ExpressionEvaluator p = new ExpressionEvaluator(expr);
			synchronized (ExpressionEvaluator2.class) {
				parser = p;
			}
			BaseSettings result = p.evaluate();
			// Cleared only if cancel or a newer call has not already replaced it.
			synchronized (ExpressionEvaluator2.class) {
				if (parser == p) {
					parser = null;
				}
			}
			String resultText = result.value.toString();
			resultText = toPlainNumber(resultText);
			if (resultText.equals("错误")) {
				resultText = "";
			}
			// Codes 0 and 1 keep the value with error flag false or true; 2 (stopped) and 3
			// (complex input to a real-only function) return an empty value; any other code
			// reaches the catch and yields an empty error result.
			switch (result.getError()) {
			case 0:
				return new String[] { resultText, "false" };
			case 1:
				return new String[] { resultText, "true" };
			case 2:
				Log.i("ExpressionHandler", "已强制停止运算!");
				return new String[] { "", "false" };
			case 3:
				Log.i("ExpressionHandler", "函数不支持复数!");
				return new String[] { "", "true" };
			}
			throw new Exception();
		}catch (Exception e){
			e.printStackTrace();
		}


		return new String[] { "", "true" };
	}

	/**
	 * 解析科学计数法表示的数字，将它展开成普通的文本表达形式
	 * @param text 要展开的科学计数法数字字符串
	 * @return 展开后的字符串形式
	 */
	public static String toPlainNumber(String text){
		// Expands exponents below 20, negative ones included: 1.5E3 becomes 1500 and 1E-5 becomes
		// 0.00001; text whose exponent part is not an integer, or that BigDecimal rejects, is
		// returned unchanged.
		if(text.toLowerCase().contains("e")){
			String[] vt = text.toLowerCase().split("e");
			if (vt.length==2){
				try {
					if(Integer.parseInt(vt[1])<20){
						text = new BigDecimal(text).toPlainString();
					}
				}catch (NumberFormatException e){
				}
			}
		}
		return text;

	}
}
