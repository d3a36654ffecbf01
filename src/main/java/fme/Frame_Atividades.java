/*
 * Builds the activities page on a panel with no layout manager. The page holds an activities table
 * in a scroll pane, a row of three buttons, a label for the current activity, a justification text
 * area and a hidden detail panel with one field. A settled row selection calls
 * CBData.Atividades.on_current_row, and the listener skips that call while CBData.Atividades is
 * still null. The three click handlers hand add, insert and delete to the same object. Other code
 * reaches the widgets through the getters, for example to fill the table or to show the detail
 * panel, and sets the label with setDescricao.
 */
package fme;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Page Atividades: the innovation activities, with buttons to add, insert and delete rows, and
 * the justification of the selected activity; the detail panel (number of actions) shows only
 * for the prospection/promotion kinds.
 */
class Frame_Atividades extends JPanel
{
	JTable		jTable_Atividades		= new JTable();
	JScrollPane	jScrollPane_Atividades;
	JButton		jButton_AtividadesAdd	= new JButton("Adicionar");
	JButton		jButton_AtividadesIns	= new JButton("Inserir");
	JButton		jButton_AtividadesDel	= new JButton("Apagar");
	JLabel		jLabel_Descricao;
	JTextArea	jTextArea_Txt;
	JPanel		jPanel_Detalhe			= new JPanel();
	JTextField	jTextField_NAcoes;

	Frame_Atividades()
	{
		// With no layout manager, every child needs explicit bounds, and the panel cannot work out
		// its own preferred size. The fixed 800 by 580 set next is what a parent sees.
		setLayout(null);
		setPreferredSize(new Dimension(800, 580));
		CPaginas.titulo(this, "Atividades de Inovação", 10, 10, 600);
		jScrollPane_Atividades = CPaginas.scroll(this, jTable_Atividades, 10, 40, 760, 180);
		// Dragging a selection fires several events with getValueIsAdjusting true. Acting only on
		// the final one runs on_current_row once per settled selection. The null test covers
		// selection events that arrive before CBData.Atividades has been assigned.
		jTable_Atividades.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				if (!e.getValueIsAdjusting() && CBData.Atividades != null)
					CBData.Atividades.on_current_row();
			}
		});

		// The buttons sit 110 pixels apart, each 100 wide with a 10 pixel gap, so Apagar ends at x
		// 330.
		jButton_AtividadesAdd.setBounds(10, 230, 100, 24);
		jButton_AtividadesIns.setBounds(120, 230, 100, 24);
		jButton_AtividadesDel.setBounds(230, 230, 100, 24);
		// These are mouse listeners, not action listeners, so a mouse click reaches them but
		// keyboard activation such as the space bar does not.
		jButton_AtividadesAdd.addMouseListener(new Frame_Atividades_jButton_AtividadesAdd_mouseAdapter(this));
		jButton_AtividadesIns.addMouseListener(new Frame_Atividades_jButton_AtividadesIns_mouseAdapter(this));
		jButton_AtividadesDel.addMouseListener(new Frame_Atividades_jButton_AtividadesDel_mouseAdapter(this));
		add(jButton_AtividadesAdd);
		add(jButton_AtividadesIns);
		add(jButton_AtividadesDel);

		// The label starts empty and setDescricao fills it.
		jLabel_Descricao = CPaginas.label(this, "", 10, 265, 760, 20);
		CPaginas.label(this, "Justificação", 10, 290, 400, 20);
		jTextArea_Txt = CPaginas.area(this, 10, 315, 760, 200);

		// The detail panel needs its own null layout so the field keeps its given position. A
		// JPanel's default FlowLayout would place the field itself.
		jPanel_Detalhe.setLayout(null);
		jPanel_Detalhe.setBounds(10, 525, 760, 30);
		// The field is handed jPanel_Detalhe instead of this page, so it belongs with the panel
		// that gets shown or hidden.
		jTextField_NAcoes = CPaginas.field(jPanel_Detalhe, "Nº de ações de prospeção/promoção", 0, 5, 280, 80);
		// The panel starts hidden, and other code must show it through getJPanel_Detalhe. It sits
		// at y 525 with height 30, so it ends at 555, inside the 580 page height and 10 pixels
		// below the text area's bottom at 515.
		jPanel_Detalhe.setVisible(false);
		add(jPanel_Detalhe);
	}

	/**
	 * None of the three handlers checks for null, so CBData.Atividades must already be set when a
	 * button is clicked.
	 */
	void jButton_AtividadesAdd_mouseClicked(MouseEvent e)	{ CBData.Atividades.on_add_row(); }
	void jButton_AtividadesIns_mouseClicked(MouseEvent e)	{ CBData.Atividades.on_ins_row(); }
	void jButton_AtividadesDel_mouseClicked(MouseEvent e)	{ CBData.Atividades.on_del_row(); }

	/**
	 * The method only adds a prefix: setDescricao("X") shows "Atividade: X", and a null argument
	 * shows "Atividade: null" through Java string concatenation.
	 */
	void setDescricao(String s)
	{
		jLabel_Descricao.setText("Atividade: " + s);
	}

	JTable		getJTable_Atividades()		{ return jTable_Atividades; }
	JScrollPane	getJScrollPane_Atividades()	{ return jScrollPane_Atividades; }
	JTextArea	getjTextArea_Txt()			{ return jTextArea_Txt; }
	JPanel		getJPanel_Detalhe()			{ return jPanel_Detalhe; }
	JTextField	getJTextField_NAcoes()		{ return jTextField_NAcoes; }
}
