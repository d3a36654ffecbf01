package fme;

/** A year and month, yyyy-MM. */
class CFType_AnoMes extends CFType
{
	boolean valida(String s) { return s.matches("\\d{4}-(0[1-9]|1[0-2])"); }
}
