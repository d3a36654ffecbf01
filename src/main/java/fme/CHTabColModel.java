package fme;

/**
 * A column of a table: its tag, its title (which may hold &lt;br&gt;), whether it is saved,
 * edited and shown, and the type of its values.
 */
class CHTabColModel
{
	String	col_tag;
	String	col_name;
	boolean	xml;
	boolean	editable;
	boolean	visible;
	CFType	type;
	boolean	is_check	= false;	// a check box holding "S" or ""

	CHTabColModel(String col_tag, String col_name, boolean xml, boolean editable, boolean visible, CFType type)
	{
		this.col_tag	= col_tag;
		this.col_name	= col_name;
		this.xml		= xml;
		this.editable	= editable;
		this.visible	= visible;
		this.type		= type;
	}
}
