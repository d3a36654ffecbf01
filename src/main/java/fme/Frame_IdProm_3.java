/*
 * Builds the beneficiary characterisation page: tables of shareholders, holdings in other entities
 * and job posts, four boxes for the company size band, and two Sim/Não questions. Everything sits
 * at fixed coordinates, and each visible table, pane and box has a getter. Three table-data fields
 * and three Clear boxes are declared beside the widgets. The constructor leaves the data fields
 * null and puts none of the Clear boxes on the panel. No listeners are attached, so ticking a box
 * does nothing inside this class.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page IdProm_3: the beneficiary's partners, holdings, job posts, size and two yes/no questions.
 */
class Frame_IdProm_3 extends JPanel
{
	JTable		jTable_Socios			= new JTable();
	JScrollPane	jScrollPane_Socios;
	JTable		jTable_Part				= new JTable();
	JScrollPane	jScrollPane_Part;
	JTable		jTable_PTrabalho		= new JTable();
	JScrollPane	jScrollPane_PTrabalho;
	JCheckBox	jCheckBox_Micro;
	JCheckBox	jCheckBox_Pequena;
	JCheckBox	jCheckBox_Media;
	JCheckBox	jCheckBox_NaoPME;
	JCheckBox	jCheckBox_DimensaoClear	= new JCheckBox();
	JCheckBox	jCheckBox_Sim_1;
	JCheckBox	jCheckBox_Nao_1;
	JCheckBox	jCheckBox_1Clear		= new JCheckBox();
	JCheckBox	jCheckBox_Sim_2;
	JCheckBox	jCheckBox_Nao_2;
	JCheckBox	jCheckBox_2Clear		= new JCheckBox();

	CBTabela_Socios		cbd_socios;
	CBTabela_Part		cbd_part;
	CBTabela_PTrabalho	cbd_ptrabalho;

	Frame_IdProm_3()
	{
		// The page is 830 by 880: the long question labels are 800 wide from x 10 and end at 810,
		// and the last row of boxes sits at y 832.
		setLayout(null);
		setPreferredSize(new Dimension(830, 880));
		CPaginas.titulo(this, "Caracterização do Beneficiário", 10, 10, 600);
		CPaginas.label(this, "Participantes no Capital do Beneficiário", 10, 40, 500, 20);
		jScrollPane_Socios = CPaginas.scroll(this, jTable_Socios, 10, 65, 760, 125);
		CPaginas.label(this, "Participações do Beneficiário no Capital de Outras Entidades", 10, 200, 500, 20);
		jScrollPane_Part = CPaginas.scroll(this, jTable_Part, 10, 225, 760, 125);
		CPaginas.label(this, "Postos de Trabalho do Beneficiário", 10, 360, 500, 20);
		// The job posts table is the tallest, 280 pixels. It runs from y 385 to 665, just above
		// the size band label at 675.
		jScrollPane_PTrabalho = CPaginas.scroll(this, jTable_PTrabalho, 10, 385, 760, 280);

		CPaginas.label(this, "Escalão dimensional da empresa", 10, 675, 500, 20);
		// The size boxes are spaced 130 apart, at x 10, 140, 270 and 400. As plain check boxes,
		// nothing here stops more than one from being ticked.
		jCheckBox_Micro = CPaginas.check(this, "Micro", 10, 700, 120);
		jCheckBox_Pequena = CPaginas.check(this, "Pequena", 140, 700, 120);
		jCheckBox_Media = CPaginas.check(this, "Média", 270, 700, 120);
		jCheckBox_NaoPME = CPaginas.check(this, "Não PME", 400, 700, 120);

		CPaginas.label(this, "Outros dados de caracterização", 10, 735, 500, 20);
		CPaginas.label(this, "Possui ou pertence a um grupo empresarial com faturação anual consolidada superior a 75 milhões de Euros?", 10, 760, 800, 20);
		// Each question's Sim and Não sit 22 pixels below its label, at x 10 and 80.
		jCheckBox_Sim_1 = CPaginas.check(this, "Sim", 10, 782, 60);
		jCheckBox_Nao_1 = CPaginas.check(this, "Não", 80, 782, 60);
		CPaginas.label(this, "O presente projeto de investimento apresentou ou pretende apresentar candidatura a benefícios fiscais?", 10, 810, 800, 20);
		jCheckBox_Sim_2 = CPaginas.check(this, "Sim", 10, 832, 60);
		jCheckBox_Nao_2 = CPaginas.check(this, "Não", 80, 832, 60);
	}

	JTable		getJTable_Socios()			{ return jTable_Socios; }
	JScrollPane	getJScrollPane_Socios()		{ return jScrollPane_Socios; }
	JTable		getJTable_Part()			{ return jTable_Part; }
	JScrollPane	getJScrollPane_Part()		{ return jScrollPane_Part; }
	JTable		getJTable_PTrabalho()		{ return jTable_PTrabalho; }
	JScrollPane	getJScrollPane_PTrabalho()	{ return jScrollPane_PTrabalho; }
	JCheckBox	getJCheckBox_Micro()		{ return jCheckBox_Micro; }
	JCheckBox	getJCheckBox_Pequena()		{ return jCheckBox_Pequena; }
	JCheckBox	getJCheckBox_Media()		{ return jCheckBox_Media; }
	JCheckBox	getJCheckBox_NaoPME()		{ return jCheckBox_NaoPME; }
	JCheckBox	getJCheckBox_Sim_1()		{ return jCheckBox_Sim_1; }
	JCheckBox	getJCheckBox_Nao_1()		{ return jCheckBox_Nao_1; }
	JCheckBox	getJCheckBox_Sim_2()		{ return jCheckBox_Sim_2; }
	JCheckBox	getJCheckBox_Nao_2()		{ return jCheckBox_Nao_2; }
}
