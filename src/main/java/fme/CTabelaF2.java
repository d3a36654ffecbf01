package fme;

import java.util.Vector;

/**
 * A filtered view of a lookup table. With no filter it is the base table's rows themselves, so it
 * follows a derived base table when that one is refreshed.
 */
class CTabelaF2 extends CTabela
{
	CTabela base;

	CTabelaF2(String name, CTabela base)
	{
		this.name	= name;
		this.base	= base;
		cCol		= base.cCol;
		dCol		= base.dCol;
		clear_filter();
	}

	/** Keeps the base rows whose column col equals v. */
	void set_filter(int col, String v)
	{
		data_table = new Vector();
		for (int i=0; i < base.data_table.size(); i++)
			if (((String[])base.data_table.elementAt(i))[col].equals(v))
				data_table.add(base.data_table.elementAt(i));
	}

	void clear_filter()
	{
		data_table = base.data_table;
	}
}
