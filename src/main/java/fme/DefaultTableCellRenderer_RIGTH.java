package fme;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Shows a cell aligned to the right. */
class DefaultTableCellRenderer_RIGTH extends DefaultTableCellRenderer
{
	DefaultTableCellRenderer_RIGTH()
	{
		setHorizontalAlignment(SwingConstants.RIGHT);
	}
}
