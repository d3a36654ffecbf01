/*
 * Builds the technical-staff page on a fixed layout: a hiring table in a scroll pane, then a
 * justification text area with a character counter label above its right edge. Only the table, its
 * scroll pane and the text area have getters.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Page QuadrosTecn_2: the technical staff to hire and its justification, with a counter of the
 * characters left.
 */
class Frame_QuadrosTecn_2 extends JPanel
{
	JTable		jTable_QuadrosTecn_1	= new JTable();
	JScrollPane	jScrollPane_QuadrosTecn_1;
	JTextArea	jTextArea_Fundam;
	JLabel		jLabel_Count;

	Frame_QuadrosTecn_2()
	{
		setLayout(null);
		setPreferredSize(new Dimension(1000, 500));
		CPaginas.titulo(this, "Quadros Técnicos", 10, 10, 600);
		CPaginas.label(this, "Contratação de quadros técnicos", 10, 40, 400, 20);
		jScrollPane_QuadrosTecn_1 = CPaginas.scroll(this, jTable_QuadrosTecn_1, 10, 62, 970, 180);
		CPaginas.label(this, "Fundamentação", 10, 255, 400, 20);
		// "3000/3000" is only the starting text; nothing in this page changes it.
		jLabel_Count = CPaginas.label(this, "3000/3000", 880, 255, 100, 20);
		jTextArea_Fundam = CPaginas.area(this, 10, 280, 970, 200);
	}

	JTable		getJTable_QuadrosTecn_1()		{ return jTable_QuadrosTecn_1; }
	JScrollPane	getJScrollPane_QuadrosTecn_1()	{ return jScrollPane_QuadrosTecn_1; }
	JTextArea	getJTextArea_Fundam()			{ return jTextArea_Fundam; }
}
