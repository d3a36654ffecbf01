package fme;

/** A whole number greater than 0. */
class CFType_Num extends CFType_Num0
{
	boolean valida(String s) { return super.valida(s) && _lib.to_double(s) > 0; }
}
