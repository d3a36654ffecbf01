package fme;

/** A decimal number with an optional sign, other than 0. */
class CFType_ValorS extends CFType_ValorS0
{
	boolean valida(String s) { return super.valida(s) && _lib.to_double(s) != 0; }
}
