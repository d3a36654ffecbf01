package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

/**
 * A table header of several levels, whose titles may span several columns (colspan) or levels
 * (rowspan). Columns are counted as shown, hidden ones left out.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI
{
	int		levels	= 1;
	int		h		= 18;	// height of a level
	Vector	cells	= new Vector();

	void setH(int levels, JTable j)
	{
		this.levels	= levels;
		this.h		= j.getRowHeight()+4;
	}

	void add_col(int col, int level, int colspan, int rowspan, String text)
	{
		cells.add(new Object[] { new int[] { col, level, colspan, rowspan }, text });
	}

	public Dimension getPreferredSize(JComponent c)
	{
		Dimension d = super.getPreferredSize(c);
		d.height = levels*h;
		return d;
	}

	public void paint(Graphics g, JComponent c)
	{
		TableColumnModel cm = header.getColumnModel();
		for (int i=0; i < cells.size(); i++)
		{
			int[] p = (int[])((Object[])cells.elementAt(i))[0];
			int x = 0, w = 0;
			for (int k=0; k < p[0]+p[2] && k < cm.getColumnCount(); k++)
				if (k < p[0]) x += cm.getColumn(k).getWidth();
				else w += cm.getColumn(k).getWidth();
			Component r = header.getDefaultRenderer().getTableCellRendererComponent(header.getTable(),
					((Object[])cells.elementAt(i))[1], false, false, -1, p[0]);
			rendererPane.paintComponent(g, r, header, x, p[1]*h, w, p[3]*h, true);
		}
	}
}
