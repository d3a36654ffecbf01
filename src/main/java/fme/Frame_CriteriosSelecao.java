/*
 * Lays out three titled text areas, one under another, each with a counter label to its right that
 * starts at its full allowance of 3000/3000. The class has no logic and no getters, so its
 * package-private fields are how other code reaches the areas and the counters.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Page CriteriosSelecao: three answers on the coherence and rationality of the project, each with
 * a counter of the characters left.
 */
class Frame_CriteriosSelecao extends JPanel
{
	JLabel		jLabel_Design_1;
	JLabel		jLabel_Count_1;
	JTextArea	jTextArea_Txt_1;
	JLabel		jLabel_Design_2;
	JLabel		jLabel_Count_2;
	JTextArea	jTextArea_Txt_2;
	JLabel		jLabel_Design_3;
	JLabel		jLabel_Count_3;
	JTextArea	jTextArea_Txt_3;

	Frame_CriteriosSelecao()
	{
		// The blocks repeat every 185 pixels: a label at y 40, then an area from 65 to 215, then
		// the next label at 225. Keep that step if a block is added, and raise the 610 height so
		// the last area, which now ends at 585, still fits.
		setLayout(null);
		setPreferredSize(new Dimension(800, 610));
		CPaginas.titulo(this, "Critérios de Seleção - A", 10, 10, 600);
		jLabel_Design_1 = CPaginas.label(this, "Coerência do projeto com a estratégia da empresa", 10, 40, 600, 20);
		jLabel_Count_1 = CPaginas.label(this, "3000/3000", 670, 40, 100, 20);
		jTextArea_Txt_1 = CPaginas.area(this, 10, 65, 760, 150);
		jLabel_Design_2 = CPaginas.label(this, "Racionalidade do investimento", 10, 225, 600, 20);
		jLabel_Count_2 = CPaginas.label(this, "3000/3000", 670, 225, 100, 20);
		jTextArea_Txt_2 = CPaginas.area(this, 10, 250, 760, 150);
		jLabel_Design_3 = CPaginas.label(this, "Adequação dos recursos", 10, 410, 600, 20);
		jLabel_Count_3 = CPaginas.label(this, "3000/3000", 670, 410, 100, 20);
		jTextArea_Txt_3 = CPaginas.area(this, 10, 435, 760, 150);
	}
}
