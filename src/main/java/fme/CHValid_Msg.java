package fme;

/**
 * A validation message: an error ('E') or a warning ('W') about a field or a table.
 */
class CHValid_Msg
{
	String	tag;
	char	type	= 'E';
	String	msg;
	int		row		= -1;
	int		col		= -1;

	CHValid_Msg(String tag, String msg)
	{
		this.tag	= tag;
		this.msg	= msg;
	}

	CHValid_Msg(String tag, String msg, int row, int col)
	{
		this(tag, msg);
		this.row	= row;
		this.col	= col;
	}

	CHValid_Msg(String tag, char type, String msg)
	{
		this(tag, msg);
		this.type	= type;
	}

	/** The text shown: %o reads "Preenchimento obrigatório". */
	String texto()
	{
		return msg.replace("%o", "Preenchimento obrigatório");
	}
}
