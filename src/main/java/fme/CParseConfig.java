/*
 * Loads the configuration properties as UTF-8 into a static table when the class is first used.
 */
package fme;

import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Properties;

/**
 * The program's configuration, read once from the resource fme/config.properties.
 */
class CParseConfig
{
	static Hashtable hconfig = load();

	static Hashtable load()
	{
		Properties p = new Properties();
		try {
			// A missing resource or a read error becomes a runtime exception that names the file
			// and fails class initialisation.
			p.load(new InputStreamReader(CParseConfig.class.getResourceAsStream("config.properties"), "UTF-8"));
		} catch (Exception e) {
			throw new RuntimeException("fme/config.properties: "+e);
		}
		return new Hashtable(p);
	}
}
