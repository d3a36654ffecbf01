/*
 * Builds the project-data page on a fixed layout: three project fields, four fields for the
 * technical manager, and two tables, each in its own scroll pane. The investment-total field is
 * read-only; AtividadesTest shows it receiving the investment table's total. repaint_panels fits
 * the lower table's scroll pane to a given row count and resets the page's preferred height to
 * match. The getters hand the components to the code that fills and reads them.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Page Proj_1: the project's data, its technical manager, its economic activities and the
 * types of operation; the types table comes last, sized to its rows by repaint_panels.
 */
class Frame_Proj_1 extends JPanel
{
	JTextField	jTextField_AnoCand;
	JTextField	jTextField_DtFim;
	JTextField	jTextField_InvestTotal;
	JTextField	jTextField_Nome;
	JTextField	jTextField_Funcao;
	JTextField	jTextField_Telemovel;
	JTextField	jTextField_Email;
	JTable		jTable_CAE				= new JTable();
	JScrollPane	jScrollPane_CAE;
	JTable		jTable_Tipologia		= new JTable();
	JScrollPane	jScrollPane_Tipologia;

	Frame_Proj_1()
	{
		// With no layout manager, every child keeps the bounds it is given, and nothing derives
		// the page size from them, so the preferred size set next is all an enclosing scroll pane
		// goes by.
		setLayout(null);
		setPreferredSize(new Dimension(800, 540));
		CPaginas.titulo(this, "Dados do Projeto", 10, 10, 600);
		jTextField_AnoCand = CPaginas.field(this, "Ano de candidatura", 10, 40, 200, 60);
		jTextField_DtFim = CPaginas.field(this, "Data de fim do projeto", 10, 65, 200, 100);
		jTextField_InvestTotal = CPaginas.field(this, "Investimento total", 10, 90, 200, 150);
		// Not typed by the user: the field only shows a total computed from the investment table.
		jTextField_InvestTotal.setEditable(false);

		CPaginas.label(this, "Responsável Técnico pelo Projeto", 10, 125, 500, 20);
		jTextField_Nome = CPaginas.field(this, "Nome", 10, 150, 200, 400);
		jTextField_Funcao = CPaginas.field(this, "Função no beneficiário", 10, 175, 200, 400);
		jTextField_Telemovel = CPaginas.field(this, "Telefone", 10, 200, 200, 150);
		jTextField_Email = CPaginas.field(this, "E-mail", 10, 225, 200, 300);

		CPaginas.label(this, "Atividade(s) Económica(s) do Projeto", 10, 260, 500, 20);
		jScrollPane_CAE = CPaginas.scroll(this, jTable_CAE, 10, 285, 760, 100);
		CPaginas.label(this, "Tipologia", 10, 395, 500, 20);
		jScrollPane_Tipologia = CPaginas.scroll(this, jTable_Tipologia, 10, 420, 760, 100);
	}

	void repaint_panels(int n)
	{
		// The height is the row height times n, plus 25 pixels; with 16-pixel rows and n = 3 it is
		// 16*3+25 = 73.
		int h = jTable_Tipologia.getRowHeight()*n + 25;
		jScrollPane_Tipologia.setSize(jScrollPane_Tipologia.getWidth(), h);
		// The page ends 20 pixels below the table: the pane's top (420) plus 73 plus 20 gives 513,
		// which is less than the 540 set at construction, so the page can shrink as well as grow.
		setPreferredSize(new Dimension(800, jScrollPane_Tipologia.getY() + h + 20));
		// Makes the enclosing scroll pane re-read the new preferred size; without it, its scroll
		// range would still follow the old height.
		revalidate();
	}

	JTextField	getJTextField_AnoCand()		{ return jTextField_AnoCand; }
	JTextField	getJTextField_DtFim()		{ return jTextField_DtFim; }
	JTextField	getJTextField_InvestTotal()	{ return jTextField_InvestTotal; }
	JTextField	getJTextField_Nome()		{ return jTextField_Nome; }
	JTextField	getJTextField_Funcao()		{ return jTextField_Funcao; }
	JTextField	getJTextField_Telemovel()	{ return jTextField_Telemovel; }
	JTextField	getJTextField_Email()		{ return jTextField_Email; }
	JTable		getJTable_CAE()				{ return jTable_CAE; }
	JScrollPane	getJScrollPane_CAE()		{ return jScrollPane_CAE; }
	JTable		getJTable_Tipologia()		{ return jTable_Tipologia; }
	JScrollPane	getJScrollPane_Tipologia()	{ return jScrollPane_Tipologia; }
}
