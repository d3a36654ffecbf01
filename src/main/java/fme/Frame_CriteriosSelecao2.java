/*
 * Lays out four questions on international markets and a justification area. Each question is a
 * label over two check boxes, and the area's counter label starts at 5000/5000. The visible boxes
 * are created through CPaginas.check and each has a getter, while the text area and its counter
 * are reached only as package-private fields. Each question also has a separately built Clear box
 * that this constructor never places on the panel. No listeners are attached here.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Page CriteriosSelecao2: the questions on the international markets, one pair of answers each,
 * and a justification with a counter of the characters left.
 */
class Frame_CriteriosSelecao2 extends JPanel
{
	JCheckBox	jCheckBox_Presenca_Sim;
	JCheckBox	jCheckBox_Presenca_Nao;
	JCheckBox	jCheckBox_Presenca_Clear			= new JCheckBox();
	JCheckBox	jCheckBox_NumMercExt_2_3;
	JCheckBox	jCheckBox_NumMercExt_mais_de_3;
	JCheckBox	jCheckBox_NumMercExt_Clear			= new JCheckBox();
	JCheckBox	jCheckBox_NumClientes_Restrito;
	JCheckBox	jCheckBox_NumClientes_Diversificado;
	JCheckBox	jCheckBox_NumClientes_Clear			= new JCheckBox();
	JCheckBox	jCheckBox_NumProdutos_Inferior;
	JCheckBox	jCheckBox_NumProdutos_Superior;
	JCheckBox	jCheckBox_NumProdutos_Clear			= new JCheckBox();
	JTextArea	jTextArea_Justificacao;
	JLabel		jLabel_Count;

	Frame_CriteriosSelecao2()
	{
		// Each question takes 55 pixels: labels at y 40, 95, 150 and 205, with their boxes 22
		// pixels lower. A fifth question at 260 would overlap the Justificação label at 265 unless
		// that block is moved down.
		setLayout(null);
		setPreferredSize(new Dimension(800, 560));
		CPaginas.titulo(this, "Critérios de Seleção - B", 10, 10, 600);
		CPaginas.label(this, "A empresa com o projeto evidencia uma presença internacional concentrada num único mercado?", 10, 40, 760, 20);
		// Sim and Não are plain check boxes and nothing here groups them, so on their own both can
		// be ticked at once.
		jCheckBox_Presenca_Sim = CPaginas.check(this, "Sim", 30, 62, 90);
		jCheckBox_Presenca_Nao = CPaginas.check(this, "Não", 130, 62, 90);
		CPaginas.label(this, "Nº de mercados externos explorados", 10, 95, 760, 20);
		jCheckBox_NumMercExt_2_3 = CPaginas.check(this, "2 a 3", 30, 117, 90);
		jCheckBox_NumMercExt_mais_de_3 = CPaginas.check(this, "Mais de 3", 130, 117, 120);
		CPaginas.label(this, "Nº de clientes internacionais", 10, 150, 760, 20);
		jCheckBox_NumClientes_Restrito = CPaginas.check(this, "Restrito", 30, 172, 90);
		jCheckBox_NumClientes_Diversificado = CPaginas.check(this, "Diversificado", 130, 172, 120);
		CPaginas.label(this, "Nº de produtos internacionalizados", 10, 205, 760, 20);
		jCheckBox_NumProdutos_Inferior = CPaginas.check(this, "Inferior", 30, 227, 90);
		jCheckBox_NumProdutos_Superior = CPaginas.check(this, "Superior", 130, 227, 120);
		CPaginas.label(this, "Justificação", 10, 265, 400, 20);
		// The counter starts at the full allowance, and no code in this class changes it.
		jLabel_Count = CPaginas.label(this, "5000/5000", 670, 265, 100, 20);
		jTextArea_Justificacao = CPaginas.area(this, 10, 290, 760, 250);
	}

	/**
	 * There is one getter for each of the eight visible boxes. The Clear boxes, the text area and
	 * the counter have none.
	 */
	JCheckBox	getJCheckBox_Presenca_Sim()					{ return jCheckBox_Presenca_Sim; }
	JCheckBox	getJCheckBox_Presenca_Nao()					{ return jCheckBox_Presenca_Nao; }
	JCheckBox	getJCheckBox_NumMercExt_2_3()				{ return jCheckBox_NumMercExt_2_3; }
	JCheckBox	getJCheckBox_NumMercExt_mais_de_3()			{ return jCheckBox_NumMercExt_mais_de_3; }
	JCheckBox	getJCheckBox_NumClientes_Restrito()			{ return jCheckBox_NumClientes_Restrito; }
	JCheckBox	getJCheckBox_NumClientes_Diversificado()	{ return jCheckBox_NumClientes_Diversificado; }
	JCheckBox	getJCheckBox_NumProdutos_Inferior()			{ return jCheckBox_NumProdutos_Inferior; }
	JCheckBox	getJCheckBox_NumProdutos_Superior()			{ return jCheckBox_NumProdutos_Superior; }
}
