package fme;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

/**
 * Keeps the focus in a text field whose text its type rejects. Empty text is always allowed.
 * One instance serves every field: the type is the one the field was given.
 */
class CHCampo_InputVerifier extends InputVerifier
{
	public boolean verify(JComponent input)
	{
		CFType t = (CFType)input.getClientProperty(CFType.class);
		String s = ((JTextComponent)input).getText();
		return t == null || s.length() == 0 || t.valida(s);
	}
}
