/*
 * A record field backed by a text area: each key release copies the whole text into the value and
 * notifies the record, if it has one.
 */
package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

/**
 * A free text.
 */
class CHCampo_TextArea extends CHCampo
{
	public JTextArea jcomp;

	CHCampo_TextArea(String tag, JTextArea a, CBRegisto r)
	{
		super(tag, r);
		jcomp = a;
		a.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) { user_update(); }
		});
	}

	void extract()	{ v = jcomp.getText(); }
	void show()		{ jcomp.setText(v); }
}
