/*
 * Rebuilds this lookup table from FormadoresInt and then FormadoresExt, skipping rows with an
 * empty n_ordem. Codes get an "I." or "E." prefix so the two lists cannot collide: an n_ordem of 3
 * becomes "I.3" in the first list and "E.3" in the second. Each entry also stores design,
 * custo_hora and its I/E flag.
 */
package fme;

class	CFormadores extends CTabela
{
	CFormadores()
	{
		name	= "Formadores";
		cCol	= 0;
		dCol	= 1;
	}

	void	refresh()
	{
		this.data_table.clear();
		for (int i=0; i < CBData.FormadoresInt.dados.size(); i++)
		{
			String	curso		= CBData.FormadoresInt.getColValue("n_ordem",		i);
			if (curso.length() > 0)
			{
				String[] d			=  new String[4];
				d[0]				= "I."+curso;
				d[1]				= CBData.FormadoresInt.getColValue("design",		i); 
				d[2]				= CBData.FormadoresInt.getColValue("custo_hora",	i);
				d[3]				= "I";
				this.data_table.add(d);
			}
		}
		for (int i=0; i < CBData.FormadoresExt.dados.size(); i++)
		{
			String	curso		= CBData.FormadoresExt.getColValue("n_ordem",		i);
			if (curso.length() > 0)
			{
				String[] d				=  new String[4];
				d[0]					= "E."+curso;
				d[1]					= CBData.FormadoresExt.getColValue("design",		i);
				d[2]					= CBData.FormadoresExt.getColValue("custo_hora",	i);
				d[3]					= "E";
				this.data_table.add(d);
			}
		}
	}

}
