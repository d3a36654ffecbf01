package fme;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Conversions between the stored form of a value ("1234.5") and numbers, the shown form
 * ("1.234,50"), and XML elements.
 */
class _lib
{
	/** "" or junk gives 0; "," is taken as the decimal point. */
	static double to_double(String s)
	{
		try {
			return Double.parseDouble(s.trim().replace(',', '.'));
		} catch (Exception e) {
			return 0;
		}
	}

	static int to_int(String s)
	{
		return (int)to_double(s);
	}

	/** Two decimals: 7.2916 gives 7.29. */
	static double round(double v)
	{
		return Math.round(v*100) / 100.0;
	}

	/** The stored form: two decimals at most, "." as the decimal point, 60.0 gives "60". */
	static String to_string(double v)
	{
		return BigDecimal.valueOf(round(v)).stripTrailingZeros().toPlainString();
	}

	/** The shown form: 1234.5 gives "1.234,50". */
	static String to_format(double v)
	{
		DecimalFormatSymbols s = new DecimalFormatSymbols();
		s.setDecimalSeparator(',');
		s.setGroupingSeparator('.');
		s.setMinusSign('-');
		return new DecimalFormat("#,##0.00", s).format(v);
	}

	/** &lt;tag&gt;v&lt;/tag&gt; and a new line, with v escaped. */
	static String xml_encode(String tag, String v)
	{
		if (v == null) v = "";
		v = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<"+tag+">"+v+"</"+tag+">\n";
	}
}
