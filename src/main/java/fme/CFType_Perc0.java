package fme;

/** A percentage from 0 to 100. */
class CFType_Perc0 extends CFType_Valor0
{
	boolean valida(String s) { return super.valida(s) && _lib.to_double(s) <= 100; }
}
