/*
 * Shows three tables in scroll panes, one under another on a null-layout panel: internal trainers,
 * external trainers and trainees. There are no buttons or listeners, and each table and its pane
 * is given out through a getter.
 */
package fme;

import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Page Formandos: the internal and external trainers and the trainees, one table each.
 */
class Frame_Formandos extends JPanel
{
	JTable		jTable_FormadoresInt	= new JTable();
	JTable		jTable_FormadoresExt	= new JTable();
	JTable		jTable_Formandos		= new JTable();
	JScrollPane	jScrollPane_FormadoresInt;
	JScrollPane	jScrollPane_FormadoresExt;
	JScrollPane	jScrollPane_Formandos;

	Frame_Formandos()
	{
		setLayout(null);
		// The page is 980 wide, not 800, because the external trainers pane runs from x 10 to 10 +
		// 950 = 960. The other two panes stop at 770.
		setPreferredSize(new Dimension(980, 620));
		CPaginas.titulo(this, "Formadores e Formandos", 10, 10, 600);
		CPaginas.label(this, "Formadores internos", 10, 40, 400, 20);
		jScrollPane_FormadoresInt = CPaginas.scroll(this, jTable_FormadoresInt, 10, 62, 760, 160);
		CPaginas.label(this, "Formadores externos", 10, 235, 400, 20);
		jScrollPane_FormadoresExt = CPaginas.scroll(this, jTable_FormadoresExt, 10, 257, 950, 150);
		CPaginas.label(this, "Formandos", 10, 420, 400, 20);
		// The trainees pane ends at 442 + 160 = 602, inside the 620 height.
		jScrollPane_Formandos = CPaginas.scroll(this, jTable_Formandos, 10, 442, 760, 160);
	}

	JTable		getJTable_FormadoresInt()		{ return jTable_FormadoresInt; }
	JScrollPane	getJScrollPane_FormadoresInt()	{ return jScrollPane_FormadoresInt; }
	JTable		getJTable_FormadoresExt()		{ return jTable_FormadoresExt; }
	JScrollPane	getJScrollPane_FormadoresExt()	{ return jScrollPane_FormadoresExt; }
	JTable		getJTable_Formandos()			{ return jTable_Formandos; }
	JScrollPane	getJScrollPane_Formandos()		{ return jScrollPane_Formandos; }
}
