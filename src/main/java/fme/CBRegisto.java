package fme;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A record of the form: a set of fields, each with a tag, saved as one XML element.
 */
class CBRegisto
{
	String		tag		= "";
	boolean		started	= false;
	Vector		Campos	= new Vector();

	public String getPagina() { return ""; }

	CHCampo getByName(String tag)
	{
		for (int i=0; i < Campos.size(); i++)
			if (((CHCampo)Campos.elementAt(i)).tag.equals(tag)) return (CHCampo)Campos.elementAt(i);
		return null;
	}

	/** Each field reads its widget. */
	void extract()
	{
		for (int i=0; i < Campos.size(); i++)
			((CHCampo)Campos.elementAt(i)).extract();
	}

	/** Called by a field after the user changed it. */
	void on_update(String tag) { }

	/** Extra XML written after the field's element. */
	String on_xml(String tag) { return ""; }

	void Clear()
	{
		for (int i=0; i < Campos.size(); i++)
			((CHCampo)Campos.elementAt(i)).clear();
	}

	void after_open() { }

	//---

	String xml()
	{
		if (!started) return "";
		extract();
		StringBuffer s = new StringBuffer("<"+tag+">\n");
		for (int i=0; i < Campos.size(); i++)
		{
			CHCampo c = (CHCampo)Campos.elementAt(i);
			s.append(_lib.xml_encode(c.tag, c.v)).append(on_xml(c.tag));
		}
		return s.append("</"+tag+">\n").toString();
	}

	/** Sets each field found in the element, then calls its on_update. */
	void xml_read(Element e)
	{
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
		{
			CHCampo c = getByName(n.getNodeName());
			if (c == null) continue;
			c.setStringValue(n.getTextContent());
			on_update(c.tag);
		}
	}
}
