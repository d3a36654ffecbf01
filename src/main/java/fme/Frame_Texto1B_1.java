package fme;

import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * A page with one titled text and a counter of the characters left; used for several records.
 */
class Frame_Texto1B_1 extends JPanel
{
	JTextArea	jTextArea_Txt;
	JLabel		jLabel_Count;

	Frame_Texto1B_1(String titulo)
	{
		setLayout(null);
		setPreferredSize(new Dimension(800, 490));
		CPaginas.titulo(this, titulo, 10, 10, 600);
		jLabel_Count = CPaginas.label(this, "3000/3000", 670, 40, 100, 20);
		jTextArea_Txt = CPaginas.area(this, 10, 65, 760, 400);
	}

	JTextArea	getJTextArea_Txt()	{ return jTextArea_Txt; }
}
