/*
 * Accepts one or two digits from 1 to 12, so "07" passes and "0" fails.
 */
package fme;

/** A month, 1 to 12. */
class CFType_Mes extends CFType
{
	boolean valida(String s) { return s.matches("\\d{1,2}") && _lib.to_int(s) >= 1 && _lib.to_int(s) <= 12; }
}
