package fme;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * A combo box whose popup may be wider than the box (or the table cell) itself.
 */
class SteppedComboBox extends JComboBox
{
	int		popupWidth	= 0;
	boolean	layingOut	= false;

	void setPopupWidth(int w)
	{
		popupWidth = w;
	}

	/** The popup takes its width from getSize(), so it is widened except while laying out. */
	public Dimension getSize()
	{
		Dimension d = super.getSize();
		if (!layingOut) d.width = Math.max(d.width, popupWidth);
		return d;
	}

	public void doLayout()
	{
		layingOut = true;
		super.doLayout();
		layingOut = false;
	}
}
