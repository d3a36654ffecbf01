package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/**
 * A text field; with a type, the field refuses text that the type rejects.
 */
class CHCampo_Text extends CHCampo
{
	JTextField jcomp;

	CHCampo_Text(String tag, JTextField f, CFType t)
	{
		this(tag, f, t, null);
	}

	CHCampo_Text(String tag, JTextField f, CFType t, CBRegisto r)
	{
		super(tag, r);
		jcomp = f;
		if (t != null)
		{
			f.putClientProperty(CFType.class, t);
			f.setInputVerifier(CFLib.CHInputVerifier);
		}
		f.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) { user_update(); }
		});
	}

	/** A text that the field's type refuses is no value. */
	void extract()	{ v = CFLib.CHInputVerifier.verify(jcomp) ? jcomp.getText() : ""; }
	void show()		{ jcomp.setText(v); }
}
