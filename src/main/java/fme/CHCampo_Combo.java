package fme;

import javax.swing.JComboBox;

/**
 * A choice among the descriptions of a lookup table; the value is the chosen row's code.
 */
class CHCampo_Combo extends CHCampo
{
	JComboBox	jcomp;
	CTabela		t;

	CHCampo_Combo(String tag, String table, JComboBox c, CBRegisto r)
	{
		super(tag, r);
		jcomp = c;
		t = CTabelas.get(table);
		t._populateComboBox(c);
		c.addActionListener(e -> user_update());
	}

	void extract()
	{
		Object o = jcomp.getSelectedItem();
		String code = o == null || o.equals("") ? "" : t.lookup(t.dCol, o.toString(), t.cCol);
		v = code == null ? "" : code;
	}

	void show()
	{
		int i = v.length() == 0 ? -1 : t.getIndexFromCode(v);
		jcomp.setSelectedIndex(i+1 < jcomp.getItemCount() ? i+1 : 0);
	}
}
