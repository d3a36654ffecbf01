package fme;

/** A decimal number with an optional sign; "." or "," before the decimals. */
class CFType_ValorS0 extends CFType
{
	boolean valida(String s) { return s.matches("-?\\d+([.,]\\d+)?"); }
}
