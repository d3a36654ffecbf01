/*
 * Builds the markets page: a market analysis text with a 6000/6000 counter, four boxes for the
 * direction of growth, a justification text with a 3000/3000 counter, a table of economic activity
 * by market, and two tables side by side for the split by market. Widgets sit at fixed
 * coordinates. Getters cover the analysis area and the three tables with their panes, while the
 * boxes, the justification area and both counters are package fields. The table-data field is left
 * null by the constructor, and no listeners are attached.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;

/**
 * Page Mercados: the market analysis, the direction of growth and its justification, with
 * counters of the characters left, and the tables of sales by market.
 */
class Frame_Mercados extends JPanel
{
	JTextArea	jTextArea_Txt;
	JLabel		jLabel_Count;
	JCheckBox	jCheckBox_Penetracao;
	JCheckBox	jCheckBox_ExtensaoProdutos;
	JCheckBox	jCheckBox_ExtensaoMercados;
	JCheckBox	jCheckBox_Diversificacao;
	JCheckBox	jCheckBox_Clear			= new JCheckBox();
	JTextArea	jTextArea_Justificacao;
	JLabel		jLabel_Count2;
	JTable		jTable_Mercados			= new JTable();
	JScrollPane	jScrollPane_Mercados;
	JTable		jTable_Mercados2		= new JTable();
	JScrollPane	jScrollPane_Mercados2;
	JTable		jTable_Mercados3		= new JTable();
	JScrollPane	jScrollPane_Mercados3;

	CBTabela_Mercados	cbd_mercados;

	Frame_Mercados()
	{
		setLayout(null);
		// The 920 height is set by the right-hand split table, which ends at 757 + 140 = 897.
		setPreferredSize(new Dimension(800, 920));
		CPaginas.titulo(this, "Mercados", 10, 10, 600);
		CPaginas.label(this, "Análise do Mercado", 10, 40, 400, 20);
		jLabel_Count = CPaginas.label(this, "6000/6000", 670, 40, 100, 20);
		jTextArea_Txt = CPaginas.area(this, 10, 65, 760, 150);

		CPaginas.label(this, "Direção de crescimento no mercado", 10, 225, 400, 20);
		// The growth boxes form a two-by-two grid, with columns at x 10 and 400 and rows at y 250
		// and 272. Nothing here makes them exclusive.
		jCheckBox_Penetracao = CPaginas.check(this, "Penetração de mercado", 10, 250, 300);
		jCheckBox_ExtensaoProdutos = CPaginas.check(this, "Desenvolvimento de produtos", 400, 250, 300);
		jCheckBox_ExtensaoMercados = CPaginas.check(this, "Desenvolvimento de mercados", 10, 272, 300);
		jCheckBox_Diversificacao = CPaginas.check(this, "Diversificação", 400, 272, 300);
		CPaginas.label(this, "Justificação", 10, 302, 400, 20);
		jLabel_Count2 = CPaginas.label(this, "3000/3000", 670, 302, 100, 20);
		jTextArea_Justificacao = CPaginas.area(this, 10, 327, 760, 100);

		CPaginas.label(this, "Atividade económica por mercado", 10, 437, 400, 20);
		// The activity-by-market table runs from y 462 to 722, 10 pixels above the Repartição por
		// mercados label at 732.
		jScrollPane_Mercados = CPaginas.scroll(this, jTable_Mercados, 10, 462, 760, 260);
		CPaginas.label(this, "Repartição por mercados", 10, 732, 400, 20);
		// The two split tables share a top edge at y 757. The left one runs from x 10 to 380 and
		// the right one from 390 to 770, a 10 pixel gap, and the right one is taller, 140 against
		// 80.
		jScrollPane_Mercados2 = CPaginas.scroll(this, jTable_Mercados2, 10, 757, 370, 80);
		jScrollPane_Mercados3 = CPaginas.scroll(this, jTable_Mercados3, 390, 757, 380, 140);
	}

	JTextArea	getjTextArea_Txt()			{ return jTextArea_Txt; }
	JTable		getJTable_Mercados()		{ return jTable_Mercados; }
	JScrollPane	getJScrollPane_Mercados()	{ return jScrollPane_Mercados; }
	JTable		getJTable_Mercados2()		{ return jTable_Mercados2; }
	JScrollPane	getJScrollPane_Mercados2()	{ return jScrollPane_Mercados2; }
	JTable		getJTable_Mercados3()		{ return jTable_Mercados3; }
	JScrollPane	getJScrollPane_Mercados3()	{ return jScrollPane_Mercados3; }
}
