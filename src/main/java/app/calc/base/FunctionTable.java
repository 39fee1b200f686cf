/*
 * Maps the function names accepted in expressions to integer codes through a fixed array of name
 * and code pairs. Each pair may also carry an argument count, which is 0 unless the three-argument
 * constructor sets it. Every code constant is a distinct multiple of 10, and each one appears in
 * at least one table entry. ID_GAMMA is the only code shared by two names, gamma and Γ, so either
 * spelling resolves to the same code. The entries built with argCount 1 are diff, lim, eval,
 * fzero, integ and sum.
 */
package app.calc.base;

/**
 * 函数对照表
 */
public class FunctionTable {
    
    /**
     * Codes from 270 to 450 in steps of 10, continuing upward after ID_INTEG; among them only
     * ID_SUM gets an argCount of 1 in the table.
     */
    public static final int ID_SUM = 270;
    public static final int ID_PERM = 280;
    public static final int ID_COMB = 290;
    public static final int ID_PREC = 300;
    public static final int ID_BASE = 310;
    public static final int ID_CBRT = 320;
    public static final int ID_LG = 330;
    public static final int ID_MAX = 340;
    public static final int ID_MIN = 350;
    public static final int ID_FACT = 360;
    public static final int ID_PRIME = 370;
    public static final int ID_IS_PRIME = 380;
    public static final int ID_GCD = 390;
    public static final int ID_LCM = 400;
    public static final int ID_LOG = 410;
    public static final int ID_SIGN = 420;
    public static final int ID_RAND_INT = 430;
    public static final int ID_REMN = 440;
    public static final int ID_ROOT = 450;
    
    
    /**
     * Codes from 10 to 260 in steps of 10, declared in the same order as their entries appear in
     * FUNCTIONS.
     */
    public static final int ID_EXP = 10;
    public static final int ID_LN = 20;
    public static final int ID_RE = 30;
    public static final int ID_IM = 40;
    public static final int ID_SQRT = 50;
    public static final int ID_ABS = 60;
    public static final int ID_NORM = 70;
    public static final int ID_ARG = 80;
    public static final int ID_SIN = 90;
    public static final int ID_COS = 100;
    public static final int ID_TAN = 110;
    public static final int ID_ASIN = 120;
    public static final int ID_ACOS = 130;
    public static final int ID_ATAN = 140;
    public static final int ID_GAMMA = 150;
    public static final int ID_FLOOR = 160;
    public static final int ID_CEIL = 170;
    public static final int ID_REG = 180;
    public static final int ID_CONJ = 190;
    public static final int ID_RAND = 200;
    public static final int ID_ROUND = 210;
    public static final int ID_DIFF = 220; // 微分
    public static final int ID_LIM = 230;
    public static final int ID_EVAL = 240;
    public static final int ID_FZERO = 250;
    public static final int ID_INTEG = 260;
    
    /**
     * Entries keep the order of the code constants except that the sum entry sits with the other
     * argCount 1 entries; ID_GAMMA is listed twice, once under gamma and once under Γ, so a name
     * lookup succeeds for both spellings.
     */
    public static final FunctionEntry[] FUNCTIONS =
            {     new FunctionEntry("exp", ID_EXP),
                  new FunctionEntry("ln", ID_LN),
                  new FunctionEntry("re", ID_RE),
                  new FunctionEntry("im", ID_IM),
                  new FunctionEntry("sqrt", ID_SQRT),
                  new FunctionEntry("abs", ID_ABS),
                  new FunctionEntry("norm", ID_NORM),
                  new FunctionEntry("arg", ID_ARG),
                  new FunctionEntry("sin", ID_SIN),
                  new FunctionEntry("cos", ID_COS),
                  new FunctionEntry("tan", ID_TAN),
                  new FunctionEntry("asin", ID_ASIN),
                  new FunctionEntry("acos", ID_ACOS),
                  new FunctionEntry("atan", ID_ATAN),
                  new FunctionEntry("gamma", ID_GAMMA),
                  new FunctionEntry("Γ", ID_GAMMA),
                  new FunctionEntry("floor", ID_FLOOR),
                  new FunctionEntry("ceil", ID_CEIL),
                  new FunctionEntry("reg", ID_REG),
                  new FunctionEntry("conj", ID_CONJ),
                  new FunctionEntry("rand", ID_RAND),
                  new FunctionEntry("round", ID_ROUND),
                  
                  
                  new FunctionEntry("diff", ID_DIFF, 1),
                  new FunctionEntry("lim", ID_LIM, 1),
                  new FunctionEntry("eval", ID_EVAL, 1),
                  new FunctionEntry("fzero", ID_FZERO, 1),
                  new FunctionEntry("integ", ID_INTEG, 1),
                  new FunctionEntry("sum", ID_SUM, 1),
                  
                  new FunctionEntry("perm", ID_PERM),
                  new FunctionEntry("comb", ID_COMB),
                  new FunctionEntry("prec", ID_PREC),
                  new FunctionEntry("base", ID_BASE),
                  new FunctionEntry("cbrt", ID_CBRT),
                  new FunctionEntry("lg", ID_LG),
                  new FunctionEntry("max", ID_MAX),
                  new FunctionEntry("min", ID_MIN),
                  new FunctionEntry("fact", ID_FACT),
                  new FunctionEntry("prime", ID_PRIME),
                  new FunctionEntry("isPrime", ID_IS_PRIME),
                  new FunctionEntry("gcd", ID_GCD),
                  new FunctionEntry("lcm", ID_LCM),
                  new FunctionEntry("log", ID_LOG),
                  new FunctionEntry("sign", ID_SIGN),
                  new FunctionEntry("randInt", ID_RAND_INT),
                  new FunctionEntry("remn", ID_REMN),
                  new FunctionEntry("root", ID_ROOT)
          };

    /**
     * 函数表项。每个表项代表一个函数，例如表项<code>new FunctionEntry("exp", 10)</code>，则代表了指数函数exp
     */
    public static class FunctionEntry {
        /**
         * 函数在表达式中的名称。
         */
        public String name;
        /**
         * 函数的代码。
         */
        public int serial;
        /**
         * 1 for diff, lim, eval, fzero, integ and sum, and 0 for every other entry in FUNCTIONS.
         */
        public int argCount;

        /**
         * Two-argument form, used for every entry that leaves argCount at 0.
         */
        public FunctionEntry(String name, int serial) {
            // 默认情况下参数个数为0
            this.name = name;
            this.serial = serial;
            this.argCount = 0;
        }

        /**
         * Within FUNCTIONS this form is used only with an argCount of 1.
         */
        public FunctionEntry(String name, int serial, int argCount) {
            this.name = name;
            this.serial = serial;
            this.argCount = argCount;
        }
    }
    
}
