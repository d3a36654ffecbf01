/*
 * Holds a fixed twelve-row table of value-chain positioning statements, each with pre- and
 * post-project check boxes. Either constructor supplies the page, and initialize then defines the
 * columns, binds the Swing table and writes the fixed numbers, codes and texts. isCellEditable and
 * clearRow let the user type the description on three rows. validar requires a description on
 * every row and the check boxes on the last five rows.
 */
package fme;

class CBTabela_CadeiaValor extends CBTabela
{
	public String getPagina() {
		return "AnaliseInterna";
	}

	Frame_AnaliseInterna P12;

	int tab_index = 0;

	/**
	 * When the page is not registered, the constructor returns before initialize, so no columns or
	 * rows are set up.
	 */
	CBTabela_CadeiaValor() {
		P12 = (Frame_AnaliseInterna) fmeApp.Paginas.getPage("AnaliseInterna");
		if (P12==null)
			return;
		initialize();
	}
	
	
	CBTabela_CadeiaValor(Frame_AnaliseInterna p, int idx) {
		tab_index = idx;
		P12 = p;
		initialize();
	}

	void initialize() {
		tag="CadeiaValor";
		started=true;
		
		force_xml = true;
		
		// Column order fixes the indices used below: 0 is the number, 1 the code, 2 the
		// description, and 3 and 4 the check boxes.
		cols = new CHTabColModel[5];
		cols[0] = new CHTabColModel("n_ordem","",true,false,true,null);
		cols[1] = new CHTabColModel("rubrica",""   ,true,false,false,null);
		cols[2] = new CHTabColModel("rubrica_d","",true,false,true,null);
		cols[3] = new CHTabColModel("pre_proj","Pr\u00e9-Proj.",true,true,true,null);
		cols[3].is_check = true;
		cols[4] = new CHTabColModel("pos_proj","P\u00f3s-Proj.",true,true,true,null);
		cols[4].is_check = true;
		
		// Rows 0 to 11 are written directly below, so this count must stay at least 12.
		init_dados(12);

		init_handler(P12.jTable_CadeiaValor );
		
		P12.jTable_CadeiaValor.addKeyListener(new TableKeyListener(this) );
		handler.width=P12.jScrollPane_CadeiaValor.getWidth();
		handler.set_col_text(0,0.04,"C");
		handler.set_col_text(2,0.775,null);
		handler.set_col_check(3,0.09);
		handler.set_col_check(4,0.09);
		keyCol=0;

		// Order numbers are 1-based, so row 0 shows "1". Rows 7 to 9 (codes 31 to 33) get no
		// description and are left for the user to fill.
		for (int i = 0; i < dados.size(); i++) {
			((String[]) dados.elementAt(i))[0] = String.valueOf(i+1);
		}
		((String[]) dados.elementAt(0))[1] = "11";
		((String[]) dados.elementAt(1))[1] = "12";
		((String[]) dados.elementAt(2))[1] = "13";
		((String[]) dados.elementAt(3))[1] = "14";
		((String[]) dados.elementAt(4))[1] = "21";
		((String[]) dados.elementAt(5))[1] = "22";
		((String[]) dados.elementAt(6))[1] = "23";
		((String[]) dados.elementAt(7))[1] = "31";
		((String[]) dados.elementAt(8))[1] = "32";
		((String[]) dados.elementAt(9))[1] = "33";
		((String[]) dados.elementAt(10))[1]= "41";
		((String[]) dados.elementAt(11))[1]= "51";

		((String[]) dados.elementAt(0))[2] =  "<html>A empresa tem presen\u00E7a na cadeia de valor limitada a um conjunto de atividades pouco<br>agregadoras de valor e explorando pouco as atividades mais a jusante da cadeia e a Investiga\u00E7\u00E3o<br>e Desenvolvimento</html>"; // 11
		((String[]) dados.elementAt(1))[2] =  "<html>A empresa apresenta uma estrat\u00E9gia de alargamento da cadeia de valor (cadeia de valor alargada<br>a outras empresas), n\u00E3o chegando, no entanto, a um controlo dos elos cruciais da mesma</html>"; // 12
		((String[]) dados.elementAt(2))[2] =  "<html>A empresa apresenta uma estrat\u00E9gia de alargamento da cadeia de valor, iniciando a<br>sua aproxima\u00E7\u00E3o  a um dom\u00ednio da cadeia alargada</html>"; // 13
		((String[]) dados.elementAt(3))[2] =  "<html>A empresa tem uma presen\u00E7a importante ao longo da cadeia de valor, controlando elos cruciais da<br>mesma, incluindo inova\u00E7\u00E3o e desenvolvimento, design, marketing e servi\u00E7o ao longo da cadeia<br>alargada</html>"; // 14

		((String[]) dados.elementAt(4))[2] =  "<html>Posicionamento mais a montante da cadeia alargada</html>";
		((String[]) dados.elementAt(5))[2] =  "<html>Posicionamento interm\u00e9dio</html>";
		((String[]) dados.elementAt(6))[2] =  "<html>Posicionamento mais a jusante e pr\u00f3xima dos clientes finais</html>";

		((String[]) dados.elementAt(10))[2] = "<html>Equil\u00edbrio das rubricas da cadeia de valor pr\u00f3pria</html>";
		((String[]) dados.elementAt(11))[2] = "<html>Dom\u00ednio dos principais elos da Cadeia de valor alargada</html>";
	}

	/**
	 * Blanks each editable cell and turns any null into an empty string so later reads never meet
	 * null. It also reports every column to on_update with an empty value, whether or not that
	 * column was blanked.
	 */
	void clearRow(int i) {
		for (int j = 0; j < cols.length; j++) {
			if (isCellEditable(i, j))
				((String[]) dados.elementAt(i))[j] = "";
			if (((String[]) dados.elementAt(i))[j] == null)
				((String[]) dados.elementAt(i))[j] = "";
			on_update(cols[j].col_tag, i, "");
		}
	}

	boolean isCellEditable(int i,int j) {

		// Rows 7 to 9 have no fixed description, so the description cell is editable there
		// whatever the column model says.
		if (j==getColIndex("rubrica_d") && i>=7 && i<=9)
		    return true;

		return cols[j].editable;
	}
	
	/**
	 * Validar tabela...
	 */
	CHValid_Grp validar(CHValid_Grp err_list) 
	{
		if (err_list==null) err_list = new CHValid_Grp (this,"Posicionamento na Cadeia de Valor");

		for (int j=0; j < dados.size(); j++)
		{
			// One character per column, where 'R' marks a required cell, so by default only the
			// description at index 2 must be filled.
			StringBuffer mask = new StringBuffer("--R--");
			
			// Rows 7 to 11 always require the post-project check. They require the pre-project
			// check only when the promoter's activity began before the candidacy year, which gives
			// "--RRR" instead of "--R-R".
			if (j>=7)	// linhas 8 a 12
			{
				int ano_cand=(int)CBData.Params.getByName("ano_cand").valueAsDouble();
				int ano_inicial = ano_cand;
				String v =  CBData.Promotor.getByName("dt_inicio_act").v;
				// Any other length leaves ano_inicial equal to ano_cand, so pre_proj stays
				// optional.
				if (v.length()==10)  // yyyy-MM-dd
					ano_inicial = Integer.parseInt(v.substring(0, 4));
				
				if (ano_inicial<ano_cand)
					mask.setCharAt(getColIndex("pre_proj"), 'R');
				mask.setCharAt(getColIndex("pos_proj"), 'R');
			}
			
			TabError[] e = isIncompletAll(j,mask.toString());
			for (int ii = 0; e!=null && ii < e.length; ii++)
				err_list.add_msg(new CHValid_Msg("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
			
		}
		return err_list;
	}
}
