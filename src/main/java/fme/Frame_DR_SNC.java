/*
 * Shows the income statement table in a scroll pane at a fixed position on a null-layout panel,
 * 130 pixels tall to fit the 70 pixel table under the title, and hands the table and pane out
 * through getters.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page DR_SNC: the income statement, one row of sales by year.
 */
class Frame_DR_SNC extends JPanel
{
	JTable		jTable_DR_SNC		= new JTable();
	JScrollPane	jScrollPane_DR_SNC;

	Frame_DR_SNC()
	{
		setLayout(null);
		setPreferredSize(new Dimension(800, 130));
		CPaginas.titulo(this, "Demonstração de Resultados", 10, 10, 600);
		jScrollPane_DR_SNC = CPaginas.scroll(this, jTable_DR_SNC, 10, 40, 760, 70);
	}

	JTable		getJTable_DR_SNC()		{ return jTable_DR_SNC; }
	JScrollPane	getJScrollPane_DR_SNC()	{ return jScrollPane_DR_SNC; }
}
