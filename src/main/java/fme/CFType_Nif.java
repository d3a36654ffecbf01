package fme;

/** A Portuguese tax number: nine digits, the last a mod-11 check digit. */
class CFType_Nif extends CFType
{
	boolean valida(String s)
	{
		if (!s.matches("\\d{9}")) return false;
		int soma = 0;
		for (int i=0; i < 8; i++)
			soma += (s.charAt(i)-'0') * (9-i);
		int r = soma % 11;
		return s.charAt(8)-'0' == (r < 2 ? 0 : 11-r);
	}
}
