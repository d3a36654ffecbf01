/*
 * Lays out two titled text areas, the company's evolution and its strategic vision, each with a
 * counter label starting at 6000/6000. Only the two areas have getters, so the captions and
 * counters are reached as package fields.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Page Evolucao_Visao: two texts, the company's evolution and its strategic vision, each with a
 * counter of the characters left.
 */
class Frame_Evolucao_Visao extends JPanel
{
	JLabel		jLabel_Design_1;
	JLabel		jLabel_Count_1;
	JTextArea	jTextArea_Txt_1;
	JLabel		jLabel_Design_2;
	JLabel		jLabel_Count_2;
	JTextArea	jTextArea_Txt_2;

	Frame_Evolucao_Visao()
	{
		// The second block starts at y 300, 15 pixels below the first area's end at 65 + 220 =
		// 285. The 570 height leaves 25 pixels under the second area, which ends at 545.
		setLayout(null);
		setPreferredSize(new Dimension(800, 570));
		CPaginas.titulo(this, "Evolução e Visão", 10, 10, 600);
		jLabel_Design_1 = CPaginas.label(this, "Evolução da empresa nos últimos anos", 10, 40, 600, 20);
		jLabel_Count_1 = CPaginas.label(this, "6000/6000", 670, 40, 100, 20);
		jTextArea_Txt_1 = CPaginas.area(this, 10, 65, 760, 220);
		jLabel_Design_2 = CPaginas.label(this, "Visão estratégica da empresa", 10, 300, 600, 20);
		jLabel_Count_2 = CPaginas.label(this, "6000/6000", 670, 300, 100, 20);
		jTextArea_Txt_2 = CPaginas.area(this, 10, 325, 760, 220);
	}

	JTextArea	getjTextArea_Txt_1()	{ return jTextArea_Txt_1; }
	JTextArea	getjTextArea_Txt_2()	{ return jTextArea_Txt_2; }
}
