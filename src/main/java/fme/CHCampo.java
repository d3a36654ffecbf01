package fme;

/**
 * A field of a record: its tag, its value v (never null) and the widget that shows it. A field
 * built with its record calls the record's on_update after each user edit.
 */
class CHCampo
{
	String		tag;
	String		v		= "";
	CBRegisto	reg;
	boolean		lock	= false;	// true while the widget is being set from v

	CHCampo(String tag, CBRegisto reg)
	{
		this.tag = tag;
		this.reg = reg;
	}

	boolean isEmpty()				{ return v.length() == 0; }
	String getStringValue()			{ return v; }
	double valueAsDouble()			{ return _lib.to_double(v); }
	void clear()					{ setStringValue(""); }

	/** Sets the value and its widget; does not call on_update. */
	void setStringValue(String s)
	{
		v = s == null ? "" : s;
		lock = true;
		show();
		lock = false;
	}

	/** Reads the widget into v. */
	void extract() { }

	/** Shows v in the widget. */
	void show() { }

	/** After the user changed the widget. */
	void user_update()
	{
		if (lock) return;
		extract();
		if (reg != null) reg.on_update(tag);
	}
}
