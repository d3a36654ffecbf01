package fme;

import java.awt.Component;
import java.lang.reflect.Method;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

/**
 * Shows a CBTabela in a JTable: a table model over its visible columns, and the column setters
 * that give each column its width, alignment and editor.
 */
class CHTabela extends AbstractTableModel
{
	CBTabela	t;
	JTable		j;
	int			width;
	int[]		vis;	// the column of t.cols shown at each position

	void init(CBTabela t, JTable j)
	{
		this.t = t;
		this.j = j;
		int n = 0;
		for (int i=0; i < t.cols.length; i++) if (t.cols[i].visible) n++;
		vis = new int[n];
		for (int i=0, k=0; i < t.cols.length; i++) if (t.cols[i].visible) vis[k++] = i;
		j.setModel(this);
		j.getTableHeader().setReorderingAllowed(false);
		// a header renderer of its own in each column makes the header as high as its highest title
		for (int v=0; v < n; v++)
			j.getColumnModel().getColumn(v).setHeaderRenderer(j.getTableHeader().getDefaultRenderer());
		j.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	}

	public int getRowCount()			{ return t.dados.size(); }
	public int getColumnCount()			{ return vis.length; }

	public String getColumnName(int c)
	{
		String s = t.cols[vis[c]].col_name;
		return s.indexOf("<br>") >= 0 ? "<html><center>"+s+"</center></html>" : s;
	}

	public Class getColumnClass(int c)
	{
		return t.cols[vis[c]].is_check ? Boolean.class : String.class;
	}

	public Object getValueAt(int r, int c)
	{
		String s = ((String[])t.dados.elementAt(r))[vis[c]];
		return t.cols[vis[c]].is_check ? (Object)Boolean.valueOf(s.equals("S")) : s;
	}

	public boolean isCellEditable(int r, int c)
	{
		return t.isCellEditable(r, vis[c]);
	}

	/** Refuses a value that the column's type rejects; else stores it and calls on_update. */
	public void setValueAt(Object o, int r, int c)
	{
		CHTabColModel m = t.cols[vis[c]];
		String s = o instanceof Boolean ? (((Boolean)o).booleanValue() ? "S" : "") : (o == null ? "" : o.toString());
		if (m.type != null && s.length() > 0 && !m.type.valida(s)) return;
		((String[])t.dados.elementAt(r))[vis[c]] = s;
		t.on_update(m.col_tag, r, s);
		j.repaint();
	}

	//--- columns

	TableColumn column(int col, double share, String align)
	{
		int v = 0;
		while (vis[v] != col) v++;
		TableColumn tc = j.getColumnModel().getColumn(v);
		tc.setPreferredWidth((int)(share*width));
		if ("C".equals(align)) tc.setCellRenderer(CFLib.TCRenderer_Center);
		if ("R".equals(align)) tc.setCellRenderer(CFLib.TCRenderer_Rigth);
		return tc;
	}

	/** Shown; edited as text when its column is editable. */
	void set_col(int col, double share, String align)
	{
		column(col, share, align);
	}

	void set_col_text(int col, double share, String align)
	{
		column(col, share, align);
	}

	void set_col_check(int col, double share)
	{
		column(col, share, null);
	}

	/** Chooses among the values of column showCol of tab. */
	SteppedComboBox set_col_comboS(int col, double share, String align, CTabela tab, int showCol, int popupWidth)
	{
		return combo(col, share, align, tab, showCol, popupWidth, false, false);
	}

	/** Chooses among the codes of tab, their descriptions shown in the popup. */
	SteppedComboBox set_col_comboD(int col, double share, String align, CTabela tab, int showCol, int popupWidth)
	{
		return combo(col, share, align, tab, showCol, popupWidth, true, false);
	}

	/** Filled for each row when editing starts, by the table's _filter_populate_ method. */
	SteppedComboBox set_col_comboF(int col, double share, String align, CTabela tab, int showCol, int popupWidth)
	{
		return combo(col, share, align, tab, showCol, popupWidth, false, true);
	}

	SteppedComboBox set_col_comboFD(int col, double share, String align, CTabela tab, int showCol, int popupWidth)
	{
		return combo(col, share, align, tab, showCol, popupWidth, true, true);
	}

	SteppedComboBox combo(int col, double share, String align, final CTabela tab, final int showCol, int popupWidth,
			boolean desc, final boolean filter)
	{
		final SteppedComboBox c = new SteppedComboBox();
		c.setPopupWidth(popupWidth);
		if (desc)
			c.setRenderer(new DefaultListCellRenderer() {
				public Component getListCellRendererComponent(JList l, Object v, int i, boolean sel, boolean foc) {
					String d = v == null || i < 0 ? null : tab.getDesign(v.toString());
					return super.getListCellRendererComponent(l, d == null ? v : v+" - "+d, i, sel, foc);
				}
			});
		column(col, share, align).setCellEditor(new DefaultCellEditor(c) {
			public Component getTableCellEditorComponent(JTable tb, Object v, boolean sel, int r, int cc) {
				if (filter) filter_populate(c, r);
				else tab._populateComboBox(c, showCol);
				return super.getTableCellEditorComponent(tb, v, sel, r, cc);
			}
		});
		return c;
	}

	/** Calls the owning table's _filter_populate_…(SteppedComboBox, int row) method. */
	void filter_populate(SteppedComboBox c, int row)
	{
		for (Method m : t.getClass().getDeclaredMethods())
			if (m.getName().startsWith("_filter_populate_"))
				try {
					m.invoke(t, c, Integer.valueOf(row));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}

	/** Ends any cell edit, keeping its value. */
	void stop_editing()
	{
		if (j.isEditing()) j.getCellEditor().stopCellEditing();
	}

	/** Re-reads the columns' titles into the header. */
	void repaint_col_names()
	{
		for (int v=0; v < vis.length; v++)
			j.getColumnModel().getColumn(v).setHeaderValue(getColumnName(v));
		j.getTableHeader().repaint();
	}
}
