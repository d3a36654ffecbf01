/*
 * Lays out the R&D indicators table, the certifications table and a justification area whose
 * counter label starts at 1000/1000. Getters give out both tables, their panes and the area, and
 * the counter label is reached only as a package field.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Page Indic: the R&D indicator, the certifications and their justification, with a counter of
 * the characters left.
 */
class Frame_Indic extends JPanel
{
	JTable		jTable_IndicIDT		= new JTable();
	JTable		jTable_IndicCertif	= new JTable();
	JScrollPane	jScrollPane_IndicIDT;
	JScrollPane	jScrollPane_IndicCertif;
	JTextArea	jTextArea_Fundam;
	JLabel		jLabel_Count;

	Frame_Indic()
	{
		setLayout(null);
		// The 620 height fits the justification area, which ends at 445 + 150 = 595.
		setPreferredSize(new Dimension(800, 620));
		CPaginas.titulo(this, "Indicadores", 10, 10, 600);
		CPaginas.label(this, "Indicadores de I&DT", 10, 40, 400, 20);
		// The indicators pane is only 60 pixels tall, ending at 122, 13 pixels above the
		// Certificações label at 135.
		jScrollPane_IndicIDT = CPaginas.scroll(this, jTable_IndicIDT, 10, 62, 760, 60);
		CPaginas.label(this, "Certificações", 10, 135, 400, 20);
		jScrollPane_IndicCertif = CPaginas.scroll(this, jTable_IndicCertif, 10, 157, 760, 250);
		CPaginas.label(this, "Fundamentação", 10, 420, 400, 20);
		jLabel_Count = CPaginas.label(this, "1000/1000", 670, 420, 100, 20);
		jTextArea_Fundam = CPaginas.area(this, 10, 445, 760, 150);
	}

	JTable		getJTable_IndicIDT()			{ return jTable_IndicIDT; }
	JScrollPane	getJScrollPane_IndicIDT()		{ return jScrollPane_IndicIDT; }
	JTable		getJTable_IndicCertif()			{ return jTable_IndicCertif; }
	JScrollPane	getJScrollPane_IndicCertif()	{ return jScrollPane_IndicCertif; }
	JTextArea	getJTextArea_Fundam()			{ return jTextArea_Fundam; }
}
