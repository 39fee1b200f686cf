/*
 * Evaluates a calculator expression over complex numbers by recursive descent on inclusive index
 * ranges of the string. The constructor scans the brackets once and records, for each position,
 * its nesting depth, the open bracket that owns it and the next separator. evaluate() rejects
 * unbalanced input, builds fresh caches and calls evalRange on the whole string. evalRange splits
 * each range at an operator of its own depth, records that choice in posCache for reuse, and sends
 * name(...) ranges to evalFunction, which dispatches on table serial plus argument count. Calculus
 * helpers re-evaluate an argument range for many x values, and long loops poll the volatile
 * running flag so stop() yields error code 2.
 */
package app.calc.base;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one expression string. The bracket tables are fixed at construction, while
 * evaluate() may be called again because it resets the flags and rebuilds the caches. evalRange
 * returns error code 2 at once unless evaluate() has set running first.
 */
public class ExpressionEvaluator {
    /**
     * For a '(' this is its own index; for a ',' or ')' it is the index of the innermost '(' still
     * open when it was read; other positions inside the string hold -1.
     */
    private int[] groupStart;
    /**
     * Links each '(' or ',' to the next ',' or ')' of the same bracket, so one argument spans from
     * a separator plus one to the linked index minus one. For "f(a,b)" the '(' at 1 links to the
     * ',' at 3, and that ',' links to the ')' at 5; other positions hold -1.
     */
    private int[] nextSeparator;
    /**
     * Computed from the previous position: a '(' raises the depth of the character after it and a
     * ')' lowers its own. In "(1+2)*3" the brackets, '*' and '3' are at 0 and "1+2" is at 1.
     * Operators are split only where their depth equals that of the range start.
     */
    private int[] depth;        // index处的括号深度（括号本身算外一层）
    private String expr;
    /**
     * Characters that isUnarySign treats as a preceding operator, so a '+' or '-' right after one
     * of them is not taken as a binary split point.
     */
    private static final String OPERATORS = "+-*•/^√";
    /**
     * Filled with -1 by initCache and set lazily by evalFunction the first time a call starting at
     * that index is resolved, so the name search runs once per call site per evaluate().
     */
    private int[] funcIndex;    // start index-->functions[]数组对应的下标
    /**
     * Lowered for every ')', including one with no open bracket; evaluate() refuses the expression
     * whenever the final count is not zero.
     */
    private int unclosed;   //未闭合的括号数

    /**
     * One recorded parse decision for the range from a start index to endPos: the operator kind
     * goes in symbol and its split index in symbolPos, or, for a literal or named constant, the
     * finished value goes in cachedValue. evalRange replays it instead of searching the range
     * again.
     */
    public class CacheEntry {
        /**
         * Inclusive end index of the range this entry describes; the start index is the posCache
         * slot holding it.
         */
        public int endPos;
        public int symbol;
        /**
         * -1 for unary signs, square root, parentheses, function calls and stored values, which
         * need no split index.
         */
        public int symbolPos;   //op2对应的起点位置
        /**
         * evalRange reads this only for OP_LITERAL and OP_CACHED entries; operator entries get a
         * fresh Complex(), because their result depends on the current x.
         */
        public Complex cachedValue;
        /**
         * Codes stored in symbol. The operator search records one before recursing into the
         * operands, and evalRange's replay switch reads it back.
         */
        public static final int OP_LITERAL = 0;
        public static final int OP_ADD = 1;
        public static final int OP_UNARY_PLUS = 2;
        public static final int OP_SUBTRACT = 3;
        public static final int OP_UNARY_MINUS = 4;
        public static final int OP_MULTIPLY = 5;
        public static final int OP_DIVIDE = 6;
        public static final int OP_IMPLICIT_MULTIPLY = 7;
        public static final int OP_POWER = 8;
        public static final int OP_SQRT = 9;
        public static final int OP_CACHED = 10;
        public static final int OP_FUNCTION = 11;
        public static final int OP_RESERVED = 12;
        public static final int OP_PARENTHESES = 13;
        public static final int OP_FACTORIAL = 14;

        public CacheEntry(int endPos, int op, int op2, Complex value) {
            this.endPos = endPos;
            this.symbol = op;
            this.symbolPos = op2;
            this.cachedValue = value;
        }
    }

    /**
     * Entries are searched linearly by end index; evalRange adds one only after its own lookup for
     * that end has failed.
     */
    public class PosCache {  //在pos处往后的字符串已分析好的所有缓存
        public List<CacheEntry> entries = new ArrayList<>();

        /**
         * Returns the first entry, in insertion order, whose end matches.
         */
        public CacheEntry findEntry(int endPos) {   //若找到就返回该节点，否则返回null
            for (int i = 0; i < entries.size(); i++) {
                CacheEntry entry = entries.get(i);
                if (entry.endPos == endPos) {
                    return entry;
                }
            }
            return null;
        }

        /**
         * Records an operator split; the placeholder value goes unused, since replay recomputes
         * both operands with the caller's x.
         */
        public void addOp(int endPos, int op, int op2) {
            entries.add(new CacheEntry(endPos, op, op2, new Complex()));
        }


        /**
         * Records a finished value that does not depend on x, such as a parsed number or a named
         * constant.
         */
        public void addCached(int endPos, int op, Complex v) {
            entries.add(new CacheEntry(endPos, op, -1, v));
        }
    }

    /**
     * One cache per start index, created by initCache; evalRange uses it right after its running
     * check, so evaluate() must build it before any range is evaluated.
     */
    private PosCache[] posCache;

    /**
     * A single left-to-right pass fills depth, groupStart, nextSeparator and argCount and counts
     * unclosed brackets. It accepts any string and leaves error reporting to evaluate().
     */
    public ExpressionEvaluator(String expr) {
        this.expr = expr;
        depth = new int[expr.length() + 1];
        groupStart = new int[expr.length() + 1];
        nextSeparator = new int[expr.length() + 1];
        argCount = new int[expr.length() + 1];
        unclosed = 0;
        // Stacks indexed by sp: openleft holds the index of each open '(' and lastComma holds the
        // last separator seen inside it, from which the next ',' or ')' is linked.
        int[] openleft = new int[expr.length() + 1];
        int[] lastComma = new int[expr.length() + 1];
        depth[0] = 0;
        int sp = -1;    //最右边未闭合的open的序号
        for (int i = 0; i < expr.length(); i++) {
            groupStart[i] = -1;
            nextSeparator[i] = -1;
            argCount[i] = 0;
            char ch = expr.charAt(i);

            // Depth follows from the previous character, so brackets sit one level outside their
            // contents.
            if (i > 0) {
                depth[i] = depth[i - 1];
                if (expr.charAt(i - 1) == '(') depth[i]++;
                if (ch == ')') depth[i]--;
            }

            // Pushes a new group. The '(' itself acts as the first separator, so the first
            // argument starts right after it.
            if (ch == '(') {
                sp++;   //多层嵌套
                openleft[sp] = i;
                groupStart[i] = i;
                lastComma[sp] = i;
                unclosed++;
            }
            // A comma outside every bracket changes nothing. Inside one, argCount of the owning
            // '(' counts commas, so the argument count is that plus one, and the previous
            // separator is linked forward to this comma.
            if (ch == ',') {

                if (sp >= 0) {
                    groupStart[i] = openleft[sp];
                    argCount[openleft[sp]]++;
                    nextSeparator[lastComma[sp]] = i;
                    lastComma[sp] = i;
                }
            }
            // Closes the innermost group and links its last separator to this bracket. For
            // "f(a,b)": after index 5, argCount[1] is 1, nextSeparator is 3 at index 1 and 5 at
            // index 3, and groupStart of both ',' and ')' is 1.
            if (ch == ')') {
                if (sp >= 0) {
                    groupStart[i] = openleft[sp]; //右括号和最近一个未闭合的括号相同
                    nextSeparator[lastComma[sp]] = i;  //最右边未结束的enumerator的位置指向这个右括号
                    sp--;

                }
                // Lowered even when sp is below zero, so a stray ')' leaves the count negative.
                unclosed--;
            }
        }
    }

    /**
     * Propagates carries through little-endian decimal cells 0..maxIndex, each of which may exceed
     * 9 after a multiplication. At the top cell the loop keeps splitting into higher cells until
     * each is a single digit, so the array needs spare room above maxIndex. Example: 20·6 leaves
     * cells [0,12] with maxIndex 1; cell 1 becomes 2 and cell 2 becomes 1, giving 120.
     */
    private void normalizeDigits(int[] digits, int maxIndex) {
        int carry = 0;
        for (int i = 0; i <= maxIndex; i++) {
            digits[i] += carry;
            if (digits[i] <= 9) carry = 0;
            else if (digits[i] > 9 && i < maxIndex) {
                carry = digits[i] / 10;
                digits[i] = digits[i] % 10;
            } else if (digits[i] > 9 && i >= maxIndex) {
                while (digits[i] > 9) {
                    carry = digits[i] / 10;
                    digits[i] = digits[i] % 10;
                    digits[++i] = carry;
                }
            }
        }
    }

    /**
     * Computes the binomial coefficient C(a,b), extended through the gamma function. While both
     * real parts exceed 1 it multiplies by a/b and lowers both by one, then finishes with
     * ratioOf(a,b)/Γ(b+1). Example a=5, b=2: factor 2.5, then a=4, b=1 gives ratioOf = 4 and Γ(2)
     * = 1, so the result is 10. The real parts of the caller's objects are lowered in place.
     */
    private Complex sumSeries(Complex a, Complex b) {
        Complex result = new Complex(1);
        while (a.real > 1 && b.real > 1) {
            result = Complex.multiply(new Complex(a.real / b.real), result);
            a.real -= 1;
            b.real -= 1;
            // Leaves early once the product is no longer finite, or with error code 2 on the value
            // when stop() was called.
            if (!result.isFinite()) return result;
            if (!running) return new Complex().withError(2);
        }

        result = Complex.multiply(Complex.divide(ratioOf(a, b), Complex.gamma(new Complex(b.real + 1, b.imaginary))), result);
        return result;
    }

    /**
     * Exact factorial of the real part, built as a decimal digit string so large results keep
     * every digit until Complex(String) parses them. Non-real input gives code 3 and stop() gives
     * code 2; callers have already checked for a non-negative integer.
     */
    private BaseSettings factorial(Complex c) {
        if (c.imaginary != 0) return new BaseSettings(3);
        //累加log10算出阶乘的位数
        double COMMON_LOG_CONST = 0;
        // The cast truncates. The digit array is sized from the sum of log10(i) for i up to n,
        // which is log10(n!).
        int n = (int) c.real;
        for (int i = 1; i <= n; i++) {
            if (!running) return new BaseSettings(2);
            COMMON_LOG_CONST += Math.log10(i);
        }
        // log10(n!) + 1 cells are enough: for n = 5 the sum is about 2.08, giving 3 cells for 120.
        // For n of 0 or 1 the sum is 0, and the single cell, set to 1, yields "1".
        int maxIndex = (int) COMMON_LOG_CONST + 1;
        int[] digits = new int[maxIndex];
        digits[0] = 1;
        int maxindex = 0;
        // Schoolbook multiplication by each t: find the highest non-zero cell, multiply every cell
        // up to it by t, then normalise so carries spill into higher cells.
        for (int t = 2; t <= n; t++) {
            for (int i = maxIndex-1; i >=0; i--) {
                if (digits[i] != 0) {
                    maxindex = i;
                    break;
                }
            }

            for (int i = 0; i <=maxindex; i++) {
                if (!running) return new BaseSettings(2);
                digits[i] *= t;
            }
            normalizeDigits(digits, maxindex);
        }

        // Final scan for the top digit; the cells are then written most significant first.
        for (int i = maxIndex-1; i>=0; i--) {
            if (digits[i] != 0) {
                maxindex = i;
                break;
            }
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = maxindex; i >= 0; i--) {
            if (!running) return new BaseSettings(2);
            buffer.append(digits[i]);
        }
        return new BaseSettings(new Complex(buffer.toString()));
    }

    /**
     * Commas directly inside each '(', as counted by the constructor; evalFunction adds one to get
     * the argument count.
     */
    private int[] argCount;

    /**
     * Evaluates a range of the form name(args). It resolves the name against
     * FunctionTable.FUNCTIONS, evaluates the needed arguments from the separator chain into op,
     * then switches on the entry's serial plus the argument count. Failures found here come back
     * as BaseSettings(1) with input "错误", or as code 3 where a real argument is required.
     */
    private BaseSettings evalFunction(int start, int end, Complex value) {
        String fexpr = expr.substring(start, end + 1);
        int memberIndex;
        // When scanning for name+"(" as a prefix, the first match wins, and the index is memoised
        // per start position. A range matching no entry leaves -1 and yields the error result.
        if (funcIndex[start] < 0) {
            for (memberIndex = 0; memberIndex < FunctionTable.FUNCTIONS.length; memberIndex++) {
                if (fexpr.startsWith(FunctionTable.FUNCTIONS[memberIndex].name + "(")) {
                    funcIndex[start] = memberIndex;
                    break;
                }
            }

        }
        memberIndex = funcIndex[start];
        if (memberIndex < 0) return new BaseSettings(1).applyInput("错误");
        int conv = FunctionTable.FUNCTIONS[memberIndex].serial;
        int nameStart = start + FunctionTable.FUNCTIONS[memberIndex].name.length();   //函数名后的左括号
        int funcArgCount = FunctionTable.FUNCTIONS[memberIndex].argCount;
        // An empty bracket means zero arguments; otherwise it is commas plus one, so "max(2,3)"
        // has one comma and therefore two arguments.
        int nArgCount = expr.charAt(nameStart + 1) == ')' ? 0 : argCount[nameStart] + 1;
        // op has ten slots, which bounds the argument count checked here.
        if (nArgCount > 9) return new BaseSettings(1).applyInput("错误");
        Complex[] op = new Complex[10];
        if (nArgCount > 0) {
            int left = nameStart;
            int index = 0;
            // Walks the chain from the '(' through each ',' to the ')', so each argument is the
            // span between consecutive separators. Only positions at or after the entry's argCount
            // are evaluated. Earlier ones stay null in op and are passed on as raw source ranges,
            // as the calculus cases do with their first argument.
            while (nextSeparator[left] >= 0) {
                if (index >= funcArgCount) {
                    BaseSettings br = evalRange(left + 1, nextSeparator[left] - 1, value);
                    if (br.hasError()) return new BaseSettings(1).applyInput("错误");
                    op[index] = br.value;
                }
                index++;
                left = nextSeparator[left];  //左边界边一位即为逗号
            }

        }


        // The key joins the table serial and the argument count, so one entry can have several
        // arities: 211 rounds to an integer while 212 rounds to op[1] decimal places. An arity the
        // entry lacks falls through to default.
        switch (conv + nArgCount) {
            case 11:
                return new BaseSettings(Complex.exp(op[0]));
            case 21:
                return new BaseSettings(Complex.ln(op[0]));
            case 31:
                return new BaseSettings(new Complex(op[0].real));
            case 41:
                return new BaseSettings(new Complex(op[0].imaginary));
            case 51:
                return new BaseSettings(Complex.sqrt(op[0]));
            case 61:
                return new BaseSettings(op[0].abs());
            case 71:
                return new BaseSettings(op[0].magnitude());
            case 81:
                return new BaseSettings(op[0].arg());
            case 91:
                return new BaseSettings(Complex.sin(op[0]));
            case 101:
                return new BaseSettings(Complex.cos(op[0]));
            case 111:
                return new BaseSettings(Complex.tan(op[0]));
            case 121:
                return new BaseSettings(Complex.acos(op[0]));
            case 131:
                return new BaseSettings(Complex.asin(op[0]));
            case 141:
                return new BaseSettings(Complex.atan(op[0]));
            case 151:
                return new BaseSettings(Complex.gamma(op[0]));

            // memory is static, so the register is shared by every evaluator. The zero-argument
            // form reads it; the one-argument form stores its argument and returns it.
            case 180:
                return new BaseSettings(memory);
            case 181:
                memory = op[0];
                return new BaseSettings(op[0]);
            case 191:
                return new BaseSettings(new Complex(op[0].real, -op[0].imaginary));

            // Floor and ceiling act on the real and imaginary parts separately.
            case 161: {
                double re = Math.floor(op[0].real);
                double img = Math.floor(op[0].imaginary);
                return new BaseSettings(new Complex(re, img));
            }
            case 171: {
                double re = Math.ceil(op[0].real);
                double img = Math.ceil(op[0].imaginary);
                return new BaseSettings(new Complex(re, img));
            }
            // Random forms: 200 draws both parts from [0,1); 201 scales each part of the argument
            // by its own draw.
            case 200:
                return new BaseSettings(new Complex(Math.random(), Math.random()));
            case 201:
                return new BaseSettings(new Complex(op[0].real * Math.random(), op[0].imaginary * Math.random()));
            case 211:
                return new BaseSettings(new Complex(Math.round(op[0].real), Math.round(op[0].imaginary)));
            // Example round(3.14159, 2): the factor is 100, 314.159 rounds to 314, and dividing
            // back gives 3.14. Digit counts outside 0..15 are refused.
            case 212: {
                double digits = Math.round(op[1].real);
                if (digits < 0) return new BaseSettings(1).applyInput("错误");
                if (digits > 15) return new BaseSettings(1).applyInput("错误");
                double factor = Math.pow(10, digits);
                return new BaseSettings(new Complex(Math.round(op[0].real * factor) / factor, Math.round(op[0].imaginary * factor) / factor));
            }
            // The calculus forms pass the first argument as an unevaluated source range, so the
            // helpers can evaluate it again for each trial x; the remaining arguments are already
            // values in op.
            case 222:
                return complexDerivative(nameStart + 1, nextSeparator[nameStart] - 1, op[1]);
            case 223:
                return derivativeAlong(nameStart + 1, nextSeparator[nameStart] - 1, op[1], op[2]);
            case 232:
                return averageRoot(nameStart + 1, nextSeparator[nameStart] - 1, op[1]);
            case 233:
                return lineRoot(nameStart + 1, nextSeparator[nameStart] - 1, op[1], op[2]);
            case 242:
                return evalRange(nameStart + 1, nextSeparator[nameStart] - 1, op[1]);
            case 252:
                return relaxedSolve(nameStart + 1, nextSeparator[nameStart] - 1, op[1]);
            // Without a start value the solver begins at a random point whose parts lie in [-1,1).
            case 251:
                return relaxedSolve(nameStart + 1, nextSeparator[nameStart] - 1, new Complex(-1 + 2 * Math.random(), -1 + 2 * Math.random()));
            case 273:
                return integrate(nameStart + 1, nextSeparator[nameStart] - 1, op[1], op[2]);
            case 263:
                return integrateInfinite(nameStart + 1, nextSeparator[nameStart] - 1, op[1], op[2]);
            // 282 gives Γ(m+1)/Γ(m−n+1) and 292 the binomial coefficient. Both helpers lower the
            // real part of op[0] in place, and 292 also lowers that of op[1].
            case 282:
                return new BaseSettings(ratioOf(op[0], op[1]));
            case 292:
                return new BaseSettings(power(op[0], op[1]));
            // Settings forms change static fields of BaseSettings and then return the same
            // BaseSettings(1) result used for errors, so no numeric value comes back. Here the
            // digit count must round to a value in 0..maxPrecision.
            case 301: {
                if (op[0].imaginary != 0) return new BaseSettings(3);
                int sigma = (int) Math.round(op[0].real);
                if (sigma < 0) return new BaseSettings(1).applyInput("错误");
                if (sigma > BaseSettings.maxPrecision) return new BaseSettings(1).applyInput("错误");
                BaseSettings.intDigits = sigma;
                return new BaseSettings(1).applyInput("错误");
            }
            case 300:
                BaseSettings.setBase(BaseSettings.base);
                return new BaseSettings(1).applyInput("错误");
            case 310:
                BaseSettings.setBase(10);
                return new BaseSettings(1).applyInput("错误");
            case 311: {
                if (op[0].imaginary != 0) return new BaseSettings(3);
                int base = (int) Math.round(op[0].real);
                // Accepted bases are 2 to 10, 12 and 16; any other base returns the result without
                // calling setBase.
                if ((base >= 2 && base <= 10) || base == 12 || base == 16) {
                    BaseSettings.setBase(base);
                    return new BaseSettings(1).applyInput("错误");
                }
                return new BaseSettings(1).applyInput("错误");
            }
            case 321:
                return new BaseSettings(Complex.cbrt(op[0]));
            case 331:
                return new BaseSettings(Complex.log10(op[0]));
            case 342:
                return new BaseSettings(Complex.max(op[0], op[1]));
            case 352:
                return new BaseSettings(Complex.min(op[0], op[1]));
            // Factorial, nth prime, primality, gcd and lcm require integral real parts. Factorial
            // allows zero; the others need positive values.
            case 361:
                if (op[0].real % 1 != 0 || op[0].real < 0)
                    return new BaseSettings(1).applyInput("错误");
                return factorial(op[0]);
            case 371:
                if (op[0].real % 1 != 0 || op[0].real <= 0) return new BaseSettings(1).applyInput("错误");
                return nthPrime(op[0]);
            case 381:
                if (op[0].real % 1 != 0 || op[0].real <= 0) return new BaseSettings(1).applyInput("错误");
                return new BaseSettings(isPrime(op[0]));
            case 392:
                if (op[0].real % 1 != 0 || op[1].real % 1 != 0 || op[0].real <= 0 || op[1].real <= 0)
                    return new BaseSettings(1).applyInput("错误");
                return gcd(op[0], op[1]);
            case 402:
                if (op[0].real % 1 != 0 || op[1].real % 1 != 0 || op[0].real <= 0 || op[1].real <= 0)
                    return new BaseSettings(1).applyInput("错误");
                return lcm(op[0], op[1]);
            case 412:
                return new BaseSettings(Complex.logBase(op[0], op[1]));
            case 421:
                if (op[0].imaginary != 0) return new BaseSettings(3);
                return new BaseSettings(new Complex(Math.signum(op[0].real)));
            // Random integer forms: 430 rounds one draw to 0 or 1, 431 rounds a draw scaled by a,
            // and 432 rounds a draw between a and b.
            case 430:
                return new BaseSettings(new Complex(Math.round(Math.random())));
            case 431:
                if (op[0].imaginary != 0) return new BaseSettings(3);
                return new BaseSettings(new Complex(Math.round(Math.random() * op[0].real)));
            case 432:
                if (op[0].imaginary != 0 || op[1].imaginary != 0) return new BaseSettings(3);
                return new BaseSettings(new Complex(Math.round(op[0].real + Math.random() * (op[1].real - op[0].real))));
            // Java's % keeps the sign of the dividend, so -7 and 3 give -1.
            case 442:
                if (op[0].imaginary != 0 || op[1].imaginary != 0) return new BaseSettings(3);
                return new BaseSettings(new Complex(op[0].real % op[1].real));
            // Raises one argument to the reciprocal of the other, so 8 and 3 give 2.
            case 452:
                return new BaseSettings(Complex.pow(op[0], Complex.divide(new Complex(1), op[1])));

                // Any name and arity combination without a case ends here.
                default:
                    return new BaseSettings(1).applyInput("错误");

        }
    }

    /**
     * Subtractive Euclid on the real parts: 12 and 18 go to 12,6 and then 6,6, giving 6. Callers
     * ensure both are positive integers. The loop polls running because large ratios take many
     * subtractions.
     */
    private BaseSettings gcd(Complex a, Complex b) {
        if (a.imaginary == 0 && b.imaginary == 0) {
            double ta = a.real;
            double tb = b.real;
            while (ta != tb) {
                if (!running) return new BaseSettings(2);
                if (ta > tb) ta -= tb;
                else tb -= ta;
            }
            return new BaseSettings(new Complex(ta));
        } else return new BaseSettings(3);
    }

    /**
     * Fresh caches on each evaluate(), so parse decisions and memoised function indices never
     * outlive one evaluation.
     */
    private void initCache() {
        funcIndex = new int[expr.length()];
        posCache = new PosCache[expr.length()];
        for (int i = 0; i < posCache.length; i++) {
            posCache[i] = new PosCache();
            funcIndex[i] = -1;
        }
    }

    /**
     * Decides whether the '+' or '-' at index splits two terms. It does not at the start, after an
     * operator from OPERATORS, or after 'E' as in 1E-5. After an ordinary operand it does, so
     * "2-3" splits while "2*-3" leaves the sign for unary handling.
     */
    private boolean isUnarySign(int index) {
        if (index == 0) return false;
        char ch = expr.charAt(index);
        if (ch == '+' || ch == '-') {
            char cur = expr.charAt(index - 1);
            if (!isOperator(cur) && cur != 'E') {
                // After a superscript character, the digits following the sign are scanned. A sign
                // with no digits after it splits, digits running to the end do not, and otherwise
                // the character after the digits decides.
                if (!BaseConverter.isSuperscriptChar(cur)) return true;
                int superP = index + 1;
                int i;
                for (i = superP; i < expr.length(); i++) {
                    cur = expr.charAt(i);
                    if (cur < '0' || cur > '9') break;
                }
                if (i == expr.length()) return false;
                if (i == superP) return true;   //只有单独的上标
                return BaseConverter.isSuperscriptChar(cur) || (cur >= 'A' && cur <= 'F') || cur == '.';
            }
        }
        return false;
    }

    /**
     * True when the character at index begins a new factor directly after an operand, with no
     * operator between. A '(' splits only after a digit, point, superscript or closing token, not
     * after a letter, so "2(3)" and "2x" split while "sin(" does not. A letter run such as "sin"
     * never splits internally.
     */
    private boolean isImplicitMultiply(int index) {
        if (index == 0) return false;
        char ch = expr.charAt(index);
        char lcur = expr.charAt(index - 1);
        // lc marks tokens that close an operand, lh digits or a point, lp superscripts, and ll
        // lowercase letters.
        boolean lc = lcur == ')' || lcur == '∞' || lcur == 'π' || lcur == '°' || lcur == '!' || lcur == '%';
        boolean lh = lcur >= '0' && lcur <= '9' || lcur == '.';
        boolean lp = BaseConverter.isSuperscriptChar(lcur);
        boolean ll = lcur >= 'a' && lcur <= 'z';
        boolean ch0 = ch >= '0' && ch <= '9' || ch == '.';
        if ((ch >= 'a' && ch <= 'z') || ch == '(') {
            if (lh || lc || lp) return true;
        }
        if (ch0) {
            if (lc || ll) return true;
        }
        // Symbols such as π, ∞, √ and ! also start a factor after a letter, so "xπ" is x·π.
        if (ch == '∞' || ch == 'π' || ch == '°' || ch == '%' || ch == 'Γ' || ch == '√' || ch == '!')
            if (lh || lc || lp || ll) return true;

        return false;
    }

    private boolean isOperator(char ch) {
        return OPERATORS.indexOf(ch) != -1;
    }

    /**
     * Looks left from index for '*', '•', '/', '^' or an implicit-multiply point at the start's
     * depth. The factorial search uses it so that '!' binds to the last factor only: in "2*3!" the
     * '!' is skipped and the later '*' split gives 2·(3!).
     */
    private boolean hasProductSplit(int start, int index) {
        for (int i = index - 1; i > start; i--) {
            if (depth[i] != depth[start]) continue;
            char ch = expr.charAt(i);
            if (ch == '*' || ch == '•' || ch == '/' || ch == '^') return true;
            // An implicit split right at a '!' does not count, so "3!!" is read as (3!)!.
            if (ch != '!' && isImplicitMultiply(i)) return true;
        }
        return false;
    }

    /**
     * Trial division up to √n; 1 is not prime. For 9, 2 does not divide it but 3 does, so the
     * answer is false. The answer is wrapped through Complex's boolean constructor.
     */
    private Complex isPrime(Complex c) {
        if (c.imaginary != 0) return new Complex().withError(3);
        double n=c.real;
        if (n == 1) return new Complex(false);
        for (int i = 2; i <= Math.sqrt(n); i++) {
            if (n % i == 0) return new Complex(false);
        }
        return new Complex(true);
    }

    /**
     * Walks candidates i from 2, tests each by trial division, and counts down numberLeft at every
     * prime. j climbs from 2; once j exceeds i/j, no divisor up to √i exists, so i is prime, and
     * resetting j to 1 makes the loop test i % 1 and exit. For n = 2: 2 is prime (1 left), then 3
     * is prime (0 left), so the result is 3.
     */
    private BaseSettings nthPrime(Complex n) {
        if (n.imaginary != 0) return new BaseSettings(3);
        double i = 2; //未被排除的number
        double numberLeft = n.real;
        while (true) {
            double j = 1;
            do {
                if (!running) return new BaseSettings(2);
                j++;
                if (j > i / j) {
                    numberLeft--;
                    if (numberLeft == 0) return new BaseSettings(new Complex(i));
                    j = 1;
                }
            } while (i % j != 0);
            i++;
        }
    }

    /**
     * Computes a·b/gcd(a,b), so 4 and 6 give 24/2 = 12; a stop during gcd is passed on as code 2.
     */
    private BaseSettings lcm(Complex a, Complex b) {
        if (a.imaginary == 0 && b.imaginary == 0) {
            double ta = a.real;
            double tb = b.real;
            BaseSettings temp = gcd(a, b);
            if (temp.getError() == 2) return temp;
            return new BaseSettings(new Complex(ta * tb / temp.value.real));
        } else return new BaseSettings(3);
    }

    /**
     * e², used by adaptiveSimpson to push a split point outward on an infinite range.
     */
    private static final double E_SQUARED = 7.3890560989306495;
    /**
     * Static register behind the memory functions and the name "reg", shared by all instances.
     */
    private static Complex memory = new Complex();
    /**
     * The weights (1+√2)/4 and (1−√2)/4 and the offset factor 1+√2 used by derivative4's symmetric
     * four-point formula.
     */
    private static final Complex QUARTER_ONE_PLUS_SQRT2 = new Complex((Math.sqrt(2) + 1) / 4);
    private static final Complex QUARTER_ONE_MINUS_SQRT2 = new Complex((1 - Math.sqrt(2)) / 4);
    private static final Complex ONE_PLUS_SQRT2 = new Complex(Math.sqrt(2) + 1);

    /**
     * Estimates the range's function at value from four nearby samples, never evaluating at value
     * itself. For a finite point it samples value±h and value±(1+√2)h; the weights sum to 1 and
     * cancel the h² term, since (1+√2) + (1+√2)²(1−√2) = 0, leaving an error of order h⁴. For a
     * non-finite point it samples t, 2t, 3t and 4t with t = 1/conj(h), which lies far out when h
     * is small.
     */
    private BaseSettings derivative4(int start, int end, Complex value, Complex size) {
        Complex a, b, c, d;
        boolean finiteZoneSelected = value.isFinite();
        if (finiteZoneSelected) {
            a = Complex.add(value, size);
            b = Complex.add(value, Complex.multiply(size, ONE_PLUS_SQRT2));
            c = Complex.subtract(value, size);
            d = Complex.subtract(value, Complex.multiply(size, ONE_PLUS_SQRT2));
        } else {
            double n = size.normSquared();
            a = new Complex(size.real / n, size.imaginary / n);
            b = new Complex(a.real * 2, a.imaginary * 2);
            c = new Complex(a.real * 3, a.imaginary * 3);
            d = new Complex(a.real * 4, a.imaginary * 4);
        }

        BaseSettings c1 = evalRange(start, end, a);
        if (c1.hasError()) return c1;
        BaseSettings c2 = evalRange(start, end, b);
        if (c2.hasError()) return c2;
        BaseSettings c3 = evalRange(start, end, c);
        if (c3.hasError()) return c3;
        BaseSettings c4 = evalRange(start, end, d);
        if (c4.hasError()) return c4;
        Complex v1 = c1.value;
        Complex v2 = c2.value;
        Complex v3 = c3.value;
        Complex v4 = c4.value;
        // In the infinite case the weights −1, 24, −81 and 64 over 6 sum to 1 and cancel the 1/t,
        // 1/t² and 1/t³ terms (for 1/t: −1 + 12 − 27 + 16 = 0), extrapolating the limit as t
        // grows.
        Complex result = finiteZoneSelected ? Complex.add(Complex.multiply(Complex.add(v1, v3), QUARTER_ONE_PLUS_SQRT2),
                Complex.multiply(Complex.add(v2, v4), QUARTER_ONE_MINUS_SQRT2)) : new Complex((-v1.real + 24 * v2.real - 81 * v3.real + 64 * v4.real) / 6, (-v1.imaginary + 24 * v2.imaginary - 81 * v3.imaginary + 64 * v4.imaginary) / 6);
        return new BaseSettings(result);
    }

    /**
     * Computes Γ(m+1)/Γ(n+1) by peeling off integer steps. It multiplies by m when m leads n by at
     * least one, divides by n when n leads, and otherwise multiplies by m/n and lowers both; a
     * final gamma ratio is applied only if the remainders differ. For m = 5, n = 3: 5, then 20,
     * then two steps of 1 ending at m = n = 1, so 20 = 5!/3!. The real parts of both arguments are
     * lowered in place.
     */
    private Complex ratioPower(Complex m, Complex n) {
        Complex result = new Complex(1);
        while (m.real > 1 && n.real > 1) {
            if (m.real - n.real >= 1) {
                result = Complex.multiply(new Complex(m.real), result);
                m.real -= 1;
            } else if (n.real - m.real >= 1) {
                result = Complex.divide(result, new Complex(n.real));
                n.real -= 1;
            } else {
                result = Complex.multiply(new Complex(m.real / n.real), result);//对于实数来说，很简单
                m.real -= 1;
                n.real -= 1;
            }
            if (!result.isFinite()) return result;
            if (!running) return new Complex().withError(2);
        }

        if (m.real != n.real || m.imaginary != n.imaginary)
            result = Complex.multiply(Complex.divide(Complex.gamma(new Complex(m.real + 1, m.imaginary)), Complex.gamma(new Complex(n.real + 1, n.imaginary))), result);
        return result;
    }

    /**
     * Solves f(z) = 0 for the range's function by a secant iteration on the Newton step N(z) =
     * f(z)/f'(z). One Newton step from value gives b; each round then takes the secant root of N
     * through the last two points, scaled by omega. It keeps the point with the smallest movement
     * and stops after 20 rounds without improvement or on a non-finite point. That best point is
     * returned only if its movement and residual are tiny; otherwise the returned BaseSettings(0)
     * carries a warning name.
     */
    public BaseSettings newtonSolve(int start, int end, Complex value, Complex omega, int maxLoop) {
        BaseSettings c = evalRange(start, end, value);
        if (c.hasError()) return c;
        Complex d = Complex.divide(c.value, complexDerivative(start, end, value).value);
        // A NaN step, as from a zero derivative, ends the search with the error result.
        if (d.isNaN()) return new BaseSettings(1).applyInput("错误");
        Complex c2 = value;
        Complex b = Complex.subtract(value, d);
        Complex c3 = evalRange(start, end, b).value;
        // Stops at the first step when both the step and f(b) have squared norms below 1e-20, that
        // is, magnitudes below 1e-10.
        if (d.normSquared() < 1e-20 && c3.normSquared() < 1e-20) {
            return new BaseSettings(b);
        }
        // The second ratio uses the derivative along the direction of the first step.
        Complex f2 = Complex.divide(c3, derivativeAlong(start, end, b, d).value);
        if (f2.isNaN()) return new BaseSettings(1).applyInput("错误");
        int countNoConverge = 0;
        BaseSettings result = new BaseSettings(0);
        List<Complex> troubleResults = new ArrayList<>();
        double smallestDiff = 1.0e200;
        int indSmallest = -1;
        for (int i = 0; i <= maxLoop; i++) {
            if (!running) return new BaseSettings(2);
            // Secant on N: x = b − (b − c2)·N(b)/(N(b) − N(c2)), where d holds N(c2) and f2 holds
            // N(b).
            Complex x = Complex.subtract(b, Complex.divide(Complex.multiply(Complex.subtract(b, c2), f2), Complex.subtract(f2, d)));
            x = Complex.multiply(x, omega);
            double diff = Complex.subtract(b, x).normSquared();
            troubleResults.add(x);
            // The first round only records its point. troubleResults.get(i) is always the point of
            // round i, which is what indSmallest refers to.
            if (i > 0) {
                if (diff < smallestDiff) {
                    smallestDiff = diff;
                    indSmallest = i;
                    countNoConverge=0;
                }
                else countNoConverge++;
                if (!x.isFinite()||countNoConverge>20) {
                    if(indSmallest<0||smallestDiff>1e-20||c3.normSquared()>1e-18) {
                        result.withName("某些情况下函数失效");
                        return result;
                    }
                    Complex xx = troubleResults.get(indSmallest);
                    return new BaseSettings(xx);
                }
            }
                // Shifts the pair forward. A NaN Newton ratio ends the search: as an error when
                // omega is 1, and otherwise with the plain BaseSettings(0).
                c3 = evalRange(start, end, x).value;
                Complex x0 = Complex.divide(c3, complexDerivative(start, end, x).value);
                if (!x0.isNaN()) {
                    c2 = b;
                    b = x;
                    d = f2;
                    f2 = x0;
                } else {
                    if (omega.real == 1) return new BaseSettings(1).applyInput("错误");
                    else {
                        return result;
                    }
                }
        }

        return result;
    }

    /**
     * volatile, so a stop() from another thread is seen by the loops. It stays false until
     * evaluate() sets it, and each stop check reports error code 2.
     */
    private volatile boolean running = false;

    public void stop() {
        running = false;
    }

    /**
     * Sums, rather than integrates, the range's function at unit steps of the real part from a to
     * b, with the imaginary part moving linearly between the two bounds. With real bounds a = 1
     * and b = 3 the result is f(1) + f(2) + f(3). A lower bound above the upper one is refused.
     */
    public BaseSettings integrate(int start, int end, Complex a, Complex b) {
        double a0 = a.real;
        double b0 = b.real;
        boolean outside = Double.isInfinite(a0) || Double.isInfinite(b0);
        if (b0 < a0) return new BaseSettings(1).applyInput("错误");
        Complex result = new Complex(0);

        int countZero = 0;
        Complex t = new Complex(0);
        // Slope of the imaginary part per unit of real part; equal real bounds make it NaN or
        // infinite.
        double k = (b.imaginary - a.imaginary) / (b0 - a0);
        if (!Complex.isRealFinite(k)) return new BaseSettings(1).applyInput("错误");
        // t is one object, updated in place and handed to evalRange on every step.
        for (t.real = a0; t.real <= b0; t.real += 1) {
            if (!running) return new BaseSettings(2);
            t.imaginary = a.imaginary + k * (t.real - a0);
            BaseSettings c = evalRange(start, end, t);
            if (c.hasError()) return c;
            if (!c.value.isFinite()) return new BaseSettings(1).applyInput("错误");
            // Apart from errors and stop(), a run toward an infinite upper bound ends only through
            // the break below.
            if (outside) {
                if (c.value.normSquared() < 1e-16) countZero++;
                else countZero = 0;
                if (countZero > 1000) break;  //当c.value连续1000都非常小，就认为积分结果收敛
            }
            result = Complex.add(result, c.value);
        }
        return new BaseSettings(result);
    }

    /**
     * Entry point: marks the run active, resets the once-per-run warnings, rejects unbalanced
     * brackets and evaluates the whole string with value (0, NaN) standing for x.
     */
    public BaseSettings evaluate() {
        running = true;
        warnedInvalid = false;
        warnedNoConverge = false;
        if (unclosed != 0) {
            return new BaseSettings(1).applyInput("错误");
        }
        initCache();
        return evalRange(0, expr.length() - 1, new Complex(0, Double.NaN));
    }
    //缓存不必fully evaluate，当发现不对劲就return
    public BaseSettings evalRange(int start, int end, Complex value) {
        if (!running) return new BaseSettings(2);  //cancelled
        // An empty operand, as on the right of "2+", lands here.
        if (start > end) return new BaseSettings(1).applyInput("错误");

        // A previous visit left the parse for exactly this range. Operators are recomputed from
        // their operands with the current value, while literals and constants return the stored
        // number.
        CacheEntry result = posCache[start].findEntry(end);
        if (result != null) {
            switch (result.symbol) {
                case CacheEntry.OP_LITERAL:
                case CacheEntry.OP_CACHED:
                    return new BaseSettings(result.cachedValue);
                case CacheEntry.OP_ADD:
                    BaseSettings lc = evalRange(start, result.symbolPos - 1, value);
                    if (lc.hasError()) return lc;
                    BaseSettings rc = evalRange(result.symbolPos + 1, end, value);
                    if (rc.hasError()) return rc;
                    return new BaseSettings(Complex.add(lc.value, rc.value));
                case CacheEntry.OP_UNARY_PLUS:
                    return evalRange(start+1, end, value);
                case CacheEntry.OP_SUBTRACT:
                    BaseSettings lc1 = evalRange(start, result.symbolPos - 1, value);
                    if (lc1.hasError()) return lc1;
                    BaseSettings rc1 = evalRange(result.symbolPos + 1, end, value);
                    if (rc1.hasError()) return rc1;
                    return new BaseSettings(Complex.subtract(lc1.value, rc1.value));

                    case CacheEntry.OP_UNARY_MINUS:
                    BaseSettings rc5 = evalRange(start + 1, end, value);
                    if (rc5.hasError()) return rc5;
                    return new BaseSettings(Complex.negate(rc5.value));
                    case CacheEntry.OP_MULTIPLY:
                        BaseSettings lc2 = evalRange(start, result.symbolPos - 1, value);
                        if (lc2.hasError()) return lc2;
                        BaseSettings rc2 = evalRange(result.symbolPos + 1, end, value);
                        if (rc2.hasError()) return rc2;
                        return new BaseSettings(Complex.multiply(lc2.value, rc2.value));

                case CacheEntry.OP_DIVIDE:
                    BaseSettings lc3 = evalRange(start, result.symbolPos - 1, value);
                    if (lc3.hasError()) return lc3;
                    BaseSettings rc3 = evalRange(result.symbolPos + 1, end, value);
                    if (rc3.hasError()) return rc3;
                    return new BaseSettings(Complex.divide(lc3.value, rc3.value));
                    case CacheEntry.OP_POWER:
                    BaseSettings lc4=evalRange(start,result.symbolPos-1,value);
                    if (lc4.hasError()) return lc4;
                    BaseSettings rc4=evalRange(result.symbolPos+1,end,value);
                    if (rc4.hasError()) return rc4;
                    return new BaseSettings(Complex.pow(lc4.value,rc4.value));
                    // No operator character sits at an implicit split, so the right operand starts
                    // at symbolPos itself.
                    case CacheEntry.OP_IMPLICIT_MULTIPLY:
                    BaseSettings lc6=evalRange(start,result.symbolPos-1,value);
                    if (lc6.hasError()) return lc6;
                    BaseSettings rc6=evalRange(result.symbolPos,end,value);
                    if (rc6.hasError()) return rc6;
                    return new BaseSettings(Complex.multiply(lc6.value,rc6.value));
                    case CacheEntry.OP_FUNCTION:
                    return evalFunction(start, end, value);
                    case CacheEntry.OP_PARENTHESES:
                    return evalRange(start+1,end-1,value);
                    case CacheEntry.OP_SQRT:
                        BaseSettings rc7=evalRange(start+1,end,value);
                        if (rc7.hasError()) return rc7;
                        return new BaseSettings(Complex.sqrt(rc7.value));
                        // The same checks as on the first visit: '!' must close the range and the
                        // operand must be a non-negative integer.
                        case CacheEntry.OP_FACTORIAL:
                        BaseSettings rc8=evalRange(start,result.symbolPos-1,value);
                        if (rc8.hasError()) return rc8;
                        if (result.symbolPos != end) return new BaseSettings(1).applyInput("错误");
                        if (rc8.value.real % 1 == 0 && !(rc8.value.real < 0)) return factorial(rc8.value);
                        return new BaseSettings(1).applyInput("错误");

            }
        }

        String fctr = expr.substring(start, end+1);
        // A bare "x" returns value when value.isUndefined() or value.isNaN() holds; otherwise
        // parsing goes on.
        if (fctr.equals("x") && (value.isUndefined() || value.isNaN())) return new BaseSettings(value);
        if (fctr.equals("reg")) return new BaseSettings(memory);
        // Leading and trailing spaces and line breaks are trimmed one at a time, without caching
        // the trimmed range.
        if (expr.charAt(start) == ' ' || expr.charAt(start) == '\n' || expr.charAt(start) == '\r') {
            return evalRange(start + 1, end, value);
        }
        if (expr.charAt(end) == ' ' || expr.charAt(end) == '\n' || expr.charAt(end) == '\r') {
            return evalRange(start, end - 1, value);
        }

        // Named constants are checked first, then names stored in HistoryLogger's map, whose
        // string is parsed by Complex(String). A hit is cached because it does not depend on x.
        Complex symbol = null;
        if (fctr.equals("e")) symbol = Complex.EULER;
        else if (fctr.equals("π")) symbol = Complex.PI;
        else if (fctr.equals("i")) symbol = Complex.IMAGINARY_UNIT;
        else if (fctr.equals("∞")) symbol = Complex.INFINITY;
        else if (fctr.equals("°")) symbol = new Complex(Math.PI / 180);
        else if (fctr.equals("%")) symbol = new Complex(0.01);
        else {
            String val = (String) HistoryLogger.getMap().get(fctr);
            if (val != null) symbol = new Complex(val);
        }
        if (symbol != null) {
            posCache[start].addCached(end, CacheEntry.OP_CACHED, symbol);
            return new BaseSettings(symbol);
        }

        try {
            // Strings with these letters skip Double.parseDouble, which would otherwise accept
            // forms such as "1e5", "Infinity", "NaN" or hexadecimal "0x1p3". They fall through to
            // operator parsing.
            if (fctr.indexOf('e') >= 0 || fctr.indexOf('I') >= 0 || fctr.indexOf('N') >= 0 || fctr.indexOf('X') >= 0 || fctr.indexOf('P')>=0 || fctr.indexOf('x')>=0 || fctr.indexOf('p')>=0)
                throw new NumberFormatException();
            try {
                // A 'D' or 'F' suffix would also satisfy parseDouble, so such strings go to
                // BaseConverter.parseExponent instead. If that throws NumberFormatException too,
                // the outer catch sends the range on to the operator search.
                if (fctr.indexOf('D') >= 0 || fctr.indexOf('F') >= 0) throw new NumberFormatException();
                double n = Double.parseDouble(fctr);
                posCache[start].addCached(end, CacheEntry.OP_LITERAL, new Complex(n));
                return new BaseSettings(new Complex(n));
            } catch (NumberFormatException e) {
                double n = BaseConverter.parseExponent(fctr);
                posCache[start].addCached(end, CacheEntry.OP_LITERAL, new Complex(n));
                return new BaseSettings(new Complex(n));
            }
        } catch (NumberFormatException e) {
        }

        // Right-to-left scan for a binary '+' or '−' at the start's depth. Taking the rightmost
        // makes them left-associative, so "5-2-1" is (5−2)−1 = 2. A leading sign is left for
        // later, so "-2+3" is (−2)+3.
        int index;
        for (index = end; index > start; index--) {
            char ch = expr.charAt(index);
            if (depth[index] == depth[start] && isUnarySign(index)) {
                if (ch == '+') {
                    posCache[start].addOp(end, CacheEntry.OP_ADD, index);
                    BaseSettings lhs = evalRange(start, index - 1, value);
                    if (lhs.hasError()) return lhs;
                    BaseSettings rhs = evalRange(index + 1, end, value);
                    if (rhs.hasError()) return rhs;
                    return new BaseSettings(Complex.add(lhs.value, rhs.value));
                } else if (ch == '-') {
                    posCache[start].addOp(end, CacheEntry.OP_SUBTRACT, index);
                    BaseSettings lhs = evalRange(start, index - 1, value);
                    if (lhs.hasError()) return lhs;
                    BaseSettings rhs = evalRange(index + 1, end, value);
                    if (rhs.hasError()) return rhs;
                    return new BaseSettings(Complex.subtract(lhs.value, rhs.value));
                }
            }
        }

        // Unary signs are tried after the binary search, so "-2^2" is −(2²) = −4.
        if (expr.charAt(start) == '+') {
            posCache[start].addOp(end, CacheEntry.OP_UNARY_PLUS, -1);
            return  evalRange(start + 1, end, value);
        }
        if (expr.charAt(start) == '-') {
            posCache[start].addOp(end, CacheEntry.OP_UNARY_MINUS, -1);
            BaseSettings rhs = evalRange(start + 1, end, value);
            if (rhs.hasError()) return rhs;
            return new BaseSettings(Complex.negate(rhs.value));
        }
        // Right-to-left search for '!', '*', '•', '/' and implicit products. Taking the rightmost
        // first makes "8/4/2" equal (8/4)/2 = 1.
        for (index = end; index > start; index--) {
            if (depth[index] == depth[start]) {
                char ch = expr.charAt(index);
                if (ch == '!') {
                    if (hasProductSplit(start, index)) continue;
                    posCache[start].addOp(end, CacheEntry.OP_FACTORIAL, index);
                    BaseSettings lhs = evalRange(start, index - 1, value);
                    if (lhs.hasError()) return lhs;
                    // '!' must close the range, with the factorial operand ending right before it.
                    if (index != end) return new BaseSettings(1).applyInput("错误");
                    if (lhs.value.real % 1 == 0 && !(lhs.value.real < 0)) return factorial(lhs.value);
                    return new BaseSettings(1).applyInput("错误");
                } else if (ch == '*' || ch == '•') {
                    posCache[start].addOp(end, CacheEntry.OP_MULTIPLY, index);
                    BaseSettings lhs = evalRange(start, index - 1, value);
                    if (lhs.hasError()) return lhs;
                    BaseSettings rhs = evalRange(index + 1, end, value);
                    if (rhs.hasError()) return rhs;
                    return new BaseSettings(Complex.multiply(lhs.value, rhs.value));
                } else if (ch == '/') {
                    posCache[start].addOp(end, CacheEntry.OP_DIVIDE, index);
                    BaseSettings lhs = evalRange(start, index - 1, value);
                    if (lhs.hasError()) return lhs;
                    BaseSettings rhs = evalRange(index + 1, end, value);
                    if (rhs.hasError()) return rhs;
                    return new BaseSettings(Complex.divide(lhs.value, rhs.value));
                } else {
                    if (isImplicitMultiply(index)) {
                        posCache[start].addOp(end, CacheEntry.OP_IMPLICIT_MULTIPLY, index);
                        BaseSettings lhs = evalRange(start, index - 1, value);
                        if (lhs.hasError()) return lhs;
                        BaseSettings rhs = evalRange(index, end, value);
                        if (rhs.hasError()) return rhs;
                        return new BaseSettings(Complex.multiply(lhs.value, rhs.value));
                    }
                }
            }
        }
        // Left-to-right search for '^'. The leftmost split makes powers right-associative, so
        // "2^3^2" is 2^9 = 512.
        for (index = start; index <= end; index++) {
            if (depth[index] == depth[start])
                if (expr.charAt(index) == '^') {
                    posCache[start].addOp(end,CacheEntry.OP_POWER,index);
                    BaseSettings lhs = evalRange(start, index - 1, value);
                    if (lhs.hasError()) return lhs;
                    BaseSettings rhs = evalRange(index + 1, end, value);
                    if (rhs.hasError()) return rhs;
                    return new BaseSettings(Complex.pow(lhs.value, rhs.value));
                }
        }
        // A leading '√' applies to the whole rest of the range, which by now holds no
        // lower-precedence operator at this depth.
        if (expr.charAt(start) == '√') {
            posCache[start].addOp(end,CacheEntry.OP_SQRT,-1);
            BaseSettings rhs = evalRange(start + 1, end, value);
            if (rhs.hasError()) return rhs;
            return new BaseSettings(Complex.sqrt(rhs.value));
        }
        // What remains must be a bracket group or a call; anything else, such as an unknown bare
        // name, is an error.
        if (expr.charAt(end) != ')') {
            return new BaseSettings(1).applyInput("错误");
        }
        // A range from '(' to ')' with no split found is one group, since two adjacent groups
        // would already have split as an implicit product.
        if (expr.charAt(start) == '(') {
            posCache[start].addOp(end,CacheEntry.OP_PARENTHESES,-1);
            return evalRange(start + 1, end - 1, value);
        }

        // Otherwise the range is name(...) and is left to evalFunction.
        posCache[start].addOp(end,CacheEntry.OP_FUNCTION,-1);
        return evalFunction(start, end, value);

    }

    /**
     * Lets the convergence warnings appear at most once per evaluate(), which clears them.
     */
    private boolean warnedNoConverge = false;
    private boolean warnedInvalid = false;

    /**
     * Refines an integral from a to b by halving. Both halves are estimated with gaussKronrod, and
     * their sum is accepted when it is close enough to the parent estimate whole; otherwise each
     * half recurses with a quarter of the tolerance, down to 20 levels. An infinite lower real
     * part yields BaseSettings(1) holding zero, and an infinite upper one is cut at a finite point
     * chosen below.
     */
    public BaseSettings adaptiveSimpson(int fromBegin, int range, Complex a, Complex b, Complex whole, double epsilon, int level) {
        if (!running) return new BaseSettings(2);
        if (Double.isInfinite(a.real)) return new BaseSettings(1).setValue(new Complex(0));
        Complex c;
        // The cut point keeps the imaginary part of a and grows the real distance: exp(2|a|) while
        // |a| < 0.5, else |a|·e², with the sign of b. For a = 3 and b = +∞, c ≈ 22.17. Past |a| =
        // 1e5 the remaining tail is returned as zero with code −1.
        if (Double.isInfinite(b.real)) {
            double h0 = Math.abs(a.real);
            if (h0 <= 1e5) {
                double twice = 2 * h0;
                if (twice < 1) h0 = Math.exp(twice);
                else h0 *= E_SQUARED;

                if (b.real > 0) c = new Complex(h0, a.imaginary);
                else c = new Complex(-h0, a.imaginary);
            } else return new BaseSettings(-1).setValue(new Complex(0));

        } else c = new Complex((a.real + b.real) / 2, (a.imaginary + b.imaginary) / 2);
        Complex left = gaussKronrod(fromBegin, range, a, c);
        Complex right = gaussKronrod(fromBegin, range, c, b);
        // An error at a sample point, a forced stop included, ends the integral with its code.
        if (left.errorCode > 0) return new BaseSettings(left);
        if (right.errorCode > 0) return new BaseSettings(right);
        Complex combined = new Complex(0);
        // A non-finite half, such as one reaching an infinite bound, is left out of the sum.
        if (left.isFinite()) combined = Complex.add(combined, left);
        if (right.isFinite()) combined = Complex.add(combined, right);

        Complex c2 = Complex.subtract(whole, combined);
        // Accepts once the squared difference from the parent is under 200·epsilon, subject to
        // isUndefined on that difference.
        if (c2.isUndefined() && c2.normSquared() < 200 * epsilon) {
            return new BaseSettings(combined);
        }
        // At depth 20 the current sum is returned, labelled once per run when the last difference
        // still exceeds 1000·epsilon.
        if (level >= 20) {
            BaseSettings result = new BaseSettings(combined);
            if (!warnedInvalid && c2.magnitude().real > 1000 * epsilon) {
                warnedInvalid = true;
                result.withName("某些情况下函数失效");
            }
            return result;
        }

        BaseSettings leftResult = adaptiveSimpson(fromBegin, range, a, c, left, epsilon / 4, level + 1);
        if (leftResult.hasError()) return leftResult;
        BaseSettings rightResult = adaptiveSimpson(fromBegin, range, c, b, right, epsilon / 4, level + 1);
        if (rightResult.hasError()) return rightResult;
        combined = Complex.add(leftResult.value, rightResult.value);
        return new BaseSettings(combined);
    }

    /**
     * Binomial coefficient C(a, str) through sumSeries, so 5 and 2 give 10; the real parts of both
     * arguments are lowered in place.
     */
    public Complex power(Complex a, Complex str) {
        return sumSeries(a, str);
    }

    /**
     * Averages eight Richardson estimates taken with step 1e-5 in directions 0, π/8, …, 7π/8. Half
     * a circle suffices because central differences at g and −g coincide. For a
     * complex-differentiable function the estimates agree, so a summed squared spread above 1e-5
     * labels the result once per run.
     */
    public BaseSettings complexDerivative(int fromBegin, int range, Complex value) {
        double epsilon = 1e-5;
        int nTrials = 8;
        double abInterval = Math.PI / 8;
        Complex result = new Complex(0);
        double error = 0;
        Complex[] results = new Complex[8];
        for (int i = 0; i < 8; i++) {
            double theta = i * abInterval;
            Complex g = new Complex(epsilon * Math.cos(theta), epsilon * Math.sin(theta));
            BaseSettings currentTry = richardsonDerivative(fromBegin, range, value, g);
            if (currentTry.hasError()) {
                return currentTry;
            }
            results[i] = currentTry.value;
            result = Complex.add(result, currentTry.value);
        }
        result.real /= nTrials;
        result.imaginary /= nTrials;
        for (int i = 0; i < 8; i++) {
            error += Complex.subtract(results[i], result).normSquared();
        }
        BaseSettings resultFun = new BaseSettings(result);
        if (!warnedNoConverge && error > 1e-5) {
            warnedNoConverge = true;
            resultFun.withName("某些情况下函数失效");
        }
        return resultFun;
    }

    /**
     * Directional derivative: along is scaled to length 1e-5, so (3,4) becomes (0.6e-5, 0.8e-5),
     * and passed to richardsonDerivative. A zero or non-finite direction is refused.
     */
    public BaseSettings derivativeAlong(int fromBegin, int range, Complex value, Complex along) {
        if (along.real == 0 && along.imaginary == 0 || !along.isFinite()) return new BaseSettings(1).applyInput("错误");
        double delta = 1e-5;
        Complex g = along.magnitude();
        g = new Complex(along.real / g.real * delta, along.imaginary / g.real * delta);
        BaseSettings value0 = richardsonDerivative(fromBegin, range, value, g);
        if (value0.hasError()) return value0;
        return new BaseSettings(value0.value);
    }

    /**
     * Central difference (f(v+g) − f(v−g))/(2g) along the complex step g. It returns
     * BaseSettings(-1) without taking the right sample unless isUndefined holds for the left one.
     */
    public BaseSettings differenceQuotient(int fromBegin, int range, Complex value, Complex g) {
        BaseSettings valueL = evalRange(fromBegin, range, Complex.subtract(value, g));
        if (valueL.hasError()) return valueL;
        if (!valueL.value.isUndefined()) return new BaseSettings(-1);
        BaseSettings valueR = evalRange(fromBegin, range, Complex.add(value, g));
        if (valueR.hasError()) return valueR;
        Complex result = Complex.divide(Complex.subtract(valueR.value, valueL.value), new Complex(2 * g.real, 2 * g.imaginary));
        return new BaseSettings(result);
    }

    /**
     * Combines central differences at g and 2g as (4·D(g) − D(2g))/3, cancelling the g² error
     * term. For f = x³ at 0, D(g) = g² and D(2g) = 4g², so the result is 0, the exact slope.
     */
    public BaseSettings richardsonDerivative(int fromBegin, int range, Complex value, Complex g) {
        BaseSettings q1 = differenceQuotient(fromBegin, range, value, g);
        if (q1.hasError()) return q1;
        if (!q1.value.isUndefined()) return new BaseSettings(-1);
        BaseSettings q2 = differenceQuotient(fromBegin, range, value, new Complex(g.real * 2, g.imaginary * 2));
        if (q2.hasError()) return q2;
        Complex c1 = q1.value;
        Complex c2 = q2.value;
        Complex c3 = Complex.divide(new Complex(4 * c1.real - c2.real, 4 * c1.imaginary - c2.imaginary), new Complex(3));
        return new BaseSettings(c3);
    }

    /**
     * Node offsets on a half interval: index 0 is the centre, and indices 1 to 7 are used
     * mirrored, giving 15 points per segment with the matching entries of GAUSS_WEIGHTS.
     */
    private static final double GAUSS_NODES[] = {
            0,
            0.20119409399743451,
            0.3941513470775634,
            0.5709721726085388,
            0.7244177313601701,
            0.8482065834104272,
            0.937273392400706,
            0.9879925180204854,
    };

    /**
     * Weight for each node offset, by the same index. The centre weight is applied once; the
     * others apply to both mirrored points.
     */
    private static final double GAUSS_WEIGHTS[] = {
            0.2025782419255613,
            0.19843148532711158,
            0.1861610000155622,
            0.16626920581699392,
            0.13957067792615432,
            0.10715922046717194,
            0.07036604748810812,
            0.03075324199611727,
    };

    /**
     * Weighted 15-point estimate of the integral along the straight segment from a to b in the
     * complex plane. Points sit at midPoint ± node·half, and the weighted sum is multiplied by the
     * complex half-length. A failing sample returns its value with the error code set, which
     * adaptiveSimpson and integrateInfinite check through errorCode.
     */
    public Complex gaussKronrod(int fromBegin, int range, Complex a, Complex b) {
        // Holds b − a; the next line halves it.
        Complex halfInterval = new Complex(b.real - a.real, b.imaginary - a.imaginary);
        Complex half = new Complex(halfInterval.real / 2, halfInterval.imaginary / 2);
        Complex midPoint = new Complex((a.real + b.real) / 2, (a.imaginary + b.imaginary) / 2);

        Complex result;
        // sum2 and sum3 first hold the points on either side of the midpoint and are then
        // overwritten with the function values there.
        Complex[] sum2 = new Complex[7];
        Complex[] sum3 = new Complex[7];

        for (int i = 0; i < 7; i++) {
            sum2[i] = new Complex(midPoint.real + GAUSS_NODES[i + 1] * half.real, midPoint.imaginary + GAUSS_NODES[i + 1] * half.imaginary);
            sum3[i] = new Complex(midPoint.real - GAUSS_NODES[i + 1] * half.real, midPoint.imaginary - GAUSS_NODES[i + 1] * half.imaginary);
        }

        // A sample's error is handed back as the value's error code.
        BaseSettings sample = evalRange(fromBegin, range, midPoint);
        if (sample.hasError()) return sample.value.withError(sample.getError());
        Complex c = sample.value;
        result = new Complex(c.real * GAUSS_WEIGHTS[0], c.imaginary * GAUSS_WEIGHTS[0]);

        for (int i = 0; i < 7; i++) {
            BaseSettings upper = evalRange(fromBegin, range, sum2[i]);
            if (upper.hasError()) return upper.value.withError(upper.getError());
            BaseSettings lower = evalRange(fromBegin, range, sum3[i]);
            if (lower.hasError()) return lower.value.withError(lower.getError());
            sum2[i] = upper.value;
            sum3[i] = lower.value;

            result = Complex.add(result, new Complex((sum2[i].real + sum3[i].real) * GAUSS_WEIGHTS[i + 1], (sum2[i].imaginary + sum3[i].imaginary) * GAUSS_WEIGHTS[i + 1]));
        }
        result = Complex.multiply(result, half);
        return result;
    }

    /**
     * Integrates from a to b; a real infinite lower bound is handled by swapping the bounds
     * or by splitting the range at the imaginary axis.
     */
    public BaseSettings integrateInfinite(int fromBegin, int range, Complex a, Complex b) {
        // NaN bounds are refused.
        if (a.isNaN()) return new BaseSettings(1).applyInput("错误");
        if (b.isNaN()) return new BaseSettings(1).applyInput("错误");

        // Evaluating once at a surfaces an error at the lower bound before any splitting; the
        // value itself is not used on success.
        BaseSettings result = evalRange(fromBegin, range, a);
        if (result.hasError()) return result;

        if (Double.isInfinite(a.real)) {
            //if (a==-inf && b==+inf) then calculate the integral piece-wise separating over the two real infinities
            if (Double.isInfinite(b.real)) {
                // When both bounds are infinite, the range is split at the point on the imaginary
                // axis whose imaginary part is the mean of the bounds' imaginary parts, with
                // non-finite ones counted as 0; for the whole real line this is 0.
                double interIm = ((Complex.isRealFinite(a.imaginary) ? a.imaginary : 0) + (Complex.isRealFinite(b.imaginary) ? b.imaginary : 0)) / 2;
                Complex inter = new Complex(0, interIm);
                BaseSettings left = integrateInfinite(fromBegin, range, a, inter);
                if (left.hasError()) return left;
                BaseSettings right = integrateInfinite(fromBegin, range, new Complex(0, interIm), b);
                if (right.hasError()) return right;
                return new BaseSettings(Complex.add(left.value, right.value));
            } else {
                // When only a is infinite, the bounds are swapped and the result negated, so the
                // recursion meets the infinite bound as b, where adaptiveSimpson can handle it.
                result = integrateInfinite(fromBegin, range, b, a);
                if (result.hasError()) return result;
                result = new BaseSettings(new Complex(-result.value.real, -result.value.imaginary));
                return result;
            }
        }

        //initial guess using GK15
        Complex whole = gaussKronrod(fromBegin, range, a, b);
        if (whole.errorCode > 0) return new BaseSettings(whole);
        return adaptiveSimpson(fromBegin, range, a, b, whole, 1.0000000000000001e-16, 0);
    }

    /**
     * Estimates the limit of the range's function at initial. In each of eight directions 0, π/8,
     * …, 7π/8 it runs derivative4 with a radius shrinking from 0.1 by a factor of 0.9 down to
     * 1e-10, about 197 steps. It keeps the earlier estimate of the consecutive pair that changed
     * least and stops after 20 steps without a smaller change. Any direction whose best change
     * exceeds 1e-5 fails the call; otherwise the eight results are averaged, and a spread above
     * 1e-5 adds a warning name.
     */
    public BaseSettings averageRoot(int fromBegin, int range, Complex initial) {
        // An infinite real or imaginary part switches to the one-sided limit along that axis,
        // pointing the same way as the infinity.
        if (Double.isInfinite(initial.real)) return lineRoot(fromBegin, range, initial, new Complex(initial.real > 0 ? 1 : -1));
        if (Double.isInfinite(initial.imaginary)) return lineRoot(fromBegin, range, initial, new Complex(0, initial.imaginary > 0 ? 1 : -1));

        int nTrials = 8;
        double abInterval = Math.PI / 8;
        Complex average = new Complex(0);
        int countTrue = 0;
        Complex[] workingRoots = new Complex[8];
        for (int trial = 0; trial < nTrials; trial++) {
            List<Complex> results = new ArrayList<>();
            double optimalx = 1e200;
            int optimalIndex = -1;
            int IndexLoop = 0;
            int countNoConverge = 0;
            for (double delta = 0.1; delta >= 1e-10; delta *= .9) {
                double theta = trial * abInterval;
                Complex r = new Complex(delta * Math.cos(theta), delta * Math.sin(theta));
                BaseSettings c = derivative4(fromBegin, range, initial, r);
                if (c.hasError()) return new BaseSettings(1).applyInput("错误");
                Complex x = c.value;
                if (IndexLoop > 0) {
                    double diff = Complex.subtract(x, results.get(IndexLoop - 1)).magnitude().real;
                    if (diff < optimalx) {
                        optimalx = diff;
                        optimalIndex = IndexLoop;
                        countNoConverge=0;
                    }
                    else countNoConverge++;
                    if (countNoConverge>20) break;
                }
                results.add(x);
                IndexLoop++;

            }
            if (optimalx > 1e-5) { //nonconvergence warning
                return new BaseSettings(1).applyInput("错误");
            }
            // optimalIndex is at least 1 here, since a change of at most 1e-5 can only come from a
            // comparison; the entry before it is the first of the closest pair.
            Complex effectiveResult = results.get(optimalIndex - 1);
            average = Complex.add(average, effectiveResult);
            workingRoots[countTrue] = effectiveResult;
            countTrue++;
        }

        if (countTrue == 0) {
            return new BaseSettings(1).applyInput("错误");
        }
        average.real /= countTrue;
        average.imaginary /= countTrue;
        double deviation = 0;
        for (int i = 0; i < countTrue; i++) {
            Complex c0 = Complex.subtract(workingRoots[i], average);
            deviation += c0.normSquared();
        }
        BaseSettings resultFun = new BaseSettings(average);
        if (deviation > 1e-5) {
            resultFun.withName("函数可能没有收敛到预期精度");
        }
        return resultFun;

    }

    /**
     * One-direction form of averageRoot: the same shrinking-radius search with offsets along the
     * unit vector of along. It fails when no comparison was made or the smallest change exceeds
     * 1e-5.
     */
    public BaseSettings lineRoot(int fromBegin, int range, Complex initial, Complex along) {
        if (along.real == 0 && along.imaginary == 0 || !along.isFinite()) return new BaseSettings(1).applyInput("错误");

        List<Complex> results = new ArrayList<>();
        double optimalx = 1e200;
        int optimalIndex = -1;
        int IndexLoop = 0;
        int countNoConverge=0;
        double norm=along.magnitude().real;
        for (double delta = 0.1; delta >= 1e-10; delta *= .9) {
                Complex r = new Complex(along.real/norm*delta,along.imaginary/norm*delta);
                BaseSettings c = derivative4(fromBegin, range, initial, r);
                if (c.hasError()) return new BaseSettings(1).applyInput("错误");
                Complex x = c.value;
                if (IndexLoop > 0) {

                    Complex difference = Complex.subtract(x, results.get(IndexLoop - 1));
                    double diff = difference.magnitude().real;
                    if (diff < optimalx) {
                        optimalx = diff;
                        optimalIndex = IndexLoop;
                        countNoConverge=0;
                    }
                    else countNoConverge++;
                    if (countNoConverge>20) break;
                }

                results.add(x);
                IndexLoop++;

        }
        if(optimalIndex<1) return new BaseSettings(1).applyInput("错误");
            Complex effectiveResult = results.get(optimalIndex - 1);
            if (optimalx > 1e-5) { //nonconvergence warning
                return new BaseSettings(1).applyInput("错误");
            }
            return new BaseSettings(effectiveResult);

        }

    /**
     * Γ(m+1)/Γ(m−n+1), so 5 and 2 give 120/6 = 20; ratioPower lowers m's real part in place.
     */
    public Complex ratioOf(Complex m, Complex n) {
        return ratioPower(m, Complex.subtract(m, n));
    }

    //g=speed of convergence
    public BaseSettings relaxedSolve(int fromBegin, int range, Complex initial) {
        // Retries newtonSolve with omega = g, starting at 1 and shrinking by 0.7 while g > 0.05,
        // nine attempts in all (1, 0.7, 0.49 … 0.0576). Each attempt gets up to round(1500/√g)
        // rounds: 1500 at g = 1 and 2143 at g = 0.49. An error ends at once, and a result passing
        // isUndefined but not isNaN is returned. Code −1 or nine failed attempts give the error
        // result.
        BaseSettings result;
        double g = 1;
        while (g > 0.05) {
            if (!running) return new BaseSettings(2);
            result = newtonSolve(fromBegin, range, initial, new Complex(g), (int) Math.round(1500 / Math.sqrt(g)));
            if (result.hasError()) {
                return result;
            }
            if (result.value.isUndefined()) {
                if (!result.value.isNaN()) return result;
            }
            if (result.getError() == -1) break;
            if (g == 1) result.withName("尝试 Under-Relaxation 方法");
            g *= 0.7;
        }
        return new BaseSettings(1).applyInput("错误");
    }
}
