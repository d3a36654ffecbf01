/*
 * Binds the investment table to its grid on page QInv. Choosing an activity fills its designation
 * and typology id from the Atividades lookup, and the typology in turn fills its description from
 * TipoProj. A change of value writes the column's sum into the project's invest_total. The
 * designation and description are not saved as columns; on_xml writes each beside its code.
 */
package fme;

/**
 * The investment table: each row's activity (with the activity's designation and typology), its
 * class of expense and its value. Its total is the project's total investment.
 */
class CBTabela_QInv extends CBTabela {
	public String getPagina() { return "QInv"; }

	Frame_QInv P;
	SteppedComboBox cbo_atividade;

	CBTabela_QInv() {
		tag="QInv";
		P=(Frame_QInv)fmeApp.Paginas.getPage("QInv");
		if (P==null) return;
		started=true;
		cols = new CHTabColModel[6];
		cols[0] = new CHTabColModel("atividade","Atividade",true,true,true,null);
		cols[1] = new CHTabColModel("atividade_d","Designação da Atividade",false,false,true,null);
		cols[2] = new CHTabColModel("tipologia","Tipologia (id)",true,false,false,null);
		cols[3] = new CHTabColModel("tipologia_d","Tipologia da Operação",false,false,true,null);
		cols[4] = new CHTabColModel("classe","Classe",true,true,true,null);
		cols[5] = new CHTabColModel("valor","Valor",true,true,true,CFLib.VLD_VALOR);
		init_dados(8);
		init_handler(P.getJTable_QInv());
		P.getJTable_QInv().addKeyListener(new TableKeyListener(this));
		handler.width=P.getJScrollPane_QInv().getWidth()-2;
		cbo_atividade=handler.set_col_comboS(0,0.08,"C",CTabelas.Atividades,0,60);
		handler.set_col(1,0.37,null);
		handler.set_col(3,0.3,null);
		handler.set_col_text(4,0.1,"C");
		handler.set_col_text(5,0.15,"R");
		CBData.Atividades.addClient(this,"atividade",cbo_atividade," no Quadro de Investimentos");
	}

	void on_update(String colname,int nRow,String v) {
		if (colname.equals("atividade")) {
			String design="", tipologia="";
			if (v.length()>0) {
				// Refreshes Atividades first, so the lookup sees activities entered elsewhere in
				// the form.
				CTabelas.Atividades.refresh();
				design=CTabelas.Atividades.lookup(0,v,1);
				tipologia=CTabelas.Atividades.lookup(0,v,2);
			}
			setColValue("atividade_d",nRow,design);
			setColValue("tipologia",nRow,tipologia);
			// Recurses with the new typology so that its description follows; an empty activity
			// clears all three derived columns.
			on_update("tipologia",nRow,getColValue("tipologia",nRow));
		}
		if (colname.equals("tipologia")) {
			String tipologia_d="";
			// Column 1 of TipoProj is read for the code found in column 0.
			if (v.length()>0) tipologia_d=CTabelas.TipoProj.lookup(0,v,1);
			setColValue("tipologia_d",nRow,tipologia_d);
		}
		if (colname.equals("valor"))
			calc_dados_projecto();
	}

	/**
	 * Gives the extra XML written after a column: the designation after atividade and the
	 * description after tipologia, and nothing after other tags.
	 */
	String on_xml(String tag,int row,String v) {
		String s="";
		if (tag.equals("atividade"))
			s+=_lib.xml_encode("atividade_d",getColValue("atividade_d",row));
		if (tag.equals("tipologia"))
			s+=_lib.xml_encode("tipologia_d",getColValue("tipologia_d",row));
		return s;
	}

	/** The project's total investment is the sum of the values. */
	void calc_dados_projecto() {
		CBData.DadosProjecto.getByName("invest_total").setStringValue(_lib.to_string(getSum("valor")));
	}
}
