/*
 * Builds the physical description page on a null-layout panel. It has two text fields for the
 * establishment's name and type, then an areas table and a taller capacity table, each in a scroll
 * pane. There are no listeners, and every widget is handed out through a getter.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Page DescFisica: the tourist establishment, its areas and its capacity.
 */
class Frame_DescFisica extends JPanel
{
	JTextField	jTextField_EmpDesign;
	JTextField	jTextField_EmpTipologia;
	JTable		jTable_Areas			= new JTable();
	JScrollPane	jScrollPane_Areas;
	JTable		jTable_Capacidade		= new JTable();
	JScrollPane	jScrollPane_Capacidade;

	Frame_DescFisica()
	{
		// The 610 pixel height is set by the capacity table, which runs from y 290 to 290 + 300 =
		// 590 and leaves a 20 pixel margin.
		setLayout(null);
		setPreferredSize(new Dimension(800, 610));
		CPaginas.titulo(this, "Descrição Física do Projeto", 10, 10, 600);
		jTextField_EmpDesign = CPaginas.field(this, "Designação do empreendimento turístico", 10, 40, 310, 450);
		jTextField_EmpTipologia = CPaginas.field(this, "Tipologia", 10, 65, 310, 300);
		CPaginas.label(this, "Áreas", 10, 100, 500, 20);
		// The areas table ends at 125 + 125 = 250, 15 pixels above the Capacidade label at 265.
		jScrollPane_Areas = CPaginas.scroll(this, jTable_Areas, 10, 125, 760, 125);
		CPaginas.label(this, "Capacidade", 10, 265, 500, 20);
		jScrollPane_Capacidade = CPaginas.scroll(this, jTable_Capacidade, 10, 290, 760, 300);
	}

	JTextField	getJTextField_EmpDesign()		{ return jTextField_EmpDesign; }
	JTextField	getJTextField_EmpTipologia()	{ return jTextField_EmpTipologia; }
	JTable		getJTable_Areas()				{ return jTable_Areas; }
	JScrollPane	getJScrollPane_Areas()			{ return jScrollPane_Areas; }
	JTable		getJTable_Capacidade()			{ return jTable_Capacidade; }
	JScrollPane	getJScrollPane_Capacidade()		{ return jScrollPane_Capacidade; }
}
