package fme;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * A page with one titled long text (32000 characters at most); used for several records.
 */
class Frame_Texto1B_2 extends JPanel
{
	JTextArea	jTextArea_Txt;

	Frame_Texto1B_2(String titulo)
	{
		setLayout(null);
		setPreferredSize(new Dimension(800, 510));
		CPaginas.titulo(this, titulo, 10, 10, 600);
		jTextArea_Txt = CPaginas.area(this, 10, 40, 760, 450);
	}

	JTextArea	getJTextArea_Txt()	{ return jTextArea_Txt; }
}
