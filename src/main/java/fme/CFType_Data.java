/*
 * Accepts only strings that LocalDate parses, so a February 30th fails.
 */
package fme;

import java.time.LocalDate;

/** A real date, yyyy-MM-dd. */
class CFType_Data extends CFType
{
	boolean valida(String s)
	{
		try {
			LocalDate.parse(s);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
