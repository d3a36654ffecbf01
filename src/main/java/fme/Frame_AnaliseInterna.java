/*
 * Builds page AnaliseInterna with absolute positions: a title, a caption and a scrolled table for
 * the value chain, in a 940 by 690 panel.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page AnaliseInterna: the value chain, before and after the project.
 */
class Frame_AnaliseInterna extends JPanel
{
	JTable		jTable_CadeiaValor		= new JTable();
	JScrollPane	jScrollPane_CadeiaValor;

	Frame_AnaliseInterna()
	{
		setLayout(null);
		setPreferredSize(new Dimension(940, 690));
		CPaginas.titulo(this, "Análise Interna", 10, 10, 600);
		CPaginas.label(this, "Cadeia de valor", 10, 40, 400, 20);
		// Rows are 48 pixels high, well above the JTable default.
		jTable_CadeiaValor.setRowHeight(48);
		jScrollPane_CadeiaValor = CPaginas.scroll(this, jTable_CadeiaValor, 10, 65, 900, 605);
	}
}
