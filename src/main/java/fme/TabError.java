package fme;

/**
 * A required cell left empty: its row and column.
 */
class TabError
{
	CBTabela	t;
	int			row, col;

	TabError(CBTabela t, int row, int col)
	{
		this.t		= t;
		this.row	= row;
		this.col	= col;
	}

	/** %L is the row's number, %T the column's title as plain text; %o is left for CHValid_Msg. */
	String msg(String fmt)
	{
		String titulo = t.cols[col].col_name.replaceAll("<br>|\n", " ").replaceAll("<[^>]*>", "").trim();
		return fmt.replace("%L", Integer.toString(row+1)).replace("%T", titulo);
	}

	/** Every TabError is a missing value, so the second form is not used. */
	String msg(String fmtMissing, String fmtOther)
	{
		return msg(fmtMissing);
	}
}
