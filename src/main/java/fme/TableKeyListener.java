package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Insert inserts a row before the selected one; Ctrl+Delete deletes the selected row.
 */
class TableKeyListener extends KeyAdapter
{
	CBTabela t;

	TableKeyListener(CBTabela t)
	{
		this.t = t;
	}

	public void keyPressed(KeyEvent e)
	{
		if (e.getKeyCode() == KeyEvent.VK_INSERT) t.on_ins_row();
		else if (e.getKeyCode() == KeyEvent.VK_DELETE && e.isControlDown()) t.on_del_row();
		else return;
		e.consume();	// the table does not start editing the cell
	}
}
