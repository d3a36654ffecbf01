package fme;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * A POST to the managing authority's server, with its XML answer.
 */
class Http
{
	String url;

	Http(String url)
	{
		this.url = url;
	}

	/** The parsed answer, or null when the server can't be reached or answers no XML. */
	Document doPostRequestDoc(String body)
	{
		try {
			HttpURLConnection c = (HttpURLConnection)new URL(url).openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setConnectTimeout(3000);
			c.setReadTimeout(10000);
			OutputStream o = c.getOutputStream();
			o.write(body.getBytes("UTF-8"));
			o.close();
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(c.getInputStream());
		} catch (Exception e) {
			System.out.println("Http: "+url+": "+e);
			return null;
		}
	}
}
