package fme;

import java.awt.Font;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The pages of the form, by key and in order, with their titles; and the small helpers that the
 * pages use to place their components (null layout, fixed bounds).
 */
class CPaginas
{
	Vector	keys	= new Vector();
	Vector	titulos	= new Vector();
	Vector	paginas	= new Vector();

	void add(String key, String titulo, JPanel p)
	{
		keys.add(key);
		titulos.add(titulo);
		paginas.add(p);
	}

	JPanel getPage(String key)
	{
		int i = keys.indexOf(key);
		return i < 0 ? null : (JPanel)paginas.elementAt(i);
	}

	/**
	 * The key of the page that a section is built on: its getPagina() when that is a key, else the
	 * page held in one of its fields (QuadrosTecn, PTrabalho and the actions name no key).
	 */
	String getKey(Object seccao)
	{
		String p = seccao instanceof CBTabela ? ((CBTabela)seccao).getPagina() : ((CBRegisto)seccao).getPagina();
		if (keys.contains(p)) return p;
		for (Field f : seccao.getClass().getDeclaredFields())
		{
			if (!JPanel.class.isAssignableFrom(f.getType())) continue;
			try {
				f.setAccessible(true);
				int i = paginas.indexOf(f.get(seccao));
				if (i >= 0) return (String)keys.elementAt(i);
			} catch (Exception e) { }
		}
		return null;
	}

	//--- helpers for the pages

	static JLabel label(JPanel p, String s, int x, int y, int w, int h)
	{
		JLabel l = new JLabel(s);
		l.setBounds(x, y, w, h);
		p.add(l);
		return l;
	}

	static JLabel titulo(JPanel p, String s, int x, int y, int w)
	{
		JLabel l = label(p, s, x, y, w, 22);
		l.setFont(l.getFont().deriveFont(Font.BOLD, 14f));
		return l;
	}

	static JScrollPane scroll(JPanel p, JComponent c, int x, int y, int w, int h)
	{
		JScrollPane s = new JScrollPane(c);
		s.setBounds(x, y, w, h);
		p.add(s);
		return s;
	}

	static JTextArea area(JPanel p, int x, int y, int w, int h)
	{
		JTextArea a = new JTextArea();
		a.setLineWrap(true);
		a.setWrapStyleWord(true);
		scroll(p, a, x, y, w, h);
		return a;
	}

	/** A label and, to its right, a text field of width w. */
	static JTextField field(JPanel p, String s, int x, int y, int lw, int w)
	{
		label(p, s, x, y, lw, 20);
		JTextField f = new JTextField();
		f.setBounds(x+lw, y, w, 20);
		p.add(f);
		return f;
	}

	static JCheckBox check(JPanel p, String s, int x, int y, int w)
	{
		JCheckBox c = new JCheckBox(s);
		c.setBounds(x, y, w, 20);
		p.add(c);
		return c;
	}
}
