/*
 * Lays out the FSE expenses table in a scroll pane and a justification area below it, with a
 * counter label set to 10000/10000. Getters cover the table, its pane and the area, and the
 * counter label is reached only as a package field.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Page FSE: the FSE table and its justification, with a counter of the characters left.
 */
class Frame_FSE extends JPanel
{
	JTable		jTable_FSE		= new JTable();
	JScrollPane	jScrollPane_FSE;
	JTextArea	jTextArea_Fundam;
	JLabel		jLabel_Fundam_Count;

	Frame_FSE()
	{
		// The 560 height fits the area, which ends at 260 + 280 = 540.
		setLayout(null);
		setPreferredSize(new Dimension(800, 560));
		CPaginas.titulo(this, "Despesas elegíveis ao FSE", 10, 10, 600);
		jScrollPane_FSE = CPaginas.scroll(this, jTable_FSE, 10, 40, 760, 180);
		CPaginas.label(this, "Justificação", 10, 235, 400, 20);
		jLabel_Fundam_Count = CPaginas.label(this, "10000/10000", 670, 235, 100, 20);
		jTextArea_Fundam = CPaginas.area(this, 10, 260, 760, 280);
	}

	JTable		getJTable_FSE()			{ return jTable_FSE; }
	JScrollPane	getJScrollPane_FSE()	{ return jScrollPane_FSE; }
	JTextArea	getJTextArea_Fundam()	{ return jTextArea_Fundam; }
}
