package fme;

/**
 * Settings shared by the sections: whether the on-line look-ups are on, and the address of the
 * managing authority's server.
 */
class fmeComum
{
	static boolean	ON			= "S".equals(CParseConfig.hconfig.get("on"));
	static String	atend_pas	= (String)CParseConfig.hconfig.get("atend_pas");
}
