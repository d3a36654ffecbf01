package fme;

/** A year of candidature: from 2014, the first year of the programme, on. */
class CFType_AnoCand extends CFType_Ano
{
	boolean valida(String s) { return super.valida(s) && _lib.to_int(s) >= 2014; }
}
