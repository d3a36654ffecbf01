/*
 * Builds the investment page: a title and one table in a 760 by 300 scroll pane on a fixed layout,
 * with getters for the code that fills the table.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page QInv: the investments, by activity.
 */
class Frame_QInv extends JPanel
{
	JTable		jTable_QInv		= new JTable();
	JScrollPane	jScrollPane_QInv;

	Frame_QInv()
	{
		setLayout(null);
		setPreferredSize(new Dimension(800, 360));
		CPaginas.titulo(this, "Quadro de Investimentos", 10, 10, 600);
		jScrollPane_QInv = CPaginas.scroll(this, jTable_QInv, 10, 40, 760, 300);
	}

	JTable		getJTable_QInv()		{ return jTable_QInv; }
	JScrollPane	getJScrollPane_QInv()	{ return jScrollPane_QInv; }
}
