/*
 * Builds the sales-abroad page on a fixed layout: a sales table in a scroll pane, then two text
 * areas stacked below it, one for the justification and one for import replacement. Each text area
 * has its own counter label at its top right. The getters expose the table, its scroll pane and
 * both areas.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Page VendasExt: the sales abroad, their justification and the replacement of imports, each text
 * with a counter of the characters left.
 */
class Frame_VendasExt extends JPanel
{
	JTable		jTable_VendasExt	= new JTable();
	JScrollPane	jScrollPane_VendasExt;
	JTextArea	jTextArea_Fundam;
	JLabel		jLabel_Count;
	JTextArea	jTextArea_TxtImportacoes;
	JLabel		jLabel_Count2;

	Frame_VendasExt()
	{
		setLayout(null);
		setPreferredSize(new Dimension(800, 650));
		CPaginas.titulo(this, "Vendas ao Exterior", 10, 10, 600);
		jScrollPane_VendasExt = CPaginas.scroll(this, jTable_VendasExt, 10, 40, 760, 150);
		CPaginas.label(this, "Fundamentação", 10, 205, 400, 20);
		// Starting text of the justification's counter; the second area has its own label,
		// jLabel_Count2, so the two counts are kept apart.
		jLabel_Count = CPaginas.label(this, "3000/3000", 670, 205, 100, 20);
		jTextArea_Fundam = CPaginas.area(this, 10, 230, 760, 180);
		CPaginas.label(this, "Substituição das Importações", 10, 425, 400, 20);
		// Placed 220 pixels below the first counter, matching the gap between the two areas (230
		// and 450).
		jLabel_Count2 = CPaginas.label(this, "3000/3000", 670, 425, 100, 20);
		jTextArea_TxtImportacoes = CPaginas.area(this, 10, 450, 760, 180);
	}

	JTable		getJTable_VendasExt()			{ return jTable_VendasExt; }
	JScrollPane	getJScrollPane_VendasExt()		{ return jScrollPane_VendasExt; }
	JTextArea	getJTextArea_Fundam()			{ return jTextArea_Fundam; }
	JTextArea	getJTextArea_TxtImportacoes()	{ return jTextArea_TxtImportacoes; }
}
