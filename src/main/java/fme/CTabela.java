package fme;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * A lookup table: rows of String[], a code column and a description column. A file table is read
 * from the resource fme/tabelas/NAME.txt (UTF-8, a row a line, fields split by ';').
 */
class CTabela
{
	String	name;
	int		cCol		= 0;
	int		dCol		= 1;
	Vector	data_table	= new Vector();

	CTabela() { }

	CTabela(String name)
	{
		this.name = name;
		try {
			BufferedReader r = new BufferedReader(new InputStreamReader(
					CTabela.class.getResourceAsStream("tabelas/"+name+".txt"), "UTF-8"));
			for (String l = r.readLine(); l != null; l = r.readLine())
				if (l.length() > 0) data_table.add(l.split(";", -1));
			r.close();
		} catch (Exception e) {
			throw new RuntimeException("fme/tabelas/"+name+".txt: "+e);
		}
	}

	/** The value in column toCol of the first row whose column fromCol is v, or null. */
	String lookup(int fromCol, String v, int toCol)
	{
		for (int i=0; i < data_table.size(); i++)
		{
			String[] r = (String[])data_table.elementAt(i);
			if (r[fromCol].equals(v)) return r[toCol];
		}
		return null;
	}

	String getDesign(String code)
	{
		return lookup(cCol, code, dCol);
	}

	int getIndexFromCode(String code)
	{
		for (int i=0; i < data_table.size(); i++)
			if (((String[])data_table.elementAt(i))[cCol].equals(code)) return i;
		return -1;
	}

	/** A blank item, then the descriptions. */
	void _populateComboBox(JComboBox c)
	{
		_populateComboBox(c, dCol);
	}

	/** A blank item, then the values of column col. */
	void _populateComboBox(JComboBox c, int col)
	{
		c.removeAllItems();
		c.addItem("");
		for (int i=0; i < data_table.size(); i++)
			c.addItem(((String[])data_table.elementAt(i))[col]);
	}

	/** A derived table rebuilds its rows from the form. */
	void refresh() { }
}
