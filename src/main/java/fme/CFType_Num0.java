package fme;

/** A whole number, 0 or more. */
class CFType_Num0 extends CFType
{
	boolean valida(String s) { return s.matches("\\d+"); }
}
