package fme;

/**
 * The activities of the form as a lookup table: atividade; design; tipologia.
 */
class CAtividades extends CTabela
{
	CAtividades()
	{
		name	= "Atividades";
		cCol	= 0;
		dCol	= 1;
	}

	void refresh()
	{
		this.data_table.clear();
		for (int i=0; i < CBData.Atividades.dados.size(); i++)
		{
			String atividade = CBData.Atividades.getColValue("atividade", i);
			if (atividade.length() > 0)
				this.data_table.add(new String[] { atividade, CBData.Atividades.getColValue("design", i),
						CBData.Atividades.getColValue("tipologia", i) });
		}
	}
}
