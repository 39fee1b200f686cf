/*
 * Represents a complex number as two public doubles and supplies static arithmetic, exponential,
 * logarithmic, trigonometric and gamma functions, most of which build a new instance from their
 * operands. Special values travel as doubles: NaN parts mark undefined results, the shared
 * INFINITY marks poles and overflow, and an infinite real part paired with a NaN imaginary part is
 * what toString prints as ∞ or -∞. Functions that accept only real input return an all-NaN value
 * tagged through withError(3). The text field serves both as a display override and as the cache
 * toString fills, using the base and digit settings read from BaseSettings.
 */
package app.calc.base;

import android.text.TextUtils;

/**
 * 复数类
 */
public class Complex {
	/**
	 * 圆周率常量
	 */
	public static Complex PI = new Complex(Math.PI);
	/**
	 * 自然常数的底
	 */
	public static Complex EULER = new Complex(Math.E);
	/**
	 * 虚数单位
	 */
	public static Complex IMAGINARY_UNIT = new Complex(0, 1);
	/**
	 * 无穷大常量
	 */
	public static Complex INFINITY = new Complex(Double.POSITIVE_INFINITY);
	// Lanczos 近似的系数
	private static double[] LANCZOS_COEFFICIENTS = {
			676.5203681218851,-1259.1392167224028,771.3234287776531,
			-176.6150291621406,12.507343278686905,-0.13857109526572012,
			9.984369578019572e-6,1.5056327351493116e-7
	};
	// 零点附近级数展开的系数
	private static double[] GAMMA_COEFFICIENTS = {
			-0.5772156649015329,0.9890559953279725,0.9074790760808862,
			0.9817280868344002,0.9819950689031453,0.9931491146212761
	};

	/**
	 * Stays 0 unless withError sets it; max, min and abs set it to 3 when an operand has a nonzero
	 * imaginary part.
	 */
	public int errorCode = 0;
	/**
	 * When non-empty, toString returns it as is; it is filled by the String and boolean
	 * constructors, by setText, or by toString on its first call, so later changes to real or
	 * imaginary do not show in the text.
	 */
	private String text = "";
	public double real;
	public double imaginary;

	/**
	 * A string that Double.parseDouble rejects leaves the real part NaN while the text keeps the
	 * input, so new Complex("abc") displays as abc but computes as NaN.
	 */
	public Complex(String strTxt) {
		text = strTxt;
		try {
			this.real = Double.parseDouble(strTxt);
		} catch (Exception e) {
			this.real = Double.NaN;
		}
		this.imaginary = 0.0D;
	}

	/**
	 * Takes the numeric value of Reference but displays strTxt, so the shown text can differ from
	 * the value used in arithmetic.
	 */
	public Complex(String strTxt, Complex Reference) {
		text = strTxt;
		this.real = Reference.real;
		this.imaginary = Reference.imaginary;
	}

	public Complex(double real) {
		this.real = real;
		this.imaginary = 0.0D;
	}

	/**
	 * Maps true to 1 and false to 0, with the text "true" or "false" for display.
	 */
	public Complex(boolean real) {
		this.real = (real ? 1.0D : 0.0D);
		this.imaginary = 0.0D;
		this.text = (real ? "true" : "false");
	}

	/**
	 * Both parts NaN; used as the undefined result, for example by gamma at -∞ on the real line
	 * and by pow for 0 raised to 0.
	 */
	public Complex() {
		this.real = Double.NaN;
		this.imaginary = Double.NaN;
	}

	public Complex(double real, double imaginary) {
		this.real = real;
		this.imaginary = imaginary;
	}

	public static Complex add(Complex a, Complex b) {
		return new Complex(a.real + b.real, a.imaginary + b.imaginary);
	}

	/**
	 * Rotates a by minus the angle of b using that angle's cos and sin, then divides by |b|, which
	 * equals a·conj(b)/|b|². Example: (1+i)/i gives normB 1, cos 0, sin 1, real 1·0+1·1 = 1,
	 * imaginary 1·0-1·1 = -1, so 1-i.
	 */
	public static Complex divide(Complex a, Complex b) {
		double normA = a.magnitude().real;
		double normB = b.magnitude().real;
		// A nonzero numerator over zero yields the shared INFINITY; 0/0 falls through and gives
		// NaN parts because cos and sin become 0/0.
		if (normA > 0.0D && normB == 0.0D) {
			return INFINITY;
		}
		// A finite numerator over an infinite denominator is 0, avoiding the NaN that infinity
		// over infinity in cos and sin would produce.
		if ((Double.isInfinite(normB)) && (isRealFinite(normA))) {
			return new Complex(0.0D);
		}
		double cos = b.real / normB;
		double sin = b.imaginary / normB;
		double real = a.real * cos + a.imaginary * sin;
		double imaginary = a.imaginary * cos - a.real * sin;
		return new Complex(real / normB, imaginary / normB);
	}

	public static boolean isRealFinite(double x) {
		return (!Double.isNaN(x)) && (!Double.isInfinite(x));
	}

	/**
	 * Euler's formula: e^x·(cos y + i sin y).
	 */
	public static Complex exp(Complex a) {

		// exp(-∞) is returned as 0 even when the imaginary part is infinite or NaN, where 0 times
		// its cosine would be NaN.
		if (a.real == Double.NEGATIVE_INFINITY) {
			return new Complex(0.0D);
		}
		double exp = Math.exp(a.real);
		return new Complex(exp * Math.cos(a.imaginary), exp * Math.sin(a.imaginary));
	}

	/**
	 * Picks a method by where a lies: a far-left cut-off, downward recurrence, upward recurrence,
	 * a series near zero, the Lanczos approximation or the reflection formula, recursing until the
	 * argument reaches a directly computed range.
	 */
	public static Complex gamma(Complex a) {
		// 检查无穷
		if (a.real == Double.POSITIVE_INFINITY && a.imaginary == 0.0D) {
			return INFINITY;
		}
		// 其它检查
		Complex r;
		// Far left of the axis the result is fixed: NaN at -∞ on the real line, INFINITY at a
		// negative integer, and 0 for -∞ off the real line and for every other point.
		if (a.real < -310.0D) {
			if (a.real == Double.NEGATIVE_INFINITY) {
				if (a.imaginary == 0.0D) {
					r = new Complex();
				} else {
					r = new Complex(0.0D);
				}
			} else if ((a.real == Math.floor(a.real)) && (a.imaginary == 0.0D)) {
				r = INFINITY;
			} else {
				r = new Complex(0.0D);
			}
		} else if (a.real < -0.5D) {
			// Uses Γ(z) = Γ(z+n) / (z(z+1)…(z+n-1)) to move the argument right of -0.5. Example: a
			// = -2.5 gives n = 3, so gamma(0.5) is divided by -0.5, -1.5 and -2.5; the loop stops
			// once r is no longer finite.
			int n = (int)Math.floor(-a.real) + 1;
			r = gamma(new Complex(a.real + n, a.imaginary));
			for (int i = n - 1; i >= 0 && r.isFinite(); i--) {
				r = divide(r, new Complex(a.real + i, a.imaginary));
			}
		} else {
			// Shifts the argument down to at most 142 and multiplies back with Γ(z) =
			// Γ(z-k)·(z-1)…(z-k). Example: a = 145.3 gives shift 4, so gamma(141.3) is multiplied
			// by 144.3, 143.3, 142.3 and 141.3, stopping once r overflows.
			if (a.real > 142.0D) {
				double shift = Math.ceil(a.real - 142.0D);
				long steps = (long)shift;
				r = gamma(new Complex(a.real - shift, a.imaginary));

				// A zero from the shifted call stays zero, so the multiplications are skipped.
				if ((r.real == 0.0D) && (r.imaginary == 0.0D)) {
					return r;
				}

				for (long i = 1L; i <= steps && r.isFinite(); i += 1L) {
					r = multiply(r, new Complex(a.real - i, a.imaginary));
				}
			} else {
				// Very near zero Γ(z) is taken as 1/z plus a polynomial in z, evaluated by
				// Horner's rule from the last coefficient down; the Lanczos sum would here divide
				// by z+1 with z close to -1.
				if ((Math.abs(a.real) < 0.001D) && (Math.abs(a.imaginary) < 0.01D)) {
					Complex series = new Complex(0.0D);
					for (int n = GAMMA_COEFFICIENTS.length - 1; n >= 0; n--) {
						Complex product = multiply(series, a);
						series = new Complex(product.real + GAMMA_COEFFICIENTS[n], product.imaginary);
					}
					r = add(series, divide(new Complex(1.0D), a));
				}
				else if ((!(a.real < 0.5D)) || (!(Math.abs(a.imaginary) <= 220.0D))) {
					double pi = 3.141592653589793D;
					Complex z = new Complex(a.real - 1, a.imaginary);
					Complex series = new Complex(0.9999999999998099D);
					for (int n = 0; n < LANCZOS_COEFFICIENTS.length; n++) {
						Complex b = new Complex(z.real + n + 1.0D, z.imaginary);
						series = add(series, divide(new Complex(LANCZOS_COEFFICIENTS[n]), b));
					}

					// With 8 coefficients w is z+7.5, and the result is
					// sqrt(2π)·w^(z+0.5)·e^(-w)·series, the power taken as exp((z+0.5)·ln w).
					Complex w = new Complex(z.real + LANCZOS_COEFFICIENTS.length - 0.5D, z.imaginary);
					Complex u = new Complex(z.real + 0.5D, z.imaginary);
					Complex e = exp(multiply(u, ln(w)));
					Complex base = multiply(new Complex(Math.sqrt(pi * 2.0D)), e);
					r = multiply(multiply(exp(negate(w)), base), series);
				} else {
					// Real parts in [-0.5, 0.5) with |imaginary| at most 220 use Γ(a) = π /
					// (sin(πa)·Γ(1-a)); 1-a then has real part above 0.5, so the recursive call
					// lands in the Lanczos branch.
					Complex r1 = multiply(PI, a);
					r = divide(PI, multiply(sin(r1), gamma(subtract(new Complex(1.0D), a))));
				}
			}
		}
		// An infinite real part with a non-finite imaginary part becomes infinity plus NaN·i, the
		// form toString prints as ∞ or -∞.
		if ((Double.isInfinite(r.real)) && (!isRealFinite(r.imaginary))) {
			r.imaginary = Double.NaN;
		}
		return r;
	}

	/**
	 * Principal logarithm ln|a| + i·arg(a). For 0 the magnitude gives -∞ and arg gives NaN, so
	 * ln(0) is -∞ + NaN·i and displays as -∞.
	 */
	public static Complex ln(Complex a) {
		return new Complex(Math.log(a.magnitude().real), a.arg().real);

	}
	
	/**
	 * Change of base ln(a)/ln(10); logBase below does the same for any base.
	 */
	public static Complex log10(Complex a) {
		return divide(ln(a), ln(new Complex(10)));
	}
	public static Complex logBase(Complex base, Complex a) {
		return divide(ln(a), ln(base));

	}
	/**
	 * Compares real numbers only; any nonzero imaginary part gives NaN with error code 3, as min
	 * does.
	 */
	public static Complex max(Complex a, Complex b) {
		if ((a.imaginary != 0.0D) || (b.imaginary != 0.0D)) {
			return new Complex().withError(3);
		}

		return new Complex(Math.max(a.real, b.real));
	}

	public static Complex min(Complex a, Complex b) {
		if ((a.imaginary != 0.0D) || (b.imaginary != 0.0D)) {
			return new Complex().withError(3);
		}
		return new Complex(Math.min(a.real, b.real));
	}

	public static Complex multiply(Complex a, Complex b) {
		return new Complex(a.real * b.real - a.imaginary * b.imaginary, a.real * b.imaginary + a.imaginary * b.real);
	}

	/**
	 * Computes exp(b·ln a), the principal power; a zero base is handled first because ln(0) has a
	 * NaN imaginary part.
	 */
	public static Complex pow(Complex a, Complex b) {
		// Zero base: a positive real part of b gives 0, a negative real b gives INFINITY, and
		// anything else, such as 0^0, gives NaN.
		if ((a.real == 0.0D) && (a.imaginary == 0.0D)) {
			if (b.real > 0.0D) {
				return new Complex(0.0D);
			}
			if ((b.real < 0.0D) && (b.imaginary == 0.0D)) {
				return INFINITY;
			}
			return new Complex();
		}
		// |a| < 1 raised to +∞ and |a| > 1 raised to -∞ are both 0 without going through exp.
		if ((a.magnitude().real < 1.0D) && (b.real == Double.POSITIVE_INFINITY)) {
			return new Complex(0.0D);
		}
		if ((a.magnitude().real > 1.0D) && (b.real == Double.NEGATIVE_INFINITY)) {
			return new Complex(0.0D);
		}

		return exp(multiply(b, ln(a)));
	}

	/**
	 * sin(x+iy) = sin x·cosh y + i·cos x·sinh y, with cosh and sinh formed from e^y and e^-y.
	 */
	public static Complex sin(Complex a) {
		double real = Math.exp(a.imaginary);
		double imaginary = Math.exp(-a.imaginary);
		return new Complex((real + imaginary) * Math.sin(a.real) / 2.0D, (real - imaginary) * Math.cos(a.real) / 2.0D);
	}

	/**
	 * Half-angle method: with x = cos θ, v = sqrt((1+x)/2) and u = sqrt((1-x)/2) are cos and sin
	 * of θ/2, scaled by sqrt|a|. Example: -4 gives norm 4, x = -1, v = 0, u = 1, so 2i.
	 */
	public static Complex sqrt(Complex a) {
		double norm = a.magnitude().real;
		if (norm == 0.0D) {
			return new Complex(0.0D);
		}
		double x = a.real / norm;
		double u = Math.sqrt((1.0D - x) / 2.0D);
		double v = Math.sqrt((1.0D + x) / 2.0D);
		// The root's imaginary part follows the sign of a's imaginary part while its real part
		// stays non-negative.
		if (a.imaginary < 0.0D) {
			u = -u;
		}
		return new Complex(v * Math.sqrt(norm), u * Math.sqrt(norm));
	}

	public static Complex subtract(Complex a, Complex b) {
		return new Complex(a.real - b.real, a.imaginary - b.imaginary);
	}

	/**
	 * tan(x+iy) = (sin 2x + i·sinh 2y) / (cos 2x + cosh 2y).
	 */
	public static Complex tan(Complex a) {
		double real = a.real * 2.0D;
		double imaginary = a.imaginary * 2.0D;

		double q = Math.exp(imaginary);
		double r = Math.exp(-imaginary);
		double f = (q - r) / 2.0D;
		double g = (q + r) / 2.0D;
		// Once cosh 2y overflows the quotient would be ∞/∞, so the limit ±i is returned by the
		// sign of the imaginary part.
		if (Double.isInfinite(g)) {
			return new Complex(0.0D, a.imaginary > 0.0D ? 1.0D : -1.0D);
		}
		double d = Math.cos(real) + g;
		return new Complex(Math.sin(real) / d, f / d);
	}


	public static Complex asin(Complex a) {
		Complex b = add(a, sqrt(subtract(multiply(a, a), new Complex(1))));
		return multiply(new Complex(0, -1), ln(b));

	}

	public static Complex acos(Complex a) {
		Complex b = add(multiply(a, IMAGINARY_UNIT), sqrt(subtract(new Complex(1), multiply(a, a))));
		return multiply(new Complex(0, -1), ln(b));

	}



	/**
	 * atan(z) = (i/2)(ln(1-iz) - ln(1+iz)); an infinite real part returns ±π/2 directly.
	 */
	public static Complex atan(Complex a) {

		if (a.real == Double.POSITIVE_INFINITY) {
			return new Complex(1.5707963267948966D);
		}
		if (a.real == Double.NEGATIVE_INFINITY) {
			return new Complex(-1.5707963267948966D);
		}
		// b is 1+iz and c is 1-iz, so the real part is (arg b - arg c)/2 and the imaginary part
		// (ln|c| - ln|b|)/2. Example: z = 1 gives b = 1+i, c = 1-i, arguments π/4 and -π/4, so π/4
		// + 0i.
		Complex b = new Complex(1.0D-a.imaginary, a.real);
		Complex c = new Complex(1.0D+a.imaginary, -a.real);
		double real = (b.arg().real - c.arg().real) / 2.0D;
		double imaginary = (Math.log(c.magnitude().real) - Math.log(b.magnitude().real)) / 2.0D;
		return new Complex(real, imaginary);

	}

	/**
	 * Principal cube root through pow, so a negative real gives a complex result: -8 becomes
	 * 2·(cos 60° + i sin 60°), about 1 + 1.732i.
	 */
	public static Complex cbrt(Complex a) {
		return pow(a, divide(new Complex(1.0D), new Complex(3.0D)));

	}

	/**
	 * cos(x+iy) = cos x·cosh y - i·sin x·sinh y, the minus coming from e^-y - e^y.
	 */
	public static Complex cos(Complex a) {
		double real = Math.exp(a.imaginary);
		double imaginary = Math.exp(-a.imaginary);
		return new Complex((real + imaginary) * Math.cos(a.real) / 2.0D, (imaginary - real) * Math.sin(a.real) / 2.0D);
	}

	/**
	 * NaN prints as nan and infinities as ∞ or -∞; Double.toString is used only in base 10 at full
	 * precision, otherwise BaseConverter formats with the current base and digit count.
	 */
	private static String formatDouble(double value) {
		if (Double.isNaN(value))
			return "nan";
		if (Double.isInfinite(value))
			return value > 0.0D ? "∞" : "-∞";
		if ((BaseSettings.base == 10) && (BaseSettings.intDigits == BaseSettings.maxPrecision)) {
			return Double.toString(value);
		}
		return BaseConverter.formatDouble(value, BaseSettings.base, BaseSettings.intDigits);
	}

	public static Complex negate(Complex a) {
		return new Complex(-a.real, -a.imaginary);
	}
	public Complex abs(){
		if (this.imaginary != 0.0D) {
			return new Complex().withError(3);
		}

		return new Complex(Math.abs(this.real));
	}
	/**
	 * Sets the receiver's -0.0 imaginary part to 0.0 before atan2, so (-1, -0.0) gives π rather
	 * than -π; the argument of 0 is NaN.
	 */
	public Complex arg(){
		if (this.imaginary == 0.0D) {
			// 把 -0.0 归一为 0.0
			this.imaginary = 0.0D;
			if (this.real == 0.0D) {
				return new Complex(Double.NaN);
			}
		}
		return new Complex(Math.atan2(this.imaginary, this.real));
	}
	public Complex magnitude(){
		return new Complex(Math.hypot(this.real, this.imaginary));
	}
	/**
	 * Returns infinity when either part is infinite, which also covers an infinite part paired
	 * with NaN, where the sum would be NaN.
	 */
	public double normSquared()
	{
		if ((Double.isInfinite(this.real)) || (Double.isInfinite(this.imaginary))) {
			return Double.POSITIVE_INFINITY;
		}

		return this.real * this.real + this.imaginary * this.imaginary;
	}
	/**
	 * Mutates and returns the receiver so an error code can be attached where the value is built.
	 */
	public Complex withError(int errorCode) {
		this.errorCode = errorCode;
		return this;
	}
	public boolean isFinite() {
		return (isRealFinite(this.real)) && (isRealFinite(this.imaginary));
	}
	public boolean isNaN(){

		return Double.isNaN(this.real);
	}
	public boolean isUndefined(){

		return (!isRealFinite(this.real)) || (!Double.isNaN(this.imaginary));
	}
	public void setText(String v){
		text = v;
	}
	/**
	 * Returns supplied or cached text when present; otherwise builds the string once and keeps it
	 * in text.
	 */
	public String toString() {
		if (!TextUtils.isEmpty(text)) {
			return text;
		}
		// Parts at or below base^-intDigits are treated as zero; at full precision the threshold
		// is 0, so only exact zeros vanish. Example: base 10 with 4 digits gives 0.0001, so 2 +
		// 0.00005i prints as 2.
		double EPSILON = 0.0;
		if (BaseSettings.intDigits < BaseSettings.maxPrecision) {
			EPSILON = Math.pow(BaseSettings.base, -BaseSettings.intDigits);
		}
		if ((Double.isNaN(this.imaginary)) && (Double.isInfinite(this.real)))
			text = (this.real > 0.0D ? "∞" : "-∞");
		else if ((Math.abs(this.real) > EPSILON) || (Double.isNaN(this.real)))
		{
			text += formatDouble(this.real);
			if (isRealFinite(this.imaginary))
			{
				if (Math.abs(this.imaginary) > EPSILON)
				{
					text += (this.imaginary > 0.0D ? "+" : "-");
					// A unit coefficient is left out, so 3 + 1i prints as 3+i.
					if (Math.abs(Math.abs(this.imaginary) - 1.0D) > EPSILON)
						text += formatDouble(Math.abs(this.imaginary));
					text += "i";
				}
			}
			else
			{
				// A non-finite imaginary part is written with *i; -∞ carries its own sign, while
				// NaN and +∞ get a +, as in 2+nan*i.
				text += (this.imaginary < 0.0D ? "" : "+");
				text += formatDouble(this.imaginary) + "*i";
			}
		}
		else if (isRealFinite(this.imaginary))
		{
			if (Math.abs(this.imaginary) > EPSILON)
			{
				text += (this.imaginary > 0.0D ? "" : "-");
				if (Math.abs(Math.abs(this.imaginary) - 1.0D) > EPSILON)
					text += formatDouble(Math.abs(this.imaginary));
				text += "i";
			}
			else
			{
				// Both parts within the threshold print as 0.
				text += "0";
			}
		}
		else {
			text += formatDouble(this.imaginary) + "*i";
		}
		return text;
	}
}
