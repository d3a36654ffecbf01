package fme;

/**
 * The lookup tables, created once at start: the file tables, their filtered views and the tables
 * derived from the form.
 */
class CTabelas
{
	static CTabela		Pais				= new CTabela("Pais");
	static CTabela		Cae					= new CTabela("Cae");
	static CTabela		Distritos			= new CTabela("Distritos");
	static CTabela		Concelhos			= new CTabela("Concelhos");	// code; name; nuts_ii; district
	static CTabela		NUTS_II				= new CTabela("NUTS_II");
	static CTabela		TipoProj			= new CTabela("TipoProj");
	static CTabela		TipoInovacao		= new CTabela("TipoInovacao");
	static CTabela		GrauNovidade		= new CTabela("GrauNovidade");
	static CTabela		BensServicos		= new CTabela("BensServicos");
	static CTabela		TipoMercado			= new CTabela("TipoMercado");
	static CTabela		TipoPart			= new CTabela("TipoPart");
	static CTabela		AreasFunc			= new CTabela("AreasFunc");
	static CTabela		NiveisQual			= new CTabela("NiveisQual");
	static CTabela		TipoFormando		= new CTabela("TipoFormando");
	static CTabela		OrigemFormadores	= new CTabela("OrigemFormadores");
	static CTabela		EntidadeCertif		= new CTabela("EntidadeCertif");
	static CTabela		SimNao				= new CTabela("SimNao");

	static CTabelaF2	ConcelhosF2			= new CTabelaF2("ConcelhosF2", Concelhos);
	static CTabela		NUTS_II_Continente	= new CNUTS_II_Continente(NUTS_II);

	static CTabela		Cursos				= new CCursos();
	static CTabela		Formadores			= new CFormadores();
	static CTabela		Atividades			= new CAtividades();
	static CTabela		Estabs				= new CEstabs();
	static CTabelaF2	FormadoresF1		= new CTabelaF2("FormadoresF1", Formadores);
	static CTabelaF2	EstabsF1			= new CTabelaF2("EstabsF1", Estabs);

	/** The table of that name, for CHCampo_Combo. */
	static CTabela get(String name)
	{
		try {
			return (CTabela)CTabelas.class.getDeclaredField(name).get(null);
		} catch (Exception e) {
			throw new RuntimeException("CTabelas."+name+": "+e);
		}
	}

	/** Rebuilds the derived tables from the form; the views show every row again. */
	static void refresh()
	{
		Cursos.refresh();
		Formadores.refresh();
		Atividades.refresh();
		Estabs.refresh();
		ConcelhosF2.clear_filter();
		FormadoresF1.clear_filter();
		EstabsF1.clear_filter();
	}
}
