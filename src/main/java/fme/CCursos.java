/*
 * Refills this lookup table from the CBData.Cursos rows that have a non-empty n_ordem, storing
 * n_ordem, design, nivel, n_horas and n_horas_pos. Column 0 is the code and column 1 is the
 * description.
 */
package fme;

class	CCursos extends CTabela
{
	CCursos()
	{
		name	= "Cursos";
		cCol	= 0;
		dCol	= 1;
	}

	void	refresh()
	{
		this.data_table.clear();
		for (int i=0; i < CBData.Cursos.dados.size(); i++)
		{
			String	curso				= CBData.Cursos.getColValue("n_ordem", i);
			if (curso.length() > 0)
			{
				String[] d			=  new String[5];
				d[0]					= curso;
				d[1]					= CBData.Cursos.getColValue("design",		i);
				d[2]					= CBData.Cursos.getColValue("nivel",		i);
				d[3]					= CBData.Cursos.getColValue("n_horas",		i);
				d[4]					= CBData.Cursos.getColValue("n_horas_pos",	i);
				this.data_table.add(d);
			}
		}
	}

}
