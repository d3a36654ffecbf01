package fme;

/** A year, yyyy. */
class CFType_Ano extends CFType
{
	boolean valida(String s) { return s.matches("\\d{4}"); }
}
