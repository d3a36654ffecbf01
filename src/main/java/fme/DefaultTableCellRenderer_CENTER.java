/*
 * A table cell renderer that centres its text horizontally and otherwise draws as the default one.
 */
package fme;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Shows a cell centred. */
class DefaultTableCellRenderer_CENTER extends DefaultTableCellRenderer
{
	DefaultTableCellRenderer_CENTER()
	{
		setHorizontalAlignment(SwingConstants.CENTER);
	}
}
