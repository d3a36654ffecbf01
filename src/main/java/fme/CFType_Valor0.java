package fme;

/** A decimal number, 0 or more; "." or "," before the decimals. */
class CFType_Valor0 extends CFType
{
	boolean valida(String s) { return s.matches("\\d+([.,]\\d+)?"); }
}
