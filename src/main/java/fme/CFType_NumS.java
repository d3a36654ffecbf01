package fme;

/** A whole number with an optional sign. */
class CFType_NumS extends CFType
{
	boolean valida(String s) { return s.matches("-?\\d+"); }
}
