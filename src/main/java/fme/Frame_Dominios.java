/*
 * Builds the investment domains page: a box for the first domain with four indented boxes for its
 * sub-areas, a box for the second domain, and a text area to justify the choice. The boxes are
 * independent, and nothing here links a sub-box to its parent, so ticking a sub-area does not tick
 * the first domain. Each visible box and the text area have a getter. Each box also has a Clear
 * companion, built but not placed on the panel.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Page Dominios: the investment domains, the first with four areas, and the text that shows how
 * the project fits the chosen ones.
 */
class Frame_Dominios extends JPanel
{
	JCheckBox	jCheckBox_Dom_1Sim;
	JCheckBox	jCheckBox_Dom_1Clear	= new JCheckBox();
	JCheckBox	jCheckBox_Dom_1_1Sim;
	JCheckBox	jCheckBox_Dom_1_1Clear	= new JCheckBox();
	JCheckBox	jCheckBox_Dom_1_2Sim;
	JCheckBox	jCheckBox_Dom_1_2Clear	= new JCheckBox();
	JCheckBox	jCheckBox_Dom_1_3Sim;
	JCheckBox	jCheckBox_Dom_1_3Clear	= new JCheckBox();
	JCheckBox	jCheckBox_Dom_1_4Sim;
	JCheckBox	jCheckBox_Dom_1_4Clear	= new JCheckBox();
	JCheckBox	jCheckBox_Dom_2Sim;
	JCheckBox	jCheckBox_Dom_2Clear	= new JCheckBox();
	JTextArea	jTextArea_Fundamenta;

	Frame_Dominios()
	{
		setLayout(null);
		setPreferredSize(new Dimension(800, 550));
		CPaginas.titulo(this, "Domínios de Investimento", 10, 10, 600);
		// Indentation only shows the hierarchy: the sub-boxes start at x 40, 30 pixels right of
		// their parent, and step down 25 pixels from y 65 to 140.
		jCheckBox_Dom_1Sim = CPaginas.check(this, "Novos Produtos ou Processos", 10, 40, 400);
		jCheckBox_Dom_1_1Sim = CPaginas.check(this, "Novos produtos", 40, 65, 370);
		jCheckBox_Dom_1_2Sim = CPaginas.check(this, "Novos processos", 40, 90, 370);
		jCheckBox_Dom_1_3Sim = CPaginas.check(this, "Novos serviços", 40, 115, 370);
		jCheckBox_Dom_1_4Sim = CPaginas.check(this, "Novos métodos de organização", 40, 140, 370);
		// The second domain sits at y 170, a 30 pixel step instead of 25, which sets it apart from
		// the sub-list above.
		jCheckBox_Dom_2Sim = CPaginas.check(this, "Internacionalização", 10, 170, 400);
		CPaginas.label(this, "Demonstrar a inserção no(s) domínio(s) selecionado(s)", 10, 205, 600, 20);
		// The text area ends at 230 + 300 = 530, within the 550 height set above.
		jTextArea_Fundamenta = CPaginas.area(this, 10, 230, 760, 300);
	}

	JCheckBox	getJCheckBox_Dom_1Sim()		{ return jCheckBox_Dom_1Sim; }
	JCheckBox	getJCheckBox_Dom_1_1Sim()	{ return jCheckBox_Dom_1_1Sim; }
	JCheckBox	getJCheckBox_Dom_1_2Sim()	{ return jCheckBox_Dom_1_2Sim; }
	JCheckBox	getJCheckBox_Dom_1_3Sim()	{ return jCheckBox_Dom_1_3Sim; }
	JCheckBox	getJCheckBox_Dom_1_4Sim()	{ return jCheckBox_Dom_1_4Sim; }
	JCheckBox	getJCheckBox_Dom_2Sim()		{ return jCheckBox_Dom_2Sim; }
	JTextArea	getJTextArea_Fundamenta()	{ return jTextArea_Fundamenta; }
}
