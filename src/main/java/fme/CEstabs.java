/*
 * Rebuilds the establishments lookup from the PromLocal rows, with the code in column 0 and the
 * description in column 1.
 */
package fme;

/**
 * The beneficiary's establishments as a lookup table: n_ordem; design; freguesia; "0".
 */
class CEstabs extends CTabela
{
	CEstabs()
	{
		name	= "Estabs";
		cCol	= 0;
		dCol	= 1;
	}

	void refresh()
	{
		this.data_table.clear();
		for (int i=0; i < CBData.PromLocal.dados.size(); i++)
		{
			String n_ordem = CBData.PromLocal.getColValue("n_ordem", i);
			// Rows with no order number are left out, so blank rows never become choices.
			if (n_ordem.length() > 0)
				this.data_table.add(new String[] { n_ordem, CBData.PromLocal.getColValue("design", i),
						CBData.PromLocal.getColValue("freguesia", i), "0" });
		}
	}
}
