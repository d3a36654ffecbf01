package fme;

import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;

/**
 * A choice among check boxes, one value each; at most one is ticked. The dummy box, never shown,
 * is ticked for "no answer". Clicking the ticked box again clears the answer.
 */
class CHCampo_Opt extends CHCampo
{
	String[]		values	= {};
	Vector			boxes	= new Vector();
	ButtonGroup		grupo	= new ButtonGroup();
	public JCheckBox dummy;

	CHCampo_Opt(String tag, CBRegisto r)
	{
		super(tag, r);
	}

	CHCampo_Opt(String tag, String[] values, CBRegisto r)
	{
		super(tag, r);
		this.values = values;
	}

	void setOptions(String... values)
	{
		this.values = values;
	}

	/** Pairs the box with the next value. */
	void addComponent(final JCheckBox c)
	{
		final String val = values[boxes.size()];
		boxes.add(c);
		grupo.add(c);
		c.addActionListener(e -> {
			if (v.equals(val)) setStringValue("");
			user_update();
		});
	}

	void extract()
	{
		v = "";
		for (int i=0; i < boxes.size(); i++)
			if (((JCheckBox)boxes.elementAt(i)).isSelected()) v = values[i];
	}

	void show()
	{
		int i = java.util.Arrays.asList(values).indexOf(v);
		if (i >= 0 && i < boxes.size())
			((JCheckBox)boxes.elementAt(i)).setSelected(true);
		else if (dummy != null)
		{
			if (dummy.getModel().getGroup() != grupo) grupo.add(dummy);
			dummy.setSelected(true);
		}
		else
			grupo.clearSelection();
	}
}
