package fme;

/** A percentage greater than 0 and at most 100. */
class CFType_Perc extends CFType_Perc0
{
	boolean valida(String s) { return super.valida(s) && _lib.to_double(s) > 0; }
}
