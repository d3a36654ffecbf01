package fme;

/** A Portuguese postal code, NNNN-NNN. */
class CFType_CodPostal extends CFType
{
	boolean valida(String s) { return s.matches("\\d{4}-\\d{3}"); }
}
