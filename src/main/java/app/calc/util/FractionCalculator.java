/*
 * Does arithmetic on mixed fractions kept as strings in FractionBean (integer, numerator,
 * denominator, minus flag). calculate turns both operands into improper fractions, brings them to
 * a common denominator for + and -, applies signs, performs the operation chosen by sign (1 add, 2
 * subtract, 3 multiply, 4 divide), then reduces by gcd and splits the result back into a mixed
 * fraction. simplify does only the reduce-and-split on one value. Both write into the same result
 * field and return it, so every call hands back that one shared object.
 */
package app.calc.util;

import com.ralvifen.calc.entity.FractionBean;

import java.math.BigDecimal;

public class FractionCalculator {

    private FractionBean result = new FractionBean();

    //获取最大公因数
    private BigDecimal gcd(BigDecimal m, BigDecimal n) {

        while (n.compareTo(BigDecimal.ZERO)>0) {
            BigDecimal temp = n;
            n = m.divideAndRemainder(n)[1];
            m = temp;
        }
        return m;
    }

    //更新负值记录
    private void updateSign(BigDecimal value) {
        if (value.compareTo(BigDecimal.ZERO)<0) {
            result.setMinus(true);
        }else {
            result.setMinus(false);
        }
    }

    //四则运算
    public FractionBean calculate(FractionBean fractionFont, FractionBean fractionBack, int sign) {
        BigDecimal intFont = null,numFont = null,denFont = null,
                intBack = null,numBack = null,denBack = null;

        // Adds 1 for an integer part and 2 for a fraction part, so 3 means a mixed number.
        int dataHaveFont = 0;  //fractionFont 数据标志位  1：有整数部分  2：有分数部分
        //读取带分数各部分
        if (!fractionFont.getInteger().equals("")) {
            intFont = new BigDecimal(fractionFont.getInteger());
            dataHaveFont ++;
        }
        if (!fractionFont.getNumerator().equals("")) {
            numFont = new BigDecimal(fractionFont.getNumerator());
            denFont = new BigDecimal(fractionFont.getDenominator());
            dataHaveFont += 2;
        }

        int dataHaveBack = 0;  //fractionBack 数据标志位  1：有整数部分  2：有分数部分
        //读取带分数各部分
        if (!fractionBack.getInteger().equals("")) {
            intBack = new BigDecimal(fractionBack.getInteger());
            dataHaveBack ++;
        }
        if (!fractionBack.getNumerator().equals("")) {
            numBack = new BigDecimal(fractionBack.getNumerator());
            denBack = new BigDecimal(fractionBack.getDenominator());
            dataHaveBack += 2;
        }

        //转化为假分数
        if ((dataHaveFont >= 2)&&(dataHaveBack >= 2)) {
            if (dataHaveFont == 3) {
                numFont = numFont.add(intFont.multiply(denFont));
            }
            if (dataHaveBack == 3) {
                numBack = numBack.add(intBack.multiply(denBack));
            }
        } else if ((dataHaveFont < 2)&&(dataHaveBack >= 2)) {
            numFont = intFont.multiply(denBack);
            if (dataHaveBack == 3) {
                numBack = numBack.add(intBack.multiply(denBack));
            }
            denFont = denBack;
        } else if ((dataHaveFont >= 2)&&(dataHaveBack < 2)) {
            numBack = intBack.multiply(denFont);
            if (dataHaveFont == 3) {
                numFont = numFont.add(intFont.multiply(denFont));
            }
            denBack = denFont;
        }else {
            denFont = BigDecimal.ONE;
            numFont = intFont.multiply(denFont);
            numBack = intBack.multiply(denFont);
            denBack = denFont;
        }

        //加减时通分
        if (((sign == 1) || (sign == 2) ) && (denFont.compareTo(denBack)!=0)) {
            numFont = numFont.multiply(denBack);
            numBack = numBack.multiply(denFont);
            denFont = denFont.multiply(denBack);
        }

        // The sign rides on the numerator, and denominators are taken as absolute values at the
        // end. The back denominator is negated as well so that in division, where denBack
        // multiplies numFont, the back operand's sign still reaches the result.
        if (fractionFont.isMinus()) {
            if (intFont != null) {
                intFont.negate();
            }
            numFont = numFont.negate();
            denFont = denFont.negate();
        }
        if (fractionBack.isMinus()) {
            if (intBack != null) {
                intBack.negate();
            }
            numBack = numBack.negate();
            denBack = denBack.negate();
        }
        //四则运算
        switch (sign) {
            case 1:
                //+法
                numFont = numFont.add(numBack);
                break;
            case 2:
                //-法
                numFont = numFont.subtract(numBack);
                break;
            case 3:
                //*法
                numFont = numFont.multiply(numBack);
                denFont = denFont.multiply(denBack);
                break;
            case 4:
                //除法
                numFont = numFont.multiply(denBack);
                denFont = denFont.multiply(numBack);
                break;
        }
        // Records the sign from the numerator, then makes both parts non-negative for gcd.
        BigDecimal tempDen = denFont.abs();
        updateSign(numFont);
        numFont = numFont.abs();

        //获取分子分母的最大公因数(若有负数则先转为正数做计算，最后根据负号记录对最终结果进行处理)
        BigDecimal big = gcd(numFont, tempDen);
        // Exact division, since big divides both parts.
        BigDecimal temp = numFont.divide(big);
        tempDen = tempDen.divide(big);
        if (temp.compareTo(tempDen) == 0) {
            result.setInteger("1");
        } else if (temp.compareTo(tempDen) > 0) {
            BigDecimal[] temps = temp.divideAndRemainder(tempDen);
            result.setInteger(temps[0]+"");
            if (temps[1].compareTo(BigDecimal.ZERO)!= 0)
            {
                result.setNumerator(temps[1]+"");
                result.setDenominator(tempDen+"");
            }
        } else {
            result.setNumerator(temp+"");
            result.setDenominator(tempDen+"");
        }
        return result;
    }

    //化简带分数
    public FractionBean simplify(FractionBean fraction) {
        if (fraction.getNumerator().equals("")) {
            result.setMinus(fraction.isMinus());
            result.setInteger(fraction.getInteger());
            return result;
        }
        BigDecimal temp = null,temp1 = null;

        //转换带分数为假分数
        temp = new BigDecimal(fraction.getNumerator());
        temp1 = new BigDecimal(fraction.getDenominator());
        if (!fraction.getInteger().equals("")) {
            temp = temp.add(new BigDecimal(fraction.getInteger()).multiply(temp1));
        }

        //获取最大公因数

        BigDecimal big = gcd(temp, temp1);
        temp = temp.divide(big);
        temp1 = temp1.divide(big);

        if (temp.compareTo(temp1) == 0) {
            result.setInteger("1");
            result.setMinus(fraction.isMinus());
            return result;
        } else if (temp.compareTo(temp1) > 0) {
            BigDecimal[] tempNums = temp.divideAndRemainder(temp1);
            result.setInteger(tempNums[0]+"");
            if (tempNums[1].compareTo(BigDecimal.ZERO)!=0) {
                result.setNumerator(tempNums[1]+"");
                result.setDenominator(temp1+"");
            }
        } else {
            result.setNumerator(temp+"");
            result.setDenominator(temp1+"");
        }

        result.setMinus(fraction.isMinus());
        return result;
    }


}
