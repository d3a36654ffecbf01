/*
 * Builds the training plan page: a courses table with Adicionar, Inserir and Apagar buttons below
 * it, and a second table listing training actions. Each button gets its own mouse adapter built
 * with this panel. The three handlers here pass the row operation to CBData.Cursos. The actions
 * table has no buttons or listener in this class, and getters give both tables and their scroll
 * panes to other code.
 */
package fme;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page Cursos: the training courses, with buttons to add, insert and delete rows, and the list
 * of training actions.
 */
class Frame_Cursos extends JPanel
{
	JTable		jTable_Cursos			= new JTable();
	JScrollPane	jScrollPane_Cursos;
	JButton		jButton_CursosAdd		= new JButton("Adicionar");
	JButton		jButton_CursosIns		= new JButton("Inserir");
	JButton		jButton_CursosDel		= new JButton("Apagar");
	JTable		jTable_ListaAccoes		= new JTable();
	JScrollPane	jScrollPane_ListaAccoes;

	Frame_Cursos()
	{
		// With no layout manager, every widget carries explicit bounds. The 430 pixel height must
		// cover the lowest table, which ends at 285 + 125 = 410.
		setLayout(null);
		setPreferredSize(new Dimension(800, 430));
		CPaginas.titulo(this, "Plano de Formação", 10, 10, 600);
		CPaginas.label(this, "Cursos", 10, 40, 400, 20);
		jScrollPane_Cursos = CPaginas.scroll(this, jTable_Cursos, 10, 65, 760, 150);

		// The buttons go in one row at x 10, 120 and 230, each 100 wide, 10 pixels below the
		// courses table's bottom edge at 65 + 150 = 215.
		jButton_CursosAdd.setBounds(10, 225, 100, 24);
		jButton_CursosIns.setBounds(120, 225, 100, 24);
		jButton_CursosDel.setBounds(230, 225, 100, 24);
		jButton_CursosAdd.addMouseListener(new Frame_Cursos_jButton_CursosAdd_mouseAdapter(this));
		jButton_CursosIns.addMouseListener(new Frame_Cursos_jButton_CursosIns_mouseAdapter(this));
		jButton_CursosDel.addMouseListener(new Frame_Cursos_jButton_CursosDel_mouseAdapter(this));
		add(jButton_CursosAdd);
		add(jButton_CursosIns);
		add(jButton_CursosDel);

		CPaginas.label(this, "Ações de formação", 10, 260, 400, 20);
		jScrollPane_ListaAccoes = CPaginas.scroll(this, jTable_ListaAccoes, 10, 285, 760, 125);
	}

	/**
	 * The handlers have no null check, so CBData.Cursos must be set before any button is clicked
	 * or the click throws a NullPointerException.
	 */
	void jButton_CursosAdd_mouseClicked(MouseEvent e)	{ CBData.Cursos.on_add_row(); }
	void jButton_CursosIns_mouseClicked(MouseEvent e)	{ CBData.Cursos.on_ins_row(); }
	void jButton_CursosDel_mouseClicked(MouseEvent e)	{ CBData.Cursos.on_del_row(); }

	JTable		getJTable_Cursos()			{ return jTable_Cursos; }
	JScrollPane	getJScrollPane_Cursos()		{ return jScrollPane_Cursos; }
	JTable		getJTable_ListaAccoes()		{ return jTable_ListaAccoes; }
	JScrollPane	getJScrollPane_ListaAccoes()	{ return jScrollPane_ListaAccoes; }
}
