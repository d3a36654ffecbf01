package fme;

import java.util.Vector;

import javax.swing.JTable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A table of the form: its columns, its rows (String[] each, never a null cell) and the handler
 * that shows it in a JTable. Saved as one XML element with a Row element per row.
 */
class CBTabela
{
	String					tag			= "";
	boolean					started		= false;
	boolean					force_xml	= false;	// save the empty rows too
	int						keyCol		= -1;		// a fixed table whose rows this column names
	CHTabColModel[]			cols;
	Vector					dados		= new Vector();
	CHTabela				handler;
	GroupableTableHeaderUI	ui;

	public String getPagina() { return ""; }

	String[] new_row()
	{
		String[] r = new String[cols.length];
		java.util.Arrays.fill(r, "");
		return r;
	}

	/** n empty rows. */
	void init_dados(int n)
	{
		dados = new Vector();
		for (int i=0; i < n; i++) dados.add(new_row());
		if (handler != null) handler.fireTableDataChanged();
	}

	void init_handler(JTable j)
	{
		init_handler(new CHTabela(), j);
	}

	void init_handler(CHTabela h, JTable j)
	{
		handler = h;
		h.init(this, j);
	}

	int getColIndex(String tag)
	{
		for (int i=0; i < cols.length; i++)
			if (cols[i].col_tag.equals(tag)) return i;
		return -1;
	}

	String getColValue(String tag, int row)
	{
		return ((String[])dados.elementAt(row))[getColIndex(tag)];
	}

	/** Sets the cell; does not call on_update. */
	void setColValue(String tag, int row, String v)
	{
		((String[])dados.elementAt(row))[getColIndex(tag)] = v == null ? "" : v;
	}

	boolean isCellEditable(int row, int col)
	{
		return cols[col].editable;
	}

	/** Every editable column is "". */
	boolean isRowEmpty(int row)
	{
		for (int j=0; j < cols.length; j++)
			if (cols[j].editable && ((String[])dados.elementAt(row))[j].length() > 0) return false;
		return true;
	}

	boolean isEmpty()
	{
		for (int i=0; i < dados.size(); i++)
			if (!isRowEmpty(i)) return false;
		return true;
	}

	/** Numbers the non-empty rows 1, 2, 3… in that column; empty rows get "". */
	void numerar(int col)
	{
		for (int i=0, n=1; i < dados.size(); i++)
			((String[])dados.elementAt(i))[col] = isRowEmpty(i) ? "" : Integer.toString(n++);
	}

	/** No two rows share a non-empty value. */
	boolean isUnique(String tag)
	{
		Vector vistos = new Vector();
		for (int i=0; i < dados.size(); i++)
		{
			String v = getColValue(tag, i);
			if (v.length() == 0) continue;
			if (vistos.contains(v)) return false;
			vistos.add(v);
		}
		return true;
	}

	double getSum(String tag)
	{
		return getSumIf(tag, null, null);
	}

	/** The sum of sumTag over the rows where ifTag equals value (every row when ifTag is null). */
	double getSumIf(String sumTag, String ifTag, String value)
	{
		double s = 0;
		for (int i=0; i < dados.size(); i++)
			if (ifTag == null || getColValue(ifTag, i).equals(value))
				s += _lib.to_double(getColValue(sumTag, i));
		return s;
	}

	double getColSum(String ifTag, String value, String sumTag)
	{
		return getSumIf(sumTag, ifTag, value);
	}

	/** The first required ('R' in the mask) cell left empty in any row, or null. */
	TabError isIncomplet(String mask)
	{
		for (int i=0; i < dados.size(); i++)
		{
			TabError e = isIncomplet(i, mask);
			if (e != null) return e;
		}
		return null;
	}

	TabError isIncomplet(int row, String mask)
	{
		TabError[] e = isIncompletAll(row, mask);
		return e == null ? null : e[0];
	}

	/** Every required cell left empty in the row, or null; an empty row is never incomplete. */
	TabError[] isIncompletAll(int row, String mask)
	{
		if (isRowEmpty(row)) return null;
		Vector e = new Vector();
		for (int j=0; j < cols.length && j < mask.length(); j++)
			if (mask.charAt(j) == 'R' && ((String[])dados.elementAt(row))[j].length() == 0)
				e.add(new TabError(this, row, j));
		return e.isEmpty() ? null : (TabError[])e.toArray(new TabError[0]);
	}

	//--- rows

	/** A fixed table keeps its rows: deleting one only clears it. */
	boolean fixed()
	{
		return keyCol >= 0 || handler instanceof CHTabQuadro;
	}

	void ins_row_at(int n)
	{
		dados.insertElementAt(new_row(), n);
		if (handler != null) handler.fireTableRowsInserted(n, n);
	}

	void del_row_at(int n)
	{
		dados.removeElementAt(n);
		if (handler != null) handler.fireTableRowsDeleted(n, n);
	}

	public boolean on_add_row()
	{
		if (fixed()) return false;
		handler.stop_editing();
		ins_row_at(dados.size());
		return true;
	}

	public boolean on_ins_row()
	{
		int n = handler.j.getSelectedRow();
		if (fixed() || n < 0) return false;
		handler.stop_editing();
		ins_row_at(n);
		upd_row(n);
		return true;
	}

	public boolean on_del_row()
	{
		int n = handler.j.getSelectedRow();
		if (n < 0) return false;
		handler.stop_editing();
		// the row is cleared first, so that the section's rules take its values out
		clearRow(n);
		if (!fixed()) { del_row_at(n); upd_row(n); }
		// the row that takes its place is selected
		if (n < dados.size()) handler.j.setRowSelectionInterval(n, n);
		handler.j.repaint();
		return true;
	}

	/** Blanks the editable cells but the key, each followed by its on_update. */
	void clearRow(int i)
	{
		for (int j=0; j < cols.length; j++)
		{
			if (!isCellEditable(i, j) || j == keyCol) continue;
			((String[])dados.elementAt(i))[j] = "";
			on_update(cols[j].col_tag, i, "");
		}
	}

	/** Runs the rules of the row that an insertion or a deletion moved to n (e.g. a first row's). */
	void upd_row(int n)
	{
		for (int j=0; n < dados.size() && j < cols.length; j++)
			if (cols[j].xml) on_update(cols[j].col_tag, n, ((String[])dados.elementAt(n))[j]);
	}

	/** Called by the handler after every cell edit. */
	void on_update(String col, int row, String v) { }

	/** Extra XML written after the cell's element. */
	String on_xml(String col, int row, String v) { return ""; }

	void after_open() { }

	/** Another section changed a value that this table shows (e.g. "ano_cand"). */
	public void on_external_update(String tag) { }

	//---

	String xml()
	{
		if (!started) return "";
		handler.stop_editing();
		StringBuffer s = new StringBuffer("<"+tag+">\n");
		for (int i=0; i < dados.size(); i++)
		{
			if (!force_xml && isRowEmpty(i)) continue;
			s.append("<Row>\n");
			for (int j=0; j < cols.length; j++)
			{
				if (!cols[j].xml) continue;
				String v = ((String[])dados.elementAt(i))[j];
				s.append(_lib.xml_encode(cols[j].col_tag, v)).append(on_xml(cols[j].col_tag, i, v));
			}
			s.append("</Row>\n");
		}
		return s.append("</"+tag+">\n").toString();
	}

	/**
	 * Before reading: a fixed table clears its rows; another one empties them, or drops them when
	 * it saves every row.
	 */
	void clear_all()
	{
		handler.stop_editing();
		handler.j.clearSelection();
		if (fixed())
			for (int i=0; i < dados.size(); i++) clearRow(i);
		else
			init_dados(force_xml ? 0 : dados.size());
	}

	/**
	 * Reads each Row into the row of the same key (a fixed table) or the next row, appending a
	 * row when there is none. Each saved column is set, then its on_update called; a description
	 * written beside it is set as it was saved.
	 */
	void xml_read(Element e)
	{
		int n = 0;
		for (Node r = e.getFirstChild(); r != null; r = r.getNextSibling())
		{
			if (!r.getNodeName().equals("Row")) continue;
			int i = n++;
			if (keyCol >= 0)
			{
				i = -1;
				for (Node c = r.getFirstChild(); c != null; c = c.getNextSibling())
					if (c.getNodeName().equals(cols[keyCol].col_tag))
						for (int k=0; k < dados.size(); k++)
							if (((String[])dados.elementAt(k))[keyCol].equals(c.getTextContent())) i = k;
			}
			if (i < 0 || i >= dados.size())
			{
				dados.add(new_row());
				i = dados.size()-1;
			}
			for (Node c = r.getFirstChild(); c != null; c = c.getNextSibling())
			{
				int j = getColIndex(c.getNodeName());
				if (j < 0) continue;
				setColValue(cols[j].col_tag, i, c.getTextContent());
				if (cols[j].xml) on_update(cols[j].col_tag, i, c.getTextContent());
			}
		}
		handler.fireTableDataChanged();
	}
}
