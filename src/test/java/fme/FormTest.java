package fme;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.ByteArrayInputStream;

import javax.swing.text.JTextComponent;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;

/**
 * Starts the program as fmeApp does, without a window, and acts on it as a user would: typing in
 * fields, editing cells, clicking.
 */
abstract class FormTest
{
	@Before
	public void start()
	{
		CBData.turismo = "0";
		CBData.cae = "";
		fmeApp.start();
	}

	/** Types the text into the field: its key listeners see a key released (no focus headless). */
	static void type(JTextComponent f, String s)
	{
		f.setText(s);
		for (KeyListener k : f.getKeyListeners())
			k.keyReleased(new KeyEvent(f, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
	}

	/** Edits a cell as the JTable does when the user ends the edit. */
	static void edit(CBTabela t, String col, int row, String v)
	{
		int c = t.getColIndex(col), view = 0;
		while (t.handler.vis[view] != c) view++;
		t.handler.setValueAt(v, row, view);
	}

	static void click(Component c)
	{
		c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
	}

	/** Presses a key in the table (e.g. Insert, or Delete with Ctrl); true when the table does nothing more with it. */
	static boolean key(CBTabela t, int code, int modifiers)
	{
		KeyEvent e = new KeyEvent(t.handler.j, KeyEvent.KEY_PRESSED, 0, modifiers, code, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener k : t.handler.j.getKeyListeners()) k.keyPressed(e);
		return e.isConsumed();
	}

	/** Ctrl+Delete on the row. */
	static void apagar(CBTabela t, int row)
	{
		select(t, row);
		key(t, KeyEvent.VK_DELETE, KeyEvent.CTRL_DOWN_MASK);
	}

	static void select(CBTabela t, int row)
	{
		t.handler.j.setRowSelectionInterval(row, row);
	}

	/** Gravar then Abrir, through the same XML a file would hold. */
	static String gravar_abrir() throws Exception
	{
		String x = CBData.xml();
		fmeApp.start();
		CBData.xml_read(DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(x.getBytes("UTF-8"))));
		return x;
	}
}
