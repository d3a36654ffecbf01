package fme;

/**
 * The handler of a table with fixed rows, each of which may be closed to editing.
 */
class CHTabQuadro extends CHTabela
{
	boolean[] row_editable;

	void start_rows()
	{
		row_editable = new boolean[getRowCount()];
		java.util.Arrays.fill(row_editable, true);
	}

	public boolean isCellEditable(int r, int c)
	{
		return super.isCellEditable(r, c) && (row_editable == null || r >= row_editable.length || row_editable[r]);
	}
}
