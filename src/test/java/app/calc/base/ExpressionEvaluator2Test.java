/*
 * Calls ExpressionEvaluator2.evaluate, which returns the result text first and a "true" or "false"
 * error flag second. The tests cover operator precedence, factorial binding, integrals and
 * division by zero.
 */
package app.calc.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The standard calculator's evaluator, called as CalculateNormFragment calls it. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionEvaluator2Test {

    @Test
    public void evaluatesWithPrecedence() {
        String[] r = ExpressionEvaluator2.evaluate("12+3*4");
        assertEquals("false", r[1]);
        // Multiplication goes first: 3*4 gives 12, then 12+12 gives 24.
        assertEquals("24", r[0]);
        assertEquals("12", ExpressionEvaluator2.evaluate("2*3!")[0]); // the factorial binds to 3 alone
    }

    @Test
    public void integralOfAFailingIntegrandIsAnError() {
        // The integral of x squared from 0 to 3 is 3 cubed over 3, which is 9.
        assertEquals("9", ExpressionEvaluator2.evaluate("integ(x^2,0,3)")[0]);
        // The error flag is the second element, so a failing integrand marks the whole expression
        // as an error.
        assertEquals("true", ExpressionEvaluator2.evaluate("integ(x!,0,3)")[1]); // x! fails at 1.5
    }

    @Test
    public void divisionByZeroGivesInfinity() {
        String[] r = ExpressionEvaluator2.evaluate("5/0");
        assertEquals("∞", r[0]);
        // Dividing by zero is not flagged as an error; it yields the infinity sign.
        assertEquals("false", r[1]);
    }
}
