package fme;

/** A decimal number greater than 0. */
class CFType_Valor extends CFType_Valor0
{
	boolean valida(String s) { return super.valida(s) && _lib.to_double(s) > 0; }
}
