/*
 * Builds the page for one training action: a trainees table, a trainers table and a description
 * area whose counter label starts at 5000/5000. Three data fields are declared beside the widgets:
 * two tables and a record named after these parts. The constructor does not set them, so they stay
 * null until other code assigns them. Getters cover the tables, their panes and the text area, but
 * not the counter.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Page DadosAccao_i: one training action, its trainees, its trainers and its description, with
 * a counter of the characters left.
 */
class Frame_DadosAccao extends JPanel
{
	JTable		jTable_Formandos		= new JTable();
	JScrollPane	jScrollPane_Formandos;
	JTable		jTable_Formadores		= new JTable();
	JScrollPane	jScrollPane_Formadores;
	JTextArea	jTextArea_Texto;
	JLabel		jLabel_Texto_Count;

	CBTabela_AccaoFormandos		CBData_AccaoFormandos;
	CBTabela_AccaoFormadores	CBData_AccaoFormadores;
	CBRegisto_AccaoTexto		CBData_AccaoTexto;

	Frame_DadosAccao()
	{
		setLayout(null);
		setPreferredSize(new Dimension(800, 610));
		CPaginas.titulo(this, "Dados da Ação", 10, 10, 600);
		CPaginas.label(this, "Formandos", 10, 40, 400, 20);
		jScrollPane_Formandos = CPaginas.scroll(this, jTable_Formandos, 10, 65, 760, 125);
		CPaginas.label(this, "Formadores", 10, 200, 400, 20);
		// Only the trainers table is given a component name. The trainees table has none set, so a
		// lookup by getName can match only this one.
		jTable_Formadores.setName("Formadores");
		jScrollPane_Formadores = CPaginas.scroll(this, jTable_Formadores, 10, 225, 760, 125);
		CPaginas.label(this, "Descrição da ação", 10, 360, 400, 20);
		// Nothing here ties the counter label to the text area, so it shows 5000/5000 until
		// something else updates it.
		jLabel_Texto_Count = CPaginas.label(this, "5000/5000", 670, 360, 100, 20);
		jTextArea_Texto = CPaginas.area(this, 10, 385, 760, 200);
	}

	JTable		getJTable_Formandos()		{ return jTable_Formandos; }
	JScrollPane	getJScrollPane_Formandos()	{ return jScrollPane_Formandos; }
	JTable		getJTable_Formadores()		{ return jTable_Formadores; }
	JScrollPane	getJScrollPane_Formadores()	{ return jScrollPane_Formadores; }
	JTextArea	getJTextArea_Texto()		{ return jTextArea_Texto; }
}
